/*
 * Callback contract for tunnel rendering. Unlike the structure listener, the type notices pass the
 * affected tunnels as a collection together with the type directly, not wrapped in an event
 * object. A separate set notice sits beside the activate and deactivate notices.
 */
package cz.galrilor.renderer;

import com.altanor.tunnel.model.Tunnel;

import java.util.Collection;

/**Listener for tunnel rendering
 * */
public interface TunnelRenderingListener{
    public void tunnelRenderingTypeActivated(Collection<Tunnel> tunnels, RenderingType renderingType);
    public void tunnelRenderingTypeSet(Collection<Tunnel> tunnels, RenderingType renderingType);
    public void tunnelRenderingTypeDeactivated(Collection<Tunnel> tunnels, RenderingType renderingType);
    public void tunnelRenderingTypesChanged();
    public void tunnelRenderingStarted();
    public void tunnelRenderingFinished();
}
