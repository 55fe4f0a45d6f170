/*
 * Flat form of one custom label for serialization. The subject is reduced to a type, a stored
 * structure and string identifiers, or to a bare point, and is kept alongside text, font size and
 * color.
 */
package cz.galrilor.controller.labeling;

import com.altanor.color.Color;
import com.altanor.structure.StructureElement;
import com.altanor.structure.controller.StorableStructure;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import javax.vecmath.Vector3f;

public class StorableCustomLabel
{
    @XStreamAlias("type") public CustomLabelType type;
    @XStreamAlias("structure") public StorableStructure structure;
    @XStreamAlias("structureChainIdef") public String structureChainIdef;
    @XStreamAlias("structureElementIdef") public String structureElementIdef;
    @XStreamAlias("point") public Vector3f point;
    @XStreamAlias("text") public String text;
    @XStreamAlias("fontSize") public int fontSize;
    @XStreamAlias("color") public Color color;

    public StorableCustomLabel(){}
    
    public StorableCustomLabel(StorableStructure structure, StructureElement element, String text, int fontSize, Color color)
    {
        if(element instanceof Atom)
        {
            type = CustomLabelType.ATOM;
            Atom atom = (Atom)element;
            structureChainIdef = atom.getChain().getIdentifier();
            // Atoms are identified by chain identifier plus serial number as a decimal string, so
            // serial 42 is stored as "42".
            structureElementIdef = Integer.toString(atom.getSerialNumber());
        }
        else if(element instanceof Residue)
        {
            type = CustomLabelType.RESIDUE;
            Residue residue = (Residue)element;
            structureChainIdef = residue.getChain().getIdentifier();
            // Residues use their chain identifier and their sequence identifier string as is.
            structureElementIdef = residue.getSequenceIdef();
        }
        else if(element instanceof Chain)
        {
            type = CustomLabelType.CHAIN;
            // Chains store their identifier in the element field and leave structureChainIdef
            // null.
            structureElementIdef = ((Chain)element).getIdentifier();
        }
        
        // An element of any other type leaves type and both identifiers null, while the shared
        // fields are still set.
        this.structure = structure;
        this.text = text;
        this.fontSize = fontSize;
        this.color = color;
    }
    
    public StorableCustomLabel(Vector3f point, String text, int fontSize, Color color)
    {
        // Point labels need no structure, so structure and both identifiers stay null.
        type = CustomLabelType.POINT;
        this.point = point;
        this.text = text;
        this.fontSize = fontSize;
        this.color = color;
    }
    
}
