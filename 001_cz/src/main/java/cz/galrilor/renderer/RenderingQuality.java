/*
 * Two quality levels; screenshots switch the renderer to HIGH temporarily.
 */
package cz.galrilor.renderer;

public enum RenderingQuality {
    NORMAL, HIGH
}
