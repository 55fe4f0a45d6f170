/*
 * Keys the per-display maps that DisplayManager keeps.
 */
package cz.galrilor.renderer.display;

/**
 * Display type
 *
 */
public enum DisplayType {

    DEFAULT,
    LEFT,
    RIGHT
}
