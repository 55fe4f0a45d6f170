/*
 * Centres the camera on one atom, residue or chain of a structure named on the console. execute
 * reads three positional parameters and resolves the structure through SelectionHelper. It looks
 * up the element with the method matching its type, wraps it in a one-element set for
 * CenteringUtils, and then requests a redraw.
 */
package cz.galrilor.renderer.command;

import com.altanor.console.command.AbstractCommand;
import com.altanor.console.command.CommandHelper;
import com.altanor.console.command.Syntax;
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
 * Command which zooms camera to selected element in specified structure.
 */
public class ZoomCommand extends AbstractCommand {

    public ZoomCommand() {
        command = "zoom";
        description = "Zooms the camera to the selected element of the structure.";

        syntax.parameter(true, Syntax.RE.STRUCTURE_IDENTIFIER)
                .choose(true, new Syntax.RE[]{Syntax.RE.ATOM, Syntax.RE.RESIDUE,
                        Syntax.RE.CHAIN}).parameter(true, Syntax.RE.IDENTIFIER)
                .build();

        addExample("zoom 1cqw atom 10", "zooms to atom 10 in structure 1cqw");
        addExample("zoom 1cqw residue 20",
                "zooms to residue 20 in structure 1cqw");
        addExample("zoom 2por chain B", "zooms to chain B in structure 2por");
    }

    @Override
    public String getDescripiton() {
        return "zooms the camera to selected element of the structure";
    }

    @Override
    public void execute() {
        String[] params = CommandHelper.splitInputLine(parameters);

        // The three parameters are read by position: structure identifier, element type word and
        // element identifier, as in "1cqw residue 20".
        String structIdef = params[0];
        String elementType = params[1];
        String identifier = params[2];

        Structure structure = SelectionHelper.selectStructure(structIdef);

        // Each case sets an error naming the identifier when its lookup returns null. A type word
        // that matches no case centres nothing and sets no error.
        switch (elementType) {
            case "atom":
                Atom atom = structure.findAtom(identifier);
                if (atom != null) {
                    // centerStructureElements takes a set, so the single element is wrapped in a
                    // new HashSet.
                    CenteringUtils.centerStructureElements(new HashSet<>(
                            Arrays.asList(new Atom[]{atom})));
                } else {
                    setError("Atom " + identifier + " not found");
                }
                break;
            case "residue":
                Residue residue = structure.findResidue(identifier);
                if (residue != null) {
                    CenteringUtils
                            .centerStructureElements(new HashSet<>(
                                    Arrays.asList(new Residue[]{residue})));
                } else {
                    setError("Residue " + identifier + " not found");
                }
                break;
            case "chain":
                // Chains are fetched with getChain rather than a find method, using the identifier
                // as given, for example "B".
                Chain chain = structure.getChain(identifier);
                if (chain != null) {
                    CenteringUtils.centerStructureElements(new HashSet<>(
                            Arrays.asList(new Chain[]{chain})));
                } else {
                    setError("Chain " + identifier + " not found");
                }
                break;
        }

        // The refresh is requested on every path through the switch, including when the element
        // was not found.
        RenderingRefresher.requestRefresh();
    }

}
