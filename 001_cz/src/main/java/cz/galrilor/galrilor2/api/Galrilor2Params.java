package cz.galrilor.galrilor2.api;

/**
 * Parameters of the GALRILOR 2 computations.
 */
public class Galrilor2Params {

    /**
     * Cut the tunnel where it starts to go back towards the centre of the structure.
     */
    private boolean trimTunnels = true;
    /**
     * How much closer to the centre (in Å) a sphere may be than the previous one before the tunnel
     * is cut.
     */
    private float trimTolerance = 1.0f;
    /**
     * Tunnels narrower than this (the radius of their narrowest sphere, in Å) are not reported.
     */
    private float minProbeRadius = 0.8f;
    /**
     * At most this many tunnels are searched from one starting point.
     */
    private int maxTunnels = 10;

    public boolean isTrimTunnels() {
        return trimTunnels;
    }

    public void setTrimTunnels(boolean trimTunnels) {
        this.trimTunnels = trimTunnels;
    }

    public float getTrimTolerance() {
        return trimTolerance;
    }

    public void setTrimTolerance(float trimTolerance) {
        this.trimTolerance = trimTolerance;
    }

    public float getMinProbeRadius() {
        return minProbeRadius;
    }

    /**
     * In AdaptiveComputation a tunnel narrower than this ends the whole search rather than being
     * skipped.
     */
    public void setMinProbeRadius(float minProbeRadius) {
        this.minProbeRadius = minProbeRadius;
    }

    public int getMaxTunnels() {
        return maxTunnels;
    }

    /**
     * AdaptiveComputation loops while its count is below this, so 0 or less yields no tunnels. No
     * setter here checks its value.
     */
    public void setMaxTunnels(int maxTunnels) {
        this.maxTunnels = maxTunnels;
    }
}
