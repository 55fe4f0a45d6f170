/*
 * When the module is restored, fetches StructureColorController from the default Lookup, so that
 * service is obtained at startup. The returned instance is discarded.
 */
package com.altanor.structure;

import com.altanor.structure.color.StructureColorController;

import org.openide.modules.ModuleInstall;
import org.openide.util.Lookup;

public class Installer extends ModuleInstall {

    @Override
    public void restored() {
        Lookup.getDefault().lookup(StructureColorController.class);
    }
}
