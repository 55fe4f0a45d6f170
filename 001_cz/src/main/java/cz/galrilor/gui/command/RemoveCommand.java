/*
 * Removes atoms or residues from the structures matched by an identifier, chosen either by atom or
 * residue identifiers and intervals or by the contents of named global selections. execute first
 * resolves the structures, then collects one set of elements according to the keyword in the
 * second token. It then passes that same set to the removal helper for every matched structure. If
 * selections were used, they are deleted from the selection controller afterwards.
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

    public RemoveCommand() {
        command = "remove";
        description = "Removes specified atoms or residues from a structure.";
        // There are two forms: a structure or all, then atom or residue with one or more
        // identifiers or intervals; or a structure or all, the selection keyword and selection
        // names. In both forms the keyword is the second token and its argument is the third.
        syntax
                .choose(
                        true, Syntax.RE.STRUCTURE_IDENTIFIER,
                        Syntax.RE.ALL
                )
                .choose(
                        true, Syntax.RE.ATOM,
                        Syntax.RE.RESIDUE
                )
                .multiple(
                        true, true, Syntax.RE.IDENTIFIER_OR_INTERVAL_OR_ALL
                )
                .build()
                .choose(
                        true, Syntax.RE.STRUCTURE_IDENTIFIER,
                        Syntax.RE.ALL
                )
                .parameter(
                        true, Syntax.RE.SELECTION
                )
                .parameter(
                        true, Syntax.RE.SELECTION_IDENTIFIER
                )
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

        String structIdef = params[0];
        Set<Structure> structures = SelectionHelper.selectStructures(structIdef);
        if (structures.isEmpty()) {
            output = "no structure found or wrong identifier!";
            return;
        }

        // Filled from all matched structures, so each structure's removal receives the combined
        // set.
        Set<StructureElement> elements = new HashSet<>();
        // This stays null unless the selection form ran, and that decides whether any selections
        // are deleted at the end.
        Set<GlobalSelection> selections = null;
        // Any other keyword matches no case and leaves the element set empty, so nothing is
        // removed.
        switch (params[1]) {
            case "atom":
                // The match list is parsed once and applied to every structure; for example, 20-30
                // matches atoms 20 to 30.
                List<String> matches = Arrays.asList(CommandHelper.splitList(params[2]));
                for (Structure structure : structures) {
                    elements.addAll(StructureHelper.findAtoms(structure, matches));
                }
                break;
            case "residue":
                for (Structure structure : structures) {
                    matches = Arrays.asList(CommandHelper.splitList(params[2]));
                    Set<? extends StructureElement> residues = StructureHelper.findResidues(structure, matches);
                    elements.addAll(residues);
                    for (StructureElement residue : residues) {
                        // Each residue's atoms are added beside it, so removal receives both the
                        // residue and every atom in it.
                        elements.addAll(((Residue) residue).getAllAtoms());
                    }
                }
                break;
            case "selection":
                String[] selectionsNames = CommandHelper.splitList(params[2]);
                selections = SelectionHelper.selectSelectionsByName(selectionsNames);
                for (GlobalSelection sel : selections) {
                    for (Residue residue : sel.getResidues()) {
                        elements.add(residue);
                    }
                    for (Atom atom : sel.getAtoms()) {
                        // An atom is skipped when its residue is already in the set, so it is not
                        // listed on its own next to its whole residue. Residues from selections
                        // later in the loop have not been added yet at this point.
                        if (!elements.contains(atom.getResidue())) {
                            elements.add(atom);
                        }
                    }
                }
        }

        for (Structure structure : structures) {
            RemoveHelper.remove(structure, elements);
        }

        // Only the selection form gets here, and every selection named in the command is deleted
        // after its elements were removed.
        if (selections != null) {
            SelectionController selectionController = (SelectionController) Lookup.getDefault().lookup(SelectionController.class);
            for (GlobalSelection sel : selections) {
                selectionController.removeSelection(sel);
            }
        }
    }

}
