/*
 * Implements the console command "center", which moves structures, a subset of their atoms or
 * residues, or a named selection to the scene origin through CenteringUtils. execute splits the
 * parameter line and resolves the targets through the selection controller or SelectionHelper. It
 * reports an error and stops when nothing matches, and otherwise requests a redraw.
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
import cz.galrilor.renderer.util.CenteringUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.openide.util.Lookup;

public class CenterCommand extends AbstractCommand {

	public CenterCommand() {
		command = "center";
		description = "Shifts the structure(s) to the origin (center of the scene).";

		// Five variants: no argument, a structure, a structure with an atom list, a structure with
		// a residue list, and a named selection.
		syntax
			.build()	//empty variant, centers all structures
			.parameter(true, Syntax.RE.STRUCTURE_IDENTIFIER)
			.build()
			.parameter(true, Syntax.RE.STRUCTURE_IDENTIFIER)
			.parameter(true, Syntax.RE.ATOM)
			.multiple(true, true, Syntax.RE.IDENTIFIER_OR_INTERVAL)
			.build()
			.parameter(true, Syntax.RE.STRUCTURE_IDENTIFIER)
			.parameter(true, Syntax.RE.RESIDUE)
			.multiple(true, true, Syntax.RE.IDENTIFIER_OR_INTERVAL)
			.build()
			.parameter(true, Syntax.RE.SELECTION)
			.parameter(true, Syntax.RE.SELECTION_IDENTIFIER)
			.build();

		addExample("center 1cqw", "centers to structure 1cqw");
		addExample("center 1cqw atom 100-200", "centers to atoms 100-200 in structure 1cqw");
		addExample("center 2por residue A:10-20", "centers to residues 10-20 in chain A in structure 2por");
		addExample("center selection Selection1", "centers to selection Selection1");
	}

	@Override
	public String getDescripiton() {
		return "centers the camera to selected structure (set of structures)";
	}

	@Override
	public void execute() {
		// An empty line becomes "all", which SelectionHelper resolves for the no-argument variant.
		if (parameters.isEmpty()) {
			parameters = "all";
		}

		String[] params = CommandHelper.splitInputLine(parameters);

		// The selection branch is taken only when the first token is the literal keyword
		// "selection".
		if (params[0].equals("selection")) {
			SelectionController selectionController = Lookup.getDefault().lookup(SelectionController.class);

			GlobalSelection selection = selectionController.getSelection(params[1]);

			if (selection == null) {
				setError("No selection was found");
				return;
			} else if (selection.isEmpty()) {
				setError("Selection is empty");
				return;
			}

			CenteringUtils.center(selection);
		} else {
			String structureName = params[0];
			Set<Structure> structures = SelectionHelper.selectStructures(structureName);
			
			if (structures.isEmpty()) {
				setError("No structure was found");
				return;
			}

			// Three tokens mean structure, element kind and list. For example, "center 1cqw atom
			// 100-200" gives params[2] = "100-200".
			if (params.length == 3) {
				
				List<String> matches = Arrays.asList(CommandHelper.splitList(params[2]));
				StringBuilder err = new StringBuilder();

				// Malformed intervals stop the command with the message that checkIntervals wrote
				// into err.
				if (!CommandHelper.checkIntervals(matches, err)) {
					setError(err.toString());
					return;
				}

				// When the name matches several structures, only the first one returned by the
				// set's iterator is searched.
				Structure structure = structures.iterator().next();
				Set<StructureElement> elements = null;
				
				// Any kind other than atom or residue leaves elements null and ends in the
				// not-found error below.
				switch (params[1]) {
					case "atom":
						elements = new HashSet<>(StructureHelper.findAtoms(structure, matches));
						break;
					case "residue":
						elements = new HashSet<>(StructureHelper.findResidues(structure, matches));
						break;
				}
				
				if (elements == null || elements.isEmpty()) {
					setError("Element(s) not found");
					return;
				}

				CenteringUtils.centerStructureElements(elements);
				
			} else {
				CenteringUtils.centerStructures(structures);
			}
		}
		
		// Reached only when centering ran, since every error path returns first.
		RenderingRefresher.requestRefresh();
	}

}
