package cz.galrilor.visualization.tunnel.aam.gui;

import com.altanor.core.utilities.CodeUtils;

import cz.galrilor.visualization.data.datasets.AbstractVisDataset;
import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.properties.GenericProperty;
import cz.galrilor.visualization.properties.gui.PropertyFilterPanel;
import cz.galrilor.visualization.tunnel.aam.data.AnimoAminoMinerDataset;
import cz.galrilor.visualization.tunnel.aam.data.TunnelLiningResidueDataset;

import java.util.Set;

public class AAMFilterPanel extends PropertyFilterPanel {

    /**
     * Concrete implementation of the {@link PropertyFilterPanel} which creates UI that
     * allows filtering of the linked dataset and of its nested tunnel lining residue dataset.
     *
     * @param properties to include
     * @param dataset to link
     * @throws IllegalArgumentException if one of the arguments is null
     */
    public AAMFilterPanel(Set<GenericProperty<IDataItem>> properties, AnimoAminoMinerDataset dataset) throws IllegalArgumentException {
        // Both arguments are null-checked before the cast. The dataset is passed as a raw
        // AbstractVisDataset.
        super(CodeUtils.checkNull(properties, "properties"), (AbstractVisDataset) CodeUtils.checkNull(dataset, "dataset"));

        // add properties of the nested residue dataset
        TunnelLiningResidueDataset tunDataset = dataset.getNestedDataset();
        // Adds the residue dataset's properties, so filters reach the nested residues as well as
        // the tunnel items.
        addProperties(tunDataset.getDatasetPropertiesSet(), tunDataset);
        // Refreshes the UI after both property sets are registered.
        update();
    }

}
