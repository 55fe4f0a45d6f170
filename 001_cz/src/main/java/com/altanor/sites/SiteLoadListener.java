/*
 * Callback that receives the loaded sites, or is told that loading failed.
 */
package com.altanor.sites;

import java.util.EventListener;
import java.util.List;

public interface SiteLoadListener extends EventListener {

    void sitesLoaded(List<Site> sites);
	
	void sitesLoadFailed();
	
}
