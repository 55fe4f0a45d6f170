/*
 * Static helpers that forward site adding and loading for a Structure to the SiteController found
 * in the default Lookup. Each helper wraps the caller's optional SiteLoadListener, so a null
 * listener is allowed.
 */
package com.altanor.sites.gui;

import com.altanor.sites.Site;
import com.altanor.sites.SiteController;
import com.altanor.sites.SiteLoadListener;
import com.altanor.structure.Structure;

import java.util.List;
import java.util.concurrent.Future;

import org.openide.util.Lookup;

public class SiteFunctions {

    /**
     * Resolved once when the class is initialized; every helper below goes through this one
     * controller instance.
     */
    private static final SiteController sc = Lookup.getDefault().lookup(SiteController.class);

    public static void addSite(Structure structure, Site site) {
        addSite(structure, site, null);
    }

    public static void addSite(Structure structure, Site site, final SiteLoadListener l) {
        sc.addSite(structure, site, new SiteLoadListener() {

            @Override
            public void sitesLoaded(List<Site> sites) {
                // The wrapper is always handed to the controller, so callers may pass null here.
                // Only successful loads reach the caller's listener; sitesLoadFailed is swallowed
                // by the wrapper.
                if (l != null) {
                    l.sitesLoaded(sites);
                }
            }

            @Override
            public void sitesLoadFailed() {
            }
        });
    }

    public static void getOrLoadSites(Structure structure) {
        getOrLoadSites(structure, null);
    }

    /**
     * Returns the controller's Future unchanged, so callers can either block on it or rely on the
     * listener.
     */
    public static Future<List<Site>> getOrLoadSites(Structure structure, final SiteLoadListener l) {
        Future<List<Site>> sites = sc.getOrLoadSites(structure, new SiteLoadListener() {

            @Override
            public void sitesLoaded(List<Site> sites) {
                if (l != null) {
                    l.sitesLoaded(sites);
                }
            }

            @Override
            public void sitesLoadFailed() {
            }
        });

        return sites;
    }
}
