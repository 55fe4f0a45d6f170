package com.altanor.statistics.table;

import java.util.Comparator;

import javax.swing.DefaultRowSorter;

/**
 * Row sorter of the statistics tables. Cells are compared by their values, not by a column class:
 * the statistics models take the column class from the first row, which may be empty. Numbers of
 * any type compare by value, other comparable values of one class by their natural order, the rest
 * by their text; empty cells come first.
 */
public abstract class StatisticsRowSorter<M, I> extends DefaultRowSorter<M, I> {

    protected static final Comparator<Object> CELL_COMPARATOR = (v1, v2) -> {
        if (v1 instanceof Number && v2 instanceof Number) {
            // Numbers of different types compare by value, e.g. Integer 2 before Double 2.5.
            return Double.compare(((Number) v1).doubleValue(), ((Number) v2).doubleValue());
        }
        // Requires one class, since compareTo across classes may throw ClassCastException.
        if (v1 instanceof Comparable && v1.getClass().equals(v2.getClass())) {
            @SuppressWarnings("unchecked")
            Comparable<Object> c1 = (Comparable<Object>) v1;
            return c1.compareTo(v2);
        }
        // Text order: the strings "10" and "9" sort as "10" first.
        return v1.toString().compareTo(v2.toString());
    };

    @Override
    public Comparator<?> getComparator(int column) {
        Comparator<?> comparator = super.getComparator(column);
        // A comparator set explicitly for the column still wins.
        return comparator != null ? comparator : CELL_COMPARATOR;
    }

    @Override
    protected boolean useToString(int column) {
        // False so the raw values, not their strings, reach the comparator.
        return false;
    }
}
