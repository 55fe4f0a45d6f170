package cz.galrilor.renderer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.altanor.console.TestHome;
import com.altanor.structure.Structure;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.gui.WindowsTestSupport;
import cz.galrilor.gui.visualization.structure.StructureDotsViewAction;

import org.junit.Assume;
import org.junit.Test;
import org.openide.util.Lookup;
import org.openide.util.actions.SystemAction;

/**
 * The render manager is looked up at start-up, before any OpenGL context exists (and, without a
 * display, its construction fails); structures and selections added afterwards reach it without
 * an error.
 */
public class RenderManagerEventsTest {

    static {
        TestHome.init();
    }

    @Test
    public void structureAndSelectionAfterTheLookup() throws Exception {
        RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);
        Structure s = WindowsTestSupport.load("events");
        GlobalSelection selection = new GlobalSelection(SelectionController.getInstance().generateSelectionId(), "events");
        selection.select(s.getResidues().get(0));
        SelectionController.getInstance().addSelection("events", selection);
        assertTrue(SelectionController.getInstance().getSelections().contains(selection));
        if (rm != null) {
            assertNotNull(rm.getRenderableStructure(s).getRenderableStructureSelections().get(selection.getId()));
        }
    }

    /**
     * A style action made after a structure was shown (the menu is built lazily) is enabled.
     */
    @Test
    public void styleActionMadeAfterRenderingStarted() throws Exception {
        System.err.println("DBG rm=" + Lookup.getDefault().lookup(RenderManager.class) + " dm=" + Lookup.getDefault().lookup(cz.galrilor.renderer.display.DisplayManager.class));
        Assume.assumeNotNull(Lookup.getDefault().lookup(RenderManager.class));
        WindowsTestSupport.load("styles");
        assertTrue(SystemAction.get(StructureDotsViewAction.class).isEnabled());
    }
}
