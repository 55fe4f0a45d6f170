/*
 * Implements the console command "color" with three forms: a named selection, the tunnels of a
 * structure's result set, and atoms, residues, chains or everything in one or more structures.
 * hasValidParameters checks that the last token is a color or "reset" before execute dispatches on
 * the first token. Selections and tunnels get a uniform coloring strategy plus a color under their
 * own id. Structure elements get a custom color per atom id in every color profile of each
 * structure. Each form fires its controller's coloring-changed event, and execute finishes with a
 * redraw request.
 */
package cz.galrilor.renderer.command;

import com.altanor.color.Color;
import com.altanor.color.ColorProfile;
import com.altanor.color.strategy.ColoringStrategy;
import com.altanor.console.command.AbstractCommand;
import com.altanor.console.command.CommandHelper;
import com.altanor.console.command.Syntax;
import com.altanor.structure.Structure;
import com.altanor.structure.color.StructureColorController;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;
import com.altanor.tunnel.color.TunnelColorController;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.controller.selection.SelectionHelper;
import cz.galrilor.controller.selection.color.SelectionColorController;
import cz.galrilor.renderer.RenderingRefresher;

import java.util.HashSet;
import java.util.Set;

import org.openide.util.Lookup;

public class ColorCommand extends AbstractCommand {

	/**
	 * Looked up once per command instance and shared by the structure-coloring helpers below.
	 */
	private StructureColorController structureColorController = Lookup.getDefault().lookup(StructureColorController.class);

	public ColorCommand() {
		command = "color";
		description = "Colors specified elements of the structure(s).";

		// Three variants: a structure or all with element kind, list and color or reset; a
		// selection with a color; and a tunnel with structure, result set, optional tunnel name
		// and color.
		syntax
			.choose(true, Syntax.RE.STRUCTURE_IDENTIFIER, Syntax.RE.ALL)
			.choose(true, Syntax.RE.ATOM, Syntax.RE.RESIDUE, Syntax.RE.CHAIN)
			.multiple(true, true, Syntax.RE.IDENTIFIER_OR_INTERVAL_OR_ALL)
			.choose(true, Syntax.RE.RESET, Syntax.RE.COLOR)
			.build()
			.parameter(true, Syntax.RE.SELECTION)
			.parameter(true, Syntax.RE.SELECTION_IDENTIFIER)
			.parameter(true, Syntax.RE.COLOR)
			.build()
			.parameter(true, Syntax.RE.TUNNEL)
			.parameter(true, Syntax.RE.STRUCTURE_IDENTIFIER)
			.parameter(true, Syntax.RE.TUNNEL_SET_IDENTIFIER)
			.parameter(false, Syntax.RE.TUNNEL_IDENTIFIER)
			.parameter(true, Syntax.RE.COLOR)
			.build();

		addExample("color 1cqw atom 100-200 [0, 255, 0]", "colors atoms 100-200 in structure 1cqw using green");
		addExample("color 1cqw atom 100-200 reset", "resets coloring of atoms 100-200 in structure 1cqw");
		addExample("color selection Selection1 #ff0000", "colors selection Selection1 using red");
		addExample("color tunnel 1cqw SET#1 tun_cl_001_1 #ffff00", "colors tunnel tun_cl_001_1 in result set SET#1 in structure 1cqw using yellow");

	}

	@Override
	public String getDescripiton() {
		return "colors specified elements of a structure";
	}

	@Override
	protected boolean hasValidParameters() {
		String[] params = CommandHelper.splitInputLine(parameters);

		// The color or reset keyword is the last token in every variant, so only that token is
		// checked. The Color built here is discarded and serves only as a parse test.
		String last = params[params.length - 1];

		if (!last.equals("reset")) {
			try {
				new Color(last);
			} catch (IllegalArgumentException ex) {
				setError("The color format is incorrect. See \"help color\" for more details");
				return false;
			}
		}

		return true;
	}

	@Override
	public void execute() {
		StructureController structureController = Lookup.getDefault().lookup(StructureController.class);
		SelectionController selectionController = Lookup.getDefault().lookup(SelectionController.class);
		SelectionColorController selectionColorController = Lookup.getDefault().lookup(SelectionColorController.class);
		TunnelController tunnelController = Lookup.getDefault().lookup(TunnelController.class);
		TunnelColorController tunnelColorController = Lookup.getDefault().lookup(TunnelColorController.class);

		String[] params = CommandHelper.splitInputLine(parameters);

		// The first token picks the form; anything other than "selection" or "tunnel" is taken as
		// a structure identifier.
		switch (params[0]) {
			case "selection":
				GlobalSelection selection = selectionController.getSelection(params[1]);

				// A missing selection only records the error; execution still continues to
				// fireColoringChanged and the refresh.
				if (selection == null) {
					error = "No selection was found";
				} else {
					Color color = new Color(params[params.length - 1]);

					// The uniform strategy is set on the selection first, and the color is then
					// stored for that coloring type under the selection's id.
					ColoringStrategy uniform = selectionColorController.getColoringStrategy(SelectionColorController.getDefault().UNIFORM_COLORING_TYPE, "Uniform color");

					selectionColorController.setColoringStrategy(uniform, selection);
					selectionColorController.setColor(selection, SelectionColorController.getDefault().UNIFORM_COLORING_TYPE, selection.getId(), color);
				}
				selectionColorController.fireColoringChanged();
				break;
			case "tunnel":
				Structure structure = structureController.getStructure(params[1]);

				if (structure == null) {
					error = "No structure was found";
					return;
				} else {
					boolean colorSth = false;

					Color color = new Color(params[params.length - 1]);

					// The result set name may match several results, and each one is processed.
					for (TunnelResult result : tunnelController.getTunnelResultsByName(structure, params[2])) {

						ColoringStrategy uniform = tunnelColorController.getColoringStrategy(TunnelColorController.getDefault().UNIFORM_COLORING_TYPE, "Uniform color");

						// Fewer than five tokens means no tunnel name was given, so every tunnel
						// of each result is colored. For example, "color tunnel 1cqw SET#1
						// #ffff00" has four tokens. With five tokens, params[3] names a single
						// tunnel.
						if (params.length < 5) {
							for (Tunnel tunnel : result.getTunnels()) {
								colorSth = true;
								tunnelColorController.setColoringStrategy(uniform, tunnel);
								tunnelColorController.setColor(tunnel, TunnelColorController.getDefault().UNIFORM_COLORING_TYPE, tunnel.getId(), color);
							}
						} else {
							Tunnel tunnel = result.getTunnelByName(params[3]);

							if (tunnel != null) {
								colorSth = true;
								tunnelColorController.setColoringStrategy(uniform, tunnel);
								tunnelColorController.setColor(tunnel, TunnelColorController.getDefault().UNIFORM_COLORING_TYPE, tunnel.getId(), color);
							}

						}
					}

					// colorSth stays false when no result or tunnel matched, and the command then
					// returns before firing the event or refreshing.
					if (!colorSth) {
						error = "No tunnel was found";
						return;
					}
					tunnelColorController.fireColoringChanged();
				}
				break;
			default:
				Set<Structure> structures = SelectionHelper.selectStructures(params[0]);
				String[] identifiers;
				// With kind "all" there is no list token, so the single identifier "all" is used;
				// otherwise the list in params[2] is split by splitList.
				if (params[1].equals("all")) {
					identifiers = new String[]{"all"};
				} else {
					identifiers = CommandHelper.splitList(params[2]);
				}

				// A null color means reset and is passed unchanged to every setColor call.
				Color color = null;
				if (!params[params.length - 1].equals("reset")) {
					color = new Color(params[params.length - 1]);
				}

				for (Structure struct : structures) {
					// An unknown kind leaves that structure unchanged.
					switch (params[1]) {
						case "atom":
							colorAtoms(struct, identifiers, color);
							break;
						case "residue":
							colorResidues(struct, identifiers, color);
							break;
						case "chain":
							colorChains(struct, identifiers, color);
							break;
						case "all":
							colorAll(struct, color);
							break;
					}
				}
				// Fired once, after all structures were updated.
				structureColorController.fireColoringChanged();
				break;
		}

		RenderingRefresher.requestRefresh();
	}

	/**
	 * Gathering into a set first means atoms matched by overlapping identifiers, such as 1-10 and
	 * 5-15, are written once per profile; "all" adds every atom.
	 */
	private void colorAtoms(Structure structure, String[] identifiers, Color color) {
		Set<Atom> selectedAtoms = new HashSet<>();

		for (String idef : identifiers) {
			if (idef.equals("all")) {
				selectedAtoms.addAll(structure.getAtoms());
			} else {
				selectedAtoms.addAll(structure.findAtoms(idef));
			}
		}

		// Each color profile of the structure receives the same custom colors.
		for (ColorProfile colorProfile : structureColorController.getColorProfiles(structure)) {
			colorAtoms(selectedAtoms, color, colorProfile);
		}
	}

	private void colorAtoms(Set<Atom> atoms, Color color, ColorProfile colorProfile) {
		for (Atom atom : atoms) {
			// Colors are keyed by atom id under the custom coloring type.
			colorProfile.setColor(StructureColorController.getDefault().CUSTOM_COLORING_TYPE, atom.getId(), color);
		}
	}

	private void colorResidues(Structure structure, String[] identifiers, Color color) {
		Set<Residue> selectedResidues = new HashSet<>();

		for (String idef : identifiers) {
			if (idef.equals("all")) {
				selectedResidues.addAll(structure.getResidues());
			} else {
				selectedResidues.addAll(structure.findResidues(idef));
			}
		}

		for (ColorProfile colorProfile : structureColorController.getColorProfiles(structure)) {
			colorResidues(selectedResidues, color, colorProfile);
		}
	}

	/**
	 * Residue colors are stored per atom, so the result is the same as coloring each of the
	 * residue's atoms.
	 */
	private void colorResidues(Set<Residue> residues, Color color, ColorProfile colorProfile) {
		for (Residue residue : residues) {
			colorAtoms(new HashSet<>(residue.getAtoms()), color, colorProfile);
		}
	}

	/**
	 * Profiles form the outer loop, so each chain is looked up once per profile; identifiers that
	 * name no chain are skipped.
	 */
	private void colorChains(Structure structure, String[] identifiers, Color color) {
		for (ColorProfile colorProfile : structureColorController.getColorProfiles(structure)) {
			for (String idef : identifiers) {
				Chain chain = structure.getChain(idef);
				if (chain != null) {
					colorAtoms(new HashSet<>(chain.getAtoms()), color, colorProfile);
				}
			}
		}
	}

	/**
	 * Applies the color, or the reset, to every atom of the structure in each profile.
	 */
	private void colorAll(Structure structure, Color color) {
		for (ColorProfile colorProfile : structureColorController.getColorProfiles(structure)) {
			colorAtoms(new HashSet<>(structure.getAtoms()), color, colorProfile);
		}
	}

}
