package cz.galrilor.visualization.gui;

import cz.galrilor.visualization.DefaultColors;
import cz.galrilor.visualization.data.datasets.AbstractVisDataset;
import cz.galrilor.visualization.shapes.AbstractDataItemShape;
import cz.galrilor.visualization.shapes.selection.AbstractSelectionShape;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jfree.chart.entity.EntityCollection;
import org.jfree.chart.plot.Plot;
import org.jfree.chart.plot.PlotRenderingInfo;
import org.jfree.chart.plot.PlotState;
import org.jfree.ui.RectangleInsets;

/**
 * The main super class for all plots in Galrilor which provides the data to be displayed.
 */
public abstract class AbstractVisPlot<T extends AbstractVisDataset> extends Plot {

    public static Font DEFAULT_FONT = new Font("SansSerif", Font.PLAIN, 12);
    public static Paint DEFATUL_PAINT = Color.BLACK;


    protected T dataset;

    private boolean keepRatio;

    protected AbstractSelectionShape selectionShape;

    protected PlotRenderingInfo info;


    /**
     * Creates a new plot showing the given dataset.
     */
    public AbstractVisPlot(T dataset) {
        this(dataset, false);
    }

    /**
     * Creates a new plot.
     *
     * @param dataset   the dataset (<code>null</code> permitted).
     * @param keepRatio need to keep ratio?
     */
    public AbstractVisPlot(T dataset, boolean keepRatio) {
        super();
        this.setNoDataMessage("There are no data items to diasplay, please compute some data first.");
        // Registers this plot as the dataset's listener and fires a change event.
        setDataset(dataset);
        this.keepRatio = keepRatio;
    }


    /**
     * Returns the dataset which is used in this plot.
     *
     * @return the dataset which is used in this plot
     */
    public T getDataset() {
        return dataset;
    }

    /**
     * Sets a new dataset and show new data.
     *
     * @param dataset the dataset (null permitted).
     */
    public void setDataset(T dataset) {
        // Unhooks the old dataset so it no longer triggers redraws of this plot.
        if (this.dataset != null) {
            this.dataset.removeChangeListener(this);
        }

        if (dataset != null) {
            dataset.addChangeListener(this);
        }

        this.dataset = dataset;
        fireChangeEvent();
    }


    public void setInfo(PlotRenderingInfo info) {
        this.info = info;
    }


    /**
     * Returns a generic plot type identifier.
     */
    @Override
    public String getPlotType() {
        return "UNKNOWN_PLOT_TYPE (TODO: FIX THIS)";
    }


    /**
     * Draws the background and the outline, then the plot content and the selection shape.
     * @param g2 the graphics device
     * @param area the area to draw into
     * @param anchor the anchor point
     * @param parentState the state of the parent plot
     * @param info the rendering info container
     */
    @Override
    public void draw(Graphics2D g2, Rectangle2D area, Point2D anchor, PlotState parentState, PlotRenderingInfo info) {
        // Areas of 10 px or less in either dimension are skipped entirely, and no rendering info
        // is stored.
        if (area.getWidth() <= 10 || area.getHeight() <= 10) return;

        // Fractional metrics for texts in the chart
        g2.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);

        // Prepare area for drawing
        RectangleInsets insets = getInsets();
        // trim changes the given area in place, so the plot area recorded below excludes the
        // insets.
        insets.trim(area);
        Rectangle2D dataArea = integerise(area);


        // Save plot rendering info in info container
        this.info = info;
        if (info != null) {
            info.setPlotArea(area);
            info.setDataArea(dataArea);
        }

        // Set the tool tip
        createAndAddEntity((Rectangle2D) dataArea.clone(), info, getToolTipText(), null);

        // If there is no dataset -> draw the no data message
        if (dataset == null) {
            drawNoDataMessage(g2, area);
        } else {
            // Draw background
            drawBackground(g2, dataArea);

            // Draw outline
            drawOutline(g2, dataArea);

            if (!dataset.hasVisibleItems()) {
                String noDataMessage = getNoDataMessage();
                // Swaps in a filter-specific message and restores the original afterwards, so the
                // default message stays for the null-dataset case.
                setNoDataMessage("There are no data items satisfying the defined criteria.");
                drawNoDataMessage(g2, area);
                setNoDataMessage(noDataMessage);
                return;
            }

            // Save the original clipping
            Shape savedClip = g2.getClip();
            // Clip the base chart to data area
            g2.setClip(dataArea);

            // Set the font and the paint
            g2.setFont(DEFAULT_FONT);
            g2.setPaint(DEFATUL_PAINT);

            // Draws items from dataset
            AffineTransform savedTransrom = g2.getTransform();
            // If there are no samples do not try to display them
            if (!dataset.isEmpty()) {
                // Subclass drawing may change the transform and clip; both are restored below.
                draw(g2, dataArea);
            }

            // Restore the saved transform and clip to data area
            g2.setTransform(savedTransrom);
            // The selection shape is also clipped to the data area.
            g2.setClip(dataArea);

            // Draw selection zone
            if (selectionShape != null) {
                g2.setColor(DefaultColors.SELECTION_BOX.toColor());
                Shape shape = selectionShape.getShape();
                g2.fill(shape);
                g2.draw(shape);
            }

            // Restore the saved clip
            g2.setClip(savedClip);
        }
    }


    /**
     * Tries to register the shape in entity collection so it is possible to get items from the position clicked in the chart.
     *
     * @param shape the shape to register
     */
    protected void registerDataItemShape(AbstractDataItemShape shape) {
        // Has no effect before the first draw or when the owner keeps no entity collection.
        if(info != null && info.getOwner() != null) {
            EntityCollection entities = info.getOwner().getEntityCollection();
            if(entities != null) {
                entities.add(shape);
            }
        }
    }

    /**
     * Register entities from collection into the tooltip pool.
     *
     * @param shapes the shapes to register
     */
    public void registerDataItemShapes(List<AbstractDataItemShape> shapes) {
        shapes.forEach(this::registerDataItemShape);
    }


    /**
     * Returns the text for ToolTip.
     */
    protected String getToolTipText() {
        return "Selection: Ctrl + Left Mouse Button";
    }


    /**
     * Draws the plot content.
     *
     * @param g2      The graphics.
     * @param plotArea The plotArea area
     */
    protected abstract void draw(Graphics2D g2, Rectangle2D plotArea);


    /**
     * Returns shapes of the items retrieved from entity collection.
     *
     * @return the set of all shapes from entity collection
     */
    public Set<AbstractDataItemShape> getShapes() {
        // A new set on each call, holding only entities that are data item shapes from the last
        // render.
        Set<AbstractDataItemShape> shapes = new HashSet<>();

        if(info != null && info.getOwner() != null) {
            EntityCollection entities = info.getOwner().getEntityCollection();

            // Assumes the owner has an entity collection, unlike registerDataItemShape.
            for (int i = 0; i < entities.getEntityCount(); i++) {
                if (entities.getEntity(i) instanceof AbstractDataItemShape) {
                    shapes.add((AbstractDataItemShape) entities.getEntity(i));
                }
            }
        }

        return shapes;
    }


    /**
     * Sets the selection shape to be drawn in the chart.
     */
    public void setSelectionShape(AbstractSelectionShape selectionShape) {
        this.selectionShape = selectionShape;
        fireChangeEvent();
    }


    /**
     * Convert input area rectangle to rectangles which uses integers.
     *
     * @param rect - some rectangle to be integerised
     * @return the integerised rectangle
     */
    protected Rectangle integerise(Rectangle2D rect) {
        // Rounds inward so the rectangle never exceeds the input, e.g. 10.2 to 99.7 becomes x=11,
        // width 88.
        int x0 = (int) Math.ceil(rect.getMinX());
        int y0 = (int) Math.ceil(rect.getMinY());
        int x1 = (int) Math.floor(rect.getMaxX());
        int y1 = (int) Math.floor(rect.getMaxY());
        return new Rectangle(x0, y0, (x1 - x0), (y1 - y0));
    }
}
