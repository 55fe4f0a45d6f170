/*
 * Shows a 3D calculator's XYZ series as a block heat map with a color legend inside a
 * TunnelChartPanel, and forwards crosshair moves to the InteractionController as 3D point
 * selections. setCalculator builds the axes, renderer, dataset and legend on the panel's current
 * chart. updateData then rebuilds the dataset, color scale and legend from the same calculator,
 * using the filter and mark flags and the ligand size. clear swaps in an empty chart and disables
 * the panel until the next setCalculator call. The flag and size setters only store values, which
 * take effect on the next updateData call.
 */
package cz.galrilor.tunnelgraph;

import cz.galrilor.tunnelgraph.calculators3d.Calculator3D;
import cz.galrilor.tunnelgraph.chart.TunnelChart;
import cz.galrilor.tunnelgraph.chartpanel.TunnelChartCrosshairEvent;
import cz.galrilor.tunnelgraph.chartpanel.TunnelChartCrosshairListener;
import cz.galrilor.tunnelgraph.chartpanel.TunnelChartPanel;
import cz.galrilor.tunnelgraph.jfreechart.ColorPaintScale;
import cz.galrilor.tunnelgraph.renderer.TunnelXYBlockRenderer;
import cz.galrilor.tunnelgraph.series.XYZSeries;
import cz.galrilor.tunnelgraph.series.XYZSeriesCollection;
import cz.galrilor.tunnelgraph.template.Template;
import cz.galrilor.tunnelgraph.template.TemplateManager;
import cz.galrilor.tunnelgraph.template.TemplateManagerException;
import cz.galrilor.tunnelgraph.tunnels.InteractionController;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYBlockRenderer;
import org.jfree.chart.title.PaintScaleLegend;
import org.jfree.chart.title.Title;
import org.jfree.ui.RectangleEdge;
import org.openide.util.Exceptions;

public class Tunnel3DGraphPanel extends javax.swing.JPanel implements GraphPanel, TunnelChartCrosshairListener {
    private TunnelChartPanel chartPanel;
    /**
     * Starts out spanning 0 to 1. getPaintScale uses it in place of per-data bounds whenever
     * useGlobalPaintScale is true and it is non-null.
     */
    private ColorPaintScale globalColorPaintScale = new ColorPaintScale(0, 1);
    private boolean useGlobalPaintScale;
    /**
     * filterData chooses which series updateData plots, while markData chooses the color bounds
     * and what is passed to PathCalculator.markData.
     */
    private boolean filterData;
    private boolean markData;
    private boolean ligandPath;
    private double ligandSize;
    /**
     * Set by setCalculator and read again by every updateData, so updateData must not run before a
     * calculator is set.
     */
    private Calculator3D calc;
    
    public Tunnel3DGraphPanel() {
        BoxLayout layout = new BoxLayout(this,BoxLayout.X_AXIS);
        this.setLayout(layout);

        // create plot...
        try {
            TemplateManager templateManager = TemplateManager.getInstance();
            // Uses the first template the manager returns, and its isShowTitle decides whether the
            // initial chart gets a title.
            Template template=templateManager.getTemplates().iterator().next();
            XYPlot plot = new XYPlot();
            // Snaps the domain crosshair to data points, so crosshair events report x values that
            // exist in the dataset.
            plot.setDomainCrosshairLockedOnData(true);
            plot.setDomainAxis(new NumberAxis());
            plot.setRangeAxis(new NumberAxis());
            String plotTitle = "";
            if(template!=null && template.isShowTitle()){
            	plotTitle="3D Chart";
            }
            TunnelChart chart = new TunnelChart(plotTitle, plot);
            chart.removeLegend();
            chartPanel=new TunnelChartPanel(chart);
            chartPanel.setTemplate(template);
            chartPanel.addExportAction(new Export3DAction(this));
            chartPanel.setMouseWheelEnabled(true);
            this.add(chartPanel);
            // Registering the panel routes crosshair changes to crosshairPositionChanged.
            chartPanel.addChartCrosshairListener(this);
        } catch (TemplateManagerException ex) {
            // If the template manager fails, the error is reported and chartPanel is left unset.
            Exceptions.printStackTrace(ex);
        }
    }
    
  /**
   * Replaces the chart with an untitled empty plot without a legend and disables the panel;
   * setCalculator enables it again.
   */
  public void clear() {
    chartPanel.enablePanel(false);
    XYPlot plot = new XYPlot();
    TunnelChart chart = new TunnelChart("", plot);
    chart.removeLegend();
    chartPanel.setChart(chart);
  }  
    
    /**
     * Rejects null, then configures the plot of whatever chart the panel holds now, so it also
     * works after clear. X and Y get integer tick units, while the Z axis only labels the legend.
     */
    public void setCalculator(Calculator3D newCalc) {
        if (newCalc == null) {
            throw new IllegalArgumentException("Calculator cannot be null.");
        }
        calc = newCalc;

        NumberAxis axisX = new NumberAxis(calc.getFirstParam().getTitle());
        axisX.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
        NumberAxis axisY = new NumberAxis(calc.getSecondParam().getTitle());
        axisY.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
        NumberAxis axisZ = new NumberAxis(calc.getThirdParam().getTitle());

        XYZSeries serie = calc.getXYZSeries();
        // Each point fills a 1 by 1 block, so points one unit apart tile the plot without gaps.
        XYBlockRenderer renderer = new TunnelXYBlockRenderer();
        renderer.setBlockWidth(1);
        renderer.setBlockHeight(1);
        // Colors span the series' own Z range unless the global scale is enabled.
        ColorPaintScale scale = getPaintScale(serie.getMinZ(), serie.getMaxZ());
        renderer.setPaintScale(scale);

        XYPlot plot = (XYPlot) chartPanel.getChart().getPlot();
        plot.setRenderer(0, renderer);
        plot.setDomainAxis(0, axisX);
        plot.setRangeAxis(0, axisY);
        // Binds dataset 0 to the axes just installed at index 0.
        plot.mapDatasetToDomainAxis(0, 0);
        plot.mapDatasetToRangeAxis(0, 0);

        plot.setDomainCrosshairVisible(true);
        plot.setRangeCrosshairVisible(true);

        XYZSeriesCollection seriesCollection = new XYZSeriesCollection(serie);

        plot.setDataset(0, seriesCollection);

        JFreeChart chart = chartPanel.getChart();
        chart.setTitle(calc.toString());

        // add the subtitle, a paintscalelegend
        PaintScaleLegend legend = new PaintScaleLegend(scale, axisZ);
        legend.setPosition(RectangleEdge.RIGHT);
        legend.setBackgroundPaint(this.getBackground());
        legend.setMargin(50, 0, 50, 0);
        // Both this method and updateData keep the legend at subtitle index 0, so the old one is
        // removed before the new one is inserted there; otherwise repeated calls would stack
        // legends.
        if(chart.getSubtitleCount()!=0)chart.removeSubtitle(chart.getSubtitle(0));
        chart.addSubtitle(0, legend);
        
        chartPanel.enablePanel(true);
    }

    public Calculator3D getCalculator() {
        return calc;
    }
   
    /**
     * Passes the crosshair's x and y values directly to the shared InteractionController as a 3D
     * selection.
     */
    public void crosshairPositionChanged(TunnelChartCrosshairEvent evt) {
         InteractionController.getInstance().pointSelected3D(evt.getX(), evt.getY());
    }
    
    /**
     * Returns the global scale when it is enabled and non-null; otherwise it returns a new scale
     * over the given bounds.
     */
    private ColorPaintScale getPaintScale(double lowerBound, double upperBound){
      return useGlobalPaintScale && globalColorPaintScale != null ? globalColorPaintScale : new ColorPaintScale(lowerBound, upperBound);
    }
    
  
  /**
   * Needs setCalculator to have run, because it reads calc and casts renderer 0 to
   * XYBlockRenderer.
   */
  public void updateData() {
    PathCalculator calculator = new PathCalculator();
    XYZSeries data;
    // With filtering on, only the series that PathCalculator.filterData returns for the ligand
    // size is plotted; otherwise the calculator's full series is plotted.
    if(filterData){
      data = calculator.filterData(ligandSize, calc.getXYZSeries());
     
    }else{
      data = calc.getXYZSeries();
      
    }

    XYZSeriesCollection seriesCollection = new XYZSeriesCollection(data);
    JFreeChart chart=chartPanel.getChart();
    XYPlot plot=(XYPlot)chart.getPlot();
    plot.setDataset(0, seriesCollection);
    
    // corrigujeme velikost škály
    double min, max;
    // While marking, the color range comes from the filtered series even when the full series is
    // plotted. For example, full Z from 0 to 10 with filtered Z from 4 to 6 gives a scale from 4
    // to 6.
    if(markData){
      XYZSeries filtered = calculator.filterData(ligandSize, calc.getXYZSeries());
      min = filtered.getMinZ();
      max = filtered.getMaxZ();
    }else{
      min = data.getMinZ();
      max = data.getMaxZ();
    }
    
    // The existing renderer is kept, and only its paint scale is replaced.
    XYBlockRenderer renderer = (XYBlockRenderer)plot.getRenderer(0);
    ColorPaintScale scale = getPaintScale(min, max);
    renderer.setPaintScale(scale);
    PaintScaleLegend legend = new PaintScaleLegend(scale, new NumberAxis(calc.getThirdParam().getTitle()));
    legend.setPosition(RectangleEdge.RIGHT);
    legend.setBackgroundPaint(this.getBackground());
    legend.setMargin(50, 0, 50, 0);
    
    // Same legend swap as in setCalculator, with a null check on the old subtitle.
    if(chart.getSubtitleCount()>0){
      Title title = chart.getSubtitle(0);
      if(title!=null)chart.removeSubtitle(title);
    }
    
    chart.addSubtitle(0, legend);
    
    // Marking receives the series that is actually plotted.
    if(markData){
      calculator.markData(chart, plot, ligandSize, data);
    }
    else{
      // With marking off, a newly constructed XYZSeries is passed instead of the plotted data.
      calculator.markData(chart, plot, ligandSize, new XYZSeries(100));
    }
  }

    public ColorPaintScale getGlobalColorPaintScale() {
        return globalColorPaintScale;
    }

    public void setGlobalColorPaintScale(ColorPaintScale globalColorPaintScale) {
        this.globalColorPaintScale = globalColorPaintScale;
    }

    public void setUseGlobalPaintScale(boolean useGlobalPaintScale) {
        this.useGlobalPaintScale = useGlobalPaintScale;
    }

    public void setFilterData(boolean filterData) {
        this.filterData = filterData;
    }

  void setLigandPath(boolean ligandPath) {
    this.ligandPath = ligandPath;
  }
  
 
    public void setMarkData(boolean markData) {
        this.markData = markData;
    }

    public void setLigandSize(double ligandSize) {
        this.ligandSize = ligandSize;
    }

    public boolean isUseGlobalPaintScale() {
        return useGlobalPaintScale;
    }
  
  @Override
  public JFreeChart getChart(){
    return chartPanel.getChart();
  }
  
  @Override
  public int getChartWidth(){
    return chartPanel.getWidth();
  }
  
  @Override
  public int getChartHeight(){
    return chartPanel.getHeight();
  }
}
