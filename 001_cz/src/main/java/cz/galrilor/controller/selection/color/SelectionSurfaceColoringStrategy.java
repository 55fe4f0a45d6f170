/*
 * Ties the surface coloring contract to structure selections.
 */
package cz.galrilor.controller.selection.color;

import com.altanor.color.strategy.SurfaceColoringStrategy;

import cz.galrilor.controller.selection.StructureSelection;

public interface SelectionSurfaceColoringStrategy extends SurfaceColoringStrategy<StructureSelection> {}
