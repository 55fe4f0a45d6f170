package cz.galrilor.controller.selection;

import com.altanor.core.gui.util.EventQueueUtils;
import com.altanor.log.Log;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.StructureHelper;
import com.altanor.structure.controller.StorableStructure;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.structure.controller.StructureModificationListener;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import cz.galrilor.workspace.LoadContext;
import cz.galrilor.workspace.SaveContext;
import cz.galrilor.workspace.WorkspaceListener;
import cz.galrilor.workspace.annotation.WorkspaceMember;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.openide.util.Lookup;

/**
 * Handles all {@link GlobalSelection selections} for structures.  Registers as structure listener and prepares
 * structure selections for new structures.
 */
@WorkspaceMember(uuid = "df89b334-7cc1-4606-ba9e-0e0a8ab629c3", dependecies = {"com.altanor.loader.LoaderController"})
public final class SelectionController implements StructureListener, StructureModificationListener, WorkspaceListener {

	/** instance logger */
	private final Log log = new Log( SelectionController.class );

	/** structure controller */
	private StructureController structureController = Lookup.getDefault().lookup( StructureController.class );

	/** selection ID counter */
	private int selectionIdCounter;

	/** flag if new selection has been created programatically */
	private boolean programmaticSelection;

	/** selection listeners */
	private List<SelectionListener> selectionListeners;

	/** selection activity listeners */
	private List<SelectionActivityListener> selectionActivityListeners;

	/** selection change listeners */
	private List<SelectionChangeListener> selectionChangeListeners;

	/** selection by selection id */
	private Map<Integer, GlobalSelection> selections;

	/** structure selections */
	private Map<Structure, Map<Integer, StructureSelection>> structureSelections;

	/** active selection */
	private List<GlobalSelection> activeSelections;

	/** last active selection */
	private GlobalSelection lastActiveSelection;

	/**
	 * <p>Get instance.</p>
	 *
	 * @return Returns selection manager instance
	 */
	public static final SelectionController getInstance() {
		// Returns whatever instance the default Lookup holds, so every caller shares one
		// controller and its selection state.
		return Lookup.getDefault().lookup( SelectionController.class );
	}

	/**
	 * Creates a new selection manager
	 */
	public SelectionController() {

		// init
		init();

		// set selectionIdCounter
		resetSelectionIdCounter();

		// initialize programmatic selection methods with false
		programmaticSelection = false;

		// init collections
		selectionListeners = new ArrayList<SelectionListener>();
		// The listener lists are plain ArrayLists: listeners run synchronously in registration
		// order, and a listener that adds or removes listeners while an event is being fired
		// causes a ConcurrentModificationException.
		selectionActivityListeners = new ArrayList<SelectionActivityListener>();
		selectionChangeListeners = new ArrayList<SelectionChangeListener>();
		// Selections are keyed by their ID. Adding a selection whose ID is already present
		// replaces the earlier one.
		selections = new HashMap<Integer, GlobalSelection>();
		activeSelections = new ArrayList<GlobalSelection>();
		structureSelections = new HashMap<Structure, Map<Integer, StructureSelection>>();

		// no recent selection
		lastActiveSelection = null;

	}

	/**
	 * Do initialization work.
	 */
	private void init(){
		structureController.addStructureListener( this );
		structureController.addStructureModificationListener( this );
	}

	/**
	 * <p>generateSelectionId.</p>
	 *
	 * @return a int.
	 */
	public int generateSelectionId(){
		// Post-increment hands out the current value and then advances it. After a reset the IDs
		// come out as 1, 2, 3 and so on.
		return selectionIdCounter++;
	}

	/**
	 * <p>Getter for the field <code>selectionIdCounter</code>.</p>
	 *
	 * @return a int.
	 */
	public int getSelectionIdCounter(){
		return selectionIdCounter;
	}

	/**
	 * Resets selection id counter to 1.
	 */
	public void resetSelectionIdCounter(){
		// Only load() and the constructor call this. IDs handed out before a reset can be handed
		// out again afterwards.
		selectionIdCounter = 1;
	}

	/**
	 * Returns selection by name.
	 *
	 * @param name selection name
	 * @return selection if there is one with name, null otherwise
	 */
	public GlobalSelection getSelection( final String name ) {
		// This is a linear scan in HashMap order, so if two selections share a name, either one
		// may be returned. Returns null when no name matches.
		for (  final GlobalSelection selection : selections.values() ){
			if ( selection.getName().equals(name) ) {
				return selection;
			}
		}

		return null;

	}

	/**
	 * Get all selections managed by manager.
	 *
	 * @return list of custom selections
	 */
	public List<GlobalSelection> getSelections(){
		// Returns a snapshot copy, so callers such as structureAdded and structureRemoved can
		// iterate while selections are added or removed.
		return new ArrayList<GlobalSelection>( selections.values() );
	}

	/**
	 * <p>isProgrammaticSelection.</p>
	 *
	 * @return programmatic selection flag
	 */
	public boolean isProgrammaticSelection(){
		return programmaticSelection;
	}

	/**
	 * Signals manager that selection will be programmatic.
	 */
	public void setProgrammaticSelection(){
		// The select* helpers pass this flag as the activate argument to addSelection. Nothing in
		// this class sets it back to false.
		programmaticSelection = true;
	}

	/**
	 * Does update and refreshes all active selections.
	 */
	public void setSelectionsChanged() {

		// Touches only active selections, and no controller event is fired here.
		for ( final GlobalSelection gs : getActiveSelections() ){
			for ( final StructureSelection ss : gs.getStructureSelections().values() ){
				ss.selectionChanged();
			}
		}

	}

	/**
	 * Selects structure in all active selections.
	 *
	 * @param structure a {@link Structure} object.
	 */
	public void select( final Structure structure ) {

		// add default selection if needed
		if ( activeSelections.isEmpty() ) {
			// A selection created with a null name is named from its ID and activated, so the loop
			// below always has at least one target.
			addSelection(null);
		}

		for ( final GlobalSelection selection : activeSelections ){
			selection.select(structure);
			fireSelectionChanged(selection);
		}

	}

	/**
	 * Deselects structure in all active selections.
	 *
	 * @param structure a {@link Structure} object.
	 */
	public void deselect( final Structure structure ) {
		// Unlike select, this never creates a default selection. With no active selection, nothing
		// happens and no event is fired.
		for ( final GlobalSelection selection : activeSelections ){
			selection.deselect(structure);
			fireSelectionChanged(selection);
		}
	}

	/**
	 * Deselects element in all active selections.
	 *
	 * @param element a {@link StructureElement} object.
	 */
	public void deselect( final StructureElement element ) {
		for ( final GlobalSelection selection : activeSelections ){
			selection.deselect(element);
			fireSelectionChanged(selection);
		}
	}

	/**
	 * Selects element in all active selections. If there's no active selection, default selection is created and
	 * activated.
	 *
	 * @param element structure element
	 */
	public void select( final StructureElement element ) {

		// add default selection if needed
		if ( activeSelections.isEmpty() ) {
			// The new default selection is activated, so the element is never dropped.
			addSelection(null);
		}

		// select element
		for ( final GlobalSelection selection : activeSelections ){
			selection.select(element);
			fireSelectionChanged(selection);
		}

	}

	/**
	 * <p>invert.</p>
	 *
	 * @param element a {@link StructureElement} object.
	 */
	public void invert( final StructureElement element ) {
		invert( Arrays.asList( element ) );
	}

	/**
	 * <p>invert.</p>
	 *
	 * @param elements a {@link java.util.Collection} object.
	 */
	public void invert( final Collection<? extends StructureElement> elements ) {
		// For each element, isSelected checks whether any active selection holds it. If one does,
		// the element is removed from all active selections; otherwise it is added to all of them.
		for ( final StructureElement e : elements ) {
			if ( isSelected( e ) ) {
				deselect(e);
			} else {
				select(e);
			}
		}
	}

	/**
	 * <p>Invert a structure selection in ALL ACTIVE selections.</p>
	 *
	 * @param structure a {@link Structure} object.
	 */
	public void invert( final Structure structure ) {

		// add default selection if needed
		if ( activeSelections.isEmpty() ){
			// Creating the default selection here means inverting with no active selection selects
			// the whole structure into a fresh selection.
			addSelection(null);
		}

		// invert the structure selection in ALL ACTIVE SELECTIONS
		for ( final GlobalSelection selection : activeSelections ){
			selection.invert(structure);
			fireSelectionChanged(selection);
		}

	}

	/**
	 * Invert selection.
	 *
	 * @param selection selection to be inverted
	 */
	public void invert( final GlobalSelection selection ){

		selection.invert();
		fireSelectionChanged(selection);

	}

	/**
	 * <p>clear.</p>
	 *
	 * @param selection a {@link GlobalSelection} object.
	 */
	public void clear( final GlobalSelection selection ){
		selection.clear();
		fireSelectionChanged(selection);
	}

	/**
	 * Clears all active selections.
	 */
	public void clear() {
		// Unlike clear(GlobalSelection), this fires no change event.
		for ( final GlobalSelection selection : activeSelections ){
			selection.clear();
		}
	}

	/**
	 * Returns if atom is selected for at least one active selection.
	 *
	 * @param atom atom to check
	 * @return true if atom selected, false otherwise
	 */
	public boolean isSelected( final Atom atom ) {

		for ( final GlobalSelection selection : activeSelections ){
			if ( selection.isSelected(atom) ){
				return true;
			}
		}

		return false;

	}

	/**
	 * Returns if residue is selected for at least one active selection.
	 *
	 * @param residue a {@link Residue} object.
	 * @return true if residue selected, false otherwise
	 */
	public boolean isSelected( final Residue residue ) {

		for ( final GlobalSelection selection : activeSelections ){
			if ( selection.isSelected(residue) ){
				return true;
			}
		}

		return false;

	}

	/**
	 * Checks if residue has some selected children elements (atoms).
	 *
	 * @param residue residue to ckeck
	 * @return true if some child atoms are selected, false otherwise
	 */
	public boolean hasSelectedChildren( final Residue residue ) {
		for( final Atom atom : residue.getAtoms() ) {
			if ( isSelected( atom ) ) { return true; }
		}
		return false;
	}

	/**
	 * Returns if element is selected for at least one active selection.
	 *
	 * @param elem element to check
	 * @return true if element selected, false otherwise
	 */
	public boolean isSelected( final StructureElement elem ) {

		for ( final GlobalSelection selection : activeSelections ){
			if ( selection.isSelected(elem) ){
				return true;
			}
		}

		return false;

	}

	/**
	 * <p>isSelected.</p>
	 *
	 * @param chain a {@link Chain} object.
	 * @return a boolean.
	 */
	public boolean isSelected( final Chain chain ) {

		for ( final GlobalSelection selection : activeSelections ){
			if ( selection.isSelected(chain) ){
				return true;
			}
		}

		return false;

	}

	/**
	 * <p>isSelected.</p>
	 *
	 * @param structure a {@link Structure} object.
	 * @return a boolean.
	 */
	public boolean isSelected( final Structure structure ){

		// A structure counts as selected only if every chain is selected in some active selection.
		// A structure with no chains returns true.
		for ( final Chain chain : structure.getChains() ){
			if ( !isSelected(chain) ){
				return false;
			}
		}

		return true;

	}

	/**
	 * Creates and adds a default selection.
	 *
	 * @param name name of the selection
	 * @return created global selection
	 */
	public GlobalSelection addSelection( final String name ) {
		// With a null name, the 3-argument overload names the selection from its ID, for example
		// ID 3 gives "Selection3".
		return addSelection( name, new GlobalSelection( generateSelectionId(), name ) );
	}

	/**
	 * <p>addSelection.</p>
	 *
	 * @param name a {@link String} object.
	 * @param globalSelection a {@link GlobalSelection} object.
	 * @return a {@link GlobalSelection} object.
	 */
	public GlobalSelection addSelection( final String name, final GlobalSelection globalSelection ) {
		return addSelection( name, globalSelection, true );
	}

	/**
	 * Adds a global selection to current global selections and optionally activates it.
	 * If no name is given, a default name is derived from the selection ID.
	 *
	 * @param name name of selection
	 * @param globalSelection global selection
	 * @param activate toogle activation
	 * @return new selection
	 */
	public GlobalSelection addSelection( final String name, final GlobalSelection globalSelection, final boolean activate ) {

		// The name argument is only tested for null. A non-null name is not applied, so the
		// selection keeps the name it was built with.
		final GlobalSelection selection = globalSelection;

		if ( name == null ) {
			selection.setName( "Selection" + selection.getId() );
		}

		// add selection
		selections.put( selection.getId(), selection );

		// The order matters: listeners see the selection as added before any activation event for
		// it.
		fireSelectionAdded(selection);

		// activate selection
		if ( activate ) {
			activateSelection(selection);
		}

		return selection;

	}

	/**
	 * Fires event to registered {@link SelectionChangeListener selection change listeners}.
	 *
	 * @param selection selection which has changed
	 */
	public void updateSelection( final GlobalSelection selection ) {
		fireSelectionChanged(selection);
	}

	/**
	 * Updates selection properties.
	 *
	 * @param selection selection
	 */
	public void updateSelectionProperties( final GlobalSelection selection ) {
		fireSelectionPropertiesChanged(selection);
	}

	/**
	 * Removes empty selections.
	 */
	public void removeEmptySelections(){

		// The loop iterates over a snapshot because removeSelection changes the selections map.
		final List<GlobalSelection> gsList = new ArrayList<GlobalSelection>( selections.values() );

		for ( int i = gsList.size() - 1; i >= 0; i-- ){

			final GlobalSelection gs = gsList.get(i);

			if ( gs.isEmpty() ){

				// deactivateSelection fires a removal event even when the selection was not
				// active.
				deactivateSelection(gs);

				removeSelection(gs);

			}

		}

	}

	/**
	 * Removes selection.
	 *
	 * @param selection selection to be removed
	 */
	public void removeSelection( final GlobalSelection selection ) {

		if( activeSelections.contains( selection ) ) {
			deactivateSelection( selection );
		}

		// The removal event fires only if the selection was actually registered, so removing it
		// twice notifies listeners once.
		if( selections.containsValue( selection ) ) {
			selections.remove( selection.getId() );
			fireSelectionRemoved(selection);
		}

	}

	/**
	 * Returns list of active selections.
	 *
	 * @return active selections
	 */
	public List<GlobalSelection> getActiveSelections() {
		// Returns the live list. A caller that changes it bypasses the activity events and
		// lastActiveSelection.
		return activeSelections;
	}

	/**
	 * <p>getActiveSelectionCount.</p>
	 *
	 * @return a int.
	 */
	public int getActiveSelectionCount() {
		return activeSelections.size();
	}

	/**
	 * <p>getFirstActiveSelection.</p>
	 *
	 * @return a {@link GlobalSelection} object.
	 */
	public GlobalSelection getFirstActiveSelection(){
		// Throws NoSuchElementException when no selection is active.
		return activeSelections.stream().findFirst().get();
	}

	/**
	 * Adds selection to active selections if it is not active yet.
	 *
	 * @param selection selection to be added
	 */
	public void activateSelection( final GlobalSelection selection ) {

		addActiveSelection( selection );

		// The activation event fires even if the selection was already active and the list did not
		// change.
		fireActiveSelectionAdded(selection);

	}

	/**
	 * Adds selection exclusively to active selections. All previous active selection are removed.
	 *
	 * @param selection selection to be added
	 */
	public void activateSelectionExclusively( final GlobalSelection selection ) {

		// Listeners get a removal event for all previous selections before the add event for the
		// new one.
		clearActiveSelections();

		addActiveSelection( selection );

		fireActiveSelectionAdded(selection);

	}

	/**
	 * Adds selections to active selections.
	 *
	 * @param selectionsToActivate list of selections to add
	 */
	public void activateSelections( final List<GlobalSelection> selectionsToActivate ) {

		// No duplicate check is done here, unlike addActiveSelection, and lastActiveSelection is
		// not updated.
		activeSelections.addAll( selectionsToActivate );

		fireActiveSelectionsAdded(selectionsToActivate);
	}

	/**
	 * Checks if selection is active.
	 *
	 * @param selection selection to check
	 * @return true if selection is enabled, false otherwise
	 */
	public boolean isActive( final GlobalSelection selection ) {
		return activeSelections.contains( selection );
	}

	/**
	 * Add selection to active selections.
	 *
	 * @param selection selection to be enabled
	 */
	private void addActiveSelection( final GlobalSelection selection ) {

		if ( !isActive(selection) ) {
			activeSelections.add(selection);

			// lastActiveSelection changes only when the selection was not already active.
			lastActiveSelection = selection;

		}

	}

	/**
	 * Remove selection from active selections.
	 *
	 * @param selection selection to be disabled
	 */
	public void deactivateSelection( final GlobalSelection selection ) {
		// The removal event fires whether or not the selection was in the list.
		activeSelections.remove( selection );
		fireActiveSelectionRemoved(selection);
	}

	/**
	 * Clears all active selections.
	 */
	public void clearActiveSelections( ) {

		// The previous active selections are copied first so the event can still report them after
		// the list is cleared.
		final List<GlobalSelection> selectionsToRemove = new ArrayList<GlobalSelection>( activeSelections );

		activeSelections.clear();

		fireActiveSelectionsRemoved(selectionsToRemove);

	}

	/**
	 * Marks selection locked.
	 *
	 * @param selection selection to be marked locked
	 * @param locked flag if is locked
	 */
	public void setSelectionLocked( final GlobalSelection selection, final boolean locked ) {
		if ( locked ) {
			selection.acquireLock();
		} else {
			selection.unlock();
		}
	}

	/**
	 * Returns structure selections for structure.
	 *
	 * @param structure structure
	 * @return structure selections
	 */
	public Map<Integer, StructureSelection> getStructureSelections( final Structure structure ) {
		// Returns null for a structure that structureAdded has not registered.
		return structureSelections.get( structure );
	}

	/**
	 * Adds structure selection.
	 *
	 * @param structure structure
	 * @param selectionId selection ID
	 * @param structureSelection structure selection
	 */
	public void addStructureSelection( final Structure structure, final int selectionId, final StructureSelection structureSelection ) {
		// The structure must already have a map from structureAdded; otherwise get returns null
		// and this throws NullPointerException.
		structureSelections.get( structure ).put( selectionId, structureSelection );
	}

	/**
	 * Removes structure selection by selection ID.
	 *
	 * @param structure structure
	 * @param selectionId selection ID
	 */
	public void removeStructureSelection( final Structure structure, final int selectionId ) {
		// Same precondition as addStructureSelection: the structure must be registered.
		structureSelections.get( structure ).remove( selectionId );
	}

	/**
	 * {@inheritDoc}
	 *
	 * Constructs and updates structure selections for all structure selections.
	 */
	@Override
	public void structureAdded( final StructureEvent e ) {

		// Each new structure gets its own map. Any existing selection also gets a
		// StructureSelection for it, so every selection covers every loaded structure.
		structureSelections.put( e.getStructure(), new HashMap<Integer, StructureSelection>() );

		for ( final GlobalSelection selection : getSelections() ) {
			final StructureSelection ss = new StructureSelection( e.getStructure(), selection );
			selection.addStructureSelection( e.getStructure(), ss );
			addStructureSelection( e.getStructure(), selection.getId(), ss );
		}

	}

	/**
	 * {@inheritDoc}
	 *
	 * Remove structure selections and if there is no more structure loaded, removes also all global selections.
	 */
	@Override
	public void structureRemoved( final StructureEvent e ) {

		// Only the per-selection entries are removed here; the structureSelections map is left
		// unchanged by this loop.
		for ( final GlobalSelection selection : getSelections() ) {
			selection.removeStructureSelection( e.getStructure() );
		}

		structureSelections.remove( e.getStructure() );

		// There are no structures
		if ( structureController.getStructures().isEmpty() ){
			// Remove all selections if there is no more structure
			// Get ID keys
			final List<Integer> selectionIds = new ArrayList<Integer>( selections.keySet() );

			// Remove all selections
			for( final int id : selectionIds ) {
				// The loop works over a copy of the IDs because removeSelection deletes from the
				// selections map while it runs.
				removeSelection( selections.get( id ) );
			}

			// Remove active selections
			clearActiveSelections();

		}

	}

	/**
	 * <p>structureChanged.</p>
	 */
	@Override
	public void structureChanged( final StructureEvent e ) {
		// do nothing
	}

	/**
	 * <p>Select all aminoacids for given collection of structures.</p>
	 *
	 * @param structure a {@link Structure} object.
	 */
	public void selectAminoAcids( final Structure structure ) {
		selectAminoAcids( Collections.singleton( structure ) );
	}

	/**
	 * <p>Select all aminoacids for given collection of structures.</p>
	 *
	 * @param structures a {@link java.util.Set} object.
	 */
	public void selectAminoAcids( final Set<Structure> structures ) {

		final List<StructureElement> selectedElements = new ArrayList<StructureElement>();

		for( final Structure s : structures ) {
			for( final Residue r : s.getResidues() ) {
				if ( r.isAminoAcid() ) { selectedElements.add( r ); }
			}
		}

		// If nothing matches, the method returns without creating a selection, even when the set
		// of structures is empty.
		if ( selectedElements.isEmpty() ) { return; }

		// if a global selection is active
		if ( !getActiveSelections().isEmpty() ) {

			// Select for all active global selections
			for( final GlobalSelection selection : getActiveSelections() ) {
				// With active selections, the matching residues are added to every one of them and
				// no new selection is made.
				selection.select( selectedElements );

				fireSelectionElementsAdded(selection, selectedElements);

			}

		} else {

			// for multiple strutres, set a global selection name according to the first structure
			final Structure first = structures.stream().findFirst().get();

			// Create a new selection
			final GlobalSelection selection = new GlobalSelection( generateSelectionId(), first.getName() + " amino acids" );

			selection.select( selectedElements );

			// The new selection becomes active only if programmaticSelection is set. It is named
			// from the first structure in set iteration order, for example "X amino acids".
			addSelection(selection.getName(), selection, programmaticSelection);

		}

	}

	/**
	 * <p>Select all benzenes for given collection of structures.</p>
	 *
	 * @param structure a {@link Structure} object.
	 */
	public void selectBenzens( final Structure structure ) {
		selectBenzens( Collections.singleton( structure ) );
	}

	/**
	 * <p>Select all benzenes for given collection of structures.</p>
	 *
	 * @param structures a {@link java.util.Set} object.
	 */
	public void selectBenzens( final Set<Structure> structures ) {

		// A HashSet drops atoms returned for more than one residue.
		final Set<StructureElement> atomsToSelect = new HashSet<StructureElement>();

		for( final Structure structure : structures ) {
			for( final Residue r : structure.getResidues() ) {
				atomsToSelect.addAll( StructureHelper.getBenzeneAtoms( r ) );
			}
		}

		// for multiple strutres, set a global selection name according to the first structure
		final Structure first = structures.stream().findFirst().get();

		// Create a new selection
		final GlobalSelection selection = new GlobalSelection( generateSelectionId(), first.getName() + " benzenes" );

		// This always builds a new selection, even when selections are active and even if no
		// benzene atoms were found.
		selection.select( atomsToSelect );

		addSelection(selection.getName(), selection, programmaticSelection);

	}

	/**
	 * <p>Select all ligands for given collection of structures.</p>
	 *
	 * @param structure a {@link Structure} object.
	 */
	public void selectLigands( final Structure structure ) {
		selectLigands( Collections.singleton( structure ) );
	}

	/**
	 * <p>Select all ligands for given collection of structures.</p>
	 *
	 * @param structures a {@link java.util.Set} object.
	 */
	public void selectLigands( final Set<Structure> structures ) {

		final List<StructureElement> selectedElements = new ArrayList<StructureElement>();

		for( final Structure structure : structures ) {
			selectedElements.addAll( structure.getLigands() );
		}

		// If no ligands are found, the method returns without creating a selection.
		if ( selectedElements.isEmpty() ) { return; }

		// if a global selection is active
		if ( !getActiveSelections().isEmpty() ) {

			// Select for all active global selections
			for( final GlobalSelection selection : getActiveSelections() ) {
				selection.select( selectedElements );

				fireSelectionElementsAdded(selection, selectedElements);

			}

		} else {

			// for multiple strutres, set a global selection name according to the first structure
			final Structure first = structures.stream().findFirst().get();

			// Create a new selection
			final GlobalSelection selection = new GlobalSelection( generateSelectionId(), first.getName() + " ligands" );

			selection.select( selectedElements );

			addSelection(selection.getName(), selection, programmaticSelection);

		}

	}

	/**
	 * <p>selectDonors.</p>
	 *
	 * @param structures a {@link java.util.Set} object.
	 */
	public void selectDonors( final Set<Structure> structures ) {

		final List<StructureElement> selectedElements = new ArrayList<StructureElement>();

		for( final Structure structure : structures ) {
			selectedElements.addAll( structure.getDonors() );
		}

		// If no donors are found, the method returns without creating a selection.
		if ( selectedElements.isEmpty() ) { return; }

		// if a global selection is active
		if ( !getActiveSelections().isEmpty() ) {

			// Select for all active global selections
			for( final GlobalSelection selection : getActiveSelections() ) {
				selection.select( selectedElements );

				fireSelectionElementsAdded(selection, selectedElements);
			}

		} else {

			// for multiple strutres, set a global selection name according to the first structure
			final Structure first = structures.stream().findFirst().get();

			// Create a new selection
			final GlobalSelection selection = new GlobalSelection( generateSelectionId(), first.getName() + " donors" );

			selection.select( selectedElements );

			addSelection(selection.getName(), selection, programmaticSelection);

		}

	}

	/**
	 * <p>selectAcceptors.</p>
	 *
	 * @param structures a {@link java.util.Set} object.
	 */
	public void selectAcceptors( final Set<Structure> structures ) {

		final List<StructureElement> selectedElements = new ArrayList<StructureElement>();

		for( final Structure structure : structures ) {
			selectedElements.addAll( structure.getAcceptors() );
		}

		// If no acceptors are found, the method returns without creating a selection.
		if ( selectedElements.isEmpty() ) { return; }

		// if a global selection is active
		if ( !getActiveSelections().isEmpty() ) {

			// Select for all active global selections
			for( final GlobalSelection selection : getActiveSelections() ) {
				selection.select( selectedElements );

				fireSelectionElementsAdded(selection, selectedElements);

			}

		} else {

			// for multiple strutres, set a global selection name according to the first structure
			final Structure first = structures.stream().findFirst().get();

			// Create a new selection
			final GlobalSelection selection = new GlobalSelection( generateSelectionId(), first.getName() + " acceptors" );

			selection.select( selectedElements );

			addSelection(selection.getName(), selection, programmaticSelection);

		}

	}

	/**
	 * <p>Select all backbone atoms for given collection of structures.</p>
	 *
	 * @param structure a {@link Structure} object.
	 */
	public void selectBackbone( final Structure structure ) {
		selectBackbone( Collections.singleton( structure ) );
	}

	/**
	 * <p>Select all backbone atoms for given collection of structures.</p>
	 *
	 * @param structures a {@link java.util.Set} object.
	 */
	public void selectBackbone( final Set<Structure> structures ) {

		final List<StructureElement> selectedElements = new ArrayList<StructureElement>();

		for( final Structure structure : structures ) {
			selectedElements.addAll( structure.getBackboneAtoms() );
		}

		// If no backbone atoms are found, the method returns without creating a selection.
		if ( selectedElements.isEmpty() ) { return; }

		// if a global selection is active
		if ( !getActiveSelections().isEmpty() ) {

			// Select for all active global selections
			for( final GlobalSelection selection : getActiveSelections() ) {
				selection.select( selectedElements );

				fireSelectionElementsAdded(selection, selectedElements);

			}

		} else {

			// for multiple strutres, set a global selection name according to the first structure
			final Structure first = structures.stream().findFirst().get();

			// Create a new selection
			final GlobalSelection selection = new GlobalSelection( generateSelectionId(), first.getName() + " backbone" );

			selection.select( selectedElements );

			addSelection(selection.getName(), selection, programmaticSelection);

		}

	}

	/**
	 * <p>Select all waters for given collection of structures.</p>
	 *
	 * @param structure a {@link Structure} object.
	 */
	public void selectWaters( final Structure structure ) {
		selectWaters( Collections.singleton( structure ) );
	}

	/**
	 * <p>Select all waters for given collection of structures.</p>
	 *
	 * @param structures a {@link java.util.Set} object.
	 */
	public void selectWaters( final Set<Structure> structures ) {

		final List<StructureElement> selectedElements = new ArrayList<StructureElement>();

		for( final Structure structure : structures ) {
			for( final Residue residue : structure.getResidues() ) {
				// Only residues that report isSolvent are collected, and whole residues are
				// selected rather than atoms.
				if ( residue.isSolvent() ) { selectedElements.add( residue ); }
			}
		}

		if ( selectedElements.isEmpty() ) { return; }

		// if a global selection is active
		if ( !getActiveSelections().isEmpty() ) {

			// Select for all active global selections
			for( final GlobalSelection selection : getActiveSelections() ) {
				selection.select( selectedElements );

				fireSelectionElementsAdded(selection, selectedElements);

			}

		} else {

			// for multiple strutres, set a global selection name according to the first structure
			final Structure first = structures.stream().findFirst().get();

			// Create a new selection
			final GlobalSelection selection = new GlobalSelection( generateSelectionId(), first.getName() + " waters" );

			selection.select( selectedElements );

			addSelection(selection.getName(), selection, programmaticSelection);

		}

	}

	/**
	 * {@inheritDoc}
	 *
	 * Workspace persistence.
	 */
	@Override
	public Object save(final SaveContext context) throws Exception {

		final List<StorableGlobalSelection> toSave = new ArrayList<StorableGlobalSelection>();

		for ( final GlobalSelection gs : selections.values() ){

			// Create storable copy
			final StorableGlobalSelection storableGS = new StorableGlobalSelection();

			// Set skalars
			storableGS.name = gs.getName();
			// The active state is saved so load can restore it through the activate argument.
			storableGS.wasActive = isActive(gs);

			// Structure selections
			for ( final Map.Entry<Structure, StructureSelection> ss : gs.getStructureSelections().entrySet() ){
				// Structure selections are keyed by the structure's storable form, which is looked
				// up in the same save context.
				final StorableStructure structure = context.getStorable( ss.getKey(), StorableStructure.class );
				final StorableStructureSelection storableSS = new StorableStructureSelection( ss.getValue() );
				storableGS.structureSelections.put( structure, storableSS );
			}

			toSave.add( storableGS );

			// Register object
			context.addStorable( gs, storableGS );

		}

		// Each StorableGlobalSelection is registered against its selection so that other saved
		// objects can refer to it.
		return toSave;

	}

	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	@Override
	public void load(final Object data, final LoadContext context) throws Exception {

		// The data is expected to be the list that save returned.
		final List<StorableGlobalSelection> toLoad = (List<StorableGlobalSelection>) data;

		// Reset id counter
		resetSelectionIdCounter();

		// The rebuild runs on the event queue, and this call blocks until it has finished.
		EventQueueUtils.invokeAndWait(new Runnable() {
			@Override
			public void run() {

				for ( final StorableGlobalSelection storableSelection : toLoad ){

					// Creare the GlobalSelection
					final GlobalSelection gs = new GlobalSelection( generateSelectionId(), storableSelection.name );

					// Create structure selections
					for ( final Map.Entry<StorableStructure, StorableStructureSelection> structureSelection : storableSelection.structureSelections.entrySet() ){
						final StorableStructureSelection storableSS = structureSelection.getValue();

						// Find structure
						final Structure structure = context.getObject( structureSelection.getKey(), Structure.class );

						// Check if structure loaded
						if ( structure == null ){
							// A structure that is no longer present is skipped. The selection is
							// still created with the structures that remain.
							log.info( "Selection not loaded. Missing structure " + structureSelection.getKey().name );
							continue;
						}

						// Create structure selection
						final StructureSelection ss = new StructureSelection( structure, gs );

						// Select atoms
						ss.select( structure.getAtoms( storableSS.atomSerialNumbers ) );

						// Select residues
						for ( final String idef : storableSS.residueSequenceNumbers ){
							ss.select( structure.findResidue( idef ) );
						}

						// Select chains
						ss.select( structure.getChains( storableSS.chainIdentifiers ) );

						// Add structure selection
						gs.addStructureSelection( structure, ss );

						// Add structure selection
						addStructureSelection( structure, gs.getId(), ss );

					}

					// Add the GlobalSelection
					addSelection( gs.getName(), gs, storableSelection.wasActive );

					// Register object
					context.addObject( storableSelection, gs );

				}
			}
		});

	}

	/** {@inheritDoc} */
	@Override
	public void structureElementsAdded( final Structure structure, final List<? extends StructureElement> elements ) {
		// do nothing
	}

	/** {@inheritDoc} */
	@Override
	public void structureElementsRemoved( final Structure structure, final List<? extends StructureElement> elements ) {
		// Removed elements are cleared from every selection, including inactive ones, so none of
		// them refers to a deleted element.
		for ( final GlobalSelection s : selections.values() ){

			// deselect removed elements
			for ( final StructureElement e : elements ){
				if ( s.isSelected(e) ) {
					// The deselect calls fire no controller events; the refresh below runs once
					// per selection after them.
					s.deselect(e);
				}
			}

			// refresh selection
			s.refreshSelection();

		}
	}

	/**
	 * Adds selection listener.
	 *
	 * @param listener selection listener
	 */
	public void addSelectionListener( final SelectionListener listener ) {
		selectionListeners.add( listener );
	}

	/**
	 * Removes selection listener.
	 *
	 * @param listener selection listener
	 */
	public void removeSelectionListener( final SelectionListener listener ) {
		selectionListeners.remove( listener );
	}

	/**
	 * Adds selection activity listener.
	 *
	 * @param listener selection activity listener
	 */
	public void addSelectionActivityListener( final SelectionActivityListener listener ) {
		selectionActivityListeners.add( listener );
	}

	/**
	 * Removes selection activity listener.
	 *
	 * @param listener selection activity listener
	 */
	public void removeSelectionActivityListener( final SelectionActivityListener listener ) {
		selectionActivityListeners.remove( listener );
	}

	/**
	 * Adds selection change listener.
	 *
	 * @param listener selection change listener
	 */
	public void addSelectionChangeListener( final SelectionChangeListener listener ) {
		selectionChangeListeners.add( listener );
	}

	/**
	 * Removes selection change listener.
	 *
	 * @param listener selection change listener
	 */
	public void removeSelectionChangeListener( final SelectionChangeListener listener ) {
		selectionChangeListeners.remove( listener );
	}

	/**
	 * Fires selection added event.
	 *
	 * @param selection selection
	 */
	private void fireSelectionAdded( final GlobalSelection selection ) {

		for ( final SelectionListener listener : selectionListeners ) {
			// Listeners are notified synchronously, in the order they were registered.
			listener.selectionAdded( selection );
		}

	}

	/**
	 * Fires selection removed event.
	 *
	 * @param selection selection
	 */
	private void fireSelectionRemoved( final GlobalSelection selection ) {

		for ( final SelectionListener listener : selectionListeners ) {
			listener.selectionRemoved( selection );
		}

	}

	/**
	 * Fires active selections added event.
	 *
	 * @param selections selections
	 */
	private void fireActiveSelectionsAdded(final List<GlobalSelection> selections) {

		for ( final SelectionActivityListener listener : selectionActivityListeners ) {
			listener.activeSelectionsAdded(selections);
		}

	}

	/**
	 * Fires active selection added event.
	 *
	 * @param selection selection
	 */
	private void fireActiveSelectionAdded(final GlobalSelection selection) {

		// A single selection is wrapped in a list so that listeners only need to handle the
		// list-based callback.
		final List<GlobalSelection> activatedSelections = new ArrayList<GlobalSelection>();
		activatedSelections.add(selection);
		fireActiveSelectionsAdded(activatedSelections);

	}

	/**
	 * Fires active selections removed event.
	 *
	 * @param selections selections
	 */
	private void fireActiveSelectionsRemoved(final List<GlobalSelection> selections) {

		for ( final SelectionActivityListener listener : selectionActivityListeners ) {
			listener.activeSelectionsRemoved(selections);
		}

	}

	/**
	 * Fires active selection removed event.
	 *
	 * @param selection selection
	 */
	private void fireActiveSelectionRemoved(final GlobalSelection selection) {

		// A single selection is wrapped in a list so that removal also goes through the one
		// list-based callback.
		final List<GlobalSelection> deactivatedSelections = new ArrayList<GlobalSelection>();
		deactivatedSelections.add(selection);
		fireActiveSelectionsRemoved(deactivatedSelections);

	}

	/**
	 * Fires selection elements added event.
	 *
	 * @param selection selection
	 * @param elements elements
	 */
	private void fireSelectionElementsAdded(final GlobalSelection selection, final List<StructureElement> elements) {

		for ( final SelectionChangeListener listener : selectionChangeListeners ) {
			listener.selectionElementsAdded(selection, elements);
		}

	}

	/**
	 * Fires selection element added event.
	 *
	 * @param selection selection
	 * @param element element
	 */
	private void fireSelectionElementAdded(final GlobalSelection selection, final StructureElement element) {
		// Collections.singletonList gives an immutable one-element list.
		fireSelectionElementsAdded(selection, Collections.singletonList(element));
	}

	/**
	 * Fires selection elements removed event.
	 *
	 * @param selection selection
	 * @param elements elements
	 */
	private void fireSelectionElementsRemoved(final GlobalSelection selection, final List<StructureElement> elements) {

		for ( final SelectionChangeListener listener : selectionChangeListeners ) {
			listener.selectionElementsRemoved(selection, elements);
		}

	}

	/**
	 * Fires selection element removed event.
	 *
	 * @param selection selection
	 * @param element element
	 */
	private void fireSelectionElementRemoved(final GlobalSelection selection, final StructureElement element) {
		fireSelectionElementsRemoved(selection, Collections.singletonList(element));
	}

	/**
	 * Fires selection properties change event.
	 *
	 * @param selection selection
	 */
	private void fireSelectionPropertiesChanged(final GlobalSelection selection) {

		for ( final SelectionListener listener : selectionListeners ) {
			listener.selectionPropertiesChanged(selection);
		}

	}

	/**
	 * Fires selection change event.
	 *
	 * @param selection selection
	 */
	private void fireSelectionChanged(final GlobalSelection selection) {

		for ( final SelectionChangeListener listener : selectionChangeListeners ) {
			listener.selectionChanged(selection);
		}

	}

}
