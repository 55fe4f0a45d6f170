/*
 * Shows one quantitative property as a two-thumb slider in steps of one hundredth, with a pair of
 * spinners for exact bounds and an invert check box, and writes the chosen range into every
 * dataset that shares the property. update merges the full ranges and the current filters of all
 * datasets and loads them into the controls. filterRangeChanged runs on every slider or spinner
 * change and pushes a range back to the datasets. Slider moves are copied into the spinners, and
 * because that copy fires the spinner listeners, the spinner path runs as well. While a thumb is
 * being dragged, datasets are written only in live mode.
 */
package cz.galrilor.visualization.properties.gui;

import com.altanor.core.utilities.CodeUtils;

import cz.galrilor.gui.rangeslider.RangeSlider;
import cz.galrilor.visualization.data.datasets.AbstractVisDataset;
import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.properties.QuantitativeProperty;

import java.awt.BorderLayout;
import java.text.DecimalFormat;
import java.util.Set;

import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jfree.data.Range;

/**
 * Panel for specifying filter with using slider for continuous properties.
 *
 *
 */
public class SliderFilterUI extends AbstractFilterUI<QuantitativeProperty<IDataItem>> {

    /**
     * The number of slider ticks per unit of the property. A value v sits at tick v*100, so a
     * range from 0.0 to 12.5 spans ticks 0 to 1250, and the slider resolves to 0.01.
     */
    private final double PRECISION_FACTOR = 100;

    /**
     * Integer slider whose two thumbs hold the lower and upper filter bound, measured in ticks.
     */
    private final RangeSlider rangeSlider;

    /**
     * The merged value range across all datasets, set by update. filterRangeChanged clamps slider
     * values into it. It holds 0 to 0 until the first update.
     */
    private Range range;

    /**
     * Creates new SliderFilterUI.
     *
     * @param property continuous property for which is this panel
     * @param datasets datasets
     * @throws IllegalArgumentException if any parameter is null
     */
    public SliderFilterUI(QuantitativeProperty<IDataItem> property, Set<AbstractVisDataset<? extends IDataItem>> datasets) throws IllegalArgumentException {
        // Both arguments are null-checked before they are passed to the superclass.
        super(CodeUtils.checkNull(property, "properties"), CodeUtils.checkNull(datasets, "datasets"));

        this.rangeSlider = new RangeSlider();
        // A placeholder until update computes the real range at the end of the constructor.
        this.range = new Range(0, 0);

        // initComponents creates rangeSliderPanel and the spinners, so the slider can be inserted
        // and the listeners attached only after this call.
        initComponents();

        rangeSliderPanel.setLayout(new BorderLayout());
        rangeSliderPanel.add(rangeSlider);
        rangeSlider.setBackground(this.getBackground());
        // The listener sits on the slider model, so thumb drags and the values that update and
        // reset set all reach filterRangeChanged.
        rangeSlider.getModel().addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent e) {
                filterRangeChanged(true);
            }
        });

        // Spinner edits take the non-slider path, which writes a range only when the upper bound
        // exceeds the lower one.
        minValueSpinner.getModel().addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent e) {
                filterRangeChanged(false);
            }
        });
        maxValueSpinner.getModel().addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent e) {
                filterRangeChanged(false);
            }
        });

        propertyNameLabel.setText(String.format("%s: ", property.getName()));
        // The listeners are already attached, so the values that update sets here also flow
        // through filterRangeChanged.
        update();
    }

    /**
     * Updates the slider if datasets property has changed.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    final public void update() {
        //merge ranges of all datasets
        double min = Double.MAX_VALUE;
        // -Double.MAX_VALUE is used because Double.MIN_VALUE is the smallest positive double, not
        // the most negative one. Starting from these extremes lets the first dataset's bounds win
        // each comparison.
        double max = -Double.MAX_VALUE;
        double filterMin = Double.MAX_VALUE;
        double filterMax = -Double.MAX_VALUE;

        for (AbstractVisDataset dataset : datasets) {
            QuantitativeProperty quantitativeProperty = (QuantitativeProperty) property;

            //get all values
            Range datasetRange = dataset.getPropertyValuesRange(property.getIdentifier(), false);

            // Full ranges are widened across datasets, so ranges 0–5 and 2–8 merge to 0–8.
            min = Math.min(min, datasetRange.getLowerBound());
            max = Math.max(max, datasetRange.getUpperBound());

            // Filter bounds are merged the same way, so the filter shown covers the current filter
            // of every dataset.
            Range filterRange = dataset.getRangeFilter(property);
            filterMin = Math.min(filterMin, filterRange.getLowerBound());
            filterMax = Math.max(filterMax, filterRange.getUpperBound());
        }

        this.range = new Range(min, max);

        // update labels
        DecimalFormat formater = new DecimalFormat("#0.0");
        minimumLabel.setText(formater.format(this.range.getLowerBound()));
        maximumLabel.setText(formater.format(this.range.getUpperBound()));

        //set range (multiplied by precision factor)
        rangeSlider.setMinimum((int) Math.floor(range.getLowerBound() * PRECISION_FACTOR));
        rangeSlider.setMaximum((int) Math.ceil(range.getUpperBound() * PRECISION_FACTOR));

        //set filter
        rangeSlider.setValue((int) Math.floor(filterMin * PRECISION_FACTOR));
        // The lower end uses floor and the upper end ceil, so an upper filter of 5.678 becomes 568.
        rangeSlider.setUpperValue((int) Math.ceil(filterMax * PRECISION_FACTOR));

        // Each spinner is bounded by the merged range and shows the exact filter bound, not the
        // rounded tick value. Setting these values fires the spinner listeners.
        SpinnerNumberModel minSpinnerModel = (SpinnerNumberModel) minValueSpinner.getModel();
        minSpinnerModel.setMinimum(range.getLowerBound());
        minSpinnerModel.setMaximum(range.getUpperBound());
        minSpinnerModel.setValue(filterMin);

        SpinnerNumberModel maxSpinnerModel = (SpinnerNumberModel) maxValueSpinner.getModel();
        maxSpinnerModel.setMinimum(range.getLowerBound());
        maxSpinnerModel.setMaximum(range.getUpperBound());
        maxSpinnerModel.setValue(filterMax);

        // Reads the invert state from whichever dataset the set's iterator returns first. This
        // line needs at least one dataset, because next throws on an empty set.
        invertCheckBox.setSelected(this.datasets.iterator().next().hasInvertedFilterRange(property));
    }

    /**
     * Method is called when filtering range has changed
     *
     * @param spinner true if slider has changed, false if spinner has changed
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void filterRangeChanged(boolean spinner) {
        // Builds the range either from the slider thumbs or from the spinners, then writes it as
        // the range filter of every dataset when the guard below allows it.
        Range filterRange = null;

        if (spinner) {
            // Ticks are divided back by PRECISION_FACTOR, so ticks 123 and 568 give 1.23 and 5.68.
            // Both values are then clamped into range, because a ceiling tick can lie slightly
            // above the true bound: 5.68 is greater than 5.678.
            double minValue = rangeSlider.getValue() / PRECISION_FACTOR;
            double maxValue = rangeSlider.getUpperValue() / PRECISION_FACTOR;
            minValue = Math.min(minValue, range.getUpperBound());
            minValue = Math.max(minValue, range.getLowerBound());
            maxValue = Math.min(maxValue, range.getUpperBound());
            maxValue = Math.max(maxValue, range.getLowerBound());

            // Copies the slider values into the spinners. Each setValue fires the spinner listener
            // and so runs this method again on the spinner path.
            minValueSpinner.setValue(minValue);
            maxValueSpinner.setValue(maxValue);

            filterRange = new Range(minValue, maxValue);
        } else {
            // The spinner models hold Double values, as set in initComponents and update, which is
            // why these casts work.
            double minValue = (Double) minValueSpinner.getValue();
            double maxValue = (Double) maxValueSpinner.getValue();

            // Equal or crossed values, such as a minimum of 4.0 and a maximum of 3.5, produce no
            // range, and nothing is written.
            if (maxValue > minValue) {
                filterRange = new Range(minValue, maxValue);
            }
        }

        // While the slider reports that it is adjusting during a drag, datasets are written only
        // in live mode. Otherwise the write waits for the change that arrives when adjusting ends.
        if (filterRange != null && (!rangeSlider.getValueIsAdjusting() || this.live)) {
            for (AbstractVisDataset dataset : datasets) {
                dataset.setRangeFilter(property, filterRange);
            }
        }
    }

    /**
     * Resets filter of all values.
     */
    @Override
    public void reset() {
        // Moving the thumbs to the ends fires the slider listener, which copies the full range
        // into the spinners and writes it to the datasets. Clearing the invert box fires its own
        // listener, which un-inverts any inverted dataset.
        rangeSlider.setValue(rangeSlider.getMinimum());
        rangeSlider.setUpperValue(rangeSlider.getMaximum());
        SpinnerNumberModel spinner = (SpinnerNumberModel) minValueSpinner.getModel();
        spinner.setValue(spinner.getMinimum());
        this.invertCheckBox.setSelected(false);
    }

    /**
     * This method is called from within the constructor to initialize the form. WARNING: Do NOT modify this code. The content of this method is always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Generated form: the slider row is in the centre with the minimum and maximum labels on
        // either side, and the name label, the two spinners and the invert box are above it.
        sliderPanel = new javax.swing.JPanel();
        minimumLabel = new javax.swing.JLabel();
        rangeSliderPanel = new javax.swing.JPanel();
        maximumLabel = new javax.swing.JLabel();
        exactValuePanel = new javax.swing.JPanel();
        propertyNameLabel = new javax.swing.JLabel();
        minValueSpinner = new javax.swing.JSpinner();
        maxValueSpinner = new javax.swing.JSpinner();
        invertCheckBox = new javax.swing.JCheckBox();

        setBackground(new java.awt.Color(255, 255, 255));
        setBorder(javax.swing.BorderFactory.createEmptyBorder(5, 10, 5, 10));
        setMinimumSize(new java.awt.Dimension(300, 50));
        // A preferred height of 50 is what PropertyFilterPanel adds up when it sizes its content
        // column.
        setPreferredSize(new java.awt.Dimension(300, 50));
        setLayout(new java.awt.BorderLayout());

        sliderPanel.setBackground(new java.awt.Color(255, 255, 255));
        sliderPanel.setLayout(new javax.swing.BoxLayout(sliderPanel, javax.swing.BoxLayout.LINE_AXIS));

        org.openide.awt.Mnemonics.setLocalizedText(minimumLabel, org.openide.util.NbBundle.getMessage(SliderFilterUI.class, "SliderFilterUI.minimumLabel.text")); // NOI18N
        sliderPanel.add(minimumLabel);

        rangeSliderPanel.setBackground(new java.awt.Color(255, 102, 0));

        javax.swing.GroupLayout rangeSliderPanelLayout = new javax.swing.GroupLayout(rangeSliderPanel);
        rangeSliderPanel.setLayout(rangeSliderPanelLayout);
        rangeSliderPanelLayout.setHorizontalGroup(
            rangeSliderPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        rangeSliderPanelLayout.setVerticalGroup(
            rangeSliderPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );

        sliderPanel.add(rangeSliderPanel);

        org.openide.awt.Mnemonics.setLocalizedText(maximumLabel, org.openide.util.NbBundle.getMessage(SliderFilterUI.class, "SliderFilterUI.maximumLabel.text")); // NOI18N
        sliderPanel.add(maximumLabel);

        add(sliderPanel, java.awt.BorderLayout.CENTER);

        exactValuePanel.setBackground(new java.awt.Color(255, 255, 255));
        exactValuePanel.setLayout(new javax.swing.BoxLayout(exactValuePanel, javax.swing.BoxLayout.LINE_AXIS));

        org.openide.awt.Mnemonics.setLocalizedText(propertyNameLabel, org.openide.util.NbBundle.getMessage(SliderFilterUI.class, "SliderFilterUI.propertyNameLabel.text")); // NOI18N
        exactValuePanel.add(propertyNameLabel);

        // Placeholder models whose bounds and value update replaces. The minimum spinner steps by
        // 0.1 and the maximum spinner by 1.0.
        minValueSpinner.setModel(new javax.swing.SpinnerNumberModel(Double.valueOf(0.0d), null, null, Double.valueOf(0.1f)));
        exactValuePanel.add(minValueSpinner);

        maxValueSpinner.setModel(new javax.swing.SpinnerNumberModel(Double.valueOf(0.0d), null, null, Double.valueOf(1.0d)));
        exactValuePanel.add(maxValueSpinner);

        invertCheckBox.setBackground(new java.awt.Color(255, 255, 255));
        org.openide.awt.Mnemonics.setLocalizedText(invertCheckBox, org.openide.util.NbBundle.getMessage(SliderFilterUI.class, "SliderFilterUI.invertCheckBox.text")); // NOI18N
        invertCheckBox.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                invertCheckBoxStateChanged(evt);
            }
        });
        exactValuePanel.add(invertCheckBox);

        add(exactValuePanel, java.awt.BorderLayout.PAGE_START);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Flips only the datasets whose invert state differs from the check box, so repeated events
     * with the same selection toggle nothing.
     */
    private void invertCheckBoxStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_invertCheckBoxStateChanged
        this.datasets.forEach((dataset) -> {
            if (invertCheckBox.isSelected() != dataset.hasInvertedFilterRange(property)) {
                dataset.invertFilterRange(this.property);
            }
        });
    }//GEN-LAST:event_invertCheckBoxStateChanged

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel exactValuePanel;
    private javax.swing.JCheckBox invertCheckBox;
    private javax.swing.JSpinner maxValueSpinner;
    private javax.swing.JLabel maximumLabel;
    private javax.swing.JSpinner minValueSpinner;
    private javax.swing.JLabel minimumLabel;
    private javax.swing.JLabel propertyNameLabel;
    private javax.swing.JPanel rangeSliderPanel;
    private javax.swing.JPanel sliderPanel;
    // End of variables declaration//GEN-END:variables
}
