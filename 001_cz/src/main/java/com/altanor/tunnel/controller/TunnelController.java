/*
 * Keeps the tunnel results of every loaded structure, the set of tunnels the user has made active,
 * and the shared Galrilor3Params used for new runs. Computations run through Galrilor3 or
 * NSitesConnection and fill a fresh TunnelResult. Callers then register it with the three-argument
 * addTunnelResult, which fires tunnelResultAdded to TunnelListener instances. The activation
 * methods keep activeTunnels and lastActiveTunnel in step and fire activeTunnelsChanged, and
 * lastActiveTunnel and lastActiveTunnelResult act as anchors for range selection. Structure,
 * activity and site callbacks keep the per-structure map and the params in line, while save and
 * load move results, their output directories and the active set through the workspace.
 */
package com.altanor.tunnel.controller;

import galrilor.ui.CalculationException;
import galrilor.util.FileOperations;

import com.altanor.caverapi.galrilor3.algorithms.NSitesConnection;
import com.altanor.caverapi.galrilor3.api.Galrilor3;
import com.altanor.caverapi.galrilor3.api.Galrilor3CalculationSettingsBuilder;
import com.altanor.caverapi.galrilor3.api.Galrilor3Params;
import com.altanor.caverapi.galrilor3.api.IncompleteDataException;
import com.altanor.color.Color;
import com.altanor.configuration.Configuration;
import com.altanor.core.gui.util.EventQueueUtils;
import com.altanor.core.utilities.file.ZipUtils;
import com.altanor.log.Log;
import com.altanor.sites.Site;
import com.altanor.sites.SiteController;
import com.altanor.sites.SiteListener;
import com.altanor.sites.StorableSite;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureHelper;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.controller.StorableStructure;
import com.altanor.structure.controller.StructureActivityListener;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;
import com.altanor.tunnel.model.StorableTunnel;
import com.altanor.tunnel.model.StorableTunnelResult;
import com.altanor.tunnel.model.StorableTunnelSnapshot;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;
import com.altanor.tunnel.model.TunnelSnapshot;

import cz.galrilor.workspace.LoadContext;
import cz.galrilor.workspace.SaveContext;
import cz.galrilor.workspace.WorkspaceController;
import cz.galrilor.workspace.WorkspaceListener;
import cz.galrilor.workspace.annotation.WorkspaceMember;

import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.stream.Collectors;

import one.util.streamex.StreamEx;

import org.apache.commons.io.FileUtils;
import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;
import org.openide.util.Lookup;
import org.openide.util.RequestProcessor;

/**
 * The Tunnel controller class. Controlls and stores Tunnel data. It also stores tunnel results in a data structure. 
 */
@WorkspaceMember(uuid = "c52fa9e6-e28e-4cd7-92a5-2aadfcc644c9", dependecies = {"com.altanor.loader.LoaderController"})
public class TunnelController implements StructureListener, StructureActivityListener,
		SiteListener, WorkspaceListener {

	// Logger for this controller; it records debug traces of site changes and warnings from save
	// and load.
	private final Log log = new Log(TunnelController.class);

	// The id generators start at these values, and load resets both counters back to them.
	private final static int MIN_TUNNEL_ID = 1;
	private final static int MIN_TUNNEL_RESULT_ID = 1;

	// Surrounding-residue limit passed by computeDynamicTunnels; computeTunnels passes -1 instead.
	private final static int SURROUNDING_RESIDUES_TUNNEL_LIMIT = 100;

	private StructureController structureController;
	private SiteController siteController;
	private WorkspaceController workspaceController;

	// Listeners are called in the order they were added; since this is a list, one listener added
	// twice is called twice.
	private List<TunnelListener> tunnelEventListeners;
	private List<TunnelGraphSelectionListener> tunnelGraphSelectionListeners;

	// Next id to hand out; each generate call returns the current value and then increments it.
	private int tunnelResultIdCounter;
	private int tunnelIdCounter;

	// Results per structure. structureAdded puts an empty list for each new structure and
	// structureRemoved drops the key, so a missing key means the structure is unknown here and
	// getTunnelResults returns null for it.
	private Map<Structure, List<TunnelResult>> tunnelResults;

	// Selected results; lastActiveTunnelResult is the anchor for range selection in
	// getTunnelsToActivate(TunnelResult) and is cleared when that result is deselected or removed.
	private Set<TunnelResult> activeTunnelResults;	
	private TunnelResult lastActiveTunnelResult;
	
	// Tunnels active across all results; the add, remove and set methods keep lastActiveTunnel,
	// the anchor for priority-range selection, in step with this set.
	private final Set<Tunnel> activeTunnels;
	private Tunnel lastActiveTunnel;

	// Selections read by getIncludedAtoms(); includedResidueTypes is also handed to each new
	// TunnelResult as its included items.
	private Set<String> includedResidueTypes;
	private Set<String> includedResidues;

	// Shared parameters for new computations; the property listeners attached in init keep its
	// site and the included residue types in step.
	private Galrilor3Params galrilor3Params = new Galrilor3Params();
	// Parameters each result was computed with, filled by the three-argument addTunnelResult;
	// results restored by load are registered with null.
	private Map<TunnelResult, Galrilor3Params> resultParams = new HashMap<>();

	// Output directory of the most recent run, offered as the default to the next run whose params
	// have none.
	private File lastComputationDirectory = null;

	public TunnelController() {
												
		tunnelEventListeners = new ArrayList<>();
		tunnelGraphSelectionListeners = new ArrayList<>();

		tunnelResultIdCounter = MIN_TUNNEL_RESULT_ID;
		tunnelIdCounter = MIN_TUNNEL_ID;

		tunnelResults = new HashMap<>();
		activeTunnelResults = new HashSet<>();
		activeTunnels = new HashSet<>();

		includedResidueTypes = new HashSet<>();
		includedResidues = new HashSet<>();
		
		// The three controllers must be looked up before init, which registers this object with
		// the structure and site controllers.
		workspaceController = Lookup.getDefault().lookup(WorkspaceController.class);
		structureController = Lookup.getDefault().lookup(StructureController.class);
		siteController = Lookup.getDefault().lookup(SiteController.class);

		init();
	}

	private void init() {
		// Registering here lets structureAdded and structureRemoved maintain tunnelResults and
		// lets activity changes update the end frame.
		structureController.addStructureListener(this);
		structureController.addStructureActivityListener(this);
		siteController.addSiteListener(this);

		// One listener serves both starting residues and starting atoms, so a change to either
		// rebuilds the residues and atoms of the site held by the params.
		PropertyChangeListener siteUpdater = evt -> {
			log.debug("propertyChange: " + evt);
			updateGalrilor3ParamsSite();
		};
		this.galrilor3Params.addPropertyChangeListener(Galrilor3Params.Property.startingResidues.name(), siteUpdater);
		this.galrilor3Params.addPropertyChangeListener(Galrilor3Params.Property.startingAtoms.name(), siteUpdater);
		// The tunnel window sets the included residue types on the params; they are read from here.
		this.galrilor3Params.addPropertyChangeListener(Galrilor3Params.Property.includedResidueTypes.name(),
				evt -> includedResidueTypes = galrilor3Params.getIncludedResidueTypes());
	}

	// Post-increment means the first id is MIN_TUNNEL_RESULT_ID; ids are not reused after a
	// removal until load resets the counter.
	public int generateTunnelResultId() {
		return tunnelResultIdCounter++;
	}

	// Same scheme as result ids, starting at MIN_TUNNEL_ID.
	public int generateTunnelId() {
		return tunnelIdCounter++;
	}

	// Called only from load, together with the result id reset.
	private void resetTunnelIdGenerator() {
		tunnelIdCounter = MIN_TUNNEL_ID;
	}

	private void resetTunnelResultIdGenerator() {
		tunnelResultIdCounter = MIN_TUNNEL_RESULT_ID;
	}
	// --------------------------------------------------------------------------------------

	public boolean hasTunnels(Structure structure) {

		// An unknown structure has no list and yields false, and so does a structure whose results
		// all hold zero tunnels.
		List<TunnelResult> results = this.tunnelResults.get(structure);
		if (results != null) {
			for (TunnelResult result : results) {
				if (!result.getTunnels().isEmpty()) {
					return true;
				}
			}

		}

		return false;
	}

	public List<TunnelResult> getTunnelResults(Structure structure) {
		// Returns the live list, not a copy, or null for a structure with no entry.
		return this.tunnelResults.get(structure);
	}

	public TunnelResult getFirstActiveTunnelResult() {
		// HashSet keeps no order, so the first result is whichever one the iterator meets first,
		// not the earliest one added.
		if (activeTunnelResults.isEmpty()) {
			return null;
		} else {
			return activeTunnelResults.iterator().next();
		}
	}

	public List<TunnelResult> getTunnelResultsByName(Structure structure, String name) {
		List<TunnelResult> results = new ArrayList<>();
		if (this.tunnelResults.containsKey(structure)) {
			for (TunnelResult tr : this.tunnelResults.get(structure)) {
				// The comparison ignores case, so Run1 and RUN1 both match; name must not be null.
				if (tr.getName().toLowerCase().equals(name.toLowerCase())) {
					results.add(tr);
				}
			}
		}

		return results;
	}

	public void addTunnelResult(Structure structure, TunnelResult tunnelResult) {
		// Creates the list lazily for a structure with no entry yet; this overload fires no event
		// and records no params.
		if (this.tunnelResults.get(structure) == null) {
			this.tunnelResults.put(structure, new ArrayList<>());
		}

		this.tunnelResults.get(structure).add(tunnelResult);
	}

	public Set<String> getIncludedResidueTypes() {
		return includedResidueTypes;
	}

	public void setIncludedResidueTypes(Set<String> includedResidueTypes) {
		this.includedResidueTypes = includedResidueTypes;
	}

	public Set<String> getIncludedResidues() {
		return includedResidues;
	}

	public void setIncludedResidues(Set<String> includedResidues) {
		this.includedResidues = includedResidues;
	}

	/**
	 * Get atoms attached to already included items
	 * 
	 * @return set of atoms within included items
	 */
	public Set<Atom> getIncludedAtoms() {
		// Union of two selections taken from the current site's structure: one by residue types
		// and one by single residues. Because an empty selection falls back to all protein
		// residues, an empty includedResidues set adds every protein atom. A current site is
		// required.
		Set<Atom> atoms = getIncludedAtoms(this.siteController.getCurrentSite().getStructure(), this.includedResidueTypes);
		atoms.addAll(getIncludedAtoms(this.siteController.getCurrentSite().getStructure(), this.includedResidues));

		return atoms;
	}

	public static Set<Atom> getIncludedAtoms(Structure structure, Set<String> residueTypes) {
		// Returns a new set built residue by residue. With an empty selection, every non-solvent
		// residue that Chemistry recognises is taken. Otherwise a residue whose chain sequence
		// identifier is listed is taken whole, and the remaining residues are checked against each
		// entry in turn.
		Set<Atom> atoms = new HashSet<>();
		// Collect atoms attached to included items
		for (Residue residue : structure.getResidues()) {
			// Example: with an empty set an amino acid is taken, but a water or a ligand falls
			// through to the loop, which has nothing to iterate, so neither is taken.
			if (residueTypes.isEmpty() && !residue.isSolvent()
					&& Chemistry.verifyResidue(residue.getIdentifier())) { // Include all protein residues by default
				atoms.addAll(residue.getAtoms());
			} else if (residueTypes.contains(residue.getChainSequenceIdef()))
				atoms.addAll(residue.getAtoms());
			else {
				for (String item : residueTypes) {
					// An entry containing AA anywhere selects every recognised protein residue,
					// HOH selects every solvent residue, and any other entry matches residues
					// whose identifier equals it exactly.
					if (item.contains("AA")) {
						if (!residue.isSolvent() && Chemistry.verifyResidue(residue.getIdentifier())) {
							atoms.addAll(residue.getAtoms());
						}
					} else if (item.equals("HOH")) {
						if (residue.isSolvent()) {
							atoms.addAll(residue.getAtoms());
						}
					} else if (residue.getIdentifier().equals(item))
					{
						atoms.addAll(residue.getAtoms());
					}
				}
			}
		}
		return atoms;
	}

	public static Set<Atom> getIncludedAtoms(TunnelResult tunnel) {
		// Uses the structure of the result's binding site and the items stored with the result,
		// not the controller's current selection.
		return getIncludedAtoms(tunnel.getBindingSite().getStructure(), tunnel.getIncludedItems());
	}

	public void computeTunnelResidues(Structure structure, TunnelResult result)
			throws CalculationException, IOException, Exception {
		// The surrounding-residues output is written into the result's existing computation
		// directory.
		Galrilor3 c3 = new Galrilor3();

		// output directory of the computation
		File outputDir = result.getComputationDirectory();

		c3.computeSurroundingResiduesFile(structure, outputDir);
	}

	public void computeBottlenecks(Structure structure, TunnelResult result)
			throws IncompleteDataException, CalculationException, IOException, Exception {
				
		// output directory of the computation
		File outputDir = result.getComputationDirectory();
		File externalConfig = result.getExternalConfigFile();
		Galrilor3 c3 = new Galrilor3();
		// An external configuration file, when the result has one, goes to the bottleneck
		// computation; otherwise the default call is used.
		if (externalConfig != null) {
			c3.computeBottlenecksFile(structure, outputDir, externalConfig);
		} else {
			c3.computeBottlenecksFile(structure, outputDir);			
		}
	}

	/**
	 * Runs tunnel computation for specified run.
	 * 
	 * @param result
	 * @param structure
	 * @param snapIds
	 * @param params
	 * @return 
	 * @throws CalculationException
	 * @throws IOException
	 * @throws Exception
	 */
	public boolean runGalrilor3Computation(TunnelResult result, Structure structure, List<Integer> snapIds, Galrilor3Params params, 
		int surroundingResiduesTunnelLimit, boolean saveVisualizationTrajectory) throws CalculationException, IOException, Exception {

		// prepare inout data
		// - source file names for snapshots in a structure
		SortedMap<Integer,File> sources = getSnapshotSources(structure, snapIds);
		// Records the source file name for each snapshot id on the result before the run starts.
		sources.forEach((sid, file) -> result.addFilename(sid, file.getName()));

		// - update last computation directory
		if (params.getLastComputationDir() == null) {
			// Params without a directory inherit the one from the previous run through this
			// controller; after the run, the params' directory is stored back so the next run
			// starts there.
			params.setLastComputationDir(lastComputationDirectory);
		}

		// CALL COMPUTATION ----------------------------------------------------------------------
		Galrilor3 c3 = new Galrilor3();
		// Returns whether the computation reports surrounding residues; the limit and the
		// trajectory flag are passed through unchanged.
		boolean surrounding = c3.compute(result, structure, new ArrayList<File>(sources.values()), snapIds, params, 
										 surroundingResiduesTunnelLimit, saveVisualizationTrajectory);
		// ---------------------------------------------------------------------------------------

		// - store the computation directory for next use
		lastComputationDirectory = params.getLastComputationDir();

		return surrounding;
	}

	/**
	 * Returns source files for snapshots within a structure, keyed by snapshot id.
	 */
	public static SortedMap<Integer,File> getSnapshotSources(Structure structure, List<Integer> snapshotIds)
	{
		// TreeMap keeps entries in ascending snapshot id, so the file list built from its values
		// in runGalrilor3Computation follows id order.
		SortedMap<Integer,File> sources = new TreeMap<>();
		
		for (Integer sid : snapshotIds) 
		{
			String filename = structure.getSourceFileName(sid);
			// The lookahead keeps a final zero, so 007 becomes 7 and 000 becomes 0, and a name
			// made only of zeros never becomes empty here.
			filename = filename.replaceFirst("^0+(?!$)", ""); 	// strip leading zeros
			
			if (filename.equals(""))
			{
				// without a source file name, the structure itself names the source
				filename = structure.toString();
				sources.put(sid, new File(filename));
			}
			else
			{
				// file name is not empty, the source file is available in structure sources
				sources.put(sid, structure.getSources().get(sid));
			}			
		}
		return sources;
	}
	
	public TunnelResult computePores(Structure structure, List<Site> sites, int trId, Galrilor3Params params, String pdbCode)
			throws CalculationException, IOException, Exception {
		// The result takes the current site as its binding site and the current included residue
		// types as its included items.
		TunnelResult result = new TunnelResult(trId, this.siteController.getCurrentSite(), this.includedResidueTypes);

		List<Color> colors = new ArrayList<>();
		// One colour per site, all green, so colours and sites line up by index.
		for (int i = 0; i < sites.size(); i++) {
			colors.add(Color.GREEN);
		}
		NSitesConnection conn = new NSitesConnection(structure);
		// NSitesConnection fills the result in place; the result is not registered here, so the
		// caller must add it.
		conn.computeConnection(sites, colors, params, result);

		return result;
	}

	public GalrilorResult computeTunnels(Structure structure, int tunnelResultId, Galrilor3Params params) 
							throws CalculationException, IOException, Exception {

		// Binding site and included items are taken from the current controller state, as in
		// computePores.
		TunnelResult tr = new TunnelResult(tunnelResultId, this.siteController.getCurrentSite(), this.includedResidueTypes);

		// Galrilor 3 computation
		boolean useGalrilor3 = true;
		if (useGalrilor3)
		{			
			// run computation on the first frame only
			List<Integer> frameIds = new ArrayList<>();
			// Only frame 0 is computed, with limit -1 and no trajectory visualisation.
			frameIds.add(0);
			runGalrilor3Computation(tr, structure, frameIds, params, -1, false);
		}
		
		// The surrounding flag is reported as true whatever the computation returned.
		return new GalrilorResult(tr, true);
	}

	public GalrilorResult computeDynamicTunnels(Structure structure, int tunneResultId, List<Integer> frameNumbers, Galrilor3Params params, boolean saveTrajectoryVisualization) 
							throws CalculationException, IOException, Exception {
				
		TunnelResult tr = new TunnelResult(tunneResultId, this.siteController.getCurrentSite(), this.includedResidueTypes);

		// New Galrilor 3 computation
		boolean surrouding = runGalrilor3Computation(tr, structure, frameNumbers, params, SURROUNDING_RESIDUES_TUNNEL_LIMIT, saveTrajectoryVisualization);

		// Unlike computeTunnels, the surrounding flag comes from the computation, which ran with
		// SURROUNDING_RESIDUES_TUNNEL_LIMIT.
		return new GalrilorResult(tr, surrouding);
	}
	
	public void addTunnelResult(Structure structure, TunnelResult result, Galrilor3Params params) {
		// The result and its params are stored before the event fires, so listeners handling
		// tunnelResultAdded can already find both through the getters.
		addTunnelResult(structure, result);
		resultParams.put(result, params);
		fireTunnelResultAdded(structure, result, null, params);

	}

	public void refreshTunnelResult(Structure structure, TunnelResult result, Galrilor3Params params) {
		
		// Fires refreshTunnelResultEvent only; the stored results and params are left unchanged.
		fireRefreshTunnelResult(structure, result, null, params);

	}
	
	public Galrilor3Params getParams() {
		return galrilor3Params;
	}

	public Set<String> getBindingSiteResidues()	{
		// Reads the starting residues from the shared params rather than from any site.
		return galrilor3Params.getStartingResidues();
	}
	
	public Galrilor3Params getParams(TunnelResult result) {
		return resultParams.get(result);
	}

	public void removeTunnelResult(Structure structure, TunnelResult result) {
		// Nothing happens and no event fires for a structure without an entry. Active tunnels of
		// the result are deactivated one by one, each firing activeTunnelsChanged, before
		// tunnelResultRemoved fires.
		if (this.tunnelResults.get(structure) != null) {
			this.tunnelResults.get(structure).remove(result);
			for (Tunnel tunnel : result.getTunnels()) {
				if (activeTunnels.contains(tunnel)) {
					removeActiveTunnel(tunnel);
					if (resultParams.containsKey(result)) {
						resultParams.remove(result);
					}

					if (lastActiveTunnel == tunnel) {
						lastActiveTunnel = null;
					}
				}
			}

			// Clears the range-selection anchor so it never points at a removed result.
			if (lastActiveTunnelResult == result) {
				lastActiveTunnelResult = null;
			}

			fireTunnelResultRemoved(structure, result, null);
		}
	}
	
	// remove tunnel results for all input structures
	public void removeTunnelResults(Set<Structure> structures)
	{
		for (Structure structure : structures)
		{
			removeTunnelResults(structure);
		}
	}
	public void removeTunnelResults(Structure structure) {
		if (this.tunnelResults.get(structure) != null) {
			// Iterates a copy because removeTunnelResult removes from the live list; iterating
			// that list directly would throw ConcurrentModificationException.
			List<TunnelResult> resultsToRemove = new ArrayList<>(this.tunnelResults.get(structure));
			for (TunnelResult tunnelResult : resultsToRemove) {
				removeTunnelResult(structure, tunnelResult);
				// Drops any params left for the result, since removeTunnelResult drops them only
				// when one of its tunnels was active.
				if (resultParams.containsKey(tunnelResult)) {
					resultParams.remove(tunnelResult);
				}
			}
		}
	}

	public Set<TunnelResult> getActiveTunnelResults() {
		// Returns the live set; changes made through it bypass the anchor and fire no events.
		return this.activeTunnelResults;
	}

	public Set<TunnelResult> getTunnelResults()	{
		// Flattens every structure's list into a new set, so duplicates collapse and order is
		// lost.
		Set<TunnelResult> results = new HashSet<>(); 
		for (List<TunnelResult> ress : this.tunnelResults.values()) {
			results.addAll(ress);
		}
		return results;	
	}

	public void addActiveTunnelResult(TunnelResult result) {
		activeTunnelResults.add(result);
		// The most recently added result becomes the anchor for range selection.
		lastActiveTunnelResult = result;
	}

	public void removeActiveTunnelResult(TunnelResult result) {
		activeTunnelResults.remove(result);
		// The anchor is cleared only when the removed result was the anchor.
		if (lastActiveTunnelResult == result) {
			lastActiveTunnelResult = null;
		}
	}

	public boolean tunnelExists(Tunnel tunnel) {

		// Looks only in the list of the tunnel's own structure.
		List<TunnelResult> results = this.tunnelResults.get(tunnel.getStructure());
		if (results == null) {
			return false;
		} else {
			for (TunnelResult result : results) {
				if (result.getTunnels().contains(tunnel)) {
					return true;
				}
			}
		}

		return false;
	}

	public void removeTunnel(Structure structure, TunnelResult result, Tunnel tunnel) {

		// The tunnel leaves the result and the active set before tunnelRemoved fires. Once the
		// result's count reaches zero, the result is removed last, which fires
		// tunnelResultRemoved.
		result.removeTunnel(tunnel);
		if (activeTunnels.contains(tunnel)) {
			removeActiveTunnel(tunnel);
			if (lastActiveTunnel == tunnel) {
				lastActiveTunnel = null;
			}
		}
		fireTunnelRemoved(structure, result, tunnel);

		if (result.getTunnelCount() == 0) {
			removeTunnelResult(structure, result);
		}

	}

	public void removeTunnel(Tunnel tunnel) {

		// Same steps as the three-argument overload, with the result and structure taken from the
		// tunnel itself.
		TunnelResult result = tunnel.getTunnelResult();

		result.removeTunnel(tunnel);
		if (activeTunnels.contains(tunnel)) {
			removeActiveTunnel(tunnel);
			if (lastActiveTunnel == tunnel) {
				lastActiveTunnel = null;
			}
		}
		Structure structure = tunnel.getStructure();
		fireTunnelRemoved(structure, result, tunnel);

		if (result.getTunnelCount() == 0) {
			removeTunnelResult(structure, result);
		}
	}

	public Set<Tunnel> getActiveTunnels() {
		return activeTunnels;
	}	
	
	public int getActiveTunnelCount() {
		return activeTunnels.size();
	}

	public boolean hasActiveTunnels() {
		return !this.activeTunnels.isEmpty();
	}

	public boolean isActive(Tunnel tunnel) {
		return this.activeTunnels.contains(tunnel);
	}

	public Set<Tunnel> getActiveTunnels(TunnelResult result) {
		Set<Tunnel> selectedTunnels = new HashSet<>();
		for (Tunnel t : activeTunnels) {
			if (t.getTunnelResult().equals(result)) {
				selectedTunnels.add(t);
			}
		}
		return selectedTunnels;
	}

	public Tunnel getFirstActiveTunnel() {
		// Requires at least one active tunnel; on an empty set Optional.get throws
		// NoSuchElementException. HashSet order decides which tunnel counts as first.
		return activeTunnels.stream().findFirst().get();
	}

	public void addActiveTunnels(TunnelResult result) {
		// Adds every tunnel of the result and makes its last listed tunnel the anchor, so the
		// result must hold at least one tunnel. A single event fires for the whole result, with no
		// single tunnel named.
		activeTunnels.addAll(result.getTunnels());
		lastActiveTunnel = result.getTunnels().get(result.getTunnelCount() - 1);
		fireActiveTunnelsChangedEvent(result, null);
	}

	public void setActiveTunnels(TunnelResult result) {
		// Clears without an event of its own; addActiveTunnels fires the only event.
		activeTunnels.clear();
		addActiveTunnels(result);
	}

	public void addActiveTunnel(Tunnel tunnel) {
		// Tunnels that are already active are ignored: the anchor does not move and no event
		// fires.
		if (!activeTunnels.contains(tunnel)) {
			activeTunnels.add(tunnel);
			lastActiveTunnel = tunnel;
			fireActiveTunnelsChangedEvent(tunnel.getTunnelResult(), tunnel);
		}
	}

	public void addActiveTunnels(Collection<Tunnel> tunnels) {
		for (Tunnel tunnel : tunnels) {
			addActiveTunnel(tunnel);
			// Each tunnel becomes the anchor in turn, including ones already active, so the anchor
			// ends on the last tunnel in iteration order; events fire only for newly added
			// tunnels.
			lastActiveTunnel = tunnel;
		}
	}

	public void setActiveTunnel(Tunnel tunnel) {
		// Replaces the whole selection with one tunnel and fires one event naming it, even if that
		// tunnel was the only active one already.
		activeTunnels.clear();
		this.activeTunnels.add(tunnel);
		lastActiveTunnel = tunnel;
		fireActiveTunnelsChangedEvent(tunnel.getTunnelResult(), tunnel);
	}

	public void removeActiveTunnel(Tunnel tunnel) {
		// The event fires even when the tunnel was not active.
		activeTunnels.remove(tunnel);
		if (tunnel == lastActiveTunnel) {
			lastActiveTunnel = null;
		}
		fireActiveTunnelsChangedEvent(tunnel.getTunnelResult(), tunnel);
	}

	public void removeActiveTunnels(TunnelResult result) {
		for (Tunnel tunnel : result.getTunnels()) {
			activeTunnels.remove(tunnel);
			if (tunnel == lastActiveTunnel) {
				lastActiveTunnel = null;
			}
		}
		// One event with null result and tunnel follows all the removals, instead of one event per
		// tunnel.
		fireActiveTunnelsChangedEvent(null, null);
	}

	public void setActiveTunnels(Structure structure) {
		// Clears silently, then each added tunnel fires its own event; the structure must have an
		// entry, since its list is iterated directly.
		activeTunnels.clear();
		for (TunnelResult result : getTunnelResults(structure))
			for (Tunnel tunnel : result.getTunnels()) {
				addActiveTunnel(tunnel);
			}
	}

	public void removeActiveTunnels(Structure structure) {
		// Fires one event per tunnel of the structure, whether it was active or not.
		for (TunnelResult result : getTunnelResults(structure))
			for (Tunnel tunnel : result.getTunnels()) {
				removeActiveTunnel(tunnel);
			}
	}

	public void setAllTunnelsActive() {
		// Walks every structure the structure controller knows; each needs an entry in
		// tunnelResults, which structureAdded provides.
		for (Structure structure : this.structureController.getStructures()) {
			for (TunnelResult tr : this.getTunnelResults(structure)) {
				for (Tunnel t : tr.getTunnels()) {
					this.addActiveTunnel(t);
				}
			}
		}
	}

	public void invertSelection() {
		for (Structure structure : this.structureController.getStructures()) {
			for (TunnelResult tr : this.getTunnelResults(structure)) {
				for (Tunnel t : tr.getTunnels()) {
					// Toggles each tunnel; every toggle fires its own event and moves or clears
					// the anchor.
					if (this.activeTunnels.contains(t)) {
						this.removeActiveTunnel(t);
					} else {
						this.addActiveTunnel(t);
					}
				}
			}
		}
	}

	public void clearActiveTunnels() {
		// A single event with null result and null tunnel signals a full clear.
		activeTunnels.clear();
		lastActiveTunnel = null;
		fireActiveTunnelsChangedEvent(null, null);
	}

	public Tunnel getLastActiveTunnel() {
		return lastActiveTunnel;
	}

	public void setLastActiveTunnel(Tunnel lastActiveTunnel) {
		// Sets the anchor without touching the active set or firing events.
		this.lastActiveTunnel = lastActiveTunnel;
	}

	public String getToolTipText(TunnelResult result) {

		// Builds HTML for a tooltip; the binding site's defining items are shown when present,
		// otherwise its position.
		String toolTipText = "<html>";
		toolTipText += "<b><i>Computation result</i> #" + result.getId() + "</b><br>";
		if (result.getComputationDirectory() != null) {
			toolTipText += "<i>Computational directory: </i>" + result.getComputationDirectory().getAbsolutePath()
					+ "<br>";
		}
		if (result.getBindingSite().getDefiningItemsDescription() != null) {
			toolTipText += "<i>Defining items: </i>" + result.getBindingSite().getDefiningItemsDescription() + "<br>";
		} else {
			toolTipText += "<i>Position coordinates: </i>" + result.getBindingSite().getPositionDescription() + "<br>";
		}
		toolTipText += "<i>Items included into computation: </i>";
		String includedItems = "";
		
		if (result.getIncludedItems() != null) {
						
			for (String item : result.getIncludedItems()) {
				// An AA entry in any case is shown as 20_AA. Example: items AA and HOH give 20_AA,
				// HOH, with a trailing separator that the trim below removes to leave 20_AA, HOH.
				if (item.toUpperCase().equals("AA"))
				{
					includedItems += "20_AA, ";
				} else {
					includedItems += item + ", ";
				}
			}
		}

		// Drops the trailing comma and space; an empty list stays empty.
		if (includedItems.length() > 1) {
			includedItems = includedItems.substring(0, includedItems.length() - 2);
		}

		toolTipText += includedItems + "<br>";
		if (result.getGalrilor3SettingsData() != null) {
			// Settings are parsed from the stored data only to show shell depth, shell radius and
			// sparsity.
			Galrilor3Params params = Galrilor3CalculationSettingsBuilder
					.convert(Galrilor3CalculationSettingsBuilder.read(result.getGalrilor3SettingsData()));
			toolTipText += "<i>Shell depth: </i>" + params.getShellDepth() + "<br>";
			toolTipText += "<i>Shell radius: </i>" + params.getShellRadius() + "<br>";
			toolTipText += "<i>Sparsity: </i>" + params.getSparsity() + "<br>";
		}
		toolTipText += "</html>";
		return toolTipText;
	}

	public String getToolTipText(Tunnel tunnel) {
		String toolTipText = "<html>";
		// Shows the tunnel and the result it belongs to, using their toString forms.
		toolTipText += "<b><i>Tunnel</i> " + tunnel.toString() + "</b> at "
				+ tunnel.getTunnelResult().toString() + "<br>";
		toolTipText += "</html>";
		return toolTipText;
	}

	/* -----------------------------------------------------------------------------------
	 |  LISTENERS	
	 ----------------------------------------------------------------------------------- */

	public void addTunnelEventListener(TunnelListener el) {
		// No duplicate check is made; removal takes out one occurrence.
		this.tunnelEventListeners.add(el);
	}

	public void removeTunnelEventListener(TunnelListener el) {
		this.tunnelEventListeners.remove(el);
	}

	public void addTunnelGraphSelectionListener(TunnelGraphSelectionListener listener) {
		this.tunnelGraphSelectionListeners.add(listener);
	}

	public void removeTunnelGraphSelectionListener(TunnelGraphSelectionListener listener) {
		this.tunnelGraphSelectionListeners.remove(listener);
	}
	
	private void fireTunnelResultAdded(Structure structure, TunnelResult result, TunnelSnapshot tunnel, Galrilor3Params params) {

		// The event is built only when someone listens; the snapshot argument is not used and the
		// event carries null in its place.
		if (!tunnelEventListeners.isEmpty()) {
			TunnelEvent event = new TunnelEvent(this, structure, result, null, params);
			for (int i = 0; i < tunnelEventListeners.size(); i++) {
				tunnelEventListeners.get(i).tunnelResultAdded(event);
			}
		}
	}	
	
	private void fireRefreshTunnelResult(Structure structure, TunnelResult result, TunnelSnapshot tunnel, Galrilor3Params params) {

		if (!tunnelEventListeners.isEmpty()) {
			TunnelEvent event = new TunnelEvent(this, structure, result, null, params);
			for (int i = 0; i < tunnelEventListeners.size(); i++) {
				tunnelEventListeners.get(i).refreshTunnelResultEvent(event);
			}
		}
	}
	
	private void fireTunnelResultRemoved(Structure structure, TunnelResult result, Tunnel tunnel) {

		if (!tunnelEventListeners.isEmpty()) {
			// Removal events carry null params.
			TunnelEvent event = new TunnelEvent(this, structure, result, tunnel, null);
			for (int i = 0; i < tunnelEventListeners.size(); i++) {
				tunnelEventListeners.get(i).tunnelResultRemoved(event);
			}
		}
	}

	private void fireTunnelRemoved(Structure structure, TunnelResult result, Tunnel tunnel) {

		if (!tunnelEventListeners.isEmpty()) {
			TunnelEvent event = new TunnelEvent(this, structure, result, tunnel, null);
			for (int i = 0; i < tunnelEventListeners.size(); i++) {
				tunnelEventListeners.get(i).tunnelRemoved(event);
			}
		}
	}

	public void fireActiveTunnelsChangedEvent(TunnelResult result, Tunnel tunnel) {

		if (!tunnelEventListeners.isEmpty()) {
			// Active-set events carry no structure.
			TunnelEvent event = new TunnelEvent(this, null, result, tunnel, null);
			for (int i = 0; i < tunnelEventListeners.size(); i++) {
				tunnelEventListeners.get(i).activeTunnelsChanged(event);
			}
		}
	}

	public void fireActiveTunnelSetsChanged() {
		// Notifies without an event object.
		for (TunnelListener tunnelListener : tunnelEventListeners) {
			tunnelListener.activeTunnelSetsChanged();
		}
	}

	public void fireTunnelAddedToGraphEvent(Structure structure, TunnelResult result, Tunnel tunnel) {

		// Graph selection events go to the separate graph listener list, not to TunnelListener
		// instances.
		if (!tunnelGraphSelectionListeners.isEmpty()) {
			TunnelEvent event = new TunnelEvent(this, structure, result, tunnel, null);
			for (TunnelGraphSelectionListener l : tunnelGraphSelectionListeners) {
				l.tunnelAddedToGraph(event);
			}
		}
	}

	public void fireTunnelRemovedFromGraphEvent(Structure structure, TunnelResult result, Tunnel tunnel) {

		if (!tunnelGraphSelectionListeners.isEmpty()) {
			TunnelEvent event = new TunnelEvent(this, structure, result, tunnel, null);
			for (TunnelGraphSelectionListener l : tunnelGraphSelectionListeners) {
				l.tunnelRemovedFromGraph(event);
			}
		}
	}
    
	@Override
    public Object save(SaveContext context) throws Exception {
		// Works in two passes. First, result directories are copied and zipped into the workspace
		// data. Then every result becomes a storable, and only results without a directory keep
		// their snapshots in it, since the others are rebuilt from their files on load.
		final StorableTunnels storableTunnels = new StorableTunnels();

		// Results that have a computation directory, taken from structures with at least one
		// tunnel.
		final Set<TunnelResult> galrilor3Results = this.structureController.getStructures().stream()
				.filter(s -> hasTunnels(s)).flatMap(s -> this.getTunnelResults(s).stream())
				.filter(tr1 -> tr1.getComputationDirectory() != null).collect(Collectors.toSet());
		final File tmpGalrilor3DataDir = workspaceController.createTempDirectory("data");
		final Map<TunnelResult, File> galrilor3OutDirs = StreamEx.of(galrilor3Results).mapToEntry(tr1 -> {
			String structureName = tr1.getStructure().getName();

			File outDir = tr1.getComputationDirectory();

			Configuration cfg = Lookup.getDefault().lookup(Configuration.class);
			// Target for the stored path only; the copy itself goes into the temporary data
			// directory.
			File galrilor3Dir = new File((String) cfg.getParameter("GALRILOR_HOME_DIR"), "galrilor3");

			String outDirName = outDir.getName();
			// A directory whose name already contains the structure name keeps that name; any
			// other directory gets a fresh name from getUniqueOutDirName.
			if (!outDirName.contains(structureName)) {
				// the output directory is not named after the structure, so a unique name is generated for it
				outDirName = Galrilor3.getUniqueOutDirName(structureName);	
			}

			// A failed copy is logged and does not stop the save; the mapped path is returned
			// either way.
			File tmpOutDir = FileOperations.safeSub(tmpGalrilor3DataDir, outDirName);
			try {
				FileUtils.copyDirectory(outDir, tmpOutDir);
			} catch (IOException ex) {
				log.error("Failed to save tunnels " + tr1.getName() + " in structure " + structureName, ex);
			}
			// The stored path is GALRILOR_HOME_DIR/galrilor3/<name>, the same place load rebuilds the
			// directory from.
			return new File(galrilor3Dir, outDirName);
		}).toMap();
		// Zips only when at least one result has a computation directory.
		if (!galrilor3Results.isEmpty()) {
			ZipUtils.zipFolder(workspaceController.getTempDataFolder(), tmpGalrilor3DataDir, false);
		}

		// Keyed by identity so each live Tunnel maps to the storable made for it, which is how the
		// active set is stored below.
		Map<Tunnel, StorableTunnel> tunnelsContext = new IdentityHashMap<>();

		storableTunnels.tunnels = new HashMap<>();
        for (Map.Entry<Structure, List<TunnelResult>> structureResults : this.tunnelResults.entrySet()) {
            StorableStructure storableStructure = context.getStorable(structureResults.getKey(), StorableStructure.class);
            List<StorableTunnelResult> storableResults = new ArrayList<>();

            for (TunnelResult tr : structureResults.getValue()) {
                StorableTunnelResult str = new StorableTunnelResult(tr);
				// Null for results without a computation directory, since the map covers only
				// those with one.
				str.computationDirectory = galrilor3OutDirs.get(tr);
				
				str.bindingSite = new StorableSite(tr.getBindingSite());;				

                for (Tunnel t : tr) {
                    StorableTunnel st = new StorableTunnel(t);

					// Snapshots are stored only for results with no computation directory; the
					// others get their tunnels back from their files on load.
					if (tr.getComputationDirectory() == null) {
						for (TunnelSnapshot ts : t) {
							st.tunnelSnapshots.add(new StorableTunnelSnapshot(ts));
						}
					}

                    str.tunnels.add(st);
                    tunnelsContext.put(t, st);
                    // Registers each live object with its storable in the save context.
                    context.addStorable(t, st);
                }

                storableResults.add(str);
                context.addStorable(tr, str);
            }

            storableTunnels.tunnels.put(storableStructure, storableResults);
		}
		
		// The configuration data saved here is written back by Galrilor3.saveConfig at the end of
		// load.
		storableTunnels.galrilorConfig = Galrilor3.getConfigData();

		storableTunnels.activeTunnels = new HashSet<>();
        for (Tunnel tunnel : this.getActiveTunnels()) {
            // Looked up by identity; an active tunnel not held in any result yields null here.
            StorableTunnel storableTunnel = tunnelsContext.get(tunnel);
            storableTunnels.activeTunnels.add(storableTunnel);
        }

        return storableTunnels;
    }

	@Override
	public void load(Object data, LoadContext context) throws Exception {
		final StorableTunnels storableTunnels = (StorableTunnels) data;

		// Counters restart so reloaded results are numbered from MIN_TUNNEL_RESULT_ID; each result
		// gets a new id rather than its stored one.
		resetTunnelResultIdGenerator();
		resetTunnelIdGenerator();

		// Runs on the event dispatch thread and waits, so results, events and active tunnels are
		// all in place before saveConfig below runs.
		EventQueueUtils.invokeAndWait(() -> {
			Configuration c = Lookup.getDefault().lookup(Configuration.class);
			File galrilor3Dir = new File((String) c.getParameter("GALRILOR_HOME_DIR"), "galrilor3");

			Map<StorableTunnel, Tunnel> tunnelsContext = new IdentityHashMap<>();
			for (Map.Entry<StorableStructure, List<StorableTunnelResult>> strs : storableTunnels.tunnels.entrySet()) {

				Structure structure = context.getObject(strs.getKey(), Structure.class);
				// Results of structures the workspace did not restore are skipped and logged.
				if (structure == null) {
					log.info("Tunnels not loaded. Missing structure " + strs.getKey().name);
					continue;
				}

				//
				// Storable instances are loaded into TunnelResult objects
				//

				for (StorableTunnelResult str : strs.getValue()) {

					//
					// Create Site instance for a loaded TunnelResult object
					//

					StorableSite storableSite = str.bindingSite;

					// Rebuilds the binding site from its stored source, atoms, residues and
					// position.
					Site site = new Site(structure, storableSite.source);
					
					storableSite.getAtoms(structure).forEach(site::addAtom);
					storableSite.getResidues(structure).forEach(site::addResidue);
					site.setPosition(storableSite.position);
					
					TunnelResult tr = new TunnelResult(generateTunnelResultId(), site, str.includedItems);
					tr.setName(str.name);
					tr.setGalrilor3ConfigData(str.galrilor3ConfigData);					
					tr.setComputationDirectory(str.computationDirectory);


					// Only the directory name is kept. The path is rebuilt under
					// GALRILOR_HOME_DIR/galrilor3, where save points stored results.
					if (tr.getComputationDirectory() != null) {
						// Example: a stored path ending in galrilor3/run1 under another home
						// becomes run1 under this machine's GALRILOR_HOME_DIR/galrilor3.
						File localCompDirectory = new File(galrilor3Dir, tr.getComputationDirectory().getName());
						tr.setComputationDirectory(localCompDirectory);
					}
					tr.setExternalConfigFile(str.externalConfigFile);
					tr.setFilenames(str.filenames);
					tr.setLoadedFrames(str.loadedFrames);
									

					boolean galrilor3Reloaded = false;
					// For tunnel results computed by GALRILOR 3,
					// reload the tunnels from the GALRILOR 3 outputs.

					if (str.computationDirectory != null) {
						Galrilor3 c3 = new Galrilor3();
						try {
							// Reload reads from the relocated path set above.
							c3.reload(structure, tr.getComputationDirectory(), tr);
							// A reload counts only when it yields at least as many tunnels as were
							// stored; fewer tunnels, or an exception, means the stored tunnels are
							// used instead.
							if (tr.getTunnelCount() >= str.tunnels.size()) {
								galrilor3Reloaded = true;
							} else {
								log.warn("Could not reload GALRILOR 3 results. Structure name changed?");
							}
						} catch (Exception ex) {
							log.warn("Could not reload GALRILOR 3 results. " + ex.getMessage());
						}
					}

					// When the reload found more tunnels than were stored, tunnels whose name
					// matches no stored tunnel are dropped, so tunnels removed before saving do
					// not come back.
					if (tr.getTunnelCount() > str.tunnels.size()) {
						tr.getTunnels().removeIf(t -> str.tunnels
								.stream().noneMatch(st -> st.name.equals(t.getName())));
					}

					// Builds the tunnels from the storable, with their stored names, priorities
					// and snapshots, including spheres and gates.
					if (!galrilor3Reloaded) {
						//
						// Storable tunnels are loaded into Tunnel objects
						//

						for (StorableTunnel st : str.tunnels) {
							
							// The tunnel id comes from storage, not from generateTunnelId, so the
							// id map below can match stored and live tunnels.
							Tunnel tunnel = new Tunnel(st.id, st.mergedTunnelsPriorities);
							tunnel.setPriority(st.priority);
							tunnel.setName(st.name);

							for (StorableTunnelSnapshot sts : st.tunnelSnapshots) {
								TunnelSnapshot snapshot = new TunnelSnapshot(sts.id, sts.snapshotId);
								sts.spheres.forEach(snapshot::addSphere);
								sts.gates.forEach(snapshot::addGate);
								
								snapshot.setName(sts.name);
								snapshot.setFilename(sts.filename);
								
								tunnel.addTunnelSnapshot(snapshot);								
							}
							
							tr.addTunnel(tunnel);
						}
					}

					// The id map links each stored tunnel to its live one, whether reloaded or
					// rebuilt; stored tunnels with no match are logged and cannot be restored as
					// active.
					Map<Integer, Tunnel> tunnels = new HashMap<>();
					for (Tunnel t : tr) {
						tunnels.put(t.getId(), t);
					}

					for (StorableTunnel st : str.tunnels) {
						Tunnel tunnel = tunnels.get(st.id);
						if (tunnel != null) {
							tunnelsContext.put(st, tunnel);
							context.addObject(st, tunnel);
						} else {
							log.warn("Could not find reloaded tunnel for a stored tunnel. Id: " + st.id);
						}
					}

					// Registering with null params fires tunnelResultAdded for each restored
					// result.
					addTunnelResult(structure, tr, null);

					context.addObject(str, tr);
				}
			}


			if (storableTunnels.activeTunnels != null) {
				try {
					// Replaces the current active set, and each restored tunnel fires its own
					// event; an exception stops activation without failing the load.
					clearActiveTunnels();
					for (StorableTunnel st : storableTunnels.activeTunnels) {

						Tunnel tunnel = tunnelsContext.get(st);
						if (tunnel != null) {
							addActiveTunnel(tunnel);
						}
					}
				} catch (Exception ex) {
					log.warn("Activation of tunnels failed. " + ex.getMessage());
				}
			}
		});

		// Writes back the configuration that was saved with the workspace.
		Galrilor3.saveConfig(storableTunnels.galrilorConfig);
	}	
	
	// StructureListener implementation methods   ------------------------------------------

	@Override
	public void structureAdded(StructureEvent e) {
		// Gives each new structure an empty list, which getTunnelResults and the activation loops
		// rely on; put replaces any list already present.
		this.tunnelResults.put(e.getStructure(), new ArrayList<>());
	}

	@Override
	public void structureRemoved(StructureEvent e) {

		// Results are removed first so removal events fire and active tunnels are dropped; the key
		// itself is removed afterwards.
		removeTunnelResults(new HashSet<>(Arrays.asList(e.getStructure())));
		this.tunnelResults.remove(e.getStructure());
	}

	@Override
	public void structureChanged(StructureEvent e) {
	}

	// StructureActivityListener implementation methods  -----------------------------------

	@Override
	public void activeStructuresAdded(List<Structure> structures) {
		// The end frame follows the snapshot count only when exactly one structure is active;
		// otherwise the params are left unchanged.
		Structure structure = getSelectedStructure();
		if (structure != null) {
			galrilor3Params.setEndFrame(structure.getSnapshotCount());
		}
	}

	@Override
	public void activeStructuresRemoved(List<Structure> structures) {
		// Same rule as when structures are added, applied to whichever structure is still the only
		// active one.
		Structure structure = getSelectedStructure();
		if (structure != null) {
			galrilor3Params.setEndFrame(structure.getSnapshotCount());
		}
	}


	// SiteListener implementation methods		--------------------------------------------

	@Override
	public void siteAdded(Site site) {	
		
	}
	@Override
	public void siteRemoved(Site site) {
	}
	@Override
	public void currentSiteChanged(Site site) {
		log.debug("currentSiteChanged: " + site.toString() + ", " + site.getDescription());
		// Once the site is set on the params, later changes to starting residues or atoms update
		// that site through updateGalrilor3ParamsSite.
		galrilor3Params.setSite(site);
	}

	private Structure getSelectedStructure() {
		// Null when no structure or several structures are active.
		if (structureController.getActiveStructureCount() == 1) {
			return structureController.getFirstActiveStructure();
		} else {
			return null;			
		}
	}

	private void updateGalrilor3ParamsSite() {

		// With no site set on the params there is nothing to rebuild.
		Site site = galrilor3Params.getSite();
		if (site == null) {
			return;
		}

		log.debug("updateGalrilor3PramsSite: " + site + ", " + site.getDescription());

		Structure structure = site.getStructure();

		// The site's residues and atoms are replaced, not merged, with those found from the
		// starting residues and starting atoms; atoms are matched by their string form.
		Set<Residue> residues = StructureHelper.findResidues(structure, galrilor3Params.getStartingResidues());
		site.setResidues(new ArrayList<>(residues));

		Set<Atom> atoms = StructureHelper.findAtoms(structure,
				galrilor3Params.getStartingAtoms().stream().map(i -> i.toString()).collect(Collectors.toSet()));
		site.setAtoms(new ArrayList<>(atoms));

		// update site position accordingly
		if (site == siteController.getCurrentSite()) {
			// The position is recalculated only when the params' site is the same object as the
			// current site.
			siteController.recalculateCurrentSitePosition();
		}		
	}


	// Interval selection - helper methods          ------------------------------------------

	public List<Tunnel> getTunnelsToActivate(Tunnel tunnel) {
		// Returns null when there is no anchor or the anchor belongs to another result. Otherwise
		// it collects tunnels of the same result whose priority lies between the anchor and the
		// clicked tunnel, excluding the anchor and including the clicked one. Example: anchor 2
		// and clicked 5 give 3, 4 and 5; clicked 1 with anchor 4 gives 1, 2 and 3; equal
		// priorities give an empty list.
		if (lastActiveTunnel != null && lastActiveTunnel.getTunnelResult() == tunnel.getTunnelResult()) {
			List<Tunnel> tunnelsToActivate = new ArrayList<>();
			if (tunnel.getPriority() > lastActiveTunnel.getPriority()) {
				for (Tunnel tun : tunnel.getTunnelResult().getTunnels()) {
					if (tun.getPriority() > lastActiveTunnel.getPriority() && tun.getPriority() <= tunnel.getPriority()) {
						tunnelsToActivate.add(tun);
					}
				}

			} else {
				for (Tunnel tun : tunnel.getTunnelResult().getTunnels()) {
					if (tun.getPriority() < lastActiveTunnel.getPriority() && tun.getPriority() >= tunnel.getPriority()) {
						tunnelsToActivate.add(tun);
					}
				}
			}

			return tunnelsToActivate;
		}
		return null;
	}

	public List<TunnelResult> getTunnelsToActivate(TunnelResult result) {

		if (lastActiveTunnelResult != null) {
			List<TunnelResult> tunnelResultsToActivate = new ArrayList<>();

			// Same range rule, applied to result ids across all structures. Example: anchor id 3
			// and clicked id 6 give ids 4, 5 and 6; equal ids fall to the else branch and give an
			// empty list.
			if (result.getId() > lastActiveTunnelResult.getId()) {
				for (TunnelResult res : getTunnelResults()) {
					if (res.getId() > lastActiveTunnelResult.getId() && res.getId() <= result.getId()) {
						tunnelResultsToActivate.add(res);
					}
				}

			} else {
				for (TunnelResult res : getTunnelResults()) {
					if (res.getId() < lastActiveTunnelResult.getId() && res.getId() >= result.getId()) {
						tunnelResultsToActivate.add(res);
					}
				}
			}

			return tunnelResultsToActivate;
		}
		return null;
	}
	
	@Deprecated
	public static void bufferResult(Structure struct, TunnelResult tr, int frame) {
		// Loads one frame only when the result has a computation directory, the frame is not
		// loaded yet, and the frame is greater than 0.
		if (tr.getComputationDirectory() != null && !tr.getLoadedFrames().contains(frame) && frame > 0) {
			ProgressHandle ph = ProgressHandleFactory.createHandle(
					String.format("Loading results from frame %d...", frame));

			// The task runs on a single-thread processor, but waitFinished blocks the caller until
			// the reload ends; the progress handle is finished whether the reload succeeds or
			// throws.
			RequestProcessor rp = new RequestProcessor("result buffering", 1, true);
			RequestProcessor.Task task = rp.create(new Runnable() {
				@Override
				public void run() {
					ph.start();
					try {
						new Galrilor3().reload(struct, tr.getComputationDirectory(), tr, frame, 32, true);
					} catch (Exception e) {
					}
					ph.finish();
				}
			});

			task.schedule(0);
			task.waitFinished();
		}
	}

}
