/*
 * Holds one rotamer with its index, probability, collision penalty and a fallback standard
 * deviation. It ranks items by a score that lowers the probability as the collision penalty grows,
 * and toString formats the values for display.
 */
package cz.galrilor.gui.mutagenesis;

import cz.galrilor.controller.algorithm.mutagenesis.IndependentRotamer;
import cz.galrilor.controller.algorithm.mutagenesis.Rotamer;

public class RotamerItem implements Comparable<RotamerItem> {
    private Rotamer rotamer;

    private float probability;
    private float collisionPenalty;
    private float standardDeviation;
    private int index;

    public RotamerItem(Rotamer rotamer, int index, float probability, float collisionPenalty, float standardDeviation) {
        this.rotamer = rotamer;
        this.index = index;
        this.probability = probability;
        this.collisionPenalty = collisionPenalty;
        this.standardDeviation = standardDeviation;
    }

    public float getProbability() {
        return probability;
    }

    public float getCollisionPenalty() {
        return collisionPenalty;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Independent rotamers report their own standard deviation, so the constructor value is used
     * only for other rotamer kinds.
     */
    public float getStandardDeviation() {
        if (rotamer instanceof IndependentRotamer)
            return ((IndependentRotamer)rotamer).getStandardDeviation();
        return standardDeviation;
    }

    public Rotamer getRotamer() {
        return rotamer;
    }

    /**
     * Adding one keeps the divisor at one or more for non-negative penalties: probability 40
     * scores 40 with penalty 0 and 20 with penalty 1.
     */
    public float getScore() {
        return probability / (1 + collisionPenalty);
    }

    @Override
    public int compareTo(RotamerItem o) {
        return Float.compare(getScore(), o.getScore());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(rotamer.getRotamerType().name()).append(" ");
        sb.append(String.format("%.2f%%", probability)).append(" ");
        sb.append(String.format("%.2f°", getStandardDeviation())).append(" ");
        sb.append(String.format("%.2fÅ", collisionPenalty));
        return sb.toString();
    }
}
