package cz.galrilor.controller.gizmo;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

/**
 * A 3D handle for moving (and, for a structure, rotating) something with the mouse. Picking
 * records the state (the axis or plane grabbed) and the starting values; while dragging, the
 * distances and the angle are measured from those starting values.
 */
public class Gizmo {

    /**
     * The part of the gizmo grabbed with the mouse.
     */
    public enum State {
        /**
         * Nothing grabbed.
         */
        DEFAULT,
        TRANSLATE_X, TRANSLATE_Y, TRANSLATE_Z,
        ROTATE_X, ROTATE_Y, ROTATE_Z,
        /**
         * A plane state moves along two axes: the first in distance, the second in
         * secondaryDistance.
         */
        TRANSLATE_YZ, TRANSLATE_ZX, TRANSLATE_XY
    }

    /**
     * What a free gizmo marks.
     */
    public enum Type {
        INTRAMOLECULAR
    }

    private final Vector3f center = new Vector3f();
    private final Type type;
    private State state = State.DEFAULT;
    private float scale = 1.0f;
    private boolean visible = true;
    private boolean active = true;
    private boolean selected;

    private float startingDistance;
    private float distance;
    private float startingSecondaryDistance;
    private float secondaryDistance;
    private float startingAngle;
    private float angle;
    private Matrix4f startingRotation = new Matrix4f();
    private Matrix4f startingInverseTransformation = new Matrix4f();
    private Vector3f startingTranslation = new Vector3f();

    public Gizmo(Vector3f center) {
        // The gizmo's type stays null, so a type given to GizmoController.setVisibleGizmosOfType
        // never matches it.
        this(center, null);
    }

    public Gizmo(Vector3f center, Type type) {
        // The values are copied, so later changes to the caller's vector do not move the gizmo.
        this.center.set(center);
        this.type = type;
        // Identity until picking stores the values of a drag.
        startingRotation.setIdentity();
        startingInverseTransformation.setIdentity();
    }

    public Type getType() {
        return type;
    }

    /**
     * The gizmo's own vector, so changing it moves the gizmo.
     */
    public Vector3f getCenter() {
        return center;
    }

    public void setCenter(Vector3f center) {
        // Copies the values; the gizmo keeps its own vector, which getCenter returns.
        this.center.set(center);
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStartingDistance(float startingDistance) {
        this.startingDistance = startingDistance;
        // The distance is reset to 0, so reading it before the first computeDistance gives no
        // move.
        this.distance = 0;
    }

    /**
     * The distance along the grabbed axis from where it was grabbed.
     */
    public void computeDistance(float currentDistance) {
        // A signed difference, e.g. grabbed at 2.0 and now at 3.5 gives 1.5; moving back past the
        // start gives a negative value.
        distance = currentDistance - startingDistance;
    }

    public float getDistance() {
        return distance;
    }

    public void setStartingSecondaryDistance(float startingSecondaryDistance) {
        this.startingSecondaryDistance = startingSecondaryDistance;
        // Reset like the primary distance when a plane is grabbed.
        this.secondaryDistance = 0;
    }

    /**
     * The distance along the second axis of a grabbed plane.
     */
    public void computeSecondaryDistance(float currentDistance) {
        secondaryDistance = currentDistance - startingSecondaryDistance;
    }

    public float getSecondaryDistance() {
        return secondaryDistance;
    }

    public void setStartingAngle(float startingAngle) {
        this.startingAngle = startingAngle;
        // Reset so that no turn is reported before the first computeAngle.
        this.angle = 0;
    }

    /**
     * The angle turned about the grabbed axis since it was grabbed.
     */
    public void computeAngle(float currentAngle) {
        // A plain difference with no wrapping into a range, e.g. grabbed at 0.5 and now at 2.0
        // gives 1.5.
        angle = currentAngle - startingAngle;
    }

    public float getAngle() {
        return angle;
    }

    public Matrix4f getStartingRotation() {
        return startingRotation;
    }

    public void setStartingRotation(Matrix4f startingRotation) {
        // The matrix is kept by reference, not copied; later changes to the caller's matrix show
        // through here.
        this.startingRotation = startingRotation;
    }

    public Matrix4f getStartingInverseTransformation() {
        return startingInverseTransformation;
    }

    public void setStartingInverseTransformation(Matrix4f startingInverseTransformation) {
        this.startingInverseTransformation = startingInverseTransformation;
    }

    public Vector3f getStartingTranslation() {
        return startingTranslation;
    }

    public void setStartingTranslation(Vector3f startingTranslation) {
        // Kept by reference like the starting matrices.
        this.startingTranslation = startingTranslation;
    }
}
