/*
 * Holds per-keyframe tunnel profile items and derives from the visible ones a nested dataset of
 * the residues that line each tunnel. Whenever its items change, it also asks the default
 * MoleCollar dataset, if there is one, to synchronize with it through the TIME property.
 */
package cz.galrilor.visualization.tunnel.aam.data;

import cz.galrilor.visualization.data.datasets.AbstractNestedDataset;
import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.properties.GenericProperty;
import cz.galrilor.visualization.properties.IPropertyID;
import cz.galrilor.visualization.properties.PropertyController;
import cz.galrilor.visualization.properties.basic.PropertyID;
import cz.galrilor.visualization.tunnel.molecollar.MoleCollarController;
import cz.galrilor.visualization.tunnel.molecollar.MoleCollarDataset;

import java.util.HashSet;
import java.util.Set;

public class AnimoAminoMinerDataset extends AbstractNestedDataset<AnimoAminoMinerDataItem, TunnelLiningResidueDataset, TunnelLiningResidueDataItem> {

    public AnimoAminoMinerDataset() {
        // Passes the nested dataset class and an empty array, so no property IDs of its own are
        // declared here.
        super(TunnelLiningResidueDataset.class, new IPropertyID[]{});
    }

    /**
     * Get all TunnelLiningResidueDataItems from all visible AnimoDataItems
     * and
     * store their sphere indices for the keyframe of each data item
     *
     * @return - set of all TunnelLiningResidueDataItems to be set in nested TunnelLiningResidueDataset
     */
    @Override
    protected Set<TunnelLiningResidueDataItem> getNestedDataItems() {
        // The HashSet drops duplicates by the residue item's equals and hashCode, so a residue
        // lining the same tunnel is returned once even when several keyframes list it.
        Set<TunnelLiningResidueDataItem> uniqueResidues = new HashSet<>();
        // Hidden items are skipped, so their residues are left out and their indices are not
        // written.
        data.stream().filter(dataItem -> dataItem.isVisible())
                .forEach(dataItem -> dataItem.getResidues()
                        .stream()
                        .forEach(residueDataItem -> {
                            uniqueResidues.add(residueDataItem);
                            // Each visible item writes its own keyframe's sphere indices into the
                            // residue. A residue shared by items of different keyframes gets one
                            // entry per keyframe, and a later item with the same keyframe replaces
                            // the earlier entry.
                            residueDataItem.setKeyframeIndices(dataItem.getKeyframe(), dataItem.getSphereIndices(residueDataItem));
                        }));
        return uniqueResidues;
    }

    @Override
    public void fireDatasetItemsModified() {
        super.fireDatasetItemsModified();
        // Listeners of this dataset are notified before the MoleCollar dataset is synchronized.
        GenericProperty<IDataItem> property = PropertyController.getInstance().getProperty(PropertyID.TIME);
        MoleCollarDataset MCDataset = MoleCollarController.getInstance().getDefaultDataset();
        // With no default MoleCollar dataset there is nothing to mirror, so this step is skipped.
        if (MCDataset != null) {
            MoleCollarController.getInstance().getDefaultDataset().synchronize(this, property);
        }
    }

}
