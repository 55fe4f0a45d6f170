/*
 * Implements the "renumber" console command, which rewrites atom or residue identifiers in the
 * chosen structures as the sequence from, from+step, from+2·step, and so on. Both values default
 * to 1. The -from and -step options are recognised by how many tokens the input has, and the last
 * two tokens are always the structure identifier and the element kind. After renumbering, each
 * structure is passed to StructureController.updateStructure.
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

    /**
     * Option tokens as they appear in the split input, compared against params[0] when only one
     * option is given.
     */
    private static final String FROM = "-from";
    private static final String STEP = "-step";

    public RenumberCommand() {
        command = "renumber";
        description = "Renumbers the element identifiers inside the structure(s)";

        // define syntax
        syntax.option("from", Syntax.RE.INTEGER, "starting index (default 1)")
                .option("step", Syntax.RE.INTEGER, "step size (default 1)")
                .choose(
                        true,
                        new Syntax.RE[]{Syntax.RE.STRUCTURE_IDENTIFIER, Syntax.RE.ALL}
                )
                .choose(
                        true,
                        new Syntax.RE[]{Syntax.RE.ATOMS, Syntax.RE.RESIDUES}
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

        // parse parameters
        int from = 1;
        int step = 1;
        // The options take 0, 2 or 4 leading tokens, so the identifier sits two from the end. For
        // example, "-from 2 -step 2 1cqw atoms" has six tokens, so opt is 4, params[4] is "1cqw"
        // and params[5] is "atoms".
        int opt = params.length - 2;

        // With both options present, values are taken by position: params[1] becomes from and
        // params[3] becomes step.
        if (params.length == 6) { // both options are set
            from = Integer.parseInt(params[1]);
            step = Integer.parseInt(params[3]);
        } else if (params.length == 4) {
            // With one option, its name at params[0] decides which value params[1] replaces; the
            // other value keeps its default of 1.
            switch (params[0]) {
                case FROM:
                    from = Integer.parseInt(params[1]);
                    break;
                case STEP:
                    step = Integer.parseInt(params[1]);
                    break;
            }
        }

        // find structures
        Set<Structure> structures = SelectionHelper.selectStructures(params[opt + 0]);
        // An identifier that matches nothing leaves the loop empty, so nothing is changed and no
        // message is set.
        for (Structure structure : structures) {
            // renumber
            switch (params[opt + 1]) {
                case "atoms":
                    StructureHelper.renumberAtoms(structure, from, step);
                    break;
                case "residues":
                    StructureHelper.renumberResidues(structure, from, step);
                    break;
            }

            // refresh structure
            StructureController structureController = Lookup.getDefault().lookup(StructureController.class);
            structureController.updateStructure(structure);
        }
    }
}
