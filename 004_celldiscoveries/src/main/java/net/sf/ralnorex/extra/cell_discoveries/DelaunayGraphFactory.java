/*
 * Builds a neighbor graph from a tetrahedral triangulation. Each cell's four vertex identifiers
 * are read and sorted, and every pair of valid identifiers becomes an edge. Cells reported as null
 * are skipped.
 */
package net.sf.ralnorex.extra.cell_discoveries;

import net.sf.ralnorex.extra.cell_discoveries.delaunay.Action;
import net.sf.ralnorex.extra.cell_discoveries.delaunay.TriangulationCells;

class DelaunayGraphFactory {
	private static final int INVALID_ID = -1;

	public Graph createGraph(final TriangulationCells tc) {
		final Graph g = Graph.newInstance();
		tc.forEachCell(new Action() {
			// The same buffer is reused for every cell.
			private static final int N_VERTICES = 4;
			private final int[] tmpV = new int[N_VERTICES];

			@Override
			public void perform(final int objectID) {
				// v may be the shared buffer tmpV, so its values are copied into locals before the
				// next cell refills it.
				final int[] v = tc.copyVertices(objectID, tmpV);
				if (v == null) {
					return;
				}
				int v0 = v[0];
				int v1 = v[1];
				int v2 = v[2];
				int v3 = v[3];
				// Sort the four vertex identifiers in ascending order.
				if (v0 > v1) {
					int tmp = v0;
					v0 = v1;
					v1 = tmp;
				}
				if (v2 > v3) {
					int tmp = v2;
					v2 = v3;
					v3 = tmp;
				}
				if (v0 > v2) {
					int tmp = v0;
					v0 = v2;
					v2 = tmp;
				}
				if (v1 > v3) {
					int tmp = v1;
					v1 = v3;
					v3 = tmp;
				}
				if (v1 > v2) {
					int tmp = v1;
					v1 = v2;
					v2 = tmp;
				}
				assert (((v0 <= v1) && (v1 <= v2)) && (v2 <= v3));
				// After sorting, invalid IDs (-1) come first; each valid vertex is linked to the
				// other valid vertices of its cell.
				if (v0 != INVALID_ID) {
					// addEdge stores each unordered pair only once, so later calls that repeat a
					// pair in reverse order leave the graph unchanged.
					g.addEdge(v0, v1);
					g.addEdge(v0, v2);
					g.addEdge(v0, v3);
				}
				if (v1 != INVALID_ID) {
					if (v0 != INVALID_ID) { g.addEdge(v1, v0); }
					g.addEdge(v1, v2);
					g.addEdge(v1, v3);
				}
				if (v2 != INVALID_ID) {
					if (v0 != INVALID_ID) { g.addEdge(v2, v0); }
					if (v1 != INVALID_ID) { g.addEdge(v2, v1); }
					g.addEdge(v2, v3);
				}
				if (v3 != INVALID_ID) {
					if (v0 != INVALID_ID) { g.addEdge(v3, v0); }
					if (v1 != INVALID_ID) { g.addEdge(v3, v1); }
					if (v2 != INVALID_ID) { g.addEdge(v3, v2); }
				}
			}
		});
		return g;
	}
}
