package cz.galrilor.controller.algorithm.surface;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps track of SphericalPatches already generated and centralizes patch
 * reuse.
 * 
 * @see cz.galrilor.controller.algorithm.surface.SphericalPatch
 */
public class ResolutionHandler {
	private float resolution;
	private int minSegments;
	private Map<Integer, SphericalPatch> patchMap;

	/**
	 * Creates a ResolutionHandler instance that builds SphericalPatch
	 * objects with resolution <i>resolution</i> and a minimal detail
	 * of <i>minSegments</i> segments.
	 * 
	 * @param resolution
	 * @param minSegments
	 */
	public ResolutionHandler(float resolution, int minSegments) {
		// Keeps every patch at one segment or more.
		if (minSegments < 1)
			minSegments = 1;

		this.resolution = resolution;
		this.minSegments = minSegments;
		patchMap = new HashMap<Integer, SphericalPatch>();
	}

	/**
	 * Provides a SphericalPatch of the provided <i>radius</i> at the predefined
	 * resolution level. If the patch doesn't exist yet, a new one is created
	 * to preserve reusability.
	 * 
	 * @param radius
	 * @return
	 */
	public SphericalPatch getSphericalPatch(float radius) {
		// Number of segments along a quarter of the circumference at the given
		// resolution
		Integer segments = (int) (1.5707499980926514 * radius / resolution + 0.5);
		if (segments < minSegments)
			segments = minSegments;

		// Cached by segment count, not radius, so radii that round to the same count share one
		// patch.
		SphericalPatch result = patchMap.get(segments);
		if (result == null) {
			result = new SphericalPatch(segments, resolution);
			patchMap.put(segments, result);
		}

		return result;
	}

	public float getResolution() {
		return resolution;
	}
}
