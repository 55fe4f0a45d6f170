/*
 * Colors selection surfaces by electrostatic potential computed only from the selection's atoms.
 * getValues turns the surface vertices into values, and getColors maps each value to a color using
 * a range. If the user has not set Range, it is derived from the values and written back to the
 * profile later on the UI thread. If the user has set it, the range manager updates its stored
 * span and a recolor is requested when that span changed. The legend reads from the same range
 * manager.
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

public class SelectionCoulombicColoringStrategy extends CacheSurfaceColoringStrategy<StructureSelection>
		implements SelectionSurfaceColoringStrategy {

	private static final float DEFAULT_RANGE = 10f;
	private static final ColoringStrategyParameter.Float RANGE = new ColoringStrategyParameter.Float("Range",
			DEFAULT_RANGE, 0.1f, null, 0.1f);
	/**
	 * Range is the only parameter; getRange reads its value from a profile.
	 */
	private static final List<ColoringStrategyParameter<?>> PARAMETERS = Collections.singletonList(RANGE);

	private static final String WARNING = "Only charges of selected atoms are considered";

	private CoulombicColoringRangeManager rangeManager;

	public SelectionCoulombicColoringStrategy(ColorController controller, ColoringType type, boolean isDefault) {
		super(controller, SelectionColoringGroup.SURFACE, type, "Electrostatic potential", isDefault);
		this.rangeManager = new CoulombicColoringRangeManager(controller);
	}

	@Override
	protected float[] getValues(List<Vertex> vertices, StructureSelection selection, ColorProfile profile) {
		// Positions and normals keep the order of vertices, so index i in both lists refers to the
		// same vertex.
		List<Vector3f> positions = StreamEx.of(vertices).map(Vertex::getPosition).toList();
		List<Vector3f> normals = StreamEx.of(vertices).map(Vertex::getNormal).toList();
		// Only selection.getAtoms() enter the computation, which is the limitation that WARNING
		// reports.
		return CoulombicColoring.getCharges(positions, normals, 0.7f,
				selection.getAtoms());
	}

	@Override
	protected List<Color> getColors(List<Vertex> vertices, float[] charges, StructureSelection selection,
			ColorProfile profile) {
		float range;
		// Branches on whether the profile holds a user value for Range or must derive one from the
		// values.
		if (profile.hasUserValue(this, RANGE)) {
			range = getRange(profile);
			// The range is user set; update the stored range and recolor if it has changed
			boolean changed = rangeManager.updateRange(selection, profile, charges);
			if(changed) {
				requestRecolor();
			}
		} else {
			CoulombicColoring.Range r = CoulombicColoring.getRange(charges);
			// The derived range is stored per selection and profile, so getElementDescription can
			// show its min and max.
			rangeManager.putRange(selection, profile, r);
			range = CoulombicColoring.getRange(charges).getRange();
			// setRange is deferred until the UI is ready, so the profile changes after this call
			// returns. The colors below already use the local range.
			setRange(profile, range);
		}
		// Produces one color per value, with color i taken from charges[i].
		return IntStream.range(0, charges.length)
				.mapToObj(i -> CoulombicColoring.getColor(charges[i], range, profile))
				.collect(Collectors.toList());
	}

	private float getRange(ColorProfile profile) {
		return profile.getParameter(this, RANGE);
	}

	private void setRange(ColorProfile profile, float range) {
		WindowManager.getDefault()
				.invokeWhenUIReady(() -> controller.setColoringStrategyParameter(this, profile, RANGE, range));
	}

	private void requestRecolor() {
		WindowManager.getDefault().invokeWhenUIReady(() -> controller.fireColoringChanged());
	}

	@Override
	public Map<Integer, String> getPresentElements(Colorable colorable) {
		return CoulombicColoring.ELEMENTS;
	}

	@Override
	public String getElementDescription(int elementId, Colorable selection) {
		// Uses the SURFACE profile of this colorable, the group this strategy was built for.
		ColorProfile cp = controller.getColorProfile(SelectionColoringGroup.SURFACE, selection);
		float r = getRange(cp);

		// Min and max appear only when a range was stored for this selection and profile;
		// otherwise the legend uses the range value alone.
		Optional<CoulombicColoring.Range> range = rangeManager.findRange(selection, cp);
		if(range.isPresent()) {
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
		// The warning is given for any colorable, even when it holds no atoms.
		return Optional.of(WARNING);
	}
}
