/*
 * Static helpers that splice all of one deque onto the front or back of another, and fetch a
 * list's final element.
 */
package com.altanor.structure.algorithm.dssp2;

import java.util.Deque;
import java.util.Iterator;
import java.util.List;

class Utils {

    /**
     * Walking the second deque from its tail keeps its order at the front, e.g. first [3,4] and
     * second [1,2] give [1,2,3,4].
     */
    public static <T> void addAllBeforeFirst(Deque<T> first, Deque<T> second) {
        Iterator<T> iterator = second.descendingIterator();
        while(iterator.hasNext()) {
            first.addFirst(iterator.next());
        }
    }

    public static <T> void addAllAfterLast(Deque<T> first, Deque<T> second) {
        for (T e: second) {
            first.addLast(e);
        }
    }

    public static <T> T getLast(List<T> list){
        return list.get(list.size() - 1);
    }
}
