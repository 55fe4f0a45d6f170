package cz.galrilor.gui;

import static org.junit.Assert.assertTrue;

import com.altanor.console.TestHome;
import com.altanor.console.gui.ConsoleTopComponent;
import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;

import cz.galrilor.gui.visualization.VisualizationTopComponent;

import java.awt.EventQueue;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JFrame;

import org.junit.Test;
import org.netbeans.api.sendopts.CommandLine;
import org.openide.modules.Modules;
import org.openide.util.Lookup;

/**
 * The --pdb and --script command line options of the program parsed by sendopts as the platform
 * does; in the application the same processor is registered in the layer by the @Arg processor.
 */
public class InputArgsProcessorTest {

    static {
        TestHome.init();
        // the module system first, as in the program (see LoaderTestSupport)
        Modules.getDefault();
    }

    private static boolean loaded(String name) throws Exception {
        StructureController sc = Lookup.getDefault().lookup(StructureController.class);
        // Polls up to 300 × 100 ms, about 30 seconds, flushing queued work before each look.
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

    /**
     * A .cas script given by --script runs in the console once the 3D view is up (as at the start,
     * after the option was read), so its first line takes a screenshot; its load waits for the
     * sleep before it.
     */
    @Test
    public void scriptOption() throws Exception {
        // The console must exist before the option is processed, since the script runs in it.
        EventQueue.invokeAndWait(() -> new ConsoleTopComponent().open());
        File pdb = WindowsTestSupport.peptideFile();
        File script = File.createTempFile("script", ".cas");
        File shot = new File(script.getPath() + ".png");
        // The order matters. The screenshot comes first, so it needs the 3D view. The load comes
        // after the 500 ms sleep, so it cannot finish before 500 ms have passed.
        Files.writeString(script.toPath(), "screenshot " + shot + "\nsleep 500\nload " + pdb.getAbsolutePath() + "\n");
        long start = System.currentTimeMillis();
        CommandLine.create(InputArgsProcessor.class).process("--script", script.getAbsolutePath());
        EventQueue.invokeAndWait(() -> {
            // The view opens only after the option was read, as at the start of the program. The
            // script must wait for it.
            VisualizationTopComponent view = new VisualizationTopComponent();
            view.open();
            JFrame frame = new JFrame();
            frame.add(view);
            // A visible frame with a size gives the view an area to render the screenshot from.
            frame.setSize(320, 320);
            frame.setVisible(true);
        });
        // The structure is named after the file without .pdb.
        assertTrue(loaded(pdb.getName().replace(".pdb", "")));
        assertTrue(System.currentTimeMillis() - start >= 500);
        // A non-empty image file shows the screenshot line ran.
        assertTrue(shot.length() > 0);
    }

    @Test
    public void pdbOption() throws Exception {
        File pdb = WindowsTestSupport.peptideFile();
        CommandLine.create(InputArgsProcessor.class).process("--pdb", pdb.getAbsolutePath());
        assertTrue(loaded(pdb.getName().replace(".pdb", "")));
    }
}
