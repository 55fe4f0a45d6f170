package cz.galrilor.controller.gizmo;

/**
 * A gizmo was moved.
 */
public class GizmoEvent {

    /**
     * The gizmo itself, so listeners read its current values.
     */
    private final Gizmo gizmo;

    public GizmoEvent(Gizmo gizmo) {
        this.gizmo = gizmo;
    }

    public Gizmo getGizmo() {
        return gizmo;
    }
}
