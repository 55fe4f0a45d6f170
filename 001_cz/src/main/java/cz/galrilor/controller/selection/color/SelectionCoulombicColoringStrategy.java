/*
 * Colors a selection's surface by electrostatic potential. Each surface vertex gets a charge value
 * computed only from the selection's own atoms, and each value is then mapped to a color within a
 * symmetric range. If the user has set no range, the range comes from the values and is written
 * back as the parameter. Any user-set range is kept, while the observed min and max are still
 * tracked for the legend.
 */
package cz.galrilor.controller.selection.color;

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

import cz.galrilor.controller.selection.StructureSelection;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.vecmath.Vector3f;

import one.util.streamex.StreamEx;

import org.openide.windows.WindowManager;

public class SelectionCoulombicColoringStrategy extends CacheSurfaceColoringStrategy<StructureSelection> implements SelectionSurfaceColoringStrategy {
	/**
	 * Starting value of the Range parameter.
	 */
	private static final float DEFAULT_RANGE = 10f;
	
	private static final ColoringStrategyParameter.Float RANGE = 
			new ColoringStrategyParameter.Float("Range", DEFAULT_RANGE, 0.1f, null, 0.1f);
	
	private static final List<ColoringStrategyParameter<?>> PARAMETERS = 
			Collections.singletonList(RANGE);
	
	private static final String WARNING = "Only charges of selected atoms are considered";
	
	/**
	 * Stores the computed range for each selection and profile pair, which getElementDescription
	 * reads for the legend bounds.
	 */
	private CoulombicColoringRangeManager rangeManager;	
	
	public SelectionCoulombicColoringStrategy(ColorController controller, ColoringType type, boolean isDefault) {
		super(controller, SelectionColoringGroup.SURFACE, type, "Electrostatic potential", isDefault);
		
		rangeManager = new CoulombicColoringRangeManager(controller);
	}
	
	@Override
	protected float[] getValues(List<Vertex> vertices, StructureSelection selection, ColorProfile profile) {
		// Positions and normals keep vertex order, so value i belongs to vertex i.
		List<Vector3f> positions = StreamEx.of(vertices).map(v -> v.getPosition()).toList();
		List<Vector3f> normals = StreamEx.of(vertices).map(v -> v.getNormal()).toList();
		
		// Only selection.getAtoms() go in, so charges outside the selection are ignored, as the
		// warning says.
		return CoulombicColoring.getCharges(positions, normals, 0.7f, selection.getAtoms());
	}
	
	@Override
	protected List<Color> getColors(List<Vertex> vertices, float[] charges, StructureSelection selection, ColorProfile profile) {
		float range;
		
		// With a user range, that value is used and only the stored bounds are updated. A change
		// in the bounds schedules one recolor so the legend catches up.
		if (profile.hasUserValue(this, RANGE)) {
			range = getRange(profile);
			
			boolean changed = rangeManager.updateRange(selection, profile, charges);
			
			if (changed) {
				requestRecolor();
			}
		} else {
			// Without a user range, the range is derived from the values, stored for the legend
			// and written back to the profile.
			CoulombicColoring.Range r = CoulombicColoring.getRange(charges);
			
			rangeManager.putRange(selection, profile, r);
			range = CoulombicColoring.getRange(charges).getRange();
			// The write happens later on the UI thread, so this pass uses the local range and not
			// the profile parameter.
			setRange(profile, range);
		}
		// Returns one color per value, in vertex order.
		return IntStream.range(0, charges.length)
			.mapToObj(i -> CoulombicColoring.getColor(charges[i], range, profile))
			.collect(Collectors.toList());
	}
	
	private float getRange(ColorProfile profile) {
		return profile.getParameter(this, RANGE);
	}
	
	private void setRange(ColorProfile profile, float range) {
		// Deferred with invokeWhenUIReady, so setting the parameter never runs inside the coloring
		// pass itself.
		WindowManager.getDefault().invokeWhenUIReady(() -> {
			controller.setColoringStrategyParameter(this, profile, RANGE, range);
		});
	}	
	
	private void requestRecolor() {
		WindowManager.getDefault().invokeWhenUIReady(() -> {
			controller.fireColoringChanged();
		});
	}
	
	@Override
	public Map<Integer, String> getPresentElements(Colorable colorable) {
		return CoulombicColoring.ELEMENTS;
	}
	
	@Override
	public String getElementDescription(int elementId, Colorable selection) {
		// Reads the SURFACE profile for this colorable. Once a range has been stored, the legend
		// also shows its min and max; otherwise only the range is shown.
		ColorProfile cp = controller.getColorProfile(SelectionColoringGroup.SURFACE, selection);
		float r = getRange(cp);
		
		Optional<CoulombicColoring.Range> range = rangeManager.findRange(selection, cp);
		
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
	
	@Override
	public Optional<String> getWarning(Colorable colorable) {
		// The same warning is returned for every colorable.
		return Optional.of(WARNING);
	}
}
