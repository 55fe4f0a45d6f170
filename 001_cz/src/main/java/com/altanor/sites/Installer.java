/*
 * When the module is restored, looks up the SiteController and asks it to restore the CSA database
 * and then the LigASite database, passing false to both.
 */
package com.altanor.sites;

import org.openide.modules.ModuleInstall;
import org.openide.util.Lookup;

public class Installer extends ModuleInstall {
	
	@Override
    public void restored() {
		SiteController siteController = Lookup.getDefault().lookup(SiteController.class);
		
		siteController.restoreCSADatabase(false);
		siteController.restoreLigASiteDatabase(false);
    }
	
}
