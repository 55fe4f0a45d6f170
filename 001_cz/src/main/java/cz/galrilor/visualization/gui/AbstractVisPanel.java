package cz.galrilor.visualization.gui;

import com.altanor.core.utilities.CodeUtils;

import cz.galrilor.visualization.IAbstractVisType;
import cz.galrilor.visualization.controllers.AbstractVisController;
import cz.galrilor.visualization.controllers.VisualizationEventListener;
import cz.galrilor.visualization.data.AbstractDataItem;
import cz.galrilor.visualization.data.datasets.AbstractVisDataset;
import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.properties.gui.PropertyFilterPanel;
import cz.galrilor.visualization.shapes.AbstractDataItemShape;
import cz.galrilor.visualization.shapes.selection.AbstractSelectionShape;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BoxLayout;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.Timer;
import javax.swing.border.LineBorder;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.event.ChartChangeEvent;
import org.jfree.chart.plot.Plot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.ui.RectangleEdge;
import org.openide.util.Lookup;

/**
 * The super class for all panels that are able to display any chart/dataset without any specific modifications.
 *
 * @param <T> - type of the displayed dataset
 * @param <C> - type of the controller providing the dataset
 */
public abstract class AbstractVisPanel<T extends AbstractVisDataset, C extends AbstractVisController> extends ChartPanel implements VisualizationEventListener<T> {


    public static final String CLEAR_SELECTION_COMMAND = "CLEAR_SELECTION";
    public static final String SHOW_FILTERS = "SHOW_FILTERS";

    /**
     * The controller reference of this panel used to fetch data from.
     */
    protected C controller;

    /**
     * The visualization type.
     */
    private final IAbstractVisType visType;

    /**
     * The starting point of selection shape.
     */
    protected Point2D selectionStartPoint;

    /**
     * The ending point of selection shape.
     */
    protected Point2D selectionEndPoint;

    /**
     * Mask specifying which buttons should be pressed to cause selection of points.
     */
    protected final int selectionMask;


    protected PropertyFilterPanel filterPanel;

    private JMenuItem filtersJMenuItem;

    /**
     * Whether to display a tool tip for drawn data items?
     */
    private boolean displayToolTip = false;


    /**
     * Creates a panel with chart fetching its data from the dataset of given type from the controller of given class.
     *
     * @param visType        - dataset type whose dataset should be part of the panel
     * @param controllerClass - class of the controller with dataset to display
     */
    public AbstractVisPanel(IAbstractVisType visType, Class<? extends C> controllerClass) {
        super(null, true, true, false, false, true);

        this.visType = visType;

        // Selection uses Alt on macOS and Ctrl elsewhere, so the selection modifier does not
        // collide with the platform's own use of Ctrl there.
        String osName = System.getProperty("os.name").toLowerCase();
        if (osName.startsWith("mac os x")) {
            selectionMask = InputEvent.ALT_MASK;
        } else {
            selectionMask = InputEvent.CTRL_MASK;
        }

        // Shift pans the chart, leaving Ctrl or Alt free for selection.
        setPanMask(InputEvent.SHIFT_MASK);

        // Get the controller
        this.controller = (C) Lookup.getDefault().lookup(CodeUtils.checkNull(controllerClass, "controllerClass"));
        // Lookup returns null when no controller is registered; the panel is still built, but with
        // no chart and no listener.
        if (controller == null) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "The controller initialization failed. Check whether the controller supporsts Lookup API or whether there isn't a problem in the default constuctor of this controller!");
        } else {
            controller.registerListener(this);
            // The panel registers as a listener before the first chart is built, so a replaced
            // dataset is also delivered to it.
            setChart(generateChart((T) controller.getDataset(visType)));

        }

        // Must run even without a controller, because removeFilterPanel sets text on the menu item
        // created here.
        createOptionalPopUpMenu();

        setMinimumDrawWidth(1);
        setMinimumDrawHeight(1);

        // Caps the off-screen buffer at 3000 by 3000 pixels; larger panels are drawn scaled.
        setMaximumDrawWidth(3000);
        setMaximumDrawHeight(3000);
    }

    /**
     * Shows filter panel in this panel.
     */
    private void showFilterPanel() {
        // Always drops the current filter panel first, so at most one is attached.
        removeFilterPanel();

        filterPanel = generateFilterPanel();
        if (filterPanel != null) {
            setLayout(new FlowLayout(FlowLayout.RIGHT));

            // The panel is fixed at 300 px wide, spans the full height, and sits at the right
            // edge.
            filterPanel.setSize(300, getHeight());
            filterPanel.setLocation(getWidth() - filterPanel.getWidth(), 0);

            add(filterPanel);

            // The menu item toggles, so its label tracks whether filters are shown.
            filtersJMenuItem.setText("Hide Filters");
        }
    }

    /**
     * Removes filter panel from this panel.
     */
    private void removeFilterPanel() {
        if (filterPanel != null) {
            remove(filterPanel);
            revalidate();
            repaint();
        }

        filterPanel = null;
        // Runs even when no panel was attached, keeping the menu label in step with filterPanel
        // being null.
        filtersJMenuItem.setText("Show Filters");
    }

    /**
     * Paint this component.
     */
    @Override
    public void paintComponent(Graphics g) {
        if (filterPanel != null) {
            // Re-applied on every paint so the filter panel follows resizes; getInsets reserves
            // its width so the chart is not drawn beneath it.
            setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

            filterPanel.setSize(300, getHeight());
            filterPanel.setLocation(getWidth() - filterPanel.getWidth(), 0);

            // Uses the plot outline paint as the border colour; the cast assumes that paint is a
            // Color.
            filterPanel.setBorder(new LineBorder((Color) getChart().getPlot().getOutlinePaint()));
        }

        super.paintComponent(g);
    }


    /**
     * Gets the tool tip text to be used for this panel.
     *
     * @param e the mouse event that triggered the tool tip.
     * @return String the tool tip text.
     */
    @Override
    public String getToolTipText(MouseEvent e) {
        // Suppressed for about 100 ms after every mouse move; see mouseMoved.
        if (!displayToolTip) {
            return null;
        }

        String toolTipText = super.getToolTipText(e);

        if (getChart().getPlot() instanceof AbstractVisPlot) {
            AbstractVisPlot plot = (AbstractVisPlot) getChart().getPlot();
            // The plot tooltip is appended below a divider only when it differs from the entity
            // tooltip, so the same text never appears twice.
            if (plot.getToolTipText() != null && !plot.getToolTipText().equals(toolTipText)) {
                if (toolTipText != null) {
                    toolTipText += "<HR>";
                    toolTipText += plot.getToolTipText();
                } else {
                    toolTipText = plot.getToolTipText();
                }
            }
        }

        if (toolTipText == null) {
            return null;
        }

        // Strips the HTML wrappers of both parts so the combined text is wrapped exactly once,
        // e.g. "<HTML>a</HTML><HR>b" becomes "<HTML>a<HR>b</HTML>".
        toolTipText = toolTipText.replace("<HTML>", "");
        toolTipText = toolTipText.replace("</HTML>", "");

        return "<HTML>" + toolTipText + "</HTML>";
    }


    /**
     * Returns the insets, extended on the right by the width of the filter panel when it is shown.
     */
    @Override
    public Insets getInsets() {
        Insets insets = super.getInsets();
        if (filterPanel != null) {
            // Widens the right inset by the filter panel's width, which shrinks the chart area and
            // shifts the mapping used by getPointInXYPlot.
            insets.set(insets.top, insets.left, insets.bottom, insets.right + filterPanel.getWidth());
        }

        return insets;
    }


    /**
     * Adds the selection and filter items to the popup menu.
     */
    protected void createOptionalPopUpMenu() {
        JMenuItem clearSelection = new JMenuItem("Clear Selection & Filters");
        clearSelection.setActionCommand(CLEAR_SELECTION_COMMAND);
        clearSelection.addActionListener(this);

        filtersJMenuItem = new JMenuItem("Show Filters");
        filtersJMenuItem.setActionCommand(SHOW_FILTERS);
        filtersJMenuItem.addActionListener(this);

        getPopupMenu().add(new JPopupMenu.Separator());
        getPopupMenu().add(clearSelection);
        getPopupMenu().add(filtersJMenuItem);
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        // The ChartPanel handles its own commands first; the two commands below are the panel's
        // own additions.
        super.actionPerformed(event);

        if (getChart().getPlot() instanceof AbstractVisPlot) {
            AbstractVisPlot abstractVisPlot = (AbstractVisPlot) getChart().getPlot();

            if (event.getActionCommand().equals(CLEAR_SELECTION_COMMAND)) {
                if(abstractVisPlot.getDataset() != null) {
                    // Clearing makes every item visible again, deselects all items and resets any
                    // filters shown.
                    abstractVisPlot.getDataset().showAllDataItems();
                    abstractVisPlot.getDataset().deselectAllDataItems();
                }

                if(filterPanel != null) filterPanel.resetFilters();
            }

            if (event.getActionCommand().equals(SHOW_FILTERS)) {
                if (filterPanel == null) {
                    showFilterPanel();
                } else {
                    removeFilterPanel();
                }
            }
        }
    }


    /**
     * Sets the modifier keys that pan the chart (ChartPanel keeps them private).
     */
    private void setPanMask(int mask) {
        try {
            java.lang.reflect.Field field = ChartPanel.class.getDeclaredField("panMask");
            field.setAccessible(true);
            field.setInt(this, mask);
        } catch (ReflectiveOperationException ex) {
            Logger.getLogger(AbstractVisPanel.class.getName()).log(Level.WARNING, "The pan modifier cannot be set.", ex);
        }
    }

    /**
     * Generates whole chart for given dataset using generatePlot(dataset) method.
     */
    protected JFreeChart generateChart(T dataset) {
        return new JFreeChart(generatePlot(dataset));
    }

    /**
     * Generates a plot for given dataset.
     */
    protected abstract Plot generatePlot(T dataset);


    /**
     * Generate filter panel containing filters for given data set.
     */
    protected PropertyFilterPanel generateFilterPanel() {
        AbstractVisDataset dataset = controller.getDataset(visType);
        if(dataset != null) {
            return new PropertyFilterPanel(dataset.getDatasetPropertiesSet(), dataset);
        }

        return null;
    }


    /**
     * When dataset in controller was created or replaced.
     */
    @Override
    public void onDatasetReplaced(IAbstractVisType visType, T dataset) {
        // The controller broadcasts to all panels; only datasets of this panel's type apply.
        if (visType.equals(this.visType)) {
            // The old filters are bound to the previous dataset, so they are discarded.
            removeFilterPanel();
            if(getChart().getPlot() instanceof AbstractVisPlot) {
                AbstractVisPlot notBoringPlot = (AbstractVisPlot) getChart().getPlot();
                // An existing plot receives the new dataset directly, which keeps its state; other
                // plot types get a rebuilt chart.
                notBoringPlot.setDataset(dataset);
            } else {
                setChart(generateChart((T) controller.getDataset(visType)));
            }
        }
    }


    /**
     * Sends an event causing method re-drawing this panel.
     */
    protected void fireChartChangeEvent() {
        chartChanged(new ChartChangeEvent(this));
    }


    /**
     * Hides the tool tip while the mouse moves and allows it again after a short delay.
     *
     * @param e - mouse event caused
     */
    @Override
    public void mouseMoved(MouseEvent e) {
        super.mouseMoved(e);

        displayToolTip = false;

        // Each move starts its own one-shot timer, and the last one to fire turns tooltips back
        // on.
        Timer t = new Timer(100, e1 -> displayToolTip = true);
        t.setRepeats(false);

        t.start();
    }


    /**
     * Toggles selection of the data item shapes under the clicked position.
     */
    @Override
    public void mouseClicked(MouseEvent event) {
        super.mouseClicked(event);

        double mouseX, mouseY;
        mouseX = event.getX();
        mouseY = event.getY();

        int modifiers = event.getModifiers();

        if (getChart().getPlot() instanceof AbstractVisPlot) {
            AbstractVisPlot<AbstractVisDataset<IDataItem>> plot = (AbstractVisPlot) getChart().getPlot();

            // Each shape may require its own modifier mask; every matching shape under the cursor
            // toggles, so overlapping items all flip.
            plot.getShapes().stream()
                    .filter(shape -> ((modifiers & shape.getSelectionMask()) == shape.getSelectionMask()) && shape.contains(mouseX, mouseY))
                    .forEach(shape -> shape.getDataItem().toggleSelect());
        }
    }


    /**
     * Store the starting point of the selection area.
     */
    @Override
    public void mousePressed(MouseEvent event) {
        super.mousePressed(event);

        int modifiers = event.getModifiers();

        if ((modifiers & selectionMask) == selectionMask) {
            selectionStartPoint = event.getPoint();
        }
    }


    /**
     * Update current selection shape whenever you drag the mouse.
     */
    @Override
    public void mouseDragged(MouseEvent event) {
        super.mouseDragged(event);

        int modifiers = event.getModifiers();

        if ((modifiers & selectionMask) == selectionMask) {
            selectionEndPoint = event.getPoint();

            if((selectionStartPoint != null) && (selectionEndPoint != null) && getChart().getPlot() instanceof AbstractVisPlot) {
                AbstractVisPlot<AbstractVisDataset<AbstractDataItem>> plot = (AbstractVisPlot) getChart().getPlot();

                if(plot.getDataset() != null && !plot.getDataset().isEmpty()) {
                    // Notifications are muted while many items change, so the whole selection
                    // sends one items-modified event instead of one per item.
                    plot.getDataset().setNotify(false);

                    AbstractSelectionShape<Shape> selectionShape = generateSelectionShape(selectionStartPoint, selectionEndPoint);
                    if (selectionShape != null) {
                        // Replaces the selection rather than extending it: items outside the shape
                        // get deselected.
                        plot.getShapes().forEach(shape -> shape.getDataItem().setSelected(shape.intersects(selectionShape)));
                    }

                    plot.getDataset().setNotify(true);
                    plot.getDataset().fireDatasetItemsModified();
                }

                // Still updates the displayed shape when the dataset is empty; the base
                // generateSelectionShape returns null, which clears it.
                setSelectionShapeToPlot(generateSelectionShape(selectionStartPoint, selectionEndPoint));
            }
        }
    }

    /**
     * Clears the selection points and removes the selection shape from the plot.
     */
    @Override
    public void mouseReleased(MouseEvent event) {
        super.mouseReleased(event);

        // Clearing both points stops a later drag without a fresh press from reusing the old start
        // point.
        selectionEndPoint = null;
        selectionStartPoint = null;
        setSelectionShapeToPlot(null);

    }

    /**
     * This method is accessed whenever the selection of shapes in panel is done or changed.
     */
    protected void onSelectionChanged() {

    }


    /**
     * Make and set selection Shape that would help us choose the points desired.
     *
     * @param startPoint the starting point of the selection
     * @param endPoint the ending point of the selection
     * @return AbstractSelectionShape selectionShape
     */
    public AbstractSelectionShape generateSelectionShape(Point2D startPoint, Point2D endPoint) {
        // The base panel has no selection shape, so dragging selects nothing until a subclass
        // overrides this.
        return null;
    }


    /**
     * Send create selection shape to plot to display it.
     *
     * @param selectionShape the selection shape area
     */
    protected void setSelectionShapeToPlot(AbstractSelectionShape selectionShape) {
        if (getChart().getPlot() instanceof AbstractVisPlot) {
            AbstractVisPlot<AbstractVisDataset<AbstractDataItem>> plot = (AbstractVisPlot) getChart().getPlot();
            plot.setSelectionShape(selectionShape);
        }
    }


    /**
     * Maps panel pixel coordinates to data coordinates of an XY plot, or returns null for other
     * plot types.
     */
    public Point2D.Float getPointInXYPlot(int x, int y) {
        if (!(getChart().getPlot() instanceof XYPlot)) {
            return null;
        }

        Insets insets = getInsets();

        // Removes the insets, including the filter panel width, before mapping.
        int mouseX = x - insets.left;
        int mouseY = y - insets.top;

        Point2D p = translateScreenToJava2D(new Point(mouseX, mouseY));
        XYPlot plot = (XYPlot) getChart().getPlot();
        ChartRenderingInfo info = getChartRenderingInfo();

        Rectangle2D dataArea = info.getPlotInfo().getDataArea();

        ValueAxis domainAxis = plot.getDomainAxis();
        RectangleEdge domainAxisEdge = plot.getDomainAxisEdge();
        ValueAxis rangeAxis = plot.getRangeAxis();
        RectangleEdge rangeAxisEdge = plot.getRangeAxisEdge();

        // Uses the data area from the last render, so results are only meaningful after the chart
        // has been drawn once.
        float chartX = (float) domainAxis.java2DToValue(p.getX(), dataArea, domainAxisEdge);
        float chartY = (float) rangeAxis.java2DToValue(p.getY(), dataArea, rangeAxisEdge);

        return new Point2D.Float(chartX, chartY);
    }
}
