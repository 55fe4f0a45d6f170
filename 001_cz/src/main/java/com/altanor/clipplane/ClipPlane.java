/*
 * Represents one clipping plane of a structure and keeps its plane equation in step with its
 * settings. updateTransformation rebuilds the equation from three matrices: a locked rotation, an
 * inverse structure view rotation that is applied only while the plane is unlocked, and the
 * structure transformation. Distance and inversion then place and orient the plane. Setters for
 * distance, inversion, locking, camera rotation and structure transformation recompute the
 * equation at once. Flag, color and raw matrix setters do not, so a loader must call
 * updateTransformation after swapping matrices in.
 */
package com.altanor.clipplane;

import com.altanor.color.Color;
import com.altanor.structure.Structure;

import java.util.HashMap;
import java.util.Map;

import javax.vecmath.Matrix3f;
import javax.vecmath.Matrix4f;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

/**
 * Held by {@link ClipPlaneManager}.
 * This class holds various info about a single clip plane and also it provides clip plane equation by <code>getEquation()</code> method.
 */
public final class ClipPlane {
    /**
     * Null or other clip plane of the "slice" pair
     */
    protected ClipPlane slice;
    /**
     * Unique Id inside the structure
     */
    private final int id;
    /**
     * Distance of the clip plane from the center of the structure
     */
    private float distance;
    /**
     * Color of the plane.
     */
    private Color color;
    /**
     * The enabled flag is only stored here; the manager copies it into its per-structure enabled
     * list only when its update method is called.
     */
    private boolean enabled;
    private boolean inverted;
    /**
     * While true, updateTransformation skips invStructureViewRotation, so later camera rotations
     * no longer move the plane.
     */
    private boolean locked;
    private boolean visible;
    private boolean clipSelections;
    private boolean clipTunnels;
    /**
     * Which clippables are clipped by this clip plane
     */
    private Map<Clippable, Boolean> clippingEnabled = new HashMap<>();
    /**
     * Clip plane transformation matrix.
     */
    private Matrix4f transformation;
    /**
     * Structure transformation matrix.
     */
    private Matrix4f structureTransformation;
    /**
     * Rotation matrix for the locked clip planes.
     */
    private Matrix4f lockedRotation;
    /**
     * Inverted structure view rotation, applied to not locked clip planes.
     */
    private Matrix4f invStructureViewRotation;
    /**
     * Clip plane equation, recalculated on transformation update
     */
    private Vector4f equation;
    
    private final Structure structure;

    public ClipPlane(final int id, final Structure structure) {
        this.id = id;
        this.structure = structure;
        
        distance = 0;
        enabled = false;
        inverted = false;
        locked = false;
        visible = false;
        clipSelections = false;
        clipTunnels = false;
        
        transformation = new Matrix4f();
        structureTransformation = new Matrix4f();
        lockedRotation = new Matrix4f();
        invStructureViewRotation = new Matrix4f();
        equation = new Vector4f();
        
        transformation.setIdentity();
        structureTransformation.setIdentity();
        lockedRotation.setIdentity();
        invStructureViewRotation.setIdentity();
        // With every matrix at identity, distance 0 and no inversion, the equation starts as {0,
        // 0, -1, 0}: a plane through the origin with normal -z.
        updateTransformation();
        
        color = Color.randomPastel();
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
    
    public void setInverted(final boolean inverted) {
        this.inverted = inverted;
        updateTransformation();
    }
    
    public void setLocked(final boolean locked) {
        // Locking folds the current view rotation into lockedRotation. The transformation L·V·S
        // becomes (L·V)·S, so the plane does not jump.
        if(locked && !this.locked) {
            final Matrix4f m = new Matrix4f(lockedRotation);
            m.mul(invStructureViewRotation);
            lockedRotation.set(m);
        } else if(!locked && this.locked) {
            final Matrix4f m = new Matrix4f(invStructureViewRotation);
            m.invert();
            lockedRotation.mul(m);
        }
        
        // Must come after the branches above, which compare against the old value of this.locked.
        this.locked = locked;
        updateTransformation();
    }
    
    public void setVisible(final boolean visible) {
        this.visible = visible;
    }
    
    public void setClipSelections(final boolean clip) {
        this.clipSelections = clip;
    }
    
    public void setClipTunnels(final boolean clip) {
        this.clipTunnels = clip;
    }
    
    public void setClippingEnabled(Clippable clippable, final boolean enabled) {
        clippingEnabled.put(clippable, enabled);
    }
    
    public boolean isEnabled() {
        return enabled;
    }
    
    public boolean isInverted() {
        return inverted;
    }
    
    public boolean isLocked() {
        return locked;
    }
    
    public boolean isVisible() {
        return visible;
    }
    
    public boolean isClipSelections() {
        return clipSelections;
    }
    
    public boolean isClipTunnels() {
        return clipTunnels;
    }
    
    public boolean isClippingEnabled(Clippable clippable) {
        final Boolean ce = clippingEnabled.get(clippable);
        // A clippable that was never set counts as not clipped.
        return ce != null ? ce : false;
    }
    
    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }
    
    public float getDistance() {
        return distance;
    }

    public void setDistance(final float distance) {
        this.distance = distance;
        updateTransformation();
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the live vector, which updateTransformation overwrites in place, so holders see
     * later changes.
     */
    public Vector4f getEquation() {
        return equation;
    }

    /**
     * Returns a fresh copy, unlike getEquation.
     */
    public double[] getEquation4d() {
        return new double[]{equation.x, equation.y, equation.z, equation.w};
    }
    
    public float[] getEquation4f() {
        return new float[]{equation.x, equation.y, equation.z, equation.w};
    }
    
    /**
     * Clip plane transformation matrix.
     */
    public Matrix4f getTransformation() {
        return transformation;
    }

    public Structure getStructure() {
        return structure;
    }
    
    void updateTransformation() {
        // Builds T = lockedRotation · (invStructureViewRotation, only if unlocked) ·
        // structureTransformation.
        transformation.setIdentity();
        transformation.mul(lockedRotation);
        if (!locked) {
            transformation.mul(invStructureViewRotation);
        }
        transformation.mul(structureTransformation);

        // The base normal is (0,0,-1), or (0,0,1) when inverted, before the transposed T is
        // applied.
        final float ff = inverted ? -1f : 1f;
        equation.set(0, 0, -ff, 0);
        final Matrix4f t = new Matrix4f(transformation);
        t.transpose();
        t.transform(equation);
        // Normalizing before w is computed keeps w a true distance term for the unit normal.
        normalize();
        // A point at the given distance along local z is mapped the same way, and w is chosen so
        // that this point lies on the plane. For example, with identity matrices and distance 5,
        // the normal (0,0,-1) and center (0,0,5) give w = 5.
        final Point3f center = new Point3f(0, 0, distance);
        t.transform(center);
        equation.w = -(equation.x * center.x + equation.y * center.y + equation.z * center.z);
    }

    private void normalize() {
        final Vector3f normal = new Vector3f(equation.x, equation.y, equation.z);
        final float l = normal.length();
        // A zero-length normal leaves the equation unscaled instead of dividing by zero.
        if (l == 0) {
            return;
        }
        final float s = 1f / l;
        equation.scale(s);
    }
    
    public void setCameraRotation(final Matrix4f transformation) {
        // Stores the transpose, which equals the inverse for a pure rotation.
        invStructureViewRotation.set(transformation);
        invStructureViewRotation.transpose();
        updateTransformation();
    }
    
    public void setStructureTransformation(final Matrix4f transformation) {
        // Only the rotation-scale part is used. Its transpose is multiplied onto
        // invStructureViewRotation, so repeated calls accumulate, while the full matrix replaces
        // structureTransformation.
        final Matrix3f rotation = new Matrix3f();
        transformation.getRotationScale(rotation);
        final Matrix4f m = new Matrix4f();
        m.setIdentity();
        m.setRotationScale(rotation);
        m.transpose();
        invStructureViewRotation.mul(m);
        
        structureTransformation.set(transformation);
        updateTransformation();
    }
    
    public void realign() {
        // Either branch yields T = V·S: locked puts V into L, and unlocked keeps L at identity and
        // lets V apply.
        if(locked) {
            lockedRotation.set(invStructureViewRotation);
        } else {
            lockedRotation.setIdentity();
        }
        updateTransformation();
    }

    public ClipPlane getSlice() {
        return slice;
    }
    
    public boolean isSlice() {
        // Stays true until the manager's removeSlice clears both links.
        return slice != null;
    }

    Matrix4f getStructureTransformation() {
        return structureTransformation;
    }

    Matrix4f getLockedRotation() {
        return lockedRotation;
    }

    void setLockedRotation(Matrix4f lockedRotation) {
        // Stores the given object without copying and without recomputing; call
        // updateTransformation afterwards, as loadClipPlane does.
        this.lockedRotation = lockedRotation;
    }

    Matrix4f getInvStructureViewRotation() {
        return invStructureViewRotation;
    }

    void setInvStructureViewRotation(Matrix4f invStructureViewRotation) {
        this.invStructureViewRotation = invStructureViewRotation;
    }
}
