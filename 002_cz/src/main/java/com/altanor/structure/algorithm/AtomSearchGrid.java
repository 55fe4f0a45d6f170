/*
 * Sorts atoms into a 3D array of cubic cells that cover the box from minXYZ to maxXYZ, using each
 * atom's position in one snapshot, so callers can look up the atoms near a point cell by cell
 * instead of scanning them all. The constructors settle the snapshot and cell size, size the grid,
 * then place each atom with addAtom. getLocalCoords maps a point to cell indices, and
 * getCellContent reads a cell back. A cell's list is created only when its first atom arrives.
 */
package com.altanor.structure.algorithm;

import com.altanor.structure.Structure;
import com.altanor.structure.primary.Atom;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.vecmath.Tuple3f;
import javax.vecmath.Vector3f;

/**
 * A regular grid of the AABB of a structure. Useful for efficiently searching for atoms in space
 */
public class AtomSearchGrid {

    /**
     * Edge length used when no cell size is passed, in the same units as atom positions.
     */
    private static float DEFAULT_CELL_SIZE = 5.0f;

    private final float cellSize;

    /**
     * Indexed [x][y][z]; a cell stays null until an atom falls into it.
     */
    private final AtomList[][][] grid;

    /**
     * Wraps the list because Java cannot create arrays of a generic type such as List<Atom>.
     */
    private static class AtomList {
        List<Atom> list = new ArrayList<>();
    }

    private final int[] subdivision = new int[3];
    private final Vector3f minXYZ;

    /**
     * Takes the snapshot from the structure of whichever atom the set's iterator returns first. It
     * returns -1 for an empty set, in which case no atom is ever placed, so the value is never
     * used.
     */
    private static int getNearestSnapshot(Set<Atom> atoms) {
        if (atoms.isEmpty()) {
            return -1;
        }
        return atoms.iterator().next().getStructure().getNearestSnaphotId();
    }

    public AtomSearchGrid(Set<Atom> atoms, Vector3f minXYZ, Vector3f maxXYZ) {
        this(atoms, getNearestSnapshot(atoms), minXYZ, maxXYZ);
    }

    public AtomSearchGrid(Set<Atom> atoms, int snapshot, Vector3f minXYZ, Vector3f maxXYZ) {
        this(atoms, snapshot, minXYZ, maxXYZ, DEFAULT_CELL_SIZE);
    }

    public AtomSearchGrid(Set<Atom> atoms, int snapshot, Vector3f minXYZ, Vector3f maxXYZ, float cellSize) {
        this.minXYZ = minXYZ;
        this.cellSize = cellSize;

        // Cell counts are rounded up so the far face is covered; for example, a span of 12 with
        // cell size 5 gives 3 cells covering 0 to 15. A span of 0 gives 0 cells, and then no atom
        // fits.
        subdivision[0] = (int) Math.ceil((maxXYZ.x - minXYZ.x) / cellSize);
        subdivision[1] = (int) Math.ceil((maxXYZ.y - minXYZ.y) / cellSize);
        subdivision[2] = (int) Math.ceil((maxXYZ.z - minXYZ.z) / cellSize);

        grid = new AtomList[subdivision[0]][subdivision[1]][subdivision[2]];

        for (Atom atom : atoms) {
            addAtom(atom, snapshot);
        }
    }

    /**
     * Solvent atoms are left out; a null structure yields an empty grid.
     */
    public AtomSearchGrid(Structure structure, Vector3f minXYZ, Vector3f maxXYZ) {
        this(structure != null ? new HashSet<>(structure.getAtomsExcludingSolvent()) : new HashSet<>(), minXYZ, maxXYZ);
    }

    public float getCellSize() {
        return cellSize;
    }

    public int[] getLocalCoords(Tuple3f p) {
        return getLocalCoords(p.x, p.y, p.z);
    }

    /**
     * Shifts the point by minXYZ, divides by the cell size, then truncates toward zero. With min x
     * 0 and cell 5, x = 12.3 gives 2.46, so index 2. Because truncation rounds toward zero,
     * offsets between -5 and 0 also map to index 0.
     */
    public int[] getLocalCoords(float x, float y, float z) {
        Vector3f globalCoords = new Vector3f(x, y, z);
        globalCoords.sub(minXYZ);
        globalCoords.scale(1.0f / cellSize);

        int[] coords = new int[3];
        coords[0] = (int) globalCoords.x;
        coords[1] = (int) globalCoords.y;
        coords[2] = (int) globalCoords.z;
        return coords;
    }

    private boolean inBounds(int[] coords) {
        for (int i = 0; i < 3; i++) {
            if (coords[i] < 0 || coords[i] >= subdivision[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Atoms whose cell falls outside the grid are dropped without notice.
     */
    private void addAtom(Atom atom, int snapshot) {
        int[] coords = getLocalCoords(atom.getPosition(snapshot));
        if (!inBounds(coords)) {
            return;
        }
        if (grid[coords[0]][coords[1]][coords[2]] == null) {
            grid[coords[0]][coords[1]][coords[2]] = new AtomList();
        }
        grid[coords[0]][coords[1]][coords[2]].list.add(atom);
    }

    /**
     * Returns null both for indices out of range and for cells with no atoms. Otherwise it returns
     * the grid's own list object.
     */
    public List<Atom> getCellContent(int x, int y, int z) {
        int[] coords = new int[]{x, y, z};
        if (!inBounds(coords) || grid[x][y][z] == null) {
            return null;
        }
        return grid[x][y][z].list;
    }
}
