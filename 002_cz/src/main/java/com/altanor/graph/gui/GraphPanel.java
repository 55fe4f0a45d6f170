package com.altanor.graph.gui;

import com.altanor.color.Color;
import com.altanor.core.utilities.strings.StringUtilities;
import com.altanor.graph.Graph;
import com.altanor.graph.GraphSnapshotMode;
import com.altanor.graph.GraphType;
import com.altanor.graph.axis.AxisParameter;
import com.altanor.graph.axis.AxisType;
import com.altanor.graph.axis.ParameterType;
import com.altanor.graph.chart.Chart;
import com.altanor.graph.chart.ChartFactory;
import com.altanor.graph.chart.ChartType;
import com.altanor.graph.chart.TunnelDefaultCategoryDataset;
import com.altanor.graph.renderer.BarChartRenderer;
import com.altanor.graph.renderer.SnapshotBarChartLabelGenerator;
import com.altanor.graph.renderer.SnapshotBarChartRenderer;
import com.altanor.graph.renderer.TunnelBarChartLabelGenerator;
import com.altanor.graph.renderer.TunnelBarChartRenderer;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.model.Tunnel;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jfree.chart.ChartMouseEvent;
import org.jfree.chart.ChartMouseListener;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.entity.CategoryItemEntity;
import org.jfree.chart.event.ChartChangeEvent;
import org.jfree.chart.event.ChartChangeListener;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.openide.util.Lookup;

/**
 * Component representing a graph.
 * This panel is always paired to an associated graph which parameters are
 * represented and can be changed using this panel.
 */
public final class GraphPanel extends javax.swing.JPanel implements ChartChangeListener {

    /**
     * Icon of the opened properties panel.
     */
    private final Icon openedPropertiesIcon = new ImageIcon(GraphTopComponent.class.getResource("/resources/icons/arrow_left.png"));
    /**
     * Icon of the collapsed properties panel.
     */
    private final Icon collapsedPropertiesIcon = new ImageIcon(GraphTopComponent.class.getResource("/resources/icons/arrow_right.png"));
    
    /**
     * A flag indicating whether the current action in the GUI is programmatic or is casued by the user.
     * This is needed because it often happens that a user action in the GUI triggers other event
     * causing the updates of some other GUI items.
     * However, in some situations, the GUI updates are programmatic and natural reaction to
     * some other GUI modification. Therefore to avoid an infinite cycle of GUI updates, we need to
     * detect such a change. The indicator is this flag.
     */
    private boolean programmaticChange;

    /**
     * Underlying data model - graph.
     * Each panel represents exactly one graph with one JFreeChart behind.
     * The panel is responsible to synchronize the parameters of the graph with the JFreeChart library.
     */
    private Graph graph;
    /**
     * Label of a graph.
     * Linked to the graph title and updated at the time when graph title is changed.
     */
    private JLabel graphLabel;
    /**
     * The chart that represents this graph.
     * Graph is an underlying data model for this chart.
     */
    private Chart chart;
    /**
     * Panel of JfreeChart library where the chart is actually rendered.
     */
    private ChartPanel panel;
    /**
     * X-Axis of the bar plot. Until a bar chart is built (a copied line graph or heat plot starts
     * without one) it is an axis of no chart, so the controls that read or set it have one.
     */
    private CategoryAxis barXAxis = new CategoryAxis();
    /**
     * Y-Axis of the bar plot, an axis of no chart until a bar chart is built.
     */
    private NumberAxis barYAxis = new NumberAxis();
    /**
     * Plot of the bar graph.
     */
    private CategoryPlot barPlot;
    /**
     * Renderer of the bar chart.
     * Renderer is responsible for mapping the dataset values to the graphical
     * display. In this case these are the bars.
     */
    private BarChartRenderer barRenderer;
    /**
     * X-Axis of the line plot.
     */
    private NumberAxis lineXAxis;
    /**
     * Y-Axis of the line plot.
     */
    private NumberAxis lineYAxis;
    /**
     * Plot of the line graph.
     */
    private XYPlot linePlot;
    /**
     * Renderer of the line chart.
     * Renderer is responsible for mapping the dataset values to the graphical
     * display. In this case these are the lines and points.
     */
    private XYLineAndShapeRenderer lineRenderer;
    
    /**
     * Radio button - all snapshots is selected.
     */
    private javax.swing.JRadioButton allSnapshotsRadioButton;
    /**
     * CheckBox - axis labels visible or not.
     * Axis label denotes the parameter that is associated with the axis.
     */
    private javax.swing.JCheckBox axisLabelsCheckBox;
    /**
     * CheckBox - axis value labels visible or not.
     */
    private javax.swing.JCheckBox axisValuesCheckBox;
    /**
     * Panel with the bar-chart settings.
     */
    private javax.swing.JPanel barChartSettingsPanel;
    /**
     * Label - "Max bar width".
     */
    private javax.swing.JLabel barMaxWidthLabel;
    /**
     * Label - "% of category"
     */
    private javax.swing.JLabel barMaxWidthPercentLabel;
    /**
     * Spinner with the number representing the maximum bar width.
     */
    private javax.swing.JSpinner barMaxWidthSpinner;
    /**
     * CheckBox - optimize the range of the values.
     */
    private javax.swing.JCheckBox barOptimizeRangeCheckBox;
    /**
     * CheckBox - show a legend.
     */
    private javax.swing.JCheckBox barShowLegendCheckBox;
    /**
     * CheckBox - values are visible or not.
     */
    private javax.swing.JCheckBox barValuesCheckBox;
    /**
     * Chart panel wrapper.
     */
    private javax.swing.JPanel chartPanel;
    /**
     * Scroll pane of the chart panel.
     */
    private javax.swing.JScrollPane chartScrollPane;
    /**
     * ComboBox - type of the Chart.
     */
    private javax.swing.JComboBox<ChartType> chartTypeComboBox;
    /**
     * Label - "Chart type:"
     */
    private javax.swing.JLabel chartTypeLabel;
    /**
     * Button - collapse the graph's properties.
     */
    private javax.swing.JButton collapseButton;
    /**
     * CheckBox - keep the single snapshot synchronized with the current snapshot.
     */
    private javax.swing.JCheckBox currentSnapshotCheckBox;
    /**
     * ButtonGroup for snapshot mode of dynamics.
     */
    private javax.swing.ButtonGroup dynamicsButtonGroup;
    /**
     * Panel with the gantt-chart settings.
     */
    private javax.swing.JPanel ganttChartSettingsPanel;
    /**
     * CheckBox - optimize the range of the gantt chart.
     */
    private javax.swing.JCheckBox ganttOptimizeRangeCheckBox;
    /**
     * CheckBox - show a legend.
     */
    private javax.swing.JCheckBox ganttShowLegendCheckBox;
    /**
     * Panel of the graph's snapshot dynamics.
     */
    private javax.swing.JPanel graphDynamicsPanel;
    /**
     * Panel of the graph's setup.
     */
    private javax.swing.JPanel graphSetupPanel;
    /**
     * Label - "Title:"
     */
    private javax.swing.JLabel graphTitleLabel;
    /**
     * TextField - title of the graph.
     */
    private javax.swing.JTextField graphTitleTextField;
    /**
     * ComboBox - type of the Graph.
     */
    private javax.swing.JComboBox<GraphType> graphTypeComboBox;
    /**
     * Label - "Graph type:"
     */
    private javax.swing.JLabel graphTypeLabel;
    /**
     * CheckBox - optimize the range of the heat plot.
     */
    private javax.swing.JCheckBox heatOptimizeRangeCheckBox;
    /**
     * Panel with the heat-plot settings.
     */
    private javax.swing.JPanel heatPlotSettingsPanel;
    /**
     * CheckBox - show a legend.
     */
    private javax.swing.JCheckBox heatShowLegendCheckBox;
    /**
     * Panel with the line-chart settings.
     */
    private javax.swing.JPanel lineChartSettingsPanel;
    /**
     * CheckBox - show marks in the line chart.
     */
    private javax.swing.JCheckBox lineGraphShowMarksCheckBox;
    /**
     * CheckBox - smooth the curves of the line chart.
     */
    private javax.swing.JCheckBox lineGraphSmoothCurveCheckBox;
    /**
     * CheckBox - optimize the range of the line chart.
     */
    private javax.swing.JCheckBox lineOptimizeRangeCheckBox;
    /**
     * CheckBox - show a legend.
     */
    private javax.swing.JCheckBox lineShowLegendCheckBox;
    /**
     * CheckBox - values are visible or not.
     */
    private javax.swing.JCheckBox lineValuesCheckBox;
    /**
     * Panel with the properties of the selected graph.
     */
    private javax.swing.JPanel propertiesPanel;
    /**
     * Scroll pane for the properties panel.
     * The properties panel may be to high to fit to the displayed screen, therefore
     * it is wrapped to the scroll pane.
     */
    private javax.swing.JScrollPane propertiesScrollPane;
    /**
     * Wrapper of the properties panel.
     */
    private javax.swing.JPanel propertiesWrapperPanel;
    /**
     * Panel with various graph settings.
     */
    private javax.swing.JPanel settingsPanel;
    /**
     * CheckBox - values are visible for snapshots of bar graph or not.
     */
    private javax.swing.JCheckBox showSnapshotValueCheckBox;
    /**
     * RadioButton - single snapshot is selected.
     */
    private javax.swing.JRadioButton singleSnapshotRadioButton;
    /**
     * RadioButton - snapshot list is selected.
     */
    private javax.swing.JRadioButton snapshotListRadioButton;
    /**
     * TextField - snapshot list.
     * Comma-separated list of the snapshots that should be processed.
     */
    private javax.swing.JTextField snapshotListTextField;
    /**
     * Spinner - first selected snapshot in the range.
     */
    private javax.swing.JSpinner snapshotRangeFromSpinner;
    /**
     * RadioButton - snapshot range is selected.
     */
    private javax.swing.JRadioButton snapshotRangeRadioButton;
    /**
     * Label - "to"
     */
    private javax.swing.JLabel snapshotRangeToLabel;
    /**
     * Spinner - last selected snapshot in the range.
     */
    private javax.swing.JSpinner snapshotRangeToSpinner;
    /**
     * Spinner - selected snapshot index.
     */
    private javax.swing.JSpinner snapshotSpinner;
    /**
     * CheckBox - title is visible or not.
     */
    private javax.swing.JCheckBox titleCheckBox;
    /**
     * Dividing panel splitting the screen to the chart panel and properties panel.
     */
    private javax.swing.JSplitPane tunnelGraphSplitPane;
    /**
     * ComboBox - X-Axis parameter.
     */
    private javax.swing.JComboBox<AxisParameter> xAxisComboBox;
    /**
     * Label - "X-Axis:"
     */
    private javax.swing.JLabel xAxisLabel;
    /**
     * ComboBox - Y-Axis parameter.
     */
    private javax.swing.JComboBox<AxisParameter> yAxisComboBox;
    /**
     * Label - "Y-Axis:"
     */
    private javax.swing.JLabel yAxisLabel;
    /**
     * ComboBox - Z-Axis parameter.
     */
    private javax.swing.JComboBox<AxisParameter> zAxisComboBox;
    /**
     * Label - "Z-Axis:"
     */
    private javax.swing.JLabel zAxisLabel;
    
    /**
     * Create a new {@code GraphPanel} associated with a given {@code graph}.
     * @param graph graph associated with this panel.
     */
    public GraphPanel(Graph graph) {
        // The graph is assigned before initComponents() because building the form reads
        // graph.getMaxBarWidth() for the bar width spinner.
        this.graph = graph;
        initComponents();
        
        // init() runs after initComponents() because it fills and configures the components
        // created there.
        init();
    }
    
    /**
     * Initializes the split pane.
     */
    private void initGraphSplitPane() {
        // Keeps the collapse button's icon and tool tip matched to the split pane, however its
        // state changes.
        tunnelGraphSplitPane.addPropertyChangeListener(new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                // The cast requires tunnelGraphSplitPane to be a GraphSplitPane, which
                // initComponents() creates.
                if (((GraphSplitPane)tunnelGraphSplitPane).isOpened()) {
                    propertiesOpened();
                } else {
                    propertiesCollapsed();
                }
                updateUI();
            }
        });
        // An empty border drops the split pane's default frame.
        tunnelGraphSplitPane.setBorder(BorderFactory.createEmptyBorder());
    }
    
    /**
     *  Initialization of the panel.
     */
    private void init() {
        // Sets the collapse button's icon and tool tip to match the split pane, which starts
        // opened.
        propertiesOpened();
        initGraphSplitPane();
        graphLabel = new JLabel(graph.getTitle());        
        // Raising the flag keeps the listeners fired by these setModel calls from refreshing axes
        // and settings while the panel is still being built.
        programmaticChange = true;
        ComboBoxModel<ChartType> chartTypeModel = new DefaultComboBoxModel(ChartType.values());
        chartTypeComboBox.setModel(chartTypeModel);
        ComboBoxModel<GraphType> graphTypeModel = new DefaultComboBoxModel(GraphType.values());
        graphTypeComboBox.setModel(graphTypeModel);
        // The flag must be lowered before refreshGUI(), or later user changes would be ignored.
        programmaticChange = false;
        refreshGUI();
        // initDynamics() runs once more after refreshGUI(), so the radio button for the graph's
        // snapshot mode is selected when construction ends.
        initDynamics();
    }
    
    /**
     * Refreshes all the data in a graph.
     * This is called when the visualization parameters change.
     */
    public void refreshData() {
        // The chart is built lazily the first time data is refreshed.
        if (chart == null) {
            refreshChart();
        }
        // Bar charts have their data pushed into the plot. Line charts build their data with the
        // chart, so the chart is built again. The other chart types do nothing here.
        switch (graph.getChartType()) {
            case BAR:
                ChartFactory.refreshBarChartData(graph, barRenderer, barPlot);
                // The range is fitted again after new data, because the min and max may have
                // changed.
                optimizeRange(barYAxis, barOptimizeRangeCheckBox.isSelected());
                break;
            case LINE:
                refreshChart();
                optimizeRange(lineYAxis, lineOptimizeRangeCheckBox.isSelected());
                break;
            case HEAT_PLOT:
                break;
            case GANTT:
                break;
            default:
                break;
        }
    }
    
    /**
     * Refreshes the chart depending on the current chart settings.
     * (e.g. different category of the X-Axis).
     */
    private void refreshChart() {
        // Removes the previous ChartPanel, so the wrapper never holds more than one chart.
        chartPanel.removeAll();        
        switch (graph.getChartType()) {                
            case BAR:                    
                // Snapshot-numbered domains use the snapshot renderer and label generator. Every
                // other bar domain uses the tunnel versions.
                if (graph.getXAxisParameter() == AxisParameter.SNAPSHOT_NUMBER) {
                    barRenderer = new SnapshotBarChartRenderer();
                    barRenderer.setBaseItemLabelGenerator(new SnapshotBarChartLabelGenerator(graph));
                } else {
                    barRenderer = new TunnelBarChartRenderer();
                    barRenderer.setBaseItemLabelGenerator(new TunnelBarChartLabelGenerator(graph));                    
                }
                break;                    
        }
        // The factory receives this panel and the chosen renderer. The public setters below are
        // the only way this class's plot, axis and renderer fields are reassigned, apart from
        // barRenderer above.
        chart = ChartFactory.createChart(graph, this, barRenderer);
        // This listener drives chartChanged(), which keeps the title and axis checkboxes matched
        // to the chart.
        chart.addChangeListener(this);        
        panel = new ChartPanel(chart);
        panel.addChartMouseListener(new ChartMouseListener() {
            @Override
            public void chartMouseClicked(ChartMouseEvent cme) {
                // Only clicks on category items, such as bars, are handled. Clicks on empty space
                // or on axes are ignored.
                if (cme.getEntity() instanceof CategoryItemEntity) {
                    CategoryItemEntity entity = (CategoryItemEntity)cme.getEntity();
                    // The cast expects the clicked item to come from a
                    // TunnelDefaultCategoryDataset.
                    TunnelDefaultCategoryDataset dataset = (TunnelDefaultCategoryDataset)entity.getDataset();
                    Comparable<?> rowKey = entity.getRowKey();
                    Comparable<?> colKey = entity.getColumnKey();
                    // The row and column keys of the clicked item identify its tunnel, which is
                    // then made active through the TunnelController found in the default Lookup.
                    Tunnel t = dataset.getTunnel(rowKey, colKey);
                    TunnelController tunnelController = Lookup.getDefault().lookup(TunnelController.class);
                    tunnelController.addActiveTunnel(t);
                }                
            }
            @Override
            public void chartMouseMoved(ChartMouseEvent cme) {
            }
        });
        chartPanel.add(panel);
        // Rebuilds the wrapper's UI so the newly added chart panel is displayed.
        chartPanel.updateUI();
    }
    
    /**
     * Refreshes all the GUI components.
     */
    public void refreshGUI() {
        // Without tunnels every control is disabled, because there is nothing to plot.
        setGUIEnabled(graph.hasTunnels());
        // Axes are refreshed first, because later steps read the axis parameters this step may
        // replace.
        refreshAxes();
        // Selects the radio button that matches the current snapshot mode before refreshDynamics()
        // enables controls and reads their values.
        initDynamics();
        refreshDynamics();
        refreshSettings();
    }
    
    /**
     * Refreshes the GUI components representing the axes of the graph.
     */
    private void refreshAxes() {        
        // The flag keeps the X combo box's listener from rebuilding the chart before the Y and Z
        // parameters are set; the chart is rebuilt below, once every axis is set.
        programmaticChange = true;
        for (AxisType axis : AxisType.values()) {
            // The axis is shown only when all of its type bits are in the chart type's axis mask.
            // For example, axis bits 2 against mask 3 give 2 & 3 = 2, so the axis is used; against
            // mask 1 they give 0, so it is hidden.
            if ((axis.getAxisType() & graph.getChartType().getAxisTypes()) == axis.getAxisType()) {
                //Axis is used by the current graph and therefore the GUI must be visible
                setAxisVisible(axis, true);
                // The parameter types offered depend on the chart type, so a fresh list is built
                // for each axis.
                List<ParameterType> types = new ArrayList<ParameterType>();
                switch (axis) {
                    case DOMAIN:
                    {
                        // Bar charts take categories on the domain axis. Every other chart type
                        // takes snapshot value sets.
                        if (graph.getChartType() == ChartType.BAR) {
                            types.add(ParameterType.SNAPSHOT_CATEGORY);
                            types.add(ParameterType.TUNNEL_CATEGORY);                            
                        } else {
                            types.add(ParameterType.SNAPSHOT_VALUE_SET);
                        }                        
                        // The last argument is 2 when the graph is dynamic or its tunnels hold
                        // several snapshots, and 1 otherwise. The range and scale axes below look
                        // only at isDynamic().
                        AxisParameter[] axisParameters = AxisParameter.getValues(types, axis.getAxisType(), ((!graph.isDynamic() && !graph.hasMultipleSnapshotsInTunnels()) ? 1 : 2));
                        System.out.println(axisParameters);
                        DefaultComboBoxModel<AxisParameter> model = new DefaultComboBoxModel<AxisParameter>(axisParameters);
                        xAxisComboBox.setModel(model);                        
                        // If the stored parameter is null or no longer offered, the graph takes
                        // the model's selected item, which is the first offered parameter, or null
                        // when none are offered. Otherwise the combo box is moved to the stored
                        // parameter.
                        if (graph.getXAxisParameter() == null || !Arrays.asList(axisParameters).contains(graph.getXAxisParameter())) {
                            graph.setXAxisParameter((AxisParameter)model.getSelectedItem());
                        } else {
                            xAxisComboBox.setSelectedItem(graph.getXAxisParameter());
                        }                        
                        break;
                    }
                    case RANGE:
                    {                        
                        // Bar charts take single values on the range axis. Other chart types take
                        // snapshot value sets.
                        if (graph.getChartType() == ChartType.BAR) {
                            types.add(ParameterType.SNAPSHOT_VALUE);
                            types.add(ParameterType.TUNNEL_VALUE);
                        } else {
                            types.add(ParameterType.SNAPSHOT_VALUE_SET);
                        }
                        AxisParameter[] axisParameters = AxisParameter.getValues(types, axis.getAxisType(), (graph.isDynamic() ? 2 : 1));
                        DefaultComboBoxModel<AxisParameter> model = new DefaultComboBoxModel<AxisParameter>(axisParameters);
                        yAxisComboBox.setModel(model);                        
                        // Same rule as the domain axis: a missing or unavailable parameter is
                        // replaced by the model's current selection.
                        if (graph.getYAxisParameter() == null || !Arrays.asList(axisParameters).contains(graph.getYAxisParameter())) {
                            graph.setYAxisParameter((AxisParameter)model.getSelectedItem());
                        } else {
                            yAxisComboBox.setSelectedItem(graph.getYAxisParameter());
                        }                        
                        break;
                    }                        
                    case SCALE:
                    {
                        // The scale axis always offers snapshot value sets, whatever the chart
                        // type.
                        types.add(ParameterType.SNAPSHOT_VALUE_SET);                                                
                        AxisParameter[] axisParameters = AxisParameter.getValues(types, axis.getAxisType(), (graph.isDynamic() ? 2 : 1));
                        DefaultComboBoxModel<AxisParameter> model = new DefaultComboBoxModel<AxisParameter>(axisParameters);
                        zAxisComboBox.setModel(model);
                        // Same replacement rule as the other axes, applied to the Z parameter.
                        if (graph.getZAxisParameter() == null || !Arrays.asList(axisParameters).contains(graph.getZAxisParameter())) {
                            graph.setZAxisParameter((AxisParameter)model.getSelectedItem());
                        } else {
                            zAxisComboBox.setSelectedItem(graph.getZAxisParameter());
                        }                        
                        break;
                    }
                    default:
                        break;
                }
            } else {
                // Axes the chart type does not use are hidden, not just disabled.
                setAxisVisible(axis, false);
            }
        }
        programmaticChange = false;
        refreshChart();
        refreshData();
        // Forces the setup panel to lay out again after components were shown or hidden.
        graphSetupPanel.updateUI();
    }
    
    /**
     * Refreshes the GUI components representing the various settings of the graph.
     */
    private void refreshSettings() {
        refreshSettingsVisibility();
        // Copies the graph's stored settings into the controls, so the panel reflects the model
        // rather than the other way round.
        graphTitleTextField.setText(graph.getTitle());
        titleCheckBox.setSelected(graph.isTitleVisible());
        axisLabelsCheckBox.setSelected(graph.isAxisLabelsVisible());
        axisValuesCheckBox.setSelected(graph.isAxisValuesVisible());
        switch (graph.getChartType()) {
            case BAR:
                // The bar legend checkbox is always hidden, although its value is still synced
                // from the graph below.
                barShowLegendCheckBox.setVisible(false);
                // The snapshot value checkbox is hidden when the graph is static and each tunnel
                // has only one snapshot, since there are no snapshot values to show.
                if (!graph.isDynamic() && !graph.hasMultipleSnapshotsInTunnels()) {
                    showSnapshotValueCheckBox.setVisible(false);
                }
                barValuesCheckBox.setSelected(graph.isValuesVisible());
                barOptimizeRangeCheckBox.setSelected(graph.isOptimizeRange());
                barShowLegendCheckBox.setSelected(graph.isLegendVisible());
                break;
            case LINE:
                break;
            case HEAT_PLOT:
                break;
            case GANTT:
                break;
        }
    }
    
    /**
     * Sets the visibility of the snapshot mode GUI components of the graph.
     * @param visible visibility of the components.
     */
    private void setDynamicsGUIVisible(boolean visible) {
        graphDynamicsPanel.setVisible(visible);
        allSnapshotsRadioButton.setVisible(visible);
        singleSnapshotRadioButton.setVisible(visible);
        snapshotSpinner.setVisible(visible);
        currentSnapshotCheckBox.setVisible(visible);
        snapshotRangeRadioButton.setVisible(visible);
        snapshotRangeFromSpinner.setVisible(visible);
        snapshotRangeToLabel.setVisible(visible);
        snapshotRangeToSpinner.setVisible(visible);
        snapshotListRadioButton.setVisible(visible);
        snapshotListTextField.setVisible(visible);
    }
    
    /**
     * Refreshes the visibility of the GUI components with chart settings.
     */
    private void refreshSettingsVisibility() {
        // Every settings group is hidden first, so only the current chart type's group is left
        // visible.
        setSettingsGUIVisible(false);        
        switch (graph.getChartType()) {
            case BAR:                
                setBarChartSettingsGUIVisible(true);
                break;
            case LINE:
                setLineChartSettingsGUIVisible(true);
                break;
            case HEAT_PLOT:
                setHeatPlotSettingsGUIVisible(true);
                break;
            case GANTT:
                setGanttChartSettingsGUIVisible(true);
                break;
        }
        // Lays out the properties panel again after the visibility changes.
        propertiesPanel.updateUI();        
    }

    /**
     * Hides the ChartType's settings GUI components of the graph.
     * @param visible ignored, the components are always hidden.
     */    
    private void setSettingsGUIVisible(boolean visible) {
        setBarChartSettingsGUIVisible(false);
        setLineChartSettingsGUIVisible(false);
        setHeatPlotSettingsGUIVisible(false);
        setGanttChartSettingsGUIVisible(false);
    }
    
    /**
     * Sets the visibility of the Bar chart's settings GUI components of the graph.
     * @param visible visibility of the components.
     */
    private void setBarChartSettingsGUIVisible(boolean visible) {
        barChartSettingsPanel.setVisible(visible);
        barShowLegendCheckBox.setVisible(visible);
        barValuesCheckBox.setVisible(visible);
        barOptimizeRangeCheckBox.setVisible(visible);
        showSnapshotValueCheckBox.setVisible(visible);
        barMaxWidthLabel.setVisible(visible);
        barMaxWidthPercentLabel.setVisible(visible);
        barMaxWidthSpinner.setVisible(visible);
    }
    
    /**
     * Sets the visibility of the Line chart's settings GUI components of the graph.
     * @param visible visibility of the components.
     */
    private void setLineChartSettingsGUIVisible(boolean visible) {
        lineChartSettingsPanel.setVisible(visible);
        lineShowLegendCheckBox.setVisible(visible);
        lineGraphShowMarksCheckBox.setVisible(visible);
        lineGraphSmoothCurveCheckBox.setVisible(visible);
        lineValuesCheckBox.setVisible(visible);
        lineOptimizeRangeCheckBox.setVisible(visible);
    }
    
    /**
     * Sets the visibility of the Heat-Plot's setting GUI components of the graph.
     * @param visible visibility of the components.
     */
    private void setHeatPlotSettingsGUIVisible(boolean visible) {
        heatPlotSettingsPanel.setVisible(visible);
        heatShowLegendCheckBox.setVisible(visible);
        heatOptimizeRangeCheckBox.setVisible(visible);
    }
    
    /**
     * Sets the visibility of the Gantt chart's setting GUI components of the graph.
     * @param visible visibility of the components.
     */
    private void setGanttChartSettingsGUIVisible(boolean visible) {
        ganttChartSettingsPanel.setVisible(visible);
        ganttShowLegendCheckBox.setVisible(visible);
        ganttOptimizeRangeCheckBox.setVisible(visible);
    }
    
    /**
     * Sets the Icon and tool tip for the collapsed properties panel.
     */
    private void propertiesCollapsed() {
        collapseButton.setIcon(collapsedPropertiesIcon);
        collapseButton.setToolTipText("Open grap properties");
    }
    
    /**
     * Sets the Icon and tool tip for the opened properties panel.
     */
    private void propertiesOpened() {
        collapseButton.setIcon(openedPropertiesIcon);
        collapseButton.setToolTipText("Collapse grap properties");
    }
    
    /**
     * Sets the enabled state for the GUI item associated with a given graph {@code axis}.
     * @param axis Axis item to set the enabled state.
     * @param enabled enabled state of the GUI item.
     */
    private void setAxesEnabled(AxisType axis, boolean enabled) {
        switch (axis) {
            case DOMAIN:
                xAxisLabel.setEnabled(enabled);
                xAxisComboBox.setEnabled(enabled);
                break;
            case RANGE:
                yAxisLabel.setEnabled(enabled);
                yAxisComboBox.setEnabled(enabled);
                break;
            case SCALE:
                zAxisLabel.setEnabled(enabled);
                zAxisComboBox.setEnabled(enabled);
                break;
        }
    }
    
    /**
     * Sets the visibility for the GUI item associated with a given graph {@code axis}.
     * @param axis Axis item to set the visibility.
     * @param visible visibility of the GUI item.
     */
    private void setAxisVisible(AxisType axis, boolean visible) {
        switch (axis) {
            case DOMAIN:
                xAxisLabel.setVisible(visible);
                xAxisComboBox.setVisible(visible);
                break;
            case RANGE:
                yAxisLabel.setVisible(visible);
                yAxisComboBox.setVisible(visible);
                break;
            case SCALE:
                zAxisLabel.setVisible(visible);
                zAxisComboBox.setVisible(visible);
                break;
        }
    }
    
    /**
     * Initializes the GUI components linked to the chart-snapshot mode.
     */
    private void initDynamics() {
        // Snapshot mode controls only matter for a dynamic graph or for tunnels with several
        // snapshots. Otherwise nothing is selected here.
        if (graph.isDynamic() || graph.hasMultipleSnapshotsInTunnels()) {
            switch (graph.getSnapshotMode()) {
                case ALL:
                    allSnapshotsRadioButton.setSelected(true);
                    break;
                case SINGLE:
                    setSnapshotGUIEnabled(true);
                    // For a static graph, syncing with the current snapshot does not apply, so the
                    // checkbox stays disabled.
                    if (!graph.isDynamic()) {
                        currentSnapshotCheckBox.setEnabled(false);
                    }
                    singleSnapshotRadioButton.setSelected(true);
                    break;
                case SINGLE_SYNC:
                    setSnapshotGUIEnabled(true);
                    // In sync mode the snapshot follows the current one, so the spinner cannot be
                    // edited.
                    snapshotSpinner.setEnabled(false);
                    currentSnapshotCheckBox.setSelected(true);
                    break;
                case RANGE:
                    setSnapshotRangeGUIEnabled(true);
                    snapshotRangeRadioButton.setSelected(true);
                    break;
                case LIST:
                    setSnapshotListGUIEnabled(true);
                    snapshotListRadioButton.setSelected(true);
                    break;
            }
        }
    }
    
    /**
     * Refreshes the GUI components linked to the chart-snapshot mode and their values.
     */
    public void refreshDynamics() {
        // The dynamics controls are shown only for a dynamic graph or for tunnels with several
        // snapshots.
        setDynamicsGUIVisible(graph.isDynamic() || graph.hasMultipleSnapshotsInTunnels());
        // With no snapshot choice, the snapshot value labels are switched off as well.
        if (!graph.isDynamic() && !graph.hasMultipleSnapshotsInTunnels()) {
            //Snapshot values are only possible when the chart has a dynamic tunnel or multiple snapshots
            showSnapshotValueCheckBox.setSelected(false);
        } else {
            // Every mode group is disabled first, so only the group of the current mode is enabled
            // below.
            setSnapshotGUIEnabled(false);
            setSnapshotRangeGUIEnabled(false);
            setSnapshotListGUIEnabled(false);
            switch (graph.getSnapshotMode()) {
                case ALL:                    
                    // All snapshots means indices 0 to count - 1. For example, a count of 4 gives
                    // [0, 1, 2, 3].
                    graph.setCurrentSnapshots(createSnapshotRange(1, graph.getSnapshotCount()));
                    break;
                case SINGLE:            
                    setSnapshotGUIEnabled(true);
                    if (!graph.isDynamic()) {
                        currentSnapshotCheckBox.setEnabled(false);
                    } 
                    graph.setCurrentSnapshot((Integer)snapshotSpinner.getValue() - 1);
                    ((SpinnerNumberModel)snapshotSpinner.getModel()).setMaximum(graph.getSnapshotCount());
                    break;
                case SINGLE_SYNC:
                    setSnapshotGUIEnabled(true);
                    ((SpinnerNumberModel)snapshotSpinner.getModel()).setMaximum(graph.getSnapshotCount());
                    // In sync mode the spinner shows the graph's first current snapshot, if there
                    // is one.
                    if (!graph.getCurrentSnapshots().isEmpty()) {
                        snapshotSpinner.setValue(graph.getCurrentSnapshots().get(0) + 1);
                    }
                    snapshotSpinner.setEnabled(false);
                    break;
                case RANGE:
                    // Both range spinners are capped at the snapshot count before their values are
                    // turned into indices.
                    setSnapshotRangeGUIEnabled(true);
                    ((SpinnerNumberModel)snapshotRangeFromSpinner.getModel()).setMaximum(graph.getSnapshotCount());
                    ((SpinnerNumberModel)snapshotRangeToSpinner.getModel()).setMaximum(graph.getSnapshotCount());
                    graph.setCurrentSnapshots(createSnapshotRange((Integer)snapshotRangeFromSpinner.getValue(),
                                                       (Integer)snapshotRangeToSpinner.getValue()));
                    break;
                case LIST:
                    setSnapshotListGUIEnabled(true);                    
                    // In list mode the current snapshots come from the comma-separated text field.
                    graph.setCurrentSnapshots(StringUtilities.parseCSVToInt(snapshotListTextField.getText()));
                    break;
            }
        }
    }
    
    /**
     * Sets the enabled state of all GUI components of the graph.
     * @param enabled enabled state.
     */
    private void setGUIEnabled(boolean enabled) {
        setGraphTypeGUIEnabled(enabled);
        setGraphSetupGUIEnabled(enabled);
        setGraphDynamicsGUIEnabled(enabled);
        setChartSettingsGUIEnabled(enabled);        
    }
    
    /**
     * Sets the enabled state of all GUI components of the graph setup.
     * @param enabled enabled state.
     */
    private void setGraphSetupGUIEnabled(boolean enabled) {
        graphSetupPanel.setEnabled(enabled);
        chartTypeLabel.setEnabled(enabled);
        chartTypeComboBox.setEnabled(enabled);
        for (AxisType axis : AxisType.values()) {
            setAxesEnabled(axis, enabled);
        }
        graphTitleLabel.setEnabled(enabled);
        graphTitleTextField.setEnabled(enabled);
    }
    
    /**
     * Sets the enabled state of all GUI components of the graph's snpashot dynamics.
     * @param enabled enabled state.
     */
    private void setGraphDynamicsGUIEnabled(boolean enabled) {
        graphDynamicsPanel.setEnabled(enabled);
        allSnapshotsRadioButton.setEnabled(enabled);
        singleSnapshotRadioButton.setEnabled(enabled);
        setSnapshotGUIEnabled(enabled);
        setSnapshotRangeGUIEnabled(enabled);
        setSnapshotListGUIEnabled(enabled);
    }
    
    /**
     * Sets the enabled state of all GUI components of the graph's single snapshot mode.
     * @param enabled enabled state.
     */
    private void setSnapshotGUIEnabled(boolean enabled) {
        snapshotSpinner.setEnabled(enabled);
        currentSnapshotCheckBox.setEnabled(enabled);
    }
    
    /**
     * Sets the enabled state of all GUI components of the graph's snapshot range mode.
     * @param enabled enabled state.
     */
    private void setSnapshotRangeGUIEnabled(boolean enabled) {
        snapshotRangeFromSpinner.setEnabled(enabled);
        snapshotRangeToLabel.setEnabled(enabled);
        snapshotRangeToSpinner.setEnabled(enabled);
    }
    
    /**
     * Sets the enabled state of all GUI components of the graph's snapshot list mode.
     * @param enabled enabled state.
     */
    private void setSnapshotListGUIEnabled(boolean enabled) {
        snapshotListTextField.setEnabled(enabled);
    }
    
    /**
     * Sets the enabled state of all GUI components of the graph's type selection.
     * @param enabled enabled state.
     */
    private void setGraphTypeGUIEnabled(boolean enabled) {
        graphTypeLabel.setEnabled(enabled);
        graphTypeComboBox.setEnabled(enabled);
    }
    
    /**
     * Sets the enabled state of all GUI components of the graph's settings.
     * @param enabled enabled state.
     */
    private void setChartSettingsGUIEnabled(boolean enabled) {
        settingsPanel.setEnabled(enabled);
        titleCheckBox.setEnabled(enabled);
        axisLabelsCheckBox.setEnabled(enabled);
        axisValuesCheckBox.setEnabled(enabled);
        setLineChartSettingsGUIEnabled(enabled);
        setBarChartSettingsGUIEnabled(enabled);
        setHeatPlotSettingsGUIEnabled(enabled);
        setGanttChartSettingsGUIEnabled(enabled);
    }
    
    /**
     * Sets the enabled state of all GUI components of the graph's bar chart setting.
     * @param enabled enabled state.
     */
    private void setBarChartSettingsGUIEnabled(boolean enabled) {
        barChartSettingsPanel.setEnabled(enabled);
        barShowLegendCheckBox.setEnabled(enabled);
        barValuesCheckBox.setEnabled(enabled);
        barOptimizeRangeCheckBox.setEnabled(enabled);
        showSnapshotValueCheckBox.setEnabled(enabled);
        barMaxWidthLabel.setEnabled(enabled);
        barMaxWidthPercentLabel.setEnabled(enabled);
        barMaxWidthSpinner.setEnabled(enabled);
    }
    
    /**
     * Sets the enabled state of all GUI components of the graph's line chart setting.
     * @param enabled enabled state.
     */
    private void setLineChartSettingsGUIEnabled(boolean enabled) {
        lineChartSettingsPanel.setEnabled(enabled);
        lineShowLegendCheckBox.setEnabled(enabled);
        lineGraphShowMarksCheckBox.setEnabled(enabled);
        lineGraphSmoothCurveCheckBox.setEnabled(enabled);
        lineValuesCheckBox.setEnabled(enabled);
        lineOptimizeRangeCheckBox.setEnabled(enabled);
    }
    
    /**
     * Sets the enabled state of all GUI components of the graph's heat plot setting.
     * @param enabled enabled state.
     */
    private void setHeatPlotSettingsGUIEnabled(boolean enabled) {
        heatPlotSettingsPanel.setEnabled(enabled);
        heatShowLegendCheckBox.setEnabled(enabled);
        heatOptimizeRangeCheckBox.setEnabled(enabled);
    }
    
    /**
     * Sets the enabled state of all GUI components of the graph's gantt chart setting.
     * @param enabled enabled state.
     */
    private void setGanttChartSettingsGUIEnabled(boolean enabled) {
        ganttChartSettingsPanel.setEnabled(enabled);
        ganttShowLegendCheckBox.setEnabled(enabled);
        ganttOptimizeRangeCheckBox.setEnabled(enabled);
    }
    
    /**
     * Returns an underlying data model of this panel.
     * @return the graph.
     */
    /**
     * @return the chart shown, null before the first data refresh
     */
    public Chart getChart() {
        return chart;
    }

    public Graph getGraph() {
        return graph;
    }
    
    /**
     * Returns a label Swing component containing a title of a graph.
     * Its text is changed when the title of the graph changes.
     * @return the label.
     */
    public JLabel getLabel() {
        return graphLabel;
    }

    /**
     * Sets the category plot.
     * @param barPlot plot.
     */
    public void setBarPlot(CategoryPlot barPlot) {
        this.barPlot = barPlot;
    }
    
    /**
     * Sets the Bar Renderer.
     * @param renderer renderer.
     */
    public void setBarChartRenderer(BarChartRenderer renderer) {
        this.barRenderer = renderer;
    }
    
    /**
     * Sets the X-Axis of the plot.
     * @param barXAxis axis.
     */
    public void setBarXAxis(CategoryAxis barXAxis) {
        this.barXAxis = barXAxis;
    }
    
    /**
     * Sets the Y-Axis of the plot.
     * @param barYAxis axis.
     */
    public void setBarYAxis(NumberAxis barYAxis) {
        this.barYAxis = barYAxis;
    }
    
    /**
     * Sets the X-Axis of the line plot.
     * @param lineXAxis axis.
     */
    public void setLineXAxis(NumberAxis lineXAxis) {
        this.lineXAxis = lineXAxis;
    }
    
    /**
     * Sets the Y-Axis of the line plot.
     * @param lineYAxis axis.
     */
    public void setLineYAxis(NumberAxis lineYAxis) {
        this.lineYAxis = lineYAxis;
    }

    /**
     * Sets the line plot
     * @param linePlot plot.
     */
    public void setLinePlot(XYPlot linePlot) {
        this.linePlot = linePlot;
    }

    /**
     * Sets the line renderer
     * @param lineRenderer renderer.
     */
    public void setLineRenderer(XYLineAndShapeRenderer lineRenderer) {
        this.lineRenderer = lineRenderer;
    }

    /**
     * Optimizes the {@code axis} range to the min-max of the current dataset.
     * @param axis axis to optimize.
     * @param optimize whether to optimize or not.
     */
    public void optimizeRange(NumberAxis axis, boolean optimize) {
        // Optimizing fits the axis to the graph's min and max values plus a tenth of their spread
        // on each side. Turning it off hands the bounds back to JFreeChart's automatic range.
        if (optimize) {
            // Changes barXAxis whichever axis is passed, so barXAxis must already be set even when
            // a line axis is optimized.
            barXAxis.setCategoryMargin(0.09);
            // When every value is equal the spread is zero, the range would be empty, so the axis
            // is left as it is.
            if (graph.getMaxValue() - graph.getMinValue() != 0) {
                // For example, min 2 and max 12 give a reserve of 1, so the axis shows 1 to 13.
                double reserve = (graph.getMaxValue() - graph.getMinValue()) / 10;
                axis.setRange(graph.getMinValue() - reserve, graph.getMaxValue() + reserve);
            }            
        } else {
            // Needs panel, which refreshChart() creates, so a chart must exist before the range is
            // reset.
            panel.restoreAutoBounds();
        }
    }
    
    /**
     * Creates a list of zero-based snapshot indices between the {@code from} and {@code to}
     * snapshot numbers (both inclusive, in either order).
     * @param from one border of the range (includes this value).
     * @param to other border of the range (includes this value).
     * @return a list containing those snapshots.
     */
    private List<Integer> createSnapshotRange(int from, int to) {
        // Turns 1-based snapshot numbers into 0-based indices, including both ends, in either
        // order. For example, (3, 5) and (5, 3) both give [2, 3, 4], and (4, 4) gives [3].
        List<Integer> range = new ArrayList<Integer>();
        // When the bounds are reversed, the list still ascends from to - 1 to from - 1.
        if (from > to) {
            for (int i = to - 1; i < from; i++) {
                range.add(i);
            }
        } else if (from == to) {
            // Equal bounds give a single index, which is one less than the shared number.
            range.add(from - 1);
        } else {
            // Normal order runs from from - 1 to to - 1 inclusive, so the list holds to - from + 1
            // entries.
            for (int i = from - 1; i < to; i++) {
                range.add(i);
            }
        }
        return range;
    }
    
    @Override
    public void chartChanged(ChartChangeEvent cce) {
        // The chart itself is the source of truth here: a null title means the title is hidden.
        titleCheckBox.setSelected(chart.getTitle() != null);
        // The labels checkbox is selected only when both bar axes have a label.
        axisLabelsCheckBox.setSelected((barXAxis.getLabel()) != null && (barYAxis.getLabel() != null));
        // The values checkbox is selected only when both bar axes show tick labels.
        axisValuesCheckBox.setSelected(barXAxis.isTickLabelsVisible() && barYAxis.isTickLabelsVisible());
    }
    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        dynamicsButtonGroup = new javax.swing.ButtonGroup();
        // Must stay a GraphSplitPane, because the listener and the collapse button cast it to that
        // type.
        tunnelGraphSplitPane = new GraphSplitPane();
        propertiesPanel = new javax.swing.JPanel();
        propertiesScrollPane = new javax.swing.JScrollPane();
        propertiesWrapperPanel = new javax.swing.JPanel();
        graphTypeComboBox = new javax.swing.JComboBox<GraphType>();
        heatPlotSettingsPanel = new javax.swing.JPanel();
        heatShowLegendCheckBox = new javax.swing.JCheckBox();
        heatOptimizeRangeCheckBox = new javax.swing.JCheckBox();
        graphDynamicsPanel = new javax.swing.JPanel();
        snapshotSpinner = new javax.swing.JSpinner();
        allSnapshotsRadioButton = new javax.swing.JRadioButton();
        singleSnapshotRadioButton = new javax.swing.JRadioButton();
        currentSnapshotCheckBox = new javax.swing.JCheckBox();
        snapshotRangeRadioButton = new javax.swing.JRadioButton();
        snapshotRangeFromSpinner = new javax.swing.JSpinner();
        snapshotRangeToLabel = new javax.swing.JLabel();
        snapshotRangeToSpinner = new javax.swing.JSpinner();
        snapshotListRadioButton = new javax.swing.JRadioButton();
        snapshotListTextField = new javax.swing.JTextField();
        ganttChartSettingsPanel = new javax.swing.JPanel();
        ganttShowLegendCheckBox = new javax.swing.JCheckBox();
        ganttOptimizeRangeCheckBox = new javax.swing.JCheckBox();
        lineChartSettingsPanel = new javax.swing.JPanel();
        lineGraphShowMarksCheckBox = new javax.swing.JCheckBox();
        lineGraphSmoothCurveCheckBox = new javax.swing.JCheckBox();
        lineValuesCheckBox = new javax.swing.JCheckBox();
        lineOptimizeRangeCheckBox = new javax.swing.JCheckBox();
        lineShowLegendCheckBox = new javax.swing.JCheckBox();
        graphSetupPanel = new javax.swing.JPanel();
        chartTypeLabel = new javax.swing.JLabel();
        chartTypeComboBox = new javax.swing.JComboBox<ChartType>();
        xAxisLabel = new javax.swing.JLabel();
        yAxisLabel = new javax.swing.JLabel();
        zAxisLabel = new javax.swing.JLabel();
        xAxisComboBox = new javax.swing.JComboBox<AxisParameter>();
        yAxisComboBox = new javax.swing.JComboBox<AxisParameter>();
        zAxisComboBox = new javax.swing.JComboBox<AxisParameter>();
        graphTitleLabel = new javax.swing.JLabel();
        graphTitleTextField = new javax.swing.JTextField();
        graphTypeLabel = new javax.swing.JLabel();
        collapseButton = new javax.swing.JButton();
        settingsPanel = new javax.swing.JPanel();
        axisLabelsCheckBox = new javax.swing.JCheckBox();
        axisValuesCheckBox = new javax.swing.JCheckBox();
        titleCheckBox = new javax.swing.JCheckBox();
        barChartSettingsPanel = new javax.swing.JPanel();
        barMaxWidthLabel = new javax.swing.JLabel();
        barValuesCheckBox = new javax.swing.JCheckBox();
        barMaxWidthPercentLabel = new javax.swing.JLabel();
        barMaxWidthSpinner = new javax.swing.JSpinner();
        barOptimizeRangeCheckBox = new javax.swing.JCheckBox();
        showSnapshotValueCheckBox = new javax.swing.JCheckBox();
        barShowLegendCheckBox = new javax.swing.JCheckBox();
        chartScrollPane = new javax.swing.JScrollPane();
        chartPanel = new javax.swing.JPanel();

        // The divider starts 250 pixels from the left, which leaves room for the properties panel.
        tunnelGraphSplitPane.setDividerLocation(250);

        // A minimum width of 30 keeps the collapse button reachable when the properties are
        // collapsed.
        propertiesPanel.setMinimumSize(new java.awt.Dimension(30, 0));

        propertiesWrapperPanel.setPreferredSize(new java.awt.Dimension(245, 707));

        org.openide.awt.Mnemonics.setLocalizedText(heatShowLegendCheckBox, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.heatShowLegendCheckBox.text")); // NOI18N
        heatShowLegendCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                heatShowLegendCheckBoxActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(heatOptimizeRangeCheckBox, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.heatOptimizeRangeCheckBox.text")); // NOI18N
        heatOptimizeRangeCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                heatOptimizeRangeCheckBoxActionPerformed(evt);
            }
        });

        GroupLayout heatPlotSettingsPanelLayout = new GroupLayout(heatPlotSettingsPanel);
        heatPlotSettingsPanel.setLayout(heatPlotSettingsPanelLayout);
        heatPlotSettingsPanelLayout.setHorizontalGroup(
            heatPlotSettingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(heatPlotSettingsPanelLayout.createSequentialGroup()
                .addGap(3, 3, 3)
                .addGroup(heatPlotSettingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(heatOptimizeRangeCheckBox)
                    .addComponent(heatShowLegendCheckBox))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        heatPlotSettingsPanelLayout.setVerticalGroup(
            heatPlotSettingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(heatPlotSettingsPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(heatShowLegendCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(heatOptimizeRangeCheckBox)
                .addContainerGap())
        );

        graphDynamicsPanel.setBorder(BorderFactory.createTitledBorder(null, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.graphDynamicsPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11), Color.GALRILOR_DARK_BLUE)); // NOI18N

        // The snapshot spinners count from 1 in steps of 1. They have no upper limit until
        // refreshDynamics() sets one.
        snapshotSpinner.setModel(new SpinnerNumberModel(Integer.valueOf(1), Integer.valueOf(1), null, Integer.valueOf(1)));
        snapshotSpinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                snapshotSpinnerStateChanged(evt);
            }
        });

        dynamicsButtonGroup.add(allSnapshotsRadioButton);
        org.openide.awt.Mnemonics.setLocalizedText(allSnapshotsRadioButton, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.allSnapshotsRadioButton.text")); // NOI18N
        allSnapshotsRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                allSnapshotsRadioButtonActionPerformed(evt);
            }
        });

        dynamicsButtonGroup.add(singleSnapshotRadioButton);
        org.openide.awt.Mnemonics.setLocalizedText(singleSnapshotRadioButton, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.singleSnapshotRadioButton.text")); // NOI18N
        singleSnapshotRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                singleSnapshotRadioButtonActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(currentSnapshotCheckBox, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.currentSnapshotCheckBox.text")); // NOI18N
        currentSnapshotCheckBox.setToolTipText(org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.currentSnapshotCheckBox.toolTipText")); // NOI18N
        currentSnapshotCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                currentSnapshotCheckBoxActionPerformed(evt);
            }
        });

        dynamicsButtonGroup.add(snapshotRangeRadioButton);
        org.openide.awt.Mnemonics.setLocalizedText(snapshotRangeRadioButton, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.snapshotRangeRadioButton.text")); // NOI18N
        snapshotRangeRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                snapshotRangeRadioButtonActionPerformed(evt);
            }
        });

        snapshotRangeFromSpinner.setModel(new SpinnerNumberModel(Integer.valueOf(1), Integer.valueOf(1), null, Integer.valueOf(1)));
        snapshotRangeFromSpinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                snapshotRangeFromSpinnerStateChanged(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(snapshotRangeToLabel, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.snapshotRangeToLabel.text")); // NOI18N

        snapshotRangeToSpinner.setModel(new SpinnerNumberModel(Integer.valueOf(1), Integer.valueOf(1), null, Integer.valueOf(1)));
        snapshotRangeToSpinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                snapshotRangeToSpinnerStateChanged(evt);
            }
        });

        dynamicsButtonGroup.add(snapshotListRadioButton);
        org.openide.awt.Mnemonics.setLocalizedText(snapshotListRadioButton, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.snapshotListRadioButton.text")); // NOI18N
        snapshotListRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                snapshotListRadioButtonActionPerformed(evt);
            }
        });

        snapshotListTextField.setText(org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.snapshotListTextField.text")); // NOI18N
        snapshotListTextField.setFocusable(true);
        snapshotListTextField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                snapshotListTextFieldKeyTyped(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                snapshotListTextFieldKeyReleased(evt);
            }
        });

        GroupLayout graphDynamicsPanelLayout = new GroupLayout(graphDynamicsPanel);
        graphDynamicsPanel.setLayout(graphDynamicsPanelLayout);
        graphDynamicsPanelLayout.setHorizontalGroup(
            graphDynamicsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(graphDynamicsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(graphDynamicsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(graphDynamicsPanelLayout.createSequentialGroup()
                        .addComponent(snapshotListRadioButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(snapshotListTextField))
                    .addGroup(graphDynamicsPanelLayout.createSequentialGroup()
                        .addGroup(graphDynamicsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(graphDynamicsPanelLayout.createSequentialGroup()
                                .addComponent(singleSnapshotRadioButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(snapshotSpinner, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(currentSnapshotCheckBox))
                            .addComponent(allSnapshotsRadioButton)
                            .addGroup(graphDynamicsPanelLayout.createSequentialGroup()
                                .addComponent(snapshotRangeRadioButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(snapshotRangeFromSpinner, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(snapshotRangeToLabel)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(snapshotRangeToSpinner, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        graphDynamicsPanelLayout.setVerticalGroup(
            graphDynamicsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, graphDynamicsPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(allSnapshotsRadioButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(graphDynamicsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(singleSnapshotRadioButton)
                    .addComponent(snapshotSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(currentSnapshotCheckBox))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(graphDynamicsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(snapshotRangeRadioButton)
                    .addComponent(snapshotRangeFromSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(snapshotRangeToLabel)
                    .addComponent(snapshotRangeToSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(graphDynamicsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(snapshotListRadioButton)
                    .addComponent(snapshotListTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        org.openide.awt.Mnemonics.setLocalizedText(ganttShowLegendCheckBox, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.ganttShowLegendCheckBox.text")); // NOI18N
        ganttShowLegendCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ganttShowLegendCheckBoxActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(ganttOptimizeRangeCheckBox, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.ganttOptimizeRangeCheckBox.text")); // NOI18N
        ganttOptimizeRangeCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ganttOptimizeRangeCheckBoxActionPerformed(evt);
            }
        });

        GroupLayout ganttChartSettingsPanelLayout = new GroupLayout(ganttChartSettingsPanel);
        ganttChartSettingsPanel.setLayout(ganttChartSettingsPanelLayout);
        ganttChartSettingsPanelLayout.setHorizontalGroup(
            ganttChartSettingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(ganttChartSettingsPanelLayout.createSequentialGroup()
                .addGap(3, 3, 3)
                .addGroup(ganttChartSettingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(ganttOptimizeRangeCheckBox)
                    .addComponent(ganttShowLegendCheckBox))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        ganttChartSettingsPanelLayout.setVerticalGroup(
            ganttChartSettingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(ganttChartSettingsPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(ganttShowLegendCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(ganttOptimizeRangeCheckBox)
                .addContainerGap())
        );

        org.openide.awt.Mnemonics.setLocalizedText(lineGraphShowMarksCheckBox, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.lineGraphShowMarksCheckBox.text")); // NOI18N
        lineGraphShowMarksCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                lineGraphShowMarksCheckBoxActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(lineGraphSmoothCurveCheckBox, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.lineGraphSmoothCurveCheckBox.text")); // NOI18N
        lineGraphSmoothCurveCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                lineGraphSmoothCurveCheckBoxActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(lineValuesCheckBox, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.lineValuesCheckBox.text")); // NOI18N
        lineValuesCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                lineValuesCheckBoxActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(lineOptimizeRangeCheckBox, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.lineOptimizeRangeCheckBox.text")); // NOI18N
        lineOptimizeRangeCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                lineOptimizeRangeCheckBoxActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(lineShowLegendCheckBox, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.lineShowLegendCheckBox.text")); // NOI18N
        lineShowLegendCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                lineShowLegendCheckBoxActionPerformed(evt);
            }
        });

        GroupLayout lineChartSettingsPanelLayout = new GroupLayout(lineChartSettingsPanel);
        lineChartSettingsPanel.setLayout(lineChartSettingsPanelLayout);
        lineChartSettingsPanelLayout.setHorizontalGroup(
            lineChartSettingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(lineChartSettingsPanelLayout.createSequentialGroup()
                .addGap(3, 3, 3)
                .addGroup(lineChartSettingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lineGraphSmoothCurveCheckBox)
                    .addComponent(lineValuesCheckBox)
                    .addComponent(lineOptimizeRangeCheckBox)
                    .addComponent(lineGraphShowMarksCheckBox)
                    .addComponent(lineShowLegendCheckBox))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        lineChartSettingsPanelLayout.setVerticalGroup(
            lineChartSettingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(lineChartSettingsPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(lineGraphShowMarksCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lineShowLegendCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lineGraphSmoothCurveCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lineValuesCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lineOptimizeRangeCheckBox)
                .addGap(0, 0, 0))
        );

        graphSetupPanel.setBorder(BorderFactory.createTitledBorder(null, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.graphSetupPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11), Color.GALRILOR_DARK_BLUE)); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(chartTypeLabel, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.chartTypeLabel.text")); // NOI18N

        chartTypeComboBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chartTypeComboBoxActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(xAxisLabel, AxisType.DOMAIN.toString() + ":"); // NOI18N
        xAxisLabel.setToolTipText(org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.xAxisLabel.toolTipText")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(yAxisLabel, AxisType.RANGE.toString() + ":"); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(zAxisLabel, AxisType.SCALE.toString() + ":"); // NOI18N

        xAxisComboBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                xAxisComboBoxActionPerformed(evt);
            }
        });

        yAxisComboBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                yAxisComboBoxActionPerformed(evt);
            }
        });

        zAxisComboBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                zAxisComboBoxActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(graphTitleLabel, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.graphTitleLabel.text")); // NOI18N

        graphTitleTextField.setText(org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.graphTitleTextField.text")); // NOI18N
        graphTitleTextField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                graphTitleTextFieldKeyReleased(evt);
            }
        });

        GroupLayout graphSetupPanelLayout = new GroupLayout(graphSetupPanel);
        graphSetupPanel.setLayout(graphSetupPanelLayout);
        graphSetupPanelLayout.setHorizontalGroup(
            graphSetupPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, graphSetupPanelLayout.createSequentialGroup()
                .addGap(3, 3, 3)
                .addGroup(graphSetupPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(graphSetupPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(yAxisLabel)
                        .addComponent(zAxisLabel)
                        .addComponent(chartTypeLabel)
                        .addComponent(xAxisLabel, GroupLayout.Alignment.TRAILING))
                    .addComponent(graphTitleLabel))
                .addGap(5, 5, 5)
                .addGroup(graphSetupPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(graphTitleTextField)
                    .addComponent(zAxisComboBox, GroupLayout.Alignment.LEADING, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(yAxisComboBox, GroupLayout.Alignment.LEADING, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(xAxisComboBox, GroupLayout.Alignment.LEADING, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(chartTypeComboBox, GroupLayout.Alignment.LEADING, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(5, 5, 5))
        );
        graphSetupPanelLayout.setVerticalGroup(
            graphSetupPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(graphSetupPanelLayout.createSequentialGroup()
                .addGap(3, 3, 3)
                .addGroup(graphSetupPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(xAxisLabel)
                    .addComponent(xAxisComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(5, 5, 5)
                .addGroup(graphSetupPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(yAxisLabel)
                    .addComponent(yAxisComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(5, 5, 5)
                .addGroup(graphSetupPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(zAxisLabel)
                    .addComponent(zAxisComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(graphSetupPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(chartTypeLabel)
                    .addComponent(chartTypeComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(graphSetupPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(graphTitleLabel)
                    .addComponent(graphTitleTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        org.openide.awt.Mnemonics.setLocalizedText(graphTypeLabel, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.graphTypeLabel.text")); // NOI18N

        collapseButton.setIcon(new ImageIcon(getClass().getResource("/resources/icons/arrow_left.png"))); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(collapseButton, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.collapseButton.text")); // NOI18N
        collapseButton.setToolTipText(org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.collapseButton.toolTipText")); // NOI18N
        collapseButton.setMargin(new Insets(3, 2, 1, 2));
        collapseButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                collapseButtonActionPerformed(evt);
            }
        });

        settingsPanel.setBorder(BorderFactory.createTitledBorder(null, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.settingsPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11), Color.GALRILOR_DARK_BLUE)); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(axisLabelsCheckBox, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.axisLabelsCheckBox.text")); // NOI18N
        axisLabelsCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                axisLabelsCheckBoxActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(axisValuesCheckBox, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.axisValuesCheckBox.text")); // NOI18N
        axisValuesCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                axisValuesCheckBoxActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(titleCheckBox, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.titleCheckBox.text")); // NOI18N
        titleCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                titleCheckBoxActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(barMaxWidthLabel, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.barMaxWidthLabel.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(barValuesCheckBox, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.barValuesCheckBox.text")); // NOI18N
        barValuesCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                barValuesCheckBoxActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(barMaxWidthPercentLabel, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.barMaxWidthPercentLabel.text")); // NOI18N

        // The maximum bar width spinner runs from 1 to 100 percent in steps of 3, starting at the
        // graph's stored width.
        barMaxWidthSpinner.setModel(new SpinnerNumberModel(graph.getMaxBarWidth(), 1, 100, 3));
        barMaxWidthSpinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                barMaxWidthSpinnerPropertyChange(null);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(barOptimizeRangeCheckBox, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.barOptimizeRangeCheckBox.text")); // NOI18N
        barOptimizeRangeCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                barOptimizeRangeCheckBoxActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(showSnapshotValueCheckBox, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.showSnapshotValueCheckBox.text")); // NOI18N
        showSnapshotValueCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                showSnapshotValueCheckBoxActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(barShowLegendCheckBox, org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.barShowLegendCheckBox.text")); // NOI18N
        barShowLegendCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                barShowLegendCheckBoxActionPerformed(evt);
            }
        });

        GroupLayout barChartSettingsPanelLayout = new GroupLayout(barChartSettingsPanel);
        barChartSettingsPanel.setLayout(barChartSettingsPanelLayout);
        barChartSettingsPanelLayout.setHorizontalGroup(
            barChartSettingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(barChartSettingsPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(barChartSettingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(barOptimizeRangeCheckBox)
                    .addComponent(barShowLegendCheckBox)
                    .addComponent(barValuesCheckBox)
                    .addGroup(barChartSettingsPanelLayout.createSequentialGroup()
                        .addGap(5, 5, 5)
                        .addComponent(barMaxWidthLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(barMaxWidthSpinner, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(barMaxWidthPercentLabel))
                    .addComponent(showSnapshotValueCheckBox))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        barChartSettingsPanelLayout.setVerticalGroup(
            barChartSettingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(barChartSettingsPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(barShowLegendCheckBox)
                .addGap(0, 0, 0)
                .addComponent(barValuesCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(barOptimizeRangeCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(showSnapshotValueCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(barChartSettingsPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(barMaxWidthSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(barMaxWidthLabel)
                    .addComponent(barMaxWidthPercentLabel))
                .addContainerGap())
        );

        GroupLayout settingsPanelLayout = new GroupLayout(settingsPanel);
        settingsPanel.setLayout(settingsPanelLayout);
        settingsPanelLayout.setHorizontalGroup(
            settingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(settingsPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(settingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(barChartSettingsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(settingsPanelLayout.createSequentialGroup()
                        .addGroup(settingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(axisLabelsCheckBox)
                            .addComponent(titleCheckBox)
                            .addComponent(axisValuesCheckBox))
                        .addContainerGap())))
        );
        settingsPanelLayout.setVerticalGroup(
            settingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(settingsPanelLayout.createSequentialGroup()
                .addComponent(titleCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(axisLabelsCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(axisValuesCheckBox)
                .addGap(0, 0, 0)
                .addComponent(barChartSettingsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0))
        );

        GroupLayout gl_propertiesWrapperPanel = new GroupLayout(propertiesWrapperPanel);
        gl_propertiesWrapperPanel.setHorizontalGroup(
            gl_propertiesWrapperPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(gl_propertiesWrapperPanel.createSequentialGroup()
                    .addGap(0)
                    .addGroup(gl_propertiesWrapperPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(gl_propertiesWrapperPanel.createSequentialGroup()
                            .addGap(5)
                            .addComponent(collapseButton, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(graphTypeLabel)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(graphTypeComboBox, 0, 150, Short.MAX_VALUE)
                            .addGap(10))
                        .addComponent(graphSetupPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(graphDynamicsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(ganttChartSettingsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(heatPlotSettingsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(settingsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(lineChartSettingsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGap(1))
        );
        gl_propertiesWrapperPanel.setVerticalGroup(
            gl_propertiesWrapperPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(gl_propertiesWrapperPanel.createSequentialGroup()
                    .addGap(5)
                    .addGroup(gl_propertiesWrapperPanel.createParallelGroup(GroupLayout.Alignment.CENTER)
                        .addComponent(collapseButton)
                        .addComponent(graphTypeLabel)
                        .addComponent(graphTypeComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(graphSetupPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(graphDynamicsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(settingsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(lineChartSettingsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGap(0)
                    .addComponent(heatPlotSettingsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGap(0)
                    .addComponent(ganttChartSettingsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );
        propertiesWrapperPanel.setLayout(gl_propertiesWrapperPanel);

        settingsPanel.getAccessibleContext().setAccessibleName(org.openide.util.NbBundle.getMessage(GraphPanel.class, "GraphPanel.settingsPanel.AccessibleContext.accessibleName")); // NOI18N

        propertiesScrollPane.setViewportView(propertiesWrapperPanel);

        GroupLayout gl_propertiesPanel = new GroupLayout(propertiesPanel);
        gl_propertiesPanel.setHorizontalGroup(
            gl_propertiesPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(propertiesScrollPane, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 249, Short.MAX_VALUE)
        );
        gl_propertiesPanel.setVerticalGroup(
            gl_propertiesPanel.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(propertiesScrollPane, GroupLayout.DEFAULT_SIZE, 843, Short.MAX_VALUE)
        );
        propertiesPanel.setLayout(gl_propertiesPanel);

        tunnelGraphSplitPane.setLeftComponent(propertiesPanel);

        chartScrollPane.setBorder(null);

        chartPanel.setBackground(new java.awt.Color(255, 255, 255));
        chartPanel.setLayout(new BoxLayout(chartPanel, BoxLayout.X_AXIS));
        chartScrollPane.setViewportView(chartPanel);

        tunnelGraphSplitPane.setRightComponent(chartScrollPane);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(tunnelGraphSplitPane, GroupLayout.DEFAULT_SIZE, 667, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(tunnelGraphSplitPane)
        );
    }// </editor-fold>//GEN-END:initComponents
    
    /**
     * Event - collapse button was pressed.
     * @param evt The original event.
     */
    private void collapseButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_collapseButtonActionPerformed
        // Toggles the properties side of the split pane and sets the matching icon and tool tip at
        // once.
        if (((GraphSplitPane)tunnelGraphSplitPane).isOpened()) {
            ((GraphSplitPane)tunnelGraphSplitPane).collapse();            
            propertiesCollapsed();
        } else {
            ((GraphSplitPane)tunnelGraphSplitPane).open();
            propertiesOpened();
        }
    }//GEN-LAST:event_collapseButtonActionPerformed

    /**
     * Event - smooth curve checkbox was pressed.
     * @param evt The original event.
     */
    private void lineGraphSmoothCurveCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_lineGraphSmoothCurveCheckBoxActionPerformed
    }//GEN-LAST:event_lineGraphSmoothCurveCheckBoxActionPerformed

    
    /**
     * Event - chart type was selected.
     * @param evt The original event.
     */
    private void chartTypeComboBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_chartTypeComboBoxActionPerformed
        // The chart type is always stored. Axes and settings are rebuilt only for user changes,
        // because init() fills this combo box under the flag.
        graph.setChartType((ChartType)chartTypeComboBox.getSelectedItem());
        if (!programmaticChange) {
            refreshAxes();
            refreshSettings();
        }
    }//GEN-LAST:event_chartTypeComboBoxActionPerformed

    /**
     * Event - X-axis parameter was selected.
     * @param evt The original event.
     */
    private void xAxisComboBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_xAxisComboBoxActionPerformed
        // A new X parameter can need a different renderer, so the chart is rebuilt before its data
        // is refreshed.
        graph.setXAxisParameter((AxisParameter)xAxisComboBox.getSelectedItem());
        if (!programmaticChange) {
            refreshChart();
            refreshData();
        }
    }//GEN-LAST:event_xAxisComboBoxActionPerformed

    /**
     * Event - Y-axis parameter was selected.
     * @param evt The original event.
     */
    private void yAxisComboBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_yAxisComboBoxActionPerformed
        // Y and Z changes keep the existing chart and only refresh its data.
        graph.setYAxisParameter((AxisParameter)yAxisComboBox.getSelectedItem());
        if (!programmaticChange) {
            refreshData();
        }
    }//GEN-LAST:event_yAxisComboBoxActionPerformed

    /**
     * Event - Z-Axis parameter was selected.
     * @param evt The original event.
     */
    private void zAxisComboBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_zAxisComboBoxActionPerformed
        graph.setZAxisParameter((AxisParameter)zAxisComboBox.getSelectedItem());
        if (!programmaticChange) {
            refreshData();
        }
    }//GEN-LAST:event_zAxisComboBoxActionPerformed

    /**
     * Event - line graph's values visibility was selected.
     * @param evt The original event.
     */
    private void lineValuesCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_lineValuesCheckBoxActionPerformed
    }//GEN-LAST:event_lineValuesCheckBoxActionPerformed

    /**
     * Event - show marks in the line graph was selected.
     * @param evt The original event.
     */
    private void lineGraphShowMarksCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_lineGraphShowMarksCheckBoxActionPerformed
    }//GEN-LAST:event_lineGraphShowMarksCheckBoxActionPerformed

    /**
     * Event - all snapshots radio button was selected.
     * @param evt The original event.
     */
    private void allSnapshotsRadioButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_allSnapshotsRadioButtonActionPerformed
        // The graph's mode is always updated. The refresh runs only for user changes, which avoids
        // loops while the controls are set from code.
        graph.setSnapshotMode(GraphSnapshotMode.ALL);
        if (!programmaticChange) {
            refreshDynamics();
            refreshData();
        }
    }//GEN-LAST:event_allSnapshotsRadioButtonActionPerformed

    /**
     * Event - single snapshot radio button was selected.
     * @param evt The original event.
     */
    private void singleSnapshotRadioButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_singleSnapshotRadioButtonActionPerformed
        graph.setSnapshotMode(GraphSnapshotMode.SINGLE);
        // Choosing single mode by hand clears the sync checkbox, so the two controls never
        // disagree.
        currentSnapshotCheckBox.setSelected(false);
        if (!programmaticChange) {
            refreshDynamics();
            refreshData();
        }
    }//GEN-LAST:event_singleSnapshotRadioButtonActionPerformed

    /**
     * Event - indexed snapshot was selected.
     * @param evt The original event.
     */
    private void snapshotSpinnerStateChanged(ChangeEvent evt) {//GEN-FIRST:event_snapshotSpinnerStateChanged
        // The spinner shows 1-based numbers, and the graph stores 0-based indices. For example,
        // spinner value 3 gives index 2.
        graph.setCurrentSnapshot((Integer)snapshotSpinner.getValue() - 1);
        if (!programmaticChange) {
            refreshData();
        }
    }//GEN-LAST:event_snapshotSpinnerStateChanged

    /**
     * Event - current snapshot checkbox was selected.
     * @param evt The original event.
     */
    private void currentSnapshotCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_currentSnapshotCheckBoxActionPerformed
        // The sync checkbox switches between the SINGLE_SYNC and SINGLE modes.
        if (currentSnapshotCheckBox.isSelected()) {
            graph.setSnapshotMode(GraphSnapshotMode.SINGLE_SYNC);
        } else {
            graph.setSnapshotMode(GraphSnapshotMode.SINGLE);
        }
        if (!programmaticChange) {
            refreshDynamics();
            refreshData();
        }
    }//GEN-LAST:event_currentSnapshotCheckBoxActionPerformed

    /**
     * Event - line graph's range optimization was selected.
     * @param evt The original event.
     */
    private void lineOptimizeRangeCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_lineOptimizeRangeCheckBoxActionPerformed
    }//GEN-LAST:event_lineOptimizeRangeCheckBoxActionPerformed

    /**
     * Event - line graph's legend show was selected.
     * @param evt The original event.
     */
    private void lineShowLegendCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_lineShowLegendCheckBoxActionPerformed
    }//GEN-LAST:event_lineShowLegendCheckBoxActionPerformed

    /**
     * Event - snapshot range was selected.
     * @param evt The original event.
     */
    private void snapshotRangeRadioButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_snapshotRangeRadioButtonActionPerformed
        graph.setSnapshotMode(GraphSnapshotMode.RANGE);
        if (!programmaticChange) {
            refreshDynamics();
            refreshData();
        }
    }//GEN-LAST:event_snapshotRangeRadioButtonActionPerformed

    /**
     * Event - axis labels visibility was selected.
     * @param evt The original event.
     */
    private void axisLabelsCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_axisLabelsCheckBoxActionPerformed
        graph.setAxisLabelsVisible(axisLabelsCheckBox.isSelected());
        if (!programmaticChange) {
            if (axisLabelsCheckBox.isSelected()) {
                // The axis labels are the titles of the selected X and Y parameters. Clearing them
                // to null hides them.
                barXAxis.setLabel(graph.getXAxisParameter().getTitle());
                barYAxis.setLabel(graph.getYAxisParameter().getTitle());
            } else {
                barXAxis.setLabel(null);
                barYAxis.setLabel(null);
            }
        }
    }//GEN-LAST:event_axisLabelsCheckBoxActionPerformed

    /**
     * Event - bar graph's value visibility was selected.
     * @param evt The original event.
     */
    private void barValuesCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_barValuesCheckBoxActionPerformed
        graph.setValuesVisible(barValuesCheckBox.isSelected());        
        // Item labels are drawn when either snapshot values or plain values are wanted, so turning
        // one off keeps the other visible.
        barRenderer.setBaseItemLabelsVisible(showSnapshotValueCheckBox.isSelected() || barValuesCheckBox.isSelected());        
        barRenderer.setValueLabelsVisible(barValuesCheckBox.isSelected());        
    }//GEN-LAST:event_barValuesCheckBoxActionPerformed

    /**
     * Event - bar graph's range optimization was selected.
     * @param evt The original event.
     */
    private void barOptimizeRangeCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_barOptimizeRangeCheckBoxActionPerformed
        // The setting is stored in the graph and then applied to the bar range axis straight away.
        graph.setOptimizeRange(barOptimizeRangeCheckBox.isSelected());
        optimizeRange(barYAxis, barOptimizeRangeCheckBox.isSelected());
    }//GEN-LAST:event_barOptimizeRangeCheckBoxActionPerformed

    /**
     * Event - bar graph's legend visibility was selected.
     * @param evt The original event.
     */
    private void barShowLegendCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_barShowLegendCheckBoxActionPerformed
    }//GEN-LAST:event_barShowLegendCheckBoxActionPerformed

    /**
     * Event - gantt chart's legend visibility was selected.
     * @param evt The original event.
     */
    private void ganttShowLegendCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_ganttShowLegendCheckBoxActionPerformed
    }//GEN-LAST:event_ganttShowLegendCheckBoxActionPerformed

    /**
     * Event - gantt chart's range optimization was selected.
     * @param evt The original event.
     */
    private void ganttOptimizeRangeCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_ganttOptimizeRangeCheckBoxActionPerformed
    }//GEN-LAST:event_ganttOptimizeRangeCheckBoxActionPerformed

    /**
     * Event - heat plot's legend visibility was selected.
     * @param evt The original event.
     */
    private void heatShowLegendCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_heatShowLegendCheckBoxActionPerformed
    }//GEN-LAST:event_heatShowLegendCheckBoxActionPerformed

    /**
     * Event - heat plot's range optimization was selected.
     * @param evt The original event.
     */
    private void heatOptimizeRangeCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_heatOptimizeRangeCheckBoxActionPerformed
    }//GEN-LAST:event_heatOptimizeRangeCheckBoxActionPerformed

    /**
     * Event - snapshot list was selected.
     * @param evt The original event.
     */
    private void snapshotListRadioButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_snapshotListRadioButtonActionPerformed
        graph.setSnapshotMode(GraphSnapshotMode.LIST);
        if (!programmaticChange) {
            refreshDynamics();
            refreshData();
        }
    }//GEN-LAST:event_snapshotListRadioButtonActionPerformed

    /**
     * Event - axes values visibility was selected.
     * @param evt The original event.
     */
    private void axisValuesCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_axisValuesCheckBoxActionPerformed
        graph.setAxisValuesVisible(axisValuesCheckBox.isSelected());
        if (!programmaticChange) {
            // Tick labels are switched on the bar axes only.
            barXAxis.setTickLabelsVisible(axisValuesCheckBox.isSelected());
            barYAxis.setTickLabelsVisible(axisValuesCheckBox.isSelected());
        }
    }//GEN-LAST:event_axisValuesCheckBoxActionPerformed

    /**
     * Event - value of the maximum bar width was selected.
     * @param evt The original event.
     */
    private void barMaxWidthSpinnerPropertyChange(PropertyChangeEvent evt) {//GEN-FIRST:event_barMaxWidthSpinnerPropertyChange
        graph.setMaxBarWidth((Integer)barMaxWidthSpinner.getModel().getValue());
        if (!programmaticChange) {
            if (chart != null) {
                // The percentage becomes a fraction of the category. For example, 35 gives 0.35.
                // This only runs once a chart exists.
                barRenderer.setMaximumBarWidth(graph.getMaxBarWidth() / 100D);
            }
        }
    }//GEN-LAST:event_barMaxWidthSpinnerPropertyChange

    /**
     * Event - title's visibility was selected.
     * @param evt The original event.
     */
    private void titleCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_titleCheckBoxActionPerformed
        graph.setTitleVisible(titleCheckBox.isSelected());
        if (!programmaticChange) {
            // The chart title is set from the text field, and the checkbox controls whether it is
            // visible.
            chart.setTitle(graphTitleTextField.getText(), titleCheckBox.isSelected());
        }
    }//GEN-LAST:event_titleCheckBoxActionPerformed

    /**
     * Event - graph title was modified.
     * @param evt The original event.
     */
    private void graphTitleTextFieldKeyReleased(KeyEvent evt) {//GEN-FIRST:event_graphTitleTextFieldKeyReleased
        // The title and the tab label update on every key release, even during a programmatic
        // change. Only the chart title waits for a user change.
        graph.setTitle(graphTitleTextField.getText());
        graphLabel.setText(graphTitleTextField.getText());
        if (!programmaticChange) {
            chart.setTitle(graphTitleTextField.getText(), titleCheckBox.isSelected());
        }
    }//GEN-LAST:event_graphTitleTextFieldKeyReleased

    /**
     * Event - show values of the snapshots in the bar chart was selected.
     * @param evt The original event.
     */
    private void showSnapshotValueCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_showSnapshotValueCheckBoxActionPerformed
        graph.setBarSnapshotValuesVisible(showSnapshotValueCheckBox.isSelected());        
        // Same shared rule as the values checkbox: the labels stay on while either checkbox is
        // selected.
        barRenderer.setBaseItemLabelsVisible(showSnapshotValueCheckBox.isSelected() || barValuesCheckBox.isSelected());
        barRenderer.setSnapshotLabelsVisible(showSnapshotValueCheckBox.isSelected());        
    }//GEN-LAST:event_showSnapshotValueCheckBoxActionPerformed

    /**
     * Event - the snapshot range has been modified.
     * @param evt The original event.
     */
    private void snapshotRangeFromSpinnerStateChanged(ChangeEvent evt) {//GEN-FIRST:event_snapshotRangeFromSpinnerStateChanged
        // Any change in either bound rebuilds the whole range from both spinners' current values.
        if (!programmaticChange) {
            refreshDynamics();
            refreshData();
        }
    }//GEN-LAST:event_snapshotRangeFromSpinnerStateChanged

    /**
     * Event - the snapshot range has been modified.
     * @param evt The original event.
     */
    private void snapshotRangeToSpinnerStateChanged(ChangeEvent evt) {//GEN-FIRST:event_snapshotRangeToSpinnerStateChanged
        if (!programmaticChange) {
            refreshDynamics();
            refreshData();
        }
    }//GEN-LAST:event_snapshotRangeToSpinnerStateChanged

    /**
     * Event - a key was typed in the snapshot list.
     * @param evt The original event.
     */
    private void snapshotListTextFieldKeyTyped(KeyEvent evt) {//GEN-FIRST:event_snapshotListTextFieldKeyTyped

    }//GEN-LAST:event_snapshotListTextFieldKeyTyped

    /**
     * Event - the snapshot list has been modified
     * @param evt The original event.
     */
    private void snapshotListTextFieldKeyReleased(KeyEvent evt) {//GEN-FIRST:event_snapshotListTextFieldKeyReleased
        // The list is parsed again on every key release, so the graph follows the text as it is
        // typed.
        if (!programmaticChange) {
            refreshDynamics();
            refreshData();
        }
    }//GEN-LAST:event_snapshotListTextFieldKeyReleased
    
}
