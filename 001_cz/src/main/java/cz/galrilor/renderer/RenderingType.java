package cz.galrilor.renderer;

/**
 * Marker interface shared by the general and selection rendering type enums.
 */
public interface RenderingType {
}
