/*
 * Draws the data sets of a TunnelDataSetCollection as spline curves on one JFreeChart XYPlot and
 * keeps it in step with the collection, series visibility and interpolation setting. Each set gets
 * a renderer and dataset slot whose plot index equals its collection position; sets sharing a
 * first or second Param share one domain or range axis, kept in xAxes and yAxes. The set in
 * lastDataSet is the main one: its axes sit bottom and left, others top and right, and its axes
 * are never hidden. Removing a set, or swapping in one with different Params, rebuilds the chart.
 */
package cz.galrilor.tunnelgraph;

import com.altanor.log.Log;

import cz.galrilor.tunnelgraph.calculators.Param;
import cz.galrilor.tunnelgraph.chart.TunnelChart;
import cz.galrilor.tunnelgraph.chartpanel.TunnelChartCrosshairEvent;
import cz.galrilor.tunnelgraph.chartpanel.TunnelChartCrosshairListener;
import cz.galrilor.tunnelgraph.chartpanel.TunnelChartPanel;
import cz.galrilor.tunnelgraph.settings.TunnelGraphSettingsController;
import cz.galrilor.tunnelgraph.settings.TunnelGraphSettingsListener;
import cz.galrilor.tunnelgraph.template.Template;
import cz.galrilor.tunnelgraph.template.TemplateManager;
import cz.galrilor.tunnelgraph.template.TemplateManagerException;
import cz.galrilor.tunnelgraph.tunneldata.TunnelDataSet;
import cz.galrilor.tunnelgraph.tunneldata.TunnelDataSetCollection;
import cz.galrilor.tunnelgraph.tunneldata.TunnelDataSetCollectionEvent;
import cz.galrilor.tunnelgraph.tunneldata.TunnelDataSetCollectionListener;
import cz.galrilor.tunnelgraph.tunneldata.TunnelDataSetEvent;
import cz.galrilor.tunnelgraph.tunneldata.TunnelDataSetListener;
import cz.galrilor.tunnelgraph.tunnels.InteractionController;

import java.awt.Color;
import java.util.EnumMap;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.AxisLocation;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.chart.renderer.xy.XYSplineRenderer;
import org.jfree.chart.title.LegendTitle;
import org.jfree.data.xy.XYDataset;
import org.jfree.ui.RectangleEdge;
import org.openide.util.Lookup;

/**
 * 2D Tunnel Graph Panel.
 */
public class Tunnel2DGraphPanel extends JPanel
        implements
        TunnelDataSetCollectionListener,
        TunnelDataSetListener,
        TunnelChartCrosshairListener,
        TunnelGraphSettingsListener,
        GraphPanel {

    /**
     * Null if no template could be loaded in the constructor.
     */
    private TunnelChartPanel chartPanel;
    /**
     * Replaced by every createJFreeChart call, so a rebuild drops all renderers, datasets and axes
     * of the old plot.
     */
    private XYPlot plot;
    private TunnelDataSetCollection dataSetCollection;
    /**
     * Applied to renderers built later in addDataSet as well as to existing ones.
     */
    private boolean showShapes;
    /**
     * Main data set whose axes take the bottom and left positions; null when the collection is
     * empty or unset.
     */
    private TunnelDataSet lastDataSet;
    /**
     * One axis per Param; a new axis gets the map size as its plot index, so both maps must be
     * reset whenever the plot is recreated.
     */
    private Map<Param, NumberAxis> xAxes = new EnumMap<Param, NumberAxis>(Param.class);
    private Map<Param, NumberAxis> yAxes = new EnumMap<Param, NumberAxis>(Param.class);
    private static final Log log = new Log(Tunnel2DGraphPanel.class.getName());
    /**
     * Package-private; supplies the spline precision and reports setting changes while a
     * collection is set.
     */
    TunnelGraphSettingsController settingsController = Lookup.getDefault().lookup(TunnelGraphSettingsController.class);

    public Tunnel2DGraphPanel() {
        BoxLayout layout = new BoxLayout(this, BoxLayout.X_AXIS);
        setLayout(layout);

        // Only the first template is used; if loading templates fails the error is logged and no
        // chart panel is added.
        try {
            TemplateManager templateManager = TemplateManager.getInstance();
            Template template = templateManager.getTemplates().iterator().next();
            chartPanel = new TunnelChartPanel(createJFreeChart(template));
            chartPanel.setTemplate(template);
            chartPanel.addExportAction(new Export2DAction(this));
            chartPanel.setMouseWheelEnabled(true);
            init();
            add(chartPanel);
        } catch (TemplateManagerException ex) {
            log.error(ex.getMessage());
        }
    }

    private void init() {
        chartPanel.addChartCrosshairListener(this);
    }

    /**
     * Creates a chart.
     *
     * @return A chart.
     */
    private TunnelChart createJFreeChart(Template template) {
        // Stored in the field so later calls work on this chart's plot.
        plot = new XYPlot();
        plot.setDomainCrosshairVisible(true);
        plot.setRangeCrosshairVisible(true);

        // Placeholder axes at index 0; the first axis added by addDomainAxis or addRangeAxis takes
        // index 0 and replaces them.
        NumberAxis domainAxis = new NumberAxis();
        plot.setDomainAxis(domainAxis);

        NumberAxis rangeAxis = new NumberAxis();
        plot.setRangeAxis(rangeAxis);

        String plotTitle = "";
        // A null template, as passed by clearChartPanel, gives an untitled chart.
        if (template != null && template.isShowTitle()) {
            plotTitle = "2D Chart";
        }
        // The built-in legend is off; setLegends adds one legend per data set instead.
        TunnelChart chart
                = new TunnelChart(plotTitle,
                TunnelChart.DEFAULT_TITLE_FONT, plot, false);
        return chart;
    }

    /**
     * Only XYSplineRenderer instances are changed, and the result is always true.
     */
    public boolean setShowShapes(boolean showShapes) {
        this.showShapes = showShapes;
        if (plot != null) {
            for (int i = 0; i < plot.getRendererCount(); i++) {
                XYItemRenderer renderer = plot.getRenderer(i);
                if (renderer != null && renderer instanceof XYSplineRenderer) {
                    ((XYSplineRenderer) renderer).setBaseShapesVisible(showShapes);
                }
            }
        }
        return true;
    }

    /**
     * Set data set collection.
     *
     * @param dataSetCollection
     */
    public void setDataSetCollection(TunnelDataSetCollection dataSetCollection) {
        // The settings listener is added when moving from no collection to one and removed when
        // the new one is null: null to A adds it, A to B keeps it, A to null removes it, null to
        // null adds and removes it again.
        if (this.dataSetCollection != null) {
            this.dataSetCollection.removeListener(this);
            // The old collection's plot slots, axes and legends go with it.
            clearChartPanel();
        } else {
            settingsController.addSettingsListener(this);
        }

        this.dataSetCollection = dataSetCollection;
        lastDataSet = null;

        if (dataSetCollection != null) {
            dataSetCollection.addListener(this);
            if (dataSetCollection.size() != 0) {
                // The last set in the collection becomes the main one.
                lastDataSet = dataSetCollection.getDataSet(dataSetCollection.size() - 1);
                addCalculators();
                setLegends();
                setAxisPosition();
                chartPanel.enablePanel(true);
            }
        } else {
            settingsController.removeSettingsListener(this);
            clearChartPanel();
        }

    }

    public TunnelDataSetCollection getDataSetCollection() {
        return dataSetCollection;
    }

    /**
     * Axis maps are reset together with the plot, because addDomainAxis and addRangeAxis derive
     * new axis indexes from the map sizes.
     */
    private void clearChartPanel() {
        xAxes = new EnumMap<Param, NumberAxis>(Param.class);
        yAxes = new EnumMap<Param, NumberAxis>(Param.class);
        chartPanel.enablePanel(false);
        chartPanel.setChart(createJFreeChart(null));
    }

    /**
     * Adds all calculators.
     */
    private void addCalculators() {
        // Dataset i goes to plot index i, which visibilityChanged relies on when it finds a set's
        // slot with indexOf.
        for (int i = 0; i < dataSetCollection.size(); i++) {
            TunnelDataSet dataSet = dataSetCollection.getDataSet(i);
            addDataSet(i, dataSet);
        }
    }

    /**
     * Adds one data set.
     *
     * @param calcId
     * @param dataSet
     */
    private void addDataSet(int calcId, TunnelDataSet dataSet) {
        XYDataset xyDataset = dataSet.getSeriesCollection();

        // Precision comes from the current interpolation setting; tunnelGraphSettingsChanched
        // updates it on existing renderers later.
        XYSplineRenderer renderer =
                new XYSplineRenderer(settingsController.getInterpolation());
        renderer.setBaseShapesVisible(showShapes);

        // Renderer and dataset share the index calcId, overwriting whatever that slot held.
        plot.setRenderer(calcId, renderer);
        plot.setDataset(calcId, xyDataset);

        // Maps the dataset to the shared axis for each of its Params, creating the axis on first
        // use.
        addDomainAxis(calcId, dataSet.getFirstParam(), plot);
        addRangeAxis(calcId, dataSet.getSecondParam(), plot);

        for (int i = 0; i < xyDataset.getSeriesCount(); i++) {
            Comparable<?> seriesKey = xyDataset.getSeriesKey(i);
            renderer.setSeriesVisible(i, dataSet.isVisible(seriesKey));
        }

        setSeriesLook(dataSet, calcId);
    }

    /**
     * Sets look of all series.
     *
     * @param dataSet
     * @param id
     */
    private void setSeriesLook(TunnelDataSet dataSet, int id) {
        // Expects the plot's dataset at id to be this set's series collection, so series index i
        // and its key match; visibility, paint and shape come from the set per key.
        XYItemRenderer renderer = plot.getRenderer(id);
        for (int i = 0; i < dataSet.getSeriesCount(); i++) {
            Comparable<?> seriesKey = plot.getDataset(id).getSeriesKey(i);
            renderer.setSeriesVisible(i, dataSet.isVisible(seriesKey));
            renderer.setSeriesPaint(i, dataSet.getPaint(seriesKey));
            renderer.setSeriesShape(i, dataSet.getShape(seriesKey));
        }
    }

    /**
     * The added set becomes the main one, so setAxisPosition moves its axes to bottom and left.
     */
    public void tunnelDataSetAdded(TunnelDataSetCollectionEvent evt) {
        lastDataSet = evt.getTunnelDataSet();
        // The event id is used as plot index, matching the collection position used elsewhere.
        int id = evt.getTunnelDataSetId();

        // Subscribes to visibility changes of the new set.
        lastDataSet.addListener(this);

        addDataSet(id, lastDataSet);

        setLegends();
        setAxisPosition();

        if (!chartPanel.isPanelEnabled()) {
            chartPanel.enablePanel(true);
        }
        chartPanel.setTemplate();
    }

    /**
     * Removal can shift the positions of later sets, so the chart is rebuilt rather than one slot
     * cleared.
     */
    public void tunnelDataSetRemoved(TunnelDataSetCollectionEvent evt) {
        evt.getTunnelDataSet().removeListener(this);
        // If the main set was removed, the last remaining set takes over; none is left on an empty
        // collection.
        if (evt.getTunnelDataSet().equals(lastDataSet)) {
            if (dataSetCollection.size() != 0) {
                lastDataSet = dataSetCollection.getDataSet(dataSetCollection.size() - 1);
            } else {
                lastDataSet = null;
            }
        }
        clearChartPanel();
        addCalculators();
        setLegends();

        // clearChartPanel disabled the panel; it is re-enabled only if sets remain.
        if (dataSetCollection.size() != 0) {
            chartPanel.enablePanel(true);
        }
    }

    @Override
    public void tunnelDataSetChanged(TunnelDataSetCollectionEvent evt) {
        TunnelDataSet oldDataSet = evt.getReplacedTunnelDataSet();
        oldDataSet.removeListener(this);
        TunnelDataSet newDataSet = evt.getTunnelDataSet();
        // The new set is the main one only if the set it replaced was.
        if (oldDataSet.equals(lastDataSet)) {
            lastDataSet = newDataSet;
        }
        // Same Params means the same axes still apply, so only the dataset in slot id is swapped;
        // otherwise the axis mapping changes and the chart is rebuilt.
        if (oldDataSet.getFirstParam().equals(newDataSet.getFirstParam()) &&
                oldDataSet.getSecondParam().equals(newDataSet.getSecondParam())) {
            newDataSet.addListener(this);
            int id = evt.getTunnelDataSetId();
            XYDataset seriesCollection = newDataSet.getSeriesCollection();
            plot.setDataset(id, seriesCollection);
            setLegends();
            setSeriesLook(newDataSet, id);
            // Re-shows axes that visibilityChanged may have hidden for the replaced set.
            if (newDataSet.someDataVisible()) {
                NumberAxis domainAxis = xAxes.get(newDataSet.getFirstParam());
                domainAxis.setVisible(true);
                NumberAxis rangeAxis = yAxes.get(newDataSet.getSecondParam());
                rangeAxis.setVisible(true);
            }
        } else {
            clearChartPanel();
            addCalculators();
            chartPanel.enablePanel(true);
            newDataSet.addListener(this);
            setLegends();
        }
    }

    public void visibilityChanged(TunnelDataSetEvent evt) {
        TunnelDataSet dataSet = evt.getTunnelDataSet();
        // Relies on plot index being equal to collection position.
        int id = dataSetCollection.indexOf(dataSet);
        Comparable<?> key = evt.getKey();
        // The series index comes from the key in the plot's dataset, the visibility from the set.
        plot.getRenderer(id).setSeriesVisible(
                plot.getDataset(id).indexOf(key),
                dataSet.isVisible(key));

        // Axes of the main set stay visible whatever is hidden.
        if (dataSet.equals(lastDataSet)) {
            return;
        }
        boolean domainAxisVisibility = true;
        boolean rangeAxisVisibility = true;
        // if no data of the data set is visible any more
        if (!dataSet.isVisible(key) && !dataSet.someDataVisible()) {
            // An axis is hidden only if no other set on the same Param still shows data and the
            // main set does not use it. Example: main set on (SNAPSHOT, P), this set on (SNAPSHOT,
            // Q) with all series hidden: the SNAPSHOT axis stays, the Q axis is hidden unless
            // another set on Q shows data.
            boolean hideDomainAxis = true;
            boolean hideRangeAxis = true;
            for (int i = 0; i < dataSetCollection.size(); i++) {
                TunnelDataSet data = dataSetCollection.getDataSet(i);
                if (data.getFirstParam().equals(dataSet.getFirstParam()) &&
                        !data.equals(dataSet) && data.someDataVisible()) {
                    hideDomainAxis = false;
                }
                if (data.getSecondParam().equals(dataSet.getSecondParam()) &&
                        !data.equals(dataSet) && data.someDataVisible()) {
                    hideRangeAxis = false;
                }
            }
            if (hideDomainAxis &&
                    !dataSet.getFirstParam().equals(lastDataSet.getFirstParam())) {
                domainAxisVisibility = false;
            }
            if (hideRangeAxis &&
                    !dataSet.getSecondParam().equals(lastDataSet.getSecondParam())) {
                rangeAxisVisibility = false;
            }
        }

        // Any other change, including making a series visible, shows both axes of the set again.
        plot.getDomainAxisForDataset(id).setVisible(domainAxisVisibility);
        plot.getRangeAxisForDataset(id).setVisible(rangeAxisVisibility);
    }

    /** Adds the specified domain axis to the plot and maps it to the specified
     * dataset.
     * @param id Id of the dataset
     * @param param The param to add the axis to the axis
     * @param plot The plot on which the axis will be added
     */
    private void addDomainAxis(int id, Param param, XYPlot plot) {
        // New Params get the next axis index in order of first use: first Params A, B, A map to
        // domain axes 0, 1, 0.
        NumberAxis xAxis = xAxes.get(param);
        int domainAxisId;
        if (xAxis == null) {
            domainAxisId = xAxes.size();
            xAxis = new NumberAxis(param.getTitle());
            xAxes.put(param, xAxis);
            plot.setDomainAxis(domainAxisId, xAxis);
        } else {
            domainAxisId = plot.getDomainAxisIndex(xAxis);
            // A reused axis is re-shown, undoing a hide from visibilityChanged.
            xAxis.setVisible(true);
        }
        // Snapshot numbers are whole, so only integer tick units are offered.
        if (Param.SNAPSHOT == param) {
            xAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
        }
        plot.mapDatasetToDomainAxis(id, domainAxisId);
    }

    /** Adds the specified range axis to the plot and maps it to the specified
     * dataset.
     * @param id Id of the dataset
     * @param param The param to add the axis to the axis
     * @param plot The plot on which the axis will be added
     */
    private void addRangeAxis(int id, Param param, XYPlot plot) {
        NumberAxis yAxis = yAxes.get(param);
        int rangeAxisId;
        if (yAxis == null) {
            rangeAxisId = yAxes.size();
            yAxis = new NumberAxis(param.getTitle());
            yAxes.put(param, yAxis);
            plot.setRangeAxis(rangeAxisId, yAxis);
        } else {
            rangeAxisId = plot.getRangeAxisIndex(yAxis);
            yAxis.setVisible(true);
        }
        plot.mapDatasetToRangeAxis(id, rangeAxisId);
    }

    @Override
    public void crosshairPositionChanged(TunnelChartCrosshairEvent evt) {
        // Forwards the event's x and y to the interaction singleton.
        InteractionController.getInstance().pointSelected2D(evt.getX(), evt.getY());
    }

    /**
     * Gets a renderer for given dataset id.
     *
     * @param id
     * @return A renderer
     */
    public XYSplineRenderer getRenderer(int id) {
        // Every renderer this class sets is an XYSplineRenderer; an empty slot gives null.
        XYSplineRenderer renderer = (XYSplineRenderer) plot.getRenderer(id);
        return renderer;
    }

    /**
     * Sets chart lagends.
     */
    private void setLegends() {
        TunnelChart chart = (TunnelChart) chartPanel.getChart();
        // Old legends are removed first, so rebuilding does not duplicate them.
        chart.clearLegends();
        for (int i = 0; i < dataSetCollection.size(); i++) {
            TunnelDataSet dataSet = dataSetCollection.getDataSet(i);
            chart.addLegend(createLegend(dataSet));
        }
    }

    private LegendTitle createLegend(TunnelDataSet dataSet) {
        // The data set is the legend's item source, so the legend lists that set's items.
        LegendTitle legend = new LegendTitle(dataSet);
        legend.setPosition(RectangleEdge.BOTTOM);
        legend.setBackgroundPaint(Color.WHITE);
        legend.setBorder(1.0, 1.0, 1.0, 1.0);
        // Margins are top, left, bottom, right: 5 below each legend.
        legend.setMargin(0.0, 0.0, 5.0, 0.0);
        return legend;
    }

    /**
     * Sets axis on correct positions.
     */
    private void setAxisPosition() {
        // Needs a non-null main set whose Params have axes in xAxes and yAxes.
        NumberAxis mainDomainAxis = xAxes.get(lastDataSet.getFirstParam());
        int mainDomainAxisIndex = plot.getDomainAxisIndex(mainDomainAxis);
        // Main domain axis at the bottom, every other domain axis at the top.
        plot.setDomainAxisLocation(mainDomainAxisIndex, AxisLocation.BOTTOM_OR_LEFT);
        for (int i = 0; i < plot.getDomainAxisCount(); i++) {
            if (i != mainDomainAxisIndex) {
                plot.setDomainAxisLocation(i, AxisLocation.TOP_OR_RIGHT);
            }
        }

        NumberAxis mainRangeAxis = yAxes.get(lastDataSet.getSecondParam());
        int mainRangeAxisIndex = plot.getRangeAxisIndex(mainRangeAxis);
        // Main range axis on the left, every other range axis on the right.
        plot.setRangeAxisLocation(mainRangeAxisIndex, AxisLocation.BOTTOM_OR_LEFT);
        for (int i = 0; i < plot.getRangeAxisCount(); i++) {
            if (i != mainRangeAxisIndex) {
                plot.setRangeAxisLocation(i, AxisLocation.TOP_OR_RIGHT);
            }
        }
    }

    @Override
    public void tunnelGraphSettingsChanched(String command) {
        // Only the interpolation command is handled; other commands are ignored.
        if (command.equals("interpolation")) {
            for (int i = 0; i < plot.getRendererCount(); i++) {
                XYSplineRenderer renderer = getRenderer(i);
                if (renderer != null) {
                    renderer.setPrecision(settingsController.getInterpolation());
                }
            }
        }
    }

    /**
     * A new plot is created on every rebuild, so a held reference can go stale.
     */
    public XYPlot getPlot() {
        return plot;
    }

    public JFreeChart getChart() {
        return chartPanel.getChart();
    }

    /**
     * Size of the chart panel component in pixels, used alongside getChart.
     */
    public int getChartWidth() {
        return chartPanel.getWidth();
    }

    public int getChartHeight() {
        return chartPanel.getHeight();
    }
}
