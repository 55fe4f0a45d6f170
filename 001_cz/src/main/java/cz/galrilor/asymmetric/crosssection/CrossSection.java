/*
 * Cuts a boolean voxel Volume with a plane and keeps the cut as 2D points lying in that plane.
 * compute first tests the plane against the twelve edges of the world box min..max and stops if it
 * crosses fewer than three of them. It then moves the center into grid units, walks the filled
 * cells in the clamped grid range, and gathers the points where the plane crosses each cell's unit
 * edges. Finally it projects those points onto the plane's first two basis rows and scales them
 * back to world units. Results are read through the getters after compute. createPlane is a
 * separate static helper that makes line endpoints for drawing a square plane grid.
 */
package cz.galrilor.asymmetric.crosssection;

import com.altanor.core.vecmath.Intersection;
import com.altanor.core.vecmath.Plane3f;
import com.altanor.core.vecmath.Segment3f;
import com.altanor.core.vecmath.Segment3i;

import cz.galrilor.asymmetric.tools.Tools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.vecmath.Matrix3f;
import javax.vecmath.Point2f;
import javax.vecmath.Point3f;
import javax.vecmath.Point3i;
import javax.vecmath.Vector3f;

@Deprecated
public class CrossSection {


    private Plane3f plane;
    private Point3f center;
    /**
     * A HashSet, because neighbouring cells share edges and would otherwise add the same crossing
     * point twice. Point3f compares by value.
     */
    private Set<Point3f> points;

    private List<Point2f> result;

    /**
     * Copies of the box bounds from the last compute call that passed the three-crossing test. An
     * early return leaves the earlier values in place.
     */
    private Point3f a;
    private Point3f b;


    public CrossSection() {
        this.points = new HashSet<>();
        this.result = new ArrayList<>();
    }



    public Point3f getLower(){
        return a;
    }

    public Point3f getUpper(){
        return b;
    }

    /**
     * Vypocitava rez a ulozi ho do result.
     */
    public void compute(Volume cells, Point3f min, Point3f max, float scale, Point3f center, Plane3f plane){
        this.center = new Point3f(center);
        this.plane = new Plane3f(plane);

        // Clears the previous call's output so that an early return below leaves the result empty.
        this.points.clear();
        this.result.clear();

        List<Segment3f> aabbEdges = this.getAABBEdges(min, max);
        List<Point3f> intersections = new ArrayList<>();
        Point3f tempPoint = new Point3f();

        for(Segment3f edge : aabbEdges){
            Intersection intersection = this.plane.intersection(edge, tempPoint);
            if(intersection == Intersection.POINT){
                intersections.add(new Point3f(tempPoint));
            }
        }

        // Fewer than three crossings means the plane misses the box or only touches it, so the cut
        // has no area.
        if(intersections.size() < 3){
            return;
        }

        this.a = new Point3f(min);
        this.b = new Point3f(max);

        // Works on copies so that sub and scale below do not change the caller's points.
        min = new Point3f(min);
        max = new Point3f(max);

        // Moves the center to grid units. For example, min (10,0,0), center (12,1,1) and scale 2
        // give (4,2,2). The plane is then moved through that point so it is tested in the same
        // units as the cells.
        this.center.sub(min);
        this.center.scale(scale);
        this.plane.setPoint(this.center);

        max.sub(min);
        max.scale(scale);

        // In grid units the box starts at the origin. floor/max and ceil/min clamp the range to
        // [0, cells size]. For example, a scaled extent of (5.3,4,7) becomes (6,4,7), which is
        // then capped by the volume size.
        min.set(0,0,0);
        min = Tools.max(Tools.floor(min), new Point3f());
        max = Tools.min(Tools.ceil(max), Tools.toPoint3f(cells.getSize()));

        Point3i imin = Tools.toPoint3i(min);
        Point3i imax = Tools.toPoint3i(max);

        // Only cells whose bit is set contribute points, so empty space adds nothing to the cut.
        for(int z = imin.z; z < imax.z; z++){
            for(int y = imin.y; y < imax.y; y++){
                for(int x = imin.x; x < imax.x; x++){
                    if(cells.get(x, y, z)){
                        this.unitCubePlaneIntersection(x, y, z);
                    }
                }
            }
        }

        Matrix3f basis = this.plane.getBasis();
        Vector3f right = new Vector3f();
        Vector3f up = new Vector3f();
        basis.getRow(0, right);
        basis.getRow(1, up);

        // Subtracting the grid-space center makes it the 2D origin. Multiplying by 1/scale turns
        // grid units back into world units. For example, a point 2 grid units along right with
        // scale 2 gives x = 1.
        float invScale = 1.0f / scale;

        for(Point3f point : this.points){
            Point3f centered = new Point3f(point);
            Point2f transformed = new Point2f();

            centered.sub(this.center);

            transformed.x = invScale * Tools.dot(centered, right);
            transformed.y = invScale * Tools.dot(centered, up);

            this.result.add(transformed);
        }

    }


    /**
     * Builds the box's eight corners and links them into twelve edges: four with x = min, four
     * with x = max, and four running along x between them.
     */
    private List<Segment3f> getAABBEdges(Point3f min, Point3f max){
        List<Segment3f> edges = new ArrayList<>();

        Point3f p1 = new Point3f(min.x, min.y, max.z);
        Point3f p2 = new Point3f(min.x, max.y, min.z);
        Point3f p3 = new Point3f(min.x, max.y, max.z);
        Point3f p4 = new Point3f(max.x, min.y, min.z);
        Point3f p5 = new Point3f(max.x, min.y, max.z);
        Point3f p6 = new Point3f(max.x, max.y, min.z);

        edges.add(new Segment3f(min, p2));
        edges.add(new Segment3f(p1, p3));
        edges.add(new Segment3f(min, p1));
        edges.add(new Segment3f(p2, p3));

        edges.add(new Segment3f(p4, p6));
        edges.add(new Segment3f(p5, max));
        edges.add(new Segment3f(p4, p5));
        edges.add(new Segment3f(p6, max));

        edges.add(new Segment3f(min, p4));
        edges.add(new Segment3f(p1, p5));
        edges.add(new Segment3f(p2, p6));
        edges.add(new Segment3f(p3, max));

        return edges;
    }

    /**
     * The cell's lowest corner is (minX,minY,minZ). The method tests four parallel edges of length
     * 1 along each axis, which covers all twelve edges of the cube.
     */
    private void unitCubePlaneIntersection(int minX, int minY, int minZ){
        Segment3i edge = new Segment3i();

        edge.v.set(1,0,0);

        edge.p.set(minX, minY, minZ);
        this.edgeIntersection(edge);

        edge.p.set(minX, minY+1, minZ);
        this.edgeIntersection(edge);

        edge.p.set(minX, minY, minZ+1);
        this.edgeIntersection(edge);

        edge.p.set(minX, minY+1, minZ+1);
        this.edgeIntersection(edge);

        edge.v.set(0,1,0);

        edge.p.set(minX, minY, minZ);
        this.edgeIntersection(edge);

        edge.p.set(minX+1, minY, minZ);
        this.edgeIntersection(edge);

        edge.p.set(minX, minY, minZ+1);
        this.edgeIntersection(edge);

        edge.p.set(minX+1, minY, minZ+1);
        this.edgeIntersection(edge);

        edge.v.set(0,0,1);

        edge.p.set(minX, minY, minZ);
        this.edgeIntersection(edge);

        edge.p.set(minX+1, minY, minZ);
        this.edgeIntersection(edge);

        edge.p.set(minX, minY+1, minZ);
        this.edgeIntersection(edge);

        edge.p.set(minX+1, minY+1, minZ);
        this.edgeIntersection(edge);
    }

    private void edgeIntersection(Segment3i edge){
        Segment3f segment = new Segment3f();
        Point3f result = new Point3f();

        segment.v.set(edge.v.x, edge.v.y, edge.v.z);
        segment.p.set(edge.p.x, edge.p.y, edge.p.z);

        // With a unit direction, the range 0..1 limits the test to this single cell edge rather
        // than the whole line.
        segment.t0 = 0.0f;
        segment.t1 = 1.0f;

        if(this.plane.intersection(segment, result) == Intersection.POINT){
            this.points.add(new Point3f(result));
        }
    }


    /**
     * Builds an orthonormal frame: side = up × normal, then up is recomputed as normal × side. It
     * returns endpoint pairs for a square grid of the given size centered on position. Each of the
     * patches+1 steps adds one line along side and one along up, which is four points. For
     * example, patches 2 and size 4 give offsets 0, 2 and 4, so 12 points.
     */
    public static List<Point3f> createPlane(Vector3f normal, Point3f position, float size, int patches){
        Vector3f up = new Vector3f(0.0f, 1.0f, 0.0f);
        Vector3f side = new Vector3f();
        side.cross(up, normal);
        side.normalize();
        up.cross(normal, side);
        up.normalize();

        float half = size/2.0f;

        Point3f topLeft = new Point3f(position);
        topLeft.scaleAdd(half, up, topLeft);
        topLeft.scaleAdd(-half, side, topLeft);

        Point3f topRight = new Point3f(topLeft);
        topRight.scaleAdd(size, side, topRight);

        Point3f bottomLeft = new Point3f(topLeft);
        bottomLeft.scaleAdd(-size, up, bottomLeft);

        List<Point3f> lines = new ArrayList<>(2 * (patches+1));

        for(int i = 0; i <= patches; i++){
            float scale = (float)i / (float)patches * size;

            Point3f left = new Point3f(topLeft);
            Point3f right = new Point3f(topRight);
            left.scaleAdd(-scale, up, left);
            right.scaleAdd(-scale, up, right);

            lines.add(left);
            lines.add(right);

            Point3f top = new Point3f(topLeft);
            Point3f bottom = new Point3f(bottomLeft);
            top.scaleAdd(scale, side, top);
            bottom.scaleAdd(scale, side, bottom);

            lines.add(top);
            lines.add(bottom);
        }

        return lines;
    }

    public List<Point2f> getResult() {
        return this.result;
    }

    public Point3f getCenter() {
        return this.center;
    }
}
