/*
 * Keeps an ordered list of XYZDataItem points under a key, together with the running minimum and
 * maximum of each coordinate. With autosort on, add inserts by binary search so the list stays
 * ascending by x, and indexOf searches the same way. With autosort off, items keep insertion order
 * and lookups scan linearly. Duplicate x values are refused with a SeriesException when they are
 * not allowed. Bounds start as NaN, widen on each add, and are rebuilt from all items when a
 * removed item sat on a bound.
 */
package cz.galrilor.graph.series;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jfree.data.general.SeriesException;

public class XYZSeries {
    
    private List<XYZDataItem> series;
    private Comparable<?> key;
    private boolean autosort;
    private boolean allowDuplicateXValues;
    /**
     * All are NaN while no item has been added. NaN coordinates are skipped when the bounds are
     * folded.
     */
    private double minX,minY,minZ,maxX,maxY,maxZ;
    
    /**
     * Defaults to autosort on and duplicate x values allowed.
     */
    public XYZSeries(Comparable<?> key) {
        this(key,true,true);
    }
    
    public XYZSeries(Comparable<?> key, boolean autosort) {
        this(key,autosort,true);
    }
    
    public XYZSeries(Comparable<?> key, boolean autosort, boolean allowDuplicateXValues) {
        series = new ArrayList<XYZDataItem>();
        this.key = key;
        this.autosort = autosort;
        this.allowDuplicateXValues = allowDuplicateXValues;
        maxY = maxZ = maxX = minY = minZ = minX = Double.NaN;;
    }
    
    public Comparable<?> getKey() {
        return key;
    }

    public double getMaxX() {
        return maxX;
    }

    public double getMaxY() {
        return maxY;
    }
    
    public double getMaxZ() {
        return maxZ;
    }

    public double getMinX() {
        return minX;
    }

    public double getMinY() {
        return minY;
    }

    public double getMinZ() {
        return minZ;
    }
    
    public boolean getAutosort() {
        return autosort;
    }
    
    public boolean getAllowDuplicateXValues() {
        return allowDuplicateXValues;
    }
            
    /**
     * Read-only view, so callers cannot insert past add and leave the list unsorted or the bounds
     * stale.
     */
    public List<XYZDataItem> getItems() {
        return Collections.unmodifiableList(series);
    }
    
    public int getItemCount(){
        return series.size();
    }
    
    public void add(XYZDataItem item) {
        if(item==null) {
            throw new IllegalArgumentException("Item cannot be null");
        }
        if(autosort) {
            // The search compares by x only. A negative result encodes the insertion point as
            // -(point)-1. Example: with x values 1 and 3, adding x=2 gives -2, so the item goes in
            // at index 1.
            int i = Collections.binarySearch(series, item);
            if(i<0) {
                series.add(-i-1,item);
            }
            else {
                if(!allowDuplicateXValues) {
                    throw new SeriesException("Given x-value is already in the series.");
                }
                // Binary search may land on any item with this x, so the loop steps past the equal
                // ones and the new item goes after them. Example: x values 1,2,2,3 plus another 2
                // is inserted at index 3.
                while(i<getItemCount() && series.get(i).getX().equals(item.getX())) {
                    i++;
                }
                series.add(i,item);
            }
        }
        else {
            // Uses the linear indexOf, so each unsorted add with duplicates refused costs a full
            // scan.
            if(!allowDuplicateXValues && indexOf(item.getX())>=0) {
                throw new SeriesException("Given x-value is already in the series.");
            }
            series.add(item);
        }
        // Runs for every successful insertion, whichever branch placed the item.
        updateBoundsForAddedItem(item);
    }
    
    private void updateBoundsForAddedItem(XYZDataItem item) {
        this.minX = minIgnoreNaN(minX,item.getXValue());
        this.minY = minIgnoreNaN(minY,item.getYValue());
        this.minZ = minIgnoreNaN(minZ,item.getZValue());
        this.maxX = maxIgnoreNaN(maxX,item.getXValue());
        this.maxY = maxIgnoreNaN(maxY,item.getYValue());
        this.maxZ = maxIgnoreNaN(maxZ,item.getZValue());
    }
    
    public void add(Number x, Number y, Number z) {
        add(new XYZDataItem(x,y,z));
    }
    
    public void add(double x, double y, double z) {
        add(new Double(x),new Double(y),new Double(z));
    }
    
    /**
     * An out-of-range index throws from List.remove before any bound changes.
     */
    public XYZDataItem remove(int index) {
        XYZDataItem removed = series.remove(index);
        updateBoundsForRemovedItem(removed);
        return removed;
    }
    
    private void updateBoundsForRemovedItem(XYZDataItem item) {
        // An interior item cannot change an extreme, so the full rescan runs only when the removed
        // value was on or beyond a bound. Example: with x bounds 1..5, removing x=3 keeps them,
        // and removing x=5 triggers a rescan.
        if ((item.getXValue() >= maxX) || (item.getXValue() <= minX)
            || (item.getYValue() >= maxY) || (item.getYValue() <= minY)
            || (item.getZValue() >= maxZ) || (item.getZValue() <= minZ)) {
            updateBounds();
        }
    }
    
    private void updateBounds() {
        // Bounds are reset before folding, so an emptied series ends with NaN bounds again.
        this.minX = Double.NaN;
        this.minY = Double.NaN;
        this.minZ = Double.NaN;
        this.maxX = Double.NaN;
        this.maxY = Double.NaN;
        this.maxZ = Double.NaN;
        for(XYZDataItem item : getItems()) {
            updateBoundsForAddedItem(item);
        }
    }
    
    public void clear() {
        series.clear();
        maxY = maxZ = maxX = minY = minZ = minX = Double.NaN;;
    }
    
    public XYZDataItem getDataItem(int index) {
        return series.get(index);
    }
    
    public Number getX(int index) {
        return series.get(index).getX();
    }
      
    public Number getY(int index) {
        return series.get(index).getY();
    }
    
    public Number getZ(int index) {
        return series.get(index).getZ();
    }
    
    public int indexOf(Number x) {
        if(autosort) {
            // The key item carries only x, which is all compareTo reads. A miss returns the
            // negative insertion-point encoding rather than -1. With duplicate x values, any one
            // of the equal items may be returned.
            return Collections.binarySearch(series, new XYZDataItem(x,null,null));
        }
        else {
            for (int i = 0; i < series.size(); i++) {
                XYZDataItem item = getDataItem(i);
                if (item.getX().equals(x)) {
                    return i;
                }
            }
        }
        return -1;
    }
    
    /**
     * With autosort, the binary-search hit can be any item sharing x, so when duplicates are
     * allowed the neighbours with equal x are scanned both ways for a y match. Without duplicates,
     * the single hit decides. Returns -1 when nothing matches.
     */
    public int indexOf(Number x, Number y) {
        if(autosort) {
            int index = indexOf(x);
            if(index < 0){
                return -1;
            }
            if(getY(index).equals(y)) {
                return index;
            }
            if(getAllowDuplicateXValues()) {
                if(index > 0) {
                    for(int i = index - 1; i>=0 && getX(i).equals(x); i--) {
                        if (getY(i).equals(y)) {
                            return i;
                        }
                    }
                }
                if(index < getItemCount() - 1) {
                    for(int i = index + 1; i<getItemCount() && getX(i).equals(x); i++) {
                        if (getY(i).equals(y)) {
                            return i;
                        }
                    }
                }
            }
        }
        else {
            // Unsorted series: linear scan for the first item whose x and y both match.
            List<XYZDataItem> items = getItems();
            for (int i = 0; i < items.size(); i++) {
                XYZDataItem item = items.get(i);
                if (item.getX().equals(x) && item.getY().equals(y)) {
                    return i;
                }
            }
        }
        return -1;
    }
    
    /**
     * A NaN current bound gives b; a NaN b gives a. Example: (NaN, 2) gives 2, (1, NaN) gives
     * 1, (1, 2) gives 1.
     */
    private double minIgnoreNaN(double a, double b) {
        if (Double.isNaN(a)) {
            return b;
        }
        else if (Double.isNaN(b)) {
            return a;
        }
        else {
            return Math.min(a, b);
        }
    }

    /**
     * Same NaN rules as minIgnoreNaN. Example: (NaN, 2) gives 2, (3, NaN) gives 3, (3, 2) gives
     * 3.
     */
    private double maxIgnoreNaN(double a, double b) {
        if (Double.isNaN(a)) {
            return b;
        }
        else if (Double.isNaN(b)) {
            return a;
        }
        else {
            return Math.max(a, b);
        }
    }
    
}
