package cz.galrilor.gui;

import static org.junit.Assert.assertTrue;

import com.altanor.console.TestHome;
import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;

import java.io.File;

import org.junit.Test;
import org.netbeans.api.sendopts.CommandLine;
import org.openide.util.Lookup;

/**
 * The --pdb command line option of the program parsed by sendopts as the platform
 * does; in the application the same processor is registered in the layer by the @Arg processor.
 */
public class InputArgsProcessorTest {

    static {
        TestHome.init();
    }

    private static boolean loaded(String name) throws Exception {
        StructureController sc = Lookup.getDefault().lookup(StructureController.class);
        for (int i = 0; i < 300; i++) {
            WindowsTestSupport.flush();
            for (Structure s : sc.getStructures()) {
                if (s.getName().equals(name)) {
                    return true;
                }
            }
            Thread.sleep(100);
        }
        return false;
    }

    @Test
    public void pdbOption() throws Exception {
        File pdb = WindowsTestSupport.peptideFile();
        CommandLine.create(InputArgsProcessor.class).process("--pdb", pdb.getAbsolutePath());
        assertTrue(loaded(pdb.getName().replace(".pdb", "")));
    }
}
