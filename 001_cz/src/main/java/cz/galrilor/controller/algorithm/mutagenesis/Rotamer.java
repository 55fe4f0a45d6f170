package cz.galrilor.controller.algorithm.mutagenesis;

import java.util.List;

/**
 * Rotamer is simple data holder for Chi angle values
 * and is also bearing information about his Rotamer Type.
 */
public class Rotamer {

    private RotamerType rotamerType;
    /**
     * Null until setChis is called; getChi then throws NullPointerException.
     */
    private List<Float> chis;
    private float probability;

    public Rotamer(RotamerType rotamer) {
        this.rotamerType = rotamer;
    }

    //<editor-fold defaultstate="collapsed" desc="Getters/Setters">
	public List<Float> getChis() {return chis;}
	public void setChis(List<Float> chis) { this.chis = chis;}

	public Float getProbability() {return probability;}
	/**
	 * The argument is unboxed into a float, so passing null throws NullPointerException.
	 */
	public void setProbability(Float probability) {this.probability = probability;}

    public RotamerType getRotamerType() {return rotamerType;}

        //</editor-fold>

    /**
     * @param index number of chi angle starting from zero
     * @return value of Chi angle in order given by index
     */
    public Float getChi(int index){
        // An index out of range yields Float.MIN_VALUE, the smallest positive float, not a
        // negative number.
        if(index>=0 && index < chis.size())
            return chis.get(index);
        else return Float.MIN_VALUE;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        hash = 73 * hash + (this.rotamerType != null ? this.rotamerType.hashCode() : 0);
        hash = 73 * hash + (this.chis != null ? this.chis.hashCode() : 0);
        // Bit patterns are used so that NaN equals NaN and 0.0 differs from -0.0, matching equals.
        hash = 73 * hash + Float.floatToIntBits(this.probability);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // getClass is used rather than instanceof, so rotamers of different subclasses are never
        // equal even with the same fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Rotamer other = (Rotamer) obj;
        if (this.rotamerType != other.rotamerType) {
            return false;
        }
        if (this.chis != other.chis && (this.chis == null || !this.chis.equals(other.chis))) {
            return false;
        }
        if (Float.floatToIntBits(this.probability) != Float.floatToIntBits(other.probability)) {
            return false;
        }
        return true;
    }
}
