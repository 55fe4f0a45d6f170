/*
 * Reads tunnel geometry back from PDB-style text. loadTunnelSnapshots splits a file into snapshots
 * of spheres, each ATOM or HETATM record giving a center and radius, and loadTunnel wraps the
 * non-empty snapshots in a Tunnel named after the file. getStructurePdb separately returns the
 * text of the last COMPND line.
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

public class PDBImporter {

	public static Tunnel loadTunnel(File file) throws FileNotFoundException, IOException, Exception {
		// file names of the form tun_cl_<id>_<n>.pdb carry the tunnel id
		int tunnelID = -1;
		// The id is the third field from the end of the split name, e.g. tun_cl_012_1.pdb splits
		// into tun, cl, 012, 1, pdb and yields 12; other names keep -1.
		if (file.getName().matches("tun_cl_\\d+_\\d+.pdb")) {
			String[] splitted = file.getName().split("[_.]");
			if (splitted.length > 2)
				tunnelID = Integer.parseInt(splitted[splitted.length - 3]);
		}

		Set<String> includedItems = new HashSet<String>();
		List<List<Vector4f>> snaps = loadTunnelSnapshots(file, includedItems);

		Tunnel tunnel = new Tunnel(tunnelID);
		tunnel.setIncludedResiduesTypes(includedItems);
		// The name is the file name minus its last four characters.
		tunnel.setName(file.getName().substring(0, file.getName().length() - 4));

		// Snapshot ids follow list position, so the empty placeholder lists still use up ids and
		// gaps in MODEL numbering are kept.
		int counter = -1;
		for (List<Vector4f> snap : snaps) {
			counter++;
			if (!snap.isEmpty()) {
				TunnelSnapshot ts = new TunnelSnapshot(counter, counter);
				for (Vector4f sphere : snap) {
					ts.addSphere(sphere);
				}
				tunnel.addTunnelSnapshot(ts);
			}
		}

		return tunnel;
	}

	public static List<List<Vector4f>> loadTunnelSnapshots(File file, Set<String> includedItems) throws FileNotFoundException, IOException, Exception {
		try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
			String line;
			List<List<Vector4f>> snaps = new ArrayList<List<Vector4f>>();
			List<Vector4f> snap = new ArrayList<Vector4f>();

			boolean modelMode = false;
			int snapID = 0;

			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.startsWith("MODEL")) {
					modelMode = true;
					String[] data = line.split("\\s+");
					snapID = Integer.parseInt(data[1]);
				} else if (line.startsWith("ENDMDL")) {
					modelMode = false;
					// Pads with empty lists so that model n lands at index n - 1 when models
					// arrive in increasing order; for MODEL 3 first, two empty lists precede it.
					while (snaps.size() < snapID - 1) {
						snaps.add(new ArrayList<Vector4f>());
					}

					// A snapshot whose first and last spheres are equal is emptied, but it still
					// takes its slot.
					if (!snap.isEmpty() && snap.get(0).equals(snap.get(snap.size() - 1))) {
						snap.clear();
					}

					snaps.add(snap);
					snap = new ArrayList<Vector4f>();
				} else if (line.startsWith("EREST")) {
					includedItems.add(line.split(" ")[1]);
				} else if (line.startsWith("ATOM") || line.startsWith("HETATM")) {
					// Fixed PDB columns 31-38, 39-46 and 47-54 hold x, y and z, and columns 62-66
					// hold the radius.
					String val = line.substring(30, 38);
					float x = Float.parseFloat(val);
					val = line.substring(38, 46);
					float y = Float.parseFloat(val);
					val = line.substring(46, 54);
					float z = Float.parseFloat(val);
					val = line.substring(61, 66);
					float w = Float.parseFloat(val);
					snap.add(new Vector4f(x, y, z, w));
				} else {
					// Outside a MODEL block, a blank line ends the current snapshot.
					if (line.isEmpty() && !modelMode && !snap.isEmpty()) {
						snaps.add(snap);
						snap = new ArrayList<Vector4f>();
					}
				}

			}

			if (!snap.isEmpty())
				snaps.add(snap);

			return snaps;
		}
	}

	public static String getStructurePdb(File file) throws FileNotFoundException, IOException {
		try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
			String line;
			String pdbCode = "";

			while ((line = reader.readLine()) != null) {
				if (line.startsWith("COMPND")) {
					pdbCode = line.replace("COMPND", "").trim();
				}
			}

			return pdbCode;
		}
	}

}
