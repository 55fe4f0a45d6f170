/*
 * Colors the tunnel surface by electrostatic potential. The cache base first asks for per-vertex
 * charges, computed from vertex positions and normals against the tunnel's structure, and then for
 * the colors. Each charge is mapped to a color within a symmetric range. A user-set range is used
 * as is, and the range manager is updated from the charges. Without a user value, the range is
 * calculated from the charges, recorded in the manager and written back as the "Range" parameter
 * once the UI is ready. Legend descriptions read the profile's range and add the recorded minimum
 * and maximum when present.
 */
package com.altanor.tunnel.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringType;
import com.altanor.color.strategy.CacheSurfaceColoringStrategy;
import com.altanor.color.strategy.ColoringStrategyParameter;
import com.altanor.core.math.geometry.Vertex;
import com.altanor.structure.color.CoulombicColoring;
import com.altanor.structure.color.CoulombicColoringRangeManager;
import com.altanor.tunnel.color.TunnelColoringGroup;
import com.altanor.tunnel.model.Tunnel;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.vecmath.Vector3f;

import one.util.streamex.StreamEx;

import org.openide.windows.WindowManager;

/**
 * Implementation of coulombic coloring for tunnels
 *
 */
public class TunnelCoulombicColoringStrategy extends CacheSurfaceColoringStrategy<Tunnel>
    implements TunnelSurfaceColoringStrategy {

    /**
     * Default value of the "Range" parameter.
     */
    private static final float DEFAULT_RANGE = 10f;

    private static final ColoringStrategyParameter.Float RANGE =
        new ColoringStrategyParameter.Float("Range", DEFAULT_RANGE, 0.1f, null, 0.1f);

    /**
     * The "Range" parameter is the only parameter this strategy exposes.
     */
    private static final List<ColoringStrategyParameter<?>> PARAMETERS =
        Collections.singletonList(RANGE);


    /**
     * Cached ranges.
     * <p>
     * An explicit range set by the user trumps the autocalculated one.
     */
    private CoulombicColoringRangeManager rangeManager;

    public TunnelCoulombicColoringStrategy(ColorController controller, ColoringType coloringType, boolean isDefault) {
        super(controller, TunnelColoringGroup.SURFACE, coloringType, "Electrostatic potential", isDefault);
        // Each strategy instance keeps its own range manager, keyed by tunnel and profile.
        rangeManager = new CoulombicColoringRangeManager(controller);
    }

    @Override
    protected float[] getValues(List<Vertex> vertices, Tunnel tunnel, ColorProfile profile) {
        // Positions and normals are taken in the same vertex order, so the returned charges match
        // the vertices index by index.
        List<Vector3f> positions = StreamEx.of(vertices).map(v -> v.getPosition()).toList();
        List<Vector3f> normals = StreamEx.of(vertices).map(v -> v.getNormal()).toList();
        return CoulombicColoring.getCharges(positions, normals, -0.35f, tunnel.getStructure());
    }

    @Override
    protected List<Color> getColors(List<Vertex> vertices, float[] charges, Tunnel tunnel, ColorProfile profile) {
        final float range;
        // If a custom range is set, use that instead
        if (profile.hasUserValue(this, RANGE)) {
            range = getRange(profile);
            // Records the charge range for this tunnel and profile, and asks for a recolor only
            // when the manager reports a change.
            boolean changed = rangeManager.updateRange(tunnel, profile, charges);
            if (changed) {
                requestRecolor();
            }
        } else {
            // Add range
            CoulombicColoring.Range r = CoulombicColoring.getRange(charges);
            rangeManager.putRange(tunnel, profile, r);
            range = CoulombicColoring.getRange(charges).getRange();
            // Writes the calculated range back into the profile as the parameter value.
            setRange(profile, range);
        }
        // Returns one color per charge, in vertex order, all using the same range.
        return IntStream.range(0, charges.length)
            .mapToObj(i -> CoulombicColoring.getColor(charges[i], range, profile))
            .collect(Collectors.toList());
    }

    private float getRange(ColorProfile profile) {
        return profile.getParameter(this, RANGE).floatValue();
    }

    private void setRange(ColorProfile profile, float range) {
        // Set range parameter in color profile once the UI is ready
        WindowManager.getDefault().invokeWhenUIReady(() -> controller.setColoringStrategyParameter(this, profile, RANGE, range));
    }

    private void requestRecolor() {
        // Fire the change once the UI is ready
        WindowManager.getDefault().invokeWhenUIReady(() -> controller.fireColoringChanged());
    }

    @Override
    public Map<Integer, String> getPresentElements(Colorable colorable) {
        return CoulombicColoring.ELEMENTS;
    }

    @Override
    public String getElementDescription(int elementId, Colorable tunnel) {
        // The range is read from the tunnel's surface-group profile, because that is the group
        // this strategy is registered for.
        ColorProfile cp = controller.getColorProfile(TunnelColoringGroup.SURFACE, tunnel);
        float r = getRange(cp);
        Optional<CoulombicColoring.Range> range = rangeManager.findRange(tunnel, cp);
        // The minimum and maximum are added to the description only when a range was recorded for
        // this tunnel and profile.
        if (range.isPresent()) {
            float min = range.get().getMin();
            float max = range.get().getMax();
            return CoulombicColoring.getColorElementDescription(elementId, r, min, max);
        } else {
            return CoulombicColoring.getColorElementDescription(elementId, r);
        }
    }

    @Override
    public List<ColoringStrategyParameter<?>> getParameters() {
        return PARAMETERS;
    }

}
