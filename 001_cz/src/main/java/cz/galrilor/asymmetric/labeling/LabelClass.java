/*
 * Holds one equivalence class of labels for connected-component labeling. The labels sit in a
 * sorted TreeSet, so the first label in their natural order is the class representative. Classes
 * grow through merge, report a combined area, and are finally cut down by resolve to a single
 * renumbered label.
 */
package cz.galrilor.asymmetric.labeling;

import java.util.Collections;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

public class LabelClass implements Iterable<Label> {

    /**
     * Cached sum of the labels' getArea values. Zero means not yet computed, so a class whose
     * labels sum to zero is summed again on every call.
     */
    private int area = 0;
    private SortedSet<Label> labels = new TreeSet<Label>();

    public LabelClass(Label label) {
        labels.add(label);
    }

    public boolean add(Label l) {
        return labels.add(l);
    }

    public boolean contains(Label o) {
        return labels.contains(o);
    }

    public Label first() {
        return labels.first();
    }

    public void merge(LabelClass o) {
        for(Label l:o) labels.add(l);
    }

    public int getId() {
        return labels.first().getId();
    }

    public int getArea() {
        if(area==0) {
            for(Label l:labels) area +=l.getArea();
        }
        return area;
    }

    /**
     * Drops every label except the representative and gives that label the final id. Voxels that
     * already point at the representative then read the new id.
     */
    public void resolve(int id) {
        labels.retainAll(Collections.singleton(labels.first()));
        labels.first().setId(id);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final LabelClass other = (LabelClass) obj;
        if (this.labels != other.labels && (this.labels == null || !this.labels.equals(other.labels))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        hash = 67 * hash + (this.labels != null ? this.labels.hashCode() : 0);
        return hash;
    }

    @Override
    public Iterator<Label> iterator() {
        return labels.iterator();
    }

}
