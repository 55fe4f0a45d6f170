/*
 * Carries the panel, its mode and the clicked value to listeners. All three are set once in the
 * constructor and have no setters.
 */
package com.altanor.statistics.table;

import com.altanor.statistics.gui.TunnelStatisticsPanel;

public class StatisticsTableClickedEvent {

    private TunnelStatisticsPanel panel;
    private TunnelStatisticsPanel.Mode mode;
    private Object value;

    public StatisticsTableClickedEvent(TunnelStatisticsPanel panel, TunnelStatisticsPanel.Mode mode, Object value) {
        this.panel = panel;
        this.mode = mode;
        this.value = value;
    }

    public TunnelStatisticsPanel getStatisticsPanel() {
        return panel;
    }

    public TunnelStatisticsPanel.Mode getPanelMode() {
        return mode;
    }

    public Object getValue() {
        return value;
    }
}
