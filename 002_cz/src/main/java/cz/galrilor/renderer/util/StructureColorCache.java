/*
 * Caches atom colors for each structure and coloring group. getColor builds each atom-to-color map
 * from the structure color profile the first time it is needed. The constructor subscribes to
 * structure and structure-modification events from the structure controller, and to color events
 * from the structure color controller. Any event that adds, removes or changes a structure or its
 * elements drops that structure's maps, and a STRUCTURE coloring change drops the maps of the
 * active colorable. checkAtomColors tests whether the cached maps cover every atom of a structure.
 */
package cz.galrilor.renderer.util;

import com.altanor.color.Color;
import com.altanor.color.ColorListener;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringGlobalType;
import com.altanor.color.ColoringGroup;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.color.StructureColorController;
import com.altanor.structure.color.StructureColorProfile;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.structure.controller.StructureModificationListener;
import com.altanor.structure.primary.Atom;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.OptionalInt;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.openide.util.Lookup;

public class StructureColorCache implements StructureListener, StructureModificationListener, ColorListener {
    
    private StructureColorController colorController = Lookup.getDefault().lookup(StructureColorController.class);
    /**
     * Keyed by structure, then by coloring group; each inner map holds one color per atom of that
     * structure.
     */
    private Map<Structure, Map<ColoringGroup, Map<Atom, Color>>> atomColors = new HashMap<>();
    
    public static StructureColorCache getDefault() {
        // Returns the instance registered in the global Lookup, which is null if none is
        // registered.
        return Lookup.getDefault().lookup(StructureColorCache.class);
    }
    
    public StructureColorCache() {
        StructureController sc = Lookup.getDefault().lookup(StructureController.class); 
        sc.addStructureListener(this);
        sc.addStructureModificationListener(this);
        colorController.addColorListener(this);
    }
    
    /**
     * Returns color of given atom for given coloring group.
     * 
     * @param group coloring group
     * @param atom 
     * @return color
     */
    public Color getColor(ColoringGroup group, Atom atom) {
        // The atom's own structure selects the cache entry. Missing levels are filled in, and
        // initColors builds a missing group map. An atom absent from the built map yields null.
        Map<ColoringGroup, Map<Atom, Color>> colorsByGroups = atomColors.get(atom.getStructure());
        if(colorsByGroups == null) {
            colorsByGroups = new HashMap<>();
            atomColors.put(atom.getStructure(), colorsByGroups);
        }
        Map<Atom, Color> colors = colorsByGroups.get(group);
        if(colors == null) {
            colors = initColors(colorsByGroups, atom.getStructure(), group);
        }
        
        return colors.get(atom);
    }
    
    /**
     * Returns true if all atoms of given structure are colored.
     * 
     * @param structure
     * @return true if all atoms of given structure are colored
     */
    public boolean checkAtomColors(Structure structure) {
        Map<ColoringGroup, Map<Atom, Color>> colors = atomColors.get(structure);
        // A structure with nothing cached counts as fully colored.
        if(colors == null) return true;
        
        // The smallest group map decides. For a 100-atom structure, maps of 100 and 98 entries
        // give 98, so the result is false. An entry with no group maps returns true.
        OptionalInt minColorCount = colors.values().stream().mapToInt((ac) -> ac.size()).min();
        if(minColorCount.isPresent())
            return minColorCount.getAsInt() >= structure.getAtomCount();
        else
            return true;
    }
    
    /**
     * Initializes color map for structure.
     * 
     * @param colorsByGroups map of atom colors
     * @param structure structure
     * @param group coloring group
     * @return map of atom colors in given structure
     */
    private Map<Atom, Color> initColors(Map<ColoringGroup, Map<Atom, Color>> colorsByGroups, Structure structure, ColoringGroup group) {
        // The cast means a profile that is not a StructureColorProfile throws ClassCastException
        // here.
        StructureColorProfile scp = (StructureColorProfile)colorController.getColorProfile(group, structure);
        
        // toMap throws on a duplicate atom or a null color, so such a structure is not cached.
        Map<Atom, Color> colors = structure.getAtoms().stream().collect(Collectors.toMap(Function.identity(), a -> scp.getColor(a)));
        colorsByGroups.put(group, colors);
        
        return colors;
    }

    @Override
    public void structureAdded(StructureEvent e) {
    }

    @Override
    public void structureRemoved(StructureEvent e) {
        // Dropping the entry frees the maps, and any later query rebuilds them.
        atomColors.remove(e.getStructure());
    }

    @Override
    public void structureChanged(StructureEvent e) {
        atomColors.remove(e.getStructure());
    }

    @Override
    public void structureElementsAdded(Structure structure, List<? extends StructureElement> elements) {
        // Added atoms would be missing from the cached maps, so the entry is dropped and the next
        // getColor rebuilds it from the current atom list.
        atomColors.remove(structure);
    }

    @Override
    public void structureElementsRemoved(Structure structure, List<? extends StructureElement> elements) {
        // Removed atoms would stay in the cached maps and inflate the counts that checkAtomColors
        // compares, so the entry is dropped here too.
        atomColors.remove(structure);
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
        // Only the active colorable's maps are dropped, after a cast to Structure. Other
        // structures keep their colors, and other coloring types change nothing here.
        if(type == ColoringGlobalType.STRUCTURE)
            atomColors.remove((Structure)colorController.getActiveColorable());
    }

    @Override
    public void coloringGroupRegistered() {
    }

}
