/*
 * When the module is restored, finds the global RenderManager and registers
 * TunnelAsymmetricStrategy under TUNNEL_ASYMMETRIC, so that rendering type can be chosen once the
 * module is loaded.
 */
package cz.galrilor.asymmetric;

import cz.galrilor.asymmetric.renderer.AsymmetricRenderingType;
import cz.galrilor.asymmetric.renderer.TunnelAsymmetricStrategy;
import cz.galrilor.renderer.RenderManager;

import org.openide.modules.ModuleInstall;
import org.openide.util.Lookup;

public class Installer extends ModuleInstall {

    @Override
    public void restored() {


        RenderManager rm= Lookup.getDefault().lookup(RenderManager.class);
        rm.registerRenderingStrategy(AsymmetricRenderingType.TUNNEL_ASYMMETRIC, new TunnelAsymmetricStrategy());



    }

}
