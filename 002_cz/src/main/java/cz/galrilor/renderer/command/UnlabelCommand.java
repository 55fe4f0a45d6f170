/*
 * Removes a custom label from one atom or residue of a structure named on the console. execute
 * looks up the structure by its identifier and finds the element from a type word and an
 * identifier. It then hands the element to the CustomLabelingController and requests a redraw.
 */
package cz.galrilor.renderer.command;

import com.altanor.console.command.AbstractCommand;
import com.altanor.console.command.CommandHelper;
import com.altanor.console.command.Syntax;
import com.altanor.structure.AbstractStructureElement;
import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;

import cz.galrilor.controller.labeling.CustomLabelingController;
import cz.galrilor.renderer.RenderingRefresher;

import org.openide.util.Lookup;

/**
 * Command which removes custom label from a specified atom/residue.
 */
public class UnlabelCommand extends AbstractCommand {

    /**
     * Fetched from the global Lookup once per command instance, when the instance is constructed.
     */
    private CustomLabelingController labelingController = Lookup
            .getDefault().lookup(CustomLabelingController.class);

    public UnlabelCommand() {
        command = "unlabel";
        description = "Removes a label for specified atoms/residues.";

        syntax.parameter(true, Syntax.RE.STRUCTURE_IDENTIFIER)
                .choose(true, new Syntax.RE[]{Syntax.RE.ATOM, Syntax.RE.RESIDUE})
                .parameter(true, Syntax.RE.IDENTIFIER).build();

        addExample("unlabel 1cqw atom 100",
                "unlabels atom 100 in structure 1cqw");
        addExample("unlabel 2por residue A:10",
                "unlabels residue 10 in chain A in structure 2por");
    }

    @Override
    public String getDescripiton() {
        return "removes a label for specified atoms/residues";
    }

    @Override
    public void execute() {
        String[] params = CommandHelper.splitInputLine(parameters);

        StructureController sc = Lookup.getDefault()
                .lookup(StructureController.class);

        // params[0] is the structure identifier, params[1] the element type word and params[2] the
        // element identifier, as in "unlabel 2por residue A:10".
        Structure structure = sc.getStructure(params[0]);

        if (structure == null) {
            setError("No structure was found");
            return;
        }

        Object element = null;
        // Any type word other than atom or residue leaves element null, which is then reported as
        // not found.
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

        // The cast requires the found atom or residue to be an AbstractStructureElement; otherwise
        // a ClassCastException is thrown here.
        labelingController
                .removeCustomLabel((AbstractStructureElement) element);
        
        RenderingRefresher.requestRefresh();
    }

}
