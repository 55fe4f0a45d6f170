/*
 * Event holding the panel whose crosshair moved and the new domain (x) and range (y) crosshair
 * values, all fixed at construction.
 */
package cz.galrilor.tunnelgraph.chartpanel;

public class TunnelChartCrosshairEvent {

    private TunnelChartPanel chartPannel;
    private double x;
    private double y;

    public TunnelChartCrosshairEvent(TunnelChartPanel chartPannel, double x, double y) {
        this.chartPannel = chartPannel;
        this.x = x;
        this.y = y;
    }

    public TunnelChartPanel getChartPannel() {
        return chartPannel;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
