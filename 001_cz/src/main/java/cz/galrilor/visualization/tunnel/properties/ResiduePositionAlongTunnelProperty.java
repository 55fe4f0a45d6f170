/*
 * Scores each tunnel-lining residue by the smallest sphere index it touches in any keyframe, as a
 * quantitative property coloured between the two colours given to the superclass.
 */
package cz.galrilor.visualization.tunnel.properties;

import com.altanor.color.Color;

import cz.galrilor.visualization.properties.QuantitativeProperty;
import cz.galrilor.visualization.tunnel.aam.data.TunnelLiningResidueDataItem;

public class ResiduePositionAlongTunnelProperty extends
        QuantitativeProperty<TunnelLiningResidueDataItem> {

    public ResiduePositionAlongTunnelProperty() {
        super(AAMPropertyID.RESIDUE_POSITION,
                new Color(77, 77, 77),
                new Color(254, 178, 76));
    }

    @Override
    public double computeValue(TunnelLiningResidueDataItem dataItem) {
        // The value stays at Integer.MAX_VALUE when there are no keyframes or no indices; for
        // example, index sets {7, 3} and {5} give 3.
        int minimum = Integer.MAX_VALUE;
        
        for (final int keyframe : dataItem.getLocationKeyframes()) {
            for(final int index : dataItem.getSphereIndices(keyframe)){
                if(minimum > index) {
                    minimum = index;
                }
            }
        }
        return minimum;
    }

}
