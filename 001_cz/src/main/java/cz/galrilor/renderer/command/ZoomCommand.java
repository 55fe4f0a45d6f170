/*
 * Centers the view on one atom, residue or chain of a structure and then requests a redraw.
 * execute reads three tokens by position: the structure identifier, the element kind and the
 * element identifier. It resolves the element with the finder for that kind and passes it, wrapped
 * in a one-element set, to CenteringUtils. A missing element sets an error naming the kind and
 * identifier.
 */
package cz.galrilor.renderer.command;

import com.altanor.console.command.AbstractCommand;
import com.altanor.console.command.CommandHelper;
import com.altanor.console.command.Syntax.RE;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import cz.galrilor.controller.selection.SelectionHelper;
import cz.galrilor.renderer.RenderingRefresher;
import cz.galrilor.renderer.util.CenteringUtils;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Zooms the camera to the selected element of the structure
 *
 */
public class ZoomCommand extends AbstractCommand {
    /**
     * Command constructor
     */
    public ZoomCommand() {
        command = "zoom";
        description = "Zooms the camera to the selected element of the structure.";

        syntax
            .parameter(true, RE.STRUCTURE_IDENTIFIER)
            .choose(true, RE.ATOM, RE.RESIDUE, RE.CHAIN)
            .parameter(true, RE.IDENTIFIER)
            .build();

        addExample("zoom 1cqw atom 10", "zooms to atom 10 in structure 1cqw");
        addExample("zoom 1cqw residue 20", "zooms to residue 20 in structure 1cqw");
        addExample("zoom 2por chain B", "zooms to chain B in structure 2por");
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public String getDescripiton() {
        return "zooms the camera to selected element of the structure";
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void execute() {
        String[] params = CommandHelper.splitInputLine(parameters);
        
        // The tokens are read purely by position, for example "zoom 2por chain B" gives structure
        // 2por, kind chain and identifier B.
        String structIdef = params[0];
        String elementType = params[1];
        String identifier = params[2];
        
        // Resolves exactly one structure through SelectionHelper, unlike commands that work on a
        // set of structures.
        Structure structure = SelectionHelper.selectStructure(structIdef);
        
        switch (elementType) {
            case "atom": {
                Atom atom = structure.findAtom(identifier);
                if (atom != null) {
                    // The centering utility takes a set of elements, so the single match is
                    // wrapped in a one-element set.
                    CenteringUtils.centerStructureElements(new HashSet<>(Arrays.asList(atom)));
                } else {
                    setError("Atom " + identifier + " not found");
                }
                break;
            }
            case "residue": {
                Residue residue = structure.findResidue(identifier);
                if (residue != null) {
                    CenteringUtils.centerStructureElements(new HashSet<>(Arrays.asList(residue)));
                } else {
                    setError("Residue " + identifier + " not found");
                }
                break;
            }
            case "chain": {
                // Chains are fetched with getChain rather than a find method, using the identifier
                // as given, for example "B".
                Chain chain = structure.getChain(identifier);
                if (chain != null) {
                    CenteringUtils.centerStructureElements(new HashSet<>(Arrays.asList(chain)));
                } else {
                    setError("Chain " + identifier + " not found");
                }
                break;
            }
        }
        
        // Runs in every case, including a missing element or an unrecognised kind. An unrecognised
        // kind sets no error and centers nothing.
        RenderingRefresher.requestRefresh();
    }
}
