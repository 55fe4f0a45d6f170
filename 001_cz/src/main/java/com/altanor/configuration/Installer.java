/*
 * Module lifecycle hook that saves the shared Configuration to its settings file when the module
 * closes.
 */
package com.altanor.configuration;

import org.openide.modules.ModuleInstall;
import org.openide.util.Lookup;

public class Installer extends ModuleInstall {
    Configuration configuration = Lookup.getDefault().lookup(Configuration.class);
    
    @Override
    public void restored() {
        //We can do nothing here now
    }
    
    @Override
    public void close(){
        // Writes all current parameters to the file named by PARAM_GALRILOR_CONFIG_FILE; write
        // errors are only logged.
        configuration.toFile();
    }

}
