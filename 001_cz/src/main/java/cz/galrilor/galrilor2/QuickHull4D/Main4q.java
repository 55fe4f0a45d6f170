/*
 * Times the 4D hull on 200,000 random points in a 100-unit cube, each lifted onto the paraboloid w
 * = x²+y²+z². It prints the elapsed milliseconds and the number of facets left in the list.
 */
package cz.galrilor.galrilor2.QuickHull4D;

import cz.galrilor.galrilor2.utils.TimeUtils;

import javax.vecmath.Vector4f;

public class Main4q {

    public static void main (String[] args) {
        Vector4f[] points = new Vector4f[200000];
        for (int i = 0; i < points.length; ++i) {
            points[i] = new Vector4f((float) Math.random() * 100, (float) Math.random() * 100, (float) Math.random() * 100, 0);
            // w comes from the final x, y, z, so every point lies on the paraboloid up to float
            // rounding.
            points[i].w = points[i].x * points[i].x + points[i].y * points[i].y + points[i].z * points[i].z;
        }

        TimeUtils tu = new TimeUtils().start();
        QuickHull4D t4d = new QuickHull4D();
        t4d.compute(points);
        System.out.println("time: " + tu.stop().getMilis() );
        System.out.println("size: " + t4d.getTetraNew().size() );
    }
}
