package cz.galrilor.visualization.tunnel.aam.data;

import com.altanor.core.vecmath.VecmathUtils;
import com.altanor.structure.primary.Atom;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;

import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.properties.GenericProperty;
import cz.galrilor.visualization.properties.PropertyController;
import cz.galrilor.visualization.properties.basic.PropertyID;
import cz.galrilor.visualization.tunnel.data.AAMMCDataItem;
import cz.galrilor.visualization.tunnel.molecollar.MoleCollarController;
import cz.galrilor.visualization.tunnel.molecollar.MoleCollarDataset;
import cz.galrilor.visualization.tunnel.properties.AAMPropertyID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.vecmath.Vector3f;

/**
 * Consists of tunnel profile data, tunnel lining residues and their sphere indices.
 *
 */
public class AnimoAminoMinerDataItem extends AAMMCDataItem {

    private final TunnelSnapshot tunnelSnapshot;
    /**
     * <p>Cumulative distances along the tunnel measured from the first sphere (element 0 is 0), sphere count
     * equals to elements count.
     * </p>
     * <p>The distances are used to index spheres along the tunnel profile.</p>
     */
    private final float[] distances;

    /**
     * Mapping of TLR to tunnel spheres
     */
    private final Map<TunnelLiningResidueDataItem, List<Integer>> residues;

    private final float maxSphereRadius;

    /**
     * Store Tunnel profile, i.e. tunnel distances from active site (0), calculated from tunnel sphere centers, maximum tunnel
     * radius along its length and tunnel lining residues indices.
     * @param tunnel
     * @param keyframe snapshot
     * @param residues
     * @throws IllegalStateException
     */
    public AnimoAminoMinerDataItem(Tunnel tunnel, int keyframe, Map<TunnelLiningResidueDataItem, List<Integer>> residues) throws IllegalStateException {
        super(tunnel, keyframe, PropertyID.TIME, AAMPropertyID.TUNNEL_LENGTH, AAMPropertyID.TUNNEL_MAXRADIUS, AAMPropertyID.TUNNEL_ID);
        // Sized to the keyframe's sphere count; element 0 is written below, so the snapshot must
        // have at least one sphere or this constructor throws ArrayIndexOutOfBoundsException.
        distances = new float[tunnel.getTunnelSnapshotById(keyframe).getSphereCount()];
        float distanceToActiveSite = 0;
        float maxRadius = 0;
        distances[0] = distanceToActiveSite;
        for (int i = 1; i < tunnel.getTunnelSnapshotById(keyframe).getSphereCount(); i++) {
            // Adds the straight-line gap between consecutive sphere centres. For example, centres
            // (0,0,0), (3,4,0) and (3,4,2) give distances 0, 5 and 7.
            distanceToActiveSite += VecmathUtils.distance(tunnel.getTunnelSnapshotById(keyframe).getSphere(i - 1), tunnel.getTunnelSnapshotById(keyframe).getSphere(i));
            distances[i] = distanceToActiveSite;
            maxRadius = Math.max(maxRadius, tunnel.getTunnelSnapshotById(keyframe).getSphere(i).w);
        }
        this.maxSphereRadius = maxRadius;
        this.tunnelSnapshot = tunnel.getTunnelSnapshotById(getKeyframe());
        this.residues = residues;
    }

    public int getSpheresCount() {
        return tunnelSnapshot.getSphereCount();
    }

    public float getDistance(int sphereIndex) {
        return distances[sphereIndex];
    }

    public float getRadius(int sphereIndex) {
        return tunnelSnapshot.getSphere(sphereIndex).w;
    }

    private Vector3f getPosition(int sphereIndex) {
        return VecmathUtils.asVector3f(tunnelSnapshot.getSphere(sphereIndex));
    }

    public float getTunnelLength() {
        // The last cumulative distance is the whole path length along the sphere centres, e.g. 7
        // in the example above. This needs at least one sphere.
        return distances[distances.length - 1];
    }

    public float getMaxSphereRadius() {
        return this.maxSphereRadius;
    }

    @Override
    public Set<TunnelLiningResidueDataItem> getResidues() {
        return residues.keySet();
    }

    /**
     * An unknown residue gets a new empty list. A known residue gets the list held in the map, so
     * callers that change it change this item's mapping.
     */
    public List<Integer> getSphereIndices(TunnelLiningResidueDataItem residue) {
        if (!residues.containsKey(residue)) {
            return new ArrayList<>();
        }
        return residues.get(residue);
    }

    public boolean containsResidueDataItem(TunnelLiningResidueDataItem residue) {
        // A residue mapped to an empty list counts as absent.
        return residues.containsKey(residue) && residues.get(residue).size() > 0;
    }

    /**
     * Loops through all atoms and sphere indices and finds indices of the closest TunnelSphereDataItem,
     * Also select spheres in between, but only if the nearest spheres of consecutive atoms are less than 3 apart along the tunnel
     * @param residue
     */
    private void computeIndices(TunnelLiningResidueDataItem residue) {
        List<Integer> indices = new ArrayList<>();
        List<Integer> filled = new ArrayList<>(); //list of spheres which have lining residue nearby
        // Compute indices of sphere, where are possibly atoms located
        for (Atom atom : residue.getResidue().getAtoms()) {
            float mindist = Float.POSITIVE_INFINITY;
            int index = -1;
            // Search for the closest sphere
            for (int i = 0; i < getSpheresCount(); i++) {
                // distance from the atom to the sphere surface
                float newdist = VecmathUtils.distance(atom.getPosition(), getPosition(i)) - getRadius(i);
                // Distance is measured to the sphere surface, so it is negative when the atom lies
                // inside a sphere. The strict comparison keeps the lowest index on ties.
                if (mindist > newdist) {
                    mindist = newdist;
                    index = i;
                }
            }
            // Index stays -1 only when no sphere was compared. Each sphere index is recorded once,
            // even when several atoms are nearest to it.
            if (index >= 0 && !indices.contains(index)) {
                indices.add(index);
            }
        }
        Collections.sort(indices);

        if (indices.size() > 1) {
            int end = -1;
            for (int i = 0; i < indices.size() - 1; i++) {
                int start = indices.get(i);
                end = indices.get(i + 1);
                // Neighbouring nearest spheres less than 3 distance units apart are joined by
                // every sphere between them. Otherwise only the start sphere is kept.
                if (getDistance(end) - getDistance(start) < 3f) {
                    for (int j = start; j < end; j++) {
                        filled.add(j);
                    }
                } else {
                    filled.add(start);
                }
            }
            // The last nearest sphere is never a pair's start, so it is added separately.
            if (end >= 0) {
                filled.add(end);
            }
        } else if (indices.size() == 1) {
            filled.add(indices.get(0));
        }

        // The residue is mapped only when at least one atom found a sphere. The stored list is the
        // sorted, de-duplicated nearest indices.
        if (!filled.isEmpty()) {
            residues.put(residue, indices);
        }
    }

    /**
     * Looks for a sphere with "radius distance" that best approximates provided absolute distance from the active site.
     *
     * @param distance distance from the active site
     * @return index of the closest sphere
     */
    public int getSphereIndexWithinDistance(double distance) {
        int index = 0;

        // find the last sphere that is not beyond the desired distance
        while (index < distances.length - 1 && distances[index + 1] <= distance) {
            index++;
        }

        // find the closest sphere,
        if (index + 1 < distances.length && Math.abs(distances[index] - distance) > Math.abs(distances[index + 1] - distance)) {

            return index + 1;
        }
        return index;
    }

    /**
     * Mirrors the selection state of this item in the default MoleCollar dataset
     */
    protected void onSelectionChanged() {
        // Selection is matched in the MoleCollar dataset by this item's TIME value. Nothing
        // happens when no default MoleCollar dataset exists.
        GenericProperty<IDataItem> property = PropertyController.getInstance().getProperty(PropertyID.TIME);
        MoleCollarDataset MCDataset = MoleCollarController.getInstance().getDefaultDataset();
        if (MCDataset != null) {
            if (isSelected()) {
                MCDataset.selectDataItems(property, getPropertyValue(property));
            } else {
                MCDataset.deselectDataItems(property, getPropertyValue(property));
            }
        }
    }
}
