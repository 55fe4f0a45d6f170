package cz.galrilor.visualization.workspace;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import cz.galrilor.visualization.data.AbstractDataItem;
import cz.galrilor.visualization.data.datasets.AbstractVisDataset;
import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.properties.CategoricalProperty;
import cz.galrilor.visualization.properties.GenericProperty;
import cz.galrilor.visualization.properties.IPropertyID;
import cz.galrilor.visualization.properties.PropertyController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import org.jfree.data.Range;

/**
 * The {@code StorableVisDataset} serves as a storage class used for simplified storage of
 * an instance of {@code AbstractVisDataset}.
 *
 */
public class StorableVisDataset {

    //<editor-fold defaultstate="collapsed" desc="Variables">
    @XStreamAlias("dataItems")
    protected ArrayList<StorableDataItem>                      dataItems         = new ArrayList<>();
    @XStreamAlias("sortingProperties")
    protected ArrayList<IPropertyID>                           sortingProperties = new ArrayList<>();
    @XStreamAlias("datasetProperties")
    private final HashMap<IPropertyID, StorableDatasetPropertyValues> datasetProperties = new HashMap<>();
    //</editor-fold>

    /**
     * No argument constructor.
     */
    public StorableVisDataset() {

    }

    /**
     * Creates a new {@code StorableVisDataset}.
     *
     * @param dataset An instance of {@code AbstractVisDataset} containing the informations we
     * want to store.
     */
    public StorableVisDataset(AbstractVisDataset<? extends IDataItem> dataset) {
        // A null dataset yields an empty store whose restore leaves items untouched.
        if(dataset != null) {
            dataset.getSortProperties().forEach(p -> {
                this.sortingProperties.add(p.getIdentifier());
            });

            dataset.getDataItems().forEach(item -> {
                final StorableDataItem sorableItem = new StorableDataItem((AbstractDataItem) item);
                this.dataItems.add(sorableItem);
            });

            dataset.getDatasetPropertiesSet().forEach(p -> {
                datasetProperties.put(p.getIdentifier(), new StorableDatasetPropertyValues(dataset.getDatasetPropertyValues(p)));
            });
        }
    }

    //<editor-fold defaultstate="collapsed" desc="Public Methods">
    /**
     * Restores the properties of this {@code StorableVisDataset} to {@code dataset}
     *
     * @param dataset The instance of {@code AbstractVisDataset} we want to restore the properties to.
     */
    @SuppressWarnings("unchecked")
    public void restore(AbstractVisDataset<? extends IDataItem> dataset) {
        // Sort properties go into a TreeSet, so their restored order follows the properties'
        // natural ordering rather than the saved list order. Duplicates collapse.
        final SortedSet<GenericProperty<IDataItem>> properties = new TreeSet<>();
        this.sortingProperties.forEach(propertyID -> {
            properties.add(PropertyController.getInstance().getProperty(propertyID));
        });

        // The dataset is sorted before items are read, so the list taken next reflects the
        // restored order.
        dataset.sort(properties);
        final List<? extends IDataItem> itemsFromDataset = dataset.getDataItems();

        // Every dataset item whose properties match a stored item receives its visibility and
        // selection, so several identical items all take the same flags.
        this.dataItems.forEach(storedItem -> {
            itemsFromDataset.stream().filter(itemFromDataset -> {
                return storedItem.compareToDataItem((AbstractDataItem) itemFromDataset);
            }).forEachOrdered(itemFromDataset -> {
                storedItem.restore((AbstractDataItem) itemFromDataset);
            });
        });

        dataset.getDatasetPropertiesSet().forEach(p -> {
            // A property added since saving has no stored values and is left as it is.
            final StorableDatasetPropertyValues values = datasetProperties.get(p.getIdentifier());
            if(values == null) {
                return;
            }

            if(values.rangeFilterMin.isPresent() && values.rangeFilterMax.isPresent()){
                dataset.setRangeFilter(p, new Range(values.rangeFilterMin.get().doubleValue(), values.rangeFilterMax.get().doubleValue()));

                // Inversion is applied only after the range is set, and only when both bounds were
                // stored.
                if(values.isRangeFilterInverted) {
                    dataset.invertFilterRange(p);
                }
            }

            if(values.categoricalFilter.isPresent()) {
                // Categories missing from the saved set are switched off. Values the saved set
                // names are left in their current state, not switched on.
                dataset.getPropertyCategoricalValues(p.getIdentifier(), false).forEach(s -> {
                    if(!values.categoricalFilter.get().contains(s)){
                        dataset.setCategoricalFilter((CategoricalProperty) p, s, false);
                    }
                });
            }
        });
    }
    //</editor-fold>
}
