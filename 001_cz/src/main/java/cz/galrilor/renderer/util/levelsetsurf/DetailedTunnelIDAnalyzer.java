package cz.galrilor.renderer.util.levelsetsurf;

import com.altanor.structure.algorithm.AtomSearchGrid;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;
import com.altanor.tunnel.model.TunnelSnapshot;

import cz.galrilor.controller.algorithm.lsms.CubeBoundingBoxCalculator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

/**
 * Adapter for generating Marching cubes tunnel object.
 */
public class DetailedTunnelIDAnalyzer extends TunnelIDAnalyzer {
    /** Default distance around tunnel spheres within which atoms are used as mask spheres */
    public static final float DIST_RANGE = 7;
    
    /**
     * Gets center of a sphere.
     */
    private Vector3f getCenter(Vector4f sphere) {
        return new Vector3f(sphere.x, sphere.y, sphere.z);
    }
    
    @Override
    public List<Vector4f> getMaskSphereList(Tunnel id) {
        // Uses the nearest snapshot, the same frame getProbeSize reads.
        int snapshot = getStructure(id).getNearestSnaphotId();
        return getMaskSphereList(id, snapshot);
    }

    /**
     * Generates list of mask spheres.
     */
    public List<Vector4f> getMaskSphereList(Tunnel id, int snapshot) {
        List<Vector4f> channelSpheres = getSphereList(id, snapshot);
        // No tunnel spheres in this snapshot means no mask; null tells the caller the mask is not
        // provided.
        if (channelSpheres == null) {
            return null;
        }
        return getMaskSpheres(channelSpheres, snapshot, DIST_RANGE, id.getTunnelResult());
    }
    
    @Override
    public float getProbeSize(Tunnel id) {
        // half of the bottleneck radius of the first tunnel in the nearest snapshot
        int frame = getStructure(id).getNearestSnaphotId();
        // Requires at least one tunnel entry in that frame, since get(0) throws on an empty list.
        TunnelSnapshot sn = id.getTunnelsInSnapshot(frame).get(0);
        // A bottleneck radius of 1.4 gives a probe size of 0.7.
        return sn.getBottleneckRadius() / 2;
    }
    
    /**
     * Generate mask spheres around tunnel spheres, at given distance.
     */
    private List<Vector4f> getMaskSpheres(List<Vector4f> channelSpheres, int snapshot, float distTreshold, TunnelResult tr) {
        // An empty sphere list is returned as is, so it never reaches the grid build or the retry
        // below.
        if (channelSpheres.size() > 0) {
            // 1. initiate grid acceleration structure
            CubeBoundingBoxCalculator bb = new CubeBoundingBoxCalculator(channelSpheres, distTreshold);
            AtomSearchGrid atomHashGrid = new AtomSearchGrid(TunnelController.getIncludedAtoms(tr), bb.getMinXYZ(), bb.getMaxXYZ());
            // 2. collect atoms near the tunnel spheres
            Map<Atom, Vector3f> neighbAtoms = new HashMap<>();
            for (Vector4f sphere : channelSpheres) {
                Vector3f sphereCenter = getCenter(sphere);
                // compute the cells that are intersected by sphere and its distTreshold,
                // by 3x for cycle over x,y,z indexes
                int[] coords = atomHashGrid.getLocalCoords(sphereCenter);
                int x = coords[0], y = coords[1], z = coords[2];                
                // Range is measured from the sphere center, so the sphere radius is added: radius
                // 2 with threshold 7 takes atoms closer than 9.
                float range = distTreshold + sphere.w;
                // one extra cell on each side
                int steps = 1 + (int) (range / atomHashGrid.getCellSize());
                for (int i = -steps; i <= steps; i++) {
                    for (int j = -steps; j <= steps; j++) {
                        for (int k = -steps; k <= steps; k++) {                                                            
                            // now check all atoms in this neighbour cell
                            List<Atom> cellContent = atomHashGrid.getCellContent(x+i, y+j, z+k);
                            if (cellContent != null) {
                                for (Atom atom: cellContent) {
                                    // compute distance of the atom center to the center of the sphere
                                    Vector3f dist = new Vector3f(sphereCenter);
                                    Vector3f ap = atom.getPosition(snapshot);
                                    dist.sub(ap);
                                    if (dist.length() < range) {
                                        // if distance is lower than threshold, add it to list of near atoms
                                        neighbAtoms.put(atom, ap);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // 3. retry with a larger distance if nothing was found
            if (neighbAtoms.isEmpty()) {
                // no neighbour atoms found, search with doubled distance
                return getMaskSpheres(channelSpheres, snapshot, 2 * distTreshold, tr);
            }
            // 4. generate mask spheres from the neighbour atoms
            List<Vector4f> spheres = new ArrayList<>();
            for (Map.Entry<Atom, Vector3f> atomPos : neighbAtoms.entrySet()) {
                // skip hydrogens, hetero atoms and solvent
                Atom atom = atomPos.getKey();
                // The filter runs after the emptiness check, so if every nearby atom is filtered
                // out the result is an empty list, not a retry.
                if (atom.isHydrogen() 
                        || atom.isHetero() 
                        || atom.getResidue().isSolvent() 
                ) {
                    continue;
                }                
                Vector4f sphere = new Vector4f();
                Vector3f pos = atomPos.getValue();
                sphere.x = pos.x;
                sphere.y = pos.y;
                sphere.z = pos.z;
                // The mask radius is the element's van der Waals radius, not the search range.
                sphere.w = Chemistry.getElementVDWRadius(atom);
                spheres.add(sphere);
            }
            return spheres;
        } else {
            return channelSpheres;
        }
    }
}
