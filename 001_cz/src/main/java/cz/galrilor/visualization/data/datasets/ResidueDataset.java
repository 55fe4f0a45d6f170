package cz.galrilor.visualization.data.datasets;

import com.altanor.core.utilities.CodeUtils;

import cz.galrilor.visualization.data.ResidueDataItem;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Dataset serving for residue data items data storage.
 */
public class ResidueDataset extends AbstractVisDataset<ResidueDataItem> {

    /**
     * Creates an empty data set.
     */
    public ResidueDataset() {
        // Starts from an empty mutable list, so a dataset built this way has no items until data
        // is added.
        this(new ArrayList<>());
    }

    /**
     * Creates a dataset with given values.
     *
     * @param data - list of the data items
     */
    public ResidueDataset(Collection<ResidueDataItem> data) throws IllegalArgumentException {
        // Rejects a null collection before the superclass sees it, so the dataset never holds null
        // data.
        super(CodeUtils.checkNull(data, "data"));
    }
}
