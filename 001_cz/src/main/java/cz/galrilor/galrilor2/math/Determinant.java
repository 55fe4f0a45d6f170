/*
 * Computes a determinant by reducing a copied matrix to upper-triangular form and multiplying its
 * pivots, negating once per row swap.
 */
package cz.galrilor.galrilor2.math;

/**
 * Determinant of a square matrix.
 */
public final class Determinant {

    private Determinant() {
    }

    /**
     * Gaussian elimination with partial pivoting on a copy; the argument is not changed.
     */
    public static double compute(double[][] matrix) {
        int n = matrix.length;
        double[][] a = new double[n][];
        for (int i = 0; i < n; i++) {
            a[i] = matrix[i].clone();
        }
        double det = 1;
        for (int c = 0; c < n; c++) {
            int pivot = c;
            for (int r = c + 1; r < n; r++) {
                if (Math.abs(a[r][c]) > Math.abs(a[pivot][c])) {
                    pivot = r;
                }
            }
            // The largest entry in this column is zero, so every remaining entry below the
            // diagonal is zero and the matrix is singular.
            if (a[pivot][c] == 0) {
                return 0;
            }
            if (pivot != c) {
                double[] tmp = a[pivot];
                a[pivot] = a[c];
                a[c] = tmp;
                // A row swap negates the determinant. For [[0,1],[1,0]], column 0 swaps the rows,
                // giving -1, and the unit pivots leave -1.
                det = -det;
            }
            det *= a[c][c];
            for (int r = c + 1; r < n; r++) {
                double f = a[r][c] / a[c][c];
                for (int k = c; k < n; k++) {
                    a[r][k] -= f * a[c][k];
                }
            }
        }
        return det;
    }
}
