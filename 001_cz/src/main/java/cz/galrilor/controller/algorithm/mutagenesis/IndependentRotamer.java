package cz.galrilor.controller.algorithm.mutagenesis;

/**
 * A rotamer of a backbone-independent library: its chi angles with their probability, effect and
 * one standard deviation.
 */
public class IndependentRotamer extends Rotamer {

    private float effect;
    private float standardDeviation;

    public IndependentRotamer(RotamerType rotamerType) {
        super(rotamerType);
    }

    public float getEffect() {
        return effect;
    }

    public void setEffect(float effect) {
        this.effect = effect;
    }

    public float getStandardDeviation() {
        return standardDeviation;
    }

    public void setStandardDeviation(float standardDeviation) {
        this.standardDeviation = standardDeviation;
    }

    public String getStandardDeviationFormatted() {
        // One decimal in the default locale, e.g. 9.87 gives "9.9°".
        return String.format("%.1f°", standardDeviation);
    }
}
