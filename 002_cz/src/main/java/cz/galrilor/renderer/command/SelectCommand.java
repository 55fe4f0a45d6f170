/*
 * Implements the console "select" command, which creates, edits, clears or activates named
 * selections held by SelectionController. execute switches on the second token. add and remove
 * either take structure elements found by StructureHelper or take the elements of another
 * selection, while clear and activate act on an existing selection. The selection that was touched
 * is passed to updateSelection before a rendering refresh is requested, and error paths return
 * early and skip both.
 */
package cz.galrilor.renderer.command;

import com.altanor.console.command.AbstractCommand;
import com.altanor.console.command.CommandHelper;
import com.altanor.console.command.Syntax;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.StructureHelper;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.controller.selection.SelectionHelper;
import cz.galrilor.renderer.RenderingRefresher;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.openide.util.Lookup;

public class SelectCommand extends AbstractCommand {

    /**
     * Resolved once when the class is initialized and shared by every instance.
     */
    private static SelectionController selectionController = Lookup.getDefault().lookup(SelectionController.class);

    public SelectCommand() {
        command = "select";
        description = "Creates or modifies a selection.";

        // Three forms are declared. The first is selection, add or remove, structure, element
        // kind, and a list of identifiers, intervals or all. The second is selection followed by
        // activate or clear. The third is selection, add or remove, and a second selection.
        syntax.parameter(true, Syntax.RE.SELECTION_IDENTIFIER).choose(true, new Syntax.RE[]{Syntax.RE.ADD, Syntax.RE.REMOVE}).parameter(true, Syntax.RE.STRUCTURE_IDENTIFIER).choose(true, new Syntax.RE[]{Syntax.RE.ATOM, Syntax.RE.RESIDUE, Syntax.RE.CHAIN})
                .multiple(true, true, Syntax.RE.IDENTIFIER_OR_INTERVAL_OR_ALL).build().parameter(true, Syntax.RE.SELECTION_IDENTIFIER).choose(true, new Syntax.RE[]{Syntax.RE.ACTIVATE, Syntax.RE.CLEAR}).build()
                .parameter(true, Syntax.RE.SELECTION_IDENTIFIER).choose(true, new Syntax.RE[]{Syntax.RE.ADD, Syntax.RE.REMOVE}).parameter(true, Syntax.RE.SELECTION_IDENTIFIER).build();

        addExample("select Selection1 add 1cqw atom 20-30", "adds atoms 20-30 in structure 1cqw to selection Selection1");
        addExample("select Selection1 add 2por chain A, B", "chains A, B in structure 2por to selection Selection1");
        addExample("select Selection1 clear", "removes all elements from selection Selection1");
        addExample("select Selection1 add Selection2", "adds all elements from selection Selection2 to selection Selection1");
    }

    @Override
    public String getDescripiton() {
        return "creates or modifies a selection";
    }

    @Override
    public void execute() {
        String[] params = CommandHelper.splitInputLine(parameters);
        String selectionName = params[0];
        GlobalSelection selection = null;
        switch (params[1]) {
            case "add":
            case "remove":
                // Five tokens, e.g. [Selection1, add, 1cqw, atom, 20-30], mean the element form;
                // any other count under add or remove is read as [target, add or remove,
                // otherSelection].
                if (params.length == 5) {
                    List<String> matches = Arrays.asList(CommandHelper.splitList(params[4]));
                    StringBuilder err = new StringBuilder();
                    // Intervals are validated before any lookup; checkIntervals writes its message
                    // into err, which becomes the command error.
                    if (!CommandHelper.checkIntervals(matches,err)) {
                        setError(err.toString());
                        return;
                    }
                    
                    // Exactly one structure is taken here, unlike the hide and label commands,
                    // which use a set.
                    Structure structure = SelectionHelper.selectStructure(params[2]);

                    Set<? extends StructureElement> elements;
                    switch (params[3]) {
                        case "atom":
                            elements = StructureHelper.findAtoms(structure, matches);
                            break;
                        case "residue":
                            elements = StructureHelper.findResidues(structure, matches);
                            break;
                        case "chain":
                        // Chain is also the fallback for any element kind token not matched above.
                        default:
                            elements = StructureHelper.findChains(structure, matches);
                            break;
                    }
                    if (elements.isEmpty()) {
                        setError("Element(s) not found");
                        return;
                    }

                    // Adding creates the selection on first use, whereas removing requires it to
                    // exist already.
                    if (params[1].equals("add")) {
                        selection = selectionController.getSelection(selectionName);
                        if (selection == null) {
                            selection = selectionController.addSelection(selectionName);
                        }
                        selection.select(elements);
                    } else {
                        selection = selectionController.getSelection(selectionName);
                        if (selection == null) {
                            setError("No selection was found");
                            return;
                        }
                        selection.deselect(elements);
                    }
                } else {
                    // The target is fetched or created before the source is checked, so a missing
                    // source still leaves a newly created, empty target behind. Otherwise the
                    // source's elements are added to or removed from the target.
                    selection = selectionController.getSelection(selectionName);   
                    if (selection == null) {
                        selection = selectionController.addSelection(selectionName);
                    }                 
                    GlobalSelection other = selectionController.getSelection(params[2]);                    
                    if (other == null) {
                        setError("Selection " + params[2] + " not found");
                        return;
                    }

                    if ("add".equals(params[1])) {
                        selection.select(other.getSelectedElements());
                    } else {
                        selection.deselect(other.getSelectedElements());                        
                    }                           
                }
                break;
            // clear and activate never create a selection; an unknown name is reported as an
            // error.
            case "clear":
                selection = selectionController.getSelection(selectionName);
                if (selection != null) {
                    selection.clear();
                } else {
                    setError("No selection was found");
                    return;
                }
                break;
            case "activate":
                selection = selectionController.getSelection(selectionName);
                if (selection != null) {
                    selectionController.activateSelection(selection);
                } else {
                    setError("No selection was found");
                    return;
                }
                break;
        }
        // selection stays null only when the second token matched no case, and then only the
        // refresh below runs.
        if (selection != null) {
            selectionController.updateSelection(selection);
            
        }
        RenderingRefresher.requestRefresh();
    }

}
