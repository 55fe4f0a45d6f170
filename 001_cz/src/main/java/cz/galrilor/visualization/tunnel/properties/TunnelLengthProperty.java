/*
 * Exposes each data item's tunnel length as a quantitative property on the superclass's two-colour
 * scale, passing the value through unchanged with no conversion or caching.
 */
package cz.galrilor.visualization.tunnel.properties;

import com.altanor.color.Color;

import cz.galrilor.visualization.properties.QuantitativeProperty;
import cz.galrilor.visualization.tunnel.aam.data.AnimoAminoMinerDataItem;

public class TunnelLengthProperty extends
        QuantitativeProperty<AnimoAminoMinerDataItem> {

    public TunnelLengthProperty() {
        super(AAMPropertyID.TUNNEL_LENGTH,
                new Color(77, 77, 77),
                new Color(254, 178, 76));
    }

    @Override
    public double computeValue(AnimoAminoMinerDataItem dataItem) {
        return dataItem.getTunnelLength();
    }

}
