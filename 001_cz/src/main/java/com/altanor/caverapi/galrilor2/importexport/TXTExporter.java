/*
 * Writes a tunnel analysis result as a plain-text report through the inherited print stream p, and
 * can also write any table model as delimited text. The exportStatic overloads all lead to the
 * five-argument form; they fill in the structure's current keyframe, and some also take the
 * included items and binding site from a TunnelResult. That form filters the structure's atoms,
 * then writes a banner, the input parameters and a one-row-per-tunnel summary. For each tunnel
 * with a snapshot in the frame it then writes the residues, gate atoms and sphere geometry. The
 * formatOutput flag, true by default, chooses fixed-width columns instead of single-space
 * separated values for the data rows.
 */
package com.altanor.caverapi.galrilor2.importexport;

import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;
import com.altanor.tunnel.model.Gate;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;
import com.altanor.tunnel.model.TunnelSnapshot;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.table.TableModel;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

public class TXTExporter extends Exporter {

    // Flag used to write formatted output.
    private boolean formatOutput = true;

    public boolean isFormatOutput() {
        return formatOutput;
    }

    public void setFormatOutput(boolean formatOutput) {
        this.formatOutput = formatOutput;
    }

    public TXTExporter(String filename) throws FileNotFoundException {
        super(filename);
    }

    public TXTExporter(File file) throws FileNotFoundException {
        super(file);
    }
    
    public void exportStatic(TunnelResult result, Structure struct, Set<String> includedItems, Vector3f aSite) {
        exportStatic(result.getTunnels(), struct, includedItems, aSite);
    }
    
    /**
     * Takes the tunnels, included items and binding site position from the result itself.
     */
    public void exportStatic(TunnelResult result, Structure struct) {
        exportStatic(result.getTunnels(), struct, result.getIncludedItems(), result.getBindingSite().getPosition());
    }
    
    /**
     * Wraps the single tunnel in a one-element list, so it gets the same report layout with a
     * tunnel count of 1.
     */
    public void exportStatic(Tunnel channel, Structure struct, Set<String> includedItems, Vector3f aSite) {
        List<Tunnel> channels = new ArrayList<>();
        channels.add(channel);
        exportStatic(channels, struct, includedItems, aSite);
    }
    
    public void exportStatic(List <Tunnel> channels, Structure struct, Set<String> includedItems, Vector3f aSite) {
        // Uses the frame currently selected on the structure, so each tunnel is reported as it is
        // in that keyframe.
        int currFrame = struct.getCurrentKeyframe();
        exportStatic(channels, struct, includedItems, aSite, currFrame);
    }

    /**
     * Builds the list of atoms that gate vertex numbers refer to and writes every report section.
     * Only the first snapshot each tunnel has in currFrame is printed. A tunnel without one is
     * left out of the table and the detail sections but is still counted in Number of tunnels.
     */
    public void exportStatic(List <Tunnel> channels, Structure struct, Set<String> includedItems, Vector3f aSite, int currFrame) {
        // By default include only amino acid residues
        if (includedItems.isEmpty()) {
            // The default is added to the caller's own set, so the caller sees "AA" afterwards,
            // and an unmodifiable set makes this throw UnsupportedOperationException.
            includedItems.add("AA");
        }

        // Filter atoms which were used in the computation
        List<Atom> atomsInComputation = new ArrayList<>();
        // Atoms keep the structure's order, and each gate vertex number below is read as a
        // position in this list, so this filter decides which atom a vertex names. An atom is
        // added once per item it matches.
        for (Atom atom : struct.getAtoms()) {
            for (String item : includedItems) {
                if (item.equals("AA")) {
                    // Include all aminoacids in structure
                    // Do not save solvent atoms
                    if (Chemistry.verifyResidue(atom.getResidue().getIdentifier()) && !atom.getResidue().isSolvent()) {
                        atomsInComputation.add(atom);
                    }
                } else if (atom.getResidue().getIdentifier().equals(item)) {
                    // Item in structure is included in computation (ignore water checks)
                    atomsInComputation.add(atom);
                }
            }
        }
        
        p.println("--------------------------------------------------------------------------------");
        p.println("*");
        p.println("*  GALRILOR - secure caving in the world of biomolecules - GALRILOR");
        p.println("*");
        p.println("--------------------------------------------------------------------------------");
        p.println("--------------------------------------------------------------------------------");
        p.println("*");
        p.println("* Web pages: www.tunneltool.example");
        p.println("*");
        p.println("*");
        p.println("* References:");
        p.println("*");
        p.println("* Smith, A., Jones, B., Brown, C., Taylor, D., Wilson, E.,");
        p.println("* Davies, F., Evans, G., Thomas, H., Roberts, I., Walker, J.,");
        p.println("* Wright, K., Green, L. Hall, M. (2012) GALRILOR 3.0: A Tool");
        p.println("* for the Analysis of Transport Pathways in Dynamic Protein Structures.");
        p.println("* PLoS Comput Biol 8: e1002708. doi:10.1371/journal.pcbi.1002708");
        p.println("*");
        p.println("--------------------------------------------------------------------------------");
        p.println("");
        
        p.println("--------------------------------------------------------------------------------");
        p.println("* Input parameters");
        p.println("--------------------------------------------------------------------------------");
        // An empty file name is printed when the structure has no sources.
        p.println(" PDB file: " +  (!struct.getSources().isEmpty() ? struct.getSourceFileName(0) : ""));
        p.println(" PDB ID: " +  struct.getPDBId());
        p.println(" Starting point: [" +  aSite.x + ", " + aSite.y + ", " + aSite.z + "]");
        p.println(" Number of tunnels: " + channels.size());
        p.println(" Ignore waters: True");
        
        String included = "";
        // Joins the items with ", " and then cuts the trailing separator. For example, {"AA",
        // "HEM"} gives "AA, HEM, " and then "AA, HEM". The order follows the set's iteration
        // order.
        for (String val : includedItems) {
            included += val + ", ";
        }
        p.print(" Included residue type: ");
        if (included.length() > 0 && included.lastIndexOf(", ") > -1) {
            included = included.substring(0, included.lastIndexOf(", "));
            p.println(included);
        } else {
            p.println("[no information]");
        }
        p.println("");
        
        p.println("--------------------------------------------------------------------------------");
        p.println("* Tunnels");
        p.println("--------------------------------------------------------------------------------");

        // Column 1 is left-aligned in 10 characters and columns 2 to 5 in 15. Longer values are
        // not cut, so they push the following columns to the right.
        String format = "%1$-10s %2$-15s%3$-15s%4$-15s%5$-15s\n";
        p.format(format,"tunnel_id", "width", "length", "curv", "avg_width");

        for (int i = 0; i < channels.size(); i++) {
            Tunnel ch = channels.get(i);
            if (ch.getTunnelsInSnapshot(currFrame).isEmpty()) {
                continue;
            }
            TunnelSnapshot ts = ch.getTunnelsInSnapshot(currFrame).get(0);
            if (formatOutput) {
                // Spaces become underscores so the name stays one whitespace-separated token.
                // TXTImporter reads that token with Scanner.next and matches it against the later
                // section headers.
                p.format(format, ch.getName().replace(" ", "_"), ts.getBottleneckRadius(), ts.getGateSize(), ts.getCurvature(), ts.getAverageWidth());
            } else {
                p.println(ch.getName().replace(" ", "_") + " " + ts.getBottleneckRadius() + " " + ts.getGateSize() + " " + ts.getCurvature() + " " + ts.getAverageWidth() + " ");
            }
        }

        p.println("");

        for (int i = 0; i < channels.size(); i++) {
            Tunnel channel = channels.get(i);
            List<TunnelSnapshot> snaps = channel.getTunnelsInSnapshot(currFrame);

            // Everything down to the end of the geometry table sits inside this check, so the
            // get(0) calls there only run when the frame has a snapshot.
            if(!snaps.isEmpty()) {
    
                TunnelSnapshot ts = snaps.get(0);
    
                p.println("--------------------------------------------------------------------------------");
                p.println("* " + channels.get(i).getName().replace(" ", "_") + " residues");
                p.println("--------------------------------------------------------------------------------");
    
                format = "%1$-10s%2$-10s%3$-10s\n";
                p.format(format, "chain", "aa_id", "aa_name");
    
                // Lists each residue touched by any gate vertex once, in the order it is first
                // met. Repeats are detected with List.contains, which uses equals.
                if (ts.getGates() != null) {
                    List<Residue> residues = new ArrayList<>();
                    for (int g = 0; g < ts.getGateSize(); g++) {
                        Gate gate = ts.getGate(g);
                        int[] vert = gate.getVertices();
    
                        for (int gv = 0; gv < vert.length; gv++) {
                            // A vertex number at or past the end of atomsInComputation makes
                            // ArrayList.get throw IndexOutOfBoundsException.
                            Atom atom = atomsInComputation.get(vert[gv]);
                            if (atom != null) {
                                Residue residue = atom.getResidue();    
                                if (!residues.contains(residue)) {
                                    residues.add(residue);
                                    
                                    if (formatOutput) {
                                        p.format(format, residue.getChain().getIdentifier(), residue.getSequenceNumber(), residue.getIdentifier());
                                    } else {
                                        // These unformatted rows begin with "* ", so TXTImporter
                                        // takes each one as a section header that matches no block
                                        // and skips it.
                                        p.println("* " + residue.getChain().getIdentifier() + " " + residue.getSequenceNumber() + " " + residue.getIdentifier());
                                    }
                                }
                            }
                        }
                    }
                    residues.clear();
                }
    
                p.println("");
                p.println("--------------------------------------------------------------------------------");
                p.println("* " + channels.get(i).getName().replace(" ", "_") + " atoms (and gates)");
                p.println("--------------------------------------------------------------------------------");
    
                format = "%1$-10s%2$-15s%3$-15s%4$-15s%5$-15s%6$-15s\n";
                p.format(format, "gate_id", "chain", "aa_id", "aa_name", "atom_id", "atom_name");
    
                // Prints the first three vertices of each gate under its 1-based gate number.
                // TXTImporter rebuilds gates by taking these rows three at a time.
                int gsize = ts.getGateSize();
                for (int j = 0; j < gsize; j++) {
                    Gate gate = ts.getGate(j);
                    int[] verts = gate.getVertices();
                    // A gate whose vertex array has fewer than three entries makes this throw
                    // ArrayIndexOutOfBoundsException.
                    for (int v = 0; v < 3; v++) {
                        Atom atom = atomsInComputation.get(verts[v]);
                        if (atom != null) {
                            if (formatOutput) {
                                p.format(format, j+1, atom.getChain().getIdentifier(), atom.getResidue().getSequenceNumber(), atom.getResidue().getIdentifier(), atom.getSerialNumber(), atom.getName());
                            } else {
                                p.println(j+1 + " " + atom.getChain().getIdentifier() + " " + atom.getResidue().getSequenceNumber() + " " + atom.getResidue().getIdentifier() + " " + atom.getSerialNumber() + " " + atom.getName());
                            }
                        }
                    }
                }
            p.println("");
            p.println("--------------------------------------------------------------------------------");
            p.println("* " + channels.get(i).getName().replace(" ", "_") + " geometry (positions on spheres representing the tunnel)");
            p.println("--------------------------------------------------------------------------------");

            // Spheres are numbered from 1. Each row holds the centre x, y, z, and the r column
            // holds sphere.w.
            format = "%1$-10s%2$-15s%3$-15s%4$-15s%5$-15s\n";
            p.format(format, "sphere_no", "x", "y", "z", "r");

            int ssize = channel.getTunnelsInSnapshot(currFrame).get(0).getSphereCount();
            for (int j = 0; j < ssize; j++) {
                Vector4f sphere = channel.getTunnelsInSnapshot(currFrame).get(0).getSphere(j);

                if (formatOutput) {
                    p.format(format, j+1, sphere.x, sphere.y, sphere.z, sphere.w);
                } else {
                    // Coordinates go through Parser.ExportFloat while the radius is printed
                    // directly. The importer reads all four values back with Parser.ParseFloat.
                    p.println((j+1) + " " + Parser.ExportFloat(sphere.x) + " " + Parser.ExportFloat(sphere.y) + " " + Parser.ExportFloat(sphere.z) + " "+ sphere.w);
                }
            }
            }
        }
    }

    /**
     * Gets the header names and cell values from the table model through Exporter's static helpers
     * and writes them with the array overload.
     */
    public void exportRawData(TableModel model, String separator) {
        String[] header = Exporter.getModelHeader(model);
        Object[][] data = Exporter.getModelData(model);
        this.exportRawData(header, data, separator);
    }

    /**
     * Writes a header line if a header is given, then one line per row. The separator goes only
     * between cells, never at the end of a line. Each row uses its own length, so rows may differ
     * in width.
     */
    public void exportRawData(String[] header, Object[][] data, String separator) {
        if(header != null) {
            for (int c = 0; c < header.length; c++) {
                if(c > 0) p.print(separator);
                p.print(header[c]);
            }
            p.println();
        }

        for (int r = 0; r < data.length; r++) {
            for (int c = 0; c < data[r].length; c++) {
                if(c > 0) p.print(separator);
                p.print(data[r][c]);
            }
            p.println();
        }
    }
}
