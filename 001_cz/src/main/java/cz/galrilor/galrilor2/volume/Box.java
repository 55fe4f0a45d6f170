package cz.galrilor.galrilor2.volume;

import javax.vecmath.Vector3f;

/**
 * An axis-aligned box given by its lowest and highest corners.
 */
public class Box {

    private final Vector3f min;
    private final Vector3f max;

    public Box(Vector3f min, Vector3f max) {
        // The corners are copied from the arguments. The getters return the stored vectors, so
        // changing those moves the box.
        this.min = new Vector3f(min);
        this.max = new Vector3f(max);
    }

    public Vector3f getMin() {
        return min;
    }

    public Vector3f getMax() {
        return max;
    }

    public float getVolume() {
        // The result is negative when min exceeds max on an odd number of axes.
        return (max.x - min.x) * (max.y - min.y) * (max.z - min.z);
    }

    /**
     * @return the eight boxes of half the size that fill this box
     */
    public Box[] split8() {
        Vector3f c = new Vector3f(min);
        c.add(max);
        c.scale(0.5f);
        Box[] boxes = new Box[8];
        for (int i = 0; i < 8; i++) {
            // Bit 0 of i selects the upper half along x, bit 1 along y and bit 2 along z. For
            // example, i = 5 (binary 101) is high x, low y and high z.
            Vector3f lo = new Vector3f((i & 1) == 0 ? min.x : c.x, (i & 2) == 0 ? min.y : c.y, (i & 4) == 0 ? min.z : c.z);
            Vector3f hi = new Vector3f((i & 1) == 0 ? c.x : max.x, (i & 2) == 0 ? c.y : max.y, (i & 4) == 0 ? c.z : max.z);
            boxes[i] = new Box(lo, hi);
        }
        return boxes;
    }
}
