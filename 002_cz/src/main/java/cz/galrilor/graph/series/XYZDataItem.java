/*
 * Holds one point of a series as three Number values, with getters that also return each as a
 * double. Items order by x alone, so a list sorted with compareTo can be searched by x. Equality
 * needs all three coordinates to match. The constructor requires x but accepts null y or z, which
 * XYZSeries.indexOf relies on when it builds a search key.
 */
package cz.galrilor.graph.series;

public class XYZDataItem implements Comparable<XYZDataItem>,  Cloneable{

    private Number x;
    private Number y;
    private Number z;

    public XYZDataItem(Number x, Number y, Number z) {
        if(x==null)throw new IllegalArgumentException("x");
        this.x = x;
        this.y = y;
        this.z = z;
    }
    
    /**
     * Boxes each double, so the Number getters return Double objects.
     */
    public XYZDataItem(double x, double y, double z) {
        this(new Double(x),new Double(y),new Double(z));
    }
    
    public Number getX() {
        return x;
    }
    public double getXValue() {
        return x.doubleValue();
    }
    public Number getY() {
        return y;
    }
    public double getYValue() {
        return y.doubleValue();
    }
    public Number getZ() {
        return z;
    }
    public double getZValue() {
        return z.doubleValue();
    }
    public void setX(Number x) {
        if(x==null)throw new IllegalArgumentException("x");
        this.x = x;
    }
    public void setX(double x) {
        this.x = new Double(x);
    }
    public void setY(Number y) {
        if(y==null)throw new IllegalArgumentException("y");
        this.y = y;
    }
    public void setY(double y) {
        this.y = new Double(y);
    }
    public void setZ(Number z) {
        if(z==null)throw new IllegalArgumentException("z");
        this.z = z;
    }
    public void setZ(double z) {
        this.z = new Double(z);
    }
    
    
    /**
     * Returns the sign of the x difference and ignores y and z. Example: x 1.0 against 2.5 gives
     * signum(-1.5) = -1, and equal x gives 0.
     */
    @Override
    public int compareTo(XYZDataItem item) {
        if(item==null)throw new IllegalArgumentException("item");
        return (int) Math.signum(this.getXValue()-item.getXValue());
    }
    
    /**
     * The copy shares the same Number objects as this item.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return new XYZDataItem(this.x,this.y,this.z);
    }
    
    /**
     * Each coordinate is compared with its own equals, so Double 1.0 and Integer 1 do not match.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj==this)
            return true;
        if(!(obj instanceof XYZDataItem))
            return false;
        XYZDataItem item = (XYZDataItem) obj;
        return this.x.equals(item.x) && this.y.equals(item.y) && this.z.equals(item.z);
    }
    
    @Override
    public int hashCode() {
        return super.hashCode();
    }
    
    
    
    
}
