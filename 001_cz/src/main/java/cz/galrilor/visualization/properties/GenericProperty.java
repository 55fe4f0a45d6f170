package cz.galrilor.visualization.properties;

import cz.galrilor.visualization.data.datasets.AbstractVisDataset;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import org.jfree.ui.RectangleEdge;

/**
 * A property of data items: an identifier, a name and a colouring with its legend. Properties are
 * ordered by priority, then by identifier; that order is the column order of exports and the
 * series order of XY datasets.
 *
 * @param <T> type of the data items the property is computed for
 */
public abstract class GenericProperty<T> implements Comparable<GenericProperty> {

    private final IPropertyID identifier;
    /**
     * Lower values come first.
     */
    protected int priority = 1;
    /**
     * Cacheable by default; only subclasses can change it.
     */
    private boolean cacheable = true;

    protected GenericProperty(IPropertyID identifier) {
        // A null identifier is rejected, since the name and the order of the property depend on
        // it.
        if (identifier == null) {
            throw new IllegalArgumentException("identifier");
        }
        this.identifier = identifier;
    }

    public IPropertyID getIdentifier() {
        return identifier;
    }

    /**
     * @return the identifier in words, e.g. "PARTIAL CHARGE"
     */
    public String getName() {
        return identifier.toString().replace('_', ' ');
    }

    /**
     * @return true when a data item may keep the computed value
     */
    public boolean isCacheable() {
        return cacheable;
    }

    protected void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }

    /**
     * Draws the colour legend of this property for the items of the dataset into the area.
     *
     * @param g2d graphics to draw with
     * @param edge side of the plot the legend stands at
     * @param area the legend area
     * @param dataset the items whose values the legend shows
     */
    public abstract void drawLegend(Graphics2D g2d, RectangleEdge edge, Rectangle2D area, AbstractVisDataset dataset);

    @Override
    public int compareTo(GenericProperty o) {
        // Integer.compare cannot overflow the way a subtraction of priorities could.
        if (priority != o.priority) {
            return Integer.compare(priority, o.priority);
        }
        // With equal priority, properties are ordered by identifier text, e.g. "CHARGE" before
        // "VOLUME".
        int c = identifier.toString().compareTo(o.identifier.toString());
        if (c != 0) {
            return c;
        }
        // Identifiers of different classes with the same text are told apart by class name, so
        // compareTo returns 0 only for the same text and the same class.
        return identifier.getClass().getName().compareTo(o.identifier.getClass().getName());
    }

    @Override
    public String toString() {
        return getName();
    }
}
