/*
 * Presents one array of per-snapshot measurement values to JFreeChart as a single XY series. X is
 * the 1-based snapshot number and y is the stored value, and equality and hashing follow the array
 * contents.
 */
package cz.galrilor.gui.measurement;

import java.util.Arrays;

import org.jfree.data.xy.AbstractXYDataset;

public class MeasurementDataset extends AbstractXYDataset
{
    private static final Comparable SERIES_KEY = "series";
    /**
     * The array is kept as passed, not copied, and its length sets the item count.
     */
    private double[] values;

    public MeasurementDataset(double[] values)
    {
        this.values = values;
    }

    public int getSeriesCount()
    {
        return 1;
    }

    public Comparable getSeriesKey(int series)
    {
        if (series != 0)
            throw new IllegalArgumentException("index");
        return SERIES_KEY;
    }

    public int getItemCount(int series)
    {
        return values.length;
    }

    public Number getX(int series, int item)
    {
        if (series != 0)
            throw new IllegalArgumentException("index");

        // Item 0 is plotted at x = 1, so item i appears at x = i + 1.
        return item + 1; // item snapshot index
    }

    public Number getY(int series, int item)
    {
        if (series != 0)
            throw new IllegalArgumentException("index");

        return values[item];
    }

    @Override
    public int hashCode()
    {
        int hash = 7;
        hash = 29 * hash + Arrays.hashCode(this.values);
        return hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MeasurementDataset other = (MeasurementDataset) obj;
        // Datasets holding equal values compare equal, which lets the graph controller treat a
        // switch between them as no change.
        if (!Arrays.equals(this.values, other.values)) {
            return false;
        }
        return true;
    }

}
