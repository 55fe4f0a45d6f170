/*
 * Colours each atom by its partial charge. The colour is blended from neutral toward the negative
 * or positive colour in proportion to the charge. The scale is symmetric, set by the larger
 * magnitude of the smallest and largest charge known to the charge table. getWarningImpl flags
 * structures with no hydrogens.
 */
package com.altanor.structure.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringType;
import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.AmberAminoAcids;
import com.altanor.structure.primary.Atom;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PartialChargeColoringStrategy extends AbstractAtomColoringStrategy {

    private static final String WARNING = "Missing hydrogens. Side-chain colors (e.g., ARG, LYS) might appear invalid.";
    private static final int NEGATIVE_COLOR_ID = 1;
    private static final int NEUTRAL_COLOR_ID = 2;
    private static final int POSITIVE_COLOR_ID = 3;

    private static final Map<Integer, String> ELEMENTS
            = Collections.unmodifiableMap(new HashMap<Integer, String>() {
                {
                    put(NEGATIVE_COLOR_ID, "Negative");
                    put(NEUTRAL_COLOR_ID, "Neutral");
                    put(POSITIVE_COLOR_ID, "Positive");
                }
            });

    public PartialChargeColoringStrategy(ColorController controller, ColoringType type, boolean isDefault) {
        super(controller, type, "Partial charge", isDefault);
    }

    @Override
    public Color getColor(Atom atom, ColorProfile profile) {
        AmberAminoAcids aaa = AmberAminoAcids.getDefault();
        float minCharge = aaa.getMinCharge();
        float maxCharge = aaa.getMaxCharge();
        Float charge = aaa.getCharge(atom);
        // Symmetric scale, e.g. min -0.8 and max 0.6 give range 0.8.
        float range = Math.max(-minCharge, maxCharge);

        Color positive = getColor(POSITIVE_COLOR_ID, profile);
        Color neutral = getColor(NEUTRAL_COLOR_ID, profile);
        Color negative = getColor(NEGATIVE_COLOR_ID, profile);

        // Atoms with no charge in the table are shown neutral.
        if (charge == null) {
            return neutral;
        } else if (charge < 0) {
            // With range 0.8, a charge of -0.4 blends halfway, factor 0.5, from neutral toward
            // negative.
            return Color.interpolate(neutral, negative, -charge / range);
        } else {
            // Zero charges take this branch with factor 0.
            return Color.interpolate(neutral, positive, charge / range);
        }
    }

    @Override
    public Map<Integer, String> getPresentElements(Colorable colorable) {
        return ELEMENTS;
    }

    @Override
    public String getElementDescription(int elementId, Colorable colorable) {
        AmberAminoAcids aaa = AmberAminoAcids.getDefault();
        // Legend ends show the scale limits to one decimal, e.g. "(-0.8)" and "(0.8)", and the
        // middle entry shows "(0.0)".
        float range = Math.max(-aaa.getMinCharge(), aaa.getMaxCharge());

        if (elementId == NEGATIVE_COLOR_ID) {
            return String.format("(%.1f)", -range);
        } else if (elementId == POSITIVE_COLOR_ID) {
            return String.format("(%.1f)", range);
        } else {
            return "(0.0)";
        }
    }

    @Override
    protected String getWarningImpl(Colorable colorable) {
        // Only structures are checked; any other colorable gets no warning.
        if (!(colorable instanceof Structure)) {
            return null;
        }

        Structure s = (Structure) colorable;
        if (!s.isHydrogenPresent()) {
            return WARNING;
        }

        return null;
    }
}
