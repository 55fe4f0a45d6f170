/*
 * Shows the structure-level missing-hydrogen warning whenever a global selection is colored with
 * partial-charge coloring. The constructor subscribes the instance both to selection coloring
 * changes and to selection changes. Either event leads to a check of the selection's color
 * profiles. If any profile uses the selection partial-charge strategy, the structures touched by
 * that selection go to the shared structure warning manager.
 */
package cz.galrilor.controller.selection;

import com.altanor.color.ColorListener;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringGlobalType;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.gui.PartialChargeColoringWarningManager;

import cz.galrilor.controller.selection.color.SelectionColorController;
import cz.galrilor.controller.selection.color.SelectionPartialChargeColoringStrategy;

import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;

import org.openide.util.Lookup;

public class SelectionPartialChargeColoringWarningManager implements ColorListener, SelectionChangeListener {
    private SelectionColorController colorController =
            Lookup.getDefault().lookup(SelectionColorController.class);
    private PartialChargeColoringWarningManager structureWarningManager =
            Lookup.getDefault().lookup(PartialChargeColoringWarningManager.class);


    /**
     * Field initializers run before this body, so colorController is already resolved when the
     * listener is added here.
     */
    public SelectionPartialChargeColoringWarningManager() {
        colorController.addColorListener(this);
        SelectionController sc = Lookup.getDefault().lookup(SelectionController.class);
        sc.addSelectionChangeListener(this);
    }

    /**
     * Only coloringChanged and selectionChanged react; the other callbacks of both listener
     * interfaces do nothing.
     */
    @Override
    public void colorableAdded(Colorable colorable) {
    }

    @Override
    public void colorableRemoved(Colorable colorable) {
    }

    @Override
    public void activeColorableChanged(Colorable colorable) {
    }

    @Override
    public void coloringChanged(ColoringGlobalType type) {
        if (type == ColoringGlobalType.SELECTION) {
            // Relies on the active colorable being a GlobalSelection whenever the coloring type is
            // SELECTION.
            GlobalSelection gs = (GlobalSelection) colorController.getActiveColorable();
            if (coloredByPartialCharge(gs)) {
                structureWarningManager.warnIfHydrogensMissing(getStructures(gs));
            }
        }
    }

    @Override
    public void coloringGroupRegistered() {
    }

    @Override
    public void selectionElementsAdded(GlobalSelection selection, Collection<StructureElement> elements) {
    }

    @Override
    public void selectionElementsRemoved(GlobalSelection selection, Collection<StructureElement> elements) {
    }

    @Override
    public void selectionChanged(GlobalSelection selection) {
        if (coloredByPartialCharge(selection)) {
            structureWarningManager.warnIfHydrogensMissing(getStructures(selection));
        }
    }

    /**
     * Structures whose subselection is empty are dropped, and the set collapses repeats, so each
     * structure is warned about at most once per call.
     */
    private Set<Structure> getStructures(GlobalSelection gs) {
        return gs.getStructureSelections().values().stream()
                .filter(ss -> !ss.isEmpty())
                .map(ss -> ss.getStructure())
                .collect(Collectors.toSet());
    }

    private boolean coloredByPartialCharge(GlobalSelection selection) {
        // True as soon as at least one of the selection's profiles uses the partial-charge
        // strategy; other strategies in the same list are ignored.
        return colorController.getColorProfiles(selection).stream().
                filter((cp) -> (cp.getColoringStrategy() instanceof SelectionPartialChargeColoringStrategy)).
                count() > 0;
    }

    public static class Registration implements Runnable {
        @Override
        public void run() {
            // The lookup result is discarded; the call only causes Lookup to provide the instance,
            // whose constructor then registers the listeners.
            Lookup.getDefault().lookup(SelectionPartialChargeColoringWarningManager.class);
        }
    }
}
