/*
 * Registers, when run, GUI component factories with DefaultColoringPanel for two parameter
 * classes: a number spinner for Float parameters and a combo box for Enum parameters. Each factory
 * casts the given parameter to its class, builds a Swing control preset to the parameter's default
 * value, and wraps it in an anonymous ColoringStrategyParameterComponent whose getValue and
 * setValue read and write that control. These factories exist only after run has been called.
 */
package com.altanor.color.gui;

import com.altanor.color.strategy.ColoringStrategyParameter;

import java.util.stream.Stream;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;

public class ParameterComponentFactories implements Runnable {

    @Override
    public void run() {
        //Float
        DefaultColoringPanel.addParameterComponentFactory(ColoringStrategyParameter.Float.class, (p) -> {
            ColoringStrategyParameter.Float fp = (ColoringStrategyParameter.Float) p;
            // The minimum and maximum are cast to Comparable because SpinnerNumberModel takes its
            // bounds as Comparable; the step is how far one arrow click moves the value.
            SpinnerModel sm = new SpinnerNumberModel(fp.getDefaultValue(),
                    (Comparable) fp.getMin(),
                    (Comparable) fp.getMax(),
                    fp.getStep());
            JSpinner spinner = new JSpinner(sm);
            // The pattern "0.0" always shows one decimal place, so a value of 2 displays as 2.0.
            spinner.setEditor(new JSpinner.NumberEditor(spinner, "0.0"));
            return new ColoringStrategyParameterComponent<Float>(spinner, fp) {

                @Override
                public Float getValue() {
                    return (Float) spinner.getValue();
                }

                @Override
                public void setValue(Object value) {
                    spinner.setValue(value);
                }
            };
        });

        //generic Enum
        DefaultColoringPanel.addParameterComponentFactory(ColoringStrategyParameter.Enum.class, (p) -> {
            ColoringStrategyParameter.Enum<?> ep = (ColoringStrategyParameter.Enum<?>) p;
            DefaultComboBoxModel<Object> cbm = new DefaultComboBoxModel<>();
            // Values are added in array order, which becomes their order in the drop-down list.
            Stream.of(ep.getValues()).forEach(cbm::addElement);
            cbm.setSelectedItem(ep.getDefaultValue());
            JComboBox<Object> comboBox = new JComboBox<>(cbm);
            return new ColoringStrategyParameterComponent<Enum<?>>(comboBox, ep) {

                @Override
                public Enum<?> getValue() {
                    // Returns null when the combo box has no selected item.
                    return (Enum<?>) comboBox.getSelectedItem();
                }

                @Override
                public void setValue(Object value) {
                    comboBox.setSelectedItem(value);
                }
            };
        });
    }

}
