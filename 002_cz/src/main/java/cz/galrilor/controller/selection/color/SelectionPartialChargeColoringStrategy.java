/*
 * Colors selection atoms by partial charge through the structure partial-charge strategy. For a
 * selection, it reports the warning of any one of its structures that has one.
 */
package cz.galrilor.controller.selection.color;

import com.altanor.color.ColorController;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringType;
import com.altanor.structure.color.strategy.PartialChargeColoringStrategy;

import cz.galrilor.controller.selection.GlobalSelection;

import java.util.Optional;

public class SelectionPartialChargeColoringStrategy extends SelectionAtomColoringAdapter {

    private PartialChargeColoringStrategy impl;

    public SelectionPartialChargeColoringStrategy(ColorController controller, ColoringType type, boolean isDefault) {
        super(new PartialChargeColoringStrategy(controller, type, isDefault));
        // delegate is the instance just passed to super, so this cast always holds.
        this.impl = (PartialChargeColoringStrategy)delegate;
    }

    @Override
    public Optional<String> getWarning(Colorable colorable) {
        if(!(colorable instanceof GlobalSelection)) {
            // Colorables other than selections get no warning.
            return Optional.empty();
        }
        GlobalSelection gs = (GlobalSelection)colorable;
        // findAny returns an arbitrary structure whose warning is present; with no such structure,
        // the result is empty.
        return gs.getStructureSelections().keySet().stream()
                .map(ss -> impl.getWarning(ss))
                .filter(w -> w.isPresent())
                .findAny()
                .orElse(Optional.empty());
    }
}
