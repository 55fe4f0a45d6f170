package cz.galrilor.visualization.data.datasets;

import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.properties.IPropertyID;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The visualization dataset which contains a nested visualization dataset of different data item types.
 * When this dataset changes, the nested dataset is refilled with the items from getNestedDataItems();
 * when the items of this dataset are modified, the visibility of the nested items is updated.
 *
 */
public abstract class AbstractNestedDataset<T extends IDataItem, D extends AbstractVisDataset<DI>, DI extends IDataItem>
        extends AbstractVisDataset<T> {

    private final D nestedDataset;

    public AbstractNestedDataset(Class<? extends D> clazz, IPropertyID... requestedProperties) {
        super(new ArrayList<>(), requestedProperties);
        try {
            // The class needs an accessible no-argument constructor; otherwise construction fails
            // with an IllegalArgumentException.
            nestedDataset = clazz.newInstance();
        } catch (InstantiationException | IllegalAccessException ex) {
            throw new IllegalArgumentException("The initialization of the nested dataset failed.");
        }
    }

    private void recomputeNestedDataset() {
        // Listeners are detached from the old items before clearing, so discarded items stop
        // notifying this dataset. They are re-attached to the new items after the refill.
        nestedDataset.getDataItems().forEach(dataItem -> dataItem.removeListener(this));
        // Per-change notifications stay suppressed while the nested dataset is emptied and
        // refilled in bulk.
        nestedDataset.setNotify(false);
        nestedDataset.removeAllDataItems();
        nestedDataset.addDataItems(getNestedDataItems());
        nestedDataset.setNotify(true);
        nestedDataset.sort(nestedDataset.getSortProperties());
        nestedDataset.getDataItems().forEach(dataItem -> dataItem.addListener(this));
    }

    private void updateNestedDataset() {
        nestedDataset.setNotify(false);
        Collection<DI> dataItems = getNestedDataItems();
        // Items are never removed here, only hidden. An item stays visible exactly when it is in
        // the current nested item collection.
        nestedDataset.getDataItems().forEach(dataItem -> dataItem.setVisibility(dataItems.contains(dataItem)));
        nestedDataset.setNotify(true);
        nestedDataset.sort(nestedDataset.getSortProperties());
    }

    protected abstract Collection<DI> getNestedDataItems();

    public D getNestedDataset() {
        return nestedDataset;
    }

    @Override
    public void fireDatasetChangedEvent(boolean fireModifiedEvent) {
        super.fireDatasetChangedEvent(fireModifiedEvent);
        // The nested dataset is rebuilt only when a modified event is requested.
        if (fireModifiedEvent) {
            recomputeNestedDataset();
        }
    }

    @Override
    public void fireDatasetItemsModified() {
        super.fireDatasetItemsModified(); // to notify dataset listeners / visualizations
        updateNestedDataset(); // to update itself
    }

}
