package galrilor.api.io;

/**
 * Stand-in for the tunnel core library's snapshot label of a statistics row: its name and its
 * index in the structure's sources.
 */
public class StatisticsSnapshot {

    private final String name;
    private final int id;

    public StatisticsSnapshot(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
