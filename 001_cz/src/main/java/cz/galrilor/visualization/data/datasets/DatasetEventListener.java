/*
 * Listener callbacks for a visualization dataset changing as a whole or only in its items; each
 * receives the changed dataset.
 */
package cz.galrilor.visualization.data.datasets;

import cz.galrilor.core.undertesting.GenericEventListener;

public interface DatasetEventListener extends GenericEventListener {
    void onDatasetModified(AbstractVisDataset source);
    void onDatasetItemsModified(AbstractVisDataset source);
}
