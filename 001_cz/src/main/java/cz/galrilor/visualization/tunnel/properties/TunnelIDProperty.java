/*
 * A categorical property whose value is the tunnel's name, with categories registered as items are
 * first evaluated.
 */
package cz.galrilor.visualization.tunnel.properties;

import com.altanor.tunnel.util.TunnelUtils;

import cz.galrilor.visualization.data.interfaces.ITunnelDataItem;
import cz.galrilor.visualization.properties.CategoricalProperty;

public class TunnelIDProperty extends CategoricalProperty<ITunnelDataItem> {

    public TunnelIDProperty() {
        super(AAMPropertyID.TUNNEL_ID);
        super.priority = 0;
    }

    @Override
    public String computeValue(ITunnelDataItem dataItem) {
        final String value = String.valueOf(dataItem.getTunnel().getName());

        // The first item with a given name registers it with that tunnel's colour, and later items
        // with the same name reuse that entry.
        if (!this.getPossibleValues().contains(value)) {
            this.addValue(value, TunnelUtils.getColor(dataItem.getTunnel()));
        }

        return value;
    }
}
