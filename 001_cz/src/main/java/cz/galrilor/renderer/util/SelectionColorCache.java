/*
 * Caches per-atom colors for structure selections, keyed by selection and coloring group, so
 * renderers can look up an atom's color without asking the color profile each time. getColor fills
 * the map for a selection and group from the selection color profile the first time that pair is
 * requested. The instance listens to the selection and color controllers. It drops a selection's
 * entries when its global selection is removed or changed, and drops everything when selection
 * coloring changes.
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

public class SelectionColorCache implements SelectionListener, SelectionChangeListener, ColorListener{
    
    /**
     * Field initializers run before the constructor body, so this controller is already set when
     * the constructor registers the listener on it.
     */
    private SelectionColorController colorController = (SelectionColorController)Lookup.getDefault().lookup(SelectionColorController.class);
    
    /**
     * Nested lookup goes structure selection, then coloring group, then atom; an inner map exists
     * only after its first request.
     */
    private Map<StructureSelection, Map<ColoringGroup, Map<Atom, Color>>> atomColors = new HashMap<>();
    
    public SelectionColorCache(){
        SelectionController sc = (SelectionController)Lookup.getDefault().lookup(SelectionController.class);
        sc.addSelectionListener(this);
        sc.addSelectionChangeListener(this);
        colorController.addColorListener(this);
    }
    
    /**
     * Missing levels are created on demand, so later calls for the same pair are plain map lookups
     * until an event evicts them; an atom not listed by selection.getAtoms() gets null.
     */
    public Color getColor(ColoringGroup group, StructureSelection selection, Atom atom){
        Map<ColoringGroup, Map<Atom, Color>> colorsByGroups = atomColors.get(selection);
        if(colorsByGroups == null){
            colorsByGroups = new HashMap<>();
            atomColors.put(selection, colorsByGroups);
        }
        Map<Atom, Color> colors = colorsByGroups.get(group);
        if(colors == null){
            colors = initColors(colorsByGroups, selection, group);
        }
        return colors.get(atom);
    }
    
    private Map<Atom, Color> initColors(Map<ColoringGroup, Map<Atom, Color>> colorsByGroups, StructureSelection selection, ColoringGroup group){
        GlobalSelection gs = selection.getGlobalSelection();
        // The profile is chosen by group and the selection's global selection, and each atom's
        // color is asked with that global selection; Collectors.toMap throws IllegalStateException
        // if getAtoms yields the same atom twice.
        SelectionColorProfile scp = (SelectionColorProfile)colorController.getColorProfile(group, gs);
        Map<Atom, Color> colors = selection.getAtoms()
                .stream()
                .collect(Collectors.toMap(Function.identity(), (a) -> scp.getColor(gs, a)));
        colorsByGroups.put(group, colors);
        return colors;
    }

    @Override
    public void selectionAdded(GlobalSelection selection) {
    }

    @Override
    public void selectionRemoved(GlobalSelection selection) {
        // Removes every structure selection of the global selection, so the next getColor rebuilds
        // its colors from the current profile.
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
        // Evicts the same entries as on removal, so colors are recomputed for the changed
        // selection.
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
        // Only selection coloring feeds these colors; other coloring types leave the cache intact.
        if(type == ColoringGlobalType.SELECTION){
            atomColors.clear();
        }
    }

    @Override
    public void coloringGroupRegistered() {
    }
}
