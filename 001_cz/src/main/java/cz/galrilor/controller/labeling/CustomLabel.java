/*
 * Immutable label description that attaches text, font size and color to a structure element,
 * ordered by the element itself or, failing that, by its numeric id.
 */
package cz.galrilor.controller.labeling;

import com.altanor.color.Color;
import com.altanor.structure.AbstractStructureElement;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

public class CustomLabel implements Comparable<CustomLabel>
{
    private final AbstractStructureElement element;
    private final String text;
    private final int fontSize;
    private final Color color;

    public CustomLabel(AbstractStructureElement element, String text, int fontSize, Color color)
    {
        this.element = element;
        // Turns each two-character backslash-n sequence into a real newline, so a typed "A\nB"
        // renders on two lines; text must not be null.
        this.text = text.replace("\\n", "\n"); // support for multi-line labels
        this.fontSize = fontSize;
        this.color = color;
    }
    
    public Structure getStructure()
    {
        if(element instanceof Residue) return ((Residue)element).getStructure();
        if(element instanceof Atom) return ((Atom)element).getStructure();
        if(element instanceof Chain) return ((Chain)element).getStructure();

        // Any other element type, or a null element as in point labels, has no structure.
        return null;
    }
    
    public AbstractStructureElement getElement()
    {
        return element;
    }

    public String getText()
    {
        return text;
    }

    public int getFontSize()
    {
        return fontSize;
    }

    public Color getColor()
    {
        return color;
    }

    @Override
    public int compareTo(CustomLabel o)
    {
        // Elements that are Comparable decide the order themselves; otherwise labels sort by
        // ascending element id.
        if(element instanceof Comparable)
            return ((Comparable)element).compareTo(o.getElement());
        else
            return Integer.compare(element.getId(), o.getElement().getId());
    }
    
    
}
