package cz.galrilor.measurement;

import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.StructureHelper;
import com.altanor.structure.controller.StorableStructure;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.structure.controller.StructureModificationListener;
import com.altanor.structure.primary.Atom;

import cz.galrilor.workspace.LoadContext;
import cz.galrilor.workspace.SaveContext;
import cz.galrilor.workspace.WorkspaceListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.openide.util.Lookup;
import org.openide.windows.WindowManager;

/**
 * Keeps measurements and the single selection, drops or clears atoms when their structures or
 * atoms go away, and saves and loads them with the workspace.
 */
public class MeasurementManager implements StructureListener, StructureModificationListener, WorkspaceListener {

	/** Selected measurement */
	private Measurement selected = null;
	
	/** Current measurements */
	private List<Measurement> measurements = new ArrayList<Measurement>();
	
	/** Registered listeners */
	private List<MeasurementListener> listeners = new ArrayList<MeasurementListener>();
	
	/**
	 * Creates a new {@link MeasurementManager}.
	 */
	public MeasurementManager() {
		// listen to structures
		StructureController sc = Lookup.getDefault().lookup(StructureController.class);
		// Listeners are added in the constructor, so lookup of a StructureController must succeed
		// before the manager is made.
		sc.addStructureListener(this);
		sc.addStructureModificationListener(this);
	}
	
	/**
	 * Returns list of measurements known by this manager. Do not modify
	 * the returned list.
	 * 
	 * @return current measurements
	 */
	public List<Measurement> getMeasurements() {
		return measurements;
	}
	
	/**
	 * Adds measurement to this manager.
	 * 
	 * @param measurement Measurement to add
	 */
	public void addMeasurement(Measurement measurement) {
		measurements.add(measurement);
		
		// signal measurement added
		for(MeasurementListener listener : listeners) {
			listener.measurementAdded(measurement);
		}
	}
	
	/**
	 * Removes measurement.
	 * 
	 * @param measurement Measurement to remove
	 */
	public void removeMeasurement(Measurement measurement) {
		// Any selection is cleared, even one on another measurement, and listeners get the
		// deselect event before the removal event.
		clearMeasurementSelection();
		measurements.remove(measurement);
		
		// signal measurement removed
		for(MeasurementListener listener : listeners) {
			listener.measurementRemoved(measurement);
		}
	}
	
	/**
	 * Informs the manager about measurement changes.
	 * 
	 * @param measurement Measurement to update
	 */
	public void updateMeasurement(Measurement measurement) {
		// signal measurement changed
		fireMeasurementChanged(measurement);
	}
	
	/**
	 * Removes all measurements from this manager.
	 */
	public void clearMeasurements() {
		// Works on a copy because removeMeasurement changes the list while it is being walked.
		List<Measurement> all = new ArrayList<Measurement>(measurements);
		for(Measurement m : all) {
			removeMeasurement(m);
		}
	}
	
	/**
	 * Checks for presence of measurement within this manager.
	 * 
	 * @param measurement Measurement to check
	 * @return True if contains measurement, false otherwise
	 */
	public boolean hasMeasurement(Measurement measurement) {
		return measurements.contains(measurement);
	}
	
	/**
	 * Clears current measurement selection.
	 */
	public void clearMeasurementSelection() {
		Measurement oldSelected = selected;
		// The field is cleared before the event fires, so listeners already see no selection.
		selected = null;
		
		if(oldSelected != null) {
			fireMeasurementSelectionChanged(oldSelected, false);
		}
	}
	
	/**
	 * Selects given measurement.
	 * 
	 * @param measurement Measurement to select
	 */
	public void selectMeasurement(Measurement measurement) {
		// A null argument only clears the selection and fires no select event.
		clearMeasurementSelection();
		selected = measurement;
		
		if(selected != null) {
			fireMeasurementSelectionChanged(selected, true);
		}
	}
	
	/**
	 * Returns current measurement selection.
	 * 
	 * @return Current measurement selection, null if nothing selected
	 */
	public Measurement getSelectedMeasurement() {
		return selected;
	}
	
	/**
	 * Fires change event on all registered measurement listeners.
	 */
	private void fireMeasurementChanged(Measurement measurement) {
		for(MeasurementListener listener : listeners) {
			listener.measurementChanged(measurement);
		}
	}

	/**
	 * Fires selection change event on all registered listeners.
	 * 
	 * @param measurement Measurement that has been selected/deselected
	 * @param selected True if selected, false if deselected
	 */
	private void fireMeasurementSelectionChanged(Measurement measurement, boolean selected) {
		for(MeasurementListener l: listeners) {
			l.measurementSelectionChanged(measurement, selected);
		}
	}
	
	/**
	 * Adds specified measurement listener.
	 * 
	 * @param listener Listener to add
	 */
	public void addMeasurementListener(MeasurementListener listener) {
		listeners.add(listener);
	}
	
	/**
	 * Removes specified measurement listener.
	 * 
	 * @param listener Listener to remove
	 */
	public void removeMeasurementListener(MeasurementListener listener) {
		listeners.remove(listener);
	}

	public void structureAdded(StructureEvent e) {
		
	}

	public void structureRemoved(StructureEvent e) {
		// check for measurements that contain atom from the given structure
		// -> they need to be removed
		Structure structure = e.getStructure();
		
		// Works on a copy, since removal changes the list; break stops after the first matching
		// atom so a measurement is removed only once.
		List<Measurement> all = new ArrayList<Measurement>(measurements);
		for(Measurement m : all) {
			for(Atom a : m.getAtoms()) {
				if(a != null) {
					if(a.getStructure().equals(structure)) {
						removeMeasurement(m);
						break;
					}
				}
			}
		}
	}

	public void structureChanged(StructureEvent e) {
		
	}

	public void structureElementsAdded(Structure structure, List<? extends StructureElement> addedElements) {
		// nothing to do
	}

	public void structureElementsRemoved(Structure structure, List<? extends StructureElement> removedElements) {
		// look for measurements that contain one of the removed atoms -> those atoms are cleared
		Set<Atom> removedAtoms = StructureHelper.getAtoms(removedElements);
		
		// check for our measurements
		for(Measurement measurement : measurements) {
			// One change event per measurement, however many of its atoms were cleared.
			boolean changed = false;
			
			for(int i=0; i<measurement.getTypeAtomCount(); i++) {
				Atom atom = measurement.getAtom(i);
				
				// clear atom if it has been removed
				if(atom != null) {
					if(atom.getStructure().equals(structure)) {
						if(removedAtoms.contains(atom)) {
							// The slot is set to null rather than removed, so atom positions keep
							// matching the measurement type.
							measurement.setAtom(i, null);
							changed = true;
						}
					}
				}
			}
			
			// if something changed -> update
			if(changed) {
				fireMeasurementChanged(measurement);
			}
		}
	}

	public Object save(SaveContext context) throws Exception {
		StorableMeasurements sms = new StorableMeasurements();

		sms.measurements = new ArrayList<StorableMeasurement>();
		
		for(Measurement m : measurements) {
			// create storable measurement
			StorableMeasurement sm = new StorableMeasurement();
			sm.type = m.getType();
			sm.structures = new ArrayList<StorableStructure>(); 
			sm.atomIdefs = new ArrayList<String>();
			// structures and atomIdefs stay parallel, with a null pair for an empty slot, so load
			// can match them by index.
			for(Atom a : m.getAtoms()) {
				if(a != null) {
					sm.structures.add(context.getStorable(a.getStructure(), StorableStructure.class));
					// An atom is stored as chain identifier and serial number joined by a colon,
					// e.g. chain A atom 12 gives "A:12".
					sm.atomIdefs.add(a.getChain().getIdentifier() + ":" + a.getSerialNumber());
				}
				else {
					sm.structures.add(null);
					sm.atomIdefs.add(null);
				}
			}
			sm.color = m.getColor();
			sm.visible = m.isVisible();
			
			// add storable measurement
			sms.measurements.add(sm);
			
			// if selected -> set selected storable measurement
			if(m == selected) {
				// The selection is matched by identity, so load can find it again by identity in
				// the loaded list.
				sms.selected = sm;
			}
		}
		
		return sms;
	}

	public void load(final Object data, final LoadContext context) throws Exception {
		// Loading waits until the UI is ready, so listeners that update the UI get their events
		// after it exists.
		WindowManager.getDefault().invokeWhenUIReady(new Runnable() {

			public void run() {
				// clear current measurements first
				clearMeasurements();
				
				StorableMeasurements sms = (StorableMeasurements) data;
				
				// create measurements
				Measurement sel = null;
				
				for(StorableMeasurement sm : sms.measurements) {
					Measurement m = new Measurement();
					m.setType(sm.type);
					m.setColor(sm.color);
					m.setVisible(sm.visible);
					
					// atoms
					List<Atom> atoms = new ArrayList<Atom>();
					for(int i=0; i<sm.atomIdefs.size(); i++) {
						Atom a = null;
						
						// if exists get it
						String atomIdef = sm.atomIdefs.get(i);
						if(atomIdef != null) {
							Structure structure = context.getObject(sm.structures.get(i), Structure.class);
							// The structure lookup uses the same index as the atom identifier,
							// keeping the two lists paired.
							a = structure.findAtom(atomIdef);
						}
						
						// add to atoms
						atoms.add(a);
					}
					
					// set measurement atoms
					m.setAtoms(atoms);
					
					// add measurement
					addMeasurement(m);
					
					// check for selected measurement
					if(sm == sms.selected) {
						// Identity compare works because XStream restores the shared selected
						// object as the same instance held in the list.
						sel = m;
					}
				}
				
				// select measurement
				selectMeasurement(sel);
			}
		});
	}

}
