/*
 * Keeps an ordered list of XYZDataItem points under one key, together with running min and max
 * bounds for each coordinate. With autosort on, add inserts each item at its binary-search
 * position, so the list stays ascending by x and indexOf can use binarySearch. With autosort off,
 * items are appended and lookups scan linearly. add, remove and clear keep the six bounds in step
 * with the list, and XYZSeriesCollection reads the points through getX, getY and getZ.
 */
package cz.galrilor.tunnelgraph.series;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jfree.data.general.SeriesException;

/**
 * Base class for representing a list of data items in an {@link XYZSeriesCollection}
 * which is itself a collection of {@link XYZSeries} objects.
 * 
 */
public class XYZSeries {

    private Comparable<?> key;   // the series key
    
    private List<XYZDataItem> series;   // storage for the series data items
    
    /**
     * Each bound is NaN while the series is empty and otherwise covers every item currently
     * stored.
     */
    private double maxX;
    
    private double minX;
    
    private double maxY;
    
    private double minY;
    
    private double maxZ;
    
    private double minZ;
    
    /**
     * Fixed at construction, because indexOf picks binary or linear search from this flag and a
     * sorted list is needed for the binary one.
     */
    private boolean autosort;
    
    private boolean allowDuplicateXValues;
    
    public XYZSeries(Comparable<?> key) {
        // Defaults to a sorted series that accepts repeated x values.
        this(key, true, true);
    }
    
    public XYZSeries(Comparable<?> key, boolean autosort) {
        this(key, autosort, true);
    }
    
    public XYZSeries(Comparable<?> key, boolean autosort, boolean allowDuplicateXValues) {
        this.series = new ArrayList<XYZDataItem>();
        this.key = key;
        this.autosort = autosort;
        this.allowDuplicateXValues = allowDuplicateXValues;
        // NaN marks that no item has been seen, and minIgnoreNaN and maxIgnoreNaN treat it as
        // empty.
        this.maxX = Double.NaN;
        this.maxY = Double.NaN;
        this.maxZ = Double.NaN;
        this.minX = Double.NaN;
        this.minY = Double.NaN;
        this.minZ = Double.NaN;
    }
    
    public Comparable<?> getKey() {
        return this.key;
    }
    
    public double getMaxX() {
        return this.maxX;
    }
    
    public double getMaxY() {
        return this.maxY;
    }
    
    public double getMaxZ() {
        return this.maxZ;
    }
    
    public double getMinX() {
        return this.minX;
    }
    
    public double getMinY() {
        return this.minY;
    }
    
    public double getMinZ() {
        return this.minZ;
    }
    
    public boolean getAutosort() {
        return this.autosort;
    }
    
    public boolean getAllowDuplicateXValues() {
        return this.allowDuplicateXValues;
    }
    
    public List<XYZDataItem> getItems() {
        // A read-only view of the live list: it reflects later adds and removes, but a view taken
        // before clear keeps showing the old items because clear swaps in a new list.
        return Collections.unmodifiableList(this.series);
    }
    
    public int getItemCount() {
        return this.series.size();
    }
    
    public void add(XYZDataItem item) {
        
        if (item == null) {
            throw new IllegalArgumentException("Item cannot be null");
        }
     
        if (this.autosort) {
            // binarySearch returns -(insertion point) - 1 when x is absent. Example: with x values
            // 1 and 3, adding x = 2 returns -2, and -(-2) - 1 = 1 puts the item between them.
            int index = Collections.binarySearch(this.series, item);
            if (index < 0) {
                this.series.add(-index - 1, item);
            }
            else {
                if (this.allowDuplicateXValues) {
                    // need to make sure we are adding *after* any duplicates
                    while (index < getItemCount()
                            && this.series.get(index).getX().equals(item.getX())) {
                        index += 1;
                    }
                    this.series.add(index, item);
                }
                else {
                    throw new SeriesException("Given x-value is already in the series.");
                }
            }
        }
        else {
            // Unsorted series check duplicates by a linear scan with Number.equals.
            if (this.allowDuplicateXValues || indexOf(item.getX()) < 0) {
                this.series.add(item);
            }
            else {
                throw new SeriesException("Given x-value is already in the series.");
            }
        }
        // Runs only after a successful insert; a SeriesException leaves the list and bounds
        // untouched.
        updateBoundsForAddedItem(item);
    }
    
    private void updateBoundsForAddedItem(XYZDataItem item) {
    
        // The first item turns each NaN bound into its own value; later items widen the bounds.
        this.minX = minIgnoreNaN(this.minX, item.getXValue());
        this.minY = minIgnoreNaN(this.minY, item.getYValue());
        this.minZ = minIgnoreNaN(this.minZ, item.getZValue());
        this.maxX = maxIgnoreNaN(this.maxX, item.getXValue());
        this.maxY = maxIgnoreNaN(this.maxY, item.getYValue());
        this.maxZ = maxIgnoreNaN(this.maxZ, item.getZValue());
    }
    
    public void add(Number x, Number y, Number z) {
        add(new XYZDataItem(x, y, z));
    }
    
    public void add(double x, double y, double z) {
        add(new Double(x), new Double(y), new Double(z));
    }
    
    public XYZDataItem remove(int index) {
        XYZDataItem removed = this.series.remove(index);
        updateBoundsForRemovedItem(removed);
        return removed;
    }
    
    private void updateBoundsForRemovedItem(XYZDataItem item) {
        boolean boundsChanged = false;
        // A removed value strictly inside a bound cannot change it, so a full rescan happens only
        // when the value lay on a bound or outside it.
        if (item.getXValue() <= this.minX || item.getXValue() >= this.maxX) {
            boundsChanged = true;
        }
        if (item.getYValue() <= this.minY || item.getYValue() >= this.maxY) {
            boundsChanged = true;
        }
        if (item.getZValue() <= this.minZ || item.getZValue() >= this.maxZ) {
            boundsChanged = true;
        }
        if (boundsChanged) {
            updateBounds();
        }
    }
    
    private void updateBounds() {
        this.maxX = Double.NaN;
        this.maxY = Double.NaN;
        this.maxZ = Double.NaN;
        this.minX = Double.NaN;
        this.minY = Double.NaN;
        this.minZ = Double.NaN;
        // Resets to NaN and replays every remaining item, so an emptied series ends with all
        // bounds NaN.
        Iterator<XYZDataItem> iterator = getItems().iterator();
        while (iterator.hasNext()) {
            XYZDataItem item = iterator.next();
            updateBoundsForAddedItem(item);
        }
    }
    
    public void clear() {
        this.series = new ArrayList<XYZDataItem>();
        this.maxX = Double.NaN;
        this.maxY = Double.NaN;
        this.maxZ = Double.NaN;
        this.minX = Double.NaN;
        this.minY = Double.NaN;
        this.minZ = Double.NaN;
    }
    
    public XYZDataItem getDataItem(int index) {
        return this.series.get(index);
    }
    
    public Number getX(int index) {
        return getDataItem(index).getX();
    }
    
    public Number getY(int index) {
        return getDataItem(index).getY();
    }
    
    public Number getZ(int index) {
        return getDataItem(index).getZ();
    }
    
    public int indexOf(Number x) {
        if (this.autosort) {
            // The key item carries only x because compareTo reads nothing else. With autosort the
            // result is any negative number when x is absent, not only -1, so callers should test
            // for a value below 0.
            return Collections.binarySearch(this.series, new XYZDataItem(x, null, null));
        }
        else {
	
            for (int i = 0; i < this.series.size(); i++) {
                XYZDataItem item = getDataItem(i);
                if (item.getX().equals(x)) {
                    return i;
                }
            }
            return -1;
        }
    }
    
    public int indexOf(Number x, Number y) {
      
        if (this.autosort) {
            
            // The binary search finds one item with this x; the scans below cover its neighbours.
            // Example: x values 5, 5, 5 with y 1, 2, 3 land on index 1 (y = 2), and looking for y
            // = 1 then walks back to index 0.
            int index = indexOf(x);
            
            if (index < 0) {
                return -1;
            }
            if (getY(index).equals(y)) {
                return index;
            }
            if (getAllowDuplicateXValues()) {
                if (index > 0) {
                    int i = index - 1;
                    while (i >= 0 && getX(i).equals(x)) {
                        if (getY(i).equals(y)) {
                            return i;
                        }
                        i--;
                    }
                }
                if (index < getItemCount() - 1) {
                    int i = index + 1;
                    while (i < getItemCount() && getX(i).equals(x)) {
                        if (getY(i).equals(y)) {
                            return i;
                        }
                        i++;
                    }
                }
            }
        }
        else {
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
    
    private double minIgnoreNaN(double a, double b) {
      
        // A NaN argument is treated as missing rather than allowed to spread, so NaN and 5 give 5.
        if (Double.isNaN(a)) {
            return b;
        }
        if (Double.isNaN(b)) {
            return a;
        }
        return Math.min(a, b);
    
    }
        
    private double maxIgnoreNaN(double a, double b) {
        
        if (Double.isNaN(a)) {
            return b;
        }
        if (Double.isNaN(b)) {
            return a;
        }
        return Math.max(a, b);
    
    }	

}
