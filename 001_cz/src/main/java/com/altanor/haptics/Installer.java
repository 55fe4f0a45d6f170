/*
 * Module installer whose restore hook does nothing when the module is restored.
 */
package com.altanor.haptics;

import org.openide.modules.ModuleInstall;

public class Installer extends ModuleInstall {    
    
    @Override
    public void restored() {
    }
}
