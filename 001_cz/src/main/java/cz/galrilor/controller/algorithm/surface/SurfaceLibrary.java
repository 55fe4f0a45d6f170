/*
 * Static three-component vector and geometry helpers on float arrays, up to routines that project
 * points onto spheres, measure arc lengths and find the probe spheres touching three spheres. The
 * "unchecked" methods index elements 0 to 2 directly without checking length or null, so callers
 * must pass arrays of at least three elements. Methods ending in Modify change their argument in
 * place, while the others allocate a new array. Higher-level routines such as
 * uncheckedGetContactSpheres chain the lower ones: vector differences, cross products, in-place
 * normalization and shifts.
 */
package cz.galrilor.controller.algorithm.surface;

public class SurfaceLibrary {
    /**
     * Private constructor, since the class holds only static methods.
     */
    private SurfaceLibrary(){

    }

    public static float uncheckedLength(float[] v)
    {
        return (float)Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
    }

    public static float uncheckedSquaredLength(float[] v)
    {
        return v[0] * v[0] + v[1] * v[1] + v[2] * v[2];
    }

    /**
     * A zero-length vector yields 1 instead of 0, so the result can be used as a divisor; for
     * (3,4,0) it returns 5.
     */
    public static float uncheckedNonZeroLength(float[] v)
    {
        float l = uncheckedLength(v);
        return l == 0 ? 1 : l;
    }

    /**
     * Normalizes v in place and returns its previous length; a zero vector is left unchanged and 0
     * is returned, and uncheckedGetContactSpheres relies on the returned value as the edge length.
     */
    public static float uncheckedNormalizeModify(float[] v)
    {
        float length = uncheckedLength(v);
        if (length == 0)
            return 0;
        v[0] /= length;
        v[1] /= length;
        v[2] /= length;
        return length;
    }

    public static void uncheckedNegateModify(float[] v)
    {
        v[0] = -v[0];
        v[1] = -v[1];
        v[2] = -v[2];
    }

    public static float[] uncheckedNegate(float[] v)
    {
        return new float[]{ -v[0], -v[1], -v[2] };
    }

    /**
     * A zero vector gives a new (0,0,0) instead of dividing by zero; v itself is not modified.
     */
    public static float[] uncheckedNormalize(float[] v)
    {
        float length = uncheckedLength(v);
        if (length == 0)
            return new float[] {0,0,0};
        return new float[]{ v[0] / length, v[1] / length, v[2] / length };
    }

    // Returns the unit vector followed by the original length as the fourth element.
    public static float[] uncheckedNormalizeWithLength(float[] v)
    {
        float length = uncheckedLength(v);
        if (length == 0)
            return new float[] { 0, 0, 0, 0 };
        return new float[] { v[0] / length, v[1] / length, v[2] / length, length };
    }

    /**
     * Moves (x,y,z) along v by scale times v's length, e.g. (1,0,0) with v = (0,2,0) and scale 0.5
     * gives (1,1,0); v need not be unit length.
     */
    public static float[] uncheckedShift(float x, float y, float z, float[] v, float scale)
    {
        float[] ret = new float[3];
        ret[0] = x + v[0] * scale;
        ret[1] = y + v[1] * scale;
        ret[2] = z + v[2] * scale;
        return ret;
    }

    public static float[] uncheckedShift(float[] p, float[] v, float scale)
    {
        float[] ret = new float[3];
        ret[0] = p[0] + v[0] * scale;
        ret[1] = p[1] + v[1] * scale;
        ret[2] = p[2] + v[2] * scale;
        return ret;
    }

    /**
     * D term of the plane n·x + D = 0 with normal vector through point: normal (0,0,1) and point
     * (0,0,2) give D = -2.
     */
    public static float uncheckedGetPlaneD(float[] vector, float[] point)
    {
        return -vector[0] * point[0] - vector[1] * point[1] - vector[2] * point[2];
    }

    public static float uncheckedDotProduct(float[] v1, float[] v2){
        return v1[0] * v2[0] + v1[1] * v2[1] + v1[2] * v2[2];
    }

    /**
     * Rounding can push the dot of two unit vectors slightly outside [-1,1], where Math.acos
     * returns NaN; clamping keeps later acos calls defined.
     */
    public static float uncheckedDotProductClamped(float[] v1, float[] v2) {
        float dot = uncheckedDotProduct(v1, v2);
        if (dot < -1.f)
            dot = -1.f;
        if (dot > 1.f)
            dot = 1.f;
        return dot;
    }

    /**
     * Unoriented angular gap in [0, PI]: from 0.5 to 6.0 the raw gap 5.5 becomes min(5.5, 2*PI -
     * 5.5) ≈ 0.78.
     */
    public static float angleDistRadians(float angleFrom, float angleTo) {
        float dist = Math.abs(angleTo - angleFrom);
        while (dist >= (2 * Math.PI))
            dist -= 2 * Math.PI;
        return (float)Math.min(dist, 2 * Math.PI - dist);
    }

    // Oriented distance from angleFrom to angleTo, normalized to [0, 2*PI).
    public static float angleOriDistRadians(float angleFrom, float angleTo) {
        float dist = angleTo - angleFrom;
        // Each loop adds or removes one full turn until the value is in range, e.g. from 6.0 to
        // 0.5 the raw -5.5 becomes about 0.78.
        while (dist < 0)
            dist += 2 * Math.PI;
        while (dist >= 2 * Math.PI)
            dist -= 2 * Math.PI;
        return dist;
    }

    /**
     * Packs the plane as {nx, ny, nz, D} so that n·x + D = 0 holds for points on it.
     */
    public static float[] uncheckedGetPlane(float[] vector, float[] point)
    {
        return new float[]{ vector[0], vector[1], vector[2], uncheckedGetPlaneD(vector, point) };
    }

    /**
     * Right-handed cross product: (1,0,0) x (0,1,0) = (0,0,1).
     */
    public static float[] uncheckedCrossProduct(float[] a, float[] b) {
        return new float[]{ a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0] };
    }

    public static float[] uncheckedAddVectors(float[] v1, float[] v2){
        return new float[]{ v1[0] + v2[0],  v1[1] + v2[1], v1[2] + v2[2] };
    }

    public static float[] uncheckedSubtractVectors(float[] v1, float[] v2){
        return new float[]{ v1[0] - v2[0],  v1[1] - v2[1], v1[2] - v2[2] };
    }

    public static float[] uncheckedScaleVector(float[] v, float scale)
    {
        return new float[]{ v[0] * scale, v[1] * scale, v[2] *scale, };
    }

    public static void uncheckedScaleVectorModify(float[] v, float scale)
    {
        v[0] *= scale;
        v[1] *= scale;
        v[2] *= scale;
    }

    public static float[] uncheckedGetVector(float[] from, float[] to)
    {
        return new float[]{ to[0] - from[0], to[1] - from[1], to[2] - from[2] };
    }

    /**
     * The Sphere overloads use the sphere's center coordinates as the start or end point.
     */
    public static float[] uncheckedGetVector(float[] from, Sphere to) {
        return new float[]{ to.getx() - from[0], to.gety() - from[1], to.getz() - from[2] };
    }

    public static float[] uncheckedGetVector(Sphere from, float[] to) {
        return new float[]{ to[0] - from.getx(), to[1] - from.gety(), to[2] - from.getz() };
    }

    public static float uncheckedGetDistance(float[] p1, float[] p2)
    {
        return uncheckedLength(uncheckedGetVector(p1, p2));
    }

    public static float uncheckedGetSquaredDistance(float[] p1, float[] p2)
    {
        return uncheckedSquaredLength(uncheckedGetVector(p1, p2));
    }

    /**
     * Law of cosines solved for the angle opposite side a: sides 5, 4, 3 give acos(0) = PI/2.
     */
    public static float getAlphaFromTriangle(float a, float b, float c)
    {
        return (float)Math.acos((-a * a + b * b + c * c) / (2 * b * c));
    }

    /**
     * Projects a and b radially onto the sphere, divides the center-to-projection vectors by the
     * radius to get unit directions, and turns the angle between them into an arc length on the
     * surface.
     */
    public static float uncheckedGetArcDistance(Sphere s, float[] a, float[] b) {
        float[] v1 = uncheckedScaleVector(uncheckedGetVector(s, uncheckedProject(a, s)), 1 / s.getr());
        float[] v2 = uncheckedScaleVector(uncheckedGetVector(s, uncheckedProject(b, s)), 1 / s.getr());
        float angle = (float)Math.acos(uncheckedDotProductClamped(v1, v2));
        return angle * s.getr();
    }

    /**
     * Law of cosines for the side opposite gamma: gamma = PI/2 with a = 3 and b = 4 gives 5.
     */
    public static float getCFromTriangle(float gamma, float a, float b)
    {
        return (float)Math.sqrt(a * a + b * b - 2 * a * b * Math.cos(gamma));
    }

    /**
     * Strict triangle inequality, so degenerate triples such as 1, 2, 3 return false.
     */
    public static boolean isTriangle(float a, float b, float c) {
        return a + b > c && b + c > a && c + a > b;
    }

    /**
     * Centroid of the three sphere centers; radii play no part.
     */
    public static float[] uncheckedCenterOfTriangle(Sphere a, Sphere b, Sphere c) {
        float x = a.getx() + b.getx() + c.getx();
        float y = a.gety() + b.gety() + c.gety();
        float z = a.getz() + b.getz() + c.getz();
        return new float[]{ x / 3, y / 3, z / 3 };
    }

    /**
     * Moves the point along the ray from the sphere center so it lands at distance r: center + v *
     * r/|v|, with v pointing from center to point.
     */
    public static float[] uncheckedProject(float[] point, Sphere sphere) {
        float[] shiftVector = uncheckedGetVector(sphere, point);
        return uncheckedShift(sphere.getPositionArray(), shiftVector, sphere.getr() / uncheckedLength(shiftVector));
    }

    /**
     * Linear interpolation: l = 0 yields p1, l = 1 yields p2, and values outside [0,1]
     * extrapolate.
     */
    public static float[] uncheckedLerp(float[] p1, float[] p2, float l){
        return new float[]{ p2[0] * l + p1[0] * (1.f - l),
                            p2[1] * l + p1[1] * (1.f - l),
                            p2[2] * l + p1[2] * (1.f - l)};
    }

    /**
     * Distance from the first circle's center, along the center line, to the chord through both
     * intersection points: r1 = 3, r2 = 4, d = 5 gives (25 - 16 + 9)/10 = 1.8.
     */
    public static float uncheckedCircleCircleIntersection(float r1, float r2, float d)
    {
        return (d * d - r2 * r2 + r1 * r1) / (2.f * d);
    }

    // Returns the two probe spheres of radius r touching spheres a, b and c, or an empty array if none exist.
    public static Sphere[] uncheckedGetContactSpheres(Sphere a, Sphere b, Sphere c, float r)
    {
        float[] abv = b.getVectorFrom(a);
        float[] acv = c.getVectorFrom(a);

        // Unit normal of the plane through the three centers, from the cross product of the two
        // edge vectors.
        float[] abcPlaneN = uncheckedCrossProduct(abv, acv);
        uncheckedNormalizeModify(abcPlaneN);

        // Normalizing in place turns abv and acv into unit directions, and the returned lengths
        // are the center distances used below.
        float abl = uncheckedNormalizeModify(abv);
        float acl = uncheckedNormalizeModify(acv);

        float[] apos = a.getPositionArray();

        // A probe center must be a.r + r from a and b.r + r from b (likewise for c), so these
        // values locate, along each unit edge from a, the plane perpendicular to that edge
        // containing all such points.
        float abRotD = uncheckedCircleCircleIntersection(a.getr() + r, b.getr() + r, abl);
        float acRotD = uncheckedCircleCircleIntersection(a.getr() + r, c.getr() + r, acl);
        float[] abPoint = uncheckedShift(apos, abv, abRotD);
        float[] acPoint = uncheckedShift(apos, acv, acRotD);
        // ray lies in the abc plane perpendicular to the ab edge, so sliding abPoint along it
        // keeps the a-b condition; d is chosen so that (point - acPoint)·acv becomes 0, making
        // center meet the a-c condition too.
        float[] ray = uncheckedCrossProduct(abcPlaneN, abv);
        uncheckedNormalizeModify(ray);
        float d = uncheckedDotProduct(uncheckedGetVector(abPoint, acPoint), acv) / uncheckedDotProduct(ray, acv);
        float[] center = uncheckedShift(abPoint, ray, d);
        float a_center_sqr = uncheckedGetSquaredDistance(apos, center);
        float a_probe_sqr = (a.getr() + r) * (a.getr() + r);
        // If center is already farther from a than a.r + r, no point on the normal through it can
        // touch a, so an empty array is returned.
        if (a_center_sqr > a_probe_sqr)
            return new Sphere[0];
        // By Pythagoras along the plane normal, the two probe centers sit pcShift above and below
        // center, one on each side of the abc plane.
        float pcShift = (float)Math.sqrt(a_probe_sqr - a_center_sqr);
        float[] p1c = uncheckedShift(center, abcPlaneN, pcShift);
        float[] p2c = uncheckedShift(center, abcPlaneN, -pcShift);

        Sphere[] result = { new Sphere(p1c, r), new Sphere(p2c, r) };
        return result;
    }
}
