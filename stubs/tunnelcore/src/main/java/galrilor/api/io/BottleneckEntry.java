package galrilor.api.io;

import java.util.List;

/**
 * Stand-in for the tunnel core library's row of bottlenecks.csv: a tunnel's narrowest sphere and
 * the residues around it, the nearest first.
 */
public class BottleneckEntry {

    private String snapshot;
    private int clusterId, tunnelId;
    private float throughput, cost, bottleneckX, bottleneckY, bottleneckZ, bottleneckR;
    private List<ResidueEntry> bottleneckResidues;
    private StatisticsSnapshot snapHelper;

    public String getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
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

    public float getBottleneckX() {
        return bottleneckX;
    }

    public void setBottleneckX(float bottleneckX) {
        this.bottleneckX = bottleneckX;
    }

    public float getBottleneckY() {
        return bottleneckY;
    }

    public void setBottleneckY(float bottleneckY) {
        this.bottleneckY = bottleneckY;
    }

    public float getBottleneckZ() {
        return bottleneckZ;
    }

    public void setBottleneckZ(float bottleneckZ) {
        this.bottleneckZ = bottleneckZ;
    }

    public float getBottleneckR() {
        return bottleneckR;
    }

    public void setBottleneckR(float bottleneckR) {
        this.bottleneckR = bottleneckR;
    }

    public List<ResidueEntry> getBottleneckResidues() {
        return bottleneckResidues;
    }

    public void setBottleneckResidues(List<ResidueEntry> bottleneckResidues) {
        this.bottleneckResidues = bottleneckResidues;
    }

    public StatisticsSnapshot getSnapHelper() {
        return snapHelper;
    }

    public void setSnapHelper(StatisticsSnapshot snapHelper) {
        this.snapHelper = snapHelper;
    }
}
