/*
 * Represents a residue lining one tunnel and keeps, per keyframe, the tunnel sphere indices it
 * lies near and an angle value. Callers fill both maps through the setters. Equality adds the
 * tunnel to the parent's comparison, so the same residue lining two tunnels gives two distinct
 * items.
 */
package cz.galrilor.visualization.tunnel.aam.data;

import com.altanor.core.utilities.CodeUtils;
import com.altanor.structure.primary.Residue;
import com.altanor.tunnel.model.Tunnel;

import cz.galrilor.visualization.data.ResidueDataItem;
import cz.galrilor.visualization.data.interfaces.ITunnelDataItem;
import cz.galrilor.visualization.properties.IPropertyID;
import cz.galrilor.visualization.properties.basic.PropertyID;
import cz.galrilor.visualization.tunnel.properties.AAMPropertyID;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Tunnel Lining Residue of a tunnel, holding its tunnel sphere indices and angles per keyframe.
 *
 */
public class TunnelLiningResidueDataItem extends ResidueDataItem implements ITunnelDataItem {

    /**
     * 3D model of a tunnel this lining residue belongs to
     */
    private final Tunnel tunnel;

    /**
     * Maps keyframe to sphere indices. For a keyframe that was never set, getSphereIndices returns
     * null.
     */
    private final Map<Integer, List<Integer>> locations = new HashMap<>();
    /**
     * Maps keyframe to angle. getAngle unboxes the value, so asking for a keyframe that was never
     * set throws a NullPointerException.
     */
    private final Map<Integer, Float> angles = new HashMap<>();

    /**
     * Creates a lining residue of the given tunnel
     * @param residue
     * @param tunnel
     * @throws IllegalArgumentException if tunnel is null
     */
    public TunnelLiningResidueDataItem(Residue residue, Tunnel tunnel) throws IllegalArgumentException {
        super(residue, new IPropertyID[]{AAMPropertyID.RESIDUE_INFLUENCE, AAMPropertyID.TUNNEL_ID, PropertyID.ALPHABETICAL,
                AAMPropertyID.RESIDUE_POSITION});
        this.tunnel = CodeUtils.checkNull(tunnel, "tunnel");
    }

    @Override
    public Tunnel getTunnel() {
        return tunnel;
    }

    public Set<Integer> getLocationKeyframes() {
        // Returns the live key view, so it reflects later setter calls.
        return locations.keySet();
    }

    public List<Integer> getSphereIndices(int keyframe) {
        return locations.get(keyframe);
    }

    public Map<Integer, Float> getAngles() {
        // The stored map itself is returned, so callers can change the angles it holds.
        return angles;
    }

    public float getAngle(int keyframe) {
        return angles.get(keyframe);
    }

    public void setKeyframeIndices(int keyframe, List<Integer> sphereIndices) {
        // The list is stored as given and replaces any earlier list for that keyframe.
        locations.put(keyframe, sphereIndices);
    }

    public void setKeyframeAngle(int keyframe, float angle) {
        angles.put(keyframe, angle);
    }

    @Override
    public int hashCode() {
        // Depends only on residue and tunnel, with 7 * 13 as a fixed seed added to their hashes.
        int hash = 7 * 13 + Objects.hashCode(this.residue) + Objects.hashCode(this.tunnel);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        // Needs an exact class match, so an instance of a subclass never equals this item.
        if (getClass() != object.getClass()) {
            return false;
        }
        final TunnelLiningResidueDataItem other = (TunnelLiningResidueDataItem) object;
        // The parent's equality must hold and the tunnels must also match.
        return super.equals(object) && Objects.equals(this.tunnel, other.tunnel);
    }

}
