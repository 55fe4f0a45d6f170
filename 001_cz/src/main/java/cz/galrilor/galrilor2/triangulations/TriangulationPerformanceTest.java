/*
 * Benchmarks DelaunayTriangulator, first on atom coordinates read from a PDB file and then on
 * random point clouds of growing size. It prints the milliseconds spent in computeTriangulation
 * for each run.
 */
package cz.galrilor.galrilor2.triangulations;

import cz.galrilor.galrilor2.utils.TimeUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

public class TriangulationPerformanceTest {

    public static List<Vector3f> loadPoints(String filename) {
        List<Vector3f> points = new ArrayList<>();
        try {
            FileReader fr = new FileReader(filename);
            BufferedReader input = new BufferedReader(fr);
            String line;

            while ((line = input.readLine()) != null) {
                // Lines of ten characters or fewer are skipped. ATOM records are parsed by fixed
                // columns: x from characters 30–37, y from 38–45 and z from 46–53 (0-based).
                if (line.length() > 10) {
                    if (line.startsWith("ATOM")) {
                        float x = Float.valueOf(line.substring(30, 38).trim()).floatValue();
                        float y = Float.valueOf(line.substring(38, 46).trim()).floatValue();
                        float z = Float.valueOf(line.substring(46, 54).trim()).floatValue();
                        Vector3f v = new Vector3f(x, y, z);
                        points.add(v);
                    }
                }
            }
            fr.close();
        } catch (Exception e) {
            // Any exception, including a number parse error, lands here. The method then returns
            // the points parsed before the failure, with the "not found" message printed whatever
            // the cause.
            e.printStackTrace();
            System.out.println("Err: File " + filename + " was not found.");
        }

        return points;
    }

    public static void main(String[] args) {
        // A fixed input path; if it is missing, the list is empty and an empty array is
        // triangulated.
        String[] infiles = new String[]{"w:/src/chemi/2011/dtqh/input/1cqw.pdb"};

        for (String infile : infiles) {
            Triangulator t2 = new DelaunayTriangulator();
            List<Vector3f> pointsList = loadPoints(infile);
            Vector3f[] points = pointsList.toArray(new Vector3f[pointsList.size()]);
            TimeUtils tu = new TimeUtils().start();
            t2.computeTriangulation(points);
            System.out.println(infile + " " + points.length + " time: " + tu.stop().getMilis());
        }

        // Runs 90 sizes, from 100000 to 990000 points in steps of 10000.
        for (int i = 100000; i < 1000000; i += 10000) {
            Triangulator t2 = new DelaunayTriangulator();
            Vector3f[] points = new Vector3f[i];
            for (int j = 0; j < i; j++) {
                // Each coordinate is uniform in [0,100).
                points[j] = new Vector3f((float) Math.random() * 100.0f, (float) Math.random() * 100.0f, (float) Math.random() * 100.0f);
            }
            // Timing starts after point generation, so only the triangulation itself is measured.
            TimeUtils tu = new TimeUtils().start();
            t2.computeTriangulation(points);
            System.out.println(i + " time: " + tu.stop().getMilis());
        }
    }
}
