/*
 * Colours atoms by the identifier of their chain. A chain identifier index is turned by
 * toColorIndex into a colour index, read from the colour profile. An index with no colour borrows
 * one chosen from a seeded random pick among indices 0 to 700. The borrowed colour is written to
 * both the profile and the default scheme. exportColors applies the same conversion so exported
 * keys match the keys that are read.
 */
package com.altanor.structure.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.ColorScheme;
import com.altanor.color.ColorSchemeManager;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringType;
import com.altanor.structure.StructureHelper;
import com.altanor.structure.color.StructureColorController;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;

import java.util.Map;
import java.util.Random;

import one.util.streamex.EntryStream;
import one.util.streamex.IntStreamEx;

import org.apache.commons.lang3.StringUtils;
import org.openide.util.Lookup;

public class ChainColoringStrategy extends AbstractAtomColoringStrategy {

    private static final String NAME = "Chain identifier";
    private static final int COLOR_COUNT = 700;
    /**
     * Fixed seed: the sequence of random picks is the same on each run, given the same order of
     * lookups.
     */
    private static Random random = new Random(0);

    public ChainColoringStrategy(ColorController controller, ColoringType type, boolean isDefault) {
        super(controller, type, NAME, isDefault);
    }

    /**
     * Reads straight from the profile under the chain colouring type, without the random fallback
     * of the instance getColor.
     */
    public static Color getColor(Chain chain, ColorProfile colorProfile) {
        int elementId = StructureHelper.toChainIdentifierIndex(chain.getIdentifier());
        int index = toColorIndex(elementId);
        return colorProfile.getColor(StructureColorController.getDefault().CHAIN_COLORING_TYPE, index);
    }

    @Override
    public Color getColor(Atom atom, ColorProfile colorProfile) {
        int elementId = StructureHelper.toChainIdentifierIndex(atom.getChain().getIdentifier());
        return getElementColor(elementId, colorProfile);
    }

    @Override
    public Color getColor(int index, ColorProfile colorProfile) {
        Color color = super.getColor(index, colorProfile);
        if (color == null) {
            // nextInt(COLOR_COUNT + 1) yields 0 to 700 inclusive.
            int colorIdx = random.nextInt(COLOR_COUNT + 1);
            color = super.getColor(colorIdx, colorProfile);
            setColor(index, color, colorProfile);

            ColorSchemeManager colorSchemeManager = Lookup.getDefault().lookup(ColorSchemeManager.class);
            ColorScheme defaultScheme = colorSchemeManager.getDefaultColorScheme(this);
            // Stored in the default scheme as well as the profile, so the chosen colour is kept
            // for this index beyond this profile.
            defaultScheme.setColor(index, color);
        }
        return color;
    }

    public Color getElementColor(int elementId, ColorProfile profile) {
        int index = toColorIndex(elementId);
        return getColor(index, profile);
    }

    public void setElementColor(int elementId, Color color, ColorProfile profile) {
        int index = toColorIndex(elementId);
        setColor(index, color, profile);
    }

    @Override
    public Map<Integer, Color> exportColors(Colorable colorable, ColorProfile profile) {
        return EntryStream
                .of(super.exportColors(colorable, profile))
                .mapKeys(ChainColoringStrategy::toColorIndex)
                .toMap();
    }

    /**
     * Converts a chain index back to its identifier and maps that to a colour index.
     */
    private static int toColorIndex(int index) {
        String identifier = StructureHelper.toChainIdentifier(index);
        // A numeric identifier without a leading zero is used as is, e.g. "12" gives 12; "07"
        // falls through to the other branches.
        if (StringUtils.isNumeric(identifier) && identifier.charAt(0) != '0') {
            return Integer.parseInt(identifier);
        } else if (StringUtils.isAllUpperCase(identifier)) {
            // Upper-case identifiers are read as base 26 with A as 0, e.g. "BC" gives 1*26 + 2 =
            // 28.
            return IntStreamEx.range(0, identifier.length())
                    .map(i -> {
                        int base = (int) Math.pow(26, identifier.length() - i - 1);
                        return (identifier.charAt(i) - 'A') * base;
                    })
                    .sum();
        } else if (StringUtils.isAllLowerCase(identifier)) {
            // Lower-case identifiers use the same base-26 rule with a as 0, so "bc" also gives 28.
            return IntStreamEx.range(0, identifier.length())
                    .map(i -> {
                        int base = (int) Math.pow(26, identifier.length() - i - 1);
                        return (identifier.charAt(i) - 'a') * base;
                    })
                    .sum();
        } else {
            // Mixed identifiers fall back to the chain identifier index itself.
            return StructureHelper.toChainIdentifierIndex(identifier);
        }
    }
}
