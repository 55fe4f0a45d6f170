package cz.galrilor.application;

import java.util.List;

import org.openide.modules.ModuleInstall;

/**
 * The one ModuleInstall that the module manifest names. The program's parts were separate modules,
 * each with its own ModuleInstall; built as one module, this one runs theirs, in the order of the parts.
 */
public class Installer extends ModuleInstall {

    /**
     * Static: the platform may drop this ModuleInstall between restored() and close() and make a new
     * one, which must still reach the part Installers that restored() started.
     */
    private static List<ModuleInstall> installers = List.of();

    @Override
    public void restored() {
        // Order matters: the parts are restored in this order, and closing and close go through
        // the list in the same order.
        installers = List.of(
                new com.altanor.configuration.Installer(),
                new com.altanor.loader.Installer(),
                new com.altanor.structure.Installer(),
                new com.altanor.tunnel.Installer(),
                new com.altanor.sites.Installer(),
                new com.altanor.haptics.Installer(),
                new cz.galrilor.controller.Installer(),
                new cz.galrilor.renderer.Installer(),
                new cz.galrilor.asymmetric.Installer(),
                new cz.galrilor.bioprodict.Installer(),
                new cz.galrilor.workspace.impl.Installer(),
                new cz.galrilor.video.Installer(),
                new cz.galrilor.security.Installer(),
                new cz.galrilor.gui.Installer());
        // If one part throws, none of the parts after it is restored.
        for (ModuleInstall installer : installers) {
            installer.restored();
        }
    }

    @Override
    public boolean closing() {
        for (ModuleInstall installer : installers) {
            // The first part that refuses stops the loop. Later parts are not asked, and the whole
            // application stays open.
            if (!installer.closing()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void close() {
        // Every part is closed in restore order. If restored never ran, the list is empty and
        // nothing is closed.
        for (ModuleInstall installer : installers) {
            installer.close();
        }
    }
}
