/*
 * Stores, per structure, a list of debug spheres and a separate list of colors, kept in two maps
 * that this object fills and empties in response to structure events. The constructor registers it
 * with the StructureController; after that, structureAdded creates empty lists for a structure and
 * structureRemoved drops them. Callers then read or replace those lists through the getters and
 * mutators.
 */
package cz.galrilor.controller.devel;

import com.altanor.color.Color;
import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

public class DebugSphereManager implements StructureListener
{

    private Map<Structure, List<Vector4f>> spheres = new HashMap<Structure, List<Vector4f>>();
    private Map<Structure, List<Color>> sphereColors = new HashMap<Structure, List<Color>>();

    public DebugSphereManager()
    {
        StructureController sc = Lookup.getDefault().lookup(StructureController.class);
        sc.addStructureListener(this);
    }
    public List<Vector4f> getSpheres(Structure structure)
    {
        return this.spheres.get(structure);
    }

    /**
     * Replaces the contents rather than the list itself, so a list obtained earlier from
     * getSpheres sees the new spheres; the structure must already have been added, since an
     * unknown key yields null here.
     */
    public void setSpheres(Structure structure, List<Vector4f> spheres)
    {
        this.spheres.get(structure).clear();
        this.spheres.get(structure).addAll(spheres);
    }

    public void addSphere(Structure structure, Vector4f sphere)
    {
        this.spheres.get(structure).add(sphere);
    }

    public void addSpheres(Structure structure, List<Vector4f> spheres)
    {
        this.spheres.get(structure).addAll(spheres);
    }

    public void clearSpheres(Structure structure)
    {
        this.spheres.get(structure).clear();
    }

    /**
     * Unlike the mutators, this accepts a structure that was never added and returns false for it.
     */
    public boolean hasSpheres(Structure structure)
    {
        List<Vector4f> ss = this.spheres.get(structure);
        return ss != null && !ss.isEmpty();
    }



    public List<Color> getSphereColors(Structure structure)
    {
        return this.sphereColors.get(structure);
    }

    /**
     * Colors are kept apart from spheres, so keeping both lists the same length and order is up to
     * the caller.
     */
    public void setSphereColors(Structure structure, List<Color> colors)
    {
        this.sphereColors.get(structure).clear();
        this.sphereColors.get(structure).addAll(colors);
    }

    public void addSphereColor(Structure structure, Color color)
    {
        this.sphereColors.get(structure).add(color);
    }

    public void addSphereColors(Structure structure, List<Color> colors)
    {
        this.sphereColors.get(structure).addAll(colors);
    }

    public void clearSphereColors(Structure structure)
    {
        this.sphereColors.get(structure).clear();
    }

    public boolean hasSphereColors(Structure structure)
    {
        List<Color> colors = this.sphereColors.get(structure);
        return colors != null && !colors.isEmpty();
    }



    @Override
    public void structureAdded(StructureEvent e) {
        this.spheres.put(e.getStructure(), new ArrayList<Vector4f>());
        this.sphereColors.put(e.getStructure(), new ArrayList<Color>());
    }

    @Override
    public void structureRemoved(StructureEvent e) {
        this.spheres.remove(e.getStructure());
        this.sphereColors.remove(e.getStructure());
    }

    @Override
    public void structureChanged(StructureEvent e) {
    }


}
