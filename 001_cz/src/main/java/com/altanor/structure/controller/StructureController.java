/*
 * Keeps the open structures in insertion order, the subset that is active, each structure's name
 * before de-duplication, and one read/write lock per structure, and it notifies registered
 * listeners of changes. Adding runs in two stages. First, ids, naming, symmetries, bonds, charges
 * and temperature factors are handled on a single-thread request processor. Then registration,
 * unique naming, events and activation run on the AWT event queue. Element edits fire modification
 * events under the structure's read lock and mark the workspace modified. Removal closes atom
 * positions and clears the per-structure maps.
 */
package com.altanor.structure.controller;

import com.altanor.core.utilities.file.FileUtilities;
import com.altanor.log.Log;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.algorithm.BondComputation;
import com.altanor.structure.algorithm.HydrogenComputation;
import com.altanor.structure.algorithm.PartialChargeComputation;
import com.altanor.structure.symmetry.SymmetryController;

import cz.galrilor.workspace.WorkspaceController;

import java.awt.EventQueue;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import net.tascalate.concurrent.CompletableTask;
import net.tascalate.concurrent.Promise;
import net.tascalate.concurrent.Promises;

import org.netbeans.api.progress.ProgressHandle;
import org.openide.util.Lookup;
import org.openide.util.RequestProcessor;

/**
 * Structure management.
 *
 */
public class StructureController {
    
    private Log log = new Log(this.getClass().getName());
    
    /**
     * Resolved once from the global lookup; used only to set or clear the workspace-modified flag.
     */
    private WorkspaceController workspaceController = Lookup.getDefault().lookup(WorkspaceController.class);
    /**
     * Highest id handed out or adopted; generated ids start at 1 because generation
     * pre-increments.
     */
    private int structureIdCounter;
    private final List<StructureListener> structureListeners;
    private final List<StructureActivityListener> structureActivityListeners;
    private final List<StructureModificationListener> structureModificationListeners;
    private final List<StructureLockListener> structureLockListeners;
    private final List<StructuresOrderListener> structureOrderListeners;
    
    private final List<Structure> structures;
    /**
     * Holds the name each structure had before addStructuresImpl appended a counter suffix.
     * Repeats of the same source name are detected against these names.
     */
    private final Map<Structure, String> originalNames;
    /**
     * A hash set, so iterating active structures does not follow their activation order.
     */
    private final Set<Structure> activeStructures;
    /**
     * Holds one lock per registered structure, created on add and dropped on removal. The lock
     * methods below need an entry for the structure they are given.
     */
    private final Map<Structure, ReentrantReadWriteLock> locks;
    
    private final RequestProcessor rp;
    
    public StructureController() {
        structures = new ArrayList<>();
        originalNames = new HashMap<>();
        structureIdCounter = 0;

        activeStructures = new HashSet<>();

        structureListeners = new ArrayList<>();
        structureActivityListeners = new ArrayList<>();
        structureModificationListeners = new ArrayList<>();
        structureLockListeners = new ArrayList<>();
        structureOrderListeners = new ArrayList<>();
        
        // A synchronized wrapper, so each get, put and remove on the map is serialised across
        // threads.
        locks = Collections.synchronizedMap(new HashMap<>());
        
        // Throughput 1 means preprocessing batches run one at a time; the true flag allows a
        // cancelled task's thread to be interrupted.
        rp = new RequestProcessor("CA-Structure-Post-Processor", 1, true);
    }
    
    /**
     * Pre-increments, so after a reset the next generated id is 1; preprocessStructures describes
     * how loaded ids move the counter.
     */
    private int generateStructureId() {
        return ++structureIdCounter;
    }
    
    /**
     * Sets structure ID counter back to zero.
     */
    public void resetStructureIdCounter() {
        structureIdCounter = 0;
    }

    /**
     * Matches the current, possibly suffixed, name ignoring case. Returns the first match in list
     * order, or null when none matches.
     */
    public Structure getStructure(String name) {
        for (Structure structure : structures) {
            if (structure.getName().equalsIgnoreCase(name)) {
                return structure;
            }
        }
        
        return null;
    }
    
    /**
     * Rejects the name when any other structure, compared by id, already has it ignoring case, so
     * changing only the case of a structure's own name succeeds. On success it fires a change
     * event without the secondary-structure flag; originalNames is not updated.
     */
    public boolean renameStructure(Structure structure, String structureName) {
        for (Structure other : structures) {
            if (other.getId() != structure.getId() && other.getName().equalsIgnoreCase(structureName)) {
                return false;
            }
        }
        
        structure.setName(structureName);
        fireStructureChanged(structure, false);
        return true;
    }

    /**
     * Returns the live list, not a copy; adding or removing through it skips the lock, name and
     * event bookkeeping done here.
     */
    public List<Structure> getStructures() {
        return structures;
    }
    
    public int getStructureCount() {
        return structures.size();
    }
    
    public Structure getFirstStructure() {
        return structures.isEmpty() ? null : structures.get(0);
    }
    
    public boolean structureExists(Structure structure) {
        return structures.contains(structure);
    }
    
    public Set<Structure> getActiveStructures() {
        return activeStructures;
    }
    
    public int getActiveStructureCount() {
        return activeStructures.size();
    }
    
    public Structure getFirstActiveStructure() {
        return activeStructures.isEmpty() ? null : activeStructures.iterator().next();
    }

    public Promise<Void> addStructure(Structure structure) {
        return addStructures(Collections.singletonList(structure), null);
    }
    
    /**
     * Returns a promise that completes once the structures are registered on the event queue; a
     * null or empty list gives an already completed promise. The first stage hands the second a
     * map of symmetry-modified elements per structure.
     */
    public Promise<Void> addStructures(List<Structure> structures, ProgressHandle ph) {
        if (structures == null || structures.isEmpty()) {
            return Promises.success(null);
        }
        
        return CompletableTask.supplyAsync(() -> preprocessStructures(structures, ph), rp) // structure preprocessing
                .thenAcceptAsync(sme -> addStructuresImpl(structures, sme), EventQueue::invokeLater); // GUI opening
    }
    
    /**
     * Runs on the request-processor thread for each structure in turn. It assigns an id, names
     * dynamic PDB-based structures, applies symmetries when a structure has more than one, then
     * postprocesses. The map holds only structures whose symmetry step returned elements.
     */
    private Map<Structure, Set<StructureElement>> preprocessStructures(List<Structure> structures, ProgressHandle ph) {
        Map<Structure, Set<StructureElement>> modifications = new HashMap<>();
            
        for (Structure s : structures) {
            // A loaded id above the counter is kept and raises the counter; id 0, or any id not
            // above the counter, is replaced. Example: counter 3 and ids 7, 0, 5 become 7, 8, 9,
            // leaving the counter at 9.
            if (s.getId() != 0 && s.getId() > structureIdCounter) {
                structureIdCounter = s.getId();
            } else {
                s.setId(generateStructureId());
            }
            
            // A dynamic structure needs at least one source, since the first one is read without a
            // check.
            if (s.isDynamic()) {
                List<File> sources = s.getSources();
                String firstSourceName = sources.get(0).getName();

                if ("pdb".equals(FileUtilities.getFileExtension(firstSourceName))) {
                    boolean sameSource = true;
                    // Every later source name must start with the first one's full name, e.g.
                    // md.pdb then md.pdb.2. In that case the name comes from the first file;
                    // otherwise it comes from the folder holding that file.
                    for (int i = 1; i < sources.size(); i++) {
                        if (!sources.get(i).getName().startsWith(firstSourceName)) {
                            sameSource = false;
                            break;
                        }
                    }

                    if (sameSource) {
                        s.setName(FileUtilities.getFileName(sources.get(0).getName()));
                    } else {
                        s.setName(sources.get(0).getParentFile().getName());
                    }
                }
            }
            
            Set<StructureElement> modifiedElements = null;
            try {
                // A symmetry failure is only logged; the structure is still postprocessed and
                // added, just without modified elements.
                boolean symmetries = s.getSymmetries().size() > 1;

                if (symmetries) {
                    SymmetryController sc = Lookup.getDefault().lookup(SymmetryController.class);
                    modifiedElements = sc.toggleAllStructureSymmetry(s, true); // applies element modifications (symmetries)
                }
            } catch (Exception ex) {
            	log.error("Enabling symmetries failed", ex);
            }
            
            if (modifiedElements != null) {
                modifications.put(s, modifiedElements);
            }

            postprocessStructure(s, ph);
        }
        
        return modifications;
    }
    
    /**
     * Runs on the AWT event queue. Each structure gets a counter suffix when an existing structure
     * was opened under the same original name. It is then registered with a fresh lock and
     * announced, and its symmetry elements are announced as additions. Afterwards the last
     * structure in the whole list becomes the only active one.
     */
    private void addStructuresImpl(List<Structure> structures, Map<Structure, Set<StructureElement>> modifications) {
        for (Structure s : structures) {
            String originalName = s.getName();
            // Counts existing structures whose pre-suffix name equals this one's name; for
            // example, opening 1abc a second time gives 1.
            long similar = getStructures().stream().filter(s2 -> s.getName().equals(originalNames.get(s2))).count();

            if (similar > 0) {
                // Objects.equals also pairs null PDB ids, which is why the branch below checks for
                // a non-null id first.
                long similarPDBId = getStructures().stream().filter(s2 -> Objects.equals(s.getPDBId(), s2.getPDBId())).count();

                // Example: a second structure with PDB id 1ABC and one existing match becomes 1ABC
                // (2); a dynamic one uses the folder of its topology source, or of its first
                // source, instead.
                if (s.getPDBId() != null && similarPDBId > 0) {
                    if (s.isDynamic()) {
                        File firstSnapshotSource = s.getTopologySource();
                        if (firstSnapshotSource == null) {
                            firstSnapshotSource = s.getSources().get(0);
                        }

                        s.setName(firstSnapshotSource.getParentFile().getName() + " (" + (similarPDBId + 1) + ")");
                    } else {
                        s.setName(s.getPDBId() + " (" + (similarPDBId + 1) + ")");
                    }
                } else {
                    // With no PDB id, or no structure sharing it, the suffix counts name matches,
                    // so the third file with the same name becomes name (3).
                    s.setName(s.getName() + " (" + (similar + 1) + ")");
                }
            }

            this.structures.add(s);
            // Stores the name from before the suffix, so later copies are compared against the
            // bare name.
            originalNames.put(s, originalName);
            
            locks.put(s, new ReentrantReadWriteLock()); // no need to lock since it is interacted with only from EDT
            
            // Listeners learn of the structure before its symmetry elements; announcing those
            // elements also marks the structure and workspace as modified.
            fireStructureAdded(s);

            Set<StructureElement> modifiedElements = modifications.get(s);
            if (modifiedElements != null) {
                fireStructureElementsAdded(s, new ArrayList<>(modifiedElements));
            }

            log.info("Structure " + s.getName() + " (" + s.getSourceFileName() + ") opened.");
        }
        
        // Activates the list's last entry, which is this batch's last structure because adding
        // appends; any previous activation is replaced.
        if (!this.structures.isEmpty()) {
            Structure last = this.structures.get(this.structures.size() - 1);
            setActiveStructure(last);
        }
    }
    
    /**
     * Fills in derived data in order: C-terminal oxygens, then bonds, then partial charges. A
     * failure in bonds or charges is logged and does not stop the later steps.
     */
    private void postprocessStructure(Structure structure, ProgressHandle ph) {

        HydrogenComputation hc = new HydrogenComputation();
        hc.addOxygensToCTerms(structure);
        
        try { // compute bonds
            BondComputation.computeBonds(structure);
        } catch (Exception ex) {
            log.error("Bond computation failed", ex);
        }
        
        try { // partial charge computation
            // Charges are computed only when both the maximum and the minimum are at most zero,
            // e.g. all zero; a positive maximum keeps the loaded charges.
            if (structure.getMaxPartialCharge() <= 0 && structure.getMinPartialCharge() <= 0) {
                PartialChargeComputation.computePartialCharges(structure);
            }
        } catch (Exception ex) {
            log.error("Partial charge computation failed", ex);
        }
        
        // Only positive temperature factors count. Example: factors 0, 12.5 and 30 give a minimum
        // of 12.5 and a maximum of 30; with none positive both are NaN and the stored range stays
        // unchanged.
        double minBFactor = structure.getAtoms().stream().mapToDouble(a -> a.getTemperatureFactor()).filter(bf -> bf > 0).min().orElse(Double.NaN);
        double maxBFactor = structure.getAtoms().stream().mapToDouble(a -> a.getTemperatureFactor()).filter(bf -> bf > 0).max().orElse(Double.NaN);
        
        if (!Double.isNaN(minBFactor)) {
            structure.setMinTemperatureFactor((float) minBFactor);
            structure.setMaxTemperatureFactor((float) maxBFactor);
        }
    
        structure.refreshPresentElementTypes();
    }
    
    public boolean isActive(Structure structure) {
        return activeStructures.contains(structure);
    }
    
    /**
     * Deactivates every active structure with one removal event each, then activates the given
     * one. Even a structure that was already active gets both events. The copy avoids changing the
     * set while iterating over it.
     */
    public void setActiveStructure(Structure strucutre) {
        if (!activeStructures.isEmpty()) {
            List<Structure> structuresToRemove = new ArrayList<>(activeStructures);
            for (Structure str : structuresToRemove) {
                removeActiveStructure(str);
            }
        }

        addActiveStructure(strucutre);
    }
    
    /**
     * Fires only when the structure was not already active.
     */
    public void addActiveStructure(Structure structure) {
        if (!activeStructures.contains(structure)) {
            activeStructures.add(structure);
            fireActiveStructureAdded(structure);
        }
    }
    
    /**
     * Unlike the single variant, the event carries the whole given list, including structures that
     * were already active, and fires even for an empty list.
     */
    public void addActiveStructures(List<Structure> structuresToActivate) {
        for (Structure structure : structuresToActivate) {
            if (!activeStructures.contains(structure)) {
                activeStructures.add(structure);
            }
        }
        fireActiveStructuresAdded(structuresToActivate);
    }

    /**
     * Fires once with only the newly activated structures, and not at all when every structure was
     * already active.
     */
    public void setAllStructuresActive() {
        // diff structures
        List<Structure> addedStructures = new ArrayList<>();

        for (Structure structure : structures) {
            if (!activeStructures.contains(structure)) {
                activeStructures.add(structure);
                addedStructures.add(structure);
            }
        }

        if (!addedStructures.isEmpty()) {
            fireActiveStructuresAdded(addedStructures);
        }
    }

    /**
     * Flips each structure's activity; listeners receive the activation event before the
     * deactivation event.
     */
    public void invertSelection() {
        // diff structures
        List<Structure> notSelectedStructure = new ArrayList<>();
        List<Structure> selectedStructure = new ArrayList<>();

        for (Structure structure : structures) {
            if (!activeStructures.contains(structure)) {
                activeStructures.add(structure);
                notSelectedStructure.add(structure);
            } else {
                activeStructures.remove(structure);
                selectedStructure.add(structure);
            }
        }

        if (!notSelectedStructure.isEmpty()) {
            fireActiveStructuresAdded(notSelectedStructure);
        }
        if (!selectedStructure.isEmpty()) {
            fireActiveStructuresRemoved(selectedStructure);
        }
    }

    /**
     * The removal event lists every given structure, whether or not it was active.
     */
    public void removeActiveStructures(List<Structure> structures) {
        activeStructures.removeAll(structures);
        fireActiveStructuresRemoved(structures);
    }
    
    /**
     * Fires even when the structure was not active.
     */
    public void removeActiveStructure(Structure structure) {
        activeStructures.remove(structure);
        fireActiveStructureRemoved(structure);
    }
    
    /**
     * Notify structure listeners that the structure was changed.
     *
     * @param structure Modified structure
     */
    public void updateStructure(Structure structure) {
        updateStructure(structure, false);
    }

    /**
     * Holds the read lock while listeners run, so a thread wanting the write lock waits until
     * notification ends. The structure must be registered.
     */
    public void updateStructure(Structure structure, boolean secondaryStructure) {
        lockStructureRead(structure);
        try {
            fireStructureChanged(structure, secondaryStructure);
        } finally {
            unlockStructureRead(structure);
        }
    }
    
    /**
     * Uses the same locking as updateStructure; the fired method also flags the structure and the
     * workspace as modified.
     */
    public void updateStructureAddedElements(Structure structure, List<? extends StructureElement> elements) {
        lockStructureRead(structure);
        try {
            fireStructureElementsAdded(structure, elements);
        } finally {
            unlockStructureRead(structure);
        }
    }
    
    public void updateStructureRemovedElements(Structure structure, List<? extends StructureElement> elements) {
        lockStructureRead(structure);
        try {
            fireStructureElementsRemoved(structure, elements);
        } finally {
            unlockStructureRead(structure);
        }
    }

    /**
     * Drops the structures and their map entries, fires one deactivation event for the whole list,
     * and closes atom positions. Only then does it fire one removal event per structure. Unlike
     * removeStructure, it activates no replacement.
     */
    public void removeStructures(List<Structure> structures) {
        this.structures.removeAll(structures);
        locks.keySet().removeAll(structures);
        originalNames.keySet().removeAll(structures);
        
        removeActiveStructures(structures);
        
        for (Structure structure : structures)
            closeAtomPositions(structure);
        
        // Clears the workspace-modified flag once nothing is open.
        if (isEmpty()) {
            workspaceController.setStructuresModified(false);
        }

        for (Structure structure : structures) {
            log.info("Structure " + structure.getName() + " (" + structure.getSourceFileName() + ") closed.");

            fireStructureRemoved(structure);
        }
    }

    /**
     * If the removed structure was the only active one, the first remaining structure becomes
     * active before the removal event fires.
     */
    public void removeStructure(Structure structure) {
        structures.remove(structure);
        locks.remove(structure);
        originalNames.remove(structure);
        if (activeStructures.contains(structure)) { // remove from active
            removeActiveStructure(structure);

            if (activeStructures.isEmpty() && !structures.isEmpty()) {
                setActiveStructure(structures.iterator().next());
            }
        }
        
        closeAtomPositions(structure);
        
        if (isEmpty()) {
            workspaceController.setStructuresModified(false);
        }
        
        log.info("Structure " + structure.getName() + " (" + structure.getSourceFileName() + ") closed.");
        
        fireStructureRemoved(structure);
    }

    /**
     * Deactivates everything in one event first. Each structure then has its atom positions closed
     * and its removal fired before its lock and original name are dropped.
     */
    public void clearStructures() {
        clearActiveStructures();
        
        // Works on a copy, because structures is modified inside the loop.
        List<Structure> structuresToRemove = new ArrayList<>(structures);
        for (Structure structure : structuresToRemove) {
            structures.remove(structure);
            closeAtomPositions(structure);
            fireStructureRemoved(structure);
            locks.remove(structure);
            originalNames.remove(structure);
        }
        
        // Cleared every time, even when nothing was open.
        workspaceController.setStructuresModified(false);
    }
    
    public void clearActiveStructures() {
        List<Structure> structuresToDeactivate = new ArrayList<>(activeStructures);
        activeStructures.clear();
        fireActiveStructuresRemoved(structuresToDeactivate);
    }
    
    /**
     * Blocks while another thread holds the write lock; each call needs a matching
     * unlockStructureRead on the same thread.
     */
    public void lockStructureRead(Structure structure) {
        locks.get(structure).readLock().lock();
    }
    
    public void lockStructureWrite(Structure structure) {
        locks.get(structure).writeLock().lock();
    }
    
    /**
     * Returns false at once, instead of waiting, when another thread holds the write lock.
     */
    public boolean tryLockStructureRead(Structure structure) {
        return locks.get(structure).readLock().tryLock();
    }
    
    public void unlockStructureRead(Structure structure) {
        locks.get(structure).readLock().unlock();
    }
    
    public void unlockStructureWrite(Structure structure) {
        locks.get(structure).writeLock().unlock();
    }

    /**
     * Failures are only logged as warnings, so the calling removal goes on.
     */
    private void closeAtomPositions(Structure structure) {
        try {
            structure.getAtomPositions().close();
        } catch (Exception ex) {
            log.warn("Error closing atom positions for " + structure.getName() + ". " + ex.getMessage());
        }
    }
    
    /**
     * Registers new structure listener.
     *
     * @param listener
     */
    public void addStructureListener(StructureListener listener) {
        structureListeners.add(listener);
    }

    /**
     * Unregisters structure listener.
     *
     * @param listener
     */
    public void removeStructureListener(StructureListener listener) {
        structureListeners.remove(listener);
    }
    
    /**
     * Registers new structure activity listener.
     *
     * @param listener
     */
    public void addStructureActivityListener(StructureActivityListener listener) {
        structureActivityListeners.add(listener);
    }
    
    public void removeStructureActivityListener(StructureActivityListener listener) {
        structureActivityListeners.remove(listener);
    }
    
    public void addStructureModificationListener(StructureModificationListener listener) {
        structureModificationListeners.add(listener);
    }
    
    public void addStructuresOrderChangedListener(StructuresOrderListener listener) {
        structureOrderListeners.add(listener);
    }

    /**
     * Listeners are called by index in registration order, and all of them share one event object.
     */
    private void fireStructureAdded(Structure structure) {
        if (!structureListeners.isEmpty()) {
            StructureEvent event = new StructureEvent(this, structure);

            for (int i = 0; i < structureListeners.size(); i++) {
                structureListeners.get(i).structureAdded(event);
            }
        }
    }

    private void fireStructureRemoved(Structure structure) {
        if (!structureListeners.isEmpty()) {
            StructureEvent event = new StructureEvent(this, structure);

            for (int i = 0; i < structureListeners.size(); i++) {
                structureListeners.get(i).structureRemoved(event);
            }
        }
    }
    
    public void fireStructureOrderChangedEvent(List<Structure> structures) {
        if (!structureOrderListeners.isEmpty()) {
            StructuresEvent event = new StructuresEvent(this, structures);

            for (int i = 0; i < structureOrderListeners.size(); i++) {
                structureOrderListeners.get(i).structuresOrderChanged(event);
            }
        }
    }

    private void fireStructureChanged(Structure structure, boolean secondaryStructure) {
        if (!structureListeners.isEmpty()) {
            StructureEvent event = new StructureEvent(this, structure, secondaryStructure);

            for (int i = 0; i < structureListeners.size(); i++) {
                structureListeners.get(i).structureChanged(event);
            }
        }
    }
    
    /**
     * Activity listeners receive the caller's list itself, not a copy.
     */
    private void fireActiveStructuresAdded(List<Structure> structures) {
        for (StructureActivityListener listener : structureActivityListeners) {
            listener.activeStructuresAdded(structures);
        }
    }
    
    private void fireActiveStructureAdded(Structure structure) {
        fireActiveStructuresAdded(Collections.singletonList(structure));
    }
    
    private void fireActiveStructuresRemoved(List<Structure> structures) {
        for (StructureActivityListener listener : structureActivityListeners) {
            listener.activeStructuresRemoved(structures);
        }
    }
    
    private void fireActiveStructureRemoved(Structure structure) {
        fireActiveStructuresRemoved(Collections.singletonList(structure));
    }

    public boolean isEmpty() {
        return structures.isEmpty();
    }
    
    /**
     * Marks the structure and the workspace as modified before notifying, so the flags are set
     * even when no listener is registered.
     */
    private void fireStructureElementsAdded(Structure structure, List<? extends StructureElement> addedElements) {
        structure.setInternallyModified(true);
        workspaceController.setStructuresModified(true);
        
        for (StructureModificationListener listener : structureModificationListeners) {
            listener.structureElementsAdded(structure, addedElements);
        }
    }
    
    private void fireStructureElementsRemoved(Structure structure, List<? extends StructureElement> removedElements) {
        structure.setInternallyModified(true);
        workspaceController.setStructuresModified(true);
        
        for (StructureModificationListener listener : structureModificationListeners) {
            listener.structureElementsRemoved(structure, removedElements);
        }
    }
}
