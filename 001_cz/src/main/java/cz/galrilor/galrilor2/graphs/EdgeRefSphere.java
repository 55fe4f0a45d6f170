/*
 * Extends a blockable edge with two 4D vectors, a sphere and a bottleneck; both are null until set
 * and are kept by reference.
 */
package cz.galrilor.galrilor2.graphs;

import javax.vecmath.Vector4f;

public class EdgeRefSphere extends EdgeBlockable {
    
    private Vector4f sphere;
    private Vector4f bottleneck;

    public Vector4f getBottleneck() {
        return bottleneck;
    }

    public void setBottleneck(Vector4f bottleneck) {
        this.bottleneck = bottleneck;
    }

    public Vector4f getSphere() {
        return sphere;
    }

    public void setSphere(Vector4f sphere) {
        this.sphere = sphere;
    }
    
}
