package com.altanor.structure.color.strategy;

import com.altanor.color.strategy.SurfaceColoringStrategy;
import com.altanor.structure.Structure;

/**
 * Marks surface coloring strategies that work on a Structure, fixing the generic type of
 * SurfaceColoringStrategy.
 */
public interface StructureSurfaceColoringStrategy extends SurfaceColoringStrategy<Structure> {
}
