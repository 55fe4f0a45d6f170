/*
 * Colors atoms by their residue type id, which is used directly as the key in the profile's color
 * map. An id with no color is stored as DEFAULT_COLOR on first lookup, so the map gains an entry
 * for each new id. Legend names come from Chemistry residue types, with a fallback label.
 */
package com.altanor.structure.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.ColoringType;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.chemistry.ResidueType;
import com.altanor.structure.primary.Atom;

public final class ResidueColoringStrategy extends AbstractAtomColoringStrategy {

    public static final String NAME = "Amino acid";

    public ResidueColoringStrategy(ColorController controller, ColoringType type, boolean isDefault) {
        super(controller, type, NAME, isDefault);
    }

    @Override
    public Color getColor(int index, ColorProfile colorProfile) {

        // Storing the default means the missing key is filled for later lookups and for the
        // profile.
        if (getColors(colorProfile).get(index) == null) {
            setColor(index, Color.DEFAULT_COLOR, colorProfile);
            return Color.DEFAULT_COLOR;
        }

        return getColors(colorProfile).get(index);
    }

    @Override
    public Color getColor(Atom atom, ColorProfile colorProfile) {
        // Does the same lookup and fill-in as getColor(int), keyed by the atom's residue type id.
        int residueTypeId = atom.getResidue().getTypeId();

        if (getColors(colorProfile).get(residueTypeId) == null) {
            setColor(residueTypeId, Color.DEFAULT_COLOR, colorProfile);
            return Color.DEFAULT_COLOR;
        }

        return getColors(colorProfile).get(residueTypeId);
    }

    @Override
    public String getElementName(int elementId) {
        // elementId is narrowed to byte before the lookup, so only its low 8 bits reach Chemistry.
        ResidueType rt = Chemistry.getResidueType((byte) elementId);

        if (rt != null) {
            return "(" + rt.getName() + ")";
        } else {
            return "(Unknown/Ligand)";
        }
    }
}
