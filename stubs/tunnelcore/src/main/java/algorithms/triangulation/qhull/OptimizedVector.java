package algorithms.triangulation.qhull;

import java.util.Arrays;

/**
 * Stand-in for the tunnel core library's growable array of hull facets.
 */
public class OptimizedVector {

    public Object[] elementData = new Object[16];
    public int elementCount;

    public Object elementAt(int i) {
        return elementData[i];
    }

    public int size() {
        return elementCount;
    }

    public void addElement(Object o) {
        if (elementCount == elementData.length) {
            elementData = Arrays.copyOf(elementData, elementCount * 2);
        }
        elementData[elementCount++] = o;
    }
}
