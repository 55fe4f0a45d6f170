package net.sf.ralnorex.extra.cell_discoveries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.sf.ralnorex.CellDiscovery;
import net.sf.ralnorex.cell_discoveries.BruteForce;
import net.sf.ralnorex.extra.cell_discoveries.delaunay.Action;
import net.sf.ralnorex.extra.cell_discoveries.delaunay.TriangulationCells;
import net.sf.ralnorex.structure.Cell;
import net.sf.ralnorex.structure.Vertex;
import net.sf.ralnorex.tuples.Double4;

import org.junit.Test;

/**
 * The Delaunay-graph discovery (its triangulation factory found through Lookup) gives the same
 * neighbours as the host's BruteForce: over every cell reached from one cell of a small random set
 * of balls, and on balls in one plane, where no graph can be built and it falls back to
 * BruteForce.
 */
public class DelaunayTest {

    @Test
    public void sameNeighboursAsBruteForce() {
        // The fixed seed keeps the ball set, and with it the number of cells reached, the same on
        // every run.
        Random random = new Random(5);
        List<Vertex> vertices = new ArrayList<>();
        // Index 0 holds the vertex at infinity, which is why the search for a first cell starts at
        // index 1.
        vertices.add(Vertex.atInfinity());
        for (int i = 0; i < 25; i++) {
            vertices.add(new Vertex(i + 1, new Double4(10 * random.nextDouble(), 10 * random.nextDouble(), 10 * random.nextDouble(), 1 + random.nextDouble())));
        }
        // Requiring more than 100 cells makes sure the walk covered a large part of the set.
        assertTrue(compare(vertices) > 100);
    }

    @Test
    public void fallsBackToBruteForceWithoutGraph() {
        List<Vertex> vertices = new ArrayList<>();
        vertices.add(Vertex.atInfinity());
        // Every point gets z = 0, so all balls lie in one plane.
        double[][] flat = {{0, 0}, {4, 0.5}, {0.3, 4}, {4.2, 4.1}, {2, 2.2}, {6, 1}};
        for (double[] p : flat) {
            // The ID is the list size before adding, so each ID equals its list index.
            vertices.add(new Vertex(vertices.size(), new Double4(p[0], p[1], 0, 1)));
        }
        assertTrue(compare(vertices) > 0);
    }

    /** A cell with one corner missing (-1) links its other three vertices. */
    @Test
    public void cellWithMissingCornerLinksTheOthers() {
        TriangulationCells cells = new TriangulationCells() {
            @Override
            public void forEachCell(Action action) {
                action.perform(0);
            }

            @Override
            public int[] copyVertices(int t, int[] buffer) {
                buffer[0] = 3;
                buffer[1] = -1;
                buffer[2] = 1;
                buffer[3] = 2;
                return buffer;
            }
        };
        // A corner of -1 gives no edges, so only 1-2, 1-3 and 2-3 are counted.
        assertEquals(3, new DelaunayGraphFactory().createGraph(cells).countEdges());
    }

    /** Walks all cells from one, comparing each neighbour; returns the number of cells. */
    private static int compare(List<Vertex> vertices) {
        CellDiscovery bruteForce = new BruteForce();
        bruteForce.initialize(vertices);
        CellDiscovery delaunay = new Delaunay();
        delaunay.initialize(vertices);
        Cell first = null;
        // This tries vertices until one has an incident cell. If none has, get runs past the end
        // and throws.
        for (int v = 1; first == null; v++) {
            first = bruteForce.computeIncidentCell(vertices.get(v));
        }
        // Cells are keyed by their vertex ID sets, so one cell reached with its corners in another
        // order counts once.
        Set<Set<Integer>> seen = new HashSet<>();
        Deque<Cell> queue = new ArrayDeque<>(Arrays.asList(first));
        seen.add(ids(first));
        while (!queue.isEmpty()) {
            Cell c = queue.poll();
            for (int slot = 0; slot < 4; slot++) {
                Cell expected = bruteForce.computeNeighbor(c, slot);
                Cell actual = delaunay.computeNeighbor(c, slot);
                assertNotNull(expected);
                // Comparing ID sets ignores the order of corners within a cell.
                assertEquals(c + " slot " + slot, ids(expected), ids(actual));
                // Only BruteForce's cells are queued, so the walk never depends on the result
                // under test.
                if (seen.add(ids(expected))) {
                    queue.add(expected);
                }
            }
        }
        return seen.size();
    }

    private static Set<Integer> ids(Cell c) {
        Set<Integer> ids = new HashSet<>();
        for (int i = 0; i < 4; i++) {
            ids.add(c.getVertex(i).getID());
        }
        return ids;
    }
}
