package cz.galrilor.tunnelgraph.template;

/**
 * Event which is fired by {@link Template} class to listeners.
 */
public class TemplateEvent
{
    /**
     * Holds the source template; it may be null, since the constructor does not check it.
     */
    private final Template template;
    
    /**
     * Constructs event with the given template fired by the template.
     * @param template 
     */
    public TemplateEvent(Template template)
    {
        this.template = template;
    }

    /**
     * Returns template which has fired the event.
     * @return 
     */
    public Template getTemplate()
    {
        return template;
    }
    
}
