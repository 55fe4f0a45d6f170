package com.altanor.loader.pdbx.impl;

/**
 * The em_2d_crystal_grow category of a PDBML data block. The loader does not read it, so the category is
 * bound without content: its rows are skipped.
 */
public class Em2DCrystalGrowType {
}
