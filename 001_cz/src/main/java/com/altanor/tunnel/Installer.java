/*
 * Runs at module start-up: it initialises Galrilor3, creates the tunnel color controller,
 * registers the tunnel console variables and adds the tunnel info and import commands to the
 * console.
 */
package com.altanor.tunnel;

import com.altanor.caverapi.galrilor3.api.Galrilor3;
import com.altanor.console.Console;
import com.altanor.tunnel.color.TunnelColorController;
import com.altanor.tunnel.command.ImportTunnelsCommand;
import com.altanor.tunnel.command.TunnelInfoCommand;

import org.openide.modules.ModuleInstall;
import org.openide.util.Lookup;

public class Installer extends ModuleInstall {
    @Override
    public void restored() {
        // Galrilor3 is initialised before TunnelVariables.init, which reads the TunnelController
        // parameters.
        Galrilor3.init();
        // The result is discarded, since this lookup only serves to create the controller instance
        // at start-up.
        Lookup.getDefault().lookup(TunnelColorController.class);
        TunnelVariables.init();

        Console console = Lookup.getDefault().lookup(Console.class);
        console.addCommand(new TunnelInfoCommand());
        console.addCommand(new ImportTunnelsCommand());
    }
}
