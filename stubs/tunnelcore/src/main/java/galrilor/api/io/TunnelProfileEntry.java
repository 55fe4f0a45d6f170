package galrilor.api.io;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the tunnel core library's tunnel of tunnel_profiles.csv: its characteristics and
 * its spheres.
 */
public class TunnelProfileEntry {

    private String snapshot;
    private int clusterId, tunnelId;
    private float throughput, cost, bottleneck, averageRErrorBound, maxRErrorBound, bottleneckRErrorBound, curvature, length;
    private final List<TunnelProfileEntrySphere> spheres = new ArrayList<>();

    public void addSphere(TunnelProfileEntrySphere sphere) {
        spheres.add(sphere);
    }

    public TunnelProfileEntrySphere getSphere(int i) {
        return spheres.get(i);
    }

    public List<TunnelProfileEntrySphere> getSpheres() {
        return spheres;
    }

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

    public float getBottleneck() {
        return bottleneck;
    }

    public void setBottleneck(float bottleneck) {
        this.bottleneck = bottleneck;
    }

    public float getAverageRErrorBound() {
        return averageRErrorBound;
    }

    public void setAverageRErrorBound(float averageRErrorBound) {
        this.averageRErrorBound = averageRErrorBound;
    }

    public float getMaxRErrorBound() {
        return maxRErrorBound;
    }

    public void setMaxRErrorBound(float maxRErrorBound) {
        this.maxRErrorBound = maxRErrorBound;
    }

    public float getBottleneckRErrorBound() {
        return bottleneckRErrorBound;
    }

    public void setBottleneckRErrorBound(float bottleneckRErrorBound) {
        this.bottleneckRErrorBound = bottleneckRErrorBound;
    }

    public float getCurvature() {
        return curvature;
    }

    public void setCurvature(float curvature) {
        this.curvature = curvature;
    }

    public float getLength() {
        return length;
    }

    public void setLength(float length) {
        this.length = length;
    }
}
