package com.altanor.core.collection;

import java.util.AbstractList;
import java.util.List;

/**
 * A read-only view of two lists, one after the other. Changes to either list show through.
 */
public class CompositeList<E> extends AbstractList<E> {

    private final List<? extends E> first;
    private final List<? extends E> second;

    public CompositeList(List<? extends E> first, List<? extends E> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public E get(int index) {
        // Read on every call, so growth of first shifts the indexes of second.
        int size = first.size();
        // An out-of-range index throws from whichever list is asked.
        return index < size ? first.get(index) : second.get(index - size);
    }

    @Override
    public int size() {
        return first.size() + second.size();
    }
}
