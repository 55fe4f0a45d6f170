package net.sf.ralnorex.extra.cell_discoveries.delaunay;

public interface TriangulationCells {

    /** Runs an action for each cell index. */
    public abstract void forEachCell(Action action);

    /**
     * Takes a cell index t and a buffer, and returns an int array of that cell's vertex indices.
     */
    public abstract int[] copyVertices(int t, int[] buffer);

}
