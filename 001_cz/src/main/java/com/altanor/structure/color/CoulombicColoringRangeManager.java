/*
 * Remembers one electrostatic color range per colorable and color profile, and registers with the
 * color controller on construction so that ranges of removed colorables are discarded. updateRange
 * refreshes the stored minimum and maximum from new charges while keeping the stored scale width,
 * and reports whether the span moved enough to matter.
 */
package com.altanor.structure.color;

import com.altanor.color.ColorController;
import com.altanor.color.ColorListener;
import com.altanor.color.ColorProfile;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringGlobalType;
import com.altanor.core.utilities.CodeUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class CoulombicColoringRangeManager implements ColorListener {

    /**
     * Inner maps are created lazily by getRanges, so even findRange leaves an empty entry for a
     * new colorable.
     */
    private Map<Colorable, Map<ColorProfile, CoulombicColoring.Range>> ranges = new HashMap<>();

    public CoulombicColoringRangeManager(ColorController controller) {
        controller.addColorListener(this);
    }

    public void putRange(Colorable colorable, ColorProfile profile, CoulombicColoring.Range range) {
        getRanges(colorable).put(profile, range);
    }

    public Optional<CoulombicColoring.Range> findRange(Colorable colorable, ColorProfile profile) {
        return Optional.ofNullable(getRanges(colorable).get(profile));
    }

    /**
     * Returns true when no range is stored yet, or when the new span differs from the stored one
     * by more than 0.1; for example, a stored span of 5 and a new span of 5.05 returns false.
     */
    public boolean updateRange(Colorable colorable, ColorProfile profile, float[] charges) {
        CodeUtils.checkEmpty(charges,"charges");
        Optional<CoulombicColoring.Range> range = findRange(colorable, profile);
        if (range.isPresent()) {
            float min = charges[0];
            float max = charges[0];
            for (float ch : charges) {
                if (ch < min) {
                    min = ch;
                } else if (ch > max) {
                    max = ch;
                }
            }
            // Only min and max are replaced; the scale width from the earlier range is kept.
            getRanges(colorable).put(profile, new CoulombicColoring.Range(min, max, range.get().getRange()));
            return Math.abs(range.get().getMax() - range.get().getMin() - (max - min)) > 0.1f;
        } else {
            return true;
        }
    }

    private Map<ColorProfile, CoulombicColoring.Range> getRanges(Colorable colorable) {
        return ranges.computeIfAbsent(colorable, k -> new HashMap<>());
    }

    @Override
    public void colorableAdded(Colorable colorable) {

    }

    @Override
    public void colorableRemoved(Colorable colorable) {
        // Dropping the whole inner map releases the ranges for every profile of that colorable.
        ranges.remove(colorable);
    }

    @Override
    public void activeColorableChanged(Colorable colorable) {

    }

    @Override
    public void coloringChanged(ColoringGlobalType type) {

    }

    @Override
    public void coloringGroupRegistered() {

    }

}
