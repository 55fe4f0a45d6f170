/*
 * Colors atoms by the charge class of their residue's amino-acid type. Atoms in residues that are
 * not amino acids, or whose type has a charge outside the three known values, get UNKNOWN_COLOR_ID
 * and always render as DEFAULT_COLOR. The static getColorId exposes that classification to other
 * code in this package. Every legend key gets an empty name.
 */
package com.altanor.structure.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringType;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ResidueChargeColoringStrategy extends AbstractAtomColoringStrategy {

    public static final String NAME = "Charge";

    private static final int NEGATIVE_COLOR_ID = 1;
    private static final int NEUTRAL_COLOR_ID = 2;
    private static final int POSITIVE_COLOR_ID = 3;
    private static final int UNKNOWN_COLOR_ID = 4;

    private static final Map<Integer, String> ELEMENTS =
            Collections.unmodifiableMap(new HashMap<Integer, String>() {{
                put(NEGATIVE_COLOR_ID, "Negative");
                put(NEUTRAL_COLOR_ID, "Neutral");
                put(POSITIVE_COLOR_ID, "Positive");
                put(UNKNOWN_COLOR_ID, "Unknown");
            }});

    public ResidueChargeColoringStrategy(ColorController controller, ColoringType type, boolean isDefault) {
        super(controller, type, NAME, isDefault);
    }

    @Override
    public Color getColor(int index, ColorProfile colorProfile) {
        // A null color map or a missing key gives DEFAULT_COLOR without storing it.
        if (getColors(colorProfile) == null || getColors(colorProfile).get(index) == null) {
            return Color.DEFAULT_COLOR;
        } else {
            return getColors(colorProfile).get(index);
        }
    }

    @Override
    public Color getColor(Atom atom, ColorProfile colorProfile) {
        int colorId = getColorId(atom, colorProfile);
        // UNKNOWN atoms get DEFAULT_COLOR directly, whatever color is stored under key 4.
        if (colorId == UNKNOWN_COLOR_ID) {
            return Color.DEFAULT_COLOR;
        } else {
            return getColor(colorId, colorProfile);
        }
    }

    /**
     * Returns one of the four color keys. The residue is tested as an amino acid before its type's
     * charge is read.
     */
    static int getColorId(Atom atom, ColorProfile colorProfile) {
        Residue r = atom.getResidue();
        if (!r.isAminoAcid()) {
            return UNKNOWN_COLOR_ID;
        }

        switch (r.getType().getCharge()) {
            case NEGATIVE:
                return NEGATIVE_COLOR_ID;
            case NEUTRAL:
                return NEUTRAL_COLOR_ID;
            case POSITIVE:
                return POSITIVE_COLOR_ID;
            // Any other charge value maps to UNKNOWN, just like non-amino-acid residues.
            default:
                return UNKNOWN_COLOR_ID;
        }
    }

    @Override
    public Map<Integer, String> getPresentElements(Colorable colorable) {
        return ELEMENTS;
    }

    @Override
    public String getElementName(int elementId) {
        return "";
    }
}
