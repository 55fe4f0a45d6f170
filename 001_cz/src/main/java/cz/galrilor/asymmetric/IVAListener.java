/*
 * Callback for IVAController changes, with one method per kind of event. The keyframe event
 * carries no value, so implementations read the controller's active keyframes.
 */
package cz.galrilor.asymmetric;

import com.altanor.structure.Structure;
import com.altanor.tunnel.model.Tunnel;

import java.util.EventListener;

public interface IVAListener extends EventListener{

    public void IVAStructureChanged(Structure structure);
    public void IVATunnelChanged(Tunnel tunnel);
    public void IVAKeyframesChanged();
    public void IVASphereIndexChanged(Integer sphereIndex);


}
