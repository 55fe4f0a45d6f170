/*
 * Colors molecular surface vertices by electrostatic potential. getValues computes one charge per
 * vertex from the vertex positions and normals. getColors maps an array of charges, such as the
 * one getValues returns, onto colors over a range. If the profile has no user-set Range, the range
 * is derived from the charges, recorded in rangeManager, and written back as the parameter once
 * the UI is ready. Otherwise the user range is kept and rangeManager is updated, and a recolor is
 * scheduled when the recorded range changed. Legend descriptions use the range together with any
 * recorded min/max.
 */
package com.altanor.structure.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringType;
import com.altanor.color.strategy.CacheSurfaceColoringStrategy;
import com.altanor.color.strategy.ColoringStrategyParameter;
import com.altanor.core.math.geometry.Vertex;
import com.altanor.structure.Structure;
import com.altanor.structure.color.CoulombicColoring;
import com.altanor.structure.color.CoulombicColoringRangeManager;
import com.altanor.structure.color.StructureColoringGroup;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.vecmath.Vector3f;

import one.util.streamex.StreamEx;

import org.openide.windows.WindowManager;

public class CoulombicColoringStrategy extends CacheSurfaceColoringStrategy<Structure>
        implements StructureSurfaceColoringStrategy {

    private static final float DEFAULT_RANGE = 10f;

    /**
     * User-adjustable "Range" parameter defaulting to DEFAULT_RANGE. It is the only entry in
     * PARAMETERS.
     */
    private final static ColoringStrategyParameter.Float RANGE =
            new ColoringStrategyParameter.Float(
                    "Range", DEFAULT_RANGE, 0.1f, null, 0.1f
            );

    private static final List<ColoringStrategyParameter<?>> PARAMETERS = Collections.singletonList(RANGE);

    /**
     * Keeps the range derived from charges for each structure and profile. It supplies the
     * legend's min/max and tells whether a restored range differs.
     */
    private CoulombicColoringRangeManager rangeManager;

    public CoulombicColoringStrategy(ColorController controller, ColoringType type, boolean isDefault) {
        super(controller, StructureColoringGroup.SURFACE, type, "Electrostatic potential", isDefault);
        rangeManager = new CoulombicColoringRangeManager(controller);
    }

    @Override
    protected float[] getValues(List<Vertex> vertices, Structure structure, ColorProfile profile) {

        // Positions and normals keep vertex order, so charge i belongs to vertex i.
        List<Vector3f> positions = StreamEx.of(vertices).map(v -> v.getPosition()).toList();
        List<Vector3f> normals   = StreamEx.of(vertices).map(v -> v.getNormal()).toList();

        return CoulombicColoring.getCharges(positions, normals, 0.7f, structure);
    }

    @Override
    protected List<Color> getColors(List<Vertex> vertices, float[] charges, Structure structure, ColorProfile profile) {
        float range;

        // A user-set range takes priority over one derived from the current charges.
        if (profile.hasUserValue(this, RANGE)) {
            range = getRange(profile);

            // when restoring a coloring - we expect that something will try to recolor the structure
            // but since we already have the value for proper recoloring - just request recolor
            boolean changed = rangeManager.updateRange(structure, profile, charges);
            if (changed) {
                requestRecolor();
            }
        } else {
            // No user value: the range comes from the charges themselves and is remembered for
            // legend descriptions.
            CoulombicColoring.Range r = CoulombicColoring.getRange(charges);
            rangeManager.putRange(structure, profile, r);

            range = r.getRange();
            // The range is only written back as a parameter later, on the UI, so the colors below
            // already use it even before that happens.
            setRange(profile, range);
        }

        // Produces one color per charge, in the same order as the charges.
        return IntStream.range(0, charges.length)
                .mapToObj(i -> CoulombicColoring.getColor(charges[i], range, profile))
                .collect(Collectors.toList());
    }

    private float getRange(ColorProfile profile) {
        return getParameter(RANGE, profile).floatValue();
    }

    private void setRange(ColorProfile profile, float range) {
        // if coulombic coloring strategy decides to set ranges - we expect that something is already
        // switching to this coloring type - so now to avoid to intersect with that process -
        // we'll set a new range whenever it is appropriate
        WindowManager.getDefault()
                .invokeWhenUIReady(() -> controller.setColoringStrategyParameter(this, profile, RANGE, range));
    }

    /**
     * The change event is deferred to UI readiness, just like setRange, so it fires after the
     * current coloring pass.
     */
    private void requestRecolor() {
        WindowManager.getDefault()
                .invokeWhenUIReady(() -> controller.fireColoringChanged());
    }

    @Override
    public Map<Integer, String> getPresentElements(Colorable colorable) {
        // The legend entries are fixed and do not depend on the colorable.
        return CoulombicColoring.ELEMENTS;
    }

    @Override
    public String getElementDescription(int elementId, Colorable colorable) {
        // Uses the SURFACE-group profile of this colorable, the same group passed to the
        // superclass constructor.
        final ColorProfile cp =
                controller.getColorProfile(StructureColoringGroup.SURFACE, colorable);
        float r = getRange(cp);

        Optional<CoulombicColoring.Range> range = rangeManager.findRange(colorable, cp);
        // When a range was recorded for this colorable, the description also shows its observed
        // min and max; otherwise it shows only the range.
        if (range.isPresent()) {
            float min = range.get().getMin();
            float max = range.get().getMax();

            return CoulombicColoring.getColorElementDescription(elementId, r, min, max);
        }

        return CoulombicColoring.getColorElementDescription(elementId, r);
    }

    @Override
    public List<ColoringStrategyParameter<?>> getParameters() {
        return PARAMETERS;
    }
}
