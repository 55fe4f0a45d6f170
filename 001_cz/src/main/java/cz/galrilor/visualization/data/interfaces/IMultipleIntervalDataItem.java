package cz.galrilor.visualization.data.interfaces;

import cz.galrilor.visualization.data.Interval;

import java.util.Collection;

/**
 * The interface marking data items that have multiple intervals.
 */
public interface IMultipleIntervalDataItem<T extends Comparable<T> > {

    /**
     * Returns the collection of all intervals.
     *
     * @return collection of intervals
     */
    Collection<Interval<T>> getIntervals();
}
