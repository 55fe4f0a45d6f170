/*
 * Turns each tunnel-lining residue into a number that a quantitative property can colour, on a
 * scale between the two colours passed to the superclass.
 */
package cz.galrilor.visualization.tunnel.properties;

import com.altanor.color.Color;

import cz.galrilor.visualization.properties.QuantitativeProperty;
import cz.galrilor.visualization.tunnel.aam.data.TunnelLiningResidueDataItem;

public class ResidueInfluenceProperty extends
        QuantitativeProperty<TunnelLiningResidueDataItem> {

    public ResidueInfluenceProperty() {
        super(AAMPropertyID.RESIDUE_INFLUENCE,
                new Color(77, 77, 77),
                new Color(254, 178, 76));
    }

    @Override
    public double computeValue(TunnelLiningResidueDataItem dataItem) {
        // Adds up the sphere-index counts over all keyframes, so 3 spheres in one keyframe and 2
        // in another give 5, and a residue with no keyframes gives 0.
        float indluence = 0;
        for (final int keyframe : dataItem.getLocationKeyframes()) {

            indluence += dataItem.getSphereIndices(keyframe).size();
        }

        return indluence;
    }

}
