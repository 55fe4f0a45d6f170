/*
 * Reads whitespace-separated coordinates from a text file and lifts each point one dimension onto
 * a paraboloid. load4 turns x y z into (x, y, z, x²+y²+z²) and load3 turns x y into (x, y, x²+y²).
 * Both scale by the shared static multiplier, skip blank and '#' lines, log read errors and return
 * whatever was parsed before the error.
 */
package cz.galrilor.galrilor2.QuickHull4D;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

/**
 *
 * source file interface
 */
public class PointLifter {

    /**
     * Scale applied to every parsed coordinate before lifting. It is shared by both loaders and
     * read on every line, so set it before calling them.
     */
    public static float multiplier = 1f;

    public static Vector4f[] load4(String string) {
        List<Vector4f> points = new ArrayList();

        try {
            BufferedReader br = new BufferedReader(new FileReader(string));
            String line = "";

            while ((line = br.readLine()) != null) {
                if (string.endsWith(".pdb")) {
                    // For .pdb files the first 32 characters are cut, so the x y z columns must
                    // start at index 32; a shorter line throws StringIndexOutOfBoundsException.
                    line = line.substring(32);
                }

                if(line.trim().startsWith("#") || line.trim().isEmpty()) {
                    continue;
                }

                String[] chunks = line.trim().split("\\s+");

                // Each axis is scaled and then gets random jitter in [0, 0.001); e.g. x = 2 with
                // multiplier 10 becomes a value in [20, 20.001).
                Vector4f v = new Vector4f(Float.parseFloat(chunks[0]) * multiplier + (float)Math.random() * 0.001f,
                        Float.parseFloat(chunks[1]) * multiplier + (float)Math.random() * 0.001f,
                        Float.parseFloat(chunks[2]) * multiplier + (float)Math.random() * 0.001f, 0);

                // w is computed from the jittered, scaled coordinates, not from the raw file
                // values.
                v.w = v.x * v.x + v.y * v.y + v.z * v.z;

                points.add(v);
            }
        } catch (IOException ex) {
            Logger.getLogger(PointLifter.class.getName()).log(Level.SEVERE, null, ex);
        }

        System.out.println("* loaded " + points.size() + " points");

        // A bad number or a line with too few columns is not caught here; NumberFormatException or
        // ArrayIndexOutOfBoundsException propagates to the caller.
        return points.toArray(new Vector4f[points.size()]);
    }

    public static Vector3f[] load3(String string) {
        List<Vector3f> points = new ArrayList();

        try {
            BufferedReader br = new BufferedReader(new FileReader(string));
            String line = "";

            while ((line = br.readLine()) != null) {

                if(line.trim().startsWith("#") || line.trim().isEmpty()) {
                    continue;
                }

                String[] chunks = line.trim().split("\\s+");

                // No jitter here. z starts at 0 and is overwritten with x²+y²; e.g. the line "3 4"
                // with multiplier 1 gives (3, 4, 25).
                Vector3f v = new Vector3f(Float.parseFloat(chunks[0]) * multiplier,
                        Float.parseFloat(chunks[1]) * multiplier, 0);

                v.z = v.x * v.x + v.y * v.y;

                points.add(v);
            }
        } catch (IOException ex) {
            Logger.getLogger(PointLifter.class.getName()).log(Level.SEVERE, null, ex);
        }

        System.out.println("* loaded " + points.size() + " points");

        return points.toArray(new Vector3f[points.size()]);
    }
}
