/*
 * Flattens one custom label into fields XStream can write: a type tag, the storable structure plus
 * string identifiers for element labels, or a 3D point for point labels, along with text, font
 * size and color. CustomLabelingController.load reads these fields back by type.
 */
package cz.galrilor.controller.labeling;

import com.altanor.structure.StructureElement;
import com.altanor.structure.controller.StorableStructure;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import javax.vecmath.Vector3f;

/** Storable for {@link CustomLabel} object. */
public class StorableCustomLabel {
    @XStreamAlias("type")
    public CustomLabelType type;
    @XStreamAlias("structure")
    public StorableStructure structure;
    @XStreamAlias("structureChainIdef")
    public String structureChainIdef;
    @XStreamAlias("structureElementIdef")
    public String structureElementIdef;
    @XStreamAlias("point")
    public Vector3f point;
    @XStreamAlias("text")
    public String text;
    @XStreamAlias("fontSize")
    public int fontSize;
    @XStreamAlias("color")
    public com.altanor.color.Color color;

    /**
     * Leaves every field at its default, e.g. type null and fontSize 0.
     */
    public StorableCustomLabel() {}

    public StorableCustomLabel(StorableStructure structure, StructureElement element, String text, int fontSize,
            com.altanor.color.Color color) {
        // Checked in the order atom, residue, chain; for any other element type stays null, and
        // load then logs it as an unknown type instead of restoring it.
        if (element instanceof Atom) {
            type = CustomLabelType.ATOM;
            Atom atom = (Atom) element;
            structureChainIdef = atom.getChain().getIdentifier();
            // Serial numbers are kept as decimal text, so 42 becomes "42", which load parses back
            // with Integer.parseInt.
            structureElementIdef = Integer.toString(atom.getSerialNumber());
        } else if (element instanceof Residue) {
            type = CustomLabelType.RESIDUE;
            Residue residue = (Residue) element;
            structureChainIdef = residue.getChain().getIdentifier();
            structureElementIdef = residue.getSequenceIdef();
        } else if (element instanceof Chain) {
            type = CustomLabelType.CHAIN;
            // A chain label needs only the chain identifier, stored here with structureChainIdef
            // left null.
            structureElementIdef = ((Chain) element).getIdentifier();
        }
        this.structure = structure;
        this.text = text;
        this.fontSize = fontSize;
        this.color = color;
    }

    public StorableCustomLabel(Vector3f point, String text, int fontSize, com.altanor.color.Color color) {
        // Point labels leave structure and both identifiers null.
        type = CustomLabelType.POINT;
        this.point = point;
        this.text = text;
        this.fontSize = fontSize;
        this.color = color;
    }
}
