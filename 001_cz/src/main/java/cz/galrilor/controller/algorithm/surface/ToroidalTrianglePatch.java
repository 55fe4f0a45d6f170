package cz.galrilor.controller.algorithm.surface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

//for one passing between 2 spheres
//creates CONVEX version of torus
//but with CONVEX side sections
public class ToroidalTrianglePatch extends AbstractTrianglePatch{

    private boolean degenerated;
    private Set<List<Integer>> sideBorders;
    private Set<List<Integer>> sphereBorders;

    /**
     * Builds the blend surface rolled by the probe between e.ends[0] and e.ends[1], replacing all
     * vertex, index, normal, coloring and border lists. When e.triangles[1] is set, e.triangles[0]
     * must be set too.
     */
    public void generateEdgePatch(SphereEdge e, Sphere probe, float resolution, List<float[]> cutPlanes) {
        float[] edgeVector = e.ends[1].getVectorFrom(e.ends[0]);
        float edgeLength = SurfaceLibrary.uncheckedNormalizeModify(edgeVector);
        float[] edgeStart = e.ends[0].getPositionArray();

        definingSpheres = e.ends;

        //gets distances of probes from two neigh spheres
        float a_probe = e.ends[1].getr() + probe.getr();
        // Sides of the triangle formed by both sphere centres and a touching probe. a_probe is
        // opposite ends[0], b_probe opposite ends[1].
        float b_probe = e.ends[0].getr() + probe.getr();

        //gets alpha angle for subtriangle containing rotation plane projection of probe
        //between sphereend[0] and probe
        float alpha = SurfaceLibrary.getAlphaFromTriangle(a_probe, b_probe, edgeLength);

        //gets probe projection distance of probe positions from line connecting sphere centers
        float probe_dist = (float) Math.sin(alpha) * b_probe;

        //gets probe projection probeRotCenter for probe distance calculation
        float end0_to_probe = (float) Math.sqrt(b_probe * b_probe - probe_dist * probe_dist);

        //when alpha bigger than 90 then probe projection probeRotCenter must go outside segment
        if(alpha > 1.5707964F) end0_to_probe = -end0_to_probe;
        float[] probeRotCenter = SurfaceLibrary.uncheckedShift(e.ends[0].getPositionArray(), edgeVector, end0_to_probe);

        //degenerated - probe_dist < probe radius
        degenerated = probe_dist < probe.getr();
        //degenerated torus positions
        float deg1 = 0;
        float deg2 = 0;
        if(degenerated){
            float delta = (float)Math.sqrt(probe.getr() * probe.getr() - probe_dist * probe_dist);
            deg1 = end0_to_probe - delta;
            deg2 = end0_to_probe + delta;
        }
        //gets degenerated angle and corresponding patch arc length
        float arcAngle = SurfaceLibrary.getAlphaFromTriangle(edgeLength, a_probe, b_probe);
        float realEdgeLength = probe.getr() * arcAngle;

        //gets number of edge subsegments according to resolution
        int steps = (int)Math.ceil(realEdgeLength/resolution);
        float step = edgeLength / steps;

        //reduce degeneration when the first step already passes the first degenerated point
        if(step >= deg1) degenerated = false;

        verts = new ArrayList<>();
        indices = new ArrayList<>();
        normals = new ArrayList<>();
        coloringInfo = new ArrayList<>();

        //cone base vectors
        //or side section base vectors
        float[] temp = new float[] {1,0,0};
        // Picks a helper axis that is not close to parallel with edgeVector. After projection,
        // base0, base1 and edgeVector form an orthonormal frame, and angles run from base0 toward
        // base1.
        if(Math.abs(edgeVector[0]) > Math.abs(edgeVector[1])) {
            temp[0] = 0;
            temp[1] = 1;
        }
        float tempD = SurfaceLibrary.uncheckedGetPlaneD(edgeVector, temp);
        temp = SurfaceLibrary.uncheckedShift(temp, edgeVector, tempD);
        float[] base0 = SurfaceLibrary.uncheckedNormalize(temp);
        float[] base1 = SurfaceLibrary.uncheckedCrossProduct(base0, edgeVector);
        SurfaceLibrary.uncheckedNormalizeModify(base1);

        // Only one triangle on the edge: the patch is a full 2π ring with no side borders.
        boolean free = e.triangles[1] == null;

        float startAngle, endAngle;
        startAngle = 0;
        endAngle = 6.2831855F;
        if(!free){
            float[] t0Vector = SurfaceLibrary.uncheckedGetVector(probeRotCenter, e.triangles[0].probe);
            SurfaceLibrary.uncheckedNormalizeModify(t0Vector);
            float[] t1Vector = SurfaceLibrary.uncheckedGetVector(probeRotCenter, e.triangles[1].probe);
            SurfaceLibrary.uncheckedNormalizeModify(t1Vector);

            float t0b0dot = SurfaceLibrary.uncheckedDotProduct(base0, t0Vector);
            float t1b0dot = SurfaceLibrary.uncheckedDotProduct(base0, t1Vector);
            float t0b1dot = SurfaceLibrary.uncheckedDotProduct(base1, t0Vector);
            float t1b1dot = SurfaceLibrary.uncheckedDotProduct(base1, t1Vector);

            //probe start
            startAngle = (float) Math.acos(t0b0dot);
            if(t0b1dot < 0) startAngle = 6.2831855F - startAngle;

            //probe end
            endAngle = (float) Math.acos(t1b0dot);
            if(t1b1dot < 0) endAngle = 6.2831855F - endAngle;

            //now we know startangle and endangle but we need to know in which direction to travel
            //get plane d of (edgeVector, probeRotCenter)
            float rotplaneD = SurfaceLibrary.uncheckedGetPlaneD(edgeVector, probeRotCenter);

            boolean twoSidedTriangle = false;
            Sphere oldThird = null;
            float[] testAngles = new float[2];
            for (int i = 0; i < 2; i++) {
                //get third triangle sphere and its vector (lowered to rot plane)
                Sphere third = null;
                for (Sphere s : e.triangles[i].vertices) {
                    if (!s.equals(e.ends[0]) && !s.equals(e.ends[1])) {
                        third = s;
                        break;
                    }
                }

                //in case of double triangle we only care about first sphere vector
                if (i == 1 && oldThird.equals(third)) twoSidedTriangle = true;
                oldThird = third;

                float[] tPos = third.getPositionArray();
                float thirdD = SurfaceLibrary.uncheckedGetPlaneD(edgeVector, third.getPositionArray());
                // Slides the third sphere along the axis into the rotation plane through
                // probeRotCenter, so its angle compares with the probe angles.
                tPos = SurfaceLibrary.uncheckedShift(tPos, edgeVector, thirdD - rotplaneD);
                float[] tsVector = SurfaceLibrary.uncheckedGetVector(probeRotCenter, tPos);
                SurfaceLibrary.uncheckedNormalizeModify(tsVector);

                float cb0dot = SurfaceLibrary.uncheckedDotProduct(base0, tsVector);
                float cb1dot = SurfaceLibrary.uncheckedDotProduct(base1, tsVector);

                //gets opening between startOri and ori
                testAngles[i] = (float) Math.acos(cb0dot);
                if(cb1dot < 0) testAngles[i] = 6.2831855F - testAngles[i];
            }

            float oriRange = SurfaceLibrary.angleOriDistRadians(startAngle, endAngle);
            float thirdRange = SurfaceLibrary.angleOriDistRadians(testAngles[0], testAngles[1]);
            // When the third spheres span less than start-to-end, the angles are swapped so the
            // arc runs the other way. A shared third sphere only compares against the first test
            // angle.
            boolean flip = thirdRange < oriRange;

            if(twoSidedTriangle) flip = SurfaceLibrary.angleOriDistRadians(startAngle, testAngles[0]) < oriRange;
            if(flip){
                float t = startAngle;
                startAngle = endAngle;
                endAngle = t;
            }
        }

        float angleStep = 0;
        int angleSteps = 0;
        int degSegment = 0; //phase of degeneration
        int nexti = -1;
        int cone2index = 0;

        borders = new HashSet<>();
        sideBorders = new HashSet<>();
        sphereBorders = new HashSet<>();
        List<Integer> border = null;

        List<Integer> sideBorder1 = new LinkedList<>();
        List<Integer> sideBorder2 = new LinkedList<>();

        Sphere degenerSphere = null;
        List<float[]> degenerPlanes = new LinkedList<>();

        //generate degspheres (when not free and planes set for degeneration cutoff)
        if(degenerated && e.fullTriangles()){
            //triangle phase-intersection based degeneration
            //we need p1, p2 only
            float[] p1 = e.triangles[0].probe.getPositionArray();
            float[] p2 = e.triangles[1].probe.getPositionArray();

            float[] dsCenter = SurfaceLibrary.uncheckedLerp(p1, p2, 0.5f);
            float probeiDist = SurfaceLibrary.uncheckedGetDistance(p1, p2) / 2;
            float dr = (float)Math.sqrt(probe.getr() * probe.getr() - probeiDist * probeiDist);
            degenerSphere = new Sphere(dsCenter, dr);

            // Keeps a reference to the caller's plane list.
            degenerPlanes = cutPlanes;
        }

        //generates blend wall
        for (int i = 0; i <= steps; i++) {
            float sliceDist = i * step;

            float[] point = null;
            float[] normal = null;

            float d1 = i / (float)steps;
            float d2 = 1 - d1;

            //gets indexes at the beginning, because otherwise we must redo it when switching sides
            int newArcIndex = verts.size() / 3;
            // Assumes the previous slice added angleSteps+1 vertices, one full arc. After a cusp
            // that holds true only for the free case, which is why the arc right after the second
            // cusp is skipped at the index step.
            int oldArcIndex = newArcIndex - angleSteps - 1;

            int freeNormalType = 0;

            //degeneration in propeller-shaped fashion
            if(degenerated && sliceDist > deg1 && degSegment < 2) {
                if(degSegment == 0){
                    degSegment++;
                    point = SurfaceLibrary.uncheckedShift(edgeStart, edgeVector, deg1);

                    //change is only in making indices
                    //we have one more arc
                    if(!free){
                        // Fan from the previous arc into the single cusp vertex.
                        for (int a = 0; a < angleSteps; a++) {
                            indices.add(oldArcIndex + a);
                            indices.add(newArcIndex);
                            indices.add(oldArcIndex + a + 1);
                        }
                    }

                    //free edge over splitting into two halves (+ one midline with one more arc)
                    //point is same
                    else{
                        // The free cusp is stored as angleSteps copies, one per fan triangle, so
                        // each wedge can carry its own normal.
                        for (int a = 0; a < angleSteps; a++) {
                            indices.add(oldArcIndex + a);
                            indices.add(newArcIndex + a);
                            indices.add(oldArcIndex + a + 1);
                        }

                        //backface indices for new midline
                        indices.add(newArcIndex);
                        indices.add(oldArcIndex);
                        indices.add(oldArcIndex + angleSteps);
                    }
                    freeNormalType = 1;
                }
                else if(sliceDist > deg2){
                    degSegment++;
                    point = SurfaceLibrary.uncheckedShift(edgeStart, edgeVector, deg2);
                    nexti = i;

                    //according to type backface
                    //free patches have extra one arc - for normals
                    cone2index = verts.size() / 3;
                    if(i != steps) {
                        if (!free) {
                            for (int a = 0; a < angleSteps; a++) {
                                indices.add(cone2index);
                                indices.add(cone2index + a + 1);
                                indices.add(cone2index + a + 2);
                            }
                        } else {
                            //we need 2 midlines before creating backside
                            for (int a = 0; a < angleSteps; a++) {
                                indices.add(cone2index + a);
                                indices.add(cone2index + angleSteps + a);
                                indices.add(cone2index + angleSteps + a + 1);
                            }

                            //backface indices for new midline
                            indices.add(cone2index);
                            indices.add(cone2index + 2 * angleSteps);
                            indices.add(cone2index + angleSteps);
                        }
                    }

                    freeNormalType = 2;
                }
                else{
                    //planar cutoff wall
                    point = SurfaceLibrary.uncheckedShift(edgeStart, edgeVector, sliceDist);
                    //cutting plane and cutting sphere
                    if(degenerSphere != null){
                        point = SurfaceLibrary.uncheckedProject(point, degenerSphere);
                        for(float[] plane : degenerPlanes){
                            float dist = SurfaceLibrary.uncheckedDotProduct(plane, point) + plane[3];
                            if(dist < 0){
                                point = SurfaceLibrary.uncheckedAddVectors(point, SurfaceLibrary.uncheckedScaleVector(plane, -dist));
                            }
                        }
                    }
                }

                int sideBorderIndex = verts.size() / 3;
                verts.add(point[0]);
                verts.add(point[1]);
                verts.add(point[2]);

                //for coloring
                //degenerated body is spindle
                coloringInfo.add(d2);
                coloringInfo.add(d1);
                coloringInfo.add(0f);

                if(free && freeNormalType != 0){
                    for(int ifr = 1; ifr < angleSteps; ifr++) {
                        verts.add(point[0]);
                        verts.add(point[1]);
                        verts.add(point[2]);

                        coloringInfo.add(d2);
                        coloringInfo.add(d1);
                        coloringInfo.add(0f);
                    }
                }

                sideBorder1.add(sideBorderIndex);
                sideBorder2.add(sideBorderIndex);

                if(!free && degenerSphere != null){
                    normal = SurfaceLibrary.uncheckedGetVector(point, degenerSphere);
                    SurfaceLibrary.uncheckedNormalizeModify(normal);
                }

                if(!free) {
                    normals.add(normal[0]);
                    normals.add(normal[1]);
                    normals.add(normal[2]);
                }
                else{
                    //free edge degeneration - fix normals
                    if(freeNormalType != 0 && angleSteps > 0) {
                        for (int ifr = 0; ifr < angleSteps; ifr++) {
                            // Each copy's normal is taken at the middle angle of its wedge, toward
                            // the rotated probe centre. Unlike the arc normals, it is not
                            // normalized.
                            float angle = startAngle + (ifr + 0.5f) * angleStep;

                            float[] shift = SurfaceLibrary.uncheckedAddVectors(SurfaceLibrary
                                            .uncheckedScaleVector(base0, (float)Math.cos(angle)),
                                    SurfaceLibrary.uncheckedScaleVector(base1, (float)Math.sin(angle)));

                            float[] pcent = SurfaceLibrary.uncheckedShift(probeRotCenter, shift, probe_dist);
                            normal = SurfaceLibrary.uncheckedGetVector(point, pcent);

                            normals.add(normal[0]);
                            normals.add(normal[1]);
                            normals.add(normal[2]);
                        }
                    }
                    else{
                        //duplicates
                        normals.add(0f);
                        normals.add(0f);
                        normals.add(0f);
                    }
                }
            }
            else {
                //normal tubular patch
                //get a section center
                float r_x = end0_to_probe - sliceDist;

                float c = (float) Math.sqrt(probe_dist * probe_dist + r_x * r_x);
                sliceDist = end0_to_probe - r_x * probe.getr() / c;
                float[] center = SurfaceLibrary.uncheckedShift(edgeStart, edgeVector, sliceDist);

                r_x = end0_to_probe - sliceDist;
                float r = (float) Math.sqrt(probe.getr() * probe.getr() - r_x * r_x);
                //flips normals
                r = probe_dist - r;

                //generates all circle side points
                //every is calculated separately for base normal calculation
                if (i == 0) {
                    //first calculates angle step and angle steps
                    float angleRange = SurfaceLibrary.angleOriDistRadians(startAngle, endAngle);
                    // A free ring spans the whole turn from 0.
                    if(free) angleRange = endAngle;
                    float arcLength = angleRange * r;
                    // angleSteps is fixed from the first slice's radius and reused for every
                    // slice. Every arc must have the same count for the index arithmetic to hold.
                    angleSteps = (int) Math.ceil(arcLength / resolution);
                    if (angleSteps < 1) angleSteps = 1;
                    angleStep = angleRange / angleSteps;
                    // For a free ring the step stays sized for the original count, so the arc
                    // stops one step short of 2π. The midline strip below closes the gap.
                    if(free) angleSteps--; //for degeneration weirdness around midline
                }

                //each first and last is border
                boolean makeBorder = i == 0 || i == steps;

                int baseBorder = verts.size() / 3;
                if (makeBorder) border = new LinkedList<>();
                for (int a = 0; a <= angleSteps; a++) {
                    //if border at other ends of patch
                    if (a == 0) sideBorder1.add(baseBorder);
                    if (a == angleSteps) sideBorder2.add(baseBorder + a);

                    float angle = startAngle + a * angleStep;

                    float[] shift = SurfaceLibrary.uncheckedAddVectors(SurfaceLibrary
                                    .uncheckedScaleVector(base0, (float)Math.cos(angle)),
                            SurfaceLibrary.uncheckedScaleVector(base1, (float)Math.sin(angle)));

                    point = SurfaceLibrary.uncheckedShift(center, shift, r);

                    verts.add(point[0]);
                    verts.add(point[1]);
                    verts.add(point[2]);

                    coloringInfo.add(d2);
                    coloringInfo.add(d1);
                    coloringInfo.add(0f);

                    if (makeBorder) border.add(baseBorder + a);

                    //normal points from the point towards the rotated probe center
                    float[] pcent = SurfaceLibrary.uncheckedShift(probeRotCenter, shift, probe_dist);
                    normal = SurfaceLibrary.uncheckedGetVector(point, pcent);
                    SurfaceLibrary.uncheckedNormalizeModify(normal);

                    normals.add(normal[0]);
                    normals.add(normal[1]);
                    normals.add(normal[2]);
                }

                //skips the arc right after the second degenerated point
                if (i > 0 && i != nexti + 1) {
                    for (int a = 0; a < angleSteps; a++) {
                        indices.add(oldArcIndex + a);
                        indices.add(newArcIndex + a);
                        indices.add(newArcIndex + a + 1);

                        indices.add(oldArcIndex + a);
                        indices.add(newArcIndex + a + 1);
                        indices.add(oldArcIndex + a + 1);
                    }

                    //for free edge only midline side
                    if(free){
                        indices.add(oldArcIndex + angleSteps);
                        indices.add(newArcIndex + angleSteps);
                        indices.add(newArcIndex);

                        indices.add(oldArcIndex + angleSteps);
                        indices.add(newArcIndex);
                        indices.add(oldArcIndex);
                    }
                }

                //must come later because of index addition
                if (makeBorder){
                    borders.add(border);
                    sphereBorders.add(border);
                }
            }
        }

        // Side borders are kept only for a bounded arc, where the ends meet sphere triangles.
        if(!free) {
            //adds side sections on the ends for case of connecting with sphere triangles
            sideBorders.add(sideBorder1);
            sideBorders.add(sideBorder2);

            borders.add(sideBorder1);
            borders.add(sideBorder2);
        }
    }

    public Set<List<Integer>> getSideBorders(){
        return sideBorders;
    }

    public Set<List<Integer>> getSphereBorders(){
        return sphereBorders;
    }
}
