/*
 * Module installer that looks up the LoaderController from the default Lookup on restore and keeps
 * no reference to it.
 */
package com.altanor.loader;

import org.openide.modules.ModuleInstall;
import org.openide.util.Lookup;

public class Installer extends ModuleInstall {    
    
    @Override
    public void restored() {
        LoaderController lc = Lookup.getDefault().lookup(LoaderController.class);
    }

}
