/*
 * Callback for sites being added or removed and for changes of the current site.
 */
package com.altanor.sites;

import java.util.EventListener;

public interface SiteListener extends EventListener {

    void siteAdded(Site site);
	
	void siteRemoved(Site site);	
	
	void currentSiteChanged(Site currentSite);
	
}
