/*
 * Callbacks for selection rendering: pass start and end, type changes, visibility and state.
 */
package cz.galrilor.renderer;

public interface SelectionRenderingListener {

    void renderingStarted();

    void renderingFinished();

    void renderingTypeActivated(SelectionRenderingEvent event);

    void renderingTypeDeactivated(SelectionRenderingEvent event);

    void renderingTypesChanged();

    void visibilityChanged(SelectionRenderingEvent event);

    void stateChanged(final SelectionRenderingEvent event);
}
