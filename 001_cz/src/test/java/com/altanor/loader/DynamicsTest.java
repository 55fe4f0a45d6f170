/*
 * Runs the loader on the peptide inputs and checks the atoms and snapshots of the structures it
 * returns. The inputs are a .gro topology with an .xtc trajectory (plain, gzipped and from a
 * workspace), a multi-model PDB, and a trajectory converted to separate PDB files. Loader calls
 * return futures, which the tests wait on for at most 30 seconds. The workspace test runs a helper
 * thread that answers the file-not-found dialog and file chooser on the event thread while load
 * runs on the test thread.
 */
package com.altanor.loader;

import static com.altanor.loader.LoaderTestSupport.input;
import static com.altanor.loader.LoaderTestSupport.loader;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altanor.core.vecmath.VecmathUtils;
import com.altanor.loader.gui.WorkspaceFileNotFoundDialog;
import com.altanor.loader.gromacs.GromacsStructureLoader;
import com.altanor.structure.Structure;
import com.altanor.structure.algorithm.HydrogenComputation;
import com.altanor.structure.controller.StorableStructure;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.tertiary.AtomPositions;

import cz.galrilor.workspace.LoadContext;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Predicate;
import java.util.zip.GZIPOutputStream;

import javax.swing.JButton;
import javax.swing.JFileChooser;

import org.junit.Test;

/**
 * Molecular dynamics as the open wizard and the load command hand them to the loader, and the
 * conversion of a trajectory to a PDB series. The inputs are a three-residue peptide in two frames,
 * the second shifted by 0.5 A along x. The structure controller adds the C-terminal oxygen.
 */
public class DynamicsTest {

    @Test
    public void gromacsTopologyAndXtc() throws Exception {
        // A future is returned; get waits up to 30 seconds and throws a TimeoutException if
        // loading takes longer.
        DynamicsResult r = loader().loadDynamics(input("tri.gro"), new File[] {input("tri.xtc")},
                StructureFileFormat.GROMACS).get(30, TimeUnit.SECONDS);
        Structure s = r.getStructure();
        // 15 atoms from the files plus the added C-terminal oxygen.
        assertEquals(15 + 1, s.getAtomCount());
        assertEquals(2, s.getSnapshotCount());
        assertEquals(-1.2f, s.getAtomBySerialNumber(1).getPosition(0).x, 1e-3);
        // Snapshot 1 is snapshot 0 moved by 0.5 along x: -1.2 + 0.5 = -0.7.
        assertEquals(-0.7f, s.getAtomBySerialNumber(1).getPosition(1).x, 1e-3);
    }

    /**
     * A compressed trajectory is read frame by frame after the positions of the .gro topology
     * itself, as after those of a PDB topology.
     */
    @Test
    public void gromacsTopologyPositionsBeforeCompressedXtc() throws Exception {
        File gz = new File(LoaderTestSupport.DIR, "tri.xtc.gz");
        try (OutputStream out = new GZIPOutputStream(new FileOutputStream(gz))) {
            Files.copy(input("tri.xtc").toPath(), out);
        }
        Structure s = loader().loadDynamics(input("tri.gro"), new File[] {gz},
                StructureFileFormat.GROMACS).get(30, TimeUnit.SECONDS).getStructure();
        // Three snapshots: the topology's own positions as snapshot 0, then the two trajectory
        // frames as 1 and 2; the second frame therefore sits at index 2.
        assertEquals(3, s.getSnapshotCount());
        assertEquals(-1.2f, s.getAtomBySerialNumber(1).getPosition(0).x, 1e-3);
        assertEquals(-0.7f, s.getAtomBySerialNumber(1).getPosition(2).x, 1e-3);
    }

    /**
     * The added C-terminal oxygen is the first position past the trajectory's; once removed, the
     * snapshots hold the trajectory's positions only.
     */
    @Test
    public void addedPositionRemoved() throws Exception {
        DynamicsResult r = loader().loadDynamics(input("tri.gro"), new File[] {input("tri.xtc")},
                StructureFileFormat.GROMACS).get(30, TimeUnit.SECONDS);
        AtomPositions positions = r.getStructure().getAtomPositions();
        assertEquals(15 + 1, positions.getSnapshot(0).size());
        // Index 15 is the sixteenth position, the added oxygen; removing it must shorten every
        // snapshot, as the next two asserts check.
        positions.removePosition(15);
        assertEquals(15, positions.getSnapshot(0).size());
        assertEquals(15, positions.getSnapshot(1).size());
    }

    /**
     * A workspace's Gromacs dynamics whose trajectory is gone loads with the trajectory the user
     * picks in its place in the file-not-found dialog.
     */
    @Test(timeout = 120000)
    public void workspaceDynamicsWithReplacedTrajectory() throws Exception {
        StorableStructure stored = new StorableStructure();
        stored.name = "tri";
        stored.topologyFile = input("tri.gro");
        // The trajectory path points at a file that does not exist, so loading has to ask for a
        // replacement.
        stored.sources = Arrays.asList(new File(LoaderTestSupport.DIR, "gone.xtc"));
        File xtc = input("tri.xtc");
        AtomicBoolean chosen = new AtomicBoolean();
        // Plays the user: every 100 ms it posts a check of the open windows to the event thread
        // while load runs on the test thread.
        Thread user = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                EventQueue.invokeLater(() -> {
                    for (Window w : Window.getWindows()) {
                        // Only windows on screen are searched, so disposed dialogs kept in
                        // getWindows are ignored.
                        Component chooser = w.isShowing() ? find(w, c -> c instanceof JFileChooser) : null;
                        if (chooser != null) {
                            ((JFileChooser) chooser).setSelectedFiles(new File[] {xtc});
                            ((JFileChooser) chooser).approveSelection();
                        } else if (w instanceof WorkspaceFileNotFoundDialog && w.isShowing() && !chosen.getAndSet(true)) {
                            ((JButton) find(w, c -> c instanceof JButton && ((JButton) c).getText().startsWith("Choose"))).doClick();
                        }
                    }
                });
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ex) {
                    // An interrupt during sleep clears the interrupt flag, so the thread has to
                    // end here rather than rely on the loop test.
                    return;
                }
            }
        });
        user.start();
        try {
            loader().load(Collections.singletonMap(stored, StructureFileFormat.GROMACS), new LoadContext());
        } finally {
            // Stops the helper even when load throws.
            user.interrupt();
        }
        List<Structure> loaded = LoaderTestSupport.structures().getStructures();
        assertEquals(1, loaded.size());
        // The replacement trajectory's two frames give two snapshots.
        assertEquals(2, loaded.get(0).getSnapshotCount());
    }

    private static Component find(Container parent, Predicate<Component> test) {
        for (Component c : parent.getComponents()) {
            Component found = test.test(c) ? c : c instanceof Container ? find((Container) c, test) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void multiModelPdb() throws Exception {
        // The multi-model PDB gives one snapshot per model.
        Structure s = loader().loadDynamicsFromPDB(input("tri_md.pdb")).get(30, TimeUnit.SECONDS).getStructure();
        assertEquals(2, s.getSnapshotCount());
        assertEquals(7.9f, s.getAtomBySerialNumber(15).getPosition(1).x, 1e-3);
    }

    @Test
    public void addedHydrogensHavePositionsInEverySnapshot() throws Exception {
        Structure s = loader().loadDynamicsFromPDB(input("tri_md.pdb")).get(30, TimeUnit.SECONDS).getStructure();
        HydrogenComputation hc = new HydrogenComputation();
        hc.addHydrogensToStructure(s);
        for (Atom h : hc.getAddedAtoms()) {
            // Each added hydrogen is checked against the other atom of its first bond.
            Atom bonded = h.getBonds().iterator().next().getOtherAtom(h);
            // About 1 A apart, within 0.15, in snapshot 1 too, not only in the snapshot the
            // hydrogens were computed for.
            assertEquals(1f, VecmathUtils.distance(h.getPosition(1), bonded.getPosition(1)), 0.15f);
        }
    }

    @Test
    public void convertToPdbSeries() throws Exception {
        File dir = new File(LoaderTestSupport.DIR, "series");
        dir.mkdirs();
        new GromacsStructureLoader().convertDynamicsToPDBSequence(input("tri.gro"), new File[] {input("tri.xtc")}, dir);
        File second = new File(dir, "tri_00002.pdb");
        // Polls up to 600 times 100 ms, about 60 seconds, for the second file before asserting.
        for (int i = 0; i < 600 && !second.exists(); i++) {
            Thread.sleep(100);
        }
        assertTrue(second.exists());
        // Two files, one per frame, and nothing else in the folder.
        assertEquals(2, dir.list().length);
        Structure s = LoaderTestSupport.load(second).get(0);
        // The second frame's first N carries the shifted x, -0.7.
        assertEquals(-0.7f, s.getResidues().get(0).findAtom("N").getPosition(0).x, 1e-3);
    }
}
