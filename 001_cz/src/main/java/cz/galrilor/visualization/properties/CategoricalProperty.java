package cz.galrilor.visualization.properties;

import com.altanor.color.Color;

import cz.galrilor.visualization.Utilities;
import cz.galrilor.visualization.data.datasets.AbstractVisDataset;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jfree.ui.RectangleEdge;

/**
 * A property whose value is one of named categories, each with its own colour. A category met for
 * the first time without a colour gets the next colour of a fixed palette.
 *
 * @param <T> type of the data items the property is computed for
 */
public abstract class CategoricalProperty<T> extends GenericProperty<T> {

    /**
     * Twelve colours, used again in turn once more than twelve categories are met.
     */
    private static final java.awt.Color[] PALETTE = {
        new java.awt.Color(31, 120, 180), new java.awt.Color(51, 160, 44), new java.awt.Color(227, 26, 28),
        new java.awt.Color(255, 127, 0), new java.awt.Color(106, 61, 154), new java.awt.Color(177, 89, 40),
        new java.awt.Color(166, 206, 227), new java.awt.Color(178, 223, 138), new java.awt.Color(251, 154, 153),
        new java.awt.Color(253, 191, 111), new java.awt.Color(202, 178, 214), new java.awt.Color(255, 255, 153)
    };

    /**
     * The linked map keeps the categories in the order they were first registered or met.
     */
    private final Map<String, Color> values = new LinkedHashMap<>();

    public CategoricalProperty(IPropertyID identifier) {
        super(identifier);
    }

    /**
     * Computes the category of the data item.
     */
    public abstract String computeValue(T dataItem);

    /**
     * Registers a category with its colour.
     */
    public final synchronized void addValue(String value, Color color) {
        // Registering a known category replaces its colour.
        values.put(value, color);
    }

    /**
     * @return the categories known so far, in the order they were added
     */
    public synchronized Set<String> getPossibleValues() {
        // Returns a copy, so categories met later do not appear in the returned set.
        return Collections.unmodifiableSet(new java.util.LinkedHashSet<>(values.keySet()));
    }

    /**
     * @return the colour of the category
     */
    public synchronized Paint getColor(String value) {
        Color color = values.get(value);
        if (color == null) {
            // The palette index is the number of categories known so far. Example: the 13th
            // category gets the first colour again. Colours therefore depend on the order in which
            // categories are first met.
            color = new Color(PALETTE[values.size() % PALETTE.length]);
            values.put(value, color);
        }
        return color.toColor();
    }

    @Override
    public void drawLegend(Graphics2D g2d, RectangleEdge edge, Rectangle2D area, AbstractVisDataset dataset) {
        // The legend sorts categories by name, not by the order they were registered.
        List<String> shown = new ArrayList<>(dataset.getPropertyCategoricalValues(getIdentifier(), true));
        Collections.sort(shown);
        Font font = g2d.getFont();
        Paint paint = g2d.getPaint();

        // Rows are at most 14 pixels high, and lower when the area is short; one row holds the
        // name. Example: 5 categories in 60 pixels give rows of 10.
        double rowHeight = Math.min(14, area.getHeight() / (shown.size() + 1));
        Rectangle2D nameArea = new Rectangle2D.Double(area.getX(), area.getY(), area.getWidth(), rowHeight);
        g2d.setFont(Utilities.scaleFont(g2d, font, getName(), nameArea, 6f, 12f));
        g2d.setPaint(java.awt.Color.BLACK);
        g2d.drawString(getName(), (float) area.getX(), (float) (area.getY() + rowHeight - 2));

        // Keeps the text size between 6 and 11.
        g2d.setFont(font.deriveFont((float) Math.max(6, Math.min(11, rowHeight - 2))));
        double box = Math.max(2, rowHeight - 4);
        double y = area.getY() + rowHeight + 2;
        for (String value : shown) {
            Rectangle2D rect = new Rectangle2D.Double(area.getX(), y, box, box);
            // getColor may register a category seen here for the first time and give it a palette
            // colour.
            g2d.setPaint(getColor(value));
            g2d.fill(rect);
            g2d.setPaint(java.awt.Color.BLACK);
            g2d.draw(rect);
            g2d.drawString(value, (float) (area.getX() + box + 4), (float) (y + box));
            y += rowHeight;
        }
        // Restores the font and paint, so the caller's graphics state is unchanged.
        g2d.setFont(font);
        g2d.setPaint(paint);
    }
}
