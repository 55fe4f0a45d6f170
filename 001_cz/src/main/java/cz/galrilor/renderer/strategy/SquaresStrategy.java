/*
 * A deprecated, transparent structure strategy whose render only prints a notice to standard error
 * and draws nothing.
 */
package cz.galrilor.renderer.strategy;

import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.strategy.structure.StructureRenderingStrategy;

import org.openide.util.Lookup;

/**
 * Rendering strategy for squares.
 *
 */
@Deprecated
public class  SquaresStrategy extends StructureRenderingStrategy {

    private DisplayManager displayManager;

    public SquaresStrategy() {
        displayManager = Lookup.getDefault().lookup(DisplayManager.class);
        // Marks this strategy as transparent in the inherited flag.
        transparent = true;
    }

    @Override
    public void render(GL2GL3 gl) {
        System.err.println("Not ported to modern GL yet");
    }
}
