package net.sf.ralnorex.extra.cell_discoveries;

import net.sf.ralnorex.extra.cell_discoveries.delaunay.Action;

abstract class Graph {
	protected Graph() {
	}

	/**
	 * Valid only before compact, which drops the edge set.
	 */
	public abstract int countEdges();

	/**
	 * Count the number of vertices that exist in this graph.
	 *
	 * <p>
	 * The returned value may be larger than the total number of vertices in this graph. A value of {@code m} indicates
	 * that all vertices specified by identifiers between {@code 0} and {@code m-1} exist on the graph. Checking if any
	 * given vertex index {@code [0, m-1]} actually exists in the graph depends on the {@code Graph} implementation
	 * being used.
	 *
	 * @return the number of vertices that exist in this graph.
	 */
	public abstract int countVertices();

	public abstract int countNeighbors(int vertexId);

	public abstract void addEdge(int vi, int vj);

	/**
	 * Calls the action once per neighbor vertex index.
	 */
	public abstract void forEachNeighbor(int vertexId, Action a);

	/**
	 * After this call, adding edges or counting them is no longer supported.
	 */
	public abstract void compact();

	/**
	 * The only implementation handed out is GraphImpl.
	 */
	public static Graph newInstance() {
		return new GraphImpl();
	}
}
