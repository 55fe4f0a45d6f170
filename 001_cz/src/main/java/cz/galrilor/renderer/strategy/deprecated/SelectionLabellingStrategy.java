package cz.galrilor.renderer.strategy.deprecated;

import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.util.awt.TextRenderer;

import cz.galrilor.renderer.strategy.selection.SelectionRenderingStrategy;

import java.awt.Font;

/**
 * Rendering strategy for structure selection. (Rendered by a text label -- for
 * residue selection)
 */
@Deprecated
public class SelectionLabellingStrategy extends SelectionRenderingStrategy {

    private TextRenderer textRenderer;
    private Font font;

    /**
     * Creates new selection labelling strategy.
     *
     * @param font
     *            font of the labels
     */
    public SelectionLabellingStrategy(Font font) {
        this.font = font;
    }

    @Override
    public void render(GL2GL3 gl) {
        System.err.println("Not ported to modern GL yet");
    }

    @Override
    public void invalidate() {
        super.invalidate();
        // The text renderer is dropped on invalidation so it is rebuilt for the next context.
        textRenderer = null;
    }

}
