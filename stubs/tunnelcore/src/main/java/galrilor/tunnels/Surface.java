package galrilor.tunnels;

import algorithms.triangulation.VoronoiDiagram;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.PriorityQueue;

/**
 * Part of the tunnel core stand-in: how deep a point lies below the protein surface that a probe
 * of the shell radius rolling in from outside defines. On a 1 Å grid around the atoms, the cells
 * the probe fits in and reaches from the grid's border are outside; the depth of a point is its
 * distance from the nearest outside cell (measured along the grid) less the shell radius, so 0 or
 * less at and beyond the surface.
 */
final class Surface {

    private static final double H = 1.0;
    private final double ox, oy, oz, shellRadius;
    private final int nx, ny, nz;
    private final double[] distance;

    Surface(VoronoiDiagram.Grid grid, double shellRadius) {
        this.shellRadius = shellRadius;
        double[] b = grid.bounds();
        double margin = b[6] + shellRadius + 2 * H;
        ox = b[0] - margin;
        oy = b[1] - margin;
        oz = b[2] - margin;
        nx = (int) Math.ceil((b[3] - b[0] + 2 * margin) / H) + 1;
        ny = (int) Math.ceil((b[4] - b[1] + 2 * margin) / H) + 1;
        nz = (int) Math.ceil((b[5] - b[2] + 2 * margin) / H) + 1;
        distance = new double[nx * ny * nz];
        Arrays.fill(distance, Double.POSITIVE_INFINITY);
        boolean[] seen = new boolean[distance.length];
        Deque<Integer> flood = new ArrayDeque<>();
        for (int i = 0; i < nx; i++) {
            for (int j = 0; j < ny; j++) {
                for (int k = 0; k < nz; k++) {
                    if (i == 0 || j == 0 || k == 0 || i == nx - 1 || j == ny - 1 || k == nz - 1) {
                        seen[index(i, j, k)] = true;
                        flood.add(index(i, j, k));
                    }
                }
            }
        }
        PriorityQueue<double[]> queue = new PriorityQueue<>((p, q) -> Double.compare(p[0], q[0]));
        while (!flood.isEmpty()) {
            int c = flood.poll();
            distance[c] = 0;
            queue.add(new double[] {0, c});
            int i = c / (ny * nz), j = c / nz % ny, k = c % nz;
            int[][] steps = {{1, 0, 0}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}};
            for (int[] s : steps) {
                int a = i + s[0], bb = j + s[1], cc = k + s[2];
                if (a >= 0 && bb >= 0 && cc >= 0 && a < nx && bb < ny && cc < nz && !seen[index(a, bb, cc)]) {
                    seen[index(a, bb, cc)] = true;
                    if (grid.clearance(ox + a * H, oy + bb * H, oz + cc * H) >= shellRadius) {
                        flood.add(index(a, bb, cc));
                    }
                }
            }
        }
        while (!queue.isEmpty()) {
            double[] e = queue.poll();
            int c = (int) e[1];
            if (e[0] > distance[c]) {
                continue;
            }
            int i = c / (ny * nz), j = c / nz % ny, k = c % nz;
            for (int a = Math.max(0, i - 1); a <= Math.min(nx - 1, i + 1); a++) {
                for (int bb = Math.max(0, j - 1); bb <= Math.min(ny - 1, j + 1); bb++) {
                    for (int cc = Math.max(0, k - 1); cc <= Math.min(nz - 1, k + 1); cc++) {
                        double d = e[0] + H * Math.sqrt((a - i) * (a - i) + (bb - j) * (bb - j) + (cc - k) * (cc - k));
                        if (d < distance[index(a, bb, cc)]) {
                            distance[index(a, bb, cc)] = d;
                            queue.add(new double[] {d, index(a, bb, cc)});
                        }
                    }
                }
            }
        }
    }

    double depth(double x, double y, double z) {
        int i = (int) Math.round((x - ox) / H), j = (int) Math.round((y - oy) / H), k = (int) Math.round((z - oz) / H);
        if (i < 0 || j < 0 || k < 0 || i >= nx || j >= ny || k >= nz) {
            return -shellRadius;
        }
        return distance[index(i, j, k)] - shellRadius;
    }

    private int index(int i, int j, int k) {
        return (i * ny + j) * nz + k;
    }
}
