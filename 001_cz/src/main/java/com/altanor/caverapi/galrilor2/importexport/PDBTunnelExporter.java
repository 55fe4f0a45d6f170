/*
 * Serialises a Tunnel as PDB-like text, either returned as a string or printed to the inherited
 * writer p. The output is a HEADER and a COMPND line, then for each snapshot its EREST lines, one
 * ATOM record per sphere and CONECT records linking consecutive spheres.
 */
package com.altanor.caverapi.galrilor2.importexport;

import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Locale;

import javax.vecmath.Vector4f;

public class PDBTunnelExporter extends Exporter {

	/**
	 * Fixed-width ATOM layout: x, y and z fill columns 31-54 at 8.3, and the 6.2 radius ends at
	 * column 66, where PDBImporter reads it back from columns 62-66.
	 */
	private String formatOfLine = "%1$-6s%2$5d %3$2s%4$3s%5$3s %6$1s%7$4d%8$1c   %9$8.3f%10$8.3f%11$8.3f%12$6s%13$6.2f          %14$2s%15$2s";

	public PDBTunnelExporter(String filename) throws FileNotFoundException {
		super(filename);
	}

	public PDBTunnelExporter(File file) throws FileNotFoundException {
		super(file);
	}

	public String export(Tunnel tunnel) {
		StringBuilder sb = new StringBuilder();

		sb.append("HEADER\tTUNNEL\n");

		sb.append(String.format("COMPND\t%s\n", tunnel.getStructure().toString()));

		// Atom serials continue across snapshots; if the first snapshot has 10 spheres, the second
		// starts at serial 11.
		int counter = 0;
		for (int t = 0; t < tunnel.getTunnelSnapshots().size(); t++) {
			TunnelSnapshot ts = tunnel.getTunnelSnapshots().get(t);
			sb.append(export(tunnel, ts, tunnel.getId(), counter));
			if (t < tunnel.getTunnelSnapshots().size() - 1)
				sb.append(" \n");
			counter += ts.getSphereCount();
		}

		return sb.toString();
	}

	public void saveToFile(Tunnel tunnel) {
		String data = export(tunnel);
		p.println(data);
	}

	private String export(Tunnel tunnel, TunnelSnapshot ts, int tunnelID, int shift) {
		StringBuilder sb = new StringBuilder();
		for (String ir : tunnel.getIncludedItems()) {
			sb.append(String.format("EREST %s\n", ir));
		}

		for (int i = 0; i < ts.getSphereCount(); i++) {
			Vector4f sphere = ts.getSpheres().get(i);
			sb.append(String.format(Locale.US, formatOfLine + "\n", "ATOM", i + shift + 1, "H", " ", "FIL", "T", tunnelID, ' ', sphere.x, sphere.y, sphere.z, "", sphere.w, "", ""));

			// Links each sphere to the one before it, using the same shifted 1-based serials as
			// the ATOM records.
			if (i > 0) {
				sb.append(String.format("CONECT%5d%5d\n", i + shift, i + shift + 1));
			}
		}

		return sb.toString();
	}
}
