/*
 * On module restore, registers the VideoCapture service from the global Lookup as a RenderManager
 * post-processor.
 */
package cz.galrilor.video;

import cz.galrilor.renderer.RenderManager;

import org.openide.modules.ModuleInstall;
import org.openide.util.Lookup;

public class Installer extends ModuleInstall {

    @Override
    public void restored() {
        // Registrace post-processoru pro zachytavani videa
        RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);

        // Fails with NullPointerException when no RenderManager is registered.
        rm.registerPostProcessor(Lookup.getDefault().lookup(VideoCapture.class));
    }
}
