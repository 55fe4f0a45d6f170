/*
 * Provides the shared machinery for loading dynamics, meaning a topology file plus trajectory
 * files, and for converting those trajectories into a sequence of PDB files. The public
 * loadDynamics methods check their arguments and run the subclass's loadDynamicsImpl in a
 * FutureTask on the inherited request processor. A task listener then fires a loaded or failed
 * event to the listeners. convertDynamicsToPDBSequence loads the topology, counts the snapshots
 * and passes each trajectory to loadOrExportTrajectory with an export directory. In that mode
 * addOrExportSnapshot appends a snapshot, writes it through exportStructureToPDB and removes it
 * again. The inherited task field, convertProgress and convertedSnapshotCount are shared state, so
 * exporting must happen inside a running conversion.
 */
package com.altanor.loader;

import com.altanor.loader.exception.StructureExportException;
import com.altanor.loader.exception.StructureLoaderException;
import com.altanor.loader.io.ConcatAtomPositionsInput;
import com.altanor.loader.pdb.PDBStructureExporter;
import com.altanor.structure.Structure;
import com.altanor.structure.exception.StructureInconsistenceException;
import com.altanor.structure.io.RandomAccessAtomPositionsInput;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.tertiary.BufferedAtomPositions;

import java.awt.EventQueue;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import javax.vecmath.Vector3f;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.mutable.MutableBoolean;
import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;
import org.openide.awt.StatusDisplayer;
import org.openide.util.Task;

public abstract class AbstractDynamicsLoader extends AbstractStructureLoader implements DynamicsLoader, DynamicsConverter {

	/**
	 * Upper bound on how many leading snapshots checkTrajectory reads when it probes an input for
	 * corruption.
	 */
	private static final int CHECK_SNAPSHOT_COUNT = 4;
	/**
	 * Progress handle of the running PDB conversion: it is created by
	 * convertDynamicsToPDBSequence, advanced by exportStructureToPDB and set to null when the task
	 * ends, so exportStructureToPDB needs a conversion in progress.
	 */
	private ProgressHandle convertProgress;
	/**
	 * Number of snapshots exported so far in the current conversion; it serves both as the running
	 * file number and as the progress value.
	 */
	private int convertedSnapshotCount;

    /**
     * Dynamics from a single file are not supported here; both single-file overloads throw
     * UnsupportedOperationException.
     */
    @Override
    public Future<DynamicsResult> loadDynamics(File file, int snapshotLimit) {
        throw new UnsupportedOperationException("Loading dynamics from single file is not supported");
    }

    @Override
    public DynamicsResult loadDynamicsSync(File file, int snapshotLimit)
            throws StructureLoaderException {
        throw new UnsupportedOperationException("Loading dynamics from single file is not supported");
    }

    @Override
    public Future<DynamicsResult> loadDynamics(File topology, File[] trajectoryFiles, int snapshotLimit) {
        // Arguments are checked on the caller's thread, so a null topology or an empty trajectory
        // array fails at once instead of inside the returned future.
        if (topology == null) {
            throw new IllegalArgumentException("topology is null");
        }

        if (trajectoryFiles == null || trajectoryFiles.length == 0) {
            throw new IllegalArgumentException("trajectoryFiles is null or empty");
        }

        return submitLoadDynamicsTask(topology, trajectoryFiles, snapshotLimit);
    }

    /**
     * Blocks until the load ends. Interruption, or an exception thrown by loadDynamicsImpl, is
     * rethrown as StructureLoaderException; a cancelled load surfaces as the unchecked
     * CancellationException.
     */
    @Override
    public DynamicsResult loadDynamicsSync(File topology, File[] trajectoryFiles, int snapshotLimit) throws StructureLoaderException {
        try {
            return loadDynamics(topology, trajectoryFiles, snapshotLimit).get();
        }
        catch (InterruptedException | ExecutionException ex) {
            throw new StructureLoaderException("Structure loading failed", ex);
        }
    }

    /** Loads topology and trajectory structures */
    protected Future<DynamicsResult> submitLoadDynamicsTask(File topology, File[] trajectoryFiles, int snapshotLimit) {
        // The lambda delays the actual loading until the request processor runs the FutureTask.
        Callable<DynamicsResult> c = () -> loadDynamicsImpl(topology, trajectoryFiles, snapshotLimit);
        return submitLoadTask(c, topology, trajectoryFiles);
    }

    /** Implementation of {@link AbstractDynamicsLoader#loadDynamics} */
    protected abstract DynamicsResult loadDynamicsImpl(File topology, File[] trajectoryFiles, int snapshotLimit)
            throws Exception;

    protected Future<DynamicsResult> submitLoadTask(Callable<DynamicsResult> callable, File topology, File[] trajectoryFiles) {
        FutureTask<DynamicsResult> future = new FutureTask<>(callable);
        // Storing the new task in the shared field replaces the previous one, so cancel() only
        // reaches the most recent load.
        task = rp.create(future);

        task.addTaskListener((Task t) -> {
            // A task cancelled before it ran never ran the future, so complete the future as cancelled.
            future.cancel(true);
            try {
                // After normal completion the cancel call above has no effect, so get() returns
                // the result, or throws ExecutionException if the load failed; after a
                // cancellation it throws CancellationException, which is ignored and no event
                // fires.
                DynamicsResult result = future.get();
                // The trimmed count is the topology atom count minus the trajectory atom count;
                // for example, a topology of 120 atoms and a trajectory of 100 atoms report 20
                // trimmed atoms.
                int trimmedAtoms = result.getTopologyAtoms() - result.getTrajectoryAtoms();
                fireStructureLoaded(StructureLoaderEvent.dynamicsLoaded(topology, trajectoryFiles, trimmedAtoms, result.getStructure()));
            }
            catch (InterruptedException | CancellationException e) {
                //nothing
            }
            catch (ExecutionException ex) {
                // getCause() unwraps the exception actually thrown by the callable.
                fireStructureLoadingFailed(StructureLoaderEvent.dynamicsFailed(topology, trajectoryFiles, ex.getCause()));
            }
        });

        // Scheduled with zero delay; the future goes back to the caller before loading starts.
        task.schedule(0);
        return future;
    }

    /**
     * Template method for loading topology file to structure.
     *
     * @param file
     * @return
     */
    protected Structure loadTopology(File file) throws StructureLoaderException, InterruptedException {
        // Only the first structure returned by the loader becomes the topology; an empty list
        // throws IndexOutOfBoundsException.
        Structure structure = loadStructureImpl(file).get(0);

        //create topology source
        structure.setTopologySource(file);

        return structure;
    }

    /**
     * Loads positions of atoms from trajectory file into the structure.
     *
     * @param file Trajectory file.
     * @param structure Topology structure.
     * @param snapshotLimit Maximum number of snapshots to be read from
     * trajectoryFiles. If negative value is specified all snapshots are loaded.
     */
    protected void loadTrajectory(File file, Structure structure, int snapshotLimit) throws StructureLoaderException,
            StructureInconsistenceException, InterruptedException {
        try {
            // A null export directory selects the in-memory path, in which snapshots are added to
            // the structure and not written to files.
            loadOrExportTrajectory(file, structure, snapshotLimit, null);
        }
        catch (StructureExportException e) {
            //exception shouldn't be thrown in this case
        }
    }

    /**
     * Loads positions of atoms from trajectory file into the structure or
     * exports structures into PDB files.
     *
     * @param file Trajectory file.
     * @param structure Topology structure.
     * @param snapshotLimit Maximum number of snapshots to be read from trajectoryFiles.
     * If negative value is specified all snapshots are loaded.
     * @param exportDir If specified, structures are exported into PDB
     * files in given directory instead of loading them into the structure.
     */
    protected abstract void loadOrExportTrajectory(File file, Structure structure, int snapshotLimit,
            File exportDir) throws StructureLoaderException, StructureInconsistenceException,
            StructureExportException, InterruptedException;

    @Override
    public void convertDynamicsToPDBSequence(File topology, File[] trajectoryFiles, File dir) {
        // The cancel action of the progress handle cancels whatever is in the shared task field;
        // the conversion stores its own task there below.
        convertProgress = ProgressHandleFactory.createHandle("Exporting into PDBs (analyzing)", () -> {
            boolean state = false;
            if (task != null) {
                state = task.cancel();
            }
            return state;
        });

        // A mutable holder lets the worker report failure to the completion listener, since a
        // lambda cannot assign a captured local variable. It starts true, so an interrupted export
        // leaves it true.
        MutableBoolean succeeded = new MutableBoolean(true);
        Runnable r = () -> {
            convertProgress.start();

            try {
                // The topology is loaded synchronously on the worker thread, and only its first
                // structure is used.
                Structure structure = loadStructureImpl(topology).get(0);
                // The total is counted before exporting so the progress can become determinate;
                // for example, a count of 150 shows "(150 snapshots)" and the progress runs up to
                // 150.
                int totalSnapCount = countSnapshots(structure, trajectoryFiles);

                // Reset before exporting, because exportStructureToPDB numbers files and reports
                // progress from this counter.
                convertedSnapshotCount = 0;
                convertProgress.switchToDeterminate(totalSnapCount);
                convertProgress.setDisplayName("Exporting into PDBs (" + totalSnapCount + " snapshots)");

                for (File file : trajectoryFiles) {
                    // NO_SNAPSHOT_LIMIT exports every snapshot; passing dir makes each snapshot go
                    // to a file instead of staying in memory.
                    loadOrExportTrajectory(file, structure, LoaderController.NO_SNAPSHOT_LIMIT, dir);
                }
            }
            catch (StructureLoaderException | StructureInconsistenceException | StructureExportException ex) {
                // Only loading, inconsistency and export errors mark the conversion as failed; the
                // log names all trajectory paths joined with ", ".
                succeeded.setValue(false);
                String trajectories = StringUtils.join(trajectoryFiles, ", ");
                log.error("Exporting to PDBs failed: " + trajectories + ". " + ex.getMessage());
            }
            catch (InterruptedException ex) {
                // Interruption comes from cancelling the task; it is logged at info level without
                // marking the conversion as failed.
                String trajectories = StringUtils.join(trajectoryFiles, ", ");
                log.info("Exporting to PDBs cancelled: " + trajectories + ".");
            }
        };

        // The conversion task replaces the shared task field, so the progress handle's cancel
        // action and cancel() both act on it.
        task = rp.create(r);
        task.addTaskListener((Task t) -> {
            // The status text is set on the Swing event thread; it reports either "finished" or
            // "failed" together with the export directory.
            EventQueue.invokeLater(() -> {
                if (succeeded.booleanValue()) {
                    StatusDisplayer.getDefault().setStatusText("Exporting into PDBs finished: " + dir.getPath() + ".");
                }
                else {
                    StatusDisplayer.getDefault().setStatusText("Exporting into PDBs failed: " + dir.getPath() + ".");
                }
            });

            // The handle is finished and cleared after the task ends, so no export may run
            // afterwards.
            convertProgress.finish();
            convertProgress = null;
        });

        task.schedule(0);
    }

    protected void exportStructureToPDB(Structure structure, File dir) throws StructureExportException {
        // The file name uses the counter before it is incremented; for example, a counter of 4
        // names the file with index 4, and the counter then becomes 5.
        File file = new File(dir, PDBStructureExporter.getFileName(structure, convertedSnapshotCount++));
        // Exports the structure's latest snapshot, which is the one just appended by
        // addOrExportSnapshot.
        new PDBStructureExporter().exportStructure(structure, structure.getSnapshotCount() - 1, file);
        convertProgress.progress(convertedSnapshotCount);
    }

	/**
	 * Returns the total number of snapshots to export; the conversion uses it to size the
	 * determinate progress.
	 */
	protected abstract int countSnapshots(Structure structure, File[] trajectoryFiles)
			throws StructureLoaderException, StructureInconsistenceException, InterruptedException;

	protected void checkTrajectory(RandomAccessAtomPositionsInput in) throws StructureLoaderException {
        try {
            // Reads at most the first four snapshots: an input with 2 snapshots has snapshots 0
            // and 1 read, and one with 100 has snapshots 0 to 3 read. Any exception, checked or
            // unchecked, becomes "Input corrupted".
            int snapshotCount = Math.min(in.getSnapshotCount(), CHECK_SNAPSHOT_COUNT);
            for (int s = 0; s < snapshotCount; ++s) {
                in.readPositions(s);
            }
        }
        catch (Exception ex) {
            throw new StructureLoaderException("Input corrupted", ex);
        }
	}

	/**
	 * Removes trailing atoms beyond maxAtoms so the topology matches the positions held by a
	 * trajectory. A negative limit is rejected, and a structure with maxAtoms or fewer atoms is
	 * left unchanged.
	 */
	protected void trimStructure(Structure structure, int maxAtoms) {
        if (maxAtoms < 0) {
	        throw new IllegalArgumentException("Invalid limit number of atoms: " + maxAtoms);
        }

        List<Atom> allAtoms = structure.getAllAtoms();

		int na = allAtoms.size();
        if (na > maxAtoms) {
			log.warn("Removing " + (na - maxAtoms) + " trailing atoms from the structure " + structure.getName() + " because "
					+ "their positions are not in the trajectory file.");
			// For example, 120 atoms with maxAtoms 100 remove atoms 100 to 119 (20 atoms). The
			// subList view is copied into a new list before it is passed to removeAtoms.
			structure.removeAtoms(new ArrayList<>(allAtoms.subList(maxAtoms, na)));
		}
	}

	/**
	 * With several inputs, a ConcatAtomPositionsInput joins them into one sequence of snapshots; a
	 * single input is buffered directly, and an empty list is rejected.
	 */
	protected BufferedAtomPositions newBufferedAtomPositions(Structure structure, List<RandomAccessAtomPositionsInput> inputs) throws IOException {
		if (inputs.isEmpty()) {
			throw new IllegalArgumentException("inputs is empty");
		}

		if (inputs.size() > 1) {
			return new BufferedAtomPositions(new ConcatAtomPositionsInput(inputs), structure);
		}

		return new BufferedAtomPositions(inputs.get(0), structure);
	}

	/**
	 * Adds one source per snapshot, named "path[index]", with the index restarting in each file;
	 * inputs must line up with trajectories by position. For example, a.xtc with 2 snapshots and
	 * b.xtc with 1 give a.xtc[0], a.xtc[1], b.xtc[0].
	 */
	protected List<File> getTrajectorySources(File[] trajectories, List<RandomAccessAtomPositionsInput> inputs) throws IOException {
		List<File> sources = new ArrayList<>();
		for (int i = 0; i < trajectories.length; i++) {
			String trajectoryPath = trajectories[i].getPath();
			int snapshots = inputs.get(i).getSnapshotCount();
			for (int s = 0; s < snapshots; s++) {
				sources.add(new File(trajectoryPath + "[" + s + "]"));
			}
		}

		return sources;
	}

	protected void addSnapshot(Structure structure, List<Vector3f> positions, int index, File source)
			throws StructureInconsistenceException {
		try {
			// A null export directory keeps the snapshot in the structure, and no file is written.
			addOrExportSnapshot(structure, positions, index, source, null);
		}
		catch (StructureExportException e) {
			//shouldn't be thrown in this case
		}
	}

	protected void exportSnapshot(Structure structure, List<Vector3f> positions, File source, File exportDir)
			throws StructureInconsistenceException, StructureExportException {
		if (exportDir == null) {
			throw new IllegalArgumentException("exportDir is null");
		}

		// Export mode always passes index 0, so every exported snapshot gets the source name
		// "name[0]".
		addOrExportSnapshot(structure, positions, 0, source, exportDir);
	}

	protected void addOrExportSnapshot(Structure structure, List<Vector3f> positions, int index, File source, File exportDir)
			throws StructureInconsistenceException, StructureExportException {
		// The atom count is checked before the structure is changed, so a mismatch leaves the
		// structure untouched.
		if (structure.getAtomCount() != positions.size()) {
			throw new StructureInconsistenceException("Count of atoms in topology and trajectory differ!");
		}

		// The source is built from the file name only, without its directory, plus the given
		// index.
		structure.addSource(new File(source.getName() + "[" + index + "]"));
		structure.addSnapshot(positions);

		// exportStructureToPDB writes the last snapshot while removeSnapshot(0) drops the first;
		// these are the same snapshot only when the structure had no snapshots before this add.
		if (exportDir != null) {
			exportStructureToPDB(structure, exportDir);
			structure.removeSnapshot(0);
		}
	}

    /**
     * The default implementation has nothing to release.
     */
    @Override
    public void close() throws IOException {
        //nothing for default implementation
    }

}
