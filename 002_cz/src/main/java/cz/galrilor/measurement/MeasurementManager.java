/*
 * Holds the measurement list and at most one selected measurement, notifies registered
 * MeasurementListeners of each add, remove, change and selection change, and keeps measurements
 * consistent with structure edits reported by the StructureController. Removing a whole structure
 * drops every measurement that references one of its atoms, while removing single elements only
 * nulls the affected atom slots and fires a change. As a workspace member it saves measurements as
 * StorableMeasurements, and on load rebuilds them once the UI is ready, replacing whatever
 * measurements were present.
 */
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
import cz.galrilor.workspace.annotation.WorkspaceMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.openide.util.Lookup;
import org.openide.windows.WindowManager;

@WorkspaceMember(uuid = "b34e28f0-441c-49ed-8050-456c86d72b06", dependecies = {"com.altanor.loader.LoaderController"})
public class MeasurementManager implements StructureListener, StructureModificationListener, WorkspaceListener {

    // At most one selected measurement; null means nothing is selected.
    private Measurement selected = null;
    // getMeasurements returns this list itself, so callers see later additions and removals.
    private List<Measurement> measurements = new ArrayList<Measurement>();
    private List<MeasurementListener> listeners = new ArrayList<MeasurementListener>();

    // Subscribes to structure and structure-modification events when constructed; a
    // StructureController must be registered in the default Lookup.
    public MeasurementManager() {
        StructureController sc = Lookup.getDefault().lookup(StructureController.class);
        sc.addStructureListener(this);
        sc.addStructureModificationListener(this);
    }

    public List<Measurement> getMeasurements() {
        return measurements;
    }

    public void addMeasurement(Measurement measurement) {
        measurements.add(measurement);
        for (MeasurementListener listener : listeners) {
            listener.measurementAdded(measurement);
        }
    }

    // Clears the selection whichever measurement is removed, so removing an unselected one also
    // deselects the current one. Listeners are notified even if the measurement was not in the
    // list.
    public void removeMeasurement(Measurement measurement) {
        clearMeasurementSelection();
        measurements.remove(measurement);
        for (MeasurementListener listener : listeners) {
            listener.measurementRemoved(measurement);
        }
    }

    public void updateMeasurement(Measurement measurement) {
        fireMeasurementChanged(measurement);
    }

    public void clearMeasurements() {
        // Iterates over a copy because removeMeasurement modifies the list.
        List<Measurement> all = new ArrayList<Measurement>(measurements);
        for (Measurement m : all) {
            removeMeasurement(m);
        }
    }

    public boolean hasMeasurement(Measurement measurement) {
        return measurements.contains(measurement);
    }

    public void clearMeasurementSelection() {
        Measurement oldSelected = selected;
        // Cleared before firing, so listeners already see no selection when the deselect event
        // arrives.
        selected = null;
        if (oldSelected != null) {
            fireMeasurementSelectionChanged(oldSelected, false);
        }
    }

    // Fires false for the old selection, then true for the new one; passing null only clears the
    // selection.
    public void selectMeasurement(Measurement measurement) {
        clearMeasurementSelection();
        selected = measurement;
        if (selected != null) {
            fireMeasurementSelectionChanged(selected, true);
        }
    }

    public Measurement getSelectedMeasurement() {
        return selected;
    }

    private void fireMeasurementChanged(Measurement measurement) {
        for (MeasurementListener listener : listeners) {
            listener.measurementChanged(measurement);
        }
    }

    private void fireMeasurementSelectionChanged(Measurement measurement, boolean selected) {
        for (MeasurementListener l : listeners) {
            l.measurementSelectionChanged(measurement, selected);
        }
    }

    public void addMeasurementListener(MeasurementListener listener) {
        listeners.add(listener);
    }

    public void removeMeasurementListener(MeasurementListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void structureAdded(StructureEvent e) {
    }

    @Override
    public void structureRemoved(StructureEvent e) {
        // Remove measurements that use the removed structure
        Structure structure = e.getStructure();
        List<Measurement> all = new ArrayList<Measurement>(measurements);  // Prevent modification during iteration
        for (Measurement m : all) {
            for (Atom a : m.getAtoms()) {
                // break stops after the first match, so a measurement with several atoms in the
                // structure is removed once.
                if (a != null && a.getStructure().equals(structure)) {
                    removeMeasurement(m);
                    break;
                }
            }
        }
    }

    @Override
    public void structureChanged(StructureEvent e) {
    }

    @Override
    public void structureElementsAdded(Structure structure, List<? extends StructureElement> addedElements) {
    }

    @Override
    public void structureElementsRemoved(Structure structure, List<? extends StructureElement> removedElements) {
        // Clear references to atoms that no longer exist in the structure
        Set<Atom> removedAtoms = StructureHelper.getAtoms(removedElements);
        // Plain iteration is enough here because slots are only nulled and no measurement is
        // removed.
        for (Measurement measurement : measurements) {
            boolean changed = false;
            // Slots are nulled instead of removed so atom positions keep their index; the
            // structure check limits this to atoms of the edited structure.
            for (int i = 0; i < measurement.getTypeAtomCount(); i++) {
                Atom atom = measurement.getAtom(i);
                if (atom != null && atom.getStructure().equals(structure) && removedAtoms.contains(atom)) {
                    measurement.setAtom(i, null);
                    changed = true;
                }
            }
            if (changed) {
                fireMeasurementChanged(measurement);
            }
        }
    }


    @Override
    public Object save(SaveContext context) throws Exception {
        StorableMeasurements sms = new StorableMeasurements();
        sms.measurements = new ArrayList<StorableMeasurement>();
        // structures and atomIdefs are built in parallel: index i describes atom slot i, and an
        // empty slot stores null in both. Chain "A" and serial 42 are stored as "A:42".
        for (Measurement m : measurements) {
            StorableMeasurement sm = new StorableMeasurement();
            sm.type = m.getType();
            sm.structures = new ArrayList<StorableStructure>();
            sm.atomIdefs = new ArrayList<String>();
            for (Atom a : m.getAtoms()) {
                if (a != null) {
                    sm.structures.add(context.getStorable(a.getStructure(), StorableStructure.class));
                    sm.atomIdefs.add(a.getChain().getIdentifier() + ":" + a.getSerialNumber());
                } else {
                    sm.structures.add(null);
                    sm.atomIdefs.add(null);
                }
            }
            sm.color = m.getColor();
            sm.visible = m.isVisible();
            sms.measurements.add(sm);
            // The selected measurement is matched by identity and stored as a reference to its own
            // StorableMeasurement.
            if (m == selected) {
                sms.selected = sm;
            }
        }
        return sms;
    }

    @Override
    public void load(final Object data, final LoadContext context) throws Exception {
        // Rebuild the measurements once the UI is ready
        WindowManager.getDefault().invokeWhenUIReady(new Runnable() {
            @Override
            public void run() {
                // Existing measurements are removed first, firing removal events, so the loaded
                // set replaces them instead of adding to them.
                clearMeasurements();
                StorableMeasurements sms = (StorableMeasurements) data;
                Measurement sel = null;
                for (StorableMeasurement sm : sms.measurements) {
                    Measurement m = new Measurement();
                    m.setType(sm.type);
                    m.setColor(sm.color);
                    m.setVisible(sm.visible);
                    List<Atom> atoms = new ArrayList<Atom>();
                    // The same index i pairs each atom identifier with the stored structure of its
                    // slot; a null identifier restores an empty slot.
                    for (int i = 0; i < sm.atomIdefs.size(); i++) {
                        Atom a = null;
                        String atomIdef = sm.atomIdefs.get(i);
                        if (atomIdef != null) {
                            Structure structure = context.getObject(sm.structures.get(i), Structure.class);
                            // The structure is resolved through the LoadContext, and the atom is
                            // then looked up by the same "chain:serial" string that save wrote.
                            a = structure.findAtom(atomIdef);
                        }
                        atoms.add(a);
                    }
                    m.setAtoms(atoms);
                    addMeasurement(m);
                    // The saved selection is recognised by object identity with an entry of the
                    // loaded list.
                    if (sm == sms.selected) {
                        sel = m;
                    }
                }
                // If no entry matched, sel stays null and the call just leaves nothing selected.
                selectMeasurement(sel);
            }
        });
    }

}
