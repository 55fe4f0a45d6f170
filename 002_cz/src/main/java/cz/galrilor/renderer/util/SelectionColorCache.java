/*
 * Caches atom colors for each structure selection and coloring group. getColor builds each
 * atom-to-color map from the selection color profile the first time that pair is asked for. The
 * constructor registers the instance with the selection controller and the selection color
 * controller. From then on, removing or changing a global selection drops the maps of its
 * structure selections, and a selection coloring change drops all maps. Dropped maps are rebuilt
 * on the next getColor call.
 */
package cz.galrilor.renderer.util;

import com.altanor.color.Color;
import com.altanor.color.ColorListener;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringGlobalType;
import com.altanor.color.ColoringGroup;
import com.altanor.structure.StructureElement;
import com.altanor.structure.primary.Atom;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionChangeListener;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.controller.selection.SelectionListener;
import cz.galrilor.controller.selection.StructureSelection;
import cz.galrilor.controller.selection.color.SelectionColorController;
import cz.galrilor.controller.selection.color.SelectionColorProfile;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.openide.util.Lookup;

public class SelectionColorCache implements SelectionListener, SelectionChangeListener, ColorListener  {
    
    private SelectionColorController colorController = Lookup.getDefault().lookup(SelectionColorController.class);
    /**
     * Keyed first by structure selection, then by coloring group. Each inner map holds one color
     * per atom of that selection, computed when the map is built.
     */
    private Map<StructureSelection, Map<ColoringGroup, Map<Atom, Color>>> atomColors = new HashMap<>();
    
    public SelectionColorCache() {
        SelectionController sc = Lookup.getDefault().lookup(SelectionController.class); 
        sc.addSelectionListener(this);
        sc.addSelectionChangeListener(this);
        colorController.addColorListener(this);
    }
    
    /**
     * Returns atom color in specified selection and coloring group.
     * 
     * @param group coloring group
     * @param selection selection
     * @param atom atom
     * @return atom color in specified selection and coloring group.
     */
    public Color getColor(ColoringGroup group, StructureSelection selection, Atom atom) {
        // Lookup in two levels: a missing selection gets an empty group map, and a missing group
        // map is built by initColors. An atom that is not in the selection yields null.
        Map<ColoringGroup, Map<Atom, Color>> colorsByGroups = atomColors.get(selection);
        if(colorsByGroups == null) {
            colorsByGroups = new HashMap<>();
            atomColors.put(selection, colorsByGroups);
        }
        Map<Atom, Color> colors = colorsByGroups.get(group);
        if(colors == null) {
            colors = initColors(colorsByGroups, selection, group);
        }
        
        return colors.get(atom);
    }

    /**
     * Initializes color map for local structure selection.
     * 
     * @param colorsByGroups map of atom colors
     * @param selection structure selection
     * @param group coloring group
     * @return map of atom colors in given structure selection
     */
    private Map<Atom, Color> initColors(Map<ColoringGroup, Map<Atom, Color>> colorsByGroups, StructureSelection selection, ColoringGroup group) {
        GlobalSelection gs = selection.getGlobalSelection();
        // The profile is resolved for the group and the selection's global selection, then cast,
        // so a profile of any other type throws ClassCastException here.
        SelectionColorProfile scp = (SelectionColorProfile)colorController.getColorProfile(group, gs);
        // Collectors.toMap throws IllegalStateException if getAtoms yields the same atom twice,
        // and NullPointerException if the profile returns a null color, so nothing is cached in
        // those cases.
        Map<Atom, Color> colors = selection.getAtoms().stream().collect(Collectors.toMap(Function.identity(), a -> scp.getColor(gs, a)));
        colorsByGroups.put(group, colors);
        return colors;
    }
    
    @Override
    public void selectionAdded(GlobalSelection selection) {
    }

    @Override
    public void selectionRemoved(GlobalSelection selection) {
        // A global selection holds several structure selections, and the cached maps of each are
        // removed so that later lookups rebuild them from current data.
        selection.getStructureSelections().values().forEach(atomColors::remove);
    }

    @Override
    public void selectionPropertiesChanged(GlobalSelection selection) {
    }

    @Override
    public void selectionElementsAdded(GlobalSelection selection, Collection<StructureElement> elements) {
    }

    @Override
    public void selectionElementsRemoved(GlobalSelection selection, Collection<StructureElement> elements) {
    }

    @Override
    public void selectionChanged(GlobalSelection selection) {
        // A changed selection is invalidated the same way as a removed one: its structure
        // selections lose their cached colors.
        selection.getStructureSelections().values().forEach(atomColors::remove);
    }

    @Override
    public void colorableAdded(Colorable colorable) {
    }

    @Override
    public void colorableRemoved(Colorable colorable) {
    }

    @Override
    public void activeColorableChanged(Colorable colorable) {
    }

    @Override
    public void coloringChanged(ColoringGlobalType type) {
        // Other coloring types leave the cache intact. A SELECTION change is not tied to one
        // selection, so every cached map is cleared.
        if(type == ColoringGlobalType.SELECTION)
            atomColors.clear();
    }

    @Override
    public void coloringGroupRegistered() {
    }

}
