/*
 * Connects picker widgets to the 3D pick manager and the sequence window, so a picker can be
 * filled by clicking an atom, picking a residue in the sequence, or typing an identifier. Pressing
 * a picker's button makes it the one active picker and switches pick mode to atoms. It also
 * disables structure picking, tunnel picking and sequence selection. The next accepted pick fills
 * or clears that picker, and finishPick then restores normal picking.
 */
package cz.galrilor.gui.pick;

import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import cz.galrilor.gui.structure.sequence.SequencePickListener;
import cz.galrilor.gui.structure.sequence.SequenceTopComponent;
import cz.galrilor.renderer.pick.PickListener;
import cz.galrilor.renderer.pick.PickManager;
import cz.galrilor.renderer.pick.PickMode;
import cz.galrilor.renderer.pick.PickResult;

import org.openide.util.Lookup;
import org.openide.windows.WindowManager;

public class StructureElementPickManager {
    /**
     * Both services come from the default Lookup while the manager is built, so they must be
     * registered before construction.
     */
    private StructureController structureController = Lookup.getDefault().lookup(StructureController.class);
    private PickManager pickManager = Lookup.getDefault().lookup(PickManager.class);

    /**
     * Assigned only once the UI is ready, so methods that toggle sequence selection need the
     * window system to be up.
     */
    private SequenceTopComponent sequenceTopComponent;

    /**
     * The picker waiting for a pick, or null when none is waiting; at most one picker is active at
     * a time.
     */
    private StructureElementPicker<?> activePicker;

    public StructureElementPickManager() {
        pickManager.addPickListener(new PickListener() {

            @Override
            public void pickModeChanged(PickMode mode) {}

            @Override
            public void itemPicked(PickResult result) {
                structureItemPicked(result);
            }
        });

        // The sequence window is found by its ID only after the UI is ready, because top
        // components may not exist yet during construction.
        WindowManager.getDefault().invokeWhenUIReady(() -> {
            sequenceTopComponent = (SequenceTopComponent) WindowManager.getDefault().findTopComponent("SequenceTopComponent");
            sequenceTopComponent.addSequencePickListener(new SequencePickListener() {
                @Override
                public void chainPicked(Chain chain) {}

                @Override
                public void residuePicked(Residue residue) {
                    sequenceResiduePicked(residue);
                }
            });
        });
    }

    /**
     * Confirming the identifier field resolves the typed text, and toggling the button starts or
     * cancels a pick for this picker.
     */
    public void addStructureElementPicker(StructureElementPicker<?> picker) {
        picker.addIdentifierTextFieldActionListener(e -> identifierTextFieldActionPerformed(picker));
        picker.addPickButtonActionListener(e -> pickButtonActionPerformed(picker));
    }

    public void startPick(StructureElementPicker<?> picker) {
        // Releasing the old picker's button first keeps two buttons from being pressed at once
        // when the user switches pickers.
        if (activePicker != null) {
            activePicker.setPickButtonSelected(false);
        }
        activePicker = picker;
        activePicker.setPickButtonSelected(true);
        pickManager.setPickMode(PickMode.ATOM);
        pickManager.getStructurePicker().setEnabled(false);
        pickManager.getTunnelPicker().setEnabled(false);
        sequenceTopComponent.setSelectionEnabled(false);
    }

    public boolean isPickActive() {
        return activePicker != null;
    }

    public void finishPick() {
        // Requires an active picker, because the first line dereferences it.
        activePicker.setPickButtonSelected(false);
        activePicker = null;
        pickManager.getStructurePicker().setEnabled(true);
        pickManager.getTunnelPicker().setEnabled(true);
        sequenceTopComponent.setSelectionEnabled(true);
    }

    private void structureItemPicked(PickResult result) {
        // Tunnel or other results are ignored, and so is anything arriving while no picker is
        // waiting; a click on nothing clears the picker.
        if (activePicker != null && (result.getType() == PickResult.ATOM || result.getType() == PickResult.NOTHING)) {
            if (result.getType() == PickResult.ATOM) {
                Atom atom = (Atom)result.getItem();
                Structure structure = activePicker.getStructureFilter();
                // An atom outside the picker's structure filter clears the picker instead of
                // filling it.
                if (structure != null && !atom.getStructure().equals(structure))
                    clearPickerElement(activePicker);
                else {
                    // A residue picker takes the clicked atom's residue, so any atom of a residue
                    // selects that residue.
                    if (activePicker instanceof AtomPicker)
                        setPickerElement((AtomPicker)activePicker, atom, null);
                    else if (activePicker instanceof ResiduePicker)
                        setPickerElement((ResiduePicker) activePicker, atom.getResidue(), null);
                }
            }
            else
                clearPickerElement(activePicker);
            finishPick();
        }
    }

    private void sequenceResiduePicked(Residue residue) {
        if (activePicker != null && activePicker instanceof ResiduePicker) {
            Structure structure = activePicker.getStructureFilter();
            // A residue from a structure other than the filter leaves the picker unchanged, but
            // the pick still ends.
            if (structure == null || residue.getStructure().equals(structure)) {
                setPickerElement((ResiduePicker) activePicker, residue, null);
            }
            finishPick();
        }
    }

    private void identifierTextFieldActionPerformed(StructureElementPicker<?> picker) {
        String identifier = picker.getIdentifierText();

        // An empty field clears the element and background without any lookup.
        if (identifier.isEmpty()) {
            clearPickerElement(picker);
            return;
        }

        Structure structure = picker.getStructureFilter();
        // Without a filter, the identifier is looked up in the first active structure.
        if (structure == null)
            structure = structureController.getFirstActiveStructure();
        if (picker instanceof AtomPicker) {
            Atom atom = structure.findAtom(identifier);
            // Passing the typed identifier makes a failed lookup keep the text and show it as
            // invalid rather than empty.
            setPickerElement((AtomPicker) picker, atom, identifier);
        }
        else if (picker instanceof ResiduePicker) {
            Residue residue = structure.findResidue(identifier);
            setPickerElement((ResiduePicker) picker, residue, identifier);
        }
    }

    private void clearPickerElement(StructureElementPicker<?> picker) {
        picker.setElement(null);
        picker.setIdentifierTextBackground(StructureElementPicker.EMPTY_BACKGROUND);
    }

    private <E extends StructureElement> void setPickerElement(StructureElementPicker<E> picker, E element, String identifier) {
        // The background shows the outcome: valid when an element was found, invalid when a typed
        // identifier found nothing, and empty when no identifier was given, as with a clicked
        // atom.
        if (element != null) {
            picker.setElement(element);
            picker.setIdentifierTextBackground(StructureElementPicker.VALID_BACKGROUND);
        }
        else {
            picker.setElement(null);
            if (identifier != null) {
                picker.setIdentifierText(identifier);
                picker.setIdentifierTextBackground(StructureElementPicker.INVALID_BACKGROUND);
            }
            else
                picker.setIdentifierTextBackground(StructureElementPicker.EMPTY_BACKGROUND);
        }
    }

    private void pickButtonActionPerformed(StructureElementPicker<?> picker) {
        // A selected button starts a pick. A released button cancels it by clearing the active
        // picker and re-enabling the other picking, without changing the button again.
        if (picker.isPickButtonSelected())
            startPick(picker);
        else {
            activePicker = null;
            pickManager.getStructurePicker().setEnabled(true);
            pickManager.getTunnelPicker().setEnabled(true);
            sequenceTopComponent.setSelectionEnabled(true);
        }
    }
}
