/*
 * Holds a gate of a tunnel snapshot: vertex indices plus an optional gate point, both serialized
 * with XStream aliases.
 */
package com.altanor.tunnel.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import javax.vecmath.Vector4f;

public class Gate {

    @XStreamAlias("vertices")
    private int[] vertices = null;

    @XStreamAlias("gp")
    private Vector4f gp = null;

    public Gate() {
    }

    public Gate(int[] vertices) {
        this.vertices = vertices;
    }

    public void setGatePoint(Vector4f gp) {
        // The point passed in is copied, so later changes to the caller's vector do not reach the
        // gate.
        this.gp = new Vector4f(gp);
    }

    public int[] getVertices() {
        return vertices;
    }

    public void setVertices(int[] vertices) {
        this.vertices = vertices;
    }

    public int getVertex(int id) {
        // No bounds check is made here, unlike setVertex. An index out of range throws.
        return vertices[id];
    }

    public void setVertex(int index, int value) {
        // An index outside the array is silently ignored.
        if (index < 0 || index >= vertices.length) {
            return;
        }
        vertices[index] = value;
    }

    public Vector4f getGatePoint() {
        return gp;
    }

    @Override
    public String toString() {
        // Needs at least three vertices; fewer throws.
        return String.format("%d,%d,%d", vertices[0], vertices[1], vertices[2]);
    }
}
