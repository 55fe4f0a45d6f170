/*
 * Exposes each data item's largest sphere radius as a quantitative property, keyed by
 * TUNNEL_MAXRADIUS and coloured between the same two colours as the other quantitative properties
 * here.
 */
package cz.galrilor.visualization.tunnel.properties;

import com.altanor.color.Color;

import cz.galrilor.visualization.properties.QuantitativeProperty;
import cz.galrilor.visualization.tunnel.aam.data.AnimoAminoMinerDataItem;

public class TunnelMaxSphereRadiusProperty extends
        QuantitativeProperty<AnimoAminoMinerDataItem> {

    public TunnelMaxSphereRadiusProperty() {
        super(AAMPropertyID.TUNNEL_MAXRADIUS,
                new Color(77, 77, 77),
                new Color(254, 178, 76));
    }

    @Override
    public double computeValue(AnimoAminoMinerDataItem dataItem) {
        return dataItem.getMaxSphereRadius();
    }

}
