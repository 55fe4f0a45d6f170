package cz.galrilor.galrilor2.graphs;

/**
 * Blockable edge that also has a weight (the cost of passing it).
 */
public class EdgeWeighted extends EdgeBlockable {

    /**
     * Defaults to 0 and is independent of the inherited value.
     */
    private float weight;

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
