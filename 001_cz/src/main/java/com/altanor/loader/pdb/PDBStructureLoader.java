package com.altanor.loader.pdb;

import com.altanor.core.utilities.file.FileUtilities;
import com.altanor.loader.AbstractDynamicsLoader;
import com.altanor.loader.DynamicsResult;
import com.altanor.loader.LoaderController;
import com.altanor.loader.LoaderUtils;
import com.altanor.loader.exception.StructureLoaderException;
import com.altanor.structure.Structure;
import com.altanor.structure.exception.StructureInconsistenceException;
import com.altanor.structure.tertiary.AtomPositions;
import com.altanor.structure.tertiary.BufferedAtomPositions;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.vecmath.Vector3f;

/**
 * Loads biological structures and their dynamics from PDB files.
 * Returns data as a {@link Structure} object.
 */
public class PDBStructureLoader extends AbstractDynamicsLoader {

    private static final int MEMORY_SNAPSHOT_LIMIT = 100;

    @Override
    public Future<DynamicsResult> loadDynamics(File file, int snapshotLimit) {
        if (file == null) {
            throw new IllegalArgumentException("file is null");
        }
        // No trajectory files: any dynamics comes from MODEL records inside the one file.
        return submitLoadDynamicsTask(file, new File[0], snapshotLimit);
    }

    @Override
    public DynamicsResult loadDynamicsSync(File file, int snapshotLimit) throws StructureLoaderException {
        try {
            // Blocks until the task finishes. Loader failures arrive wrapped in
            // ExecutionException.
            DynamicsResult dynamics = loadDynamics(file, snapshotLimit).get();
            return dynamics;
        } catch (InterruptedException | ExecutionException ex) {
            throw new StructureLoaderException("Structure loading failed", ex);
        }
    }

    @Override
    protected DynamicsResult loadDynamicsImpl(File topology, File[] trajectoryFiles, int snapshotLimit) throws StructureLoaderException, StructureInconsistenceException, InterruptedException {
        List<Structure> structures = new ArrayList<>();
        List<File> files = new ArrayList<>();
        files.add(topology);
        files.addAll(Arrays.asList(trajectoryFiles));

        // TODO this is a temporary solution, read topology & trajectory data in one step
        // load topology data
        structures.addAll(loadStructureImpl(topology));
        // The first model read serves as the topology. The reader must return at least one
        // structure.
        Structure structure = structures.get(0);

        // With one file, models 2..n become snapshots of the first model. Each source is recorded
        // as "path[modelId]".
        if (files.size() == 1) {
            // all structures in this array are basically dynamics data
            for (int i = 1; i < structures.size(); i++) {
                Structure snapshot = structures.get(i);
                structure.addSnapshot(snapshot.getAtomPositions().getSnapshot(0));
                structure.addSource(new File(topology.getAbsolutePath() + "[" + snapshot.getModelId() + "]"));
            }
        } else if (structures.size() == 1) {
            // PDB files may contain dynamics data in the form of multiple PDB files, e.g. *.x0,*.x1,*.x2, etc.
            boolean useBuffering = false;
            // Above 100 trajectory files, or when forced, positions are read sequentially from
            // disk instead of held in memory.
            if (trajectoryFiles.length > MEMORY_SNAPSHOT_LIMIT || BufferedAtomPositions.FORCED_USAGE) {
                useBuffering = true;
            }

            // Sources are the topology followed by the trajectory files in the given order.
            structure.setSources(files);

            if (useBuffering) {
                // use BufferedAtomPositions (sequential reading)
                AtomPositions bufferedPositions = new BufferedAtomPositions(files, structure);

                //TODO check against structure and throw exception
                ((BufferedAtomPositions) bufferedPositions).checkSequence();
                structure.setAtomPositions(bufferedPositions);
            } else {
                // load the snapshots into memory
                for (int i = 0; i < trajectoryFiles.length; i++) {
                    // The topology counts as the first snapshot: with a limit of 5, trajectory
                    // files 0-3 are loaded, four plus the topology. A limit of NO_SNAPSHOT_LIMIT
                    // loads all of them.
                    if (snapshotLimit == LoaderController.NO_SNAPSHOT_LIMIT || i < snapshotLimit - 1) {
                        // The topology file is passed only so error messages can name it.
                        loadTrajectory(trajectoryFiles[i], structure, topology, snapshotLimit);
                    }
                }
            }
        } else {
            throw new StructureLoaderException("Loading of structure dynamics sequence failed! File contains multiple MODEL records.");
        }


        return new DynamicsResult(structure);
    }

    @Override
    protected List<Structure> loadStructureImpl(File file) throws StructureLoaderException, InterruptedException {
        try (PDBReader reader = new PDBReader(LoaderUtils.determineInputReader(file))) {
            // load all structures in the file
            List<Structure> structures = reader.readStructures();
            String pdbCode = FileUtilities.getFileNameZip(file.getName());

            for (Structure s : structures) {
                // set PDB id to structure code from filename if not defined in header
                if (s.getPDBId() == null) {
                    s.setPDBId(pdbCode);
                }
                s.setName(s.getPDBId());
                s.setSources(Arrays.asList(file));
            }

            return structures;
        } catch (IOException | InterruptedException ex) {
            // Only the message of the cause is kept.
            throw new StructureLoaderException(ex.getMessage());
        }
    }

    @Override
    protected int countSnapshots(Structure structure, File[] sourceFiles) throws StructureLoaderException, StructureInconsistenceException {
        // One snapshot per source file.
        return sourceFiles.length;
    }

    @Override
    protected void loadTrajectory(File sourceFile, Structure structure, int snapshotLimit) throws StructureLoaderException, StructureInconsistenceException {
        loadTrajectory(sourceFile, structure, null, snapshotLimit);
    }

    /**
     * Reads the atom positions from a PDB file
     * @param sourceFile the PDB file to be processed
     * @param structure the structure used to get the number of atoms and PDB id
     * @param structureFile file of the structure used in the error message, may be null
     * @param snapshotLimit included for compatibility with other loaders, is not used at the moment
     * @throws StructureLoaderException, StructureInconsistenceException
     */
    private void loadTrajectory(File sourceFile, Structure structure, File structureFile, int snapshotLimit) throws StructureLoaderException, StructureInconsistenceException {
        //load the trajectory into a new array and only add it to the trajectory
        //if no errors occur!
        List<Vector3f> atomPositions = new ArrayList<>();

        // Positions go into a local list and reach the structure only after the count check. A
        // read, parse or count failure therefore leaves the structure unchanged.
        try (BufferedReader br = LoaderUtils.determineInputReader(sourceFile)) {
            String s;
            while ((s = br.readLine()) != null) {
                if (PDBReader.startsWithIgnoreCase(s, "HEADER")) {
                    // try to determine the corresponding pdb id from HEADER
                    String pdbId = PDBReader.safeSubstring(s, 62, 66).trim();

                    if (!pdbId.equalsIgnoreCase(structure.getPDBId())){
                        log.warn("Structure names: " + structure.getPDBId() + ", " + pdbId + " do not match. Did you load different structures as an MD by intention?");
                    }
                } else if (PDBReader.startsWithIgnoreCase(s, "ATOM") || PDBReader.startsWithIgnoreCase(s, "HETATM")) {

                    // Columns 31-38, 39-46 and 47-54 hold x, y and z.
                    atomPositions.add(new Vector3f(
                            Float.parseFloat(PDBReader.safeSubstring(s, 30, 38).trim()),
                            Float.parseFloat(PDBReader.safeSubstring(s, 38, 46).trim()),
                            Float.parseFloat(PDBReader.safeSubstring(s, 46, 54).trim())
                    ));
                }
            }

        } catch (IOException ioe) {
            throw new StructureLoaderException(ioe.getMessage());
        }

        // Each snapshot must have exactly one position per atom of the structure.
        if (structure.getAtomCount() != atomPositions.size()) {
            String structureFileOrPdbId = structureFile != null ? structureFile.getName() : structure.getPDBId();
            throw new StructureInconsistenceException(String.format(
                    "Atom counts in structures: %s (%d), %s (%d) do not match.",
                    structureFileOrPdbId,
                    structure.getAtomCount(),
                    sourceFile,
                    atomPositions.size()
            ));
        }

        structure.addSnapshot(atomPositions);
    }

    @Override
    protected void loadOrExportTrajectory(File sourceFile, Structure structure, int snapshotLimit, File targetDirectory) {
        throw new UnsupportedOperationException("Operation not supported");
    }

    @Override
    public void convertDynamicsToPDBSequence(File topology, File[] trajectoryFiles, File exportDirectory) {
        throw new UnsupportedOperationException("Conversion of dynamics from PDB to PDB not supported");
    }

}
