package cz.galrilor.renderer.strategy;

/**
 * Extended version Rendering Strategy which is providing info about
 * layer in which strategy should be rendered.
 */
public interface LayeredRenderingStrategy extends RenderingStrategy {
    
    /**
     * Layers are plain ordering values; text sits above selection, which sits above default
     * geometry.
     */
    public static final int DEFAULT_LAYER = 100;
    public static final int SELECTION_LAYER = 200;
    public static final int TEXT_LAYER = 300;

    public int getLayer();
}
