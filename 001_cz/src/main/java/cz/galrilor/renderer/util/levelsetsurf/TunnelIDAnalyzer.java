/*
 * Adapts tunnels for the level-set surface manager: the structure comes from the tunnel, and
 * spheres are gathered from the tunnel's snapshots at the structure's nearest frame, limited by
 * the channel sphere radius setting. Buffers are TunnelSurfaceBuffer instances colored with the
 * tunnel color controller's surface profile.
 */
package cz.galrilor.renderer.util.levelsetsurf;

import com.altanor.core.math.geometry.Mesh;
import com.altanor.structure.Structure;
import com.altanor.tunnel.color.TunnelColorController;
import com.altanor.tunnel.color.TunnelColorProfile;
import com.altanor.tunnel.color.TunnelColoringGroup;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;

import cz.galrilor.controller.settings.SettingsController;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

public class TunnelIDAnalyzer extends AbstractLSMSAdapter<Tunnel, TunnelSurfaceBuffer> {

    private final SettingsController settingsController = Lookup.getDefault().lookup(SettingsController.class);
    /**
     * Public field returned unchanged by getProbeSize for every tunnel.
     */
    public float probeSize;

    @Override
    public Structure getStructure(Tunnel id) {
        return id.getStructure();
    }

    @Override
    public List<Vector4f> getSphereList(Tunnel id) {
        // Uses the structure's nearest snapshot, matching the frame the manager records on its
        // generators.
        int frame = getStructure(id).getNearestSnaphotId();
        return getSphereList(id, frame);
    }

    public List<Vector4f> getSphereList(Tunnel id, int frame) {
        // Spheres of every snapshot of the tunnel at this frame are concatenated; with no
        // snapshots the list is empty and the manager skips the surface.
        List<TunnelSnapshot> snList = id.getTunnelsInSnapshot(frame);

        List<Vector4f> spheres = new ArrayList<>();
        for (TunnelSnapshot sn : snList) {
            spheres.addAll(sn.getSpheres(settingsController.getChannelSphereRadiusLimit()));
        }
        return spheres;
    }

    @Override
    public float getProbeSize(Tunnel id) {
        return probeSize;
    }

    @Override
    public TunnelSurfaceBuffer newBuffer(Mesh mesh) {
        return new TunnelSurfaceBuffer(mesh);
    }

    @Override
    public void setColors(TunnelSurfaceBuffer buffer, Tunnel tunnel) {
        TunnelColorController tcc = Lookup.getDefault().lookup(TunnelColorController.class);
        // The profile for the SURFACE coloring group is cast to TunnelColorProfile, which the
        // buffer needs.
        TunnelColorProfile colorProfile = (TunnelColorProfile) tcc.getColorProfile(TunnelColoringGroup.SURFACE, tunnel);
        buffer.setColors(tunnel, colorProfile);
    }

}
