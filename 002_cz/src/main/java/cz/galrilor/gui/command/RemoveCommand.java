/*
 * Implements the "remove" console command, which deletes atoms, residues or the contents of named
 * selections from structures chosen by an identifier or "all". The tokens are read by position:
 * params[0] picks the structures, params[1] picks the kind, and params[2] lists what to remove.
 * Matching elements from all chosen structures are gathered into one set, and that set is passed
 * to RemoveHelper.remove for each structure. When named selections were used, they are removed
 * from SelectionController afterwards.
 */
package cz.galrilor.gui.command;

import com.altanor.console.command.AbstractCommand;
import com.altanor.console.command.CommandHelper;
import com.altanor.console.command.Syntax;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.StructureHelper;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.controller.selection.SelectionHelper;
import cz.galrilor.gui.search.RemoveHelper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.openide.util.Lookup;

public class RemoveCommand extends AbstractCommand {

    /**
     * Two forms are accepted: a structure or "all", then "atom" or "residue", then identifiers,
     * intervals or "all"; or a structure or "all", then "selection" and a selection name.
     */
    public RemoveCommand() {
        command = "remove";
        description = "Removes specified atoms or residues from a structure.";

        // define syntax
        syntax.choose(
                true,
                new Syntax.RE[]{Syntax.RE.STRUCTURE_IDENTIFIER, Syntax.RE.ALL}
        )
                .choose(
                        true,
                        new Syntax.RE[]{Syntax.RE.ATOM, Syntax.RE.RESIDUE}
                )
                .multiple(
                        true,
                        true,
                        Syntax.RE.IDENTIFIER_OR_INTERVAL_OR_ALL
                )
                // allow selections
                .build()
                .choose(
                        true,
                        new Syntax.RE[]{Syntax.RE.STRUCTURE_IDENTIFIER, Syntax.RE.ALL}
                )
                .parameter(true, Syntax.RE.SELECTION)
                .parameter(true, Syntax.RE.SELECTION_IDENTIFIER)
                .build();

        addExample("remove 1cqw atom 20-30", "removes atoms 20-30 from structure 1cqw");
        addExample("remove 2por residue A:20-30", "removes residues A:20-30 from structure 2por");
        addExample("remove 1cqw selection Selection1", "removes elements in selection Selection1 from structure 1cqw");
    }

    @Override
    public String getDescripiton() {
        return "removes specified atoms from model";
    }

    @Override
    public void execute() {
        String[] params = CommandHelper.splitInputLine(parameters);

        // find structures
        String structIdef = params[0];
        Set<Structure> structures = SelectionHelper.selectStructures(structIdef);
        if (structures.isEmpty()) {
            // Nothing can be removed from an empty structure set, so the named selections are
            // kept as well.
            output = "no structure found or wrong identifier!";
            return;
        }

        // One set is shared across all structures, so each RemoveHelper.remove call receives the
        // elements found in every chosen structure, not only its own. Stays null unless the
        // selection branch runs.
        Set<StructureElement> elements = new HashSet<>();
        Set<GlobalSelection> selections = null;

        // match specified elements - atoms or residues
        switch (params[1]) {
            case "atom":
                // The list, e.g. "20-30", is split once and matched against every structure.
                List<String> matches = Arrays.asList(CommandHelper.splitList(params[2]));
                for (Structure structure : structures) {
                    elements.addAll(StructureHelper.findAtoms(structure, matches));
                }
                break;
            // Each residue is added together with all of its atoms, so the atoms are removed along
            // with it.
            case "residue":
                for (Structure structure : structures) {
                    matches = Arrays.asList(CommandHelper.splitList(params[2]));
                    Set<? extends StructureElement> residues = StructureHelper.findResidues(structure, matches);
                    elements.addAll(residues);
                    for (StructureElement residue : residues) {
                        elements.addAll(((Residue) residue).getAllAtoms());
                    }
                }
                break;
            // Whole residues are added first, then an atom is added only if its residue is not
            // already in the set. A selection holding residue A:20 and one atom of A:20 therefore
            // contributes just the residue. The check only sees residues added so far, so an atom
            // from an earlier selection stays even if a later selection adds its residue.
            case "selection":
                String[] selectionsNames = CommandHelper.splitList(params[2]);
                selections = SelectionHelper.selectSelectionsByName(selectionsNames);
                for (GlobalSelection sel : selections) {
                    for (Residue residue : sel.getResidues()) {
                        elements.add(residue);
                    }
                    for (Atom atom : sel.getAtoms()) {
                        if (!elements.contains(atom.getResidue())) {
                            elements.add(atom);
                        }
                    }
                }
                break;
        }

        // remove elements from structures
        for (Structure structure : structures) {
            RemoveHelper.remove(structure, elements);
        }

        // remove all removed selections if any
        if (selections != null) {
            SelectionController selectionController = Lookup.getDefault().lookup(SelectionController.class);
            for (GlobalSelection sel : selections) {
                selectionController.removeSelection(sel);
            }
        }
    }
}
