package cz.galrilor.controller.algorithm.lsms;

import com.altanor.core.vecmath.Vector3i;

import java.util.BitSet;

import javax.vecmath.Point3i;
import javax.vecmath.Tuple3i;

/**
 * This class represents three-dimensional matrix of bits.
 */
public class BitMatrix3D {

    /**
     * A {@linkplain BitSet} flatten representation of a {@link BitMatrix3D}.
     */
    private BitSet matrix;

    /**
     * Dimensions of this matrix in voxels in x, y and z directions.
     */
    private Tuple3i size;

    /**
     * Creates instance of {@linkplain BitMatrix3D} and allocates necessary space in memory. All bits are initially set to zero.
     *
     * @param size size of matrix into x, y, and z direction
     */
    public BitMatrix3D(final int size) {
        this.size = new Point3i(size, size, size);
        // The total bit count is size cubed, so it overflows int once size exceeds 1290.
        matrix = new BitSet(size * size * size);
    }

    /**
     * Creates deep copy of the <code>matrix</code>
     *
     * @param matrix matrix to clone
     */
    public BitMatrix3D(BitMatrix3D matrix) {
        if (matrix != null) {
            // The size tuple is shared with the source, not copied; only the bit set is
            // duplicated. A null source leaves both fields null.
            this.size = matrix.size;
            this.matrix = (BitSet) matrix.matrix.clone();
        }
    }

    /**
     * Creates instance of {@linkplain BitMatrix3D} and allocates necessary space in memory. All bits are initially set to zero.
     *
     * @param size size of matrix into x, y, and z direction
     */
    public BitMatrix3D(final Tuple3i size) {
        this.size = size;
        matrix = new BitSet(size.x * size.y * size.z);
    }

    /**
     * A basic constructor storing given <code>values</code> in matrix of given <code>size</code>.
     *
     * @param values an array used as underlying data storage
     * @param size   size of matrix into x, y, and z direction
     */
    public BitMatrix3D(BitSet values, Tuple3i size) {
        // The given bit set is kept as the live storage, so later changes on either side are seen
        // by both.
        this.matrix = values;
        this.size = new Vector3i(size.x, size.y, size.z);
    }

    /**
     * Returns the boolean value at given position.
     *
     * @param x x position of desired element
     * @param y y position of desired element
     * @param z z position of desired element
     * @return true in case, that the element at given position is within surface
     */
    public boolean get(int x, int y, int z) {
        // Bits are stored with z varying fastest, so index = (x * size.y + y) * size.z + z; for a
        // 4x4x4 matrix, (1,2,3) maps to 16 + 8 + 3 = 27.
        return matrix.get(x * size.y * size.z + y * size.z + z);
    }

    /**
     * Sets the boolean value at given position.
     *
     * @param x   x position of desired element
     * @param y   y position of desired element
     * @param z   z position of desired element
     * @param val new value to be set at given position
     */
    public void set(int x, int y, int z, boolean val) {
        matrix.set(x * size.y * size.z + y * size.z + z, val);
    }

    /**
     * Sets all bits to the complementary value.
     */
    public void flip() {
        // Only the first x*y*z bits are flipped, so bits beyond the matrix stay untouched.
        matrix.flip(0, size.x * size.y * size.z);
    }

    public BitSet getValues() {
        // This returns the live bit set; bulk operations on it change this matrix directly.
        return matrix;
    }

    public Tuple3i getSize() {
        return size;
    }

    public int getTotalSize() {
        return size.x * size.y * size.z;
    }
}
