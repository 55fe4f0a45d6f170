package cz.galrilor.controller.algorithm.mutagenesis;

import com.altanor.console.TestHome;
import com.altanor.loader.LoaderController;
import com.altanor.loader.StructureFileFormat;
import com.altanor.structure.Structure;

import cz.galrilor.gui.WindowsTestSupport;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.openide.util.Lookup;

/**
 * The hand-made two-chain helix (1hlx: ten residues ASAAGASAAG in chain A, and the same shifted
 * 15 Å along x as chain B), loaded as the program loads files.
 */
public final class HelixTestSupport {

    static {
        TestHome.init();
    }

    private HelixTestSupport() {
    }

    public static Structure load() throws Exception {
        // loadStructure takes a File, so the classpath resource is copied into a fresh temporary
        // directory first.
        File pdb = new File(Files.createTempDirectory("helix-test").toFile(), "1hlx.pdb");
        try (InputStream in = HelixTestSupport.class.getResourceAsStream("1hlx.pdb")) {
            Files.copy(in, pdb.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // Returns the first structure of the loaded file.
        Structure s = Lookup.getDefault().lookup(LoaderController.class).loadStructure(pdb, StructureFileFormat.PDB).get().get(0);
        WindowsTestSupport.flush();
        return s;
    }
}
