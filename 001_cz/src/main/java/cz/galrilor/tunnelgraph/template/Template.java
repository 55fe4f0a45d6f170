package cz.galrilor.tunnelgraph.template;

import com.altanor.color.Color;

import java.awt.Font;
import java.util.HashSet;
import java.util.Set;

import org.jfree.chart.plot.PlotOrientation;

/**
 * Represents a single graph template.
 */
public class Template
{
    /**
     * Transient so that XStream does not write listeners to the template XML; after loading from a
     * file the set is null until addListener creates it.
     */
    private transient Set<TemplateListener> listeners;
    private String name;
    //chart
    private Font axisFont = new Font(Font.SANS_SERIF, Font.PLAIN, 12);
    private Color axisColor = Color.BLACK;
    private boolean showTickLabels = true;
    private Font tickLabelsFont = new Font(Font.SANS_SERIF, Font.PLAIN, 10);
    private boolean showTickMarks = true;
    /**
     * Plain int with no range check; setOutlineStroke accepts any value, including negative ones.
     */
    private int outlineStroke = 0;
    private Color outlineColor = Color.GRAY;
    private Color backgroundColor = Color.WHITE;
    private PlotOrientation orientation = PlotOrientation.VERTICAL;
    private boolean showLegend = false;
    private boolean showTitle = false;
    private Font titleFont = new Font(Font.SANS_SERIF, Font.BOLD, 10);
    private Color titleColor = Color.BLACK;
    
    
    /**
     * No-argument constructor left private; with PureJavaReflectionProvider, XStream can call it
     * when it rebuilds a template from XML, and field initialisers then supply defaults for
     * elements the file lacks.
     */
    private Template()
    {
    }

    /**
     * Constructs new template with the given name.
     * @param name name cannot be null or empty
     */
    public Template(String name)
    {
        // An empty name is rejected because names are the template's identity for equals, hashCode
        // and the manager's map.
        if (name==null || name.equals(""))
        {
            throw new IllegalArgumentException("Name cannot be null or empty.");
        }
        this.name = name;
    }
    
    
            
    /**
     * Returns template name.
     * @return 
     */
    public String getName()
    {
        return name;
    }

    /**
     * Sets template name.
     * @param name name cannot be null or empty
     */
    public void setName(String name)
    {
        if (name==null || name.equals(""))
        {
            throw new IllegalArgumentException("Name cannot be null or empty.");
        }
        // Setters fire only on a real change, so setting the current value again notifies no
        // listener.
        if (!this.name.equals(name))
        {
            this.name = name;
            // The name is a key in TemplateManager's map, and hashCode depends on it; renaming a
            // template while it sits in a HashMap leaves it under the old hash, so the manager
            // removes it first and puts it back after the rename.
            fireTemplateChanged();
        }
    }
    
    /**
     * Returns axis color.
     * @return 
     */
    public Color getAxisColor()
    {
        return axisColor;
    }

    /**
     * Sets axis color.
     * @param axisColor axis color cannot be null
     */
    public void setAxisColor(Color axisColor)
    {
        if (axisColor==null)
        {
            throw new IllegalArgumentException("Color cannot be null.");
        }
        // Compares with equals rather than ==, so an equal but distinct Color counts as no change
        // and fires nothing.
        if (!this.axisColor.equals(axisColor))
        {
            this.axisColor = axisColor;
            fireTemplateChanged();
        }
    }

    /**
     * Returns axis font.
     * @return 
     */
    public Font getAxisFont()
    {
        return axisFont;
    }

    /**
     * Sets axis font.
     * @param font font cannot be null
     */
    public void setAxisFont(Font font)
    {
        if (font==null)
        {
            throw new IllegalArgumentException("Font cannot be null.");
        }
        if (!this.axisFont.equals(font))
        {
            this.axisFont = font;
            fireTemplateChanged();
        }
    }

    /**
     * Returns background color.
     * @return 
     */
    public Color getBackgroundColor()
    {
        return backgroundColor;
    }

    /**
     * Sets background color.
     * @param backgroundColor background color cannot be null
     */
    public void setBackgroundColor(Color backgroundColor)
    {
        if (backgroundColor==null)
        {
            throw new IllegalArgumentException("Color cannot be null.");
        }
        if (!this.backgroundColor.equals(backgroundColor))
        {
            this.backgroundColor = backgroundColor;
            fireTemplateChanged();
        }
    }

    /**
     * Returns orientation.
     * @return 
     */
    public PlotOrientation getOrientation()
    {
        return orientation;
    }

    /**
     * Sets orientation to the given orientation.
     * @param orientation orientation cannot be null
     */
    public void setOrientation(PlotOrientation orientation)
    {
        if (orientation==null)
        {
            throw new IllegalArgumentException("Orientation cannot be null.");
        }
        if (!this.orientation.equals(orientation))
        {
            this.orientation = orientation;
            fireTemplateChanged();
        }
    }

    /**
     * Returns outline color.
     * @return 
     */
    public Color getOutlineColor()
    {
        return outlineColor;
    }

    /**
     * Sets outline color.
     * @param outlineColor outline color cannot be null
     */
    public void setOutlineColor(Color outlineColor)
    {
        if (outlineColor==null)
        {
            throw new IllegalArgumentException("Color cannot be null.");
        }
        if (!this.outlineColor.equals(outlineColor))
        {
            this.outlineColor = outlineColor;
            fireTemplateChanged();
        }
    }

    /**
     * Return outline stroke.
     * @return 
     */
    public int getOutlineStroke()
    {
        return outlineStroke;
    }

    /**
     * Sets outline stroke.
     * @param outlineStroke outline stroke
     */
    public void setOutlineStroke(int outlineStroke)
    {
        // A primitive comparison is enough here; there is no null case to guard.
        if (this.outlineStroke!=outlineStroke)
        {
            this.outlineStroke = outlineStroke;
            fireTemplateChanged();
        }
    }

    /**
     * Returns true if legend is shown, false otherwise.
     * @return 
     */
    public boolean isShowLegend()
    {
        return showLegend;
    }

    /**
     * Sets if legend should be shown.
     * @param showLegend if legend should be shown
     */
    public void setShowLegend(boolean showLegend)
    {
        if (this.showLegend!=showLegend)
        {
            this.showLegend = showLegend;
            fireTemplateChanged();
        }
    }

    /**
     * Returns true if tick labels are shown, false otherwise.
     * @return 
     */
    public boolean isShowTickLabels()
    {
        return showTickLabels;
    }

    /**
     * Sets if tick labels should be shown.
     * @param showTickLabels if tick labels should be shown
     */
    public void setShowTickLabels(boolean showTickLabels)
    {
        if (this.showTickLabels!=showTickLabels)
        {
            this.showTickLabels = showTickLabels;
            fireTemplateChanged();
        }
    }

    /**
     * Returns true if tick marks are shown, false otherwise.
     * @return 
     */
    public boolean isShowTickMarks()
    {
        return showTickMarks;
    }

    /**
     * Sets if tick marks should be shown.
     * @param showTickMarks if tick marks should be shown
     */
    public void setShowTickMarks(boolean showTickMarks)
    {
        if (this.showTickMarks!=showTickMarks)
        {
            this.showTickMarks = showTickMarks;
            fireTemplateChanged();
        }
    }

    /**
     * Returns true if title is shown, false otherwise.
     * @return 
     */
    public boolean isShowTitle()
    {
        return showTitle;
    }

    /**
     * Sets if title should be shown.
     * @param showTitle if title should be shown.
     */
    public void setShowTitle(boolean showTitle)
    {
        if (this.showTitle!=showTitle)
        {
            this.showTitle = showTitle;
            fireTemplateChanged();
        }
    }

    /**
     * Returns tick labels font.
     * @return 
     */
    public Font getTickLabelsFont()
    {
        return tickLabelsFont;
    }

    /**
     * Sets tick labels font.
     * @param font tick labels font cannot be null
     */
    public void setTickLabelsFont(Font font)
    {
        if (font==null)
        {
            throw new IllegalArgumentException("Font cannot be null.");
        }
        if (!this.tickLabelsFont.equals(font))
        {
            this.tickLabelsFont = font;
            fireTemplateChanged();
        }
    }

    /**
     * Returns title color.
     * @return 
     */
    public Color getTitleColor()
    {
        return titleColor;
    }

    /**
     * Sets title color.
     * @param titleColor title color cannot be null
     */
    public void setTitleColor(Color titleColor)
    {
        if (titleColor==null)
        {
            throw new IllegalArgumentException("Color cannot be null.");
        }
        if (!this.titleColor.equals(titleColor))
        {
            this.titleColor = titleColor;
            fireTemplateChanged();
        }
    }

    /**
     * Returns title font.
     * @return 
     */
    public Font getTitleFont()
    {
        return titleFont;
    }

    /**
     * Sets title font.
     * @param titleFont title font cannot be null
     */
    public void setTitleFont(Font titleFont)
    {
        if (titleFont==null)
        {
            throw new IllegalArgumentException("Font cannot be null.");
        }
        if (!this.titleFont.equals(titleFont))
        {
            this.titleFont = titleFont;
            fireTemplateChanged();
        }
    }

    

    /**
     * Clones the current template. Cloned template has the same settings (except the name)
     * as the template which is cloned. The cloned template has no listeners.
     * @param name
     * @return 
     */
    public Template clone(String name)
    {
        // Checked before construction so the message matches the other name checks; the Template
        // constructor would reject the same input anyway.
        if (name==null || name.equals(""))
        {
            throw new IllegalArgumentException("Name cannot be null or empty.");
        }
        Template template = new Template(name);
        // The clone starts with defaults and then copies every setting; it has no listeners yet,
        // so the setters' change events reach no one.
        setTemplate(template, this);
        return template;
    }
    
    /**
     * Restores settings of the current template from the given template.
     * @param templatePattern 
     */
    public void restoreSettings(Template templatePattern)
    {
        // Each differing property fires its own event, so restoring can notify listeners several
        // times, once per changed setting; the name is never copied.
        setTemplate(this, templatePattern);
    }
    
    
    /**
     * Copies every setting except the name and listeners. A new field must be added here too, or
     * clone and restoreSettings will silently drop it. Reading the pattern's fields directly means
     * a pattern without listeners needs nothing set up.
     */
    private void setTemplate(Template templateToBeSet, Template templatePattern)
    {
        templateToBeSet.setAxisFont(templatePattern.axisFont);
        templateToBeSet.setAxisColor(templatePattern.axisColor);
        templateToBeSet.setShowTickLabels(templatePattern.showTickLabels);
        templateToBeSet.setTickLabelsFont(templatePattern.tickLabelsFont);
        templateToBeSet.setShowTickMarks(templatePattern.showTickMarks);
        templateToBeSet.setOutlineStroke(templatePattern.outlineStroke);
        templateToBeSet.setOutlineColor(templatePattern.outlineColor);
        templateToBeSet.setBackgroundColor(templatePattern.backgroundColor);
        templateToBeSet.setOrientation(templatePattern.orientation);
        templateToBeSet.setShowLegend(templatePattern.showLegend);
        templateToBeSet.setShowTitle(templatePattern.showTitle);
        templateToBeSet.setTitleFont(templatePattern.titleFont);
        templateToBeSet.setTitleColor(templatePattern.titleColor);
    }

    /**
     * Returns true if two templates are equals. Templates are equal
     * if and only if their names are equal.
     * @param obj
     * @return 
     */
    @Override
    public boolean equals(Object obj)
    {
        // Identity is the name alone: two templates with different settings but the same name are
        // equal, which is how the manager detects a name that is already used.
        if (obj==null)
        {
            return false;
        }
        if (!(obj instanceof Template))
        {
            return false;
        }
        Template templateToCompare = (Template) obj;
        return name.equals(templateToCompare.name);
    }

    /**
     * Returns hash code.
     * @return 
     */
    @Override
    public int hashCode()
    {
        // Consistent with equals; both use only the name, so the hash changes whenever setName
        // succeeds.
        return name.hashCode();
    }

    /**
     * Returns string representation of the template.
     * String representation is template's name
     * @return
     */
    @Override
    public String toString()
    {
        return name;
    }

    /**
     * Adds listener to listen for template changes.
     * @param listener listener cannot be null nor already added
     */
    public void addListener(TemplateListener listener)
    {
        if (listener==null)
        {
            throw new IllegalArgumentException("Listener cannot be null.");
        }
        
        // Created lazily because the field is transient and stays null after XStream loads a
        // template.
        if (listeners==null)
        {
            listeners = new HashSet<TemplateListener>();
        }
        
        // A duplicate listener is an error rather than a silent no-op.
        if (!listeners.add(listener))
        {
            throw new IllegalArgumentException("Lister cannot be added. STemplate already contains given listener.");
        }
    }

    /**
     * Removes the given listener.
     * @param listener listener cannot be null and must already be added
     */
    public void removeListener(TemplateListener listener)
    {
        if (listener==null)
        {
            throw new IllegalArgumentException("Listener cannot be null.");
        }
        // If no listener was ever added, listeners is still null here and this throws
        // NullPointerException instead of IllegalArgumentException.
        if (!listeners.remove(listener))
        {
            throw new IllegalArgumentException("Lister cannot be removed. Template does't contain given listener.");
        }
    }
    
    private void fireTemplateChanged()
    {
        // One event object is shared by every listener for a single change.
        TemplateEvent evt = new TemplateEvent(this);
        
        if (listeners!=null)
        {
            // Iterates the live HashSet, so a listener that adds or removes listeners from inside
            // templateChanged causes a ConcurrentModificationException; the notification order is
            // unspecified.
            for (TemplateListener listener : listeners)
            {
                listener.templateChanged(evt);
            }
        }
    }
}
