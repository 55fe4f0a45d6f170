package com.altanor.sites;

import com.altanor.configuration.Configuration;
import com.altanor.core.gui.dialog.Dialogs;
import com.altanor.core.gui.util.EventQueueUtils;
import com.altanor.core.utilities.resources.ResourceUtils;
import com.altanor.log.Log;
import com.altanor.sites.settings.SiteOptionsPanelController;
import com.altanor.structure.Structure;
import com.altanor.structure.controller.StorableStructure;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import cz.galrilor.workspace.LoadContext;
import cz.galrilor.workspace.SaveContext;
import cz.galrilor.workspace.WorkspaceListener;
import cz.galrilor.workspace.annotation.WorkspaceMember;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import javax.vecmath.Vector3f;

import one.util.streamex.EntryStream;

import org.apache.commons.lang3.concurrent.ConcurrentUtils;
import org.openide.util.Lookup;

/**
 * Controller keeping all known sites for all loaded structures.
 */
@SuppressWarnings("unchecked")
@WorkspaceMember(uuid = "24b1ed78-16ec-4e48-90f1-ded4b0d17dc3", dependecies = {"com.altanor.loader.LoaderController"})
public class SiteController implements StructureListener, WorkspaceListener {

    //<editor-fold defaultstate="collapsed" desc="Attributes at SiteController">
    private final StructureController structureController = Lookup.getDefault().lookup(StructureController.class);
    private static final String LIBRARIES_DIR = "libraries";
    private static final String CSA_DIR_PATH = LIBRARIES_DIR + File.separator + "csa";
    private static final String LIGASITE_DIR_PATH = LIBRARIES_DIR + File.separator + "ligasite";
    public static final String DEFAULT_CSA_NAME = "CSA_2_0_121113.dat";
    public static final String DEFAULT_LIGASITE_NAME = "ligasite_9-7.csv";
    //</editor-fold>

    private final Log log = new Log(SiteController.class);
    private final Map<Structure, Set<Site>> sites = new HashMap<>();
    private final Map<Structure, Boolean> sitesLoaded = new HashMap<>();
    private final Map<Structure, Site> lastUsedSites = new HashMap<>();
    private Site currentSite = null;
    private boolean currentSiteVisibile = false;
    private final List<SiteListener> siteListeners = new ArrayList<>();
    private final List<SiteProvider> providers = new ArrayList<>();
    /**
     * A counter of sites ids for each structure.
     */
    private final Map<Structure, Integer> sitesIds = new HashMap<>();

    /**
     * Creates a new SiteController and registers it as a listener.
     */
    public SiteController() {
        init();
    }

    /**
     * Registers this as a listener.
     */
    private void init() {
        structureController.addStructureListener(this);
    }

    /**
     * Generates new unique site id.
     *
     * @param structure The structure. Each structure has its own id counter.
     * @return Returns generated id.
     */
    public int generateSiteId(Structure structure) {
        // Ids are counted per structure and start at 1. The first call for a structure returns 1,
        // the next returns 2, and so on. Clearing sitesIds on workspace load restarts the
        // numbering.
        if (structure == null) {
            throw new IllegalArgumentException("structure is null");
        }

        if (!sitesIds.containsKey(structure)) {
            sitesIds.put(structure, 0);
        }

        int id = sitesIds.get(structure) + 1;
        sitesIds.put(structure, id);
        return id;
    }

    /**
     * Returns all known sites for the structure.
     *
     * @param structure The structure.
     * @return All binding sites known for the structure.
     */
    public List<Site> getSites(Structure structure) {
        Set<Site> structureSites = sites.get(structure);
        if (structureSites == null) {
            return Collections.emptyList();
        }
        // A copy is returned, so callers can modify it without affecting the stored set.
        return new ArrayList<>(structureSites);
    }

    /**
     * Checks if there are any known sites for the structure.
     *
     * @param structure The structure.
     * @return Returns true if there are any binding sites for the structure.
     */
    public boolean hasSites(Structure structure) {
        return !getSites(structure).isEmpty();
    }

    /**
     * Returns all sites for the structure. The sites may not still be ready if retrieved from UniProt. In such case
     * {@link Future#get()} must be called. if the sites were already loaded by calling this method get actually returns
     * immediately.
     *
     * @param structure The structure.
     * @return The queried sites.
     * @see #getOrLoadSites(Structure, SiteLoadListener).
     */
    public Future<List<Site>> getOrLoadSites(Structure structure) {
        return getOrLoadSites(structure, null);
    }

    /**
     * Returns all the sites for the structure. The sites may not still be ready if retrieved from UniProt and hence
     * listener is used. In any case listener will be called when all sites are ready.
     *
     * @param structure The structure.
     * @param l Called when sites retrieval finishes.
     * @return The queried sites.
     */
    public Future<List<Site>> getOrLoadSites(final Structure structure, final SiteLoadListener l) {
        // Sites are loaded from the libraries at most once per structure. After that, the cached
        // set is returned at once and the listener is called synchronously.
        if (wereSitesLoaded(structure)) {
            List<Site> structureSites = new ArrayList<>(getSites(structure));
            if (l != null) {
                l.sitesLoaded(structureSites);
            }
            return ConcurrentUtils.constantFuture(structureSites);
        }

        Set<Site> oldStructureSites = sites.get(structure);
        if (oldStructureSites == null) {
            oldStructureSites = Collections.emptySet();
        }
        // Existing sites, for example those added by hand before loading, are kept and merged into
        // a fresh TreeSet. The TreeSet keeps the sites ordered and drops duplicates as defined by
        // Site ordering.
        final Set<Site> structureSites = new TreeSet<>(oldStructureSites);
        sites.put(structure, structureSites);
        // The structure is marked as loaded before any parsing starts, so a failed or partial
        // library parse is not retried by later calls.
        sitesLoaded.put(structure, true);
        if (structure.getPDBId() != null) {
            List<Site> localSites = new ArrayList<>();
            localSites.addAll(loadCSASites(structure));
            localSites.addAll(loadLigASiteSites(structure));
            structureSites.addAll(localSites);
            for (Site site : localSites) {
                fireSiteAdded(site);
            }
        } else {
            log.info("PDB ID not found for structure " + structure.getName());
        }

        // The listener may run synchronously inside loadSites. It adds the extra sites to the same
        // set, so callers holding structureSites see them too.
        Future<List<Site>> futureSites = loadSites(structure, new SiteLoadListener() {
            @Override
            public void sitesLoaded(List<Site> sites) {
                structureSites.addAll(sites);
                if (l != null) {
                    l.sitesLoaded(new ArrayList<>(structureSites));
                }
                for (Site site : sites) {
                    fireSiteAdded(site);
                }
            }

            @Override
            public void sitesLoadFailed() {
                log.warn("Failed to load UniProt sites.");
                if (l != null) {
                    l.sitesLoaded(new ArrayList<>(structureSites));
                }
            }
        });
        // The returned future snapshots the local sites now and appends the remote ones when get
        // is called. Each call to get appends again into the same list.
        return new SitesFuture(structureSites, futureSites);
    }

    /**
     * Checks if sites for the structure were already loaded.
     *
     * @param structure The structure.
     * @return Returns true if sites for the structure were already loaded.
     */
    public boolean wereSitesLoaded(Structure structure) {
        return sitesLoaded.get(structure);
    }

    /**
     * Future that returns all the sites of the structure when they are available.
     */
    private static class SitesFuture implements Future<List<Site>> {

        /**
         * Sorting in get relies on Site being Comparable, the same ordering used by the TreeSets
         * above.
         */
        List<Site> sites = new ArrayList<>();
        Future<List<Site>> futureSites;

        public SitesFuture(Set<Site> sites, Future<List<Site>> futureSites) {
            this.sites.addAll(sites);
            this.futureSites = futureSites;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            throw new UnsupportedOperationException("Operation can not be cancelled.");
        }

        @Override
        public boolean isCancelled() {
            throw new UnsupportedOperationException("Operation can not be cancelled.");
        }

        @Override
        public boolean isDone() {
            return futureSites.isDone();
        }

        @Override
        public List<Site> get() throws InterruptedException, ExecutionException {
            // This blocks until the underlying future completes. With loadSites as written, it
            // completes immediately.
            sites.addAll(futureSites.get());
            Collections.sort(sites);
            return sites;
        }

        @Override
        public List<Site> get(long timeout, TimeUnit unit)
                throws InterruptedException, ExecutionException, TimeoutException {
            sites.addAll(futureSites.get(timeout, unit));
            Collections.sort(sites);
            return sites;
        }
    }

    /**
     * Adds new site for the structure.
     *
     * @param structure The structure.
     * @param site The site to be added.
     * @param l Called when a site is added.
     * @return Returns future object that may be used to check if sites have already been loaded, added, both or fail.
     */
    public Future<Void> addSite(Structure structure, Site site, SiteLoadListener l) {
        return addSite(structure, site, false, l);
    }

    /**
     * Adds new site for the structure without loading the structure sites first.
     *
     * @param structure The structure.
     * @param site The site to be added.
     */
    public void addSite(Structure structure, Site site) {
        addSite(structure, site, false, null);
    }

    /**
     * Adds new site for the structure.
     *
     *
     * @param structure The structure.
     * @param site The site to be added.
     * @param loadSites True to load structure sites before adding new site to them.
     *
     * @param l Called when all sites are loaded and the site is added.
     * @return Future that returns after the new site is added. It may be used to find out if all sites are loaded.
     */
    private Future<Void> addSite(final Structure structure, final Site site, boolean loadSites, final SiteLoadListener l) {

        // With loadSites false and no set yet, an empty TreeSet is created without marking the
        // structure as loaded. A later getOrLoadSites call still merges these sites with library
        // sites.
        Set<Site> structureSites = sites.get(structure);
        if (structureSites == null) {
            if (loadSites) {
                // The latch is released from the load listener. AddedFuture waits on it to know
                // that loading has finished.
                final CountDownLatch added = new CountDownLatch(1);
                final Future<?> loaded = getOrLoadSites(structure, new SiteLoadListener() {

                    @Override
                    public void sitesLoaded(List<Site> sites) {
                        if (l != null) {
                            l.sitesLoaded(sites);
                        }
                        added.countDown();
                    }

                    @Override
                    public void sitesLoadFailed() {
                    }
                });
                // getOrLoadSites has put a set for the structure before returning, so this lookup
                // is not null.
                structureSites = sites.get(structure);
                structureSites.add(site);
                return new AddedFuture(loaded, added);
            } else {
                structureSites = new TreeSet<>();
                sites.put(structure, structureSites);
            }
        }

        // The listener receives an empty list on this path because no loading happened.
        if (l != null) {
            l.sitesLoaded(Collections.<Site>emptyList());
        }
        structureSites.add(site);
        fireSiteAdded(site);
        return ConcurrentUtils.constantFuture(null);
    }

    /**
     * Future that return after loading previous site and adding new one. That is it may be used to check if all sites
     * are loaded including new one.
     */
    private static class AddedFuture implements Future<Void> {

        Future<?> sites;
        CountDownLatch added;
        boolean done = false;

        public AddedFuture(Future<?> sites, CountDownLatch added) {
            this.sites = sites;
            this.added = added;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            throw new UnsupportedOperationException("Operation can not be cancelled.");
        }

        @Override
        public boolean isCancelled() {
            throw new UnsupportedOperationException("Operation can not be cancelled.");
        }

        @Override
        public boolean isDone() {
            return done;
        }

        @Override
        public Void get() throws InterruptedException, ExecutionException {
            // Without a timeout, only the latch is awaited. The timed variant also requires the
            // load future to be done.
            added.await();
            done = true;
            return null;
        }

        @Override
        public Void get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            // The boolean result of await is ignored. Completion is judged by the load future
            // instead.
            added.await(timeout, unit);
            done = true;
            if (sites.isDone()) {
                return null;
            } else {
                throw new TimeoutException();
            }
        }
    }

    /**
     * Removes all known sites for the structure.
     *
     * @param structure The structure.
     */
    public void removeSites(Structure structure) {
        // This does not reset sitesLoaded, so a later getOrLoadSites call returns the cached empty
        // result instead of reloading.
        sites.remove(structure);
    }

    /**
     * Removes sites from the specified source for the structure.
     *
     * @param structure The structure.
     * @param source The source of sites to be removed.
     */
    public void removeSites(Structure structure, SiteSource source) {
        Set<Site> ss = sites.get(structure);
        if (ss == null) {
            return;
        }
        removeSites(ss, source);
    }

    /**
     * Removes all known sites from the CSA source from all structures.
     */
    public void removeAllCSASites() {
        sites.values().forEach(ss -> removeSites(ss, SiteSource.CSA));
    }

    /**
     * Removes all sites from the site source.
     *
     * @param site The sites.
     * @param source The site source.
     */
    private void removeSites(Set<Site> site, SiteSource source) {
        // Matching is by identity on the enum source. No listener is notified of the removal.
        site.removeIf(s -> s.getSource() == source);
    }

    /**
     * Removes all known sites for all structures.
     */
    public void removeAllSites() {
        sites.clear();
    }

    /**
     * Sets the "last used" site for the structure.
     *
     * @param structure The structure.
     * @param site The "last used" site.
     */
    public void setLastUsedSite(Structure structure, Site site) {
        lastUsedSites.put(structure, site);
    }

    /**
     * Returns "last used" site for the structure or null.
     *
     * @param structure The structure.
     * @return The "last used" site.
     */
    public Site getLastUsedSite(Structure structure) {
        return lastUsedSites.get(structure);
    }

    /**
     * Returns the current site.
     *
     * @return The current site.
     */
    public Site getCurrentSite() {
        return currentSite;
    }

    /**
     * Sets the current site.
     *
     * @param site The site.
     */
    public void setCurrentSite(Site site) {
        currentSite = site;
        recalculateCurrentSitePosition();
    }

    /**
     * Checks if the current site is visible.
     *
     * @return Returns true if the current site is visible.
     */
    public boolean isCurrentSiteVisible() {
        return currentSiteVisibile;
    }

    /**
     * Sets the current site visibility.
     *
     * @param visible The visibility.
     */
    public void setCurrentSiteVisible(boolean visible) {
        currentSiteVisibile = visible;
    }
    
    /**
     * Moves the current site to the given position, dropping its items.
     *
     * @param position The new position.
     */
    public void setCurrentSiteAbsolutePosition(Vector3f position){
        // Any items of the site are dropped before the position is overridden, so the new position
        // is not recomputed from them.
        if(currentSite != null){
            currentSite.removeItems();
            currentSite.setPosition(position);
            fireCurrentSiteChanged(currentSite);
        }
    }

    /**
     * Causes the current site to recalculate its position.
     */
    public void recalculateCurrentSitePosition() {
        if (currentSite != null) {
            currentSite.calculatePosition();
            fireCurrentSiteChanged(currentSite);
        }
    }

    /**
     * Converts SiteRecord to Site by identifying specific residues and atoms of loaded structure.
     *
     * @param siteRecord The SiteRecord to convert.
     * @param externalSiteId The external binding site id (used mainly for sorting).
     * @param structure The structure of the resulting site.
     * @return Converted binding site.
     */
    public Site convertToSite(SiteRecord siteRecord, int externalSiteId, Structure structure) {
        Site bs = new Site(structure, siteRecord.getSource());
        bs.setExternalId(externalSiteId);
        // Every residue in every chain with a matching identifier and sequence number is added.
        // Records with no match are silently skipped, and the resulting site is logged only if it
        // ends up empty.
        for (ResidueRecord residueRecord : siteRecord.getResidueRecords()) {
            for (Chain m : structure.getChains()) {
                if (m.getIdentifier().equals(residueRecord.getChainIdentifier())) {
                    for (Residue r : m.getResidues()) {
                        if (r.getSequenceNumber() == residueRecord.getSequenceNumber()) {
                            bs.addResidue(r);
                        }
                    }

                }
            }
        }

        if (bs.isEmpty()) {
            log.error("Site " + bs + " for structure " + structure.getName() + " is empty: " + bs.getDescription());
        }

        return bs;
    }

    /**
     * Method for getting directory where CSA databases are stored.
     * 
     * @return File of the directory with CSA databases.
     */
    public static File getCSADir() {
        Configuration c = Lookup.getDefault().lookup(Configuration.class);
        File galrilorDir = new File((String) c.getParameter("GALRILOR_HOME_DIR"));
        return new File(galrilorDir, CSA_DIR_PATH);
    }

    /**
     * Method for getting directory where LigASite databases are stored.
     * 
     * @return File of the directory with LigASite databases.
     */
    public static File getLigASiteDir() {
        Configuration c = Lookup.getDefault().lookup(Configuration.class);
        File galrilorDir = new File((String) c.getParameter("GALRILOR_HOME_DIR"));
        return new File(galrilorDir, LIGASITE_DIR_PATH);
    }
    
    /**
     * InputStream for reading CSA databases.
     * 
     * @return InputStream for selected CSA library.
     * @throws Exception If was the selected CSA library not found.
     */
    private InputStream getCSAStream() throws FileNotFoundException, Exception {             
        String selectedCSALib = SiteOptionsPanelController.getSelectedCSALibrary();             
        // "default" is matched case-insensitively and is served from the bundled resource. Any
        // other name selects the first file in the CSA directory whose name contains it.
        if(selectedCSALib.toLowerCase().equals("default")){
            return SiteController.class.getResourceAsStream("/resources/csa/" + DEFAULT_CSA_NAME);
        }else{
            File csaDir = getCSADir();
            if(!csaDir.exists()) throw new FileNotFoundException(String.format("The directory '%s' hasn't been found!", csaDir.getAbsolutePath()));            
            // The directory listing order is platform dependent, so with several matching files,
            // which one is chosen is not fixed.
            for(File file : csaDir.listFiles()){
                if(file.isFile() && file.getName().contains(selectedCSALib)){
                    return new FileInputStream(file);
                }
            }    
            throw new Exception(String.format("Couldn't read '%s' CSA library!", selectedCSALib)); 
        }              
    }
    
    /**
     * InputStream for reading LigASite databases.
     * 
     * @return InputStream for selected LigASite library.
     * @throws Exception If was the selected LigASite library not found.
     */
    private InputStream getLigASiteStream() throws FileNotFoundException, Exception {
        // At the moment is selection between more versions of LigASite disabled.
        String selectedLigASiteLib = DEFAULT_LIGASITE_NAME;
        if(selectedLigASiteLib.toLowerCase().equals("default")){
            return SiteController.class.getResourceAsStream("/resources/csa/" + DEFAULT_LIGASITE_NAME);
        }else{
            File lasDir = getLigASiteDir();
            if(!lasDir.exists()) throw new FileNotFoundException(String.format("The directory '%s' hasn't been found!", lasDir.getAbsolutePath())); 
            for(File file : lasDir.listFiles()){
                if(file.isFile() && file.getName().contains(selectedLigASiteLib)){
                    return new FileInputStream(file);
                }
            }
            throw new Exception(String.format("Couldn't read '%s' LigASite library!", selectedLigASiteLib));
        }      
    }
        
    /**
     * Saving of CSA database to the CSA directory.
     * 
     * @param forceRewrite If the file should be rewritten if thereis one already.
     */
    public void restoreCSADatabase(boolean forceRewrite){        
        // The bundled default database is copied out only when it is missing, unless a rewrite is
        // forced. This copy is used as the recovery step after a parse error.
        File csaDir = getCSADir();
        if(!csaDir.exists()){
            csaDir.mkdirs();
        }
        
        File csaFile = new File(csaDir, DEFAULT_CSA_NAME);
        if(!csaFile.exists() || forceRewrite){
            ResourceUtils.saveResourceAs(SiteController.class, "/resources/csa/" + DEFAULT_CSA_NAME, csaFile);
        }
    }
    
    /**
     * Saving of LigASite database to the LigASite directory.
     * 
     * @param forceRewrite If the file should be rewritten if thereis one already.
     */
    public void restoreLigASiteDatabase(boolean forceRewrite){        
        File lasDir = getLigASiteDir();
        
        if(!lasDir.exists()){
            lasDir.mkdirs();
        }
        
        File lasFile = new File(lasDir, DEFAULT_LIGASITE_NAME);
        if(!lasFile.exists() || forceRewrite){
            ResourceUtils.saveResourceAs(SiteController.class, "/resources/ligasite/" + DEFAULT_LIGASITE_NAME, lasFile);
        }
    }  

    /**
     * Loads all binding sites of the structure derived from CSA.
     *
     * @param structure The structure.
     */
    private List<Site> loadCSASites(Structure structure) {
        if (SiteOptionsPanelController.isCSALibraryUsed() && structure.getPDBId() != null) {
            InputStream is;
            try {
                is = getCSAStream();
            } catch (Exception ex) {
                Dialogs.csaLibraryNotFound();
                // If the selected library cannot be opened, the selection falls back to "default"
                // and loading is retried. The next attempt then reads the bundled resource instead
                // of the directory.
                return reloadDefaultCSA(structure);
            }

            List<Site> bindingSites = new ArrayList<>();
            Site bindingSite = null;

            String line = "";
            int lineCounter = 0;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(is));) {
                reader.readLine(); // skip line with attribute names
                // The CSA parser reads only the first five comma positions of each line: the PDB
                // code ends at the first comma, the site number lies between the first and second,
                // the chain identifier between the third and fourth, and the residue sequence
                // number between the fourth and fifth. For example, in "1abc,2,X,A,57,..." the
                // code is "1abc", the site is 2, the chain is "A" and the residue is 57. A line
                // with fewer than five commas throws a runtime exception, which is handled by the
                // parsing-failure branch below.
                int[] commas = new int[5];
                while (null != (line = reader.readLine())) {
                    lineCounter++;

                    int idx = 0;
                    int count = 0;
                    while (count < 5) {
                        if (line.charAt(idx) == ',') {
                            commas[count] = idx;
                            count++;
                        }
                        idx++;
                    }
                    
                    String pdbCode = line.substring(0, commas[0]);
                    if (!pdbCode.toLowerCase().equals(structure.getPDBId().toLowerCase())) {
                        continue;
                    }  

                    int siteNumber = Integer.valueOf(line.substring(commas[0] + 1, commas[1]));
                    int sequenceNumber = Integer.valueOf(line.substring(commas[3] + 1, commas[4]));
                    String chainIdentifier = line.substring(commas[2] + 1, commas[3]);

                    // CSA rows of one site are expected to be adjacent. A change in the site
                    // number closes the current site and starts a new one. A site that never
                    // received a resolvable residue is dropped rather than added.
                    if (bindingSite == null || bindingSite.getExternalId() != siteNumber) {
                        if (bindingSite != null && !bindingSite.isEmpty()) {
                            bindingSites.add(bindingSite);
                        }

                        bindingSite = new Site(structure, SiteSource.CSA);
                        bindingSite.setExternalId(siteNumber);
                    }

                    Residue r = structure.findResidue(chainIdentifier + ":" + sequenceNumber);

                    // An unresolved residue is logged and skipped, so a site can end up with fewer
                    // residues than the library lists for it.
                    if (r == null) {
                        log.warn(String.format("Could not find residue %d in chain %s.", sequenceNumber, chainIdentifier));
                        continue;
                    }

                    bindingSite.addResidue(r);
                }

                // The last site has no following row to close it, so it is flushed here after the
                // loop.
                if (bindingSite != null) {
                    if (!bindingSite.isEmpty()) {
                        bindingSites.add(bindingSite);
                    } else {
                        log.warn("Skipped binding site #" + bindingSite.getExternalId() + " since it was empty.");
                    }
                }
                return bindingSites;
            } catch (IOException ex) {
                log.error("Error reading CSA database", ex);
                return Collections.emptyList();
            } catch (RuntimeException ex) {
                log.error("Error finding CSA binding sites", ex);
                Dialogs.csaLibraryParsingFailed("error at line " + lineCounter + ": " + line);
                restoreCSADatabase(true);
                return reloadDefaultCSA(structure);
            }
        }

        return Collections.emptyList();
    }

    /**
     * Resets to default CSA database and retries.
     *
     * @param structure The structure.
     * @return The sites loaded from the default CSA database.
     */
    private List<Site> reloadDefaultCSA(Structure structure) {
        SiteOptionsPanelController.setSelectedCSALibrary("default");
        return loadCSASites(structure);
    }

    /**
     * Loads all binding sites of the structure derived from ligasite.
     * 
     * @param structure The structure.
     */
    private List<Site> loadLigASiteSites(Structure structure) {
        if (SiteOptionsPanelController.isLigASiteLibraryUsed() && structure.getPDBId() != null) {
            InputStream is;
            try {
                is = getLigASiteStream();
            } catch (Exception ex) {
                Dialogs.ligasiteLibraryNotFound();
                return Collections.emptyList();
            }

            List<Site> bindingSites = new ArrayList<>();
            Site bindingSite = null;

            String line = "";
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(is));) {
                reader.readLine(); // skip line with attribute names
                while (null != (line = reader.readLine())) {
                    String[] data = line.split(",", 6);

                    String pdbCode = data[0].trim();
                    if (!pdbCode.toLowerCase().equals(structure.getPDBId().toLowerCase())) {
                        continue;
                    }

                    // LigASite rows carry no site number. The number is derived from how many
                    // sites have been closed so far: with 2 closed sites, the current row belongs
                    // to site 3. Since a site is closed only when this number changes, all
                    // matching rows join a single site.
                    int siteNumber = bindingSites.size()+1;   // In lines is no information about site number
                    // The residue field is expected to carry a three-character prefix before the
                    // number. For example, "ALA42" yields 42. The residue is always looked up in
                    // the first chain of the structure.
                    int sequenceNumber = Integer.valueOf(data[1].substring(3));

                    if (bindingSite == null || bindingSite.getExternalId() != siteNumber) {
                        if (bindingSite != null && !bindingSite.isEmpty()) {
                            bindingSites.add(bindingSite);
                        }

                        bindingSite = new Site(structure, SiteSource.LIGASITE);
                        bindingSite.setExternalId(siteNumber);
                    }

                    Residue r = structure.findResidue(structure.getChains().get(0).getIdentifier() + ":" + Integer.toString(sequenceNumber));
                    
                    // Unlike the CSA parser, a missing residue aborts the LigASite parse. The
                    // sites collected so far are returned by the runtime-exception handler below.
                    if (r == null) {
                        throw new RuntimeException(String.format("Could not find residue '%s'! Switching to default.", sequenceNumber));
                    }                  

                    bindingSite.addResidue(r);
                }

                // The final LigASite site is added even if it is empty, unlike the CSA flush
                // above.
                if (bindingSite != null) {
                    bindingSites.add(bindingSite);
                }
                
                return bindingSites;
            } catch (IOException ex) {
                log.error("Error reading LigASite database", ex);
                return Collections.emptyList();
            } catch (RuntimeException ex) {
                log.error("Error finding LigASite binding sites", ex);
                Dialogs.ligasiteLibraryParsingError(ex);
                return bindingSites;
            }     
        }
        return Collections.emptyList();
    }
    
    /**
     * Loads additional binding sites. Currently no additional sites are loaded.
     *
     * @param structure The structure.
     * @param l Listener for loaded sites.
     * @return Future object that returns no sites.
     */
    private Future<List<Site>> loadSites(Structure structure, SiteLoadListener l) {
        return ConcurrentUtils.constantFuture(Collections.<Site>emptyList());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void structureAdded(StructureEvent e) {
        // A new structure starts with its sites not loaded. wereSitesLoaded reads this flag.
        sitesLoaded.put(e.getStructure(), false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void structureRemoved(StructureEvent e) {
        // All per-structure state except the id counter is dropped when a structure is removed.
        sites.remove(e.getStructure());
        sitesLoaded.remove(e.getStructure());
        lastUsedSites.remove(e.getStructure());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void structureChanged(StructureEvent e) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object save(SaveContext context) throws Exception {
        StorableSites storableSitesData = new StorableSites();
        // The current site is stored as the last used site of its structure, so it can be restored
        // on load.
        if (currentSite != null) {
            setLastUsedSite(currentSite.getStructure(), currentSite);
        }
        storableSitesData.sites = new HashMap<>();
        sites.forEach((s, sSites) -> {
            StorableStructure storableStructure = context.getStorable(s, StorableStructure.class);
            List<StorableSite> storableSites = sSites.stream().map(StorableSite::new).collect(Collectors.toList());
            storableSitesData.sites.put(storableStructure, storableSites);
        });
        
        storableSitesData.lastUsedSites = new HashMap<>();
        lastUsedSites.forEach((s, site) -> {
            final StorableStructure structure = context.getStorable(s, StorableStructure.class);
            storableSitesData.lastUsedSites.put(structure, new StorableSite(site));
        });

        // Structure keys are replaced by their storable counterparts supplied by the save context.
        storableSitesData.sitesLoaded = EntryStream.of(sitesLoaded)
                .mapKeys(s -> context.getStorable(s, StorableStructure.class))
                .toMap();

        return storableSitesData;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void load(Object data, LoadContext context) throws Exception {
        final StorableSites storableSitesObj = (StorableSites) data;
        // The whole restore runs on the event dispatch thread and blocks until it is done, so
        // listeners fired by addSite run on that thread.
        EventQueueUtils.invokeAndWait(() -> {
            removeAllSites();
            sitesIds.clear();

            // All known structures are first marked as not loaded. Saved flags below then override
            // this per structure.
            sitesLoaded.entrySet().forEach(sl -> {
                final Boolean b = sl.setValue(false);
            });

            Map<StorableStructure, List<StorableSite>> storableSites = storableSitesObj.sites;
            if (storableSites != null) {
                storableSites.forEach((storableStructure, storableStructureSites) -> {
                    final Structure structure = context.getObject(storableStructure, Structure.class);
                    if (structure == null) {
                        log.info("Sites not loaded. Structure missing " + storableStructure.name);
                        return;
                    }

                    Map<StorableSite, Site> structureSites = new HashMap<>();
                    for (StorableSite storableSite : storableStructureSites) {
                        Site site = new Site(structure, storableSite.source);
                        site.setExternalId(storableSite.externalId);
                        site.setAtoms(storableSite.getAtoms(structure));
                        site.setResidues(storableSite.getResidues(structure));
                        site.setPosition(storableSite.position);
                        structureSites.put(storableSite, site);
                        // addSite is called without loading and fires siteAdded for every restored
                        // site.
                        addSite(structure, site);
                    }

                    // A structure saved with no sites still gets an empty set, so it is
                    // distinguished from an unknown structure.
                    if (storableStructureSites.isEmpty()) {
                        sites.put(structure, new TreeSet<>());
                    }
                });
            }

            Map<StorableStructure, StorableSite> bindingSites = storableSitesObj.lastUsedSites;
            if (bindingSites != null) {

                for (Map.Entry<StorableStructure, StorableSite> lastUsedSite : bindingSites.entrySet()) {
                    Structure structure = context.getObject(lastUsedSite.getKey(), Structure.class);

                    if (structure == null) {
                        log.info("Last used sites not loaded. Structure missing " + lastUsedSite.getKey().name);
                        continue;
                    }

                    StorableSite loadedSite = lastUsedSite.getValue();
                    // A saved last-used site with neither atoms nor residues is not restored.
                    if (!loadedSite.atomIdefs.isEmpty() || !loadedSite.residueIdefs.isEmpty()) { // site may be empty
                        Site site = new Site(structure, loadedSite.source);
                        site.setExternalId(loadedSite.externalId);
                        site.setAtoms(loadedSite.getAtoms(structure));
                        site.setResidues(loadedSite.getResidues(structure));
                        site.setPosition(loadedSite.position);
                        setLastUsedSite(structure, site);
                    }
                }
            }

            // A saved structure that is missing in the context maps to null here and is stored
            // under a null key.
            if (!storableSitesObj.sitesLoaded.isEmpty()) {
                storableSitesObj.sitesLoaded.forEach((ss, loaded) -> {
                    Structure structure = context.getObject(ss, Structure.class);
                    sitesLoaded.put(structure, loaded);
                });
            }
        });
    }

    //<editor-fold defaultstate="collapsed" desc="Listenable implementation at SiteController">
    /**
     * Adds new site provider.
     *
     * @param provider The provider.
     */
    public void addSiteProvider(SiteProvider provider) {
        providers.add(provider);
    }

    /**
     * Removes site provider.
     *
     * @param provider The provider.
     */
    public void removeSiteProvider(SiteProvider provider) {
        providers.remove(provider);
    }

    /**
     * Registers new site listener.
     *
     * @param listener The listener.
     */
    public void addSiteListener(SiteListener listener) {
        siteListeners.add(listener);
    }

    /**
     * Removes site listener.
     *
     * @param listener The listener.
     */
    public void removeSiteListener(SiteListener listener) {
        siteListeners.remove(listener);
    }

    /**
     * Notifies of newly added site.
     *
     * @param site The new site.
     */
    private void fireSiteAdded(Site site) {
        for (SiteListener listener : siteListeners) {
            listener.siteAdded(site);
        }
    }

    /**
     * Notifies listeners that the site was removed.
     *
     * @param site The removed site.
     */
    private void fireSiteRemoved(Site site) {
        for (SiteListener listener : siteListeners) {
            listener.siteRemoved(site);
        }
    }

    /**
     * Notifies of current site change.
     *
     * @param site The new current site.
     */
    private void fireCurrentSiteChanged(Site site) {
        for (SiteListener listener : siteListeners) {
            listener.currentSiteChanged(site);
        }
    }
    //</editor-fold>
}
