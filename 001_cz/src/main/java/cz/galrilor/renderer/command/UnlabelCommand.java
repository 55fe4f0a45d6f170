/*
 * Removes the custom label from one atom or residue of a named structure and then requests a
 * redraw. execute reads three tokens: the structure name, "atom" or "residue", and the element
 * identifier. Each lookup failure sets an error and returns before anything changes.
 */
package cz.galrilor.renderer.command;

import com.altanor.console.command.AbstractCommand;
import com.altanor.console.command.CommandHelper;
import com.altanor.console.command.Syntax.RE;
import com.altanor.structure.AbstractStructureElement;
import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;

import cz.galrilor.controller.labeling.CustomLabelingController;
import cz.galrilor.renderer.RenderingRefresher;

import org.openide.util.Lookup;

/**
 * Removes a label for specified atoms/residues
 *
 */
public class UnlabelCommand extends AbstractCommand {

    /**
     * Fetched once for each command instance from the global Lookup.
     */
    private CustomLabelingController labelingController = Lookup.getDefault().lookup(CustomLabelingController.class);
    /**
     * Command constructor
     */
    public UnlabelCommand() {
        command = "unlabel";
        description = "Removes a label for specified atoms/residues.";

        syntax
                .parameter(true, RE.STRUCTURE_IDENTIFIER)
                .choose(true, RE.ATOM, RE.RESIDUE)
                    .parameter(true, RE.IDENTIFIER)
                        .build();

        addExample("unlabel 1cqw atom 100", "unlabels atom 100 in structure 1cqw");
        addExample("unlabel 2por residue A:10", "unlabels residue 10 in chain A in structure 2por");
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public String getDescripiton() {
        return "removes a label for specified atoms/residues";
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void execute() {
        String[] params = CommandHelper.splitInputLine(parameters);

        StructureController sc = Lookup.getDefault().lookup(StructureController.class);
        // Uses an exact-name lookup through StructureController, so "all" or a pattern does not
        // match. A missing structure stops the command before any label is touched.
        Structure structure = sc.getStructure(params[0]);
        if (structure == null) {
            setError("No structure was found");
            return;
        }
        
        AbstractStructureElement element = null;
        // The keyword chooses the finder. Any other keyword leaves element null, which is reported
        // as "Element not found".
        switch (params[1]) {
            case "atom":
                element = structure.findAtom(params[2]);
                break;
            case "residue":
                element = structure.findResidue(params[2]);
                break;
        }

        if (element == null) {
            setError("Element not found");
            return;
        }

        // Reached only after both lookups succeed, so the redraw below happens only when a label
        // was actually removed.
        labelingController.removeCustomLabel(element);

        RenderingRefresher.requestRefresh();
    }
}
