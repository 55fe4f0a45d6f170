/*
 * Loads a CHARMM system as a topology plus DCD trajectories. A topology that the PDB filter
 * accepts goes to the PDB loader. Any other topology is parsed by PSFReader into one structure
 * named after the file. loadDynamicsImpl opens every trajectory: when all of them are
 * random-access, it keeps the indexed readers in dcdStreams and attaches them to the structure as
 * buffered positions that are read on demand. Otherwise it closes them and reads each file
 * sequentially. Readers held in dcdStreams stay open until close is called.
 */
package com.altanor.loader.charmm;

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
import com.altanor.structure.io.RandomAccessAtomPositionsInput;
import com.altanor.structure.tertiary.BufferedAtomPositions;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

/**
 * Loader for CHARMM prepared systems.
 * <p/>
 * The CHARMM system is represented by 2 sources: topology (usually with psf suffix) and the trajectory (dcd suffix).
 * <p/>
 * If all trajectories can be accessed randomly, they are kept open and the snapshots are read on demand;
 * otherwise the trajectories are read sequentially.
 */
public class CHARMMStructureLoader extends AbstractDynamicsLoader {

    /**
     * Indexed readers that stay open after loadDynamicsImpl returns, so snapshots can be read
     * later; close releases them and empties the list.
     */
    private List<RandomAccessDCDInputStream> dcdStreams = new ArrayList<>();

    @Override
    protected List<Structure> loadStructureImpl(File topologyFile) throws StructureLoaderException {
        // The PDB loader's result is returned as is; every file the PDB filter rejects is parsed
        // as PSF.
        if (new PDBStructureFileFilter().accept(topologyFile)) { // PDB topology file
            return new PDBStructureLoader().loadStructureSync(topologyFile);
        }
        // PSF topology file
        try (PSFReader in = new PSFReader(LoaderUtils.determineInputReader(topologyFile))) {
            Structure structure = in.readStructure();
            // PSFReader sets neither a PDB id nor a name, so the file name, passed through
            // getFileNameZip, serves as both.
            structure.setPDBId(FileUtilities.getFileNameZip(topologyFile.getName()));
            structure.setName(structure.getPDBId());
            List<Structure> structures = new ArrayList<>();
            structures.add(structure);
            return structures;
        } catch (IOException ex) {
            throw new StructureLoaderException("Failed to load topology", ex);
        }
    }

    /**
     * Sums snapshot counts over all trajectory files. A random-access file reports the size of its
     * snapshot index. A sequential file is read snapshot by snapshot until DCDInputStream throws
     * EOFException, which ends that file's count and moves on to the next file. The interruption
     * check keeps the full read of a long sequential file cancellable.
     */
    @Override
    public int countSnapshots(Structure soleStructure, File[] trajectoryFiles) throws StructureLoaderException, StructureInconsistenceException, InterruptedException {
        int snapshotCount = 0;
        for (File trajFile : trajectoryFiles) {
            try {
                try (InputStream is = LoaderUtils.determineInputStream(trajFile)) {
                    if (!(is instanceof RandomAccessInputStream)) { // sequential stream
                        // Without random access, the trajectory must be "streamed" till the end.
                        DCDInputStream dcd = new DCDInputStream(is);
                        while (true) {
                            if (Thread.interrupted()) {
                                throw new InterruptedException();
                            } else {
                                dcd.readPositions();
                                snapshotCount++; // Just count.
                            }
                        }
                    } else { // Random-access DCD file
                        RandomAccessDCDInputStream dcd = new RandomAccessDCDInputStream((RandomAccessInputStream) is);
                        snapshotCount += dcd.getSnapshotCount();
                    }
                }
            } catch (EOFException e) { // End of the file has been reached.
                // continue with next file.
            } catch (IOException ex) {
                throw new StructureLoaderException("Failed to parse trajectory: " + trajFile, ex);
            }
        }
        return snapshotCount;
    }

    /**
     * Reads one trajectory sequentially and hands each snapshot, with its zero-based index, to
     * addOrExportSnapshot. With numSteps of 3 the loop stops after snapshots 0, 1 and 2. A shorter
     * file ends early through EOFException, which is swallowed so the caller continues with the
     * next file.
     */
    @Override
    protected void loadOrExportTrajectory(File trajectoryFile, Structure rutina, final int numSteps, File path)
            throws StructureLoaderException, StructureInconsistenceException, StructureExportException, InterruptedException {
        try (DCDInputStream is = new DCDInputStream(LoaderUtils.determineInputStream(trajectoryFile))) {
            // A numSteps of NO_SNAPSHOT_LIMIT means no limit, and the loop then runs until
            // EOFException.
            for (int snapshotCount = 0; snapshotCount < numSteps || numSteps == LoaderController.NO_SNAPSHOT_LIMIT; snapshotCount++) {
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }

                // The first call returns the snapshot that the DCDInputStream constructor has
                // already read.
                List<Vector3f> positions = is.readPositions();
                addOrExportSnapshot(rutina, positions, snapshotCount, trajectoryFile, path);
            }
        } catch (EOFException e) { // End of the file has been reached.
            // continue with next file.
        } catch (IOException ex) {
            throw new StructureLoaderException("Failed to read trajectory", ex);
        }
    }

    @Override
    public DynamicsResult loadDynamicsImpl(File topologyFile, File[] trajectoryFiles, int maxSteps)
            throws StructureLoaderException, StructureInconsistenceException, IOException, InterruptedException {
        Structure structure = loadTopology(topologyFile);
        // Stays true only if every trajectory opens as a RandomAccessInputStream; the first
        // sequential file switches the whole load to sequential reading.
        boolean buffered = true;
        List<RandomAccessAtomPositionsInput> inputs = new ArrayList<>();
        for (File trajectory : trajectoryFiles) {
            InputStream is = LoaderUtils.determineInputStream(trajectory);
            if (!(is instanceof RandomAccessInputStream)) {
                // This stream is not used further, so it is closed before the loop is left.
                is.close();
                buffered = false;
                break;
            } else {
                // Building the reader indexes every snapshot. The stream stays open and dcdStreams
                // owns it, so it is not closed in this scope.
                @SuppressWarnings("resource")
                RandomAccessDCDInputStream in = new RandomAccessDCDInputStream((RandomAccessInputStream) is);
                checkTrajectory(in);
                inputs.add(in);
                dcdStreams.add(in);
            }
        }
        if (buffered) {
            // The count is taken before trimming, so the result reports both the topology's atom
            // count and the trimmed one.
            int topologyAtoms = structure.getAtomCount();
            for (RandomAccessAtomPositionsInput in : inputs) {
                // The atom count of each non-empty trajectory's first snapshot is passed to
                // trimStructure, so the structure is matched against every file in turn.
                if (in.getSnapshotCount() > 0) {
                    int trajectoryAtoms = in.readPositions(0).size();
                    trimStructure(structure, trajectoryAtoms);
                }
            }
            BufferedAtomPositions bap = newBufferedAtomPositions(structure, inputs);
            structure.setAtomPositions(bap);

            // save sources
            List<File> sources = getTrajectorySources(trajectoryFiles, inputs);
            structure.setSources(sources);
            return new DynamicsResult(structure, topologyAtoms, structure.getAtomCount());
        } else {
            // Indexed readers already opened for earlier files are closed and dropped. Every file
            // is then loaded sequentially, with maxSteps passed for each.
            close(); // close indexing streams...
            for (File trajectory : trajectoryFiles) {
                loadTrajectory(trajectory, structure, maxSteps);
            }
            return new DynamicsResult(structure);
        }
    }

    /**
     * Closes each held reader and then clears the list, so a repeated call finds nothing left to
     * close.
     */
    @Override
    public void close() throws IOException {
        for (RandomAccessDCDInputStream dcd : dcdStreams) {
            closeQuietly(dcd);
        }
        dcdStreams.clear();
    }

}
