/*
 * Event carrying the selection and rendering type involved, passed to the event-taking selection
 * rendering listener callbacks.
 */
package cz.galrilor.renderer;

import cz.galrilor.controller.selection.GlobalSelection;

import java.util.EventObject;

public class SelectionRenderingEvent extends EventObject {

    private SelectionRenderingType renderingType;
    private GlobalSelection selection;

    public SelectionRenderingEvent(Object source, GlobalSelection selection, SelectionRenderingType renderingType) {
        super(source);
        this.selection = selection;
        this.renderingType = renderingType;
    }

    public GlobalSelection getSelection() {
        return selection;
    }

    public SelectionRenderingType getRenderingType() {
        return renderingType;
    }
}
