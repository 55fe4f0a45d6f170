package cz.galrilor.controller.algorithm.lsms;

import javax.vecmath.Vector4f;

/**
 * A voxel of the level set grid while the front moves: its grid position, its arrival time T (the
 * distance the front has travelled to it) and the seed that front came from, a sphere or another
 * cell. Cells are ordered by T, so a priority queue visits the nearest first.
 */
public class Cell implements Comparable<Cell> {

    public final short x;
    public final short y;
    public final short z;
    private float t;
    private Vector4f nearestSphereSeed;
    private Cell nearestCellSeed;

    public Cell(short x, short y, short z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float getT() {
        return t;
    }

    public void setT(float t) {
        this.t = t;
    }

    public Vector4f getNearestSphereSeed() {
        return nearestSphereSeed;
    }

    public void setNearestSphereSeed(Vector4f nearestSphereSeed) {
        this.nearestSphereSeed = nearestSphereSeed;
    }

    public Cell getNearestCellSeed() {
        return nearestCellSeed;
    }

    public void setNearestCellSeed(Cell nearestCellSeed) {
        this.nearestCellSeed = nearestCellSeed;
    }

    @Override
    public int compareTo(Cell o) {
        return Float.compare(t, o.t);
    }
}
