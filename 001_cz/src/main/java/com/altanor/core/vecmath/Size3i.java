package com.altanor.core.vecmath;

import javax.vecmath.Tuple3i;

/** Similar to Point3i, but represents a spatial extent
 *
 */
public class Size3i extends Tuple3i {

    public Size3i() {
        super();
    }

    public Size3i(Tuple3i t1) {
        super(t1);
    }

    /**
     * Takes the first three entries of t as x, y and z.
     */
    public Size3i(int[] t) {
        super(t);
    }

    public Size3i(int x, int y, int z) {
        super(x, y, z);
    }
}
