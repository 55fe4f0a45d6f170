/*
 * Reads sphere lists from a text file with whitespace-separated columns. loadTxt keeps x, y, z and
 * an optional radius as Vector4f, while loadTxtCentrelineOnly keeps only x, y, z as Vector3f. Both
 * apply the same line filter and error handling. Each returns a list, possibly empty, holding
 * whatever was read before an I/O error.
 */
package com.altanor.caverapi.galrilor2.importexport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

public class ChannelIO {

    public static List<Vector4f> loadTxt(String filename) {

        FileReader fr = null;
        List<Vector4f> spheres = new ArrayList<>();

        try {
            fr = new FileReader(filename);
            BufferedReader input = new BufferedReader(fr);

            String line;

            while ((line = input.readLine()) != null) {
                // Lines of ten characters or fewer, such as blank lines, are skipped.
                if (line.length() > 10) {
                    // Trimming first stops leading spaces from producing an empty first token,
                    // e.g. "  1.0 2.0 3.0 0.5" yields four values.
                    String[] values = line.trim().split("\\s+");  // split on one or more whitespace
                    float x = Float.valueOf(values[0]);
                    float y = Float.valueOf(values[1]);
                    float z = Float.valueOf(values[2]);
                    // Lines with only three columns get a default radius of 1.
                    float r = 1f;
                    if (values.length > 3) {
                        // Columns after the fourth are ignored.
                        r = Float.valueOf(values[3]);
                    }
                    Vector4f v = new Vector4f(x, y, z, r);
                    spheres.add(v);
                }
            }

            fr.close();

        } catch (IOException ex) {
            // Read errors are logged rather than thrown, so the caller gets the spheres read
            // before the failure. A malformed number instead throws NumberFormatException, which
            // is not caught here.
            Logger.getLogger(ChannelIO.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                if (fr != null) {
                    // The finally block makes sure the reader is released when reading fails
                    // partway.
                    fr.close();
                }
            } catch (IOException ex) {
                Logger.getLogger(ChannelIO.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        return spheres;
    }

    public static List<Vector3f> loadTxtCentrelineOnly(String filename) {

        FileReader fr = null;
        List<Vector3f> spheres = new ArrayList<>();

        try {
            fr = new FileReader(filename);
            BufferedReader input = new BufferedReader(fr);

            String line;

            while ((line = input.readLine()) != null) {
                // The same length filter as loadTxt applies, so both loaders accept the same
                // lines.
                if (line.length() > 10) {
                    String[] values = line.trim().split("\\s+");  // split on one or more whitespace
                    float x = Float.valueOf(values[0]);
                    float y = Float.valueOf(values[1]);
                    float z = Float.valueOf(values[2]);
                    // Any radius column is read past and dropped, so only the centreline points
                    // remain.
                    Vector3f v = new Vector3f(x, y, z);
                    spheres.add(v);
                }
            }

            fr.close();

        } catch (IOException ex) {
            // As in loadTxt, I/O errors are logged and the partial list is returned.
            Logger.getLogger(ChannelIO.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                if (fr != null) {
                    fr.close();
                }
            } catch (IOException ex) {
                Logger.getLogger(ChannelIO.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        return spheres;
    }
}
