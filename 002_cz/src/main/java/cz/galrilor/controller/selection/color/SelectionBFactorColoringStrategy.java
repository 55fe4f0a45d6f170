/*
 * Colors selection atoms by B-factor by wrapping the structure B-factor strategy, and adds two
 * selection-aware steps. prepare walks every structure in the controller's active selection and
 * resets its B-factor computation when an earlier one was cancelled or failed.
 * getElementDescription hands the legend to the structure strategy only when exactly one structure
 * has a non-empty selection.
 */
package cz.galrilor.controller.selection.color;

import com.altanor.color.ColorController;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringType;
import com.altanor.core.utilities.PromiseUtils;
import com.altanor.structure.Structure;
import com.altanor.structure.algorithm.BFactorManager;
import com.altanor.structure.color.strategy.BFactorColoringStrategy;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.StructureSelection;

import java.util.Set;
import java.util.stream.Collectors;

import net.tascalate.concurrent.Promise;

import org.openide.util.Lookup;

public class SelectionBFactorColoringStrategy extends SelectionAtomColoringAdapter {

    private SelectionColorController controller;
    private BFactorManager bFactorManager = Lookup.getDefault().lookup(BFactorManager.class);

    public SelectionBFactorColoringStrategy(ColorController controller, ColoringType type, boolean isDefault) {
        super(new BFactorColoringStrategy(controller, type, isDefault));
        // The cast requires the controller to be a SelectionColorController; any other
        // ColorController throws ClassCastException here.
        this.controller = (SelectionColorController)controller;
    }

    @Override
    public void prepare() {
        // Assumes the active colorable is a GlobalSelection; prepare fails with ClassCastException
        // otherwise.
        GlobalSelection selection = (GlobalSelection)controller.getActiveColorable();
        selection.getStructureSelections().keySet().forEach(this::prepareBFactors);
    }

    private void prepareBFactors(Structure s) {
        // A null promise means no B-factor computation exists for s yet, so there is nothing to
        // reset.
        Promise<?> p = bFactorManager.getBFactors(s);

        // If the promise was cancelled or failed, we try to reset it
        if(p != null && PromiseUtils.cancelledOrFailed(p)) {
            bFactorManager.resetBFactors(s);
        }
    }

    @Override
    public String getElementDescription(int elementId, Colorable colorable) {
        if(!(colorable instanceof GlobalSelection)) {
            return "";
        }
        GlobalSelection gs = (GlobalSelection)colorable;

        // Only structures whose selection is non-empty count, so an empty per-structure selection
        // cannot make the legend "N/A".
        Set<StructureSelection> selections = gs.getStructureSelections().values().stream()
                .filter(ss -> !ss.isEmpty()).collect(Collectors.toSet());
        if(selections.isEmpty()) {
            return ""; // no selection
        }
        // With non-empty selections in two or more structures, no single structure's B-factor
        // legend applies. Legend ids below 4 read "N/A", and the rest are blank.
        if(selections.size() > 1) {
            return elementId < 4 ? "N/A" : "";
        }

        StructureSelection ss = selections.stream().findAny().get();
        Structure structure = ss.getStructure();
        return BFactorColoringStrategy.getColorElementDescription(this, elementId, structure, controller.getActiveColorProfiles());
    }
}
