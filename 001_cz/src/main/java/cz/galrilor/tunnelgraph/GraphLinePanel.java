package cz.galrilor.tunnelgraph;

import cz.galrilor.tunnelgraph.tunneldata.TunnelDataSet;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.AffineTransform;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * One line of the list of shown 2D graphs: a series (or, with a null key, the whole data set) with
 * its visibility check box, the shape and colour of its points, its name, and the buttons to fold
 * the lines of the data set and to remove it. Fires "SET_VISIBILITY_EVENT", "SHRINK_EVENT" and
 * "REMOVE_EVENT" to its action listeners.
 */
public class GraphLinePanel extends JPanel {

    /**
     * Side of the square icon in pixels. The shape is scaled to SHAPE_SIZE - 4 = 10 pixels, which
     * leaves 2 pixels of margin on each side.
     */
    private static final int SHAPE_SIZE = 14;

    private final TunnelDataSet dataSet;
    private final Comparable<?> key;
    /**
     * A linked set notifies listeners in the order they were added. Adding the same listener twice
     * keeps one entry, so it is called once per event.
     */
    private final Set<ActionListener> listeners = new LinkedHashSet<>();

    private final JButton shrinkButton = new JButton("-");
    private final JCheckBox visibilityCheckBox = new JCheckBox();
    private final JLabel shapeLabel = new JLabel();
    private final JLabel nameLabel = new JLabel();
    private final JButton deleteButton = new JButton("x");
    private boolean shrinked = false;

    /**
     * @param dataSet the data set of the line
     * @param name the text of the line
     * @param key the series of the line, null for the whole data set
     * @param shapeVisible show the shape and colour of the series
     * @param shrinkable show the button folding the other lines of the data set
     * @param visibilityCheckBox show the check box hiding the series
     * @param deleteEnabled allow removing the data set
     */
    public GraphLinePanel(TunnelDataSet dataSet, String name, Comparable<?> key, boolean shapeVisible,
            boolean shrinkable, boolean visibilityCheckBox, boolean deleteEnabled) {
        this.dataSet = dataSet;
        this.key = key;

        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        setBorder(BorderFactory.createEmptyBorder(1, 2, 1, 2));
        setAlignmentX(0);

        Insets margin = new Insets(0, 2, 0, 2);
        shrinkButton.setMargin(margin);
        shrinkButton.setVisible(shrinkable);
        // The state flips before the event fires, so listeners that read isShrinked() already see
        // the new state.
        shrinkButton.addActionListener(e -> {
            setShrinked(!shrinked);
            fire("SHRINK_EVENT");
        });
        this.visibilityCheckBox.setVisible(visibilityCheckBox);
        // A new line starts visible. setSelected does not fire the check box's action listeners,
        // so no SET_VISIBILITY_EVENT is sent here.
        this.visibilityCheckBox.setSelected(true);
        this.visibilityCheckBox.addActionListener(e -> fire("SET_VISIBILITY_EVENT"));
        shapeLabel.setVisible(shapeVisible);
        nameLabel.setText(name);
        deleteButton.setMargin(margin);
        // The button stays in the row, only disabled, so the row keeps its width.
        deleteButton.setEnabled(deleteEnabled);
        deleteButton.addActionListener(e -> fire("REMOVE_EVENT"));

        add(shrinkButton);
        add(this.visibilityCheckBox);
        add(shapeLabel);
        add(Box.createHorizontalStrut(4));
        add(nameLabel);
        add(Box.createHorizontalGlue());
        add(deleteButton);

        // Draws the first icon in colour; a null key leaves no icon.
        updateShape(true);
    }

    public Comparable<?> getKey() {
        return key;
    }

    public void setTunnelName(String name) {
        nameLabel.setText(name);
    }

    public void setTextItalic(boolean italic) {
        nameLabel.setFont(nameLabel.getFont().deriveFont(italic ? Font.ITALIC : Font.PLAIN));
    }

    public boolean getVisibilityFlag() {
        return visibilityCheckBox.isSelected();
    }

    /**
     * Setting the flag from code fires no SET_VISIBILITY_EVENT; only a click on the check box
     * does.
     */
    public void setVisibilityFlag(boolean visible) {
        visibilityCheckBox.setSelected(visible);
    }

    public void setDeleteEnabled(boolean enabled) {
        deleteButton.setEnabled(enabled);
    }

    public boolean isShrinked() {
        return shrinked;
    }

    public void setShrinked(boolean shrinked) {
        this.shrinked = shrinked;
        shrinkButton.setText(shrinked ? "+" : "-");
    }

    /**
     * Redraws the shape of the series from the data set; grey when the line is disabled.
     */
    public void updateShape(boolean enabled) {
        // The whole-data-set line has no series, so it has no shape to show.
        if (key == null) {
            shapeLabel.setIcon(null);
            return;
        }
        Shape shape = dataSet.getShape(key);
        Paint paint = enabled ? dataSet.getPaint(key) : Color.LIGHT_GRAY;
        // A series without a shape shows no icon; a series without a paint is drawn black.
        shapeLabel.setIcon(shape == null ? null : new ShapeIcon(shape, paint == null ? Color.BLACK : paint));
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The shrink and delete buttons keep their own state; only the check box, the name and the
        // icon follow.
        super.setEnabled(enabled);
        visibilityCheckBox.setEnabled(enabled);
        nameLabel.setEnabled(enabled);
        updateShape(enabled);
    }

    @Override
    public Dimension getMinimumSize() {
        // The line never shrinks below its preferred size, so a BoxLayout list cannot squeeze it.
        return getPreferredSize();
    }

    @Override
    public Dimension getMaximumSize() {
        // The line stretches in width only. Its height stays at the preferred height, so a
        // vertical BoxLayout does not make the lines taller.
        return new Dimension(Integer.MAX_VALUE, getPreferredSize().height);
    }

    public void addActionListener(ActionListener listener) {
        listeners.add(listener);
    }

    public void removeActionListener(ActionListener listener) {
        listeners.remove(listener);
    }

    /**
     * All listeners get the same event with this panel as source, so they can reach the line and
     * its key from it.
     */
    private void fire(String command) {
        ActionEvent evt = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, command);
        for (ActionListener listener : listeners) {
            listener.actionPerformed(evt);
        }
    }

    /**
     * The shape of a series, scaled into a small square.
     */
    private static class ShapeIcon implements Icon {

        private final Shape shape;
        private final Paint paint;

        ShapeIcon(Shape shape, Paint paint) {
            this.shape = shape;
            this.paint = paint;
        }

        @Override
        public void paintIcon(Component c, Graphics g, int x, int y) {
            // Draws on a copy, so the hint, paint and transform changes stay out of the caller's
            // graphics; the copy is disposed at the end.
            Graphics2D g2 = (Graphics2D) g.create();
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // At least 1, so a shape with zero width or height does not divide by zero. Example: a
            // 6x6 square gets scale 10 / 6 and fills 10 of the 14 pixels.
            double w = Math.max(1, shape.getBounds2D().getWidth());
            double h = Math.max(1, shape.getBounds2D().getHeight());
            double scale = (SHAPE_SIZE - 4) / Math.max(w, h);
            AffineTransform t = new AffineTransform();
            // Transforms apply in reverse order: the shape centre moves to the origin first, is
            // scaled, then moves to the icon centre.
            t.translate(x + SHAPE_SIZE / 2.0, y + SHAPE_SIZE / 2.0);
            t.scale(scale, scale);
            t.translate(-shape.getBounds2D().getCenterX(), -shape.getBounds2D().getCenterY());
            g2.setPaint(paint);
            g2.fill(t.createTransformedShape(shape));
            g2.dispose();
        }

        @Override
        public int getIconWidth() {
            return SHAPE_SIZE;
        }

        @Override
        public int getIconHeight() {
            return SHAPE_SIZE;
        }
    }
}
