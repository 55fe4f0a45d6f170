package cz.galrilor.controller.algorithm.planes;

import Jama.EigenvalueDecomposition;
import Jama.Matrix;

import com.altanor.core.math.geometry.Plane;
import com.altanor.core.math.geometry.utilities.VectorUtilities;

import java.util.List;

import javax.vecmath.Vector3f;

/**
 * Compute a Best Fit Plane (Hyper Plane) through a set of points. Using Linear Least Squares Method. 
 * 
 *
 * example of usage 
 * 
 *      List<Vector3f> points = new ArrayList<>();
 *      points.add(new Vector3f(1, 1, 1));
 *      ...
 *      Plane plane = BestFitPlane.FindLLSQPlane(points);
 */
public class BestFitPlane {
	
    /**
     * @param Matrix m.
     * @return the largest entry in the matrix.
     */
    private static float FindLargestEntry(Matrix m) {
      // Only the top-left 3x3 block is scanned, so this assumes a 3x3 matrix. The result is the
      // largest absolute value, and it stays 0 for an all-zero matrix.
      float result = 0.0F;
      for (int i = 0; i < 3; ++i) {
        for (int j = 0; j < 3; ++j) {
          float entry = (float) Math.abs(m.get(i, j));
          result = Math.max(entry, result);
        }
      }
      return result;
    }
    
    /**
     * @param Matrix a square symmetric matrix.
     * @return the eigen vector having the largest eigen value
     */
    private static Vector3f FindEigenVectorAssociatedWithLargestEigenValue(Matrix m) {
      // The matrix is scaled so that its largest entry is 1 before it is powered. Without this,
      // the entries could overflow or underflow during the repeated squaring.
      float scale = FindLargestEntry(m);
      Matrix mc = m.times(1.0F / scale);
      // Squaring three times gives the 8th power of the matrix. This spreads the eigenvalues
      // apart, for example a ratio of 2 between them becomes 256, so the power iteration converges
      // in fewer steps.
      mc = mc.times(mc);
      mc = mc.times(mc);
      mc = mc.times(mc);
      // Start with a fixed initial guess, then refine with power method.
      Vector3f v = new Vector3f(1, 1, 1);
      // This holds a reference to the previous iterate. The mult call returns a new vector, so
      // lastV is never the same object as v.
      Vector3f lastV = v;
      for (int i = 0; i < 100; ++i) {
        v = mult(mc, v);
        v.normalize();
        // In float precision this threshold is almost never reached, so the loop usually runs all
        // 100 iterations.
        if (VectorUtilities.distance(v, lastV) < (float) 1E-16) {
          break;
        }
        lastV = v;
      }
      return v;
    }    

    /**
     * Computes a Best-Fit Plane through a set of points using Linear Least-Squared method.  
     * 
     * @param List of 3D points.
     * @return a Plane
     */
    public static Plane FindLLSQPlane(List<Vector3f> points) {
      // An empty list makes count 0, and the division into center then gives NaN coordinates.
      int count = points.size();
      Vector3f sum = new Vector3f();
      for (int i = 0; i < count; ++i) {
        sum.x += points.get(i).x;
        sum.y += points.get(i).y;
        sum.z += points.get(i).z;
      }
      Vector3f center = new Vector3f(sum.x / count, sum.y / count, sum.z / count);
      // Calc full 3x3 covariance matrix, excluding symmetries:
      float sumXX = 0.0F, sumXY = 0.0F, sumXZ = 0.0F;
      float sumYY = 0.0F, sumYZ = 0.0F;
      float sumZZ = 0.0F;
      for (int i = 0; i < count; ++i) {
        float diffX = points.get(i).x - center.getX();
        float diffY = points.get(i).y - center.getY();
        float diffZ = points.get(i).z - center.getZ();
        sumXX += diffX * diffX;
        sumXY += diffX * diffY;
        sumXZ += diffX * diffZ;
        sumYY += diffY * diffY;
        sumYZ += diffY * diffZ;
        sumZZ += diffZ * diffZ;
      }
      Matrix m = new Matrix(new double[][]{
        new double[]{sumXX, sumXY, sumXZ},
        new double[]{sumXY, sumYY, sumYZ},
        new double[]{sumXZ, sumYZ, sumZZ},
      });
      // The inverse does not exist for a singular matrix. This happens when all points lie on one
      // plane, and then the normal is taken from the eigen decomposition directly. When all points
      // are collinear, or there are fewer than 3 distinct points, null is returned. The rank test
      // also catches a nearly singular matrix.
      float det = (float) m.det();
      int rank = m.rank();
      if (det == 0 || rank < 3) {
        if (rank < 2) {
          return null;
        }
        EigenvalueDecomposition eig = m.eig();
        double[] values = eig.getRealEigenvalues();
        int k = 0;
        for (int i = 1; i < values.length; ++i) {
          if (values[i] < values[k]) {
            k = i;
          }
        }
        Matrix vectors = eig.getV();
        Vector3f planeNormal = new Vector3f((float) vectors.get(0, k),
            (float) vectors.get(1, k), (float) vectors.get(2, k));
        return new Plane(center, planeNormal);
      }
      // The largest eigenvalue of the inverse belongs to the smallest eigenvalue of the covariance
      // matrix. That eigenvector is the direction of least spread, which is the plane normal.
      Matrix mInverse = m.inverse();
      Vector3f normal =
          FindEigenVectorAssociatedWithLargestEigenValue(mInverse);
      return new Plane(center, normal);
    }
    
    /**
     * This multiplies the 3x3 matrix by the vector and returns a new vector. The argument v is not
     * modified.
     */
    private static Vector3f mult(Matrix m, Vector3f v) {
        Vector3f result = new Vector3f();
        result.x = (float) (m.get(0,0) * v.x + m.get(0,1) * v.y + m.get(0,2) * v.z); 
        result.y = (float) (m.get(1,0) * v.x + m.get(1,1) * v.y + m.get(1,2) * v.z);
        result.z = (float) (m.get(2,0) * v.x + m.get(2,1) * v.y + m.get(2,2) * v.z);
        return result;
    }
    
    
}
