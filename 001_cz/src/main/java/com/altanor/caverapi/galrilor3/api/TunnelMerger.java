/*
 * Joins two tunnels into one new tunnel, snapshot by snapshot, by chaining their sphere lists into
 * a single path. merge welds tunnels whose first spheres lie close together, names the result
 * "t1+t2", gives it the next free id and registers it in t1's result. moreSitesMergeTunnels joins
 * tunnels at their far ends, either where their outer halves overlap or where their last spheres
 * lie close together. It bridges the gap with spheres from interpolate. moreSitesTunnelsOverlap
 * finds the overlap point and passes the two sphere indices back through a caller-supplied list.
 */
package com.altanor.caverapi.galrilor3.api;

import com.altanor.structure.Structure;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;
import com.altanor.tunnel.model.TunnelSnapshot;

import cz.galrilor.galrilor2.math.Distance;
import cz.galrilor.galrilor2.math.VectorMath;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

@SuppressWarnings("unused")
public class TunnelMerger {

    /**
     * Delegates with a weld distance of 2 and a sampling step of 0.5.
     */
    public static Tunnel merge(Tunnel t1, Tunnel t2){
        return merge(t1, t2, 2, 0.5f);
    }

    /**
     * Starts at 0, so a result with no tunnels (or only non-positive ids) yields 0 and the new id
     * computed from it is 1.
     */
    private static int getGreatestTunnelId(TunnelResult result){
        int gid = 0;
        for(Tunnel t : result.getTunnels()){
            gid = Math.max(gid, t.getId());
        }
        return gid;
    }

    public static Tunnel merge(Tunnel t1, Tunnel t2, float weldDistance,
                               float samplingStep){
        // The id is one past the largest id in t1's result. The list keeps both source priorities,
        // which the statistics helpers later resolve back to the source tunnels. The merged
        // tunnel's own priority is then set equal to its id.
        Tunnel mergedTunnel = new Tunnel(getGreatestTunnelId(t1.getTunnelResult()) + 1,
                Arrays.asList(t1.getPriority(), t2.getPriority()));
        mergedTunnel.setName(t1.getName() + "+" + t2.getName());
        mergedTunnel.setPriority(mergedTunnel.getId());
        // Snapshots are fetched by id from 0 up to the structure's snapshot count; a snapshot
        // missing from either tunnel is skipped.
        for(int snap = 0; snap < t1.getStructure().getSnapshotCount(); snap++){
            TunnelSnapshot t1s = t1.getTunnelSnapshotById(snap);
            TunnelSnapshot t2s = t2.getTunnelSnapshotById(snap);
            if(t1s == null || t2s == null) continue;
            List<Vector4f> spheresInConnection = new ArrayList<>();
            float distance = Distance.dist(t1s.getSphere(0), t2s.getSphere(0));
            // With the default weld distance of 2, first spheres 1.5 apart are joined for this
            // snapshot, while first spheres 2.5 apart produce nothing for it.
            if(distance < weldDistance) {
                TunnelSnapshot s_tsn = new TunnelSnapshot(mergedTunnel.getId(), snap);
                // t1's spheres are added in reverse, so the path ends at t1's first sphere. t2
                // then follows from its second sphere to its last, as its first sphere lies at
                // t1's first one.
                for (int s = t1s.getSphereCount() - 1; s >= 0; s--)
                    s_tsn.addSphere(t1s.getSphere(s));
                for (int s = 1; s < t2s.getSphereCount(); s++)
                    s_tsn.addSphere(t2s.getSphere(s));
                mergedTunnel.addTunnelSnapshot(s_tsn);
            }
        }
        // The tunnel is added to t1's result only when at least one snapshot was welded; otherwise
        // it is returned with no result set.
        if(!mergedTunnel.getTunnelSnapshots().isEmpty()) {
            t1.getTunnelResult().addTunnel(mergedTunnel);
            mergedTunnel.setTunnelResult(t1.getTunnelResult());
        }
        return mergedTunnel;
    }

    /**
     * Unlike merge, this links the result to t1's result but does not add the tunnel to that
     * result's tunnel list.
     */
    public static Tunnel moreSitesMergeTunnels(Structure structure, Tunnel t1, Tunnel t2, float weldDistance,
                                               float samplingStep){
        int id = Math.max(t1.getId(), t2.getId()) + 1;
        if(t1.getTunnelResult() != null) {
            // When t1 belongs to a result, the id becomes t1's tunnel count instead of one past
            // the larger source id.
            id = t1.getTunnelsCount();
        }
        Tunnel mergedTunnel = new Tunnel(id);
        mergedTunnel.setName(t1.getName() + "+" + t2.getName());
        // Without a structure only snapshot index 0 is tried.
        int snapCount = 1;
        if(t1.getStructure() != null){
            snapCount = t1.getStructure().getSnapshotCount();
        }
        for(int snap = 0; snap < snapCount; snap++){
            TunnelSnapshot t1s = t1.getTunnelSnapshotByIndex(snap);
            TunnelSnapshot t2s = t2.getTunnelSnapshotByIndex(snap);
            List<Vector4f> spheresInConnection = new ArrayList<>();
            List<Integer> indices = new ArrayList<>();
            if(moreSitesTunnelsOverlap(t1s, t2s, indices)){
                // overlapping tunnels are joined at the first overlap and the loop ends here
                int sOutIndex = indices.get(0);
                int eOutIndex = indices.get(1);
                indices.clear();
                TunnelSnapshot s_tsn = new TunnelSnapshot(snap + 1, t1s.getSnapshotId() - 1);
                s_tsn.setName(structure.getSourceFileName(snap));
                for(int s = 0; s < sOutIndex - 1; s++)
                    s_tsn.addSphere(t1s.getSphere(s));
                // The bridge runs from t1's overlapping sphere to t2's overlapping sphere; t2 is
                // then walked backward to its first sphere, so the path ends at t2's start.
                spheresInConnection = interpolate(t1s.getSphere(sOutIndex),
                        t2s.getSphere(eOutIndex),
                        samplingStep);
                for(Vector4f sphere : spheresInConnection){
                    s_tsn.addSphere(sphere);
                }
                for (int s = eOutIndex; s >= 0; --s)
                    s_tsn.addSphere(t2s.getSphere(s));
                mergedTunnel.addTunnelSnapshot(s_tsn);
                break;
            } else{
                // Without an overlap, the tunnels are welded only when their last spheres lie
                // within weldDistance.
                float distance = Distance.dist(t1s.getSphere(t1s.getSphereCount() - 1),
                                               t2s.getSphere(t2s.getSphereCount() - 1));
                if(distance < weldDistance) {
                    TunnelSnapshot s_tsn = new TunnelSnapshot(snap);
                    for(int s = 0; s < t1s.getSphereCount() - 1; s++)
                        s_tsn.addSphere(t1s.getSphere(s));
                    // Order of the result: t1 from its first sphere up to before its last, then
                    // the bridge from t1's last to t2's last (both ends included), then t2
                    // backward.
                    spheresInConnection = interpolate(t1s.getSphere(t1s.getSphereCount() - 1),
                                                      t2s.getSphere(t2s.getSphereCount() - 1),
                                                      samplingStep);
                    for(Vector4f sphere : spheresInConnection){
                        s_tsn.addSphere(sphere);
                    }
                    // Starts at count minus 2 because t2's last sphere is already the final point
                    // of the bridge.
                    for (int s = t2s.getSphereCount() - 2; s >= 0; s--)
                        s_tsn.addSphere(t2s.getSphere(s));
                    mergedTunnel.addTunnelSnapshot(s_tsn);
                }
            }
        }
        if(!mergedTunnel.getTunnelSnapshots().isEmpty()) {
            mergedTunnel.setTunnelResult(t1.getTunnelResult());
        }
        return mergedTunnel;
    }

    /**
     * Only the second half of each snapshot's spheres is scanned; with 10 spheres the scan starts
     * at index 5. The first pair whose centre distance is below the sum of their radii wins. Its
     * indices are appended as t1 index, then t2 index, and true is returned. A null snapshot means
     * no overlap.
     */
    private static boolean moreSitesTunnelsOverlap(TunnelSnapshot s_ts, TunnelSnapshot e_ts, List<Integer> indices){
        if(s_ts == null || e_ts == null) return false;
        for(int s = s_ts.getSphereCount() / 2; s < s_ts.getSphereCount(); s++) {
            Vector4f s_sphere = s_ts.getSphere(s);
            for(int e = e_ts.getSphereCount() / 2; e < e_ts.getSphereCount(); e++) {
                Vector4f e_sphere = e_ts.getSphere(e);
                float distance = Distance.dist(s_sphere, e_sphere);
                if(distance < s_sphere.w + e_sphere.w){
                    indices.add(s);
                    indices.add(e);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The result always begins with start and ends with end. In between, spheres are placed every
     * samplingStep along the unit direction, and their radius moves linearly from start.w toward
     * end.w.
     */
    private static List<Vector4f> interpolate(Vector4f start, Vector4f end, float samplingStep){
        float distance = Distance.dist(start, end);
        Vector3f norm = VectorMath.minus(VectorMath.toVector3f(end), VectorMath.toVector3f(start));
        norm.normalize();
        List<Vector4f> spheres = new ArrayList<>();
        // Example: distance 2.5 and step 0.5 give 5 steps, so 4 intermediate spheres at 0.5, 1.0,
        // 1.5 and 2.0, and 6 spheres in all. Distance 2.7 also gives 5 steps, leaving a 0.7 gap
        // before end. A distance below the step gives 0 steps, and only start and end are
        // returned.
        int steps = (int)(distance / samplingStep);
        spheres.add(start);
        for(int i = 1; i < steps; i++){
            Vector4f additionalSphere = new Vector4f(start.x + samplingStep * i * norm.x,
                                                     start.y + samplingStep * i * norm.y,
                                                     start.z + samplingStep * i * norm.z,
                                                     start.w + ((end.w - start.w) / steps) * i);
            spheres.add(additionalSphere);
        }
        spheres.add(end);
        return spheres;
    }

}
