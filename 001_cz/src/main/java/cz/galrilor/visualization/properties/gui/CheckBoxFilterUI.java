/*
 * Shows one checkbox for each categorical value of a property found in the given datasets, and
 * turns each toggle into a categorical filter change on every dataset. The constructor builds the
 * generated layout and then calls update, which reads values and current filter selections,
 * rebuilds the checkboxes and sizes the panel to fit them. reset selects each unselected checkbox
 * and sends each change through the same path as a click.
 */
package cz.galrilor.visualization.properties.gui;

import com.altanor.core.utilities.CodeUtils;

import cz.galrilor.visualization.data.datasets.AbstractVisDataset;
import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.properties.CategoricalProperty;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CheckBoxFilterUI extends AbstractFilterUI<CategoricalProperty<IDataItem>> {

    /**
     * Holds the checkboxes created by update; reset reads them back, and the next update removes
     * them from the panel.
     */
    private List<JCheckBox> checkBoxes = new ArrayList<>();

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel checkBoxPanel;
    private JPanel labelPanel = new JPanel();
    private JLabel propertyNameLabel;
    // End of variables declaration//GEN-END:variables

    public CheckBoxFilterUI(CategoricalProperty<IDataItem> property, Set<AbstractVisDataset<? extends IDataItem>> datasets) throws IllegalArgumentException {
        super(CodeUtils.checkNull(property, "properties"), CodeUtils.checkNull(datasets, "dataset"));
        // initComponents must run first, because it creates the label and checkbox panel that the
        // next lines use, and those fields are null until then.
        initComponents();
        // Replaces the bundle text set in initComponents with the property's name.
        propertyNameLabel.setText(String.format("%s", property.getName()));
        // Swaps the generated GroupLayout for a vertical BoxLayout so the checkboxes added in
        // update stack one per row; the next line overrides the generated orange background with
        // white.
        checkBoxPanel.setLayout(new BoxLayout(checkBoxPanel, BoxLayout.Y_AXIS));
        checkBoxPanel.setBackground(java.awt.Color.white);
        // update is final, so this call from the constructor cannot reach a subclass override.
        update();
    }

    /**
     * Applies one checkbox state to every dataset's categorical filter for this property.
     */
    private void checkBoxClicked(String value, boolean selected) {
        datasets.forEach((dataset) -> {
            dataset.setCategoricalFilter(property, value, selected);
        });
    }

    @Override
    public final void update() {
        // Takes the previous checkboxes off the panel before new ones are built, so repeated calls
        // don't stack duplicates on screen.
        for (JCheckBox checkBox : checkBoxes) {
            checkBoxPanel.remove(checkBox);
        }
        // Values and selections are merged across datasets in sets, so a value shared by several
        // datasets yields one checkbox; the checkboxes follow HashSet iteration order, not sorted
        // order.
        Set<String> values = new HashSet<>();
        Set<String> selectedValues = new HashSet<>();
        datasets.forEach((dataset) -> {
            values.addAll(dataset.getPropertyCategoricalValues(property.getIdentifier(), false));
            // A value is shown checked if any dataset has it in its categorical filter.
            selectedValues.addAll(dataset.getCategoricalFilter(property));
        });
        // The starting height is the label panel's preferred height plus the top and bottom
        // insets; with the generated 20-pixel label panel and 5-pixel empty border, that is 20 + 5
        // + 5 = 30.
        int height = labelPanel.getPreferredSize().height + getInsets().top + getInsets().bottom;

        for (String value : values) {
            JCheckBox checkBox = new JCheckBox();
            {
                checkBox.setText(value);
                checkBox.setBackground(java.awt.Color.white);
                checkBox.setSelected(selectedValues.contains(value));
                checkBoxes.add(checkBox);
                checkBox.addActionListener(new java.awt.event.ActionListener() {
                    @Override
                    public void actionPerformed(java.awt.event.ActionEvent e) {
                        // The text and state are read at click time, after Swing has already
                        // toggled the selection.
                        checkBoxClicked(checkBox.getText(), checkBox.isSelected());
                    }
                });
                checkBoxPanel.add(checkBox);
                // Each checkbox adds its preferred height, so three checkboxes of 23 pixels each
                // would bring 30 up to 99.
                height += checkBox.getPreferredSize().height;
            }
        }
        // The width is 300 less the left and right insets, which gives 290 with the 5-pixel
        // border; the minimum size keeps this height but allows a width of 0.
        Dimension dimension = new Dimension(300 - getInsets().left - getInsets().right, height);
        Dimension minimumDimension = new Dimension(0, dimension.height);
        setMinimumSize(minimumDimension);
        setPreferredSize(dimension);
        setMaximumSize(dimension);
        checkBoxPanel.setMinimumSize(minimumDimension);
        checkBoxPanel.setPreferredSize(dimension);
        checkBoxPanel.setMaximumSize(dimension);
    }

    @Override
    public void reset() {
        // setSelected does not fire ActionListeners, so checkBoxClicked is called directly to send
        // each change to the datasets; boxes that are already selected are left alone.
        for (JCheckBox checkBox : checkBoxes) {
            if (!checkBox.isSelected()) {
                checkBox.setSelected(true);
                checkBoxClicked(checkBox.getText(), checkBox.isSelected());
            }
        }
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        labelPanel = new javax.swing.JPanel();
        propertyNameLabel = new javax.swing.JLabel();
        checkBoxPanel = new javax.swing.JPanel();

        setBackground(new java.awt.Color(255, 255, 255));
        setBorder(javax.swing.BorderFactory.createEmptyBorder(5, 5, 5, 5));
        setMinimumSize(new java.awt.Dimension(300, 50));
        setPreferredSize(new java.awt.Dimension(300, 50));

        labelPanel.setBackground(new java.awt.Color(255, 255, 255));
        labelPanel.setMaximumSize(new java.awt.Dimension(32767, 20));
        labelPanel.setMinimumSize(new java.awt.Dimension(0, 20));
        labelPanel.setPreferredSize(new java.awt.Dimension(337, 20));

        org.openide.awt.Mnemonics.setLocalizedText(propertyNameLabel, org.openide.util.NbBundle.getMessage(CheckBoxFilterUI.class, "CheckBoxFilterUI.propertyNameLabel.text")); // NOI18N

        javax.swing.GroupLayout labelPanelLayout = new javax.swing.GroupLayout(labelPanel);
        labelPanel.setLayout(labelPanelLayout);
        labelPanelLayout.setHorizontalGroup(
            labelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(labelPanelLayout.createSequentialGroup()
                .addComponent(propertyNameLabel)
                .addGap(0, 218, Short.MAX_VALUE))
        );
        labelPanelLayout.setVerticalGroup(
            labelPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(labelPanelLayout.createSequentialGroup()
                .addComponent(propertyNameLabel)
                .addGap(0, 0, 0))
        );

        checkBoxPanel.setBackground(new java.awt.Color(255, 153, 0));

        javax.swing.GroupLayout checkBoxPanelLayout = new javax.swing.GroupLayout(checkBoxPanel);
        checkBoxPanel.setLayout(checkBoxPanelLayout);
        checkBoxPanelLayout.setHorizontalGroup(
            checkBoxPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        checkBoxPanelLayout.setVerticalGroup(
            checkBoxPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 169, Short.MAX_VALUE)
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(labelPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 290, Short.MAX_VALUE)
                .addGap(0, 0, 0))
            .addComponent(checkBoxPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(labelPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(checkBoxPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents
}
