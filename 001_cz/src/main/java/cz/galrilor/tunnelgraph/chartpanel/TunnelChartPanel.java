/*
 * Swing chart panel that shows a TunnelChart, restyles it from a Template, reports crosshair moves
 * and replaces the save and properties actions. A Template set through setTemplate(Template) is
 * listened to, so each templateChanged call and each setChart call reapplies its fonts, colours,
 * orientation, legend and title to the chart; the chart must be a TunnelChart over an XYPlot for
 * the casts to hold. After each chart progress event the plot's crosshair values are compared with
 * the last ones seen, and listeners are told only on a change. While the panel is disabled it is
 * hidden and template application is skipped.
 */
package cz.galrilor.tunnelgraph.chartpanel;

import cz.galrilor.tunnelgraph.chart.TunnelChart;
import cz.galrilor.tunnelgraph.editor.PreferencesPanel;
import cz.galrilor.tunnelgraph.save.SaveAsDialog;
import cz.galrilor.tunnelgraph.template.Template;
import cz.galrilor.tunnelgraph.template.TemplateEvent;
import cz.galrilor.tunnelgraph.template.TemplateListener;
import cz.galrilor.tunnelgraph.template.TemplateManager;
import cz.galrilor.tunnelgraph.template.TemplateManagerException;

import java.awt.BasicStroke;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.prefs.Preferences;

import javax.imageio.ImageIO;
import javax.imageio.stream.FileImageOutputStream;
import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.event.ChartProgressEvent;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.title.TextTitle;
import org.openide.util.NbPreferences;

public class TunnelChartPanel extends ChartPanel implements TemplateListener {

    /** The default width. */
    public static final int TDEFAULT_WIDTH = 200;
    /** The default height. */
    public static final int TDEFAULT_HEIGHT = 200;
    /** The default limit below which chart scaling kicks in. */
    public static final int TDEFAULT_MINIMUM_DRAW_WIDTH = 200;
    /** The default limit below which chart scaling kicks in. */
    public static final int TDEFAULT_MINIMUM_DRAW_HEIGHT = 200;
    /**
     * Default preffered chart Save as dialog width.
     */
    private static final int SAVEAS_DEFAUL_WIDTH = 1024;
    /**
     * Besides sizing the save dialog, these two values are passed by the shorter constructors as
     * ChartPanel's maximum draw width and height.
     */
    private static final int SAVEAS_DEFAUL_HEIGHT = 768;
    /**
     * Default for whether the save dialog keeps the width to height ratio when no preference is
     * stored.
     */
    private static final boolean SAVEAS_CONSTRAIN_PROPORTION = false;
    /**
     * Last crosshair values seen by chartProgress; because they start at 0, a crosshair first
     * reported at 0,0 raises no event.
     */
    private double domainCrosshairValue = 0;
    private double rangeCrosshairValue = 0;
    /**
     * Template this panel listens to; when it is null, setTemplate() leaves the chart styling as
     * it is.
     */
    private Template template;
    private boolean enabled = true;
    /**
     * A set, so a listener added twice is notified once, and notification order is unspecified.
     */
    private Set<TunnelChartCrosshairListener> chartCrosshairListeners = new HashSet<TunnelChartCrosshairListener>();
    /**
     * Popup choices kept from the constructor so addExportAction can rebuild the menu with the
     * same items.
     */
    private final boolean propertiesPopup;
    private final boolean copyPopup;
    private final boolean savePopup;
    private final boolean printPopup;
    private final boolean zoomPopup;

    public TunnelChartPanel(TunnelChart chart) {
        // Uses the default sizes, buffering, every popup item and tooltips.
        this(chart, TDEFAULT_WIDTH, TDEFAULT_HEIGHT, TDEFAULT_MINIMUM_DRAW_WIDTH, TDEFAULT_MINIMUM_DRAW_HEIGHT,
                SAVEAS_DEFAUL_WIDTH, SAVEAS_DEFAUL_HEIGHT, true, true, true, true, true, true, true);
    }

    public TunnelChartPanel(TunnelChart chart, boolean useBuffer) {
        this(chart, TDEFAULT_WIDTH, TDEFAULT_HEIGHT, TDEFAULT_MINIMUM_DRAW_WIDTH, TDEFAULT_MINIMUM_DRAW_HEIGHT,
                SAVEAS_DEFAUL_WIDTH, SAVEAS_DEFAUL_HEIGHT, useBuffer, true, true, true, true, true, true);
    }

    /**
     * The copy item is always enabled in this variant.
     */
    public TunnelChartPanel(final TunnelChart chart, boolean properties, boolean save, boolean print, boolean zoom,
            boolean tooltips) {
        this(chart, TDEFAULT_WIDTH, TDEFAULT_HEIGHT, TDEFAULT_MINIMUM_DRAW_WIDTH, TDEFAULT_MINIMUM_DRAW_HEIGHT,
                SAVEAS_DEFAUL_WIDTH, SAVEAS_DEFAUL_HEIGHT, true, properties, true, save, print, zoom, tooltips);
    }

    public TunnelChartPanel(final TunnelChart chart,
            int width, int height, int minimumDrawWidth, int minimumDrawHeight,
            int maximumDrawWidth, int maximumDrawHeight, boolean useBuffer,
            boolean properties, boolean save, boolean print, boolean zoom, boolean tooltips) {
        this(chart, width, height, minimumDrawWidth, minimumDrawHeight, maximumDrawWidth, maximumDrawHeight, useBuffer,
                properties, true, save, print, zoom, tooltips);
    }

    public TunnelChartPanel(final TunnelChart chart,
            int width, int height, int minimumDrawWidth, int minimumDrawHeight,
            int maximumDrawWidth, int maximumDrawHeight, boolean useBuffer,
            boolean properties, boolean copy, boolean save, boolean print, boolean zoom, boolean tooltips) {
        super(chart, width, height, minimumDrawWidth, minimumDrawHeight, maximumDrawWidth, maximumDrawHeight, useBuffer,
                properties, copy, save, print, zoom, tooltips);
        this.propertiesPopup = properties;
        this.copyPopup = copy;
        this.savePopup = save;
        this.printPopup = print;
        this.zoomPopup = zoom;

        enablePanel(true);
    }

    /**
     * Rebuilds the popup from scratch: the properties, copy and save items, then the action, then
     * a separator if any of those first items exist, then the print and zoom items. Each call
     * replaces the previous popup, so only the latest action stays.
     */
    public void addExportAction(Action action) {
        JPopupMenu menu = this.createPopupMenu(propertiesPopup, copyPopup, savePopup, false, false);
        menu.add(action);
        if (propertiesPopup || copyPopup || savePopup) {
            menu.addSeparator();
        }
        // print and zoom items are appended after the export action
        JPopupMenu secondPart = createPopupMenu(false, false, false, printPopup, zoomPopup);
        // Adding each item to menu moves it out of secondPart; getSubElements hands back an array,
        // so those moves do not disturb the loop.
        for (MenuElement e : secondPart.getSubElements()) {
            menu.add((JMenuItem) e);
        }
        setPopupMenu(menu);
    }

    @Override
    public void doSaveAs() throws IOException {
        try {
            // The dialog works on a clone, not on the chart object this panel displays.
            final SaveAsDialog dialog = new SaveAsDialog((TunnelChart) getTunnelChart().clone(),
                    JOptionPane.getFrameForComponent(TunnelChartPanel.this), true);

            final Preferences nbPref = NbPreferences.forModule(SaveAsDialog.class);

            // Stored settings are read with fallbacks: the user's home directory, 1024 by 768, and
            // no proportion lock.
            dialog.setSaveDirectoy(nbPref.get("TunnelChartSave.location", System.getProperty("user.home")));
            dialog.setChartWidth(nbPref.getInt("SaveAsDialog.chart.width", SAVEAS_DEFAUL_WIDTH));
            dialog.setChartHeight(nbPref.getInt("SaveAsDialog.chart.height", SAVEAS_DEFAUL_HEIGHT));
            dialog.setConstrainProportion(nbPref.getBoolean("SaveAsDialog.chart.constrainProportion", SAVEAS_CONSTRAIN_PROPORTION));

            try {
                dialog.setTemplates(TemplateManager.getInstance().getTemplates());

                // A stored template name wins if it still resolves; with no stored name the
                // panel's own template is used; a stored name that no longer resolves leaves the
                // dialog's own selection.
                String selectedTemplateName = nbPref.get("SaveAsDialog.chart.template", null);
                if (selectedTemplateName != null) {
                    Template selectedTemplate = TemplateManager.getInstance().getTemplateByName(selectedTemplateName);
                    if (selectedTemplate != null) {
                        dialog.setSelectedTemplate(selectedTemplate);
                    }
                }

                if (selectedTemplateName == null && template != null) {
                    dialog.setSelectedTemplate(template);
                }

            } catch (TemplateManagerException ex) {
                // A template load failure is only reported, and the dialog still opens.
                JOptionPane.showMessageDialog(this, "Error: Templates cannot be loaded.");
            }

            // Saving runs when the dialog loses activation, and only if dialog.save() returns
            // true; the chosen settings are then stored for the next save and the image is written
            // as PNG.
            dialog.addWindowListener(new WindowAdapter() {

                @Override
                public void windowDeactivated(WindowEvent we) {
                    if (dialog.save()) {

                        nbPref.put("TunnelChartSave.location", dialog.GetSaveDirectory());
                        nbPref.putInt("SaveAsDialog.chart.width", dialog.getChartWidth());
                        nbPref.putInt("SaveAsDialog.chart.height", dialog.getChartHeight());
                        nbPref.putBoolean("SaveAsDialog.chart.constrainProportion", dialog.isConstrainProportion());
                        nbPref.put("SaveAsDialog.chart.template", dialog.getSelectedTemplate().getName());


                        BufferedImage image = dialog.getImage();
                        FileImageOutputStream outputStream = null;

                        try {
                            File file = dialog.getSaveFile();
                            outputStream = new FileImageOutputStream(file);

                            ImageIO.write(image, "png", outputStream);
                        } catch (IOException ex) {
                            JOptionPane.showMessageDialog(null, "Writing error.");
                        } finally {
                            // Closing in finally releases the file even when writing fails; a
                            // close error gets the same message.
                            if (outputStream != null) {
                                try {
                                    outputStream.close();

                                } catch (IOException ex) {
                                    JOptionPane.showMessageDialog(null, "Writing error.");
                                }
                            }
                        }

                    }
                }
            });
            dialog.setVisible(true);

        } catch (CloneNotSupportedException ex) {
            // Reached if cloning the chart fails, in which case no dialog is shown.
            JOptionPane.showMessageDialog(this, "Unknown error.");
        }


    }

    @Override
    public void doEditChartProperties() {
        // Remembered so Cancel can reinstall it, undoing any template the editor set on this panel
        // while it was open.
        final Template templateBefore = TunnelChartPanel.this.template;
        PreferencesPanel editor = new PreferencesPanel(TunnelChartPanel.this, TunnelChartPanel.this.template);
        int result = JOptionPane.showConfirmDialog(TunnelChartPanel.this, editor, "title",
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);

        if (result == JOptionPane.OK_OPTION) {
            setTemplate(editor.getSelectedTemplate());
            // On OK the chosen template is applied before the edited title text is set.
            getChart().setTitle(editor.getTitle());

        } else {
            // revert back
            setTemplate(templateBefore);
        }

    }

    public void setTemplate(Template t) {
        // Moving the listener from the old template to the new one means only the current template
        // triggers restyles.
        if (this.template != null) {
            this.template.removeListener(this);
        }

        this.template = t;
        if (this.template != null) {
            this.template.addListener(this);
        }

        // Applies the styling at once; with null nothing changes and the chart keeps its last
        // styling.
        setTemplate();

    }

    @Override
    public void templateChanged(TemplateEvent evt) {
        /*
         * This is the template on which the panel listens for changes - its
         * attributes must be applied to the panel
         */
        setTemplate();

    }

    public void setTemplate() {
        // Skipped while disabled or without a template; re-enabling the panel does not reapply it
        // by itself.
        if (!enabled || template == null) {

            return;
        }

        // The casts require the chart to be a TunnelChart over an XYPlot.
        XYPlot plot = (XYPlot) getChart().getPlot();

        // Every domain and range axis gets the same label and tick styling, and the axis colour is
        // used for both labels and tick labels.
        for (int i = 0; i < plot.getDomainAxisCount(); i++) {
            ValueAxis domainAxis = plot.getDomainAxis(i);
            domainAxis.setLabelFont(template.getAxisFont());
            domainAxis.setLabelPaint(template.getAxisColor().toColor());
            domainAxis.setTickLabelsVisible(template.isShowTickLabels());
            domainAxis.setTickLabelFont(template.getTickLabelsFont());
            domainAxis.setTickLabelPaint(template.getAxisColor().toColor());
            domainAxis.setTickMarksVisible(template.isShowTickMarks());
        }

        for (int i = 0; i < plot.getRangeAxisCount(); i++) {
            ValueAxis valueAxis = plot.getRangeAxis(i);
            valueAxis.setLabelFont(template.getAxisFont());
            valueAxis.setLabelPaint(template.getAxisColor().toColor());
            valueAxis.setTickLabelsVisible(template.isShowTickLabels());
            valueAxis.setTickLabelFont(template.getTickLabelsFont());
            valueAxis.setTickLabelPaint(template.getAxisColor().toColor());
            valueAxis.setTickMarksVisible(template.isShowTickMarks());
        }


        plot.setOutlineStroke(new BasicStroke(template.getOutlineStroke()));
        plot.setOutlinePaint(template.getOutlineColor().toColor());
        plot.setBackgroundPaint(template.getBackgroundColor().toColor());
        plot.setOrientation(template.getOrientation());

        TunnelChart chart = (TunnelChart) getChart();

        chart.setLegendVisible(template.isShowLegend());

        // TunnelChart.getTitle returns the stored title even when hidden, so restyling works in
        // both states; setTitle comes first so that setTitleVisible then shows or hides the
        // restyled title.
        TextTitle title = chart.getTitle();
        title.setPaint(template.getTitleColor().toColor());
        title.setFont(template.getTitleFont());
        chart.setTitle(title);
        chart.setTitleVisible(template.isShowTitle());
    }

    @Override
    public void setChart(JFreeChart chart) {
        // A replacement chart gets the current template right away.
        super.setChart(chart);
        setTemplate();
    }

    @Override
    public void chartProgress(ChartProgressEvent event) {
        super.chartProgress(event);

        // getXYPlot needs an XYPlot chart. Listeners fire only when either value differs from the
        // stored pair, e.g. domain staying at 5.0 while range goes from 2.0 to 3.0 fires once.
        XYPlot plot = getChart().getXYPlot();
        double newDomainCrosshairValue = plot.getDomainCrosshairValue();
        double newRangeCrosshairValue = plot.getRangeCrosshairValue();
        if (newDomainCrosshairValue != domainCrosshairValue
                || newRangeCrosshairValue != rangeCrosshairValue) {

            domainCrosshairValue = newDomainCrosshairValue;
            rangeCrosshairValue = newRangeCrosshairValue;

            fireChartCrosshairStateChanged();
        }
    }

    public void addChartCrosshairListener(TunnelChartCrosshairListener listener) {
        // Null listeners are ignored here and in removal.
        if (listener != null) {
            chartCrosshairListeners.add(listener);
        }
    }

    public void removeChartCrosshairListener(TunnelChartCrosshairListener listener) {
        if (listener != null) {
            chartCrosshairListeners.remove(listener);
        }
    }

    private void fireChartCrosshairStateChanged() {
        // One event object carrying the stored values is shared by all listeners.
        TunnelChartCrosshairEvent evt = new TunnelChartCrosshairEvent(TunnelChartPanel.this,
                domainCrosshairValue, rangeCrosshairValue);

        for (TunnelChartCrosshairListener listener : chartCrosshairListeners) {
            listener.crosshairPositionChanged(evt);
        }
    }

    public TunnelChart getTunnelChart() {
        return (TunnelChart) getChart();
    }

    /**
     * Being final, it cannot be overridden, so the constructor call always runs this body. A
     * repeated value returns early; otherwise the panel's visibility follows the flag.
     */
    public final void enablePanel(boolean flag) {
        if (flag == enabled) {
            return;
        }
        enabled = flag;

        setVisible(enabled);
    }

    public boolean isPanelEnabled() {
        return enabled;
    }
}
