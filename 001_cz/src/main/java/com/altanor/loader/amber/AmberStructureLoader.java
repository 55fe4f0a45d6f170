/*
 * Loads Amber dynamics: a topology read by PRMTOPReader, or a PDB file handed to
 * PDBStructureLoader, plus trajectory files. Files named nc or netcdf are read by
 * NetCDFFileInputStream. Other files use TrajReader, or RandomAccessTrajReader when LoaderUtils
 * yields a RandomAccessInputStream. loadStructureImpl records the topology's extra-point indices
 * in a field, and later trajectory reads use it to drop those atoms' positions. loadDynamicsImpl
 * prefers a buffered path that keeps its opened inputs in ncStreams and trReaders until close()
 * runs; otherwise it reads every snapshot into the structure.
 */
package com.altanor.loader.amber;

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
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.vecmath.Vector3f;

import org.apache.commons.io.FilenameUtils;

public class AmberStructureLoader extends AbstractDynamicsLoader {

    private static final String[] NETCDF_EXTS = new String[]{"nc", "netcdf"};

    /**
     * Indices of extra points from the most recent topology; empty means no positions are dropped.
     * The field is replaced on each loadStructureImpl call, not modified in place.
     */
    private List<Integer> extraPointIndices = Collections.emptyList();

    /**
     * Inputs opened by the buffered path of loadDynamicsImpl. They remain open after it returns
     * and are closed and cleared only by close().
     */
    private List<NetCDFFileInputStream> ncStreams = new ArrayList<>();
    private List<RandomAccessTrajReader> trReaders = new ArrayList<>();

    @Override
    protected List<Structure> loadStructureImpl(File file) throws StructureLoaderException {
        // Reset first, so that a PDB load or a topology without extra points does not keep the
        // indices of an earlier topology.
        this.extraPointIndices = Collections.emptyList();

        // PDB files bypass PRMTOPReader entirely, so they leave extraPointIndices empty.
        if (new PDBStructureFileFilter().accept(file)) {
            return new PDBStructureLoader().loadStructureSync(file);

        } else {
            // The try-with-resources closes the reader once the structure is read, and any
            // IOException becomes a StructureLoaderException.
            try (PRMTOPReader in = new PRMTOPReader(LoaderUtils.determineInputReader(file))) {
                PRMTOPReader.StructureResult sr = in.readStructure();

                if (sr.getExtraPointIndices().size() > 0) {
                    this.extraPointIndices = new ArrayList<>(sr.getExtraPointIndices());
                }

                Structure structure = sr.getStructure();
                
                // Names the structure after the topology file.
                structure.setPDBId(FileUtilities.getFileNameZip(file.getName()));
                structure.setName(structure.getPDBId());

                List<Structure> structures = new ArrayList<>();
                structures.add(structure);
                return structures;

            } catch (IOException ex) {
                throw new StructureLoaderException("Failed to load topology", ex);
            }
        }
    }

    /**
     * Sums the snapshot counts of all trajectory files. NetCDF and random-access files report
     * their counts directly, while other streams are read to the end one snapshot at a time. Each
     * file's reader is closed in finally before the next file. Example: a 100-frame NetCDF file
     * plus a streamed file with 40 snapshots gives 140.
     */
    @Override
    protected int countSnapshots(Structure structure, File[] trajectoryFiles) throws StructureLoaderException, InterruptedException {
        int snapshotCount = 0;

        for (File trajFile : trajectoryFiles) {
            NetCDFFileInputStream ncin = null;
            TrajReader tr = null;

            try {
                if (FilenameUtils.isExtension(trajFile.getName(), NETCDF_EXTS)) {
                    ncin = new NetCDFFileInputStream(trajFile);
                    snapshotCount += ncin.getSnapshotCount();

                } else {
                    InputStream in = LoaderUtils.determineInputStream(trajFile);

                    // A plain stream has no count, so this loop reads until TrajReader throws
                    // EOFException. The empty catch below treats that as the normal end for the
                    // file, and the cast after the loop is not reached for such a stream.
                    if (!(in instanceof RandomAccessInputStream)) {
                        tr = new TrajReader(in, structure.getAtomCount());

                        // Counts the snapshots by reading until the end of the file.
                        while (true) {
                            // Thread.interrupted clears the flag, so cancellation is passed on by
                            // throwing InterruptedException instead.
                            if (Thread.interrupted())
                                throw new InterruptedException();
                            tr.readPositions();
                            ++snapshotCount;
                        }
                    }

                    RandomAccessTrajReader ratr = new RandomAccessTrajReader((RandomAccessInputStream) in, structure.getAtomCount());
                    tr = ratr;
                    snapshotCount += ratr.getSnapshotCount();
                }
            } catch (EOFException ex) {
            } catch (IOException ex) {
                throw new StructureLoaderException("Failed to read trajectory: " + trajFile, ex);
            } finally {
                if (ncin != null)
                    closeQuietly(ncin);
                if (tr != null)
                    closeQuietly(tr);
            }
        }

        return snapshotCount;
    }

    /**
     * Reads snapshots from one file in order and passes each to addOrExportSnapshot with its
     * index, the file and exportDir. Reading stops at snapshotLimit or when the input runs out.
     * TrajReader signals the end with EOFException and NetCDFFileInputStream with
     * IllegalArgumentException past its last frame; both are caught without rethrowing. Example: a
     * limit of 5 on a 100-frame file passes snapshots 0 to 4.
     */
    @Override
    protected void loadOrExportTrajectory(File file, Structure structure, int snapshotLimit, File exportDir) throws StructureLoaderException, StructureInconsistenceException, StructureExportException, InterruptedException {
        if (file == null)
            throw new IllegalArgumentException("Input trajectory file is null");
        if (structure == null)
            throw new IllegalArgumentException("Structure is null");

        NetCDFFileInputStream ncin = null;
        TrajReader tr = null;

        try {
            AtomPositionsInput in;

            // Only the nc and netcdf extensions select the NetCDF reader; every other name goes
            // through TrajReader with the structure's atom count.
            if (FilenameUtils.isExtension(file.getName(), NETCDF_EXTS)) {
                ncin = new NetCDFFileInputStream(file);
                in = ncin;

            } else {
                tr = new TrajReader(LoaderUtils.determineInputStream(file), structure.getAtomCount());
                in = tr;
            }

            // Indices of extra points, skipped when reading the positions.
            final Set<Integer> skippedPositions = extraPointIndices.isEmpty() ?
                    Collections.emptySet() : new HashSet<>(extraPointIndices);

            // A limit of NO_SNAPSHOT_LIMIT reads every snapshot until the input ends.
            for (int snapshotCount = 0; snapshotCount < snapshotLimit || snapshotLimit == LoaderController.NO_SNAPSHOT_LIMIT; snapshotCount++) {
                if (Thread.interrupted())
                    throw new InterruptedException();

                List<Vector3f> positions = in.readPositions();

                // Filters out the positions of the skipped atoms.
                if (!skippedPositions.isEmpty()) {
                    // Example: with extraPointIndices {3, 7} and 10 positions, indices 0-2, 4-6, 8
                    // and 9 are kept, leaving 8 positions in their original order.
                    positions = IntStream.range(0, positions.size())
                            .filter(i -> !skippedPositions.contains(i))
                            .mapToObj(positions::get)
                            .collect(Collectors.toList());
                }

                addOrExportSnapshot(structure, positions, snapshotCount, file, exportDir);
            }

        } catch (EOFException | IllegalArgumentException ex) {
        } catch (IOException ex) {
            throw new StructureLoaderException("Failed to read trajectory", ex);
        } finally {
            if (ncin != null)
                closeQuietly(ncin);
            if (tr != null)
                closeQuietly(tr);
        }
    }

    /**
     * Loads the topology, then tries to open every trajectory, in argument order, as a
     * random-access input checked by checkTrajectory. If all succeed, the structure gets buffered
     * positions and snapshotLimit is not applied. Otherwise the opened inputs are closed and each
     * file is read through loadTrajectory with the limit.
     */
    @Override
    public DynamicsResult loadDynamicsImpl(File topology, File[] trajectories, int snapshotLimit) throws StructureLoaderException, StructureInconsistenceException, IOException, InterruptedException {
        Structure structure = loadTopology(topology);

        // Attempting to load trajectory files as buffered Amber trajectories.
        List<RandomAccessAtomPositionsInput> inputs = new ArrayList<>();
        // Stays true only if every trajectory opens as NetCDF or as a RandomAccessInputStream.
        boolean buffered = true;

        for (File trajectory : trajectories) {
            if (FilenameUtils.isExtension(trajectory.getName(), NETCDF_EXTS)) {
                NetCDFFileInputStream in = new NetCDFFileInputStream(trajectory);
                checkTrajectory(in);
                inputs.add(in);
                ncStreams.add(in);

            } else {
                InputStream in = LoaderUtils.determineInputStream(trajectory);

                // One plain stream disables buffering for the whole set. The loop stops here, so
                // later files are not opened.
                if (!(in instanceof RandomAccessInputStream)) {
                    buffered = false;
                    break;
                }

                RandomAccessTrajReader tr = new RandomAccessTrajReader((RandomAccessInputStream) in, structure.getAtomCount());
                checkTrajectory(tr);
                inputs.add(tr);
                trReaders.add(tr);
            }
        }

        // Special path for buffered files.
        if (buffered) {
            // Captured before trimming, so the result carries the atom count both before and
            // after.
            int topologyAtoms = structure.getAtomCount();

            // Trimming the structure according to the number of atoms in the trajectories.
            for (RandomAccessAtomPositionsInput in : inputs) {
                // Inputs with zero snapshots have no first snapshot to measure and are skipped.
                // Each non-empty input trims again, in file order, by the atom count of its first
                // snapshot.
                if (in.getSnapshotCount() > 0) {
                    int trajectoryAtoms = in.readPositions(0).size();
                    trimStructure(structure, trajectoryAtoms);
                }
            }

            // The inputs passed here stay open and registered; only close() releases them.
            BufferedAtomPositions bap = newBufferedAtomPositions(structure, inputs);
            structure.setAtomPositions(bap);

            // Removing extra points from the atoms positions.
            if (!this.extraPointIndices.isEmpty()) {
                // Extra points are removed after trimming, from the whole buffered set, using the
                // indices recorded from the topology.
                bap.removePositions(this.extraPointIndices);
            }

            List<File> sources = getTrajectorySources(trajectories, inputs);
            structure.setSources(sources);

            return new DynamicsResult(structure, topologyAtoms, structure.getAtomCount());
        }

        // Closes the files opened for buffered loading.
        close();

        // Unbuffered path.
        for (File trajectory : trajectories) {
            // Each file is read in turn with the same snapshotLimit, and the result carries only
            // the structure.
            loadTrajectory(trajectory, structure, snapshotLimit);
        }

        return new DynamicsResult(structure);
    }

    @Override
    public void close() throws IOException {
        // Each registered input goes to closeQuietly. The lists are then cleared, so a later
        // close() or buffered load starts from empty.
        ncStreams.forEach(this::closeQuietly);
        trReaders.forEach(this::closeQuietly);

        ncStreams.clear();
        trReaders.clear();
    }

}
