/*
 * Lists tunnel lining residue items and sets their sort order at construction from the tunnel ID
 * and residue influence properties.
 */
package cz.galrilor.visualization.tunnel.aam.data;

import cz.galrilor.visualization.data.datasets.AbstractVisDataset;
import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.properties.GenericProperty;
import cz.galrilor.visualization.properties.PropertyController;
import cz.galrilor.visualization.tunnel.properties.AAMPropertyID;

import java.util.SortedSet;
import java.util.TreeSet;

public class TunnelLiningResidueDataset extends AbstractVisDataset<TunnelLiningResidueDataItem> {

    public TunnelLiningResidueDataset() {
        /* Sort items by following properties */
        SortedSet<GenericProperty<IDataItem>> properties = new TreeSet<>();
        properties.add(PropertyController.getInstance().getProperty(AAMPropertyID.TUNNEL_ID));
        properties.add(PropertyController.getInstance().getProperty(AAMPropertyID.RESIDUE_INFLUENCE));
        sort(properties);
    }

}
