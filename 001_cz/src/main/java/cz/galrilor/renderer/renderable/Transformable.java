/*
 * Holds the placement of a structure: the negated bounding-box center, a rotation, and a user
 * translation minus the scene center, composed into one transformation matrix. Each setter for
 * these parts, and calculateBoundingBoxAndCenteringTranslation, rebuilds the matrix at once, while
 * setTransformation replaces it directly and the next rebuild overwrites it. Active and locked are
 * plain flags kept for callers.
 */
package cz.galrilor.renderer.renderable;

import com.altanor.structure.Structure;
import com.altanor.structure.boundingbox.StructureBoundingBox;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

public class Transformable {

    private boolean active;
    
    private boolean locked;
    
    private Vector3f translation;
    
    /**
     * Starts at the origin, so until it is set the user translation is used as is.
     */
    protected Vector3f sceneCenter = new Vector3f();
    
    private Matrix4f rotation;
    
    private Vector3f centeringTranslation;
    
    private Matrix4f transformation;
    
    private StructureBoundingBox boundingBox;

    public Transformable() {
        this.active = false;
        this.locked = false;
        this.translation = new Vector3f(0, 0, 0);
        this.rotation = new Matrix4f();
        this.rotation.setIdentity();
        this.centeringTranslation = new Vector3f(0, 0, 0);
        this.transformation = new Matrix4f();
    }
    
    public boolean isActive() {
        return active;
    }
    
    public void setActive(boolean active) {
        this.active = active;
    }
    
    public boolean isLocked() {
        return locked;
    }
    
    public void setLocked(boolean locked) {
        this.locked = locked;
    }
    
    /**
     * Example: a bounding-box center of (2, 4, 6) gives a centering translation of (-2, -4, -6),
     * which moves that center to the origin.
     */
    public void calculateBoundingBoxAndCenteringTranslation(Structure structure) {
        boundingBox = new StructureBoundingBox(structure.getAtoms());
        centeringTranslation = boundingBox.getCenter();
        centeringTranslation.negate();
        updateTransformation();
    }
    
    public StructureBoundingBox getBoundingBox() {
        return boundingBox;
    }
    
    /**
     * The product is centering times rotation times user translation, built left to right with
     * mul. Each translation matrix is transposed after setTranslation, moving the offset from the
     * last column into the bottom row. Example: translation (1, 0, 0) with scene center (3, 0, 0)
     * gives an offset of (-2, 0, 0).
     */
    private void updateTransformation() {
        transformation.setIdentity();

        Matrix4f mUserTranslation = new Matrix4f();
        mUserTranslation.setIdentity();
        Vector3f tmp = new Vector3f(translation);
        tmp.sub(sceneCenter);
        mUserTranslation.setTranslation(tmp);
        mUserTranslation.transpose();

        Matrix4f mCenteringTranslation = new Matrix4f();
        mCenteringTranslation.setIdentity();
        mCenteringTranslation.setTranslation(centeringTranslation);
        mCenteringTranslation.transpose();

        transformation.mul(mCenteringTranslation);
        transformation.mul(rotation);
        transformation.mul(mUserTranslation);
    }
    
    /**
     * Rotation matrix.
     */
    public Matrix4f getRotation() {
        return rotation;
    }
    
    public void setRotation(Matrix4f rotation) {
        // Copied into the existing matrix, so the caller's matrix stays separate and getRotation
        // keeps returning the same object.
        this.rotation.set(rotation);
        updateTransformation();
    }
    
    /**
     * Vector which is added to centered model coordinates.
     */
    public Vector3f getTranslation() {
        return translation;
    }
    
    public void setTranslation(Vector3f translation) {
        // The vector is stored, not copied; changing it in place later does not rebuild the matrix
        // until another setter runs.
        this.translation = translation;
        updateTransformation();
    }
    
    public Vector3f getSceneCenter() {
        return sceneCenter;
    }
    
    /**
     * Scene center, subtracted from the user translation.
     * @param sceneCenter 
     */
    public void setSceneCenter(Vector3f sceneCenter) {
        this.sceneCenter = sceneCenter;
        updateTransformation();
    }
    
    /**
     * Centering translation - translation which centers structure to its bounding box.
     */
    public Vector3f getCenteringTranslation() {
        return centeringTranslation;
    }
    
    public void setCenteringTranslation(Vector3f centeringTranslation) {
        this.centeringTranslation = centeringTranslation;
        updateTransformation();
    }
    
    public Matrix4f getTransformation() {
        return transformation;
    }
    
    public void setTransformation(Matrix4f transformation) {
        this.transformation = transformation;
    }
}
