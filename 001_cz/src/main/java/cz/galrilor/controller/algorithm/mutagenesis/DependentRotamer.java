package cz.galrilor.controller.algorithm.mutagenesis;

import java.util.List;

/**
 * A rotamer of a backbone-dependent library: valid for one (phi, psi) bin, with the rotamer's
 * designation, the number of observations and a standard deviation for each chi angle.
 */
public class DependentRotamer extends Rotamer {

    /**
     * Compared in DependentStrategy with bins that are multiples of 10 in [-180, 180), so a row
     * only matches when it holds such a value.
     */
    private int phi;
    private int psi;
    private int count;
    private List<Integer> numericalDesignation;
    private List<Float> standardDeviation;

    public DependentRotamer(RotamerType rotamerType) {
        super(rotamerType);
    }

    public int getPhi() {
        return phi;
    }

    public void setPhi(int phi) {
        this.phi = phi;
    }

    public int getPsi() {
        return psi;
    }

    public void setPsi(int psi) {
        this.psi = psi;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<Integer> getNumericalDesignation() {
        return numericalDesignation;
    }

    public void setNumericalDesignation(List<Integer> numericalDesignation) {
        this.numericalDesignation = numericalDesignation;
    }

    public List<Float> getStandardDeviation() {
        return standardDeviation;
    }

    public void setStandardDeviation(List<Float> standardDeviation) {
        this.standardDeviation = standardDeviation;
    }

    /**
     * The mean of the chi angles' deviations (0 with none).
     */
    public float getAvgStandardDeviation() {
        // Null and empty both give 0 instead of dividing by a size of 0.
        if (standardDeviation == null || standardDeviation.isEmpty()) {
            return 0;
        }
        float sum = 0;
        for (Float sd : standardDeviation) {
            sum += sd;
        }
        return sum / standardDeviation.size();
    }

    public String getStandardDeviationFormatted() {
        StringBuilder sb = new StringBuilder();
        // A null list gives an empty string.
        if (standardDeviation != null) {
            for (Float sd : standardDeviation) {
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                // One decimal in the default locale, joined with ", ", e.g. [12.34, 8.0] gives
                // "12.3°, 8.0°".
                sb.append(String.format("%.1f°", sd));
            }
        }
        return sb.toString();
    }
}
