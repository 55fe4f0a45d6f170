package cz.galrilor.visualization.properties;

import java.util.Set;

import org.jfree.data.Range;

/**
 * What a dataset knows about one property of its items: the value range or the categories (of
 * all items and of the visible ones; null = not known yet) and the filter set on them.
 */
public class DatasetPropertyValues {

    /**
     * The property these values belong to.
     */
    public final GenericProperty property;

    public Range range;
    public Range visibleRange;
    /**
     * Items with a value inside the range are shown (outside it, when inverted).
     */
    public Range rangeFilter;
    /**
     * Starts false, so items inside the range are shown.
     */
    public boolean isRangeFilterInverted = false;

    public Set<String> categoricalValues;
    public Set<String> visibleCategoricalValues;
    /**
     * Items of these categories are shown.
     */
    public Set<String> categoricalFilter;

    public DatasetPropertyValues(GenericProperty property) {
        this.property = property;
    }

    /**
     * Swaps which side of the range filter is shown.
     */
    public void invertFilterThreshold() {
        // Only flips the flag; the range filter itself stays the same.
        isRangeFilterInverted = !isRangeFilterInverted;
    }
}
