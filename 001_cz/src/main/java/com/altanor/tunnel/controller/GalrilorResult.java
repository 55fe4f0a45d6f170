package com.altanor.tunnel.controller;

import com.altanor.tunnel.model.TunnelResult;

/**
 * Container class that returns result of Galrilor execution
 */
public class GalrilorResult {
    
    /**
     * Result of the Galrilor execution
     */
    private TunnelResult tunnelResult;
    
    /**
     * Does {@link #tunnelResult tunnel result} have surrounding residues
     * computed
     */
    private boolean surroundingResiduesComputed;

    /**
     * The flag records whether the result already has surrounding residues, so callers know if
     * that step is still pending.
     */
    public GalrilorResult(TunnelResult tunnelResult, boolean surroundingResiduesComputed) {
        this.tunnelResult = tunnelResult;
        this.surroundingResiduesComputed = surroundingResiduesComputed;
    }

    public TunnelResult getTunnelResult() {
        return tunnelResult;
    }

    public boolean isSurroundingResiduesComputed() {
        return surroundingResiduesComputed;
    }   
}
