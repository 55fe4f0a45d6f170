package com.altanor.loader.pdbx.impl;

/**
 * The diffrn_detector category of a PDBML data block. The loader does not read it, so the category is
 * bound without content: its rows are skipped.
 */
public class DiffrnDetectorType {
}
