/*
 * Holds what is saved for one panel: its type, its structure and its tunnel result, each in an
 * XStream-aliased field. The object is read-only once built. The no-argument constructor leaves
 * all three fields null.
 */
package com.altanor.tunnel.gui;

import com.altanor.structure.controller.StorableStructure;
import com.altanor.tunnel.model.StorableTunnelResult;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import cz.galrilor.workspace.gui.PanelType;

public class StorablePanel {
    @XStreamAlias("type")
    private PanelType type;
    @XStreamAlias("structure")
    private StorableStructure structure;
    @XStreamAlias("tunnelResult")               
    private StorableTunnelResult tunnelResult;

    public StorablePanel() {
    }

    public StorablePanel(PanelType type, StorableStructure structure, StorableTunnelResult tunnelResult) {
        this.type = type;
        this.structure = structure;
        this.tunnelResult = tunnelResult;
    }

    public PanelType getType() {
        return type;
    }

    public StorableStructure getStructure() {
        return structure;
    }

    public StorableTunnelResult getTunnelResult() {
        return tunnelResult;
    }
    
    
}
