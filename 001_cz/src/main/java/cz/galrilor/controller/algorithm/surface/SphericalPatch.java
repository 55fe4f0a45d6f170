/*
 * Builds a reusable unit-sphere mesh of vertex positions and triangle indices whose density is set
 * by the number of segments on one side. The constructor lays down a square ring on the z=0 plane,
 * then for each hemisphere shrinking square rings stepped along z and a pole vertex. Ring points
 * are projected onto a unit sphere and consecutive rings are stitched with triangles.
 * makeNeighborList then derives per-vertex neighbour sets and a map from vertex pairs to the third
 * vertices of their triangles. Callers get copies of the arrays and unmodifiable views of the
 * adjacency data.
 */
package cz.galrilor.controller.algorithm.surface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Spherical patch mesh build for rendering with given segments on one edge 
 */
public class SphericalPatch {
    
    /**
     * Interlaced positions
     */
    private float[] verts;
    
    /**
     * Triangles that should be used for separate render
     */
    private int[] faces;
    
    /**
     * resolution used for render
     */
    private float resolution;
    
    /**
     * Patch edge segments
     */
    private int edgeSegments;
    
    /**
     * Array of sets of neighbors for each vertex
     */
    private List<Set<Integer>> neighborList;
    
    /**
     * Data map of triangles as we need them
     * Triangle map: map first key to this map with [second, third as Set]
     * So val(fst,snd,trd) = {
     *  { fst, val(snd, trd) } and {snd, val(fst, trd) } and {trd, val(fst, snd) }
     * }
     */
    private Map<Integer, Map<Integer, Set<Integer>>> triangleMap;
    
    /**
     * Generates patch mesh for given edge segments and given resolution in angstrom
     * 
     * @param edgeSegments number of segments on one side of patch
     * @param resolution resolution of segments on surface in angstrom
     */
    public SphericalPatch(int edgeSegments, float resolution) {
        
        // resolution is only stored for getResolution; the mesh shape depends on edgeSegments
        // alone.
        this.resolution = resolution;
        this.edgeSegments = edgeSegments;
        
        //all vertices are projected onto this unit sphere
        Sphere unitSphere = new Sphere(0f, 0f, 0f, 1f);
        
        // Vertex count: 4n on the middle ring, 8i for each i from 1 to n-1 (one ring of 4i per
        // hemisphere), and 2 poles, times 3 floats; for n = 2 that is 2 + 8 + 8 = 18 vertices, 54
        // floats.
        int vertSize = 2 + edgeSegments * 4;
        for (int i=edgeSegments-1;i>0;i--) {
            vertSize += i * 8;
        }
        vertSize *= 3;
        
        // Triangle count, times 3 indices: per hemisphere each ring of 4m points adds 8m triangles
        // plus 4 corner ones, and the pole fan adds 4, summing to 8n plus 16i for each i below n;
        // for n = 2 that is 16 + 16 = 32 triangles, 96 ints.
        int faceSize = edgeSegments * 8;
        for (int i=edgeSegments-1;i>0;i--) {
            faceSize += i * 16;
        }
        faceSize *= 3;
        verts = new float[vertSize];
        int vindex = 0;
        faces = new int[faceSize];
        int findex = 0;
        
        float[] point = new float[3];
        
        // Each move is twice step along one axis, so n moves cross a side of length 2.
        float step = 1f / edgeSegments;
        
        //vertices on lines first
        for (int i=0;i<4;i++) {
            // i walks the square's sides in turn, from (1,1) toward (-1,1), then (-1,-1), (1,-1)
            // and back; each side starts at its corner and stops one step short of the next
            // corner, which begins the next side.
            int xs = i % 2 == i / 2 ? 1 : -1;
            int ys = i / 2 == 0 ? 1 : -1;
            float startx = xs;
            float starty = ys;
            float stepx = (-1 * xs - ys) * step;
            float stepy = ( 1 * xs - ys) * step;
            for (int j=0;j<edgeSegments;j++) {
                point[0] = startx + stepx * j;
                point[1] = starty + stepy * j;
                point[2] = 0;
                point = SurfaceLibrary.uncheckedProject(point, unitSphere);
                verts[vindex++] = point[0];
                verts[vindex++] = point[1];
                verts[vindex++] = point[2];
            }
        }

        // At slice s the ring is a square of half-width (n-s)/n lifted to z = sqrt(2)*s/n, negated
        // for the second side, before projection; for n = 2, slice 1 is the square through (±0.5,
        // ±0.5) at z ≈ 0.707.
        float diag = (float) Math.sqrt(2);
        for (int side=0;side<2;side++)  {
            int dir = side == 0 ? 1 : -1;
            // Reset to 0 for each side, so both hemispheres start by stitching to the middle ring
            // at vertices 0 to 4n-1.
            int oldVi = 0;  //first vertex index of the previous slice
            for (int slice=1;slice<edgeSegments;slice++) {
                float newHalfL = ((float)(edgeSegments-slice)/edgeSegments);
                float shift = 1 - newHalfL;
                int newSegs = edgeSegments-slice;
                // nextoVi is the index of the first point of the ring being built; the previous
                // ring has one more point per side than the new one.
                int nextoVi = vindex / 3;
                int oldSegs = newSegs+1;
                //four sides of the slice
                for (int i=0;i<4;i++) {
                    int xs = i % 2 == i / 2 ? 1 : -1;
                    int ys = i / 2 == 0 ? 1 : -1;
                    float startx = xs - shift * xs;
                    float starty = ys - shift * ys;
                    float stepx = (-1 * xs - ys) * step;
                    float stepy = ( 1 * xs - ys) * step;
                    for (int j=0;j<newSegs;j++) {
                        point[0] = startx + stepx * j;
                        point[1] = starty + stepy * j;
                        point[2] = (diag / edgeSegments) * slice * dir;
                        point = SurfaceLibrary.uncheckedProject(point, unitSphere);
                        // Each new point adds two triangles: old j, old j+1, new j and then new j,
                        // old j+1, new j+1; side swaps two indices in each so the second
                        // hemisphere gets the opposite winding, and the modulo wraps the ring's
                        // last new point back to its first.
                        faces[findex++] = oldVi + i * oldSegs + j + side;
                        faces[findex++] = oldVi + i * oldSegs + j + 1 - side;
                        faces[findex++] = vindex / 3;
                        faces[findex++] = nextoVi + (i * newSegs + j + side) % (4*newSegs);
                        faces[findex++] = oldVi + i * oldSegs + j + 1;
                        faces[findex++] = nextoVi + (i * newSegs + j + 1 - side) % (4*newSegs);
                        verts[vindex++] = point[0];
                        verts[vindex++] = point[1];
                        verts[vindex++] = point[2];
                    }
                    //joint corner
                    faces[findex + side] = oldVi + (i + 1) * oldSegs - 1;
                    faces[findex + 1 - side] = oldVi + (i + 1) % 4 * oldSegs;
                    findex += 2;
                    faces[findex++] = nextoVi + (i + 1) % 4 * newSegs;
                }
                oldVi = nextoVi;
            }
            //cap
            verts[vindex++] = 0;
            verts[vindex++] = 0;
            verts[vindex++] = dir;
            for (int i=0;i<4;i++) {
                faces[findex++] = oldVi + (i + side) % 4;
                faces[findex++] = oldVi + (i + 1 - side) % 4;
                faces[findex++] = vindex/3 - 1;
            }
        }
        
        // Must run after faces are complete, since adjacency is read from them.
        makeNeighborList();
    }   

    public float getResolution() {
        return resolution;
    }

    public int getEdgeSegments() {
        return edgeSegments;
    }
    
    
    /**
     * Each triangle adds every vertex's two partners to its neighbour set and records, for each
     * ordered pair, the third vertex under triangleMap[a][b]; a pair shared by two triangles maps
     * to both opposite vertices, and repeats collapse in the sets.
     */
    private void makeNeighborList() {
        neighborList = new ArrayList<>();
        triangleMap = new HashMap<>();
        for (int i=0;i<verts.length/3;i++) {
            neighborList.add(new HashSet<>());
            triangleMap.put(i, new HashMap<>());
        }
        for (int i=0;i<faces.length;i+=3) {
            Integer fst = faces[i];
            Integer snd = faces[i+1];
            Integer trd = faces[i+2];
            neighborList.get(fst).add(snd);
            neighborList.get(fst).add(trd);
            neighborList.get(snd).add(fst);
            neighborList.get(snd).add(trd);
            neighborList.get(trd).add(snd);
            neighborList.get(trd).add(fst);
            Map<Integer, Set<Integer>> tmap;
            tmap = triangleMap.get(fst);
            if (!tmap.containsKey(snd)) {
                tmap.put(snd, new HashSet<>());
            }
            tmap.get(snd).add(trd);
            if (!tmap.containsKey(trd)) {
                tmap.put(trd, new HashSet<>());
            }
            tmap.get(trd).add(snd);
            tmap = triangleMap.get(snd);
            if (!tmap.containsKey(fst)) {
                tmap.put(fst, new HashSet<>());
            }
            tmap.get(fst).add(trd);
            if (!tmap.containsKey(trd)) {
                tmap.put(trd, new HashSet<>());
            }
            tmap.get(trd).add(fst);
            tmap = triangleMap.get(trd);
            if (!tmap.containsKey(fst)) {
                tmap.put(fst, new HashSet<>());
            }
            tmap.get(fst).add(snd);
            if (!tmap.containsKey(snd)) {
                tmap.put(snd, new HashSet<>());
            }
            tmap.get(snd).add(fst);
        }
    }
    
    /**
     * These views are shallow, as with any Collections unmodifiable wrapper, so the inner sets and
     * maps can still be changed; the array getters below return copies instead.
     */
    public List<Set<Integer>> getNeighborList() {
        return Collections.unmodifiableList(neighborList);
    }

    public Map<Integer, Map<Integer, Set<Integer>>> getTriangleMap() {
        return Collections.unmodifiableMap(triangleMap);
    }
    
    public float[] getVertsCopy() {
        return Arrays.copyOf(verts, verts.length);
    }
    
    public int[] getFacesCopy() {
        return Arrays.copyOf(faces, faces.length);
    }
    
}
