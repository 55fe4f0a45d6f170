/*
 * Computes tunnels on the hand-made ball with two channels. @BeforeClass computes the static
 * tunnels once, and several tests share them and the ball through static fields. Tests that need
 * their own structure write a copy of the ball with TunnelTestSupport.writeBall, with the number
 * of frames they use, and load it. Tunnel ends are classified by the two mouth predicates: the
 * upper mouth lies along +z and the left mouth along -x. Window tests build Swing components on
 * the event thread and reach their private spinners, buttons and methods through reflection.
 */
package com.altanor.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.altanor.caverapi.galrilor3.api.Galrilor3;
import com.altanor.caverapi.galrilor3.api.Galrilor3Params;
import com.altanor.caverapi.galrilor3.api.TunnelMerger;
import com.altanor.core.utilities.directory.DirectoryWatcherEvent;
import com.altanor.sites.Site;
import com.altanor.sites.SiteController;
import com.altanor.sites.SiteSource;
import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.primary.Residue;
import com.altanor.tunnel.color.TunnelColorController;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;
import com.altanor.tunnel.model.TunnelSnapshot;

import cz.galrilor.gui.WindowsTestSupport;
import cz.galrilor.gui.dynamics.constrained.ConstrainedDynamicTunnelTopComponent;
import cz.galrilor.gui.tunnel.TunnelTopComponent;
import cz.galrilor.gui.tunnel.intramolecular.SiteDefinitionDialog;

import java.awt.EventQueue;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.AbstractButton;
import javax.swing.JSpinner;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.junit.BeforeClass;
import org.junit.Test;
import org.openide.util.Lookup;

/**
 * Tunnel computations through the tunnel controller, as the tunnel, intramolecular and pore
 * windows and the "tunnels" command start them, on the hand-made ball with two channels.
 */
public class TunnelComputationTest {

    /**
     * Shared with the tests that import, pore and site work on the ball; those tests do not
     * recompute the tunnels.
     */
    static Structure ball;
    static TunnelResult tunnels;

    @BeforeClass
    public static void compute() throws Exception {
        tunnels = TunnelTestSupport.ballTunnels();
        ball = TunnelTestSupport.ball();
    }

    /**
     * The first sphere of the tunnel's first snapshot.
     */
    static Vector4f first(Tunnel t) {
        return t.getTunnelSnapshots().get(0).getSphere(0);
    }

    /**
     * The last sphere of the first snapshot, i.e. the tunnel's other end.
     */
    static Vector4f last(Tunnel t) {
        TunnelSnapshot ts = t.getTunnelSnapshots().get(0);
        return ts.getSphere(ts.getSphereCount() - 1);
    }

    /**
     * Past z = 7 and within 3.2 of the z axis; for example (1, 1, 9) has hypot 1.41 and passes.
     */
    static boolean atUpperMouth(Vector4f s) {
        return s.z > 7 && Math.hypot(s.x, s.y) < 3.2;
    }

    /**
     * Past x = -7 and within 3.2 of the x axis.
     */
    static boolean atLeftMouth(Vector4f s) {
        return s.x < -7 && Math.hypot(s.y, s.z) < 3.2;
    }

    @Test
    public void staticTunnelsOpenWhereTheChannelsOpen() throws Exception {
        assertEquals(2, tunnels.getTunnelCount());
        Tunnel best = tunnels.getTunnels().get(0);
        // The best tunnel, listed first, carries the name tun_cl_001_1.
        assertEquals("tun_cl_001_1", best.getName());
        Vector4f a = last(best), b = last(tunnels.getTunnels().get(1));
        // The two tunnels may end in either order, but together they must reach both mouths.
        assertTrue(a + " " + b, atUpperMouth(a) && atLeftMouth(b) || atUpperMouth(b) && atLeftMouth(a));
        // the output folder holds the computation's own config with the window's parameters
        File out = tunnels.getComputationDirectory();
        assertTrue(Galrilor3.isValidGalrilor3OutputDirectory(out));
        // The config written into the output folder must contain the probe radius 0.9 given by the
        // parameters.
        assertTrue(Galrilor3.getFileContent(new File(out, Galrilor3.CONFIG_FILE)).contains("probe_radius 0.9"));
    }

    @Test
    public void probeWiderThanTheChannelsFindsNoTunnel() throws Exception {
        // a copy of its own: output folders are named by the structure and the second
        Structure copy = TunnelTestSupport.load(TunnelTestSupport.writeBall("0tun_wide.pdb", 1), false);
        TunnelController tc = TunnelTestSupport.tunnels();
        Galrilor3Params params = TunnelTestSupport.params();
        // A minimum probe of 2.6 is wider than either channel, so no tunnel is found.
        params.setMinProbeRadius(2.6);
        assertEquals(0, tc.computeTunnels(copy, tc.generateTunnelResultId(), params).getTunnelResult().getTunnelCount());
    }

    @Test
    public void dynamicTunnelsClusterOverTheFrames() throws Exception {
        Structure md = TunnelTestSupport.load(TunnelTestSupport.writeBall("0tun_md.pdb", 2), true);
        TunnelController tc = TunnelTestSupport.tunnels();
        Galrilor3Params params = TunnelTestSupport.params();
        // Frames 1 to 2 of the two-frame copy, passed below as snapshot indices 0 and 1.
        params.setStartFrame(1);
        params.setEndFrame(2);
        TunnelResult tr = tc.computeDynamicTunnels(md, tc.generateTunnelResultId(), Arrays.asList(0, 1), params, false).getTunnelResult();
        assertEquals(2, tr.getTunnelCount());
        for (Tunnel t : tr) {
            // Clustering over frames must put each tunnel in both snapshots.
            assertEquals(2, t.getNumberOfUniqueSnapshots());
        }
    }

    /**
     * The intramolecular window and the pore windows join sites through the same computation.
     */
    @Test
    public void poreConnectsTheSites() throws Exception {
        // One site at the center of the ball and one at z = 10, at the upper mouth.
        Site cavity = new Site(ball, SiteSource.CUSTOM);
        cavity.setPosition(new Vector3f(0, 0, 0));
        Site mouth = new Site(ball, SiteSource.CUSTOM);
        mouth.setPosition(new Vector3f(0, 0, 10));
        TunnelController tc = TunnelTestSupport.tunnels();
        TunnelResult tr = tc.computePores(ball, Arrays.asList(cavity, mouth), tc.generateTunnelResultId(), TunnelTestSupport.params(), "0tun");
        assertTrue(tr.getTunnelCount() > 0);
        Tunnel pore = tr.getTunnels().get(0);
        Vector4f a = first(pore), b = last(pore);
        // One end must lie near the center (z < 2) and the other at the mouth (z > 7), whatever
        // the direction.
        assertTrue(a + " " + b, Math.min(a.z, b.z) < 2 && Math.max(a.z, b.z) > 7);
    }

    /**
     * An existing output folder is read back into a new tunnel set; two of its tunnels merge into
     * one that runs from mouth to mouth.
     */
    @Test
    public void outputFolderImportsAndTunnelsMerge() throws Exception {
        TunnelController tc = TunnelTestSupport.tunnels();
        // An empty result with the current site, filled by reload from the folder of the static
        // computation.
        TunnelResult imported = new TunnelResult(tc.generateTunnelResultId(),
                Lookup.getDefault().lookup(SiteController.class).getCurrentSite(), new HashSet<>());
        new Galrilor3().reload(ball, tunnels.getComputationDirectory(), imported);
        assertEquals(2, imported.getTunnelCount());

        List<Tunnel> two = imported.getTunnels();
        // Merging adds a third tunnel to the result and leaves the two it was built from in place.
        Tunnel merged = TunnelMerger.merge(two.get(0), two.get(1));
        assertEquals(3, imported.getTunnelCount());
        // the popup's merge refreshes the set; the merged tunnel gets the colours it is drawn with
        tc.refreshTunnelResult(ball, imported, null);
        assertFalse(TunnelColorController.getDefault().getColorProfiles(merged).isEmpty());
        Vector4f a = first(merged), b = last(merged);
        assertTrue(a + " " + b, atUpperMouth(a) && atLeftMouth(b) || atUpperMouth(b) && atLeftMouth(a));
    }

    /**
     * The tunnel window reloads a changed config with starting atoms while no single structure is
     * active: the current site stays as it is (the atoms cannot be looked up without a structure).
     */
    @Test
    public void configWithStartingAtomsKeepsTheSiteWithoutAnActiveStructure() throws Exception {
        StructureController structures = Lookup.getDefault().lookup(StructureController.class);
        SiteController sites = Lookup.getDefault().lookup(SiteController.class);
        // A one-element array carries the window out of the lambda run by invokeAndWait.
        TunnelTopComponent[] window = new TunnelTopComponent[1];
        EventQueue.invokeAndWait(() -> window[0] = new TunnelTopComponent());
        Site site = new Site(ball, SiteSource.CUSTOM);
        // The site starts with exactly one residue, the ball's third.
        site.addResidue(ball.getResidues().get(2));
        sites.setCurrentSite(site);
        // The active structures are saved and cleared; the finally block restores them even if the
        // reload throws.
        List<Structure> active = new ArrayList<>(structures.getActiveStructures());
        structures.clearActiveStructures();
        File config = new File(Files.createTempDirectory("config").toFile(), "config.txt");
        // A config naming a starting atom; without an active structure that atom cannot be
        // resolved.
        Files.write(config.toPath(), "starting_point_atom 5\n".getBytes("UTF-8"));
        try {
            window[0].fileChanged(new DirectoryWatcherEvent(config));
            WindowsTestSupport.flush();
            WindowsTestSupport.flush();
        } finally {
            structures.addActiveStructures(active);
        }
        // The site still has its one residue.
        assertEquals(1, site.getResidues().size());
    }

    /**
     * The Constrained Dynamic Tunnels window hands the computation only the frames of its range:
     * frames 2 to 3 of three give tunnels in snapshots 1 and 2.
     */
    @Test
    public void constrainedDynamicTunnelsTakeTheFrameRange() throws Exception {
        Structure md = TunnelTestSupport.load(TunnelTestSupport.writeBall("0tun_cd.pdb", 3), true);
        Lookup.getDefault().lookup(StructureController.class).setActiveStructure(md);
        ConstrainedDynamicTunnelTopComponent[] window = new ConstrainedDynamicTunnelTopComponent[1];
        // The window is built on the event thread, as Swing components must be.
        EventQueue.invokeAndWait(() -> window[0] = new ConstrainedDynamicTunnelTopComponent());
        // The private spinners are set to frames 2 and 3 through reflection.
        for (String[] spinner : new String[][]{{"dynamicFromFrameSpinner", "2"}, {"dynamicToFrameSpinner", "3"}}) {
            Field field = ConstrainedDynamicTunnelTopComponent.class.getDeclaredField(spinner[0]);
            field.setAccessible(true);
            ((JSpinner) field.get(window[0])).setValue(Integer.valueOf(spinner[1]));
        }
        // runComputation is private and is called directly through reflection.
        Method compute = ConstrainedDynamicTunnelTopComponent.class.getDeclaredMethod("runComputation");
        compute.setAccessible(true);
        compute.invoke(window[0]);
        List<TunnelResult> results = TunnelTestSupport.tunnels().getTunnelResults(md);
        // The newest result for md, the one this computation added.
        TunnelResult tr = results.get(results.size() - 1);
        assertTrue(tr.getTunnelCount() > 0);
        for (Tunnel t : tr) {
            Set<Integer> snapshots = new TreeSet<>();
            t.forEach(ts -> snapshots.add(ts.getSnapshotId()));
            // Frames 2 and 3 map to snapshot ids 1 and 2, so a tunnel reaching frame 1 would show
            // id 0 and fail.
            assertEquals("[1, 2]", snapshots.toString());
        }
    }

    /**
     * A predefined site turned into an absolute position in the site dialog gives a custom site
     * at that position; the predefined site keeps its residues.
     */
    @Test
    public void absolutePositionLeavesThePredefinedSite() throws Exception {
        // The first non-empty CSA site found for the ball.
        Site csa = Lookup.getDefault().lookup(SiteController.class).getOrLoadSites(ball).get().stream()
                .filter(s -> s.getSource() == SiteSource.CSA && !s.isEmpty()).findFirst().get();
        Lookup.getDefault().lookup(StructureController.class).setActiveStructure(ball);
        SiteDefinitionDialog[] dialog = new SiteDefinitionDialog[1];
        List<Residue> residues = new ArrayList<>();
        // The dialog is built and clicked on the event thread; the residues are copied before OK
        // so they can be compared afterwards.
        EventQueue.invokeAndWait(() -> {
            dialog[0] = new SiteDefinitionDialog(null, true);
            dialog[0].setSelectedBindingSite(csa);
            residues.addAll(csa.getResidues());
            button(dialog[0], "absoluteRadioButton").setSelected(true);
            button(dialog[0], "okButton").doClick();
        });
        assertFalse(residues.isEmpty());
        // The predefined site still has the same residues.
        assertEquals(residues, csa.getResidues());
        assertEquals(SiteSource.CUSTOM, dialog[0].getSelectedBindingSite().getSource());
    }

    /**
     * Reads a private button field of the dialog and rethrows any reflective failure unchecked, so
     * the helper can be called inside a lambda.
     */
    private static AbstractButton button(SiteDefinitionDialog dialog, String name) {
        try {
            Field field = SiteDefinitionDialog.class.getDeclaredField(name);
            field.setAccessible(true);
            return (AbstractButton) field.get(dialog);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
