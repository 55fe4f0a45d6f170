/*
 * Vertex buffer for tunnel meshes whose per-vertex colors come from a tunnel color profile applied
 * to the buffer's vertices.
 */
package cz.galrilor.renderer.util.levelsetsurf;

import com.altanor.color.Color;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.tunnel.color.TunnelColorProfile;
import com.altanor.tunnel.model.Tunnel;

import cz.galrilor.renderer.buffer.ColoredVertexBuffer;

import java.util.List;

public class TunnelSurfaceBuffer extends ColoredVertexBuffer {

    public TunnelSurfaceBuffer(Mesh mesh) {
        super(mesh);
    }

    public void setColors(Tunnel tunnel, TunnelColorProfile colorProfile) {
        // The profile computes one color list from the inherited vertices and the tunnel.
        List<Color> colors = colorProfile.getColors(vertices, tunnel);
        setColors(colors);
    }

}
