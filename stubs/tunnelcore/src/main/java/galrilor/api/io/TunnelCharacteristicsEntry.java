package galrilor.api.io;

/**
 * Stand-in for the tunnel core library's row of tunnel_characteristics.csv. The cluster column
 * holds the cluster's priority, so getPriority gives it.
 */
public class TunnelCharacteristicsEntry {

    private String snapshot;
    private int snapshotId, clusterId, tunnelId;
    private float throughput, cost, bottleneck, bottleneckRErrorBound, length, curvature;

    public int getPriority() {
        return clusterId;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public int getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(int snapshotId) {
        this.snapshotId = snapshotId;
    }

    public int getClusterId() {
        return clusterId;
    }

    public void setClusterId(int clusterId) {
        this.clusterId = clusterId;
    }

    public int getTunnelId() {
        return tunnelId;
    }

    public void setTunnelId(int tunnelId) {
        this.tunnelId = tunnelId;
    }

    public float getThroughput() {
        return throughput;
    }

    public void setThroughput(float throughput) {
        this.throughput = throughput;
    }

    public float getCost() {
        return cost;
    }

    public void setCost(float cost) {
        this.cost = cost;
    }

    public float getBottleneck() {
        return bottleneck;
    }

    public void setBottleneck(float bottleneck) {
        this.bottleneck = bottleneck;
    }

    public float getBottleneckRErrorBound() {
        return bottleneckRErrorBound;
    }

    public void setBottleneckRErrorBound(float bottleneckRErrorBound) {
        this.bottleneckRErrorBound = bottleneckRErrorBound;
    }

    /** A value that is no number (such as "N/A") is stored as NaN. */
    public void setBottleneckRErrorBound(String bottleneckRErrorBound) {
        try {
            this.bottleneckRErrorBound = Float.parseFloat(bottleneckRErrorBound);
        } catch (NumberFormatException ex) {
            this.bottleneckRErrorBound = Float.NaN;
        }
    }

    public float getLength() {
        return length;
    }

    public void setLength(float length) {
        this.length = length;
    }

    public float getCurvature() {
        return curvature;
    }

    public void setCurvature(float curvature) {
        this.curvature = curvature;
    }
}
