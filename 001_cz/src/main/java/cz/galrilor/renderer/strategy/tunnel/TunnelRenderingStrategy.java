package cz.galrilor.renderer.strategy.tunnel;

import com.altanor.tunnel.color.TunnelColorController;
import com.altanor.tunnel.color.TunnelColorProfile;
import com.altanor.tunnel.model.Tunnel;

import cz.galrilor.renderer.glsl.GLSLUniformManager;
import cz.galrilor.renderer.renderable.RenderableStructure;
import cz.galrilor.renderer.renderable.RenderableTunnel;
import cz.galrilor.renderer.strategy.AbstractRenderingStrategy;

import javax.vecmath.Matrix4f;

import org.openide.util.Lookup;

/**
 * Base class of tunnel renderers. A single instance draws whichever tunnel was last passed to
 * setTunnel, in the coordinates of the tunnel's structure.
 */
public abstract class TunnelRenderingStrategy extends AbstractRenderingStrategy {

    protected RenderableTunnel renderableTunnel;
    protected Tunnel tunnel;
    protected TunnelColorProfile colorProfile;

    /**
     * Must be called before render: the tunnel, its colour profile (for this strategy's coloring
     * group, if it has one) and the model matrix of its structure are taken from it.
     */
    public void setTunnel(RenderableTunnel renderableTunnel) {
        this.renderableTunnel = renderableTunnel;
        // renderableTunnel must not be null; it is read at once.
        this.tunnel = renderableTunnel.getTunnel();

        // Without a coloring group, the colour profile is not touched and keeps its earlier value.
        if (getColoringGroup() != null) {
            TunnelColorController tcc = Lookup.getDefault().lookup(TunnelColorController.class);
            colorProfile = (TunnelColorProfile) tcc.getColorProfile(getColoringGroup(), tunnel);
        }

        RenderableStructure renderableStructure = renderableTunnel.getRenderableStructure();
        // Without a structure, the model matrix keeps whatever was set last.
        if (renderableStructure != null) {
            // The transformation is copied before it is transposed, so the structure's own matrix
            // stays unchanged.
            Matrix4f model = new Matrix4f(renderableStructure.getTransformation());
            model.transpose();
            GLSLUniformManager.getInstance().setModelMatrix(model);
        }
    }

    /**
     * Does nothing by default. Strategies that hold per-tunnel resources override this to free
     * them.
     */
    public void removeTunnel(RenderableTunnel renderableTunnel) {
        // do nothing here
    }
}
