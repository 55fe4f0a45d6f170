package com.altanor.tunnel.controller;

import com.altanor.caverapi.galrilor3.api.Galrilor3Params;
import com.altanor.structure.Structure;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;

import java.util.EventObject;

/**
 * Event carrying the structure, tunnel result, tunnel and Galrilor parameters concerned; any of them
 * may be null when not relevant to the event.
 */
public class TunnelEvent extends EventObject {

    private Structure structure;
    private TunnelResult result;
    private Tunnel tunnel;
    private Galrilor3Params params;

    public TunnelEvent(Object source, Structure structure, TunnelResult result,
                       Tunnel tunnel, Galrilor3Params params) {
        super(source);
        this.structure = structure;
        this.result = result;
        this.tunnel = tunnel;
        this.params = params;
    }

    public Structure getStructure() {
        return structure;
    }

    public TunnelResult getTunnelResult() {
        return result;
    }

    public Tunnel getTunnel() {
        return tunnel;
    }

    public Galrilor3Params getGalrilor3Params() {
        return params;
    }
}
