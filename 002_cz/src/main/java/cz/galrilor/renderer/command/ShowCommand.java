/*
 * Parses the console "show" command and switches on rendering styles for structures, selections or
 * tunnels through the RenderManager. Three static tables map style words to rendering-type enums.
 * The constructor uses their sorted keys to build the syntax hints. execute picks a branch from
 * the first parameter, turns the comma-separated style token into a set of types with the matching
 * lookup method, and activates each type on every target it resolves. Unknown style words are
 * dropped, and an empty type set ends the command with ERROR_NO_TYPE before anything is activated.
 */
package cz.galrilor.renderer.command;

import com.altanor.console.command.AbstractCommand;
import com.altanor.console.command.CommandHelper;
import com.altanor.console.command.Syntax;
import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.controller.selection.SelectionHelper;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.SelectionRenderingType;
import cz.galrilor.renderer.StructureRenderingType;
import cz.galrilor.renderer.TunnelRenderingType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.openide.util.Lookup;

public class ShowCommand extends AbstractCommand {

    /**
     * Style words accepted for whole structures. The map is public and mutable, so adding an entry
     * also changes what getRenderingTypes accepts and what a later constructed command lists in
     * its hint.
     */
    public static final Map<String, StructureRenderingType> KNOWN_STRUCTURE_TYPES =
            new HashMap<>();
    /**
     * Style words accepted after the selection keyword; this is a separate vocabulary from the
     * structure table, and each word maps to its own selection type.
     */
    public static final Map<String, SelectionRenderingType> KNOWN_SELECTION_TYPES =
            new HashMap<>();
    /**
     * Style words accepted in the tunnel form; here "surface" maps to the detailed tunnel surface
     * type.
     */
    public static final Map<String, TunnelRenderingType> KNOWN_TUNNEL_TYPES =
            new HashMap<>();
    /**
     * Error set in every branch of execute when the style token yields no known type.
     */
    public static final String ERROR_NO_TYPE = "Incorect vizualisation type.";

    static {
        // The static initializer runs once per class load, so the maps are empty at this point;
        // the guard only keeps entries from being added to a table that already has some. Two
        // words may share a type: "atrace" and "ribbon" both map to STRUCTURE_ATRACE, so asking
        // for both gives one entry in the result set.
        if (KNOWN_STRUCTURE_TYPES.isEmpty()) {
            KNOWN_STRUCTURE_TYPES.put("vdw",
                    StructureRenderingType.STRUCTURE_VDW_AO);
            KNOWN_STRUCTURE_TYPES.put("sticks",
                    StructureRenderingType.STRUCTURE_STICKS_AO);
            KNOWN_STRUCTURE_TYPES.put("bsticks",
                    StructureRenderingType.STRUCTURE_BSTICKS_AO);
            KNOWN_STRUCTURE_TYPES.put("surface",
                    StructureRenderingType.STRUCTURE_SURFACE);
            KNOWN_STRUCTURE_TYPES.put("lines",
                    StructureRenderingType.STRUCTURE_LINES);
            KNOWN_STRUCTURE_TYPES.put("points",
                    StructureRenderingType.STRUCTURE_POINTS);
            KNOWN_STRUCTURE_TYPES.put("nobonds",
                    StructureRenderingType.STRUCTURE_POINTS_NOBONDS);
            KNOWN_STRUCTURE_TYPES.put("dots",
                    StructureRenderingType.STRUCTURE_DOTS);
            KNOWN_STRUCTURE_TYPES.put("atrace",
                    StructureRenderingType.STRUCTURE_ATRACE);
            KNOWN_STRUCTURE_TYPES.put("ribbon",
                    StructureRenderingType.STRUCTURE_ATRACE);
            KNOWN_STRUCTURE_TYPES.put("labels",
                    StructureRenderingType.STRUCTURE_LABELS);
            KNOWN_STRUCTURE_TYPES.put("cartoon",
                    StructureRenderingType.STRUCTURE_CARTOON);
        }

        if (KNOWN_SELECTION_TYPES.isEmpty()) {
            KNOWN_SELECTION_TYPES.put("bsticks",
                    SelectionRenderingType.SELECTION_BSTICKS);
            KNOWN_SELECTION_TYPES.put("dots",
                    SelectionRenderingType.SELECTION_DOTS);
            KNOWN_SELECTION_TYPES.put("labels",
                    SelectionRenderingType.SELECTION_RESIDUE_LABELS);
            KNOWN_SELECTION_TYPES.put("sticks",
                    SelectionRenderingType.SELECTION_STICKS);
            KNOWN_SELECTION_TYPES.put("surface",
                    SelectionRenderingType.SELECTION_SURFACE);
            KNOWN_SELECTION_TYPES.put("vdw",
                    SelectionRenderingType.SELECTION_VDW);
        }

        if (KNOWN_TUNNEL_TYPES.isEmpty()) {
            KNOWN_TUNNEL_TYPES.put("dots", TunnelRenderingType.TUNNEL_DOTS);
            KNOWN_TUNNEL_TYPES.put("centerline",
                    TunnelRenderingType.TUNNEL_CENTERLINE);
            KNOWN_TUNNEL_TYPES.put("spheres",
                    TunnelRenderingType.TUNNEL_SPHERES);
            KNOWN_TUNNEL_TYPES.put("surface",
                    TunnelRenderingType.TUNNEL_DETAILED_SURFACE);
        }

    }

    /**
     * Copies the names into a list, sorts it in natural String order and joins the items with ",
     * ". For example, {"vdw", "dots", "lines"} becomes "dots, lines, vdw", and an empty set gives
     * an empty string.
     */
    public static String toRenderingNamesString(final Set<String> names) {
        final List<String> sorted = new ArrayList<>(names);
        Collections.sort(sorted);

        final StringBuilder sb = new StringBuilder();
        for (final String name : sorted) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(name);
        }
        return sb.toString();
    }

    public ShowCommand() {
        this.command = "show";
        this.description = "Enables the visualization style of the structure(s).";

        // Declares the accepted forms. The first is a structure identifier or all, followed by
        // style names. The second is the selection keyword with an optional selection identifier
        // and style names. The third is the tunnel keyword with a structure identifier, optional
        // tunnel set and tunnel identifiers, and style names. Each build call gets a hint listing
        // the sorted style words of the matching table.
        this.syntax.choose(false, new Syntax.RE[]{Syntax.RE.STRUCTURE_IDENTIFIER,
                Syntax.RE.ALL}).multiple(true, true, Syntax.RE.NAME).build(
                "name: "
                + toRenderingNamesString(KNOWN_STRUCTURE_TYPES.keySet()))
                .parameter(true, Syntax.RE.SELECTION)
                .parameter(false, Syntax.RE.SELECTION_IDENTIFIER)
                .multiple(true, true, Syntax.RE.NAME).build(
                "name: "
                + toRenderingNamesString(KNOWN_SELECTION_TYPES.keySet()))
                .parameter(true, Syntax.RE.TUNNEL)
                .parameter(true, Syntax.RE.STRUCTURE_IDENTIFIER)
                .parameter(false, Syntax.RE.TUNNEL_SET_IDENTIFIER)
                .parameter(false, Syntax.RE.TUNNEL_IDENTIFIER)
                .multiple(true, true, Syntax.RE.NAME).build(
                "name: "
                + toRenderingNamesString(KNOWN_TUNNEL_TYPES.keySet()));

        this.addExample("show 1cqw bsticks",
                "enables balls & sticks visualization for structure 1cqw");
        this.addExample("show 1cqw sticks, cartoon",
                "enables sticks and cartoon visualizations for structure 1cqw");
        this.addExample(
                "show selection Selection1 vdw",
                "enables space-filling visualization for selection Selection1");
        this.addExample(
                "show tunnel 1cqw SET#1 tun_cl_001_1 centerline",
                "enables spheres visualization for tunnel tun_cl_001_1 in tunnel set SET#1 in structure 1cqw");
    }

    @Override
    public String getDescripiton() {
        return "enables the visualization style of the structure";
    }

    @Override
    public void execute() {
        // Parameters are positional. params[0] chooses the branch (selection, tunnel, or a
        // structure identifier), and in every branch except the structure one the style token is
        // the last element.
        final String[] params = CommandHelper.splitInputLine(parameters);

        // All four services are fetched from the global Lookup on every execution, before the
        // branch is chosen.
        final RenderManager renderManager =
                Lookup.getDefault().lookup(RenderManager.class);
        final SelectionController selectionController =
                Lookup.getDefault().lookup(SelectionController.class);
        final TunnelController tunnelController =
                Lookup.getDefault().lookup(TunnelController.class);
        final StructureController structureController =
                Lookup.getDefault().lookup(StructureController.class);

        // A single parameter is the default form, where the style token is applied through the
        // overload that takes no structure. Two or more parameters select among the selection,
        // tunnel and structure forms.
        if (params.length > 1) {
            // not the default show

            if (params[0].equals("selection")) {
                // rendering selection
                // show selection sel24  dots
                // show selection dots

                final String[] renderingStrategies =
                        params[params.length - 1].split(",");
                // If the last parameter is "dots,vdw", it splits into ["dots", "vdw"] and yields
                // SELECTION_DOTS and SELECTION_VDW.
                final Set<SelectionRenderingType> types =
                        getSelectionRenderingTypes(renderingStrategies);

                if (types.isEmpty()) {
                    this.error = ERROR_NO_TYPE;
                    return;
                }

                // changeSth becomes true only when a type is activated. Because types is non-empty
                // here, it stays false only when no selection was processed, and that case sets
                // the error.
                boolean changeSth = false;
                // Two parameters mean the keyword plus the style token, so the styles go to every
                // selection the controller holds; if there are none, changeSth stays false.
                if (params.length == 2) {
                    // show ... all selections
                    for (final GlobalSelection selection : selectionController
                            .getSelections()) {
                        for (final SelectionRenderingType type : types) {
                            changeSth = true;
                            renderManager.activateSelectionRenderingType(
                                    selection, type);
                        }
                    }

                } else {
                    final String selectionName = params[1];

                    // Parameters between params[1] and the last one are ignored. An unknown name
                    // returns null and falls through to the error below.
                    final GlobalSelection selection =
                            selectionController.getSelection(selectionName);

                    if (selection != null) {
                        for (final SelectionRenderingType type : types) {
                            changeSth = true;
                            renderManager.activateSelectionRenderingType(
                                    selection, type);
                        }
                    }
                }
                if (!changeSth) {
                    this.error = "No selection was found";
                }
            } else if (params[0].equals("tunnel")) {
                // rendering tunnels
                // show tunnel 1cqw all dots
                // show tunnel 1cqw SET#1 dots
                // show tunnel 1cqw SET#1 all
                // show tunnel 1cqw SET#1 tun_cl_001_9 all
                final String[] renderingStrategies =
                        params[params.length - 1].split(",");
                final Set<TunnelRenderingType> types =
                        getTunnelRenderingTypes(renderingStrategies);

                if (types.isEmpty()) {
                    this.error = ERROR_NO_TYPE;
                    return;
                }

                // params[1] names the structure. If it is missing, an error is set and all tunnel
                // work is skipped.
                final Structure structure =
                        structureController.getStructure(params[1]);
                if (structure == null) {
                    this.error = "No structure was found";
                } else {
                    boolean changeSth = false;
                    // Three parameters (keyword, structure, styles) cover every tunnel in every
                    // tunnel result of the structure.
                    if (params.length == 3) {
                        // for all tunnel sets and for all tunnels
                        for (final TunnelResult result : tunnelController
                                .getTunnelResults(structure)) {
                            for (final Tunnel tunnel : result.getTunnels()) {
                                for (final TunnelRenderingType type : types) {
                                    changeSth = true;
                                    renderManager.activateTunnelRenderingType(
                                            tunnel, type);
                                }
                            }
                        }
                    } else {
                        // With four or more parameters, params[2] is passed to
                        // getTunnelResultsByName and each result it returns is processed.
                        for (final TunnelResult result : tunnelController
                                .getTunnelResultsByName(structure, params[2])) {
                            // Exactly four parameters, as in "tunnel 1cqw SET#1 dots", style every
                            // tunnel of the set. In "tunnel 1cqw SET#1 all" the final all is the
                            // style token, so every tunnel style is applied.
                            if (params.length < 5) {
                                // show also all tunnels
                                for (final Tunnel tunnel : result.getTunnels()) {
                                    for (final TunnelRenderingType type : types) {
                                        changeSth = true;
                                        renderManager
                                                .activateTunnelRenderingType(
                                                tunnel, type);
                                    }
                                }

                            } else {
                                // With five or more parameters, params[3] names one tunnel, looked
                                // up in each matching set; a set without it contributes nothing.
                                // "tunnel 1cqw SET#1 tun_cl_001_1 centerline" activates
                                // TUNNEL_CENTERLINE on that one tunnel.
                                final Tunnel tunnel =
                                        result.getTunnelByName(params[3]);
                                if (tunnel != null) {
                                    for (final TunnelRenderingType type : types) {
                                        changeSth = true;
                                        renderManager
                                                .activateTunnelRenderingType(
                                                tunnel, type);
                                    }

                                }
                            }
                        }

                    }
                    // Also reached when the structure has no tunnel results or no result matches
                    // the set name.
                    if (!changeSth) {
                        this.error = "No tunnel was found";
                    }
                }

            } else {
                // rendering structure
                final Set<Structure> structures =
                        SelectionHelper.selectStructures(params[0]);
                // Unlike the other forms, this one reads the style token from params[1] rather
                // than the last parameter, so anything after it is ignored.
                final String[] renderingStrategies = params[1].split(",");
                final Set<StructureRenderingType> types =
                        getRenderingTypes(renderingStrategies);

                if (types.isEmpty()) {
                    this.error = ERROR_NO_TYPE;
                    return;
                }
                for (final Structure structure : structures) {
                    for (final StructureRenderingType type : types) {
                        renderManager.activateStructureRenderingType(structure,
                                type);
                    }
                }
            }
        } else {
            // default show
            final String[] renderingStrategies = params[0].split(",");
            // The only parameter is the style token, and each type goes through the overload
            // without a structure argument, with true as its flag.
            final Set<StructureRenderingType> types =
                    getRenderingTypes(renderingStrategies);

            if (types.isEmpty()) {
                this.error = ERROR_NO_TYPE;
                return;
            }
            for (final StructureRenderingType type : types) {
                renderManager.activateStructureRenderingType(type, true);
            }
        }
    }

    /**
     * Maps each word to a structure type. "all" adds every value of the table, a known word adds
     * its one type, and anything else is skipped silently, including words with different case or
     * surrounding spaces. The HashSet collapses duplicates, so ["sticks", "bogus", "sticks"] gives
     * {STRUCTURE_STICKS_AO}.
     */
    public static Set<StructureRenderingType> getRenderingTypes(
            final String[] idefs) {
        final Set<StructureRenderingType> types =
                new HashSet<>();

        for (final String idef : idefs) {
            if (idef.equals("all")) {
                for (final StructureRenderingType type : KNOWN_STRUCTURE_TYPES
                        .values()) {
                    types.add(type);
                }
            } else if (KNOWN_STRUCTURE_TYPES.containsKey(idef)) {
                types.add(KNOWN_STRUCTURE_TYPES.get(idef));
            }
        }

        return types;
    }

    /**
     * Same lookup rules as getRenderingTypes, applied to the selection table. An input with no
     * known word returns an empty set, which execute reports as ERROR_NO_TYPE.
     */
    public static Set<SelectionRenderingType> getSelectionRenderingTypes(
            final String[] idefs) {
        final Set<SelectionRenderingType> types =
                new HashSet<>();

        for (final String idef : idefs) {
            if (idef.equals("all")) {
                for (final SelectionRenderingType type : KNOWN_SELECTION_TYPES
                        .values()) {
                    types.add(type);
                }
            } else if (KNOWN_SELECTION_TYPES.containsKey(idef)) {
                types.add(KNOWN_SELECTION_TYPES.get(idef));
            }
        }

        return types;
    }

    /**
     * Same lookup rules applied to the tunnel table. "all,dots" gives all four tunnel types,
     * because the set ignores the repeat.
     */
    public static Set<TunnelRenderingType> getTunnelRenderingTypes(
            final String[] idefs) {
        final Set<TunnelRenderingType> types =
                new HashSet<>();

        for (final String idef : idefs) {
            if (idef.equals("all")) {
                for (final TunnelRenderingType type : KNOWN_TUNNEL_TYPES
                        .values()) {
                    types.add(type);
                }
            } else if (KNOWN_TUNNEL_TYPES.containsKey(idef)) {
                types.add(KNOWN_TUNNEL_TYPES.get(idef));
            }
        }

        return types;
    }
}
