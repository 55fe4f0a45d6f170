/*
 * Uses four fixed legend keys, 1 to 4, stored in the profile's color map. getColor(Atom) picks a
 * key from the atom's acceptor and donor flags. A null color map or a missing key gives
 * DEFAULT_COLOR without writing anything back.
 */
package com.altanor.structure.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringType;
import com.altanor.structure.primary.Atom;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Colors atoms by whether they are proton donors, proton acceptors, both, or neither.
 */
public class DonorsAcceptorsColoringStrategy extends AbstractAtomColoringStrategy {
    /**
     * These keys are used both for the profile's color map and for ELEMENTS.
     */
    private static final int DONORS_COLOR_ID = 1;
    private static final int ACCEPTORS_COLOR_ID = 2;
    private static final int DONORS_ACCEPTORS_COLOR_ID = 3;
    private static final int UNKNOWN_COLOR_ID = 4;

    /**
     * Double-brace initialization creates an anonymous HashMap subclass; the unmodifiable wrapper
     * is shared by every instance.
     */
    private static final Map<Integer, String> ELEMENTS =
            Collections.unmodifiableMap(new HashMap<Integer, String>() {{
                put(DONORS_COLOR_ID, "Donors");
                put(ACCEPTORS_COLOR_ID, "Acceptors");
                put(DONORS_ACCEPTORS_COLOR_ID, "Acceptors & Donors");
                put(UNKNOWN_COLOR_ID, "Unknown");
            }});

    public DonorsAcceptorsColoringStrategy(ColorController controller, ColoringType type, boolean isDefault) {
        super(controller, type, "Donors and Acceptors", isDefault);
    }

    @Override
    public Color getColor(int index, ColorProfile colorProfile) {
        // Unlike ResidueColoringStrategy, a missing entry is not stored into the profile.
        if (getColors(colorProfile) == null || getColors(colorProfile).get(index) == null) {
            return Color.DEFAULT_COLOR;
        } else {
            return getColors(colorProfile).get(index);
        }
    }

    @Override
    public Color getColor(final Atom atom, final ColorProfile colorProfile) {
        // The combined case must be tested first; otherwise an atom that is both would fall into
        // the acceptor-only branch.
        if (atom.isAcceptor() && atom.isDonor()) {
            return getColor(DONORS_ACCEPTORS_COLOR_ID, colorProfile);
        } else if (atom.isAcceptor()) {
            return getColor(ACCEPTORS_COLOR_ID, colorProfile);
        } else if (atom.isDonor()) {
            return getColor(DONORS_COLOR_ID, colorProfile);
        } else {
            return getColor(UNKNOWN_COLOR_ID, colorProfile);
        }
    }

    @Override
    public Map<Integer, String> getPresentElements(Colorable colorable) {
        return ELEMENTS;
    }
}
