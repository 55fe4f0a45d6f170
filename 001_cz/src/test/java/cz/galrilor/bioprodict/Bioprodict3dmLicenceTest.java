/*
 * Checks that 3DM features stop at the licence check, and that 3DM residue colouring finds
 * residues by number. The licence test starts a Local3dmServer and sets galrilor.3dm.url to its
 * base URL. It then restores the module without a licence and fires each 3DM menu action, plus the
 * structure download, on the event thread. A background thread closes every option dialog that
 * appears and records its message. The test then requires one "Credentials are missing" message
 * per call, and a request count of zero on the server.
 */
package cz.galrilor.bioprodict;

import com.altanor.console.TestHome;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Residue;

import cz.galrilor.bioprodict.gui.colormolecules.CoresAction;
import cz.galrilor.bioprodict.gui.colormolecules.HydrophobicityAction;
import cz.galrilor.bioprodict.gui.colormolecules.SideChainAccessibilityAction;
import cz.galrilor.bioprodict.gui.literature.ActivityAction;
import cz.galrilor.bioprodict.gui.literature.CustomKeywordsAction;
import cz.galrilor.bioprodict.gui.literature.EnantioSelectivityAction;
import cz.galrilor.bioprodict.gui.literature.SpecificityAction;
import cz.galrilor.bioprodict.gui.literature.ThermostabilityAction;
import cz.galrilor.bioprodict.gui.superfamilies.BFactorAction;
import cz.galrilor.bioprodict.gui.superfamilies.ConservationAction;
import cz.galrilor.bioprodict.gui.superfamilies.CorrelationsAction;
import cz.galrilor.bioprodict.gui.superfamilies.IntraMolecularContactsAction;
import cz.galrilor.bioprodict.gui.superfamilies.LigandContactsAction;
import cz.galrilor.bioprodict.gui.superfamilies.MutationsAction;
import cz.galrilor.bioprodict.gui.superfamilies.RMSDAction;
import cz.galrilor.bioprodict.web.Comm3dm;
import cz.galrilor.gui.WindowsTestSupport;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.stubs.bioprodict.Local3dmServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.Assume;
import org.junit.Test;
import org.openide.util.Lookup;

/**
 * Without a 3DM licence (none is in the test home) every 3DM action and the structure download stop
 * at the licence check: the user is told the credentials are missing and the 3DM service, a local
 * stand-in here, gets no request.
 */
public class Bioprodict3dmLicenceTest {

    static {
        // Runs once when the class loads, before any test, so every test works against the test
        // home.
        TestHome.init();
    }

    @Test
    public void actionsStopAtTheLicenceCheck() throws Exception {
        Local3dmServer server = new Local3dmServer(0);
        server.start();
        System.setProperty("galrilor.3dm.url", server.getBaseUrl());
        List<String> messages = new ArrayList<>();
        // Started before any action, since an action that shows a modal dialog does not return
        // until this thread closes it.
        Thread closer = dialogCloser(messages);
        try {
            // The installer runs as it would at module start. LICENCE must then be null, since the
            // test home holds no licence.
            new Installer().restored();
            assertNull(Comm3dm.LICENCE);

            List<ActionListener> actions = Arrays.asList(new BFactorAction(), new ConservationAction(), new CorrelationsAction(),
                    new IntraMolecularContactsAction(), new LigandContactsAction(), new MutationsAction(), new RMSDAction(),
                    new CoresAction(), new HydrophobicityAction(), new SideChainAccessibilityAction(), new ActivityAction(),
                    new EnantioSelectivityAction(), new SpecificityAction(), new ThermostabilityAction(), new CustomKeywordsAction());
            // menu actions run on the event thread
            for (ActionListener action : actions) {
                // invokeAndWait returns only after the action has finished, including any dialog
                // it opened. The closer's queued scans still run meanwhile, because a modal dialog
                // keeps dispatching events.
                EventQueue.invokeAndWait(() -> action.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "")));
            }
            EventQueue.invokeAndWait(() -> assertTrue(BioprodictHelper.downloadStructureFrom3dm().isEmpty()));

            // One message per action, plus one for the download.
            assertEquals(actions.size() + 1, messages.size());
            for (String message : messages) {
                assertTrue(message, message.startsWith("Credentials are missing"));
            }
            assertEquals(0, server.getRequestCount());
        } finally {
            // Stopping the closer and the server in finally keeps them from outliving a failed
            // test.
            closer.interrupt();
            server.stop();
        }
    }

    /**
     * The 3DM colouring finds each position's residue by its residue number, not by its
     * alignment position (the peptide's residues are numbered 1 to 5).
     */
    @Test
    public void coloringFindsResiduesByTheirNumber() throws Exception {
        // Skipped when no RenderManager is registered.
        Assume.assumeNotNull(Lookup.getDefault().lookup(RenderManager.class));
        Structure s = WindowsTestSupport.load("positions");
        List<Residue> residues = BioprodictVisualizationHelper.colorResidues(s,
                Arrays.asList(new Position3dm("1", 4, 2, 1f), new Position3dm("1", 5, 40, -1f)));
        assertEquals("4", residues.get(0).getSequenceIdef());
        // The returned residues follow the order of the positions, with sequence ids 4 and 5.
        assertEquals("5", residues.get(1).getSequenceIdef());
    }

    /**
     * Closes the message dialogs the actions show, keeping their texts.
     */
    private static Thread dialogCloser(List<String> messages) {
        // Every 100 ms a scan of all windows is queued on the event thread, where Swing components
        // can be read and disposed. Each showing JDialog whose first content component is a
        // JOptionPane adds that pane's message to the list and is disposed.
        Thread t = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                EventQueue.invokeLater(() -> {
                    for (Window w : Window.getWindows()) {
                        if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponentCount() > 0
                                && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                            messages.add(String.valueOf(((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage()));
                            w.dispose();
                        }
                    }
                });
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ex) {
                    // An interrupt during sleep ends the thread; one that arrives between sleeps
                    // is caught by the loop condition.
                    return;
                }
            }
        });
        // A daemon thread, so a closer left running cannot keep the JVM alive.
        t.setDaemon(true);
        t.start();
        return t;
    }
}
