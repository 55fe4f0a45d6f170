/*
 * Holds one x, y, z point as Number values and orders items by x alone, so that sorted lists of
 * them can be binary-searched by x. Only x must be non-null at construction, which lets
 * XYZSeries.indexOf search with a key item whose y and z are null.
 */
package cz.galrilor.tunnelgraph.series;

public class XYZDataItem implements Comparable<XYZDataItem>, Cloneable {
    
    private Number x;
    
    private Number y;
    
    private Number z;
    
    public XYZDataItem(Number x, Number y, Number z) {
      
        if (x == null) {
            throw new IllegalArgumentException("x");
        }
        
        this.x = x;
        this.y = y;
        this.z = z;
        
    }
    
    public XYZDataItem(double x, double y, double z) {
        
        // Boxes each primitive as a Double, which matters later because equals compares boxed
        // types.
        this(new Double(x), new Double(y), new Double(z));
        
    }
    
    public Number getX() {
        
        return this.x;
        
    }
    
    public double getXValue() {
        
        return this.x.doubleValue();
    
    }
    
    public Number getY() {
        
        return this.y;
        
    }
    
    public double getYValue() {
        
        return this.y.doubleValue();
    
    }
    
    public Number getZ() {
        
        return this.z;
    
    }
    
    public double getZValue() {
        
        return this.z.doubleValue();
    
    }
    
    public void setX(Number x) {
        
        if (x == null) {
            throw new IllegalArgumentException("x");
        }
    
        this.x = x;
    
    }
    
    public void setX(double x) {
        
        this.x = new Double(x);
    
    }
    
    public void setY(Number y) {
     
        // Unlike the constructor, the Number setters refuse null for y and z as well.
        if (y == null) {
            throw new IllegalArgumentException("y");
        }
    
        this.y = y;
    
    }
    
    public void setY(double y) {
        
        this.y = new Double(y);
    
    }
    
    public void setZ(Number z) {
     
        if (z == null) {
            throw new IllegalArgumentException("z");
        }
    
        this.z = z;
    
    }
    
    public void setZ(double z) {
        
        this.z = new Double(z);
    
    }
    

    @Override
    public int compareTo(XYZDataItem t) {
        
        if (t == null) {
            throw new IllegalArgumentException("item");
        }
        
        // Only x takes part, so items with equal x compare as 0 whatever their y and z. Example:
        // 2.5 against 1.0 gives signum(1.5) = 1.0, cast to 1; 1.0 against 2.5 gives -1.
        return (int) Math.signum(getXValue() - t.getXValue());
    
    }
    
    @Override
    protected Object clone() throws CloneNotSupportedException {
        
        // Builds a new item that shares the same three Number references rather than calling
        // Object.clone.
        return new XYZDataItem(this.x, this.y, this.z);
    
    }
    
    @Override
    public boolean equals(Object obj) {
        
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof XYZDataItem)) {
            return false;
        }
        XYZDataItem that = (XYZDataItem) obj;
     
        // Number.equals also compares boxed types, so a Double 1.0 and an Integer 1 are not equal
        // here, although compareTo treats them as 0.
        if (!this.x.equals(that.x)) {
            return false;
        }
        if (!this.y.equals(that.y)) {
            return false;
        }
        if (!this.z.equals(that.z)) {
            return false;
        }
        return true;
    
    }
    
    @Override
    public int hashCode() {
        
        return super.hashCode();
    
    }

}
