/*
 * Reads Python scripts in the exporter's form back into tunnel objects. loadTunnelSnapshots scans
 * lines for radius and coordinate assignments and groups the spheres into snapshots split by blank
 * lines; loadTunnel wraps each group in a numbered snapshot of one tunnel whose id comes from the
 * file name.
 */
package com.altanor.caverapi.galrilor2.importexport;

import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.vecmath.Vector4f;

public class PyMolImporter {

    public static Tunnel loadTunnel(File f) throws FileNotFoundException, IOException, Exception {
        int tunnelID = 1;
        // Splits on underscores and dots and takes the third part from the end, so "tunnel_7_1.py"
        // gives tunnel, 7, 1, py and id 7; names with two or fewer parts keep id 1.
        String[] splitted = f.getName().split("[_.]");
        if (splitted.length > 2) {
            tunnelID = Integer.parseInt(splitted[splitted.length - 3]);
        }

        Set<String> includedItems = new HashSet<String>();
        
        List<List<Vector4f>> snaps = loadTunnelSnapshots(f);
        Tunnel tunnel = new Tunnel(tunnelID);
        tunnel.setIncludedResiduesTypes(includedItems);
        int counter = 0;
        for (List<Vector4f> snap : snaps) {
            // Snapshots are numbered 0, 1, 2 in the order their groups appear in the file.
            TunnelSnapshot ts = new TunnelSnapshot(counter++);
            for (Vector4f sphere : snap) {
                ts.addSphere(sphere);
            }
            tunnel.addTunnelSnapshot(ts);
        }
        return tunnel;
    }

    public static List<List<Vector4f>> loadTunnelSnapshots(File file) throws FileNotFoundException, IOException, Exception {

        BufferedReader reader = new BufferedReader(new FileReader(file));
        String line;

        List<List<Vector4f>> snaps = new ArrayList<List<Vector4f>>();
        List<Vector4f> snap = new ArrayList<Vector4f>();
        try {
        while ((line = reader.readLine()) != null) {
            // A radius line opens a new sphere at the origin, and the coordinate line after it
            // fills in the position, so each coord line needs an earlier vdw line.
            if (line.startsWith("at.vdw=")) {
                line = line.replace("at.vdw=", "");
                float w = Float.parseFloat(line);
                snap.add(new Vector4f(0,0,0, w));
            } else if (line.startsWith("at.coord=")) {
                String val = line.replace("at.coord=[", "").replace("]", "").replace(" ", "");
                String[] splitted = val.split(",");
                float x = Float.parseFloat(splitted[0]);
                float y = Float.parseFloat(splitted[1]);
                float z = Float.parseFloat(splitted[2]);
                Vector4f sphere = snap.get(snap.size() - 1);
                sphere.x = x;
                sphere.y = y;
                sphere.z = z;
            } else if (line.isEmpty() && !snap.isEmpty()) {
                snaps.add(snap);
                snap = new ArrayList<Vector4f>();
            }
        }
        if (!snap.isEmpty()) {
            snaps.add(snap);
        }
        } finally {
            reader.close();
        }
        return snaps;
    }
}
