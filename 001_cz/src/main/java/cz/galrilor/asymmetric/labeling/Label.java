package cz.galrilor.asymmetric.labeling;

/**
 * A label of connected voxels: its id and the number of voxels it was given to (its area).
 * Labels are ordered by id; each label is equal only to itself.
 */
public class Label implements Comparable<Label> {

    private int id;
    /**
     * Starts at zero, and only increment changes it.
     */
    private int area = 0;

    public Label() {
        this(0);
    }

    public Label(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getArea() {
        return area;
    }

    /**
     * Counts one more voxel with this label.
     */
    public void increment() {
        area++;
    }

    /**
     * Order uses the id alone. Changing the id of a label held in a sorted collection breaks that
     * collection's order.
     */
    @Override
    public int compareTo(Label o) {
        return Integer.compare(id, o.id);
    }

    @Override
    public String toString() {
        return "Label " + id;
    }
}
