package cz.galrilor.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.altanor.color.Color;
import com.altanor.console.TestHome;
import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;
import com.altanor.tunnel.model.TunnelSnapshot;

import cz.galrilor.asymmetric.gui.TunnelVolumeViewAction;
import cz.galrilor.controller.settings.SettingsController;
import cz.galrilor.gui.WindowsTestSupport;
import cz.galrilor.gui.search.RemoveHelper;
import cz.galrilor.gui.visualization.CartoonizeToggleAction;
import cz.galrilor.gui.visualization.SelectionHighlightToggleAction;
import cz.galrilor.gui.visualization.StructureAutorotationToggleAction;
import cz.galrilor.gui.visualization.structure.StructureDotsViewAction;
import cz.galrilor.renderer.batch.AlphaTraceBatch;
import cz.galrilor.renderer.batch.BatchOverflowException;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.algorithm.TunnelObserver;
import cz.galrilor.renderer.gui.WireframeAction;
import cz.galrilor.renderer.renderable.RenderableStructure;
import cz.galrilor.renderer.settings.RenderingOptionsPanelController;
import cz.galrilor.renderer.util.HighlightManager;

import java.awt.EventQueue;
import java.util.HashSet;

import javax.vecmath.Matrix4f;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.junit.Assume;
import org.junit.Test;
import org.openide.util.Lookup;
import org.openide.util.actions.SystemAction;

/**
 * The style actions learn from the render manager's events whether a structure is shown (the
 * render manager needs a display: without one its lookup fails).
 */
public class RenderManagerEventsTest {

    static {
        TestHome.init();
    }

    /**
     * A style action made after a structure was shown (the menu is built lazily) is enabled.
     */
    @Test
    public void styleActionMadeAfterRenderingStarted() throws Exception {
        Assume.assumeNotNull(Lookup.getDefault().lookup(RenderManager.class));
        WindowsTestSupport.load("styles");
        assertTrue(SystemAction.get(StructureDotsViewAction.class).isEnabled());
    }

    /**
     * View > Wireframe and View > Toon Shading switch the settings the renderer draws by.
     */
    @Test
    public void viewTogglesSwitchWhatTheRendererReads() {
        RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);
        Assume.assumeNotNull(rm);
        boolean wireframe = rm.debugIsRenderWireframeEnabled();
        new WireframeAction().actionPerformed(null);
        assertEquals(!wireframe, rm.debugIsRenderWireframeEnabled());
        CartoonizeToggleAction toonAction = SystemAction.get(CartoonizeToggleAction.class);
        boolean toon = toonAction.getBooleanState();
        toonAction.actionPerformed(null);
        assertEquals(!toon, RenderingOptionsPanelController.isToonShadingEnabled());
    }

    /**
     * View > Auto-rotation starts unticked and switches the setting a released drag reads; View >
     * Highlight starts ticked and switches the highlight under the pointer.
     */
    @Test
    public void autoRotationAndHighlightToggles() {
        HighlightManager hm = Lookup.getDefault().lookup(HighlightManager.class);
        Assume.assumeNotNull(Lookup.getDefault().lookup(RenderManager.class), hm);
        SettingsController sc = Lookup.getDefault().lookup(SettingsController.class);
        StructureAutorotationToggleAction rotation = SystemAction.get(StructureAutorotationToggleAction.class);
        assertFalse(rotation.getBooleanState());
        rotation.actionPerformed(null);
        assertTrue(rotation.getBooleanState());
        assertTrue(sc.isAutomaticStructureRotationEnabled());
        rotation.actionPerformed(null);
        assertFalse(sc.isAutomaticStructureRotationEnabled());
        SelectionHighlightToggleAction highlight = SystemAction.get(SelectionHighlightToggleAction.class);
        assertTrue(highlight.getBooleanState());
        highlight.actionPerformed(null);
        assertFalse(highlight.getBooleanState());
        assertFalse(hm.isEnabled());
        highlight.actionPerformed(null);
        assertTrue(hm.isEnabled());
    }

    /**
     * The Volume tunnel style, made with the View menu after a structure was loaded, knows that
     * structure: removing residues of it reaches its surface manager without an error.
     */
    @Test
    public void volumeStyleMadeAfterLoad() throws Exception {
        Assume.assumeNotNull(Lookup.getDefault().lookup(RenderManager.class));
        Structure s = WindowsTestSupport.load("volume");
        SystemAction.get(TunnelVolumeViewAction.class).isEnabled();
        EventQueue.invokeAndWait(() -> RemoveHelper.remove(s, new HashSet<>(s.getResidues().subList(0, 2))));
    }

    /**
     * Walking a tunnel of three spheres ends with its second sphere at the view centre, and so
     * does walking it again.
     */
    @Test
    public void tunnelWalkEndsAtTheSecondSphere() throws Exception {
        RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);
        Assume.assumeNotNull(rm);
        Structure s = WindowsTestSupport.load("walk");
        Lookup.getDefault().lookup(StructureController.class).setActiveStructure(s);
        TunnelSnapshot tunnel = new TunnelSnapshot(1, 0);
        for (int i = 0; i < 3; i++) {
            Vector3f p = s.getAtoms().get(4 * i).getPosition(0);
            tunnel.addSphere(new Vector4f(p.x, p.y, p.z, 1));
        }
        Vector3f second = s.getAtoms().get(4).getPosition(0);
        RenderableStructure rs = rm.getRenderableStructure(s);
        TunnelObserver observer = new TunnelObserver(tunnel);
        for (int walk = 0; walk < 2; walk++) {
            observer.run();
            Point3f drawn = new Point3f(second);
            Matrix4f m = new Matrix4f(rs.getTransformation());
            m.transpose();
            m.transform(drawn);
            assertEquals(0, drawn.distance(new Point3f()), 1e-3);
        }
    }

    /**
     * An alpha trace batch of even capacity that is exactly full refuses the next segment with a
     * BatchOverflowException (which its strategy catches), not a buffer overflow.
     */
    @Test(expected = BatchOverflowException.class)
    public void fullAlphaTraceBatchRefusesTheNextSegment() throws Exception {
        AlphaTraceBatch batch = new AlphaTraceBatch(2);
        batch.add(new Vector3f(), new Vector3f(1, 0, 0), Color.GRAY, Color.GRAY);
        batch.add(new Vector3f(), new Vector3f(1, 0, 0), Color.GRAY, Color.GRAY);
    }

    /**
     * A camera told to look at a point to its right turns there, and its rotation matrix follows:
     * recomputing the camera from it keeps that look.
     */
    @Test
    public void cameraTurnsToTheTargetItIsGiven() {
        Camera camera = new Camera();
        camera.setCenterDistance(10);
        camera.compute(); // at (0, 0, -10), looking along +z
        camera.setPos(new Vector3f(10, 0, -10));
        assertEquals(0, camera.getLookV().angle(new Vector3f(1, 0, 0)), 1e-5);
        camera.compute();
        assertEquals(0, camera.getLookV().angle(new Vector3f(1, 0, 0)), 1e-5);
    }
}
