/*
 * Builds a dashed segment between two points as vertex pairs, one pair per dash, for drawing as
 * separate lines.
 */
package cz.galrilor.renderer.util;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

public class LinesHelper {
	/**
	 * @param linesCount number of lines really drawn is {@code floor(linesCount/2)}
	 */
	public static List<Vector3f> getDashLine(Vector3f p1, Vector3f p2, int linesCount) {
		linesCount = Math.max(5, linesCount);
		final float dx = (p1.x - p2.x) / linesCount;
		final float dy = (p1.y - p2.y) / linesCount;
		final float dz = (p1.z - p2.z) / linesCount;

		List<Vector3f> points = new ArrayList<Vector3f>();

		for (int i = 0; i < linesCount - 1; i++) {
			if (i % 2 == 0) {
				// 2 points per line
				points.add(new Vector3f((i + 1) * dx + p2.x, (i + 1) * dy + p2.y, (i + 1) * dz + p2.z));
				points.add(new Vector3f((i) * dx + p2.x, (i) * dy + p2.y, (i) * dz + p2.z));
			}
		}
		return points;
	}
}
