package cz.galrilor.raytracer.gui;

import static org.junit.Assert.assertEquals;

import com.altanor.console.TestHome;
import com.altanor.structure.Structure;

import cz.galrilor.gui.WindowsTestSupport;
import cz.galrilor.raytracer.RayCaster;
import cz.galrilor.renderer.RenderManager;

import java.awt.Component;
import java.awt.EventQueue;

import javax.swing.JButton;

import org.junit.Assume;
import org.junit.Test;
import org.openide.util.Lookup;

/**
 * The Ray Tracer window builds its scene from the structure chosen in it (needs a display: the
 * window starts from the 3D view's camera).
 */
public class RaytracerSceneTest {

    static {
        TestHome.init();
    }

    /**
     * "Create scene" holds one sphere per atom, also when pressed again.
     */
    @Test
    public void oneSpherePerAtom() throws Exception {
        // the renderer's strategies register the colouring groups the scene takes its colours from
        Assume.assumeNotNull(Lookup.getDefault().lookup(RenderManager.class));
        Structure s = WindowsTestSupport.load("raytraced");
        EventQueue.invokeAndWait(() -> {
            RaytracerTopComponent tc = new RaytracerTopComponent();
            for (Component c : tc.getComponents()) {
                if (c instanceof JButton && "Create scene".equals(((JButton) c).getText())) {
                    ((JButton) c).doClick();
                    ((JButton) c).doClick();
                }
            }
        });
        assertEquals(s.getAtoms().size(), RayCaster.scene.getPrimitives().size());
    }
}
