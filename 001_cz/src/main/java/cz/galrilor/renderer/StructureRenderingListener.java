/*
 * Callback contract for structure rendering. The start, finish and types-changed notices take no
 * arguments, while activation, deactivation, visibility and state changes each receive an event
 * naming the structure and the type.
 */
package cz.galrilor.renderer;

/**Listener for structure rendering
 * */
public interface StructureRenderingListener{
    public void structureRenderingStarted();
    public void structureRenderingFinished();
    public void structureRenderingTypeActivated(StructureRenderingEvent event);
    public void structureRenderingTypeDeactivated(StructureRenderingEvent event);
    public void structureRenderingTypesChanged();
    public void structureVisibilityChanged(StructureRenderingEvent event);
    public void structureStateChanged(StructureRenderingEvent event);
}
