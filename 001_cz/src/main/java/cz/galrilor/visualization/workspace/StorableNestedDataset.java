package cz.galrilor.visualization.workspace;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import cz.galrilor.visualization.data.datasets.AbstractNestedDataset;
import cz.galrilor.visualization.data.datasets.AbstractVisDataset;
import cz.galrilor.visualization.data.interfaces.IDataItem;

/**
 * The {@code StorableNestedDataset} is a storage class for storing an instance
 * of {@code AbstractNestedDataset} as well as its nested dataset with all of the
 * nested items.
 *
 */
public class StorableNestedDataset extends StorableVisDataset {

    //<editor-fold defaultstate="collapsed" desc="Protected Variables">
    @XStreamAlias("nestedDataset")
    protected StorableVisDataset nestedDataset;
    //</editor-fold>

    /**
     * No argument constructor.
     */
    public StorableNestedDataset() {

    }

    /**
     * Creates the new {@code StorableNestedDataset} of {@code StorableVisDataset}
     *
     * @param dataset The instance of the {@code AbstractNestedDataset} we want to store.
     */
    public StorableNestedDataset(AbstractNestedDataset<? extends IDataItem, ? extends AbstractVisDataset<? extends IDataItem>, ? extends IDataItem> dataset) {
        // The outer dataset is stored by the superclass, while the nested one is kept as a plain
        // StorableVisDataset, so only one level of nesting is captured.
        super(dataset);

        this.nestedDataset = new StorableVisDataset(dataset.getNestedDataset());
    }

    //<editor-fold defaultstate="collapsed" desc="Public Methods">
    /**
     * Restores the properties of this {@code StorableNestedDataset} to {@code dataset}
     *
     * @param dataset An instance of {@code AbstractNestedDataset} we want to restore the properties to.
     */
    public void restore(AbstractNestedDataset<? extends IDataItem, ? extends AbstractVisDataset<? extends IDataItem>, ? extends IDataItem> dataset) {
        // The outer dataset is restored first, then the nested one. The nested dataset must exist,
        // because restoring it from a no-argument instance meets a null field.
        super.restore(dataset);
        this.nestedDataset.restore(dataset.getNestedDataset());
    }
    //</editor-fold>
}
