package net.sf.ralnorex.extra.cell_discoveries;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import net.sf.ralnorex.extra.cell_discoveries.delaunay.Action;

class GraphImpl extends Graph {
	private static class Edge implements Comparable<Edge> {
		/**
		 * Seed for the two-vertex hash, mixed in hashCode(int, int).
		 */
		private static final int HASH_SEED_0 = 0xdeadbeef;
		private final int v0;
		private final int v1;

		public Edge(final int v0, final int v1) {
			// Callers must order the endpoints so that {a,b} and {b,a} give equal edges.
			assert v0 <= v1;
			this.v0 = v0;
			this.v1 = v1;
		}

		@Override
		public int hashCode() {
			return hashCode(v0, v1);
		}

		@SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
		@Override
		public boolean equals(final Object obj) {
			// Assumes obj is an Edge; another type throws ClassCastException.
			final Edge other = (Edge) obj;
			return (other != null) && ((v0 == other.v0) && (v1 == other.v1));
		}

		@Override
		public int compareTo(final Edge o) {
			return v0 < o.v0 ? -1 : v0 > o.v0 ? 1 : v1 < o.v1 ? -1 : v1 > o.v1 ? 1 : 0;
		}

		@Override
		public String toString() {
			return "{" + v0 + ", " + v1 + "}";
		}

		static int hashCode(final int v0, final int v1) {
			int tmp = HASH_SEED_0 ^ (v0 - 1640531527 - 1418740800 - 139759685);
			return (tmp ^ (v1 - 1640531527 + (tmp << 6) + (tmp >> 2)));
		}
	}

	private static class IntList {
		private static int[] EMPTY_ARRAY = new int[0];
		private int mSize = 0;
		private int[] mValues;

		public IntList() {
			mValues = EMPTY_ARRAY;
		}

		public IntList(final int initialCapacity) {
			if (initialCapacity < 0) {
				throw new IllegalArgumentException("Illegal Capacity: " + initialCapacity);
			}
			mValues = initialCapacity > 0 ? new int[initialCapacity] : EMPTY_ARRAY;
		}

		public void add(final int value) {
			ensureCapacity(mSize + 1);
			mValues[mSize++] = value;
		}

		public void ensureCapacity(final int minCapacity) {
			int oldCapacity = mValues.length;
			if (minCapacity > oldCapacity) {
				// Grows by about half; example: capacity 8 becomes 13.
				int newCapacity = oldCapacity * 3 / 2 + 1;
				if (newCapacity < minCapacity) {
					newCapacity = minCapacity;
				}
				mValues = Arrays.copyOf(mValues, newCapacity);
			}
		}

		public int[] toArray(final int[] dst) {
			System.arraycopy(mValues, 0, dst, 0, mSize);
			return dst;
		}

		public int size() {
			return mSize;
		}

		void forEach(final Action a) {
			final int size = mSize;
			final int[] values = mValues;
			// Guards the loop against a size beyond the backing array.
			final int n = size <= values.length ? size : values.length;
			for (int i = 0; i < n; i++) {
				a.perform(values[i]);
			}
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder(2 + 4 * mSize);
			sb.append("{");
			if (mSize > 0) {
				sb.append(mValues[0]);
				for (int i = 1; i < mSize; i++) {
					sb.append(", ").append(mValues[i]);
				}
			}
			sb.append("}");
			return sb.toString();
		}
	}

	/**
	 * Set only serves to reject duplicates while the graph is built; compact sets it to null.
	 */
	private HashSet<Edge> mEdges = new HashSet<>();
	private ArrayList<IntList> mVertexNeighbors = new ArrayList<>();

	@Override
	public int countEdges() {
		return mEdges.size();
	}

	@Override
	public int countVertices() {
		return mVertexNeighbors.size();
	}

	@Override
	public int countNeighbors(final int v) {
		return mVertexNeighbors.get(v).size();
	}

	/**
	 * Add a new edge between the provided vertices {@code vi} and {@code vj} defined exclusively by their indices.
	 *
	 * <p>
	 * If the edge already exists, this method does not have any effect.
	 *
	 * @param vi the index of the first vertex.
	 * @param vj the index of the second vertex.
	 */
	@Override
	public void addEdge(int vi, int vj) {
		final int DEFAULT_CAPACITY = 8;
		// Force ordering compliance in order to avoid edges being added for each sub-orientation
		if (vi > vj) {
			int tmp = vi;
			vi = vj;
			vj = tmp;
		}
		// Add the new edge
		final boolean modified = mEdges.add(new Edge(vi, vj));
		if (modified) {
			// The edge was not present yet. Therefore, update both nodes making them neighbors of each other.
			// Make sure that the neighbor lists exist
			final int oldSize = mVertexNeighbors.size();
			// Neighbor lists are created for every index up to vj, so indices never seen in an
			// edge get empty lists.
			if (oldSize <= vj) {
				mVertexNeighbors.ensureCapacity(vj + 1);
				for (int j = oldSize; j <= vj; j++) {
					mVertexNeighbors.add(new IntList(DEFAULT_CAPACITY));
				}
			}
			// Register each vertex as a neighbor of the other
			mVertexNeighbors.get(vj).add(vi);
			// A self-edge (vi == vj) adds the vertex twice to its own list.
			mVertexNeighbors.get(vi).add(vj);
		}
	}

	/**
	 * Recompute the layout of each individual neighbor list so that it is as compact as possible.
	 */
	@Override
	public void compact() {
		// Delete unnecessary data that can be safely removed
		mEdges = null;
		// Trim intermediate storage
		for (IntList nl : mVertexNeighbors) {
			final int oldSize = nl.size();
			if (oldSize < nl.mValues.length) {
				// Trims each list to its exact size; later adds would grow it again.
				nl.mValues = Arrays.copyOf(nl.mValues, oldSize);
			}
		}
		mVertexNeighbors.trimToSize();
	}

	@Override
	public void forEachNeighbor(final int vi, final Action a) {
		mVertexNeighbors.get(vi).forEach(a);
	}
}
