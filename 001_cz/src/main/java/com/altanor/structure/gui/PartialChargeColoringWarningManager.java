/*
 * Warns once per structure when a structure coloured by the partial-charge strategy has no
 * hydrogens. The check runs when the STRUCTURE coloring changes, on the active colorable, and when
 * elements are removed from a structure. The warned set is shared between these paths so a
 * structure is not warned twice. Removing the colorable clears its entry, so it can be warned
 * again later. The constructor registers the manager with the color and structure controllers, and
 * Registration creates it through Lookup.
 */
package com.altanor.structure.gui;

import com.altanor.color.ColorListener;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringGlobalType;
import com.altanor.core.gui.dialog.Dialogs;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.color.StructureColorController;
import com.altanor.structure.color.strategy.PartialChargeColoringStrategy;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureModificationListener;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.openide.util.Lookup;

public class PartialChargeColoringWarningManager implements ColorListener, StructureModificationListener {

    private static final String WARNING = "There are missing hydrogens in structure(s): %s. Side-chain colors (e.g., ARG, LYS) might appear invalid.";

    private StructureColorController colorController;
    //structures already warned about
    private Set<Structure> warned;

    public PartialChargeColoringWarningManager() {
        warned = new HashSet<>();
        colorController = Lookup.getDefault().lookup(StructureColorController.class);
        colorController.addColorListener(this);

        StructureController sc = Lookup.getDefault().lookup(StructureController.class);
        sc.addStructureModificationListener(this);
    }

    public void warnIfHydrogensMissing(Structure structure) {
        warnIfHydrogensMissing(Collections.singleton(structure));
    }

    public void warnIfHydrogensMissing(Collection<Structure> structures) {
        // The filter order matters: warned.add runs only for structures without hydrogens and
        // returns false for ones already warned. Names are joined as "A, B".
        String names = structures.stream()
                .filter(s -> !s.isHydrogenPresent())
                .filter(s -> warned.add(s))
                .map(s -> s.getName())
                .collect(Collectors.joining(", "));

        // An empty string means there is nothing new to report, so no dialog is shown.
        if (!names.isEmpty()) {
            Dialogs.showWarningDialog(String.format(WARNING, names), "Partial Charge Coloring");
        }
    }

    @Override
    public void colorableAdded(Colorable colorable) {
    }

    @Override
    public void colorableRemoved(Colorable colorable) {
        if (colorable instanceof Structure) {
            warned.remove((Structure) colorable);
        }
    }

    @Override
    public void activeColorableChanged(Colorable colorable) {
    }

    @Override
    public void coloringChanged(ColoringGlobalType type) {
        if (type == ColoringGlobalType.STRUCTURE) {
            // The cast assumes that the active colorable for STRUCTURE coloring is a Structure.
            Structure s = (Structure) colorController.getActiveColorable();
            if (coloredByPartialCharge(s)) {
                warnIfHydrogensMissing(s);
            }
        }
    }

    @Override
    public void coloringGroupRegistered() {
    }

    @Override
    public void structureElementsAdded(Structure structure, List<? extends StructureElement> elements) {
    }

    @Override
    public void structureElementsRemoved(Structure structure, List<? extends StructureElement> elements) {
        // Removing elements can leave a structure without hydrogens, so the check is repeated
        // here. Structures already warned are skipped.
        if (coloredByPartialCharge(structure)) {
            warnIfHydrogensMissing(structure);
        }
    }

    private boolean coloredByPartialCharge(Structure structure) {
        // True when at least one of the structure's profiles uses PartialChargeColoringStrategy.
        return colorController.getColorProfiles(structure).stream()
                .filter(cp -> cp.getColoringStrategy() instanceof PartialChargeColoringStrategy)
                .count() > 0;
    }

    /**
     * Its run creates the manager through Lookup, and the manager's constructor attaches the
     * listeners.
     */
    public static class Registration implements Runnable {

        @Override
        public void run() {
            Lookup.getDefault().lookup(PartialChargeColoringWarningManager.class);
        }
    }
}
