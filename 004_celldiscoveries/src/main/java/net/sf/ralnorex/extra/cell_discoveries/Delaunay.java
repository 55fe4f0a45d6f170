package net.sf.ralnorex.extra.cell_discoveries;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;

import net.sf.ralnorex.CellDiscovery;
import net.sf.ralnorex.cell_discoveries.BruteForce;
import net.sf.ralnorex.events.EventSource;
import net.sf.ralnorex.events.EventSupport;
import net.sf.ralnorex.extra.cell_discoveries.delaunay.Action;
import net.sf.ralnorex.extra.cell_discoveries.delaunay.TriangulationCells;
import net.sf.ralnorex.extra.cell_discoveries.delaunay.TriangulationFactory;
import net.sf.ralnorex.filtering.FeasibleRegionFilterFactory;
import net.sf.ralnorex.filtering.SpatialFilter;
import net.sf.ralnorex.structure.Cell;
import net.sf.ralnorex.structure.Identifiable;
import net.sf.ralnorex.structure.Vertex;
import net.sf.ralnorex.tuples.Double3;
import net.sf.ralnorex.tuples.Double4;
import net.sf.ralnorex.util.AngularMinimizer;

import org.openide.util.Lookup;

/**
 * This cell discovery implementation uses the Delaunay triangulation to compute the neighbors.
 *
 * <p>
 * On initialization, the Delaunay triangulation of the non-redundant vertices is computed and turned into a graph of
 * neighboring vertices.
 *
 * <p>
 * When a neighbor is requested, the vertices of the graph are visited starting from the facet vertices of the source
 * cell, and each visited vertex that passes the spatial filter is evaluated by an {@link AngularMinimizer}. The
 * neighbors of a vertex are only visited if the vertex intersects the filter region.
 *
 * <p>
 * When no valid graph could be built, or no spatial filter can be created for the request, this class falls back to
 * the default CellDiscovery implementation, {@link BruteForce}.
 */
public class Delaunay implements CellDiscovery, EventSupport {
	/**
	 * Identifier of the vertex at infinity.
	 */
	private static final int INF_VERTEX_ID = 0;

	/**
	 * Returned by identify for a null vertex, so it can never match a real graph index.
	 */
	private static final int INVALID_ID = -1;

	private final TriangulationFactory mTFactory;
	private final DelaunayGraphFactory mGFactory = new DelaunayGraphFactory();
	private CellDiscovery mDefault;
	private EventSupport mEventSupport;
	private Graph mGraph;
	private double mOffset;
	private Vertex[] mVertexArray;
	/**
	 * Holds, per vertex ID, the marker of the last search that reached it; a vertex counts as
	 * visited only when its entry equals mCurrentMarker.
	 */
	private int[] mMarkers;
	/**
	 * Bumping this starts a new search without clearing mMarkers.
	 */
	private int mCurrentMarker = 0;

	/**
	 * Construct a new instance that will use the specified triangulation factory.
	 *
	 * @param tf the triangulation factory to use (not {@code null}).
	 */
	public Delaunay(final TriangulationFactory tf) {
		if (tf == null) {
			throw new NullPointerException("A triangulation factory must be provided.");
		}
		mTFactory = tf;
		mDefault = new BruteForce();
		// Events are served by the default discovery when it supports them.
		delegateEventSupport(mDefault);
	}

	/**
	 * Construct a new instance using a triangulation factory provided by the NetBeans {@code Lookup}
	 * {@code Default} instance.
	 */
	public Delaunay() {
		this(createTriangulationFactory());
	}

	private void delegateEventSupport(final Object dst) {
		if (dst instanceof EventSupport) {
			mEventSupport = (EventSupport) dst;
		} else {
			mEventSupport = null;
		}
	}

	/**
	 * {@inheritDoc}.
	 *
	 * <p>
	 * Redundant vertices are left out of the Delaunay triangulation.
	 *
	 * @param vertices
	 */
	@Override
	public void initialize(final Collection<? extends Vertex> vertices) {
		// Cleared first so a failed triangulation leaves no graph from earlier input behind.
		mVertexArray = null;
		mGraph = null;
		// Delegations
		delegateEventSupport(mDefault);
		mDefault.initialize(vertices);
		// The offset is computed once here and reused by every filter built in computeNeighbor.
		mOffset = FeasibleRegionFilterFactory.computeOffset(vertices);
		// Setup the triangulation and ensure that the redundant vertices are not delivered to the Delaunay algorithm
		final int nv = vertices.size();
		// Maps a point's index in the triangulation input back to its vertex ID; unused slots stay
		// -1.
		int[] remap = new int[nv];
		Arrays.fill(remap, -1);
		final List<Double3> points = new ArrayList<>(nv);
		for (final Vertex v : vertices) {
			if (v.getRedundancyCause() == null) {
				final Double4 g = v.getGeometry();
				points.add(new Double3(g.x0(), g.x1(), g.x2()));
				// Example: if vertex 2 is redundant, vertex 3 becomes point 2, so remap[2] == 3.
				remap[points.size() - 1] = v.getID();
			}
		}
		// Compute the Delaunay triangulation
		TriangulationCells cells = mTFactory.createTriangulation(points);
		if (cells != null) {
			if (points.size() < vertices.size()) {
				// Remapping is only needed when some vertices were skipped; negative IDs pass
				// through unchanged.
				cells = new Remap(cells, orig -> orig < 0 ? orig : remap[orig]);
			}
			// Compute the Delaunay graph
			mGraph = mGFactory.createGraph(cells);
			// Once compacted, no further edges can be added to the graph.
			mGraph.compact();
			// Verify if the computed graph is valid
			int cnt = 0;
			for (int vi = 0; vi < mGraph.countVertices(); vi++) {
				cnt += (mGraph.countNeighbors(vi) > 0 ? 1 : 0);
			}
			// The graph is kept only when every point but one has at least one neighbor; otherwise
			// all requests fall back to the default discovery.
			if (cnt != (points.size() - 1)) {
				mGraph = null;
			}
		}
		// Default initialization
		mVertexArray = vertices.toArray(new Vertex[vertices.size()]);
		// Indexed by vertex ID, so IDs must lie in [0, vertices.size()).
		mMarkers = new int[mVertexArray.length];
	}

	/**
	 * Compute the Voronoi cell incident to the provided vertex.
	 *
	 * <p>
	 * This method delegates to the default cell discovery implementation {@link BruteForce}.
	 *
	 * @param v the vertex (not {@code null}).
	 * @return the Voronoi cell for the vertex argument.
	 */
	@Override
	public Cell computeIncidentCell(final Vertex v) {
		return mDefault.computeIncidentCell(v);
	}

	private void initMarkers() {
		// Overflow would take years of searches; a wrapped marker could in theory match a stale
		// entry.
		mCurrentMarker++;
	}

	private void mark(final Vertex v) {
		mMarkers[v.getID()] = mCurrentMarker;
	}

	private boolean isMarked(final Vertex v) {
		final int m = mMarkers[v.getID()];
		return m == mCurrentMarker;
	}

	/**
	 * Compute the {@code Cell} instance that is the neighbor of the cell {@code c} across the facet specified by
	 * {@code slot}.
	 *
	 * @param c the source cell for which a neighbor across the provided facet slot must be found.
	 * @param slot the index of the facet where the neighbor Voronoi cell must be found.
	 * @return the neighbor cell of the source cell across the specified facet.
	 */
	@Override
	public Cell computeNeighbor(final Cell c, final int slot) {
		if (mGraph == null) {
			return mDefault.computeNeighbor(c, slot);
		}
		final Vertex[] vertexArray = mVertexArray;
		final FeasibleRegionFilterFactory factory = new FeasibleRegionFilterFactory(mOffset);
		final AngularMinimizer m = new AngularMinimizer();
		m.initialize(c, slot);
		SpatialFilter sf = factory.createFilter(m);
		if (sf == null) {
			return mDefault.computeNeighbor(c, slot);
		}
		// Start with the vertex at infinity
		final Vertex infty = vertexArray[INF_VERTEX_ID];
		assert !isDisabled(infty);
		m.update(infty);
		// Visit the graph starting from the facet vertices
		initMarkers();
		Queue<Vertex> queue = new ArrayDeque<>();
		// A facet has three vertices, which seed the breadth-first walk.
		for (int fv_slot = 0; fv_slot < 3; fv_slot++) {
			Vertex startV = m.getFacetVertex(fv_slot);
			assert !isDisabled(startV);
			queue.add(startV);
			// Marking on enqueue keeps each vertex out of the queue more than once per search.
			mark(startV);
		}
		Action inserter = new Action() {
			@Override
			public void perform(final int vertexID) {
				Vertex v = vertexArray[vertexID];
				if (!isMarked(v)) {
					queue.add(v);
					mark(v);
				}
			}
		};
		while (!queue.isEmpty()) {
			Vertex v = queue.remove();
			final int vid = identify(v);
			// Null and infinity vertices are never expanded, so the walk stays on finite vertices.
			if ((vid != INVALID_ID) && (vid != INF_VERTEX_ID)) {
				final SpatialFilter.Intersection code = sf.testIntersection(v.getGeometry());
				if (code != SpatialFilter.Intersection.NONE) {
					// Neighbors are expanded whenever the vertex touches the filter region, even
					// when it is disabled or not fully inside.
					mGraph.forEachNeighbor(vid, inserter);
					if (!isDisabled(v) && (code == SpatialFilter.Intersection.FILTER)) {
						if (m.update(v)) {
							// A better candidate narrows the filter, which prunes later expansion.
							sf = factory.improveFilter(sf, m);
						}
					}
				}
			}
		}
		return m.getResult();
	}

	private static int identify(final Identifiable h) {
		return (h != null ? h.getID() : INVALID_ID);
	}

	/**
	 * Delegates disabling the vertex to the default cell discovery.
	 *
	 * @param v the vertex to disable.
	 */
	@Override
	public void disable(final Vertex v) {
		mDefault.disable(v);
	}

	@Override
	public boolean isDisabled(final Vertex v) {
		return mDefault.isDisabled(v);
	}

	private static List<Double3> createPoints(final Collection<? extends Vertex> vertices) {
		Iterator<? extends Vertex> vit = vertices.iterator();
		if (!vit.hasNext()) {
			return Collections.emptyList();
		}
		int capacity = vertices.size();
		List<Double3> points = new ArrayList<>(capacity);
		while (vit.hasNext()) {
			Vertex v = vit.next();
			Double4 g = v.getGeometry();
			points.add(new Double3(g.x0(), g.x1(), g.x2()));
		}
		return points;
	}

	@Override
	public CellDiscovery createSharedInstance() throws Exception {
		Delaunay s = (Delaunay) getClass().newInstance();
		s.mDefault = mDefault.createSharedInstance();
		// The copy reports events through this instance.
		s.delegateEventSupport(this);
		// The compacted graph and vertex array are shared with the copy; markers are copied so
		// searches in each instance do not interfere.
		s.mGraph = mGraph;
		s.mOffset = mOffset;
		s.mVertexArray = mVertexArray;
		s.mMarkers = Arrays.copyOf(mMarkers, mMarkers.length);
		s.mCurrentMarker = mCurrentMarker;
		return s;
	}

	private static TriangulationFactory createTriangulationFactory() {
		final Lookup services = Lookup.getDefault();
		return services.lookup(TriangulationFactory.class);
	}

	@Override
	public <E extends EventObject> EventSource<E> getEventSource(final Class<E> eventClass) {
		return (mEventSupport != null ? mEventSupport.getEventSource(eventClass) : null);
	}
}
