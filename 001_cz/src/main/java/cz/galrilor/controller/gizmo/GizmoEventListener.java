package cz.galrilor.controller.gizmo;

/**
 * Told when a gizmo of the {@link GizmoController} was moved.
 */
public interface GizmoEventListener {

    /**
     * Called on the thread that calls GizmoController.fireGizmoChange.
     */
    public void gizmoChanged(GizmoEvent e);
}
