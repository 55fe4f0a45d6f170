/*
 * Runs an empty-space computation on the atoms of the first loaded structure and shows the
 * resulting spheres as red debug spheres. The configuration setters only store values, which take
 * effect on the next actionPerformed. That call either reuses the existing computation with
 * refreshed parameters or, on the first run or after requestRecompute, filters atoms by the
 * included item names and builds a new one. The computed spheres go to DebugSphereManager and,
 * when surface rendering is on, are kept for getSurfaceSpheres.
 */
package cz.galrilor.controller.devel;

import com.altanor.color.Color;
import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.primary.Atom;

import cz.galrilor.galrilor2.computation.EmptySpaceComputation;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

public final class NWidestEdgesTest implements ActionListener {

    private StructureController sc = Lookup.getDefault().lookup(StructureController.class);
   
    private EmptySpaceComputation nWidest = null;
    private List<Atom> atoms = null;
    private List<Vector4f> sphereSurface = null;
    private Vector3f[] atoms_positions = null;
    private float[] atoms_radii = null;

    private Set<String> items = null;
    private int numberOfChannels = 10;
    private float maxEdgeWidth = 1.6f;
    private float minEdgeWidth = 1.2f;
    private float maxDistance = 5f;
    private Vector3f center = null;

    private boolean requestRecompute = false;
    private boolean renderTestingSpheres = true;
    private boolean renderSurface = false;

    /**
     * Toggling surface rendering reruns actionPerformed at once with a null event, so it also
     * triggers a computation.
     */
    public void renderSurface(boolean testingSpheres)
    {

        this.renderSurface = testingSpheres;
        this.actionPerformed(null);
    }

    public void renderTestingSpheres(boolean testingSpheres)
    {

        this.renderTestingSpheres = testingSpheres;
        this.actionPerformed(null);
    }

    /**
     * Only sets a flag; the rebuild happens on the next actionPerformed, which then clears it.
     */
    public void requestRecompute()
    {
    
        this.requestRecompute = true;
    }

    public List<Vector4f> getSurfaceSpheres()
    {
        return this.sphereSurface;
    }

    public Vector3f getCenter()
    {
        return this.center;
    }

    public void setCenter(Vector3f center)
    {
        this.center = center;
    }

    public void setIncludedItems(Set<String> items)
    {
        this.items = items;
    }

    public void setMaxEdgeWidth(float maxEdgeWidth)
    {
        this.maxEdgeWidth = maxEdgeWidth;
    }

    public void setMinEdgeWidth(float minEdgeWidth)
    {
        this.minEdgeWidth = minEdgeWidth;
    }

    public void setMaxDistance(float maxDistance)
    {
        this.maxDistance = maxDistance;
    }

    public void setNumberOfChannels(int numberOfChannels)
    {
        this.numberOfChannels = numberOfChannels;
    }

    public boolean getRenderSurface()
    {
        return this.renderSurface;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        // Requires at least one loaded structure; only the first one is used.
        Structure currentStructure = this.sc.getStructures().get(0);

       
        List<Vector4f> spheres = null;

        // On reuse, no atoms or center are passed to compute; the center reaches the computation
        // only through setCenter.
        if (nWidest != null && !requestRecompute)
        {
            // reuse the existing computation with updated parameters
            this.nWidest.setMinEdgeWidth(this.minEdgeWidth);
            this.nWidest.setMaxDistance(this.maxDistance);
            this.nWidest.setMaxEdgeWidth(this.maxEdgeWidth);
            this.nWidest.setNumberOfChannels(this.numberOfChannels);
            this.nWidest.setCenter(this.center);
            spheres = this.nWidest.compute(null, null); 
         
            
           
            
        } else
        {
            
            // Needs setIncludedItems to have been called first, since the item set is iterated for
            // every atom.
            this.atoms = getAtoms(currentStructure, items);
            
          
            this.nWidest = new EmptySpaceComputation();
           
            this.nWidest.setMinEdgeWidth(this.minEdgeWidth);
            this.nWidest.setMaxDistance(this.maxDistance);
            this.nWidest.setMaxEdgeWidth(this.maxEdgeWidth);
            this.nWidest.setNumberOfChannels(this.numberOfChannels);
            this.nWidest.setCenter(this.center);
 
        
            spheres = this.nWidest.compute(this.atoms, this.getCenter()); 
          
            this.requestRecompute = false;
            
        }

        DebugSphereManager dsm = Lookup.getDefault().lookup(DebugSphereManager.class);
        List<Color> colors = new ArrayList<>();

        // One red color per sphere keeps the color list the same length as the sphere list.
        if (this.renderTestingSpheres)
        {
            
            for(Vector4f v : spheres)
            {
                colors.add(new Color(1.0f, 0.0f, 0.0f));
            }

            dsm.setSpheres(currentStructure, spheres);
            dsm.setSphereColors(currentStructure, colors);
        }else{
          
            // Empty lists clear this structure's debug spheres; the structure must already be
            // registered in DebugSphereManager.
            dsm.setSpheres(currentStructure, new ArrayList<Vector4f>() );
            dsm.setSphereColors(currentStructure, new ArrayList<Color>() );
            
        }

        if (this.renderSurface)
        {
            // When surface rendering is off, the previous surface spheres are left in place.
            this.sphereSurface = spheres;
        }

    }
        

    /**
     * An atom is added once per matching item, so having both "AA" and "Amino acids" adds each
     * standard residue atom twice. Any item containing "AA" or "Amino acids", other than exactly
     * "!AA", selects non-solvent atoms of verified residues. "HOH" selects solvent atoms, and any
     * other item, including "!AA", must match the residue identifier exactly.
     */
    private List<Atom> getAtoms(Structure struct, Set<String> includedResidueType) {

        List<Atom> filteredAtoms = new ArrayList<>();
        for (Atom atom : struct.getAllAtoms()) {
            for (String item : includedResidueType) {
               
                if ((item.contains("Amino acids") || item.contains("AA")) && !item.equals("!AA")) {
                    if (Chemistry.verifyResidue(atom.getResidue().getIdentifier()) && !atom.getResidue().isSolvent()) {
                        filteredAtoms.add(atom);
                    }
                } else {
                    if (item.equals("HOH") && atom.getResidue().isSolvent()) {
                        filteredAtoms.add(atom);
                    } else {
                        if (atom.getResidue().getIdentifier().equals(item)) {
                            filteredAtoms.add(atom);
                        }
                    }
                }
            }
        }
        return filteredAtoms;
    }
    

}
