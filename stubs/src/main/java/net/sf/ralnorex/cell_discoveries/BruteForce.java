package net.sf.ralnorex.cell_discoveries;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.ralnorex.CellDiscovery;
import net.sf.ralnorex.events.EventSource;
import net.sf.ralnorex.events.EventSupport;
import net.sf.ralnorex.structure.Cell;
import net.sf.ralnorex.structure.Vertex;
import net.sf.ralnorex.tuples.Double3;
import net.sf.ralnorex.util.AngularMinimizer;

/**
 * Stand-in for the net.sf.ralnorex host library's default cell discovery: every neighbour search
 * shows the {@link AngularMinimizer} every vertex that is not disabled. On initialization a vertex
 * whose ball has the centre of another, larger (or equal and lower-numbered) one is marked
 * redundant, caused by that one. Disabling a vertex fires an EventObject (its source the vertex)
 * on the source for EventObject.
 */
public class BruteForce implements CellDiscovery, EventSupport {

    private List<Vertex> vertices = new ArrayList<>();
    private BitSet disabled = new BitSet();
    private Map<Class<?>, EventSource<?>> sources = new HashMap<>();

    @Override
    public void initialize(Collection<? extends Vertex> vertices) {
        this.vertices = new ArrayList<>(vertices);
        disabled = new BitSet();
        Map<List<Double>, Vertex> byCentre = new HashMap<>();
        for (Vertex v : this.vertices) {
            if (v.isInfinite()) {
                continue;
            }
            List<Double> centre = List.of(v.getGeometry().x0(), v.getGeometry().x1(), v.getGeometry().x2());
            Vertex other = byCentre.get(centre);
            if (other == null) {
                byCentre.put(centre, v);
            } else if (other.getGeometry().x3() >= v.getGeometry().x3()) {
                v.setRedundancyCause(other);
            } else {
                other.setRedundancyCause(v);
                byCentre.put(centre, v);
            }
        }
    }

    /**
     * Builds a cell of v step by step, each time taking the vertex with the smallest ball
     * orthogonal to those so far: the nearest in power to v, then the one closing the smallest
     * orthogonal ball of three, then of four. With all vertices in one plane the cell opens to
     * infinity. Null when the ball found is not empty (another vertex has a lower power at its
     * centre), as for a vertex that others hide.
     */
    @Override
    public Cell computeIncidentCell(Vertex v) {
        List<Vertex> chosen = new ArrayList<>();
        chosen.add(v);
        double[] centre = null;
        for (int step = 1; step < 4; step++) {
            Vertex best = null;
            double bestPower = Double.POSITIVE_INFINITY;
            double[] bestCentre = null;
            for (Vertex u : vertices) {
                if (u.isInfinite() || chosen.contains(u) || isDisabled(u) || u.getRedundancyCause() != null) {
                    continue;
                }
                chosen.add(u);
                double[] c = smallestOrthogonalBall(chosen);
                chosen.remove(chosen.size() - 1);
                if (c != null && (c[3] < bestPower || c[3] == bestPower && best != null && u.getID() < best.getID())) {
                    best = u;
                    bestPower = c[3];
                    bestCentre = c;
                }
            }
            if (best == null) {
                if (step < 3 || infinite() == null) {
                    return null;
                }
                double[] n = normal(chosen);
                return new Cell(new Vertex[] {chosen.get(0), chosen.get(1), chosen.get(2), infinite()}, new Double3(n[0], n[1], n[2]));
            }
            chosen.add(best);
            centre = bestCentre;
        }
        for (Vertex u : vertices) {
            if (!u.isInfinite() && !isDisabled(u) && power(u, centre) < centre[3] - 1e-9 * (1 + Math.abs(centre[3]))) {
                return null;
            }
        }
        return new Cell(chosen.toArray(new Vertex[4]), new Double3(centre[0], centre[1], centre[2]));
    }

    private static double power(Vertex v, double[] x) {
        double[] p = pos(v);
        return (x[0] - p[0]) * (x[0] - p[0]) + (x[1] - p[1]) * (x[1] - p[1]) + (x[2] - p[2]) * (x[2] - p[2]) - weight(v);
    }

    @Override
    public Cell computeNeighbor(Cell c, int slot) {
        AngularMinimizer m = new AngularMinimizer();
        m.initialize(c, slot);
        for (Vertex v : vertices) {
            if (!isDisabled(v)) {
                m.update(v);
            }
        }
        return m.getResult();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void disable(Vertex v) {
        disabled.set(v.getID());
        ((EventSource<EventObject>) getEventSource(EventObject.class)).fire(new EventObject(v));
    }

    @Override
    public boolean isDisabled(Vertex v) {
        return disabled.get(v.getID());
    }

    @Override
    public CellDiscovery createSharedInstance() {
        BruteForce shared = new BruteForce();
        shared.vertices = vertices;
        shared.disabled = (BitSet) disabled.clone();
        shared.sources = sources;
        return shared;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <E extends EventObject> EventSource<E> getEventSource(Class<E> eventClass) {
        return (EventSource<E>) sources.computeIfAbsent(eventClass, k -> new EventSource<E>());
    }

    private Vertex infinite() {
        for (Vertex v : vertices) {
            if (v.isInfinite()) {
                return v;
            }
        }
        return null;
    }

    /**
     * Centre and power (last) of the smallest ball orthogonal to the vertices' balls: its centre
     * has equal power to all of them and lies in their affine hull; null when they are
     * degenerate (on one line, in one plane).
     */
    private static double[] smallestOrthogonalBall(List<Vertex> vs) {
        int k = vs.size() - 1;
        double[] p0 = pos(vs.get(0));
        double w0 = weight(vs.get(0));
        double[][] d = new double[k][];
        double[] r = new double[k];
        for (int i = 0; i < k; i++) {
            double[] p = pos(vs.get(i + 1));
            d[i] = new double[] {p[0] - p0[0], p[1] - p0[1], p[2] - p0[2]};
            // with x = p0 + sum c_j d_j: 2 (x - p0).d_i = |d_i|^2 + w0 - w_i
            r[i] = (dot(d[i], d[i]) + w0 - weight(vs.get(i + 1))) / 2;
        }
        double[][] g = new double[k][k];
        for (int i = 0; i < k; i++) {
            for (int j = 0; j < k; j++) {
                g[i][j] = dot(d[i], d[j]);
            }
        }
        double[] c = gauss(g, r);
        if (c == null) {
            return null;
        }
        double[] x = p0.clone();
        for (int j = 0; j < k; j++) {
            for (int a = 0; a < 3; a++) {
                x[a] += c[j] * d[j][a];
            }
        }
        double power = 0;
        for (int a = 0; a < 3; a++) {
            power += (x[a] - p0[a]) * (x[a] - p0[a]);
        }
        return new double[] {x[0], x[1], x[2], power - w0};
    }

    private static double[] gauss(double[][] g, double[] r) {
        int k = r.length;
        double[][] m = new double[k][];
        double scale = 0;
        for (int i = 0; i < k; i++) {
            m[i] = new double[k + 1];
            System.arraycopy(g[i], 0, m[i], 0, k);
            m[i][k] = r[i];
            scale = Math.max(scale, g[i][i]);
        }
        for (int c = 0; c < k; c++) {
            int p = c;
            for (int i = c + 1; i < k; i++) {
                if (Math.abs(m[i][c]) > Math.abs(m[p][c])) {
                    p = i;
                }
            }
            if (Math.abs(m[p][c]) <= 1e-12 * scale) {
                return null;
            }
            double[] t = m[p];
            m[p] = m[c];
            m[c] = t;
            for (int i = 0; i < k; i++) {
                if (i != c) {
                    double f = m[i][c] / m[c][c];
                    for (int j = c; j <= k; j++) {
                        m[i][j] -= f * m[c][j];
                    }
                }
            }
        }
        double[] x = new double[k];
        for (int i = 0; i < k; i++) {
            x[i] = m[i][k] / m[i][i];
        }
        return x;
    }

    private static double[] normal(List<Vertex> three) {
        double[] a = pos(three.get(0)), b = pos(three.get(1)), c = pos(three.get(2));
        double[] u = {b[0] - a[0], b[1] - a[1], b[2] - a[2]}, w = {c[0] - a[0], c[1] - a[1], c[2] - a[2]};
        double[] n = {u[1] * w[2] - u[2] * w[1], u[2] * w[0] - u[0] * w[2], u[0] * w[1] - u[1] * w[0]};
        double l = Math.sqrt(dot(n, n));
        return new double[] {n[0] / l, n[1] / l, n[2] / l};
    }

    private static double[] pos(Vertex v) {
        return new double[] {v.getGeometry().x0(), v.getGeometry().x1(), v.getGeometry().x2()};
    }

    private static double weight(Vertex v) {
        return v.getGeometry().x3() * v.getGeometry().x3();
    }

    private static double dot(double[] a, double[] b) {
        return a[0] * b[0] + a[1] * b[1] + a[2] * b[2];
    }
}
