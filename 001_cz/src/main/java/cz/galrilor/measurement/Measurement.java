package cz.galrilor.measurement;

import com.altanor.color.Color;
import com.altanor.structure.primary.Atom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A distance, angle or dihedral angle over 2, 3 or 4 atoms. Atom slots stay empty (null) until
 * picked, and a slot is emptied when its atom is removed from the structure.
 */
public class Measurement {

    private MeasurementType type;
    private final List<Atom> atoms = new ArrayList<>();
    /**
     * Every new measurement starts with a random bright colour.
     */
    private Color color = Color.randomBright();
    private boolean visible = true;

    /**
     * For loading; type and atoms are set afterwards.
     */
    public Measurement() {
    }

    /**
     * type must not be null, because setType calls getAtomCount on it.
     */
    public Measurement(MeasurementType type) {
        setType(type);
    }

    public MeasurementType getType() {
        return type;
    }

    /**
     * Sets the type and resizes the atom slots to its atom count, keeping the atoms that fit.
     */
    public void setType(MeasurementType type) {
        this.type = type;
        // For example, going from 2 to 3 slots appends one null, and going from 4 to 2 drops the
        // last two atoms.
        while (atoms.size() < type.getAtomCount()) {
            atoms.add(null);
        }
        while (atoms.size() > type.getAtomCount()) {
            atoms.remove(atoms.size() - 1);
        }
    }

    public int getTypeAtomCount() {
        // Throws when no type has been set yet, as after the loading constructor.
        return type.getAtomCount();
    }

    public Atom getAtom(int index) {
        return atoms.get(index);
    }

    public void setAtom(int index, Atom atom) {
        // index must be below the slot count; set never grows the list.
        atoms.set(index, atom);
    }

    public List<Atom> getAtoms() {
        // A read-only view, so later changes to the slots show through it.
        return Collections.unmodifiableList(atoms);
    }

    /**
     * Copies the entries without checking their count against the type; isValid compares them.
     */
    public void setAtoms(List<Atom> atoms) {
        this.atoms.clear();
        this.atoms.addAll(atoms);
    }

    /**
     * All atoms of the type are picked.
     */
    public boolean isValid() {
        // Atoms beyond the type's count do not affect the result.
        if (type == null || atoms.size() < type.getAtomCount()) {
            return false;
        }
        for (int i = 0; i < type.getAtomCount(); i++) {
            if (atoms.get(i) == null) {
                return false;
            }
        }
        return true;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
