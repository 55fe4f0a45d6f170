/*
 * Caches per-atom colors for whole structures by coloring group, filling them from the structure's
 * color profile the first time a group's color is asked for one of its atoms. The instance
 * registers with the structure and color controllers. It evicts a structure's entries when the
 * structure is removed or changed, when it gains or loses elements, and when structure coloring
 * changes for the active colorable. checkAtomColors lets callers test whether the cached maps
 * still cover every atom.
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

public class StructureColorCache implements StructureListener, StructureModificationListener, ColorListener{

    /**
     * Field initializers run before the constructor body, so this controller is set when the
     * constructor adds the color listener.
     */
    private StructureColorController colorController = (StructureColorController)Lookup.getDefault().lookup(StructureColorController.class);
    
    private Map<Structure, Map<ColoringGroup, Map<Atom, Color>>> atomColors = new HashMap<>();
    
    /**
     * Returns whatever instance the default Lookup holds for this class.
     */
    public static StructureColorCache getDefault(){
        return (StructureColorCache)Lookup.getDefault().lookup(StructureColorCache.class);
    }
    
    public StructureColorCache(){
        StructureController sc = (StructureController)Lookup.getDefault().lookup(StructureController.class);
        sc.addStructureListener(this);
        sc.addStructureModificationListener(this);
        colorController.addColorListener(this);
    }
    
    /**
     * The structure comes from the atom, so one entry serves every atom of that structure; an atom
     * the structure's getAtoms did not list gets null.
     */
    public Color getColor(ColoringGroup group, Atom atom){
        Map<ColoringGroup, Map<Atom, Color>> colorsByGroups = atomColors.get(atom.getStructure());
        if(colorsByGroups == null){
            colorsByGroups = new HashMap<>();
            atomColors.put(atom.getStructure(), colorsByGroups);
        }
        Map<Atom, Color> colors = colorsByGroups.get(group);
        if(colors == null){
            colors = initColors(colorsByGroups, atom.getStructure(), group);
        }
        return colors.get(atom);
    }
    
    /**
     * Returns true when nothing is cached or no group has been filled. Otherwise it returns true
     * only if the smallest group map has at least as many entries as the structure has atoms; maps
     * of 10 and 12 against 12 atoms give false.
     */
    public boolean checkAtomColors(Structure structure){
        Map<ColoringGroup, Map<Atom, Color>> colors = atomColors.get(structure);
        if(colors == null){
            return true;
        }
        OptionalInt minColorCount = colors.values()
                .stream()
                .mapToInt((ac)-> ac.size())
                .min();
        if(minColorCount.isPresent()){
            return minColorCount.getAsInt() >= structure.getAtomCount();
        }
        return true;
    }
    
    private Map<Atom, Color> initColors(Map<ColoringGroup, Map<Atom, Color>> colorsByGroups, Structure structure, ColoringGroup group){
        // The profile is chosen by group and structure, and colors are asked per atom;
        // Collectors.toMap throws IllegalStateException on a repeated atom.
        StructureColorProfile scp = (StructureColorProfile)colorController.getColorProfile(group, structure);
        Map<Atom, Color> colors = structure.getAtoms()
                .stream()
                .collect(Collectors.toMap(Function.identity(), (a) -> scp.getColor(a)));
        colorsByGroups.put(group, colors);
        return colors;
    }

    @Override
    public void structureAdded(StructureEvent e) {
        
    }

    @Override
    public void structureRemoved(StructureEvent e) {
        // Each structure event that can change atoms drops the structure's whole entry, all groups
        // included, and getColor rebuilds it on demand.
        atomColors.remove(e.getStructure());
    }

    @Override
    public void structureChanged(StructureEvent e) {
        atomColors.remove(e.getStructure());
    }

    @Override
    public void structureElementsAdded(Structure structure, List<? extends StructureElement> elements) {
        atomColors.remove(structure);
    }

    @Override
    public void structureElementsRemoved(Structure structure, List<? extends StructureElement> elements) {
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
        if(type == ColoringGlobalType.STRUCTURE){
            // Only the active colorable's entry is evicted, cast to Structure to serve as the key;
            // other structures keep their cached colors.
            atomColors.remove(((Structure)colorController.getActiveColorable()));
        }
    }

    @Override
    public void coloringGroupRegistered() {
    }
}
