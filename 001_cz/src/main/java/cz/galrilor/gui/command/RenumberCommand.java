/*
 * Renumbers either the atoms or the residues of the matched structures to an arithmetic sequence
 * with a given start and step, both defaulting to 1. execute works out the option values from the
 * token count, renumbers each structure and then passes it to the structure controller's update.
 */
package cz.galrilor.gui.command;

import com.altanor.console.command.AbstractCommand;
import com.altanor.console.command.CommandHelper;
import com.altanor.console.command.Syntax;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureHelper;
import com.altanor.structure.controller.StructureController;

import cz.galrilor.controller.selection.SelectionHelper;

import java.util.Set;

import org.openide.util.Lookup;

public class RenumberCommand extends AbstractCommand {

    private static final String FROM = "-from";
    private static final String STEP = "-step";

    public RenumberCommand() {
        command = "renumber";
        description = "Renumbers the element identifiers inside the structure(s)";
        syntax
                .option("from", Syntax.RE.INTEGER, "starting index (default 1)")
                .option("step", Syntax.RE.INTEGER, "step size (default 1)")
                .choose(
                        true, Syntax.RE.STRUCTURE_IDENTIFIER,
                        Syntax.RE.ALL
                )
                .choose(
                        true, Syntax.RE.ATOMS,
                        Syntax.RE.RESIDUES
                )
                .build();
        addExample("renumber 1cqw atoms", "renumbers atoms in structure 1cqw to sequence 1, 2, 3, ..., N where N is number of atoms");
        addExample("renumber -from 10 2por residues", "renumbers residues in structure 2por to sequence 1, 2, 3, ..., N where N is number of atoms");
        addExample("renumber -from 2 -step 2 1cqw atoms", "renumbers atoms in structure 1cqw to sequence 2, 4, 6, ..., 2N where N is number of atoms");
    }

    @Override
    public String getDescripiton() {
        return "renumbers identifiers inside the structure(s)";
    }

    @Override
    public void execute() {
        String[] params = CommandHelper.splitInputLine(parameters);

        int from = 1;
        int step = 1;
        // The structure identifier and the keyword are always the last two tokens, so opt skips
        // any option tokens: 2 tokens give opt 0, 4 give 2, and 6 give 4.
        int opt = params.length - 2;
        // With both options present, tokens 1 and 3 are read as start and step, so -from is
        // expected before -step. For example, -from 2 -step 2 yields 2, 4, 6.
        if (params.length == 6) {
            from = Integer.parseInt(params[1]);
            step = Integer.parseInt(params[3]);
        } else if (params.length == 4) {
            // With one option, its name in token 0 decides whether token 1 sets the start or the
            // step; the other value keeps its default of 1.
            switch (params[0]) {
                case FROM:
                    from = Integer.parseInt(params[1]);
                    break;
                case STEP:
                    step = Integer.parseInt(params[1]);
                    break;
            }
        }

        Set<Structure> structures = SelectionHelper.selectStructures(params[opt + 0]);
        for (Structure structure : structures) {
            // A keyword other than atoms or residues renumbers nothing, but the structure is still
            // passed to the update.
            switch (params[opt + 1]) {
                case "atoms":
                    StructureHelper.renumberAtoms(structure, from, step);
                    break;
                case "residues":
                    StructureHelper.renumberResidues(structure, from, step);
                    break;
            }
            StructureController structureController = (StructureController) Lookup.getDefault().lookup(StructureController.class);
            structureController.updateStructure(structure);
        }
    }
}
