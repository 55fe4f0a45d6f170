package com.altanor.statistics.gui;

import cz.galrilor.workspace.gui.PanelType;

/**
 * Kinds of statistics tab pages; the workspace stores a page by its type and rebuilds it on load.
 */
public enum StatisticsPanelType implements PanelType {
    /**
     * Stored pages refer to these constants, so keep them stable.
     */
    TUNNELS,
    RESIDUES,
    BOTTLENECKS
}
