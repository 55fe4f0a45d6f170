/*
 * Keeps one filter widget for each property that can still be filtered across the datasets it
 * watches, and stacks the widgets in a vertical scrolling column below a reset button and a
 * live-update check box. Properties are gathered in a map from each property to the datasets that
 * carry it. The panel registers itself on every dataset it is given, so a dataset change
 * re-collects that dataset's properties and rebuilds the column. update reconciles the widgets
 * with that map: it drops widgets whose property no longer has anything to filter, adds a slider
 * for quantitative properties or a check-box list for categorical ones when their values allow it,
 * and refreshes the rest. The reset button and the live check box are passed on to every current
 * widget.
 */
package cz.galrilor.visualization.properties.gui;

import com.altanor.color.Color;
import com.altanor.core.utilities.CodeUtils;

import cz.galrilor.visualization.data.datasets.AbstractVisDataset;
import cz.galrilor.visualization.data.datasets.DatasetEventListener;
import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.properties.CategoricalProperty;
import cz.galrilor.visualization.properties.GenericProperty;
import cz.galrilor.visualization.properties.QuantitativeProperty;

import java.awt.Dimension;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * Panel with filters for given property set.
 *
 *
 */
public class PropertyFilterPanel extends javax.swing.JPanel implements DatasetEventListener {

    /**
     * Width
     */
    public static final int WIDTH = 300;

    /**
     * Maps each property to every dataset it was added with, so a property shared by several
     * datasets gets a single widget that filters all of them. Within this class, entries are only
     * ever added here and never removed.
     */
    protected final Map<GenericProperty<IDataItem>, Set<AbstractVisDataset<? extends IDataItem>>> properties;
    /**
     * Widgets currently shown in contentPanel, keyed by property. update adds and removes each
     * panel in contentPanel together with its entry here, so the two stay in step.
     */
    protected final Map<GenericProperty<IDataItem>, AbstractFilterUI> filterUIPanels;
    protected JPanel contentPanel;
    protected JPanel filters;

    /**
     * Creates new PropertyFilterPanel.
     *
     * @param properties properties
     * @param dataset dataset
     * @throws IllegalArgumentException if either parameter is null
     */
    public PropertyFilterPanel(Set<GenericProperty<IDataItem>> properties, AbstractVisDataset<? extends IDataItem> dataset) throws IllegalArgumentException {
        //init map
        this.properties = new HashMap<>();
        this.filterUIPanels = new HashMap<>();

        // The maps are created before this point because addProperties writes into properties.
        // addProperties repeats this check and also checks dataset, so a null argument throws
        // before any listener is registered.
        CodeUtils.checkNull(properties, "properties");
        addProperties(properties, dataset);

        // Must run before the contentPanel settings below, because it is what creates contentPanel
        // and the other child components.
        initComponents();

        //panel settings
        setMinimumSize(new Dimension(0, 0));
        // Caps the width at WIDTH while leaving the height practically unbounded.
        setMaximumSize(new Dimension(WIDTH, 99999));

        //content panel settings
        contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.PAGE_AXIS));
        contentPanel.setBackground(Color.white);
        contentPanel.setMinimumSize(new Dimension(0, 0));
        contentPanel.setMaximumSize(new Dimension(WIDTH, 99999));

        // Builds the first set of widgets. It must come after initComponents, because update adds
        // widgets to contentPanel.
        update();
    }

    /**
     * Adds new properties and dataset.
     *
     * @param properties properties
     * @param dataset dataset
     * @throws IllegalArgumentException if either parameter is null
     */
    public final void addProperties(Set<GenericProperty<IDataItem>> properties, AbstractVisDataset dataset) throws IllegalArgumentException {
        // Both arguments are checked before any state changes, so a null leaves the listener
        // registration and the map untouched.
        CodeUtils.checkNull(dataset, "dataset");
        CodeUtils.checkNull(properties, "properties");

        // From now on, changes to this dataset arrive at onDatasetModified, which calls back into
        // this method and then into update.
        dataset.registerListener(this);

        properties.forEach((property) -> {
            // Files the dataset under each of its properties, so a property seen in two datasets
            // ends up mapping to both of them.
            CodeUtils.addToMapOfHashSets(this.properties, property, dataset);
        });
    }

    /**
     * Builds the form: a scroll pane that never scrolls sideways holds contentPanel and sits
     * inside filters, with a row holding resetButton and liveCheckBox above it. The fixed gap
     * sizes given to contentPanel are discarded when the constructor installs its box layout.
     */
    private void initComponents() {
        filters = new javax.swing.JPanel();
        jScrollPane = new javax.swing.JScrollPane();
        contentPanel = new javax.swing.JPanel();
        resetButton = new javax.swing.JButton();
        liveCheckBox = new javax.swing.JCheckBox();

        setBackground(new java.awt.Color(255, 255, 255));

        filters.setBackground(new java.awt.Color(255, 255, 255));

        jScrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        contentPanel.setBackground(new java.awt.Color(255, 255, 255));

        javax.swing.GroupLayout contentPanelLayout = new javax.swing.GroupLayout(contentPanel);
        contentPanel.setLayout(contentPanelLayout);
        contentPanelLayout.setHorizontalGroup(
            contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 765, Short.MAX_VALUE)
        );
        contentPanelLayout.setVerticalGroup(
            contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 528, Short.MAX_VALUE)
        );

        jScrollPane.setViewportView(contentPanel);

        javax.swing.GroupLayout filtersLayout = new javax.swing.GroupLayout(filters);
        filters.setLayout(filtersLayout);
        filtersLayout.setHorizontalGroup(
            filtersLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 436, Short.MAX_VALUE)
        );
        filtersLayout.setVerticalGroup(
            filtersLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 243, Short.MAX_VALUE)
        );

        // The label text comes from the package's resource bundle, and Mnemonics lets an ampersand
        // in that text mark the keyboard mnemonic.
        org.openide.awt.Mnemonics.setLocalizedText(resetButton, org.openide.util.NbBundle.getMessage(PropertyFilterPanel.class, "PropertyFilterPanel2.resetButton.text")); // NOI18N
        resetButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                resetButtonActionPerformed(evt);
            }
        });

        org.openide.awt.Mnemonics.setLocalizedText(liveCheckBox, org.openide.util.NbBundle.getMessage(PropertyFilterPanel.class, "PropertyFilterPanel.liveCheckBox.text")); // NOI18N
        liveCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                liveCheckBoxActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // The reset button stretches across the row, while the check box keeps its preferred width
        // beside it.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(filters, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addComponent(resetButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0)
                .addComponent(liveCheckBox))
        );
        // The button row sits on top with both controls on a shared baseline, and the filters area
        // takes all the remaining height with zero gaps.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(resetButton)
                    .addComponent(liveCheckBox))
                .addGap(0, 0, 0)
                .addComponent(filters, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
    }

    /**
     * Updates panel.
     */
    protected void update() {
        //go through property filter panels
        //remove if the property has been removed
        //or if the range has been filtered out
        for (GenericProperty<IDataItem> property : new HashSet<>(filterUIPanels.keySet())) {
            //remove panel if property has been removed
            if (!properties.keySet().contains(property)) {
                // The loop runs over a copy of the keys because entries are removed from
                // filterUIPanels while it iterates. The widget is removed from contentPanel before
                // its entry is dropped, since the entry is what locates it.
                contentPanel.remove(filterUIPanels.get(property));
                filterUIPanels.remove(property);
            }

            //remove panel if range after filtering is zero
            if (property instanceof QuantitativeProperty) {
                QuantitativeProperty<IDataItem> quantitativeProperty = (QuantitativeProperty<IDataItem>) property;
                // A slider stays only while at least one of its datasets reports a value range of
                // positive length. If every value is, for example, 3.0, the length is 0 and the
                // slider is removed.
                if (!validateQuantitativePropertyRange(quantitativeProperty)) {
                    contentPanel.remove(filterUIPanels.get(property));
                    filterUIPanels.remove(property);
                }

            } else if (property instanceof CategoricalProperty) {
                CategoricalProperty<IDataItem> categoricalProperty = (CategoricalProperty<IDataItem>) property;
                // A check-box list stays only while some dataset holds more than one category,
                // because a single category leaves nothing to choose between.
                if (!validateCategoricalPropertyRange(categoricalProperty)) {
                    contentPanel.remove(filterUIPanels.get(property));
                    filterUIPanels.remove(property);
                }
            }
        }

        // Every known property either refreshes its existing widget or gets a new one if its
        // values allow filtering. A widget dropped above can reappear on a later update once its
        // range grows again.
        for (GenericProperty<IDataItem> property : properties.keySet()) {
            if (filterUIPanels.containsKey(property)) {
                //panel already exists for this property, update it only
                filterUIPanels.get(property).update();
            } else {
                //panel does not exist for this property, check if it is possible to create it

                AbstractFilterUI filterUI = null;
                if (property instanceof QuantitativeProperty) {
                    QuantitativeProperty<IDataItem> quantitativeProperty = (QuantitativeProperty<IDataItem>) property;
                    if (validateQuantitativePropertyRange(quantitativeProperty)) {
                        // The widget receives the full set of datasets for the property, so one
                        // slider drives every dataset that shares it.
                        filterUI = new SliderFilterUI(quantitativeProperty, properties.get(property));
                    }
                } else if (property instanceof CategoricalProperty) {
                    CategoricalProperty<IDataItem> categoricalProperty = (CategoricalProperty<IDataItem>) property;
                    if (validateCategoricalPropertyRange(categoricalProperty)) {
                        filterUI = new CheckBoxFilterUI(categoricalProperty, properties.get(property));
                    }
                }

                // Properties of other kinds, or with nothing to filter, get no widget now and are
                // checked again on the next update.
                if (filterUI != null) {
                    filterUIPanels.put(property, filterUI);
                    contentPanel.add(filterUI);
                }
            }
        }

        //set the correct height of content panel
        int height = 0;
        // The content column's preferred height is the sum of its widgets' heights. For example,
        // three sliders with a preferred height of 50 give 150, and this is what the scroll pane
        // measures against.
        for (AbstractFilterUI panel : filterUIPanels.values()) {
            height += panel.getPreferredSize().height;
        }

        contentPanel.setPreferredSize(new Dimension(0, height));
    }

    private boolean validateQuantitativePropertyRange(QuantitativeProperty<IDataItem> property) {
        // True as soon as any dataset under the property reports a range of positive length, and
        // false for an empty set. The property must already be a key in properties, or get returns
        // null.
        return properties.get(property).stream().anyMatch((dataset) -> (dataset.getPropertyValuesRange(property, false).getLength() > 0));
    }

    private boolean validateCategoricalPropertyRange(CategoricalProperty<IDataItem> property) {
        // True when any dataset reports more than one categorical value. Values {A} give false,
        // and {A, B} give true.
        return properties.get(property).stream().anyMatch((dataset) -> (dataset.getPropertyCategoricalValues(property, false).size() > 1));
    }

    @Override
    public void onDatasetModified(AbstractVisDataset dataset) {
        // Merges any properties of the modified dataset into the map before update runs, so update
        // can create widgets for new ones and refresh existing ones against the changed data.
        addProperties(dataset.getDatasetPropertiesSet(), dataset);
        update();
    }

    @Override
    public void onDatasetItemsModified(AbstractVisDataset dataset) {
        //not important
    }

    /**
     * Resets all filters (shows all values).
     */
    public void resetFilters() {
        // Each widget decides for itself what resetting writes back to its datasets.
        for (AbstractFilterUI filter : filterUIPanels.values()) {
            filter.reset();
        }
    }

    private void resetButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_resetButtonActionPerformed
        resetFilters();
    }//GEN-LAST:event_resetButtonActionPerformed

    private void liveCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_liveCheckBoxActionPerformed
        // Only widgets that exist at the moment of the click receive the setting. A widget that
        // update adds later is not set here.
        for (AbstractFilterUI filter : filterUIPanels.values()) {
            filter.setLiveUpdate(liveCheckBox.isSelected());
        }
    }//GEN-LAST:event_liveCheckBoxActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JScrollPane jScrollPane;
    private javax.swing.JCheckBox liveCheckBox;
    private javax.swing.JButton resetButton;
    // End of variables declaration//GEN-END:variables
}
