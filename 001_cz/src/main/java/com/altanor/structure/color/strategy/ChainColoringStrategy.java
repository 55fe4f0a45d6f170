/*
 * Colors atoms by the identifier of their chain. An identifier becomes an element id through
 * StructureHelper, and toColorIndex then remaps that id to a slot in the profile's color map, so
 * numeric and letter identifiers land at predictable slots. When a slot has no color,
 * getColor(int) borrows a color from a random slot and stores it both in the profile and in the
 * default scheme, so the choice sticks. The static getColor(Chain, ...) reads the profile directly
 * through the chain coloring type and skips that fill-in.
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
     * Static and seeded with 0, so borrowed colors follow the same sequence on each run when
     * requests come in the same order. It is shared by all instances.
     */
    private static Random random = new Random(0);
    
    public ChainColoringStrategy(ColorController controller, ColoringType type, boolean isDefault) {
        super(controller, type, NAME, isDefault);
    }

    /**
     * Applies the same identifier-to-slot mapping as the atom path, but reads the profile directly
     * with no fallback for a missing color.
     */
    public static Color getColor(Chain chain, ColorProfile colorProfile) {
        int elementId = StructureHelper.toChainIdentifierIndex(chain.getIdentifier());
        int index = toColorIndex(elementId);
        return colorProfile.getColor(StructureColorController.getDefault().CHAIN_COLORING_TYPE, index);
    }

    @Override
    public Color getColor(Atom atom, ColorProfile colorProfile) {
        // Goes through getElementColor, which applies toColorIndex before getColor(int).
        int elementId = StructureHelper.toChainIdentifierIndex(atom.getChain().getIdentifier());
        return getElementColor(elementId, colorProfile);
    }
    
    @Override
    public Color getColor(int index, ColorProfile colorProfile) {
        Color color = super.getColor(index, colorProfile);

        if (color == null) {
            // missing color - borrow a random existing one and remember it in the default scheme
            int colorIdx = random.nextInt(701);
            color = super.getColor(colorIdx, colorProfile);
            // Storing the borrowed color means a later lookup of the same index returns it instead
            // of drawing a new random one.
            setColor(index, color, colorProfile);

            ColorSchemeManager colorSchemeManager = Lookup.getDefault().lookup(ColorSchemeManager.class);
            // Also written into the default scheme, so the assignment survives beyond this
            // profile.
            ColorScheme defaultScheme = colorSchemeManager.getDefaultColorScheme(this);
            defaultScheme.setColor(index, color);
        }

        return color;
    }

    @Override
    public Color getElementColor(int elementId, ColorProfile profile) {
        // Both getElementColor and setElementColor convert through toColorIndex, so reads and
        // writes address the same slot.
        int index = toColorIndex(elementId);
        return getColor(index, profile);
    }

    @Override
    public void setElementColor(int elementId, Color color, ColorProfile profile) {
        int index = toColorIndex(elementId);
        setColor(index, color, profile);
    }

    @Override
    public Map<Integer, Color> exportColors(Colorable colorable, ColorProfile profile) {
        // The superclass export is keyed by element id, and those keys are rekeyed to color slots
        // here.
        return EntryStream.of(super.exportColors(colorable, profile))
                .mapKeys(ChainColoringStrategy::toColorIndex)
                .toMap();
    }

    /**
     * Examples: "12" gives 12, "A" gives 0, "BA" gives 1*26+0 = 26, "b" gives 1. "01" and mixed
     * forms such as "1A" use StructureHelper's index instead.
     */
    private static int toColorIndex(int index) {
        String identifier = StructureHelper.toChainIdentifier(index);

        // if the identifier is only numeral integer - convert it to integer
        if (StringUtils.isNumeric(identifier) && (identifier.charAt(0) != '0')) {
            return Integer.parseInt(identifier);
        }

        // if the identifier is only uppercase characters - convert it to base-26 decimal
        if (StringUtils.isAllUpperCase(identifier)) {
            return IntStreamEx.range(0, identifier.length())
                    .map(i -> {
                                // The weight for position i is 26^(length-i-1), so the first
                                // letter is the most significant.
                                int base = (int) Math.pow(26, (identifier.length() - i - 1));
                                return (identifier.charAt(i) - 'A') * base;
                            }
                    )
                    .sum();
        }

        // if the identifier is only lowercase characters - convert it to base-26 decimal
        if (StringUtils.isAllLowerCase(identifier)) {
            return IntStreamEx.range(0, identifier.length())
                    .map(i -> {
                                int base = (int) Math.pow(26, (identifier.length() - i - 1));
                                return (identifier.charAt(i) - 'a') * base;
                            }
                    )
                    .sum();
        }

        // simply use original identifier to convert it to index
        // (e.g. try to save 1A, A1, 1a, a1 all different)
        return StructureHelper.toChainIdentifierIndex(identifier);
    }
}
