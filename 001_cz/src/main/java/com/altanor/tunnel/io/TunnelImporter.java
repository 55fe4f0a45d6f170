/*
 * Imports tunnels from TXT, PDB and PyMol files and gives them ids from the tunnel controller. The
 * parser is picked by checking whether the file name contains ".txt", ".pdb" or ".py", in that
 * order. A file whose name contains none of these is skipped without an error.
 */
package com.altanor.tunnel.io;

import com.altanor.caverapi.galrilor2.importexport.PDBImporter;
import com.altanor.caverapi.galrilor2.importexport.PyMolImporter;
import com.altanor.caverapi.galrilor2.importexport.TXTImporter;
import com.altanor.core.utilities.CodeUtils;
import com.altanor.structure.Structure;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.model.Tunnel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.netbeans.api.annotations.common.NonNull;
import org.openide.util.Lookup;

/**
 * Utility class to import tunnels from files.
 */
public class TunnelImporter {
    
    @NonNull
    public static List<Tunnel> importTunnel(@NonNull File file, @NonNull Structure structure) throws IllegalArgumentException, FileNotFoundException, IOException, Exception {
        // Wraps the file in a one-element array, so it passes the same structure check and id
        // rules as a batch import.
        CodeUtils.checkNull(file, "file");
        return importTunnels(new File[]{file}, structure);
    }
    
    /**
     * Imports tunnels from the given files; the parser is chosen by the file name.
     *
     * @param files files to import
     * @param structure structure whose name must match the one recorded in PDB files
     */
    @NonNull
    public static List<Tunnel> importTunnels(@NonNull File[] files, @NonNull Structure structure) throws IllegalArgumentException, FileNotFoundException, IOException, Exception {
        CodeUtils.checkNull(files, "files");
        CodeUtils.checkNull(structure, "structure");

        TunnelController tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        
        List<Tunnel> result = new ArrayList<>();
        for (File file : files) {
            // This is a substring test, not a suffix test: "a.txt.pdb" goes to the TXT branch
            // because ".txt" is checked first.
            if (file.getName().contains(".txt")) {
                List<Tunnel> tunnels = new TXTImporter().loadFromFile(file);
                for (Tunnel tunnel : tunnels) {
                    // TXT tunnels always get fresh ids, replacing any id the parser set.
                    tunnel.setId(tunnelController.generateTunnelId());
                }
                result.addAll(tunnels);
            } else if (file.getName().contains(".pdb")) {
                String pdbCode = PDBImporter.getStructurePdb(file);
                // The names are compared without regard to case, so "1ABC" matches a structure
                // named "1abc". An empty code from the file skips the check. Any mismatch aborts
                // the whole batch, including files already read.
                if (!pdbCode.isEmpty() && !structure.getName().toLowerCase().equals(pdbCode.toLowerCase())) {
                    throw new Exception("The file was created with different structure: " + pdbCode);
                }
                Tunnel tunnel = PDBImporter.loadTunnel(file);
                // An id of -1 means the file held none. Any other id from the file is kept as it
                // is.
                if (tunnel.getId() == -1) {
                    // the file carried no tunnel id
                    tunnel.setId(tunnelController.generateTunnelId());
                }
                result.add(tunnel);
            } else if (file.getName().contains(".py")) {
                Tunnel tunnel = PyMolImporter.loadTunnel(file);
                tunnel.setId(tunnelController.generateTunnelId());
                result.add(tunnel);
            }
        }
        return result;
    }
}
