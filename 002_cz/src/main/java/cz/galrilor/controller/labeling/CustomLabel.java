package cz.galrilor.controller.labeling;

import com.altanor.color.Color;
import com.altanor.structure.AbstractStructureElement;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

/**
 * A label put by the user on a program display canvas for the current scene. It consist of a curtain text,
 * a structural item which serves as an owner/holder of the label, color of the text and size of the text.
 */
public class CustomLabel implements Comparable<CustomLabel> {
    /**
     * Owner/holder of the label.
     */
    private final AbstractStructureElement element;
    /**
     * Text of the label.
     */
    private final String text;
    /**
     * Font size of the label text.
     */
    private final int fontSize;
    /**
     * Color of the label text.
     */
    private final Color color;

    public CustomLabel(AbstractStructureElement element, String text, int fontSize, Color color) {
        this.element = element;
        // Turns the two-character escape backslash-n typed by the user into a real line break;
        // "a\\nb" becomes two lines.
        this.text = text.replace("\\n", "\n");
        this.fontSize = fontSize;
        this.color = color;
    }

    @SuppressWarnings("rawtypes")
    public Structure getStructure() {
        // Atom, Residue and Chain each provide getStructure; any other element, including the null
        // element of a point label, gives null.
        if (element instanceof Residue) {
            return ((Residue)element).getStructure();
        } else if (element instanceof Atom) {
            return ((Atom)element).getStructure();
        } else if (element instanceof Chain) {
            return ((Chain)element).getStructure();
        }
        return null;
    }

    public AbstractStructureElement getElement() {
        return element;
    }

    public String getText() {
        return text;
    }

    public int getFontSize() {
        return fontSize;
    }

    public Color getColor() {
        return color;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public int compareTo(CustomLabel o) {
        // Uses the element's own ordering when it has one; otherwise falls back to comparing
        // element ids.
        if (element instanceof Comparable) {
            return ((Comparable)element).compareTo(o.getElement());
        }
        // Throws when either element is null, as with point labels, so point labels must override
        // this method.
        return Integer.compare(element.getId(), o.getElement().getId());
    }
}
