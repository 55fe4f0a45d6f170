package cz.galrilor.tunnelgraph.template;

/**
 * Listener to listen events of the managed templates.
 */
public interface TemplateListener
{

    /**
     * Invoked when a template has been changed.
     *
     * @param evt event that characterizes the change.
     */
    public void templateChanged(TemplateEvent evt);
}
