/*
 * Event listener interface receiving the boolean visibility flag through visibleChanged.
 */
package cz.galrilor.renderer.renderable;

import java.util.EventListener;

public interface RenderableChannelStateListener extends EventListener {
    
    public void visibleChanged(boolean visible);
    
}
