package cz.galrilor.visualization.workspace;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import cz.galrilor.visualization.data.AbstractDataItem;
import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.properties.CategoricalProperty;
import cz.galrilor.visualization.properties.IPropertyID;
import cz.galrilor.visualization.properties.PropertyController;
import cz.galrilor.visualization.properties.QuantitativeProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * The {@code StorableDataItem} class represents a class used for storing the properties of an instance
 * of AbstractDataItem.
 *
 */
public class StorableDataItem {

    @XStreamAlias("quantitativePropertyIDs")
    private final Map<IPropertyID, Double> quantitativePropertyIDs = new HashMap<>();
    @XStreamAlias("categoricalPropertyIDs")
    private final Map<IPropertyID, String> categoricalPropertyIDs = new HashMap<>();
    @XStreamAlias("visible")
    private final boolean                  visible;
    @XStreamAlias("selected")
    private final boolean                  selected;

    /**
     * No argument constructor.
     */
    public StorableDataItem() {
        // Items restored from this no-argument form come out hidden and unselected, since restore
        // copies only these two flags.
        visible = false;
        selected = false;
    }

    /**
     * Creates the new {@code StorableDataItem} for storing the properties of {@code item}
     *
     * @param item The item instance from which we want to store the properties.
     */
    public StorableDataItem(AbstractDataItem item) {
        this.visible = item.isVisible();
        this.selected = item.isSelected();

        // Quantitative values are boxed so XStream can store them in the map. A property seen
        // twice keeps only its last value.
        item.getQuantitativeProperties().forEach(p -> {
            this.quantitativePropertyIDs.put(p.getIdentifier(), Double.valueOf(item.getPropertyValue(p)));
        });

        item.getCategoricalProperties().forEach(p -> {
            this.categoricalPropertyIDs.put(p.getIdentifier(), item.getPropertyValue(p));
        });
    }

    //<editor-fold defaultstate="collapsed" desc="Public Methods">
    /**
     * Compares an instance of {@code AbstractDataItem} to the properties stored in this
     * {@code StorableDataItem}
     *
     * @param item The item to compare to the stored properties.
     * @return Returns true if this item has the same properties as the {@code item}. Returns false otherwise.
     */
    public boolean compareToDataItem(AbstractDataItem item) {
        // Stored values act as the item's identity, and an item matches only if every stored
        // property agrees. Quantities may differ by up to 0.01, e.g. 2.004 matches 2.0, while
        // categories must be equal strings. With no stored properties every item matches.
        final PropertyController controller = PropertyController.getInstance();

        for (IPropertyID propertyID : this.quantitativePropertyIDs.keySet()) {
            @SuppressWarnings("unchecked")
            final QuantitativeProperty<IDataItem> property = (QuantitativeProperty<IDataItem>) controller.getProperty(propertyID);

            // Each stored ID must still be registered with the controller, because its property is
            // looked up here before the item's value is read.
            if (Math.abs(this.quantitativePropertyIDs.get(propertyID).doubleValue() - item.getPropertyValue(property)) > 0.01) {
                return false;
            }
        }

        for (IPropertyID propertyID : this.categoricalPropertyIDs.keySet()) {
            @SuppressWarnings("unchecked")
            final CategoricalProperty<IDataItem> property = (CategoricalProperty<IDataItem>) controller.getProperty(propertyID);

            if (!this.categoricalPropertyIDs.get(propertyID).equals(item.getPropertyValue(property))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Restore the properties of this {@code StorableDataItem} to {@code item}
     *
     * @param item An instance of {@code AbstractDataItem} we want to restore the properties to.
     */
    public void restore(AbstractDataItem item) {
        item.setVisibility(visible);
        item.setSelected(selected);
    }
    //</editor-fold>
}
