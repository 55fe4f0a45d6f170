/*
 * Colours a structure's surface by electrostatic potential. getValues computes a charge at each
 * surface vertex from its position and normal. getColors maps each charge to a colour over a
 * symmetric range. That range is either the user's Range parameter or one derived from the
 * charges. The derived range is written back to the parameter later on the UI thread. The range
 * manager keeps the observed range per structure and profile, and the legend descriptions read it
 * from there.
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

public class CoulombicColoringStrategy 
        extends CacheSurfaceColoringStrategy<Structure>
        implements StructureSurfaceColoringStrategy{

    private static final float DEFAULT_RANGE = 10f;
    /**
     * The Range parameter, with DEFAULT_RANGE as its default value.
     */
    private static final ColoringStrategyParameter.Float RANGE
            = new ColoringStrategyParameter.Float("Range", DEFAULT_RANGE, 0.1f, null, 0.1f);
    private static final List<ColoringStrategyParameter<?>> PARAMETERS
            = Collections.singletonList(RANGE);
    /**
     * Keeps the charge range seen for each structure and profile; read by getElementDescription.
     */
    private CoulombicColoringRangeManager rangeManager;
    
    public CoulombicColoringStrategy(ColorController controller, ColoringType type, boolean isDefault) {
        super(controller, StructureColoringGroup.SURFACE, type, "Electrostatic potential", isDefault);
        rangeManager = new CoulombicColoringRangeManager(controller);
    }
    
    @Override
    protected float[] getValues(List<Vertex> vertices, Structure structure, ColorProfile profile) {

        List<Vector3f> positions = StreamEx.of(vertices).map(v -> v.getPosition()).toList();
        List<Vector3f> normals = StreamEx.of(vertices).map(v -> v.getNormal()).toList();
        // One charge is returned per vertex, in the same order as the vertices.
        return CoulombicColoring.getCharges(positions, normals, 0.7f, structure);
    }

    @Override
    protected List<Color> getColors(List<Vertex> vertices, float[] charges, Structure structure, ColorProfile profile) {

        float range;

        // A user-set range is kept; the manager only records the new charges, and a colour refresh
        // is requested if its stored range changed.
        if (profile.hasUserValue(this, RANGE)) {

            range = getRange(profile);
            boolean changed = rangeManager.updateRange(structure, profile, charges);

            if (changed) {
                requestRecolor();
            }
        } else {

            // Without a user value, the range comes from these charges and is recorded for the
            // legend.
            CoulombicColoring.Range r = CoulombicColoring.getRange(charges);
            rangeManager.putRange(structure, profile, r);
            range = r.getRange();

            // The parameter is only updated once the UI is ready, so this call colours with the
            // local range value rather than reading it back.
            setRange(profile, range);
        }

        // Produces one colour per charge, at the same index as its vertex.
        return IntStream
                .range(0, charges.length)
                .mapToObj(i -> CoulombicColoring.getColor(charges[i], range, profile))
                .collect(Collectors.toList());
    }
    
    private float getRange(ColorProfile profile) {
        return (float) getParameter(RANGE, profile);
    }
    
    /**
     * Sets the parameter through the controller on the UI thread instead of changing the profile
     * directly.
     */
    private void setRange(ColorProfile profile, float range) {
        WindowManager
                .getDefault()
                .invokeWhenUIReady(() -> {
                    controller.setColoringStrategyParameter(this, profile, RANGE, range);
                });
    }
    
    private void requestRecolor() {
        WindowManager
                .getDefault()
                .invokeWhenUIReady(() -> {
                    controller.fireColoringChanged();
                });
    }
    
    @Override
    public Map<Integer, String> getPresentElements(Colorable colorable) {
        return CoulombicColoring.ELEMENTS;
    }
    
    @Override
    public String getElementDescription(int elementId, Colorable colorable) {
        // Uses the surface profile of the given colorable, the current Range value, and, if
        // recorded, that structure's observed minimum and maximum charge.
        ColorProfile cp = controller.getColorProfile(StructureColoringGroup.SURFACE, colorable);
        float r = getRange(cp);
        Optional<CoulombicColoring.Range> range = rangeManager.findRange(colorable, cp);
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
