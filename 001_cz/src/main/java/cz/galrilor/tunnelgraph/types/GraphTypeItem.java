package cz.galrilor.tunnelgraph.types;

/**
 * A graph type with its name, as listed in the graph type combo box.
 */
public class GraphTypeItem {

    private final GraphType type;
    private final String name;

    public GraphTypeItem(GraphType type, String name) {
        this.type = type;
        this.name = name;
    }

    public GraphType getType() {
        return type;
    }

    @Override
    public String toString() {
        // The combo box shows the text returned here.
        return name;
    }
}
