/*
 * On module restore, loads the 3DM licence into Comm3dm.LICENCE, which is null when the licence is
 * unreadable or invalid.
 */
package cz.galrilor.bioprodict;

import cz.galrilor.bioprodict.web.Comm3dm;

import org.openide.modules.ModuleInstall;

public class Installer extends ModuleInstall {

	@Override
	public void restored() {
		// read licence
		Comm3dm.LICENCE = BioprodictHelper.readLicence();
	}
	
}
