/*
 * Callback that TunnelChartPanel calls when either crosshair value changes.
 */
package cz.galrilor.tunnelgraph.chartpanel;

public interface TunnelChartCrosshairListener {

    public void crosshairPositionChanged(TunnelChartCrosshairEvent evt);
}
