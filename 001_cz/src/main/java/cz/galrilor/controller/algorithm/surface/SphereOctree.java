package cz.galrilor.controller.algorithm.surface;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Space oriented octree for fast search of intersecting spheres in accessible surface algorithm
 * 
 * Saved spheres need to be final
 */
public class SphereOctree {
    
    /**
     * Non-null only in leaves, so addNeighborsToSet uses it to tell a leaf from an inner node.
     */
    private List<Sphere> spheres;
    
    private float xyz_max[];
    private float xyz_min[];
    private float xyz_center[];
    
    private SphereOctree x0y0z0;
    private SphereOctree x0y0z1;
    private SphereOctree x0y1z0;
    private SphereOctree x0y1z1;
    private SphereOctree x1y0z0;
    private SphereOctree x1y0z1;
    private SphereOctree x1y1z0;
    private SphereOctree x1y1z1;

    /**
     * Recursively creates octrees accounting given spheres
     * 
     * Keeps copies of the bounding xyz arrays
     * 
     * @param level level left
     * @param sphereLimit minimum number of atoms inside to actually split the area
     * @param spheres spheres
     * @param xyz_offset offset of area in space (min point in -1 direction on all axes)
     * @param xyz_max maximum point (maxX,maxY,maxZ)
     * @param probe sphere used as probe
     */
    public SphereOctree(int level, int sphereLimit, List<Sphere> spheres, float xyz_offset[], float xyz_max[], final Sphere probe) {
        
        this.xyz_min = new float[]{xyz_offset[0],xyz_offset[1],xyz_offset[2]};
        this.xyz_max = new float[]{xyz_max[0],xyz_max[1],xyz_max[2]};
        // Center is the midpoint of the box, e.g. (0,0,0) and (4,2,2) give (2,1,1).
        this.xyz_center = SurfaceLibrary.uncheckedAddVectors(xyz_offset, xyz_max);
        SurfaceLibrary.uncheckedScaleVectorModify(xyz_center, 0.5f);
        
        // Stop splitting when the depth budget is spent or too few spheres would justify eight
        // children.
        if (level<=0 || spheres.size()<sphereLimit) {
            //leaf keeps the spheres directly
            this.spheres = spheres;
            return;
        }
        
        float dirX;
        float dirY;
        float dirZ;
        
        List<List<Sphere>> sp = new ArrayList<>();
        for (int i=0;i<8;i++) {
            sp.add(new LinkedList<>());
        }
        float testD;
        boolean testX;
        boolean testY;
        boolean testZ;
        for (Sphere s : spheres) {
            for (int i=0;i<8;i++) {
                // Bit 0 of i picks the z half, bit 1 the y half and bit 2 the x half, matching the
                // child order below.
                dirZ = i % 2 == 0? -1f : 1f;
                dirY = i / 2 % 2 == 0? -1f : 1f;
                dirX = i / 4 % 2 == 0? -1f : 1f;
                // Spheres are widened by r plus the probe diameter, so one near the center plane
                // goes into both children.
                testD = s.getr() + probe.getd();
                testZ = (-dirZ * s.getz() + dirZ * xyz_center[2] - testD) <= 0;
                testY = (-dirY * s.gety() + dirY * xyz_center[1] - testD) <= 0;
                testX = (-dirX * s.getx() + dirX * xyz_center[0] - testD) <= 0;
                if (testX && testY && testZ) {
                    sp.get(i).add(s);
                }
            }            
        }
        
        // Children share the center arrays and the parent's arrays, which is fine only because
        // each child copies its bounds.
        x0y0z0 = new SphereOctree(level-1, sphereLimit, sp.get(0), xyz_offset, xyz_center, probe);
        x0y0z1 = new SphereOctree(level-1, sphereLimit, sp.get(1), new float[]{xyz_offset[0],xyz_offset[1],xyz_center[2]}, new float[]{xyz_center[0],xyz_center[1],xyz_max[2]}, probe);
        x0y1z0 = new SphereOctree(level-1, sphereLimit, sp.get(2), new float[]{xyz_offset[0],xyz_center[1],xyz_offset[2]}, new float[]{xyz_center[0],xyz_max[1],xyz_center[2]}, probe);
        x0y1z1 = new SphereOctree(level-1, sphereLimit, sp.get(3), new float[]{xyz_offset[0],xyz_center[1],xyz_center[2]}, new float[]{xyz_center[0],xyz_max[1],xyz_max[2]}, probe);
        x1y0z0 = new SphereOctree(level-1, sphereLimit, sp.get(4), new float[]{xyz_center[0],xyz_offset[1],xyz_offset[2]}, new float[]{xyz_max[0],xyz_center[1],xyz_center[2]}, probe);
        x1y0z1 = new SphereOctree(level-1, sphereLimit, sp.get(5), new float[]{xyz_center[0],xyz_offset[1],xyz_center[2]}, new float[]{xyz_max[0],xyz_center[1],xyz_max[2]}, probe);
        x1y1z0 = new SphereOctree(level-1, sphereLimit, sp.get(6), new float[]{xyz_center[0],xyz_center[1],xyz_offset[2]}, new float[]{xyz_max[0],xyz_max[1],xyz_center[2]}, probe);
        x1y1z1 = new SphereOctree(level-1, sphereLimit, sp.get(7), xyz_center, xyz_max, probe);
        
    }
    
    /**
     * Fills argument neighbors set with spheres whose distance from sphere s
     * is within the probe diameter
     * @param s sphere
     * @param probe sphere used as probe
     * @param neighbors set filled with neighboring spheres, s itself excluded
     */
    public void addNeighborsToSet(Sphere s, final Sphere probe, Set<Sphere> neighbors) {
        
        float[] spos = s.getPositionArray();
        // Pruning uses only s's radius, while the leaf test below also adds t's radius and the
        // probe diameter, so a neighbor may lie outside the pruned box.
        float testD = s.getr();
        
        if (spos[0] > xyz_max[0]+testD || spos[0] < xyz_min[0]-testD) {
            return;
        }
        if (spos[1] > xyz_max[1]+testD || spos[1] < xyz_min[1]-testD) {
            return;
        }
        if (spos[2] > xyz_max[2]+testD || spos[2] < xyz_min[2]-testD) {
            return;
        }
        
        if (spheres != null) {
            float td2;
            for (Sphere t : spheres) {
                // Skips s itself by equals, so the result never contains s.
                if (t.equals(s)) {
                    continue;
                }
                // Spheres count as neighbors when their surfaces are at most one probe diameter
                // apart; e.g. r 1.5 and 1.7 with diameter 2.8 gives a center limit of 6.0.
                td2 = s.getr() +  t.getr() + probe.getd();
                td2 = td2 * td2;
                if (t.getCenterSquaredDistance(s) <= td2) {
                    neighbors.add(t);
                }
            }
        } else {
            x0y0z0.addNeighborsToSet(s, probe, neighbors);
            x0y0z1.addNeighborsToSet(s, probe, neighbors);
            x0y1z0.addNeighborsToSet(s, probe, neighbors);
            x0y1z1.addNeighborsToSet(s, probe, neighbors);
            x1y0z0.addNeighborsToSet(s, probe, neighbors);
            x1y0z1.addNeighborsToSet(s, probe, neighbors);
            x1y1z0.addNeighborsToSet(s, probe, neighbors);
            x1y1z1.addNeighborsToSet(s, probe, neighbors);
        }
    }

}
