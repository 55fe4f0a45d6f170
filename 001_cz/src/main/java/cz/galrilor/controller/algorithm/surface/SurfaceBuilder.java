/*
 * Collects atom spheres and turns them into a rendering mesh in one build call. Spheres accumulate
 * in a list through addAtomSphere. build copies them into an array, hands them to
 * RenderableSphereSet with a probe sphere of the given radius, runs its surface, patch and mesh
 * stages in order, and keeps the resulting buffers, sizes and per-patch data for the getters. The
 * buffer and array getters return null until build has run, and added spheres stay for later
 * builds until cleanAtomSpheres empties the list.
 */
package cz.galrilor.controller.algorithm.surface;

import com.altanor.structure.primary.Atom;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.LinkedList;
import java.util.List;

/**
 * Builds surface mesh from added atom spheres
 */
public class SurfaceBuilder {
    
    private List<Sphere> temporaryAtoms;
    
    private FloatBuffer verts;
    private FloatBuffer normals;
    private FloatBuffer coloringInfo;
    private IntBuffer indices;
    
    private int vbSize;
    private int ibSize;

    private Atom[] patchAtoms;
    private int[] patchVertCounts;
    
    public SurfaceBuilder() {
        temporaryAtoms = new LinkedList<>();
    }
    
    /**
     * atom may be null, which is what the overload without it passes.
     */
    public void addAtomSphere(float x, float y, float z, float r, Atom atom) {
        Sphere s = new Sphere(x, y, z, r);
        s.bindAtom(atom);
        temporaryAtoms.add(s);
    }
    
    public void addAtomSphere(float x, float y, float z, float r) {
        addAtomSphere(x, y, z, r, null);
    }
    
    /**
     * Builds the surface mesh
     * @param probeRadius probe radius
     * @param resolution resolution
     * @param minSpereSegments minimal number of segments for sphere
     * @param tunnelMode set to true if vdw surface is wanted and probe to be ignored
     */
    public void build(float probeRadius, float resolution, int minSpereSegments, boolean tunnelMode) {
        // Every sphere added since the last cleanAtomSpheres call is included, so a second build
        // without clearing reuses earlier spheres.
        Sphere[] spheres = new Sphere[temporaryAtoms.size()];
        
        int index = 0;
        for (Sphere s : temporaryAtoms) {
            spheres[index++] = s;
        }
        
        // The probe is a sphere of probeRadius centred at the origin.
        RenderableSphereSet sphereSet = new RenderableSphereSet(spheres, new Sphere(0,0,0,probeRadius), 0.0001f);
        
        // The octree flag is set only above 1500 spheres.
        boolean useOcTree = spheres.length>1500;
        
        // The first argument is false in tunnel mode, matching the parameter comment that the
        // probe is then ignored.
        sphereSet.buildSurface(!tunnelMode, useOcTree);
        
        // The stages run in this fixed order: surface, nullAnalyticalBuildInfo, patches from a
        // ResolutionHandler built from resolution and minSpereSegments, mesh, nullPatchesInfo;
        // results are read only after all of them.
        sphereSet.nullAnalyticalBuildInfo();
        
        sphereSet.generatePatches(new ResolutionHandler(resolution, minSpereSegments));
        
        sphereSet.connectPatchesGenerateMesh();
        
        sphereSet.nullPatchesInfo();
        
        verts = sphereSet.getVerts();
        
        normals = sphereSet.getNormals();
        
        indices = sphereSet.getIndices();

        coloringInfo = sphereSet.getColoringInfo();
        
        vbSize = sphereSet.getVertBufferSize();
        ibSize = sphereSet.getIndexBufferSize();
        
        patchAtoms = sphereSet.getPatchAtoms();
        
        patchVertCounts = sphereSet.getPatchVertCounts();
        
    }
    
    /**
     * Removes all the temporary atom spheres
     */
    public void cleanAtomSpheres() {
        temporaryAtoms.clear();
    }
    
    public FloatBuffer getVerts() {
        return verts;
    }
    
    public FloatBuffer getNormals() {
        return normals;
    }

    public FloatBuffer getColoringInfo() {
        return coloringInfo;
    }

    public IntBuffer getIndices() {
        return indices;
    }

    public int getVertexBufferSize() {
        return vbSize;
    }

    public int getIndexBufferSize() {
        return ibSize;
    }

    public Atom[] getPatchAtoms() {
        return patchAtoms;
    }
    
    public int[] getPatchVertCounts() {
        return patchVertCounts;
    }
    
    public int getVersion() {
        return 1;
    }
    
}
