package cz.galrilor.controller.algorithm.lsms;

import com.altanor.core.vecmath.Vector3i;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

public class LevelSetSurface {

    public static final float DETAILED_TUNNEL_GROWTH = 1.0f;

    private final int subdivision;

    private float probeSize;

    private Vector3f minXYZ;
        
    private Vector3f maxXYZ;
        
    private final Cell grid[][][];
    
    private final BitMatrix3D surface;

    private BitMatrix3D cavities = null;

    private BitMatrix3D tunnel = null;

    private final LevelSetSurfaceMode mode;
    
    //Six face-adjacent neighbouring cells
    private final short[][] NEIGHB_LIST = {
            {1,0,0},
            {-1,0,0},
            {0,1,0},
            {0,-1,0},
            {0,0,1},
            {0,0,-1}
    };

    /**
    * Computes a level set surface of the given spheres on a cubic grid.
    * 
    * @param subdivision
    *   number of grid cells along each axis
    * @param probeSize
    *   radius of the probe
    * @param spheres
    *   spheres defining the structure
    * @param mode
    *   which result is computed
    */
    public LevelSetSurface(int subdivision, float probeSize, List<Vector4f> spheres, LevelSetSurfaceMode mode) {
        this(subdivision, probeSize, spheres, mode, null);
    }
    public LevelSetSurface(int subdivision, float probeSize, List<Vector4f> spheres, LevelSetSurfaceMode mode, List<Vector4f> channelSpheres) {
        this.mode = mode;
        this.subdivision = subdivision;
        this.probeSize = probeSize;
        CubeBoundingBoxCalculator bb;
        if(mode == LevelSetSurfaceMode.TUNNEL){
            List<Vector4f> allSpheres = new ArrayList<>(spheres);
            allSpheres.addAll(channelSpheres);
            // The scale subdivision/(subdivision-2) leaves about one spare cell on each side of
            // the box; subdivision must exceed 2.
            bb = new CubeBoundingBoxCalculator(allSpheres, Math.max(probeSize, DETAILED_TUNNEL_GROWTH), (float) subdivision / (subdivision - 2));
        } else {
            bb = new CubeBoundingBoxCalculator(spheres, this.probeSize, (float) subdivision / (subdivision - 2));
        }
        minXYZ = bb.getMinXYZ();
        maxXYZ = bb.getMaxXYZ();

        this.grid = new Cell[subdivision][subdivision][subdivision];
        this.surface = new BitMatrix3D(subdivision);

        Queue<Cell> initSeed = new PriorityQueue<>();

        for (Vector4f sphere : spheres) {
            short x = (short)Math.round((sphere.x - minXYZ.x)*(subdivision-1) / (maxXYZ.x - minXYZ.x));
            short y = (short)Math.round((sphere.y - minXYZ.y)*(subdivision-1) / (maxXYZ.y - minXYZ.y));
            short z = (short)Math.round((sphere.z - minXYZ.z)*(subdivision-1) / (maxXYZ.z - minXYZ.z));

            // Sphere centres are snapped to the nearest grid node, so spheres sharing a node
            // overwrite each other's cell. The last one stays as the cell, but every copy still
            // goes into the seed queue.
            this.grid[x][y][z] = new Cell(x, y, z);
            this.grid[x][y][z].setNearestSphereSeed(sphere);
            this.surface.set(x, y, z, true);
            float t = -sphere.w;
            this.grid[x][y][z].setT(t);
            initSeed.add(this.grid[x][y][z]);
        }

        //in tunnel mode the probe is shrunk by one cell size
        if(mode == LevelSetSurfaceMode.TUNNEL) {
            this.probeSize -= getCellSize();
            if(this.probeSize < 0 ){
                this.probeSize = 0;
            }
        }

        Queue<Cell> solventAccesibleSurface = new PriorityQueue<>();//in contact with empty space

        //construction of surface
        evolveLevelSet(initSeed, this.surface, true, solventAccesibleSurface);
        if(mode != LevelSetSurfaceMode.TUNNEL) {
            //visible empty space
            this.cavities = new BitMatrix3D(this.surface);
            Queue<Cell> corners = new LinkedList<>(); // front-end for evolveLevelSet()
            // Flooding starts from the eight grid corners, which lie in the padding and are
            // therefore outside the structure.
            for (int i = 0; i <= 1; i++) {
                for (int j = 0; j <= 1; j++) {
                    for (int k = 0; k <= 1; k++) {
                        Cell cell = new Cell((short) (i * (subdivision - 1)), (short) (j * (subdivision - 1)), (short) (k * (subdivision - 1)));
                        corners.add(cell);
                        cavities.set(cell.x, cell.y, cell.z, true);
                    }
                }
            }
            evolveLevelSet(corners, this.cavities, true, null);
            // After flipping, cavities holds everything not reached from outside: the structure
            // plus enclosed empty space. The OR then fills enclosed voids into surface.
            cavities.getValues().flip(0, cavities.getTotalSize());
            surface.getValues().or(cavities.getValues());
            corners.clear();
        }

        Queue<Cell> solventAccesibleSurfaceCopy = null;
        if(mode == LevelSetSurfaceMode.CAVITIES){
            //create shallow copy of the solventAccesibleSurface
            solventAccesibleSurfaceCopy = new PriorityQueue<>(solventAccesibleSurface);
        }
        //erode solvent accesible surface by probe size
        if (probeSize > 0.0F) {
            // probeSize here is the field, which tunnel mode has already shrunk by one cell.
            evolveLevelSet(solventAccesibleSurface,this.surface, false, null);
        }

        //finish construction of cavities
        if(mode == LevelSetSurfaceMode.CAVITIES){
            //grow cavities from the solvent accessible surface
            evolveLevelSet(solventAccesibleSurfaceCopy, this.cavities, true,null);
            // Growing cavities from the accessible surface and then masking with the eroded
            // surface leaves only the space between the two surfaces.
            this.cavities.getValues().and(this.surface.getValues());

            //AND of all neighbours fast-erodes cavities which are too small
            BitMatrix3D erosion = new BitMatrix3D(subdivision);
            // A voxel survives erosion only if it and all six neighbours are cavity and inside the
            // grid; voxels on the grid border are always removed.
            for(int i = 0; i < subdivision; i++)
            for(int j = 0; j < subdivision; j++)
            for(int k = 0; k < subdivision; k++){
                if(cavities.get(i, j, k)) {
                    erosion.set(i, j, k, true);
                    for (int n = 0; n < 6; n++) {
                        int x = i + NEIGHB_LIST[n][0];
                        int y = j + NEIGHB_LIST[n][1];
                        int z = k + NEIGHB_LIST[n][2];
                        if (x < 0 || x >= subdivision || y < 0 || y >= subdivision || z < 0 || z >= subdivision || !cavities.get(x, y, z)) {
                            erosion.set(i, j, k, false);
                            break;
                        }
                    }
                } else {
                    erosion.set(i, j, k, false);
                }
            }

            //OR of all neighbours dilates cavities which were too eroded
            for(int i = 0; i < subdivision; i++)
            for(int j = 0; j < subdivision; j++)
            for(int k = 0; k < subdivision; k++){
                // Any voxel next to an eroded survivor is restored, so the result is a
                // morphological opening that drops features one voxel thick.
                if(!erosion.get(i, j, k)) {
                    this.cavities.set(i, j, k, false);
                    for (int n = 0; n < 6; n++) {
                        int x = i + NEIGHB_LIST[n][0];
                        int y = j + NEIGHB_LIST[n][1];
                        int z = k + NEIGHB_LIST[n][2];
                        if (x >= 0 && x < subdivision && y >= 0 && y < subdivision && z >= 0 && z < subdivision) {
                            if(erosion.get(x, y, z)) {
                                this.cavities.set(i, j, k, true);
                                break;
                            }
                        }
                    }
                } else {
                    this.cavities.set(i, j, k, true);
                }
            }
        }

        if(mode == LevelSetSurfaceMode.TUNNEL){
            // The field is used here, so the shrunken probe from the constructor's start is
            // replaced by at least DETAILED_TUNNEL_GROWTH.
            this.probeSize = Math.max(probeSize, DETAILED_TUNNEL_GROWTH);
            solventAccesibleSurface.clear();

            Queue<Cell> tunnelSeed = new PriorityQueue<>();
            // Tunnel growth starts from a copy of the surface, so structure voxels are already
            // marked and block growth through them.
            this.tunnel = new BitMatrix3D(this.surface);

            for (Vector4f sphere : channelSpheres) {
                short x = (short)Math.round((sphere.x - minXYZ.x)*(subdivision-1) / (maxXYZ.x - minXYZ.x));
                short y = (short)Math.round((sphere.y - minXYZ.y)*(subdivision-1) / (maxXYZ.y - minXYZ.y));
                short z = (short)Math.round((sphere.z - minXYZ.z)*(subdivision-1) / (maxXYZ.z - minXYZ.z));

                this.grid[x][y][z] = new Cell(x, y, z);
                this.grid[x][y][z].setNearestSphereSeed(sphere);
                this.tunnel.set(x, y, z, true);
                float t = -sphere.w;
                this.grid[x][y][z].setT(t);
                tunnelSeed.add(this.grid[x][y][z]);
            }

            evolveLevelSet(tunnelSeed, this.tunnel, true, null);
            //AND NOT
            this.tunnel.getValues().andNot(this.surface.getValues());
        }
    }
    
    /**
    * Converts local coordinates to global coordinates.
     *
    * @param x x coordinate in voxels
    * @param y y coordinate in voxels
    * @param z z coordinate in voxels
    * @return  a point in Cartesian coordinates
    */
    public Vector3f localToGlobalCoords(int x, int y, int z) {
        Vector3f realPosition = new Vector3f();
        // Nodes are spaced at extent/(subdivision-1), so index 0 maps to minXYZ and subdivision-1
        // maps to maxXYZ.
        realPosition.x = (((float) x) / (this.subdivision - 1)) * (getMaxXYZ().x - getMinXYZ().x) + getMinXYZ().x;
        realPosition.y = (((float) y) / (this.subdivision - 1)) * (getMaxXYZ().y - getMinXYZ().y) + getMinXYZ().y;
        realPosition.z = (((float) z) / (this.subdivision - 1)) * (getMaxXYZ().z - getMinXYZ().z) + getMinXYZ().z;
        return realPosition;
    }

    /**
     * Converts global coordinates to local voxel coordinates.
     * @param x x coordinate in angstroms
     * @param y y coordinate in angstroms
     * @param z z coordinate in angstroms
     * @return a position in voxels
     */
    private Vector3i globalToLocalCoords(float x, float y, float z){
        Vector3i localPosition = new Vector3i();
        // This uses floor, while seeding uses round, so a point can land one voxel lower than a
        // sphere centre at the same spot.
        localPosition.x = (int)Math.floor((x - getMinXYZ().x) / (getMaxXYZ().x - getMinXYZ().x) * (this.subdivision-1));
        localPosition.y = (int)Math.floor((y - getMinXYZ().y) / (getMaxXYZ().y - getMinXYZ().y) * (this.subdivision-1));
        localPosition.z = (int)Math.floor((z - getMinXYZ().z) / (getMaxXYZ().z - getMinXYZ().z) * (this.subdivision-1));

        return localPosition;
    }
    
    public boolean contains(Vector3f point){
        Vector3i localPosition = this.globalToLocalCoords(point.x, point.y, point.z);
        // Points outside the grid count as not contained.
        if (localPosition.x >= 0 && localPosition.y >= 0 && localPosition.z >= 0 &&
                localPosition.x < this.subdivision && localPosition.y < this.subdivision && localPosition.z < this.subdivision)
            return this.surface.get(localPosition.x, localPosition.y, localPosition.z);
        return false;
    }

    /**
     * Nullifies all remnant content.
     */
    private void cleanAllCells(Collection<Cell> cells){
        for(Cell c : cells){
            c.setNearestCellSeed(null);
            c.setNearestSphereSeed(null);
        }
        cells.clear();
    }

    // Propagates the front of the level set through markingGrid until the probe size is reached.
    private void evolveLevelSet(Queue<Cell> near, BitMatrix3D markingGrid, boolean outward, Collection<Cell> edgeVoxels){
        while(!near.isEmpty()){
            Cell visitingCell = near.poll();
            // Cells already marked with the target state are skipped. This also drops duplicate
            // queue entries left behind by updates.
            if(markingGrid.get(visitingCell.x, visitingCell.y, visitingCell.z) != outward) continue;
            
            //on the grid, make cell to be empty
            this.grid[visitingCell.x][visitingCell.y][visitingCell.z] = null;
            markingGrid.set(visitingCell.x, visitingCell.y, visitingCell.z, outward);
            
            for (int i=0; i < 6; i++) {
                short x = (short)(visitingCell.x + NEIGHB_LIST[i][0]);
                short y = (short)(visitingCell.y + NEIGHB_LIST[i][1]);
                short z = (short)(visitingCell.z + NEIGHB_LIST[i][2]);
                
                if (x < 0 || x >= this.subdivision || y < 0 || y >= this.subdivision || z < 0 || z >= this.subdivision) {
                    continue;
                }
                
                // Make sure that the neighboring cell has state opposite to the inside flag.
                if (markingGrid.get(x, y, z) == !outward) {

                    // Once the probe size is reached, propagation stops. The blocked neighbour
                    // becomes a cell seed at distance 0 for later passes, and a neighbour may be
                    // added once for each settled cell next to it.
                    if (visitingCell.getT() >= this.probeSize) {
                        if(edgeVoxels != null) {
                            Cell edgeCell = new Cell(x, y, z);
                            edgeCell.setNearestCellSeed(edgeCell);
                            edgeCell.setT(0);
                            edgeVoxels.add(edgeCell);
                        }
                        this.grid[x][y][z] = null;
                        continue;
                    }

                    // The level set function of a neighboring cell is calculated from the nearest site.
                    // If the seed is a sphere, we can compute it fast.
                    float t;
                    if (visitingCell.getNearestSphereSeed() != null) {
                        Vector4f sp = visitingCell.getNearestSphereSeed();
                        Vector3f atomPos = new Vector3f(sp.x, sp.y, sp.z);
                        Vector3f cellPos = localToGlobalCoords(x, y, z);
                        cellPos.sub(atomPos);
                        t = cellPos.length() - visitingCell.getNearestSphereSeed().w;
                    }
                    else if (visitingCell.getNearestCellSeed() != null) {
                        Vector3f dist = new Vector3f(x, y, z);
                        Cell ns = visitingCell.getNearestCellSeed();
                        dist.sub(new Vector3f(ns.x, ns.y ,ns.z));
                        // Cell-seeded distance is Euclidean in grid steps times cell size; a seed
                        // three cells and four cells away along two axes gives a distance of 5
                        // cells.
                        t = dist.length() * getCellSize();
                    } else
                        t = 0;
                    
                    markingGrid.set(x, y, z, outward);
                    
                    this.grid[x][y][z] = new Cell(x, y, z);
                    this.grid[x][y][z].setT(t);

                    // The neighbor's nearest site is initialized from the parent cell.
                    if (visitingCell.getNearestSphereSeed() != null)
                        this.grid[x][y][z].setNearestSphereSeed(visitingCell.getNearestSphereSeed());
                    else if (visitingCell.getNearestCellSeed() != null)
                        this.grid[x][y][z].setNearestCellSeed(visitingCell.getNearestCellSeed());

                    // The neighbor is also in the propagating front.
                    near.add(this.grid[x][y][z]);
                } else if (this.grid[x][y][z] != null && visitingCell.getT() + getCellSize() < this.grid[x][y][z].getT()) {
                        //(b) Propagating Front Update.

                        // If the computed Level Set value of the parent cell plus the cell size
                    // is smaller, we update the neighbor's Level Set value and the nearest site.
                        this.grid[x][y][z].setT(visitingCell.getT() + getCellSize());

                    if (visitingCell.getNearestSphereSeed() != null)
                        this.grid[x][y][z].setNearestSphereSeed(visitingCell.getNearestSphereSeed());
                    else if (visitingCell.getNearestCellSeed() != null)
                        this.grid[x][y][z].setNearestCellSeed(visitingCell.getNearestCellSeed());
                }
            }
        }
    }
    
    public Vector3f getMaxXYZ() {
        return maxXYZ;
    }

    public Vector3f getMinXYZ() {
        return minXYZ;
    }
    
    public int getSubdivision(){
        return this.subdivision;
    }
    
    public final float getCellSize(){
        // Only the x extent is used, which is valid because the bounding box is a cube.
        return (this.maxXYZ.x - this.minXYZ.x)/(this.subdivision-1);
    }

    public BitMatrix3D getResult(){
        switch(mode){
            case STRUCTURE:
                return surface;
            case CAVITIES:
                return cavities;
            case TUNNEL:
                return tunnel;
        }
        // This is reached only if mode is null, since every constant is handled.
        return null;
    }
}
