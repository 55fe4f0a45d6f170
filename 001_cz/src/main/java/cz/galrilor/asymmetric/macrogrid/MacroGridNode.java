/*
 * A node of a hierarchical sparse voxel grid. Leaves at level 0 hold a BitMatrix3D for one leaf
 * block, and higher nodes hold a nodeSize cube of children that are created only when a voxel
 * inside them is set. Each node keeps a count of set voxels and a NONE/SOME/ALL summary, which
 * lets reads answer without descending. setVoxel changes a leaf, and propagate pushes the ±1
 * change up the parent chain, collapsing subtrees that become full or empty. Offsets are measured
 * in leaf blocks.
 */
package cz.galrilor.asymmetric.macrogrid;

import cz.galrilor.controller.algorithm.lsms.BitMatrix3D;

import java.util.HashSet;

import javax.vecmath.Point3f;
import javax.vecmath.Point3i;

public class MacroGridNode {

    public static enum Value {

        NONE, SOME, ALL
    };
    /**
     * Children indexed by their position inside this node, where null means an empty region. The
     * array is replaced with an empty one whenever the node turns ALL or NONE.
     */
    private MacroGridNode[][][] descriptors;
    private MacroGridNode parent;
    private MacroGrid grid;
    private BitMatrix3D data;
    private Point3i offset;
    private Value value;
    private int level;
    /**
     * Number of set voxels below this node. It reaches maxVoxels when the node turns ALL and 0
     * when it turns NONE.
     */
    private int volume;
    private int maxVoxels;
    /**
     * Leaf blocks covered by one child along each axis, equal to nodeSize.x to the power level-1.
     * Left unset at level 0.
     */
    private Point3i segmentation;

    public MacroGridNode(int level, Point3i offset, MacroGridNode parent, MacroGrid grid) {
        this.level = level;
        this.grid = grid;
        this.parent = parent;
        this.offset = offset;
        value = Value.NONE;
        descriptors = new MacroGridNode[grid.getNodeSize().x][grid.getNodeSize().y][grid.getNodeSize().z];

        //segmentation is measured in leaf blocks
        if (level > 0) {
            // Example: with nodeSize 2 and leafSize 4 at level 2, segmentation is 2. Each child
            // then spans 2 leaf blocks, the node spans 2*2*4 = 16 voxels per axis, and maxVoxels
            // is 4096; a leaf of that grid holds 64.
            segmentation = new Point3i(
                    (int) Math.pow(grid.getNodeSize().x, level - 1),
                    (int) Math.pow(grid.getNodeSize().x, level - 1),
                    (int) Math.pow(grid.getNodeSize().x, level - 1));

            maxVoxels = segmentation.x * grid.getNodeSize().x * grid.getLeafSize().x * segmentation.y * grid.getNodeSize().y * grid.getLeafSize().y * segmentation.z * grid.getNodeSize().z * grid.getLeafSize().z;

        } else {
            maxVoxels = grid.getLeafSize().x * grid.getLeafSize().y * grid.getLeafSize().z;
        }
            
        if (level == 0) {
            data = new BitMatrix3D(grid.getLeafSize());
        }

        // A child created under an ALL parent starts full, with volume at capacity, so splitting a
        // full node keeps its contents. A new leaf also flips its fresh data.
        if (parent != null && parent.value == Value.ALL) { 
            value = Value.ALL;
            volume = maxVoxels;
            if (level == 0) {
                data.flip();

            }
        }
    }

    /**
     * Takes global voxel indices. Uniform nodes answer at once; otherwise the leaf block is found
     * by integer division by the leaf size, and then the child by dividing by segmentation
     * relative to offset. For example, with leafSize 4, segmentation 2 and offset 0, x = 13 gives
     * block 3 and child 1. A missing child reads as false.
     */
    public boolean getVoxel(int x, int y, int z) {

        if (x < 0 || y < 0 || z < 0 ||
                x > grid.getVoxelsCount().x
                || y > grid.getVoxelsCount().y
                || z > grid.getVoxelsCount().z) {
            return false;
        }

        if (value == Value.ALL) {
            return true;
        }
        if (value == Value.NONE) {
            return false;
        }
        if (level > 0) {
            //node is not leaf, one of the descendats must be present


            int lx = (int) Math.floor(x / grid.getLeafSize().x);
            int ly = (int) Math.floor(y / grid.getLeafSize().y);
            int lz = (int) Math.floor(z / grid.getLeafSize().z);

            int dx = (int) Math.floor((lx - offset.x) / segmentation.x);
            int dy = (int) Math.floor((ly - offset.y) / segmentation.y);
            int dz = (int) Math.floor((lz - offset.z) / segmentation.z);

            if (descriptors[dx][dy][dz] == null) {
                return false;
            } else {
                return descriptors[dx][dy][dz].getVoxel(x, y, z);
            }

        } else { //on leaf level, we have data
            // Local position inside this leaf. Anything outside the leaf's data reads as false.
            int px = x - offset.x * grid.getLeafSize().x;
            int py = y - offset.y * grid.getLeafSize().y;
            int pz = z - offset.z * grid.getLeafSize().z;
            if (data == null || px < 0 || py < 0 || pz < 0 ||
                    px>=data.getSize().x || py>=data.getSize().y || pz>=data.getSize().z) {
                return false;
            }
            return data.get(px, py, pz);
        }
    }

    public void setVoxel(int x, int y, int z, boolean value) {

        // Does nothing when the node is already uniformly the requested value. Setting true inside
        // an ALL node, or false inside a NONE node, changes nothing.
        if ((value && this.value != Value.ALL)
                || (!value && this.value != Value.NONE)) {

            if (level > 0) {
                //compute node

                int lx = (int) Math.floor(x / grid.getLeafSize().x);
                int ly = (int) Math.floor(y / grid.getLeafSize().y);
                int lz = (int) Math.floor(z / grid.getLeafSize().z);

                int dx = (int) Math.floor((lx - offset.x) / segmentation.x);
                int dy = (int) Math.floor((ly - offset.y) / segmentation.y);
                int dz = (int) Math.floor((lz - offset.z) / segmentation.z);


                // Clearing a voxel in a full node first splits it into children, each of which
                // starts ALL through the constructor. The descent below then clears one voxel, and
                // propagate turns this node back to SOME.
                if (this.value == Value.ALL) {
                    //make all decendants all
                    for (int i = 0; i < grid.getNodeSize().x; i++) {
                        for (int j = 0; j < grid.getNodeSize().x; j++) {
                            for (int k = 0; k < grid.getNodeSize().x; k++) {
                                descriptors[i][j][k] = new MacroGridNode(
                                        level - 1,
                                        new Point3i(
                                        offset.x + i * segmentation.x,
                                        offset.y + j * segmentation.y,
                                        offset.z + k * segmentation.z), this, grid);
                            }
                        }
                    }
                } else {
                    if (descriptors[dx][dy][dz] == null) {
                        descriptors[dx][dy][dz] = new MacroGridNode(
                                level - 1,
                                new Point3i(
                                offset.x + dx * segmentation.x,
                                offset.y + dy * segmentation.y,
                                offset.z + dz * segmentation.z), this, grid);
                    }
                }
                descriptors[dx][dy][dz].setVoxel(x, y, z, value);
            } else {
                //set on leaf node
                boolean voxel = getVoxel(x, y, z);
                data.set(
                        x - offset.x * grid.getLeafSize().x,
                        y - offset.y * grid.getLeafSize().y,
                        z - offset.z * grid.getLeafSize().z, value);

                // The old value was read before writing, so the count changes only when the bit
                // really changed. Writing a bit's current value leaves every volume untouched.
                if (voxel != value) {
                    //propagate changes to parent
                    propagate(value ? 1 : -1);
                }
            }
        }
    }

    /**
     * Adds v to this node and to each ancestor. Reaching maxVoxels or zero discards all children
     * because the value alone then answers reads; any count in between marks the node SOME.
     */
    private void propagate(int v) {
        volume += v;

        if (volume == maxVoxels) {
            //ALL
            value = Value.ALL;
            descriptors = new MacroGridNode[grid.getNodeSize().x][grid.getNodeSize().y][grid.getNodeSize().z];
        } else if (volume == 0) {
            //NONE
            value = Value.NONE;
            descriptors = new MacroGridNode[grid.getNodeSize().x][grid.getNodeSize().y][grid.getNodeSize().z];
        } else {
            //some
            value = Value.SOME;
        }

        if (parent != null) {
            parent.propagate(v);
        }


    }

    public MacroGridNode[][][] getDescriptors() {
        return descriptors;
    }

    public int getLevel() {
        return level;
    }

    public Value getValue() {
        return value;
    }

    public int getVolume() {
        return volume;
    }

    /**
     * World-space center: the minimum corner plus half of the node's real size.
     */
    public Point3f getCenter() {

        Point3f realSize = getRealSize();

        Point3f min = getMin();

        return new Point3f(min.x + realSize.x / 2, min.y + realSize.y / 2, min.z + realSize.z / 2);
    }

    /**
     * At level 0 the size returned is a single leaf block.
     */
    private Point3f getRealSize() {
        if (level > 0) {

            //levels>0

            //real size with leaf pixels = (segmentation*node*leaf)*cell

            return new Point3f(
                    segmentation.x * grid.getNodeSize().x * grid.getLeafSize().x * grid.getCellSize(),
                    segmentation.y * grid.getNodeSize().y * grid.getLeafSize().z * grid.getCellSize(),
                    segmentation.z * grid.getNodeSize().z * grid.getLeafSize().y * grid.getCellSize());

        } else {
            //real size with leaf pixels = (leaf)*cell
            return new Point3f(
                    grid.getLeafSize().x * grid.getCellSize(),
                    grid.getLeafSize().z * grid.getCellSize(),
                    grid.getLeafSize().y * grid.getCellSize());

        }
    }

    /**
     * The offset counts leaf blocks, so it is scaled by leaf size and cell size and added to the
     * grid's minimum corner.
     */
    public Point3f getMin() {
        Point3f realSize = getRealSize();

        return new Point3f(
                grid.getMin().x + offset.x * grid.getLeafSize().x * grid.getCellSize(),
                grid.getMin().y + offset.y * grid.getLeafSize().y * grid.getCellSize(),
                grid.getMin().z + offset.z * grid.getLeafSize().z * grid.getCellSize());
    }

    public Point3f getMax() {
        Point3f realSize = getRealSize();
        
        Point3f min = getMin();

        return new Point3f(min.x + realSize.x, min.y + realSize.y,min.z + realSize.z);
    }

    /**
     * Takes leaf-block coordinates, not voxel coordinates, and returns the leaf that holds that
     * block. It returns null when the block is out of range or the path is not allocated,
     * including inside a collapsed ALL or NONE node above level 0.
     */
    public MacroGridNode getLowLevel(int x, int y, int z) {

        if (x < 0 || y < 0 || z < 0 ||
                x >= grid.getBlockCount().x
                || y >= grid.getBlockCount().y
                || z >= grid.getBlockCount().z) {
            return null;
        }

        if (level > 0) {
            //compute node
            int dx = (int) Math.floor((x - offset.x) / segmentation.x);
            int dy = (int) Math.floor((y - offset.y) / segmentation.y);
            int dz = (int) Math.floor((z - offset.z) / segmentation.z);

            if (descriptors[dx][dy][dz] == null) {
                return null;
            } else {
                return descriptors[dx][dy][dz].getLowLevel(x, y, z);
            }
        } else {
            return this;
        }
    }

    /**
     * Collects set voxels that have at least one unset face neighbour. A partly filled inner node
     * recurses into its non-empty children. A leaf or a full node instead scans every voxel in its
     * extent through the grid, because a full node may have no children and neighbours can lie
     * outside the node.
     */
    public HashSet<Point3i> getBoundaryPoints() {
        HashSet<Point3i> set = new HashSet<Point3i>();

        if (level > 0 && value != Value.ALL) {
            for (int i = 0; i < grid.getNodeSize().x; i++) {
                for (int j = 0; j < grid.getNodeSize().x; j++) {
                    for (int k = 0; k < grid.getNodeSize().x; k++) {
                        if (descriptors[i][j][k] != null && descriptors[i][j][k].value!=Value.NONE) {
                            set.addAll(descriptors[i][j][k].getBoundaryPoints());
                        }
                    }
                }
            }
        } else {
            // Extent in leaf blocks: a full inner node spans segmentation times nodeSize blocks
            // per axis, and a leaf spans one.
            Point3i blocks = level > 0
                    ? new Point3i(segmentation.x * grid.getNodeSize().x, segmentation.y * grid.getNodeSize().y, segmentation.z * grid.getNodeSize().z)
                    : new Point3i(1, 1, 1);
            for (int i = offset.x * grid.getLeafSize().x; i < (offset.x + blocks.x) * grid.getLeafSize().x; i++) {
                for (int j = offset.y * grid.getLeafSize().y; j < (offset.y + blocks.y) * grid.getLeafSize().y; j++) {
                    for (int k = offset.z * grid.getLeafSize().z; k < (offset.z + blocks.z) * grid.getLeafSize().z; k++) {
                        if (getGridVoxel(i, j, k) && (!getGridVoxel(i - 1, j, k)
                                || !getGridVoxel(i + 1, j, k)
                                || !getGridVoxel(i, j - 1, k)
                                || !getGridVoxel(i, j + 1, k)
                                || !getGridVoxel(i, j, k - 1)
                                || !getGridVoxel(i, j, k + 1))) {
                            set.add(new Point3i(i, j, k));
                        }
                    }
                }
            }
        }

        return set;
    }

    /**
     * Coordinates at or beyond the grid's voxel count read as empty, so voxels on the upper faces
     * count as boundary. Negative coordinates are left to grid.getVoxel.
     */
    private boolean getGridVoxel(int x, int y, int z) {
        if (x >= grid.getVoxelsCount().x || y >= grid.getVoxelsCount().y || z >= grid.getVoxelsCount().z) {
            return false;
        }
        return grid.getVoxel(x, y, z);
    }

}
