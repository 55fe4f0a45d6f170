/*
 * Wraps a triangulation and rewrites each vertex identifier it reports through a supplied
 * function, while cell iteration passes straight through; Delaunay uses this to turn point indices
 * into vertex IDs.
 */
package net.sf.ralnorex.extra.cell_discoveries;

import java.util.function.IntUnaryOperator;

import net.sf.ralnorex.extra.cell_discoveries.delaunay.Action;
import net.sf.ralnorex.extra.cell_discoveries.delaunay.TriangulationCells;

class Remap implements TriangulationCells {
	private final TriangulationCells tc;
	private final IntUnaryOperator remap;

	public Remap(final TriangulationCells tc, final IntUnaryOperator remap) {
		this.tc = tc;
		this.remap = remap;
	}

	@Override
	public int[] copyVertices(final int cellID, final int[] out) {
		// The wrapped source fills the caller's buffer, which is rewritten in place; null passes
		// on.
		final int[] ov = tc.copyVertices(cellID, out);
		if (ov == null) {
			return null;
		}
		for (int i = 0; i < ov.length; i++) {
			ov[i] = remap.applyAsInt(ov[i]);
		}
		return ov;
	}

	@Override
	public void forEachCell(final Action action) {
		tc.forEachCell(action);
	}
}
