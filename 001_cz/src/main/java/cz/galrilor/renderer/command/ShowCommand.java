/*
 * Turns a list of style names into rendering types and switches those styles on for structures,
 * selections or tunnels. The static maps link each accepted name to its rendering type. The
 * constructor builds the help syntax from the sorted keys of those maps. execute splits the input
 * and branches on the token count and the first token. It resolves the targets through the
 * controllers found in the global Lookup and calls the matching RenderManager activation method
 * for each target and type. The three static converters apply the same name-matching rules, one
 * for each kind of target.
 */
package cz.galrilor.renderer.command;

import com.altanor.console.command.AbstractCommand;
import com.altanor.console.command.CommandHelper;
import com.altanor.console.command.Syntax.RE;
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

/**
 * Activates the given visualization type of the structure elements
 *
 */
public class ShowCommand extends AbstractCommand {

    /**
     * Names accepted for whole-structure styles. "atrace" and "ribbon" both map to
     * STRUCTURE_ATRACE, so either name turns on the same style. The keys are also the names listed
     * in the command's syntax help.
     */
    public static final Map<String, StructureRenderingType> KNOWN_STRUCTURE_TYPES = new HashMap<>();
    /**
     * Names accepted after the selection keyword. This is a smaller set than the structure names,
     * and "labels" maps to residue labels.
     */
    public static final Map<String, SelectionRenderingType> KNOWN_SELECTION_TYPES = new HashMap<>();
    /**
     * Names accepted after the tunnel keyword. Here "surface" means the detailed tunnel surface.
     */
    public static final Map<String, TunnelRenderingType> KNOWN_TUNNEL_TYPES = new HashMap<>();
    static {
        // Runs during class initialization, before any constructor call, so every key added here
        // appears in the syntax help that the constructor builds.
        if (KNOWN_STRUCTURE_TYPES.isEmpty()) {
            KNOWN_STRUCTURE_TYPES.put("vdw", StructureRenderingType.STRUCTURE_VDW_AO);
            KNOWN_STRUCTURE_TYPES.put("sticks", StructureRenderingType.STRUCTURE_STICKS_AO);
            KNOWN_STRUCTURE_TYPES.put("bsticks", StructureRenderingType.STRUCTURE_BSTICKS_AO);
            KNOWN_STRUCTURE_TYPES.put("surface", StructureRenderingType.STRUCTURE_SURFACE);
            KNOWN_STRUCTURE_TYPES.put("lines", StructureRenderingType.STRUCTURE_LINES);
            KNOWN_STRUCTURE_TYPES.put("points", StructureRenderingType.STRUCTURE_POINTS);
            KNOWN_STRUCTURE_TYPES.put("nobonds", StructureRenderingType.STRUCTURE_POINTS_NOBONDS);
            KNOWN_STRUCTURE_TYPES.put("dots", StructureRenderingType.STRUCTURE_DOTS);
            KNOWN_STRUCTURE_TYPES.put("atrace", StructureRenderingType.STRUCTURE_ATRACE);
            KNOWN_STRUCTURE_TYPES.put("ribbon", StructureRenderingType.STRUCTURE_ATRACE);
            KNOWN_STRUCTURE_TYPES.put("labels", StructureRenderingType.STRUCTURE_LABELS);
            KNOWN_STRUCTURE_TYPES.put("cartoon", StructureRenderingType.STRUCTURE_CARTOON);
        }
        if (KNOWN_SELECTION_TYPES.isEmpty()) {
            KNOWN_SELECTION_TYPES.put("bsticks", SelectionRenderingType.SELECTION_BSTICKS);
            KNOWN_SELECTION_TYPES.put("dots", SelectionRenderingType.SELECTION_DOTS);
            KNOWN_SELECTION_TYPES.put("labels", SelectionRenderingType.SELECTION_RESIDUE_LABELS);
            KNOWN_SELECTION_TYPES.put("sticks", SelectionRenderingType.SELECTION_STICKS);
            KNOWN_SELECTION_TYPES.put("surface", SelectionRenderingType.SELECTION_SURFACE);
            KNOWN_SELECTION_TYPES.put("vdw", SelectionRenderingType.SELECTION_VDW);
        }
        if (KNOWN_TUNNEL_TYPES.isEmpty()) {
            KNOWN_TUNNEL_TYPES.put("dots", TunnelRenderingType.TUNNEL_DOTS);
            KNOWN_TUNNEL_TYPES.put("centerline", TunnelRenderingType.TUNNEL_CENTERLINE);
            KNOWN_TUNNEL_TYPES.put("spheres", TunnelRenderingType.TUNNEL_SPHERES);
            KNOWN_TUNNEL_TYPES.put("surface", TunnelRenderingType.TUNNEL_DETAILED_SURFACE);
        }
    }
    /**
     * Returns a string containing the names of all the elements in the given set
     * @param names names to concatenate
     * @return string containing the names of all the elements in the given set separated by commas
     */
    public static String toRenderingNamesString(final Set<String> names) {
        // Sorts a copy rather than the set itself, so the caller's set is untouched and the
        // listing is alphabetical instead of following HashMap order. For example, {"vdw", "dots",
        // "surface"} gives "dots, surface, vdw", and an empty set gives "".
        List<String> sorted = new ArrayList<>(names);
        Collections.sort(sorted);

        StringBuilder sb = new StringBuilder();
        for (String name : sorted) {
            // Puts a separator before every name except the first, so the result has no leading or
            // trailing comma.
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(name);
        }
        return sb.toString();
    }
    /**
     * Error message for incorrect visualization type
     */
    public static final String ERROR_NO_TYPE = "Incorect vizualisation type.";
    /**
     * Command constructor
     */
    public ShowCommand() {
        command = "show";
        description = "Enables the visualization style of the structure(s).";

        // Describes three forms: a structure identifier or "all" followed by names; the selection
        // keyword with an optional selection identifier and names; and the tunnel keyword with a
        // structure, an optional tunnel set and tunnel, and names. Each name list's help text
        // comes from toRenderingNamesString over its map.
        syntax
                .choose(false, RE.STRUCTURE_IDENTIFIER, RE.ALL)
                    .multiple(true, true, RE.NAME).build("name: " + toRenderingNamesString(KNOWN_STRUCTURE_TYPES.keySet()))
                .parameter(true, RE.SELECTION)
                    .parameter(false, RE.SELECTION_IDENTIFIER)
                        .multiple(true, true, RE.NAME).build("name: " + toRenderingNamesString(KNOWN_SELECTION_TYPES.keySet()))
                .parameter(true, RE.TUNNEL)
                    .parameter(true, RE.STRUCTURE_IDENTIFIER)
                        .parameter(false, RE.TUNNEL_SET_IDENTIFIER)
                            .parameter(false, RE.TUNNEL_IDENTIFIER)
                                .multiple(true, true, RE.NAME).build("name: " + toRenderingNamesString(KNOWN_TUNNEL_TYPES.keySet()));

        addExample("show 1cqw bsticks", "enables balls & sticks visualization for structure 1cqw");
        addExample("show 1cqw sticks, cartoon", "enables sticks and cartoon visualizations for structure 1cqw");
        addExample("show selection Selection1 vdw", "enables space-filling visualization for selection Selection1");
        addExample("show tunnel 1cqw SET#1 tun_cl_001_1 centerline", "enables spheres visualization for tunnel tun_cl_001_1 in tunnel set SET#1 in structure 1cqw");
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public String getDescripiton() {
        return "enables the visualization style of the structure";
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void execute() {
        // All later branching depends only on how many tokens this yields and what the first token
        // is.
        String[] params = CommandHelper.splitInputLine(parameters);


        // All four services are fetched on every run, even though each branch uses only some of
        // them.
        RenderManager renderManager = Lookup.getDefault().lookup(RenderManager.class);
        SelectionController selectionController = Lookup.getDefault().lookup (SelectionController.class);
        TunnelController tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        StructureController structureController = Lookup.getDefault().lookup(StructureController.class);

        // With two or more tokens, the first one picks the target kind. A single token is treated
        // as a style list with no target, which takes the global branch at the end.
        if (params.length > 1) {
            if (params[0].equals ("selection")) {
                // The last token holds comma-separated names, so "show selection Selection1
                // vdw,dots" produces {SELECTION_VDW, SELECTION_DOTS} for Selection1.
                String[] renderingStrategies = params[params.length - 1].split(",");
                Set<SelectionRenderingType> types = getSelectionRenderingTypes(renderingStrategies);

                // Returns before touching any selection, so a command with only unknown names
                // changes nothing.
                if (types.isEmpty()) {
                    this.error = ERROR_NO_TYPE;
                    return ;
                }
                // Becomes true only when an activation actually happens. An unknown selection
                // name, or no selections at all in the two-token form, therefore ends in the error
                // below.
                boolean changeSth = false;
                // Two tokens, such as "selection vdw", apply the styles to every selection. With
                // more tokens, params[1] names a single selection.
                if (params.length == 2) {
                    for (GlobalSelection selection : selectionController.getSelections()) {
                        for (SelectionRenderingType type : types) {
                            changeSth = true;
                            renderManager.activateSelectionRenderingType(selection, type);
                        }
                    }
                } else {
                    String selectionName = params[1];
                    GlobalSelection selection = selectionController.getSelection(selectionName);
                    if (selection != null) {
                        for (SelectionRenderingType type : types) {
                            changeSth = true;
                            renderManager.activateSelectionRenderingType(selection, type);
                        }
                    }
                }
                if (!changeSth) {
                    this.error = "No selection was found";
                }
            } else if (params[0].equals("tunnel")) {
                // Uses the same parsing as the selection branch, but against KNOWN_TUNNEL_TYPES.
                String[] renderingStrategies = params[params.length - 1].split(",");
                Set<TunnelRenderingType> types = getTunnelRenderingTypes(renderingStrategies);

                if (types.isEmpty()) {
                    this.error = ERROR_NO_TYPE;
                    return;
                }

                // params[1] is always the structure name here. It is looked up by exact name, not
                // through SelectionHelper, so "all" is not expanded.
                Structure structure = structureController.getStructure(params[1]);
                if (structure == null) {
                    this.error = "No structure was found";
                } else {
                    boolean changeSth = false;
                    // Three tokens, such as "tunnel 1cqw dots", style every tunnel in every result
                    // set of the structure.
                    if (params.length == 3) {
                        for (TunnelResult result : tunnelController.getTunnelResults(structure)) {
                            for (Tunnel tunnel : result.getTunnels()) {
                                for (TunnelRenderingType type : types) {
                                    changeSth = true;
                                    renderManager.activateTunnelRenderingType(tunnel, type);
                                }
                            }
                        }
                    } else {
                        // params[2] names the tunnel set. Every result returned for that name is
                        // processed.
                        for (TunnelResult result : tunnelController.getTunnelResultsByName(structure, params[2])) {
                            // Four tokens style all tunnels of the named set. Five or more take
                            // params[3] as the tunnel name. In the example "tunnel 1cqw SET#1
                            // tun_cl_001_1 centerline", that name is tun_cl_001_1.
                            if (params.length < 5) {
                                for (Tunnel tunnel : result.getTunnels()) {
                                    for (TunnelRenderingType type : types) {
                                        changeSth = true;
                                        renderManager.activateTunnelRenderingType(tunnel, type);
                                    }
                                }
                            } else {
                                Tunnel tunnel = result.getTunnelByName(params[3]);
                                if (tunnel != null) {
                                    for (TunnelRenderingType type : types) {
                                        changeSth = true;
                                        renderManager.activateTunnelRenderingType(tunnel, type);
                                    }
                                }
                            }
                        }
                    }
                    // Reached with no activation when the set or tunnel name matched nothing, or
                    // the matched sets held no tunnels.
                    if (!changeSth) {
                        this.error = "No tunnel was found";
                    }
                }
            } else {
                // The identifier can resolve to several structures, for example "all". Here the
                // style names come from params[1], not from the last token.
                Set<Structure> structures = SelectionHelper.selectStructures(params[0]);
                String[] renderingStrategies = params[1].split(",");
                Set<StructureRenderingType> types = getRenderingTypes(renderingStrategies);

                // Checked before the structure loop, so unknown names leave every structure
                // unchanged.
                if (types.isEmpty()) {
                    this.error = ERROR_NO_TYPE;
                    return ;
                }
                // If the identifier matches no structure, the loop does nothing and no error is
                // set.
                for (Structure structure : structures) {
                    for (StructureRenderingType type : types) {
                        renderManager.activateStructureRenderingType(structure, type);
                    }
                }
            }
        } else {
            // A single token such as "cartoon" goes through the overload that takes a type and a
            // flag, with no structure argument.
            String[] renderingStrategies = params[0].split(",");
            Set<StructureRenderingType> types = getRenderingTypes(renderingStrategies);

            if (types.isEmpty()) {
                this.error = ERROR_NO_TYPE;
                return ;
            }

            for (StructureRenderingType type : types) {
                renderManager.activateStructureRenderingType(type, true);
            }
        }
    }
    /**
     * Converts an array of names of the renderign types into a set containing the
     * StructureRenderingType elements corresponding to those names.
     * @param idefs an array of names of the renderign types.
     * @return A set containing the
     * StructureRenderingType elements corresponding to the given names.
     */
    public static Set<StructureRenderingType> getRenderingTypes(final String[] idefs) {
        // Matches each name exactly, so case and surrounding spaces count, and silently skips
        // names that are not keys. "all" adds every value of the map. Because the result is a set,
        // "atrace,ribbon" yields one STRUCTURE_ATRACE, and an input with no match yields an empty
        // set.
        Set<StructureRenderingType> types = new HashSet<>();
        for (String idef : idefs) {
            if (idef.equals("all")) {
                for (StructureRenderingType type : KNOWN_STRUCTURE_TYPES.values()) {
                    types.add(type);
                }
            } else if (KNOWN_STRUCTURE_TYPES.containsKey(idef)) {
                types.add(KNOWN_STRUCTURE_TYPES.get(idef));
            }
        }
        return types;
    }
    /**
     * Converts an array of names of the renderign types into a set containing the
     * SelectionRenderingType elements corresponding to those names.
     * @param idefs an array of names of the renderign types.
     * @return A set containing the
     * SelectionRenderingType elements corresponding to the given names.
     */
    public static Set<SelectionRenderingType> getSelectionRenderingTypes(final String[] idefs) {
        // Follows the same rules as getRenderingTypes, but against KNOWN_SELECTION_TYPES, so here
        // "all" adds every selection style.
        Set<SelectionRenderingType> types = new HashSet<>();
        for (String idef : idefs) {
            if (idef.equals("all")) {
                for (SelectionRenderingType type : KNOWN_SELECTION_TYPES.values()) {
                    types.add(type);
                }
            } else if (KNOWN_SELECTION_TYPES.containsKey(idef)) {
                types.add(KNOWN_SELECTION_TYPES.get(idef));
            }
        }
        return types;
    }
    /**
     * Converts an array of names of the renderign types into a set containing the
     * TunnelRenderingType elements corresponding to those names.
     * @param idefs an array of names of the renderign types.
     * @return A set containing the
     * TunnelRenderingType elements corresponding to the given names.
     */
    public static Set<TunnelRenderingType> getTunnelRenderingTypes(final String[] idefs) {
        // Follows the same rules against KNOWN_TUNNEL_TYPES. "all" adds every tunnel style, and
        // unknown names are dropped without error.
        Set<TunnelRenderingType> types = new HashSet<>();
        for (String idef : idefs) {
            if (idef.equals("all")) {
                for (TunnelRenderingType type : KNOWN_TUNNEL_TYPES.values()) {
                    types.add(type);
                }
            } else if (KNOWN_TUNNEL_TYPES.containsKey(idef)) {
                types.add(KNOWN_TUNNEL_TYPES.get(idef));
            }
        }
        return types;
    }
}
