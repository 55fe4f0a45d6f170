/*
 * Reads a report in the layout TXTExporter writes and turns it back into Tunnel objects.
 * loadFromFile buffers every line and cuts the text into blocks at lines starting with '*'. Each
 * recognised block goes to processBlock, which picks the parser for input parameters, the tunnel
 * table, gate atoms or sphere geometry. The parsers share the tunnels map: processTunnels creates
 * each tunnel with one snapshot, and the atoms and geometry parsers later find tunnels by the name
 * in their section header. The Tunnels section must therefore come first. The binding site and
 * included residue types are kept for the getters.
 */
package com.altanor.caverapi.galrilor2.importexport;

import com.altanor.tunnel.model.Gate;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

public class TXTImporter {

    private short numOfTunnels = 0;
    private Vector3f bindingSite;
    private Set<String> includedResidueTypes = new HashSet<>();

    // All loaded tunnels, keyed by tunnel name (for example Tunnel_1).
    private Map<String, Tunnel> tunnels = new HashMap<>();


    public Vector3f getBindingSite() {
        return bindingSite;
    }

    public Set<String> getIncludedResidueTypes() {
        return includedResidueTypes;
    }


    /**
     * Block numbers are the ones set in loadFromFile: 0 input parameters, 1 tunnel table, 2 atoms,
     * 3 geometry. Any other value, including -1, does nothing.
     */
    private void processBlock(short block, List<String> data) throws Exception {
        switch (block) {
            case 0:
                processInputParameters(data);
                break;
            case 1:
                processTunnels(data);
                break;
            case 2:
                processAtoms(data);
                break;
            case 3:
                processGeometry(data);
                break;
        }
    }

    /**
     * The stream overload closes this stream through its reader once all lines are read.
     */
    public List<Tunnel> loadFromFile(File f) throws FileNotFoundException, IOException, Exception {
        return loadFromFile(new FileInputStream(f));
    }

    public List<Tunnel> loadFromFile(InputStream in) throws FileNotFoundException, IOException, Exception {

        // InputStreamReader without a charset decodes with the platform default charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        String line;

        // Read all lines
        List<String> lines = new ArrayList<>();
        while ((line = reader.readLine()) != null) {
            lines.add(line);
        }
        reader.close();

        // Processing block data
        List<String> tmp = new ArrayList<>();
        short inBlock = -1;
        for (int i = 0; i < lines.size(); i++) {
            line = lines.get(i);

            // Lines under five characters, such as blank lines and the lone "*" banner lines, are
            // dropped here and never reach a block.
            if (line.length() < 5) {
                continue;
            }

            // A '*' line closes the current block and may open a new one. Banner and residues
            // headers match no block and set inBlock to -1, so the lines after them are ignored.
            if (line.charAt(0) == '*') {
                // Finalize data block
                if (inBlock >= 0) {
                    processBlock(inBlock, tmp);
                }

                // Process line as new data block
                inBlock = -1;

                if (line.startsWith("* Input parameters")) {
                    inBlock = 0;
                } else if (line.startsWith("* Tunnels")) {
                    inBlock = 1;
                } else if (line.startsWith("* ") && line.contains("atoms")) {
                    inBlock = 2;
                } else if (line.startsWith("* ") && line.contains("geometry")) {
                    inBlock = 3;
                }

                if (inBlock >= 0) {
                    // The header stays as element 0 because the atoms and geometry parsers take
                    // the tunnel name from it.
                    tmp.clear();
                    tmp.add(line);
                }
            } else {
                // Add line to block
                if (inBlock >= 0) {
                    tmp.add(line);
                }
            }
        }

        // The last block has no later '*' line, so it is handed on here. If the file ended in an
        // ignored section, inBlock is -1 and nothing happens.
        if (tmp.size() > 0) {
            processBlock(inBlock, tmp);
        }

        return new ArrayList<>(tunnels.values());
    }

    private void processInputParameters(List<String> lines) throws Exception {
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            if (line.startsWith(" PDB ID")) {
                line.substring(" PDB ID: ".length());
            } else if (line.startsWith(" Number of tunnels: ")) {
                // Text that is not a whole number in short range makes Short.parseShort throw
                // NumberFormatException.
                numOfTunnels = Short.parseShort(line.substring(" Number of tunnels: ".length()));
            } else if (line.startsWith(" Starting point: ")) {
                // Takes the text between the brackets. For " Starting point: [1.5, -2.0, 3.25]",
                // splitting on ", " gives three tokens for x, y and z.
                line = line.substring(line.indexOf("[") + 1, line.indexOf("]"));
                String[] splits = line.split(", ");
                bindingSite = new Vector3f(Float.parseFloat(splits[0]), Float.parseFloat(splits[1]), Float.parseFloat(splits[2]));
            } else if (line.startsWith(" Included residue type: ")) {
                line = line.substring(" Included residue type: ".length());
                // The set is never cleared, so a second load adds its types to the ones already
                // held.
                includedResidueTypes.addAll(Arrays.asList(line.split(", ")));
            }
        }
    }

    private void processTunnels(List<String> lines) {
        if (lines.size() < 3) {
            return;
        }

        // Rows start at index 3 because indexes 0 to 2 hold the "* Tunnels" header, the dashed
        // rule and the column header row.
        for (int i = 3; i < lines.size(); i++) {
            String line = lines.get(i);
            if (line.startsWith("-")) {
                continue;
            }

            Scanner scanner = new Scanner(line);
            scanner.useDelimiter("\\p{javaWhitespace}+");

            Tunnel tunnel = new Tunnel();

            // Only the first token, the name, is kept, and the other columns are not read. A
            // repeated name replaces the earlier tunnel in the map.
            tunnel.setName(scanner.next());
            tunnels.put(tunnel.getName(), tunnel);

            // Every tunnel gets a single snapshot that later holds its gates and spheres
            TunnelSnapshot snapshot = new TunnelSnapshot(0);
            // Frame number 0 is the one processAtoms and processGeometry later look up.
            tunnel.addTunnelSnapshot(snapshot);
        }
    }

    private void processAtoms(List<String> lines) {
        String line = lines.get(0);

        // "* Tunnel_1 atoms (and gates)" gives the key "Tunnel_1". A key missing from the tunnel
        // table makes tunnels.get return null, and the calls below then throw
        // NullPointerException.
        String tunnelKey = line.substring("* ".length(), line.indexOf(" atoms"));
        int gateID = 0, aa_id = 0;
        int dataLines = 0; // Numbers every line, to know index of gate

        for (int i = 0; i < lines.size(); i++) {
            line = lines.get(i);
            // Only data rows begin with a digit, the gate number. The dashed rule and column
            // header are skipped.
            if (!Character.isDigit(line.charAt(0))) {
                continue;
            }

            // Get data from line
            Scanner scanner = new Scanner(line);
            scanner.useDelimiter("\\p{javaWhitespace}+");

            // Tokens are gate_id, chain, aa_id, aa_name, atom_id and atom_name. The names are
            // skipped, and a non-integer in an int position throws InputMismatchException.
            gateID = scanner.nextInt();
            scanner.next();
            aa_id = scanner.nextInt();
            scanner.next();
            int atomSerialNumber = scanner.nextInt();
            scanner.next();

            // Gates are rebuilt by counting rows, not from gate_id: each run of three rows makes
            // one gate. For example, the fifth row has dataLines 4, so it sets vertex 4 % 3 = 1 of
            // gate 4 / 3 = 1.
            if (dataLines % 3 == 0) {
                Gate gate = new Gate();
                gate.setVertices(new int[3]);

                tunnels.get(tunnelKey).getTunnelsInSnapshot(0).get(0).addGate(gate);
            }

            Gate gate = tunnels.get(tunnelKey).getTunnelsInSnapshot(0).get(0).getGate((int) Math.floor(dataLines / 3));
            // The vertex stores the value read from the atom_id column.
            gate.setVertex(dataLines % 3, atomSerialNumber);

            dataLines++;
        }

    }

    private void processGeometry(List<String> lines) throws ParseException {
        String line = lines.get(0);

        String tunnelKey = line.substring("* ".length(), line.indexOf(" geometry"));

        int sphereID = 0;
        TunnelSnapshot snap = tunnels.get(tunnelKey).getTunnelsInSnapshot(0).get(0);

        for (int i = 0; i < lines.size(); i++) {
            // Only sphere rows begin with a digit. sphereID is read just to step past the first
            // column, and spheres are added in file order.
            if (Character.isDigit(lines.get(i).charAt(0))) {
                Scanner scanner = new Scanner(lines.get(i));
                scanner.useDelimiter("\\p{javaWhitespace}+");
                sphereID = scanner.nextInt();

                String token = scanner.next();
                float x = Parser.ParseFloat(token);

                token = scanner.next();
                float y = Parser.ParseFloat(token);

                token = scanner.next();
                float z = Parser.ParseFloat(token);

                token = scanner.next();
                float w = Parser.ParseFloat(token);

                snap.addSphere(new Vector4f(x, y, z, w));
            }
        }
    }
}
