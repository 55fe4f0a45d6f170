/*
 * Loads Gromacs data: a topology from a .gro file, or from PDB when the PDB filter accepts the
 * file, and coordinates from TRR or XTC trajectories. loadDynamicsImpl prefers random access. When
 * every trajectory opens as a RandomAccessInputStream, each is indexed, the structure is trimmed
 * to the trajectory's atom count, and positions come from a BufferedAtomPositions built on the
 * open streams; those streams stay in the two lists until close. Otherwise it closes those streams
 * and reads each trajectory front to back through loadTrajectory. A file not named trr is read as
 * XTC, and countSnapshots and loadDynamicsImpl log a warning when its extension is not xtc either.
 */
package com.altanor.loader.gromacs;

import com.altanor.core.utilities.file.FileUtilities;
import com.altanor.loader.AbstractDynamicsLoader;
import com.altanor.loader.DynamicsResult;
import com.altanor.loader.LoaderController;
import com.altanor.loader.LoaderUtils;
import com.altanor.loader.exception.StructureExportException;
import com.altanor.loader.exception.StructureLoaderException;
import com.altanor.loader.io.RandomAccessInputStream;
import com.altanor.loader.pdb.PDBStructureFileFilter;
import com.altanor.loader.pdb.PDBStructureLoader;
import com.altanor.structure.Structure;
import com.altanor.structure.exception.StructureInconsistenceException;
import com.altanor.structure.io.AtomPositionsInput;
import com.altanor.structure.io.RandomAccessAtomPositionsInput;
import com.altanor.structure.tertiary.BufferedAtomPositions;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

import org.apache.commons.io.FilenameUtils;

public class GromacsStructureLoader extends AbstractDynamicsLoader {

    private static final String TRR_EXT = "trr";
    private static final String XTC_EXT = "xtc";
    
    /**
     * Random-access streams opened by the buffered path of loadDynamicsImpl; they stay open after
     * that method returns, until close() closes both lists and empties them.
     */
    private List<RandomAccessTRRInputStream> trrStreams = new ArrayList<>();
    private List<RandomAccessXTCInputStream> xtcStreams = new ArrayList<>();

    @Override
    protected List<Structure> loadStructureImpl(File file) throws StructureLoaderException {
        // A file that the PDB filter accepts goes to the PDB loader, so a PDB file can serve as
        // the topology.
        if (new PDBStructureFileFilter().accept(file)) {
            return new PDBStructureLoader().loadStructureSync(file);
        }
        
        // LoaderUtils picks the reader for the file, and try-with-resources closes the GroReader,
        // and that reader with it, on every path.
        try (GroReader in = new GroReader(LoaderUtils.determineInputReader(file))) {
            Structure structure = in.readStructure();
            // The value that FileUtilities.getFileNameZip returns for the file name becomes both
            // the PDB id and the name.
            structure.setPDBId(FileUtilities.getFileNameZip(file.getName()));
            structure.setName(structure.getPDBId());
            List<Structure> structures = new ArrayList<>();
            structures.add(structure);
            return structures;
        } catch (IOException ex) {
            throw new StructureLoaderException("Failed to load topology", ex);
        }
    }

    @Override
    public int countSnapshots(Structure structure, File[] sourceFiles) throws StructureLoaderException, InterruptedException {
        // Counts are summed over all files, so two trajectories of 50 and 30 frames give 80.
        int snapshotCount = 0;

        for (File trajFile : sourceFiles) {
            RandomAccessTRRInputStream ratrrin = null;
            TRRInputStream trrin = null;
            XTCInputStream xtcin = null;
            try {
                InputStream in = LoaderUtils.determineInputStream(trajFile);
                // A TRR file on a random-access stream is counted from its frame index; every
                // other case reads each frame in full.
                if (FilenameUtils.isExtension(trajFile.getName(), TRR_EXT)) {
                    if (in instanceof RandomAccessInputStream) {
                        ratrrin = new RandomAccessTRRInputStream((RandomAccessInputStream) in);
                        snapshotCount += ratrrin.getSnapshotCount();
                    } else {
                        trrin = new TRRInputStream(in);
                        snapshotCount += countSnapshotsSequentially(trrin);
                    }
                } else {
                    if (!FilenameUtils.isExtension(trajFile.getName(), XTC_EXT)) {
                        log.warn("Reading file " + trajFile.getPath() + " as XTC, but extension is: " + FilenameUtils.getExtension(trajFile.getName()));
                    }
                    xtcin = new XTCInputStream(in);
                    snapshotCount += countSnapshotsSequentially(xtcin);
                }
            } catch (IOException ex) {
                // The first file that fails aborts the whole count, and the finally block still
                // closes whichever wrapper was opened.
                throw new StructureLoaderException("Failed to parse trajectory: " + trajFile, ex);
            } finally {
                if (ratrrin != null) {
                    closeQuietly(ratrrin);
                }
                if (trrin != null) {
                    closeQuietly(trrin);
                }
                if (xtcin != null) {
                    closeQuietly(xtcin);
                }
            }
        }

        return snapshotCount;
    }

    /**
     * Reads frames until an EOFException and counts them. Thread.interrupted clears the interrupt
     * flag in the same call that leads to the InterruptedException.
     */
    private int countSnapshotsSequentially(AtomPositionsInput in) throws IOException, InterruptedException {
        int snapshots = 0;
        try {
            while (true) {
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }
                in.readPositions();
                snapshots++;
            }
        } catch (EOFException ex) {
            // end of stream reached
        }
        return snapshots;
    }

    @Override
    public void loadOrExportTrajectory(File file, Structure structure, int snapshotLimit, File targetDir) throws StructureLoaderException, StructureInconsistenceException, StructureExportException, InterruptedException {
        // Both arguments are checked before any stream is opened.
        if (file == null) {
            throw new IllegalArgumentException("Input trajectory file is null");
        }

        if (structure == null) {
            throw new IllegalArgumentException("Structure is null");
        }

        TRRInputStream trrin = null;
        XTCInputStream xtcin = null;
        
        try {
            AtomPositionsInput in;
            // Only the trr extension selects TRR; any other name is read as XTC, and no warning is
            // logged here.
            if (FilenameUtils.isExtension(file.getName(), TRR_EXT)) {
                trrin = new TRRInputStream(LoaderUtils.determineInputStream(file));
                in = trrin;
            } else {
                xtcin = new XTCInputStream(LoaderUtils.determineInputStream(file));
                in = xtcin;
            }

            // A snapshotLimit of NO_SNAPSHOT_LIMIT means no limit; zero or any other negative
            // value reads nothing. An EOFException ends the loop normally.
            for (int snapshotCount = 0; (snapshotCount < snapshotLimit) || (snapshotLimit == LoaderController.NO_SNAPSHOT_LIMIT); snapshotCount++) {
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }

                // snapshotCount is the zero-based index that is passed on, so frames reach
                // addOrExportSnapshot as 0, 1, 2 and so on.
                List<Vector3f> coords = in.readPositions();
                addOrExportSnapshot(structure, coords, snapshotCount, file, targetDir);
            }
        } catch (EOFException ex) {
            // End of stream reached
        } catch (IOException ex) {
            // Any other I/O error becomes a StructureLoaderException; the finally block closes the
            // stream in both cases.
            throw new StructureLoaderException("Failed to parse trajectory", ex);
        } finally {
            if (trrin != null) {
                closeQuietly(trrin);
            }
            if (xtcin != null) {
                closeQuietly(xtcin);
            }
        }
    }

    @Override
    public DynamicsResult loadDynamicsImpl(File topology, File[] trajectories, int snapshotLimit) throws StructureLoaderException, StructureInconsistenceException, IOException, InterruptedException {
        // The topology is loaded before any trajectory is opened.
        Structure structure = loadTopology(topology);
        boolean buffered = true;
        List<RandomAccessAtomPositionsInput> inputs = new ArrayList<>();

        // The first stream that is not a RandomAccessInputStream stops the loop at once, and the
        // streams opened before it remain in inputs and in the two lists.
        for (File trajectory : trajectories) {
            InputStream is = LoaderUtils.determineInputStream(trajectory);
            if (is instanceof RandomAccessInputStream) {
                if (FilenameUtils.isExtension(trajectory.getName(), TRR_EXT)) {
                    RandomAccessTRRInputStream in = new RandomAccessTRRInputStream((RandomAccessInputStream) is);
                    checkTrajectory(in);
                    inputs.add(in);
                    trrStreams.add(in);
                } else {
                    if (!FilenameUtils.isExtension(trajectory.getName(), XTC_EXT)) {
                        log.warn("Reading file " + trajectory.getPath() + " as XTC, but extension is: " + FilenameUtils.getExtension(trajectory.getName()));
                    }
                    RandomAccessXTCInputStream in = new RandomAccessXTCInputStream((RandomAccessInputStream) is);
                    checkTrajectory(in);
                    inputs.add(in);
                    xtcStreams.add(in);
                }
            } else {
                buffered = false;
                break;
            }
        }
        if (buffered) {
            // The atom count is taken before trimming so the result can report both sizes, for
            // example 120 topology atoms and 100 trajectory atoms.
            int topologyAtoms = structure.getAtomCount();
            for (RandomAccessAtomPositionsInput in : inputs) {
                // Each trajectory with at least one frame has its first snapshot read, and that
                // snapshot's atom count goes to trimStructure; trajectories without frames are
                // passed over.
                if (in.getSnapshotCount() > 0) {
                    int trajectoryAtoms = in.readPositions(0).size();
                    trimStructure(structure, trajectoryAtoms);
                }
            }
            // Positions are served from all the indexed inputs, which are left open.
            BufferedAtomPositions bap = newBufferedAtomPositions(structure, inputs);
            structure.setAtomPositions(bap);

            List<File> sources = getTrajectorySources(trajectories, inputs);
            structure.setSources(sources);
            return new DynamicsResult(structure, topologyAtoms, structure.getAtomCount());
        } else {
            // The fallback first closes any random-access streams opened before the loop stopped,
            // then reads every trajectory sequentially, including those already indexed, with the
            // caller's snapshotLimit.
            close();
            for (File trajectory : trajectories) {
                loadTrajectory(trajectory, structure, snapshotLimit);
            }
        }

        // This result carries only the structure, unlike the buffered path, which also reports
        // both atom counts.
        return new DynamicsResult(structure);
    }

    @Override
    public void close() throws IOException {
        // Each stream is closed quietly, and both lists are cleared so a later close does not
        // touch the same streams again.
        trrStreams.forEach(this::closeQuietly);
        xtcStreams.forEach(this::closeQuietly);
        trrStreams.clear();
        xtcStreams.clear();
    }

}
