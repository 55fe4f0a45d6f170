/*
 * Builds a ribbon-style representation of one chain from its alpha-carbon trace and passes it to
 * the shader as four-point control segments. preprocess must run first. It copies the alpha-carbon
 * positions, records chain breaks, merges strand points where the trace doubles back, and gives
 * each point a side direction from the cross product of its neighbouring steps. updateColors and
 * updateAtomPositions then refresh per-point colours and positions in place. For each residue,
 * incrementCurrentBatchSize uses getNearestIndex to gather neighbouring retained points, derives
 * control points, directions and colours, and appends them to the buffers. renderBatch uploads
 * those buffers as uniform arrays and then empties them.
 */
package cz.galrilor.renderer.batch;

import com.altanor.structure.color.StructureColorController;
import com.altanor.structure.color.StructureColorProfile;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;
import com.altanor.structure.secondary.SecondaryStructureElement;
import com.altanor.structure.secondary.SecondaryStructureTypeFamily;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.controller.settings.SettingsController;
import cz.galrilor.renderer.glsl.GLSLUsableProgram;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

public class CartoonBatch extends AbstractBatch {
    
    private FloatBuffer positionsBuffer;
    private FloatBuffer yDirBuffer;
    /**
     * Triangles per segment mesh; renderBatch multiplies it by the segment count and by 3 to get
     * the index count, so it must be set before drawing.
     */
    private int facetsCount;
    /**
     * One entry per alpha carbon of the chain; a null entry marks a point removed by preprocess,
     * and getNearestIndex skips such entries when looking for neighbours.
     */
    private Vector3f[] alphaCPositions = null;
    /**
     * Per-alpha-carbon colours, or null under secondary-structure colouring, in which case no
     * colours are buffered or uploaded.
     */
    private Vector3f[] alphaCColors = null;
    /**
     * Per-point unit side vector, the normal of the plane through a point and its retained
     * neighbours; entries at run ends may share an object with their neighbour.
     */
    private Vector3f[] yDirections = null;
    /**
     * Indices where a new continuous run of residues starts, followed by the alpha-carbon count as
     * a final sentinel; for 10 atoms with a gap before index 4 it holds [4, 10].
     */
    private final List<Integer> breaks = new ArrayList<>();
    private float highlightedColorAdd;

    public CartoonBatch(int batchCapacity, float highlightColor) {
        super(batchCapacity);
        // Each batched segment holds four xyz control points, hence capacity * 4 * 3 floats per
        // buffer.
        positionsBuffer = FloatBuffer.allocate(batchCapacity * 4 * 3);
        yDirBuffer = FloatBuffer.allocate(batchCapacity * 4 * 3);
        colors = FloatBuffer.allocate(batchCapacity * 4 * 3);
        
        highlightedColorAdd = highlightColor;
        super.clearBatch();
    }
    
    public void setFacetsCount(int facetsCount) {
        this.facetsCount = facetsCount;
    }
    
    /**
     * Refreshes stored positions from new atom coordinates, indexed by atom id, and keeps the
     * strand merges made by preprocess: a slot nulled there stays null and instead folds the new
     * position into the previous slot as their midpoint. Requires preprocess to have run for the
     * same chain; directions are not recomputed.
     */
    public void updateAtomPositions(Chain mol, List<Vector3f> atomPositions) {
        List<Atom> cAlphaAtoms = mol.getAlphaCarbons();
        for (int i = 0; i < alphaCPositions.length; i++) {
            Vector3f pos = atomPositions.get(cAlphaAtoms.get(i).getId());
            if (alphaCPositions[i] == null) {
                alphaCPositions[i - 1] = average(alphaCPositions[i - 1], pos);
            } else {
                alphaCPositions[i] = pos;
            }
        }
    }
    
    /**
     * Rebuilds all per-point state of the chain; an empty alpha-carbon list returns early and
     * leaves the previous arrays untouched.
     */
    public void preprocess(Chain chain, List<Vector3f> atomPositions) {
        List<Atom> cAlphaAtoms = chain.getAlphaCarbons();
        if (cAlphaAtoms.isEmpty()) {
            return;
        }
        alphaCPositions = new Vector3f[cAlphaAtoms.size()];
        
        // A break is recorded at i whenever residue i-1 is not followed by residue i, then the
        // alpha-carbon count closes the last run.
        breaks.clear();
        Residue prevRes = cAlphaAtoms.get(0).getResidue();
        for (int i = 1; i < alphaCPositions.length; i++) {
            Residue currRes = cAlphaAtoms.get(i).getResidue();
            if (!prevRes.isFollowedBy(currRes)) {
                breaks.add(i);
            }
            prevRes = currRes;
        }
        breaks.add(cAlphaAtoms.size());
        for (int i = 0; i < alphaCPositions.length; i++) {
            alphaCPositions[i] = atomPositions.get(cAlphaAtoms.get(i).getId());
        }
        
        // Secondary structure is read for the snapshot nearest the structure's current one.
        int currSnapshot = chain.getStructure().getNearestSnaphotId();
        List<SecondaryStructureElement> elements = chain.getSecondaryStructure(currSnapshot).getSecondaryStructureElements();
        
        // Strands are visited from last to first. In each one, a window of four consecutive
        // retained points slides forward until it leaves the array, passes two points beyond the
        // strand end, or reaches an index that starts a new run.
        for (int e = elements.size() - 1; e >= 0; e--) {
            SecondaryStructureElement elem = elements.get(e);
            if (elem.getTypeFamily() != SecondaryStructureTypeFamily.STRAND) {
                continue;
            }
            int i = elem.getStartIndex();
            
            while (true) {
                boolean endReached = false;
                int[] seq = new int[4];
                for (int j = 0; j < 4; j++) {
                    while (alphaCPositions[i] == null) {
                        i++;
                        if (i >= alphaCPositions.length || i > elem.getEndIndex() + 2 || breaks.contains(i - 1)) {
                            endReached = true;
                            break;
                        }
                    }
                    seq[j] = i;
                    i++;
                    if (i >= alphaCPositions.length || i > elem.getEndIndex() + 2 || breaks.contains(i - 1)) {
                        endReached = true;
                        break;
                    }
                }
                // When the window stops, the strand's end slot and the slot after it are refilled
                // if null, each by moving the nearest earlier non-null point into it, so the
                // strand keeps a point at its end.
                if (endReached) {
                    for (int pos = elem.getEndIndex() + 1; pos >= elem.getEndIndex(); pos--) {
                        if (pos >= alphaCPositions.length || pos < 0) {
                            continue;
                        }
                        for (i = pos - 1; alphaCPositions[pos] == null && i >= 0; i--) {
                            alphaCPositions[pos] = alphaCPositions[i];
                            alphaCPositions[i] = null;
                        }
                    }
                    break;
                }
                
                // Compares the step from seq[0] to seq[1] with the step from seq[2] to seq[3]. If
                // the angle exceeds 90 degrees, for example when the steps point in opposite
                // directions, the middle two points merge into their midpoint at seq[1] and seq[2]
                // is dropped.
                Vector3f v1 = new Vector3f(alphaCPositions[seq[1]]);
                v1.sub(alphaCPositions[seq[0]]);
                Vector3f v2 = new Vector3f(alphaCPositions[seq[3]]);
                v2.sub(alphaCPositions[seq[2]]);
                
                v1.normalize();
                v2.normalize();
                double phi = Math.acos(v1.dot(v2));
                if (phi > Math.PI / 2.0) {
                    alphaCPositions[seq[1]] = average(alphaCPositions[seq[1]], alphaCPositions[seq[2]]);
                    alphaCPositions[seq[2]] = null;
                }
                
                // The next window starts at seq[1], so a merged point is re-examined with its new
                // neighbours.
                i = seq[1];
            }
        }
        
        // Directions are computed run by run between breaks, bounded by each run's first and last
        // retained points.
        yDirections = new Vector3f[cAlphaAtoms.size()];
        int begin = 0;
        for (Integer brk : breaks) {
            begin = getNearestIndex(begin, 1);
            int end = getNearestIndex(brk - 1, -1);
            // Runs with fewer than three retained points cannot define a plane, so both ends get
            // the fixed up vector (0, 1, 0).
            if (begin >= end || getNearestIndex(begin + 1, 1) == end) {
                yDirections[begin] = new Vector3f(0, 1, 0);
                yDirections[end] = new Vector3f(0, 1, 0);
                begin = brk;
                continue;
            }
            for (int i = begin + 1; i < end; i++) {
                if (alphaCPositions[i] == null) {
                    continue;
                }
                int prev = getNearestIndex(i - 1, -1);
                int next = getNearestIndex(i + 1, 1);
                // The normal is cross(p - prev, p - next); for prev (0,0,0), p (1,1,0) and next
                // (2,0,0) this is cross((1,1,0), (-1,1,0)) = (0,0,2), normalized to (0,0,1).
                Vector3f v1 = new Vector3f(alphaCPositions[i]);
                v1.sub(alphaCPositions[prev]);
                Vector3f v2 = new Vector3f(alphaCPositions[i]);
                v2.sub(alphaCPositions[next]);
                yDirections[i] = new Vector3f();
                yDirections[i].cross(v1, v2);
                yDirections[i].normalize();
            }
            // The run's end points take the vector of the adjacent array slot by reference, and an
            // end point left without a direction is dropped from the trace.
            yDirections[begin] = yDirections[begin + 1];
            yDirections[end] = yDirections[end - 1];
            if (yDirections[end] == null) {
                alphaCPositions[end] = null;
            }
            begin = brk;
        }
        
        // In a zigzag strand the bend switches side from point to point, so the cross products
        // alternate in sign. Negating the vector at every second retained point, starting with the
        // second, puts them all on one side. Because some entries share objects, negating one also
        // flips its alias.
        for (SecondaryStructureElement elem : chain.getSecondaryStructure(currSnapshot).getSecondaryStructureElements()) {
            if (elem.getTypeFamily() != SecondaryStructureTypeFamily.STRAND) {
                continue;
            }
            boolean flip = false;
            for (int i = elem.getStartIndex(); i <= elem.getEndIndex(); i++) {
                if (alphaCPositions[i] != null) {
                    if (flip) {
                        yDirections[i].negate();
                    }
                    flip = !flip;
                }
            }
            
        }
    }
	
    /**
     * Appends one control point; a null direction or colour writes nothing to that buffer, which
     * is how colours are left out when alphaCColors is null.
     */
    private void pushDataToBuffers(final Vector3f position, final Vector3f yDir, final Vector3f color) {
        positionsBuffer.put(position.x);
        positionsBuffer.put(position.y);
        positionsBuffer.put(position.z);

        if (yDir != null) {
            yDirBuffer.put(yDir.x);
            yDirBuffer.put(yDir.y);
            yDirBuffer.put(yDir.z);
        }

        if (color != null) {
            colors.put(color.x);
            colors.put(color.y);
            colors.put(color.z);
        }
    }

    /**
     * Midpoint of two points as a new vector, or null if either is missing, so missing data
     * propagates instead of throwing.
     */
    private Vector3f average(Vector3f p1, Vector3f p2) {
        if (p1 == null || p2 == null) {
            return null;
        }
        Vector3f center = new Vector3f(p1);
        center.add(p2);
        center.scale(0.5f);
        return center;
    }

    /**
     * Walks from i in the sign of direction, with |direction| counting retained points, i itself
     * included when present. Returns -1 when the walk leaves the array or crosses into another
     * run; direction 0 accepts only i itself. With slots [A, null, B, C], getNearestIndex(0, 2)
     * steps over the null to return 2, and getNearestIndex(1, 0) returns -1.
     */
    private int getNearestIndex(int i, int direction) {
        if (i < 0) {
            return -1;
        }
        if (i >= alphaCPositions.length) {
            return -1;
        }
        if (alphaCPositions[i] == null) {
            if (direction == 0) {
                return -1;
            }
            // Moving forward from i crosses a break if i+1 starts a run; moving back crosses one
            // if i itself starts a run.
            if (direction > 0 && breaks.contains(i + 1) || direction < 0 && breaks.contains(i)) {
                return -1;
            }
            return getNearestIndex(direction > 0 ? i + 1 : i - 1, direction);
        }
        if (direction > 1) {
            if (breaks.contains(i + 1)) {
                return -1;
            }
            return getNearestIndex(i + 1, direction - 1);
        }
        if (direction < -1) {
            if (breaks.contains(i)) {
                return -1;
            }
            return getNearestIndex(i - 1, direction + 1);
        }
        return i;
    }
    
    /**
     * Emits one segment from point resID to the next retained point, with one point before and two
     * after as context, plus one more for strands. Strands use midpoints of consecutive pairs as
     * control points, so their curve runs between points rather than through them. A resID with no
     * retained point, or without enough following points, adds nothing.
     */
    public void incrementCurrentBatchSize(int resID, SecondaryStructureElement elem) {
        boolean strand = (elem.getTypeFamily() == SecondaryStructureTypeFamily.STRAND);
        int[] indices = new int[strand ? 5 : 4];

        // Loop values -1, 0, 1, 2, 3 map to walk directions -2, 0, 2, 3, 4, each stored one slot
        // higher.
        for (int i = -1; i <= (strand ? 3 : 2); i++) {
            if (i > 0) {
                indices[i + 1] = getNearestIndex(resID, i + 1);
            } else if (i < 0) {
                indices[i + 1] = getNearestIndex(resID, i - 1);
            } else {
                indices[i + 1] = getNearestIndex(resID, i);
            }
        }

        if (indices[1] < 0 || indices[2] < 0 || (strand && indices[3] < 0)) {
            return;
        }
        
        Vector3f[] points = new Vector3f[4];
        for (int i = 0; i < 4; i++) {
            if (strand) {
                if (indices[i] >= 0 && indices[i + 1] >= 0) {
                    points[i] = average(alphaCPositions[indices[i]], alphaCPositions[indices[i + 1]]);
                }
            } else {
                if (indices[i] >= 0) {
                    points[i] = alphaCPositions[indices[i]];
                }
            }
        }
        
        Vector3f[] colors = new Vector3f[4];
        if (alphaCColors != null) {
            for (int i = 0; i < 4; i++) {
                if (strand) {
                    if (indices[i] >= 0 && indices[i + 1] >= 0) {
                        colors[i] = average(alphaCColors[indices[i]], alphaCColors[indices[i + 1]]);
                    }
                } else {
                    if (indices[i] >= 0) {
                        colors[i] = alphaCColors[indices[i]];
                    }
                }
            }
        }
        
        Vector3f[] yDir = new Vector3f[4];
        for (int i = 0; i < 4; i++) {
            if (!strand) {
                if (indices[i] >= 0) {
                    yDir[i] = yDirections[indices[i]];
                }
            } else if (indices[i] >= 0 && indices[i + 1] >= 0) {
                yDir[i] = average(yDirections[indices[i]], yDirections[indices[i + 1]]);
            }
        }
        
        // For helices with a non-zero radius setting, each control point is pushed sideways by
        // helixScale along cross(yDir, xDir). xDir runs from the point's array neighbour before to
        // the one after; a null or out-of-range neighbour is replaced by the point itself.
        float helixScale = Lookup.getDefault().lookup(SettingsController.class).getCartoonHelixRadiusScale();
        if (helixScale != 0 && elem.getTypeFamily() == SecondaryStructureTypeFamily.HELIX) {
            for (int i = 0; i < 4; i++) {
                if (indices[i] < 0) {
                    continue;
                }
                Vector3f next = indices[i] + 1 < alphaCPositions.length ? alphaCPositions[indices[i] + 1] : null;
                Vector3f prev = indices[i] > 0 ? alphaCPositions[indices[i] - 1] : null;
                if (next == null) {
                    next = alphaCPositions[indices[i]];
                }
                if (prev == null) {
                    prev = alphaCPositions[indices[i]];
                }

                Vector3f xDir = new Vector3f(next);
                xDir.sub(prev);
                xDir.normalize();
                Vector3f zDir = new Vector3f();
                zDir.cross(yDir[i], xDir);
                zDir.normalize();
                zDir.scale(helixScale);

                // Copied before adding because for non-strand elements points[i] is the very
                // vector stored in alphaCPositions, which add would otherwise move.
                points[i] = new Vector3f(points[i]);
                points[i].add(zDir);
            }
        }

        // Non-strand elements count the residue after their end index as their end.
        int start = elem.getStartIndex();
        int end = elem.getEndIndex() + (strand ? 0 : 1);

        if (getNearestIndex(resID - 1, -1) == start) {
            yDir[0] = yDir[1];
        }

        if (getNearestIndex(resID + 1, 1) == end) {
            yDir[3] = yDir[2];
        }

        // dir is the step from control point 1 to control point 2, and missing outer points are
        // mirrored with it. Points 1 = (0,0,0) and 2 = (1,0,0) give point 0 = (-1,0,0) and point 3
        // = (2,0,0), with directions and colours copied inward.
        Vector3f dir = new Vector3f(points[2]);
        dir.sub(points[1]);

        if (points[0] == null || resID == start) {
            points[0] = new Vector3f(points[1]);
            points[0].sub(dir);
            yDir[0] = yDir[2];
            yDir[1] = yDir[2];
            colors[0] = colors[1];
        }
        if (points[3] == null || resID == end) {
            points[3] = new Vector3f(points[2]);
            points[3].add(dir);
            yDir[3] = yDir[1];
            yDir[2] = yDir[1];
            colors[3] = colors[2];
        }

        // The segment is counted once, then its four points are pushed, matching the four vec3
        // entries per segment that renderBatch uploads.
        super.incrementCurrentBatchSize();
        for (int i = 0; i < 4; i++) {
            pushDataToBuffers(points[i], yDir[i], colors[i]);
        }
    }

    /**
     * The colour array is sized from the current alpha-carbon list, but the loop is bounded by
     * alphaCPositions, so preprocess must have run first.
     */
    public void updateColors(Chain chain, StructureColorProfile colorProfile) {
        if (colorProfile.getColoringType() == StructureColorController.getDefault().SECONDARY_STRUCTURE_COLORING_TYPE) {
            alphaCColors = null;
        } else {
            List<Atom> cAlphaAtoms = chain.getAlphaCarbons();
            alphaCColors = new Vector3f[cAlphaAtoms.size()];
            for (int i = 0; i < alphaCPositions.length; i++) {
                alphaCColors[i] = new Vector3f(colorProfile.getColor(cAlphaAtoms.get(i)).toVector());
            }
        }
    }

    @Override
    public void renderBatch(GL2GL3 gl) {	
        positionsBuffer.rewind();
        yDirBuffer.rewind();
        colors.rewind();

        // Each segment contributes four vec3 entries to the positions and yDirections uniform
        // arrays, and to colors when per-point colours exist.
        int unifLoc = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "positions");
        gl.glUniform3fv(unifLoc, getCurrentBatchSize() * 4, positionsBuffer);
        unifLoc = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "yDirections");
        gl.glUniform3fv(unifLoc, getCurrentBatchSize() * 4, yDirBuffer);
        if (alphaCColors != null) {
            int locationC = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "colors");
            gl.glUniform3fv(locationC, getCurrentBatchSize() * 4, colors);
        }

        // Reads from the bound element array at offset 0: facetsCount triangles, three indices
        // each, per segment.
        gl.glDrawElements(
                GL.GL_TRIANGLES,
                getCurrentBatchSize() * facetsCount * 3,
                GL.GL_UNSIGNED_INT,
                0
        );

        // Buffers and batch are emptied after drawing, so the next frame refills them through
        // incrementCurrentBatchSize.
        positionsBuffer.clear();
        yDirBuffer.clear();
        colors.clear();

        positionsBuffer.rewind();
        yDirBuffer.rewind();
        colors.rewind();

        clearBatch();
    }
}
