/*
 * Exposes the application's long-running operations to the GUI: loading structures, tunnel and
 * pore computation, hydrogen, water and ligand edits, alignments, exports, result import and
 * symmetry. Most methods capture their inputs on the calling thread, create a NetBeans progress
 * handle, and wrap the work as a Runnable, Callable or FutureTask scheduled on the single shared
 * RequestProcessor rp. Inside the task, structures are read or changed only between
 * StructureController lock and unlock calls. A task listener or an invokeWhenUIReady callback then
 * reports the results to controllers, dialogs, the status bar and rendering. Most failures become
 * dialogs, log entries or ErrorManager notices instead of being rethrown. computeStaticTunnelsSync
 * is the exception: it runs its computation on the caller's thread.
 */
package cz.galrilor.gui.functions;

import galrilor.ui.CalculationException;

import com.altanor.caverapi.galrilor3.api.Galrilor3;
import com.altanor.caverapi.galrilor3.api.Galrilor3Params;
import com.altanor.configuration.Configuration;
import com.altanor.core.gui.dialog.Dialogs;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.vecmath.Box3f;
import com.altanor.loader.AbstractStructureFileExporter;
import com.altanor.loader.ExportManager;
import com.altanor.loader.exception.StructureExportException;
import com.altanor.loader.exception.StructureLoaderException;
import com.altanor.loader.obj.OBJStructureExporter;
import com.altanor.loader.pdb.PDBReader;
import com.altanor.loader.pdb.PDBStructureExporter;
import com.altanor.loader.pdb.PDBStructureLoader3DM;
import com.altanor.loader.ply.PLYStructureExporter;
import com.altanor.loader.stl.STLStructureExporter;
import com.altanor.log.Log;
import com.altanor.sites.Site;
import com.altanor.sites.SiteController;
import com.altanor.sites.SiteSource;
import com.altanor.statistics.StatisticsFunctions;
import com.altanor.statistics.gui.StatisticsTopComponent;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.StructureHelper;
import com.altanor.structure.algorithm.HydrogenComputation;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;
import com.altanor.structure.symmetry.SymmetryController;
import com.altanor.tunnel.controller.GalrilorResult;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.gui.TunnelDialogsHelper;
import com.altanor.tunnel.model.TunnelResult;

import cz.galrilor.galrilor2.computation.exceptions.StartingPointOutsideStructureException;
import cz.galrilor.controller.algorithm.alignment.AlignmentBase;
import cz.galrilor.controller.algorithm.alignment.CombinatorialExtensions;
import cz.galrilor.controller.algorithm.alignment.StructureAlignment;
import cz.galrilor.controller.algorithm.lsms.LevelSetSurface;
import cz.galrilor.controller.algorithm.lsms.LevelSetSurfaceMode;
import cz.galrilor.controller.algorithm.marchingcubes.MarchingCubes;
import cz.galrilor.controller.algorithm.mutagenesis.MutationController;
import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.gui.pores.PoreDetectionTopComponent;
import cz.galrilor.gui.structure.StructureTopComponent;
import cz.galrilor.gui.structure.algorithm.alignment.AlignmentTopComponent;
import cz.galrilor.gui.structure.algorithm.hydrogen.ComputeHydrogensDialog;
import cz.galrilor.gui.structure.algorithm.hydrogen.TitratableResiduesConfigurationDialog;
import cz.galrilor.gui.tunnel.TunnelTopComponent;
import cz.galrilor.gui.utilities.ErrorManager;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingRefresher;
import cz.galrilor.renderer.StructureRenderingType;
import cz.galrilor.renderer.renderable.RenderableStructure;
import cz.galrilor.renderer.settings.RenderingOptionsPanelController;
import cz.galrilor.renderer.strategy.structure.TransparentLevelSetSurfaceStrategy;
import cz.galrilor.renderer.util.CenteringUtils;
import cz.galrilor.renderer.util.SceneUtils;

import java.awt.EventQueue;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EventListener;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.prefs.Preferences;
import java.util.stream.Collectors;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.vecmath.Matrix3f;
import javax.vecmath.Matrix4f;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import net.tascalate.concurrent.CompletableTask;

import org.apache.commons.lang3.mutable.MutableBoolean;
import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.awt.StatusDisplayer;
import org.openide.util.Lookup;
import org.openide.util.NbPreferences;
import org.openide.util.RequestProcessor;
import org.openide.util.Task;
import org.openide.windows.WindowManager;

/**
 * Provides GUI access to the primary functions of the system.
 */
public final class Functions {

    /**
     * Logger for failures that are recorded rather than shown in a dialog, such as export errors,
     * alignment failures and unexpected tunnel computation errors.
     */
    private static final Log log = new Log(Functions.class);

    /**
     * Frame count up to which computeDynamicTunnels passes true as its trajectory flag to the
     * computation; above it, and only when visualization saving is requested, the user is offered
     * writing the trajectory PDB separately after a size estimate.
     */
    private final static int TRAJECTORY_VISUALIZATION_LIMIT = 100;

    /**
     * Looked up once from the default Lookup when the class is initialised and shared by every
     * method; all lock and unlock pairs and all structure update notifications in this class go
     * through it.
     */
    private static StructureController structureController = Lookup.getDefault().lookup(StructureController.class);

    /**
     * Source of the current site; the static tunnel and pore functions read both the structure to
     * work on and the site for the new TunnelResult from it at call time, before anything is
     * scheduled.
     */
    private static SiteController siteController = Lookup.getDefault().lookup(SiteController.class);
    /**
     * Used to apply alignments to the rendered structures and to read and set the render
     * transforms of structures when a copy is created from a selection.
     */
    private static RenderManager renderManager = Lookup.getDefault().lookup(RenderManager.class);
    private static Set<Structure> DSSPComputingStructures = new HashSet<>();

    /**
     * Single shared background processor with throughput 1 and interruptible threads, so tasks
     * created here run one at a time in scheduling order; for example a hydrogen removal scheduled
     * before a ligand removal finishes first.
     */
    private static RequestProcessor rp = new RequestProcessor("CA-GUI-Tasks", 1, true);
    /**
     * Holds only the most recently created task; every function overwrites it, so it does not
     * refer to earlier tasks that may still be queued or running.
     */
    private static RequestProcessor.Task task = null;

    /**
     * A listener to be notified when a non-blocking function has finished.
     */
    public interface Listener extends EventListener {

        /**
         * Called when function has finished.
         */
        void functionFinished();
    }

    /**
     * Keys of rawData are structure names and each value holds raw PDB texts for that name. All
     * texts are parsed in one background task into a single list, and the parsed structures are
     * handed to the controller on the UI side only after the whole task has ended.
     */
    public static void openPDBStructure3dm(Map<String, List<String>> rawData) {
        PDBStructureLoader3DM pdbsl = Lookup.getDefault().lookup(PDBStructureLoader3DM.class);
        List<Structure> structures = new ArrayList<>();

        final ProgressHandle ph = ProgressHandleFactory.createHandle("");

        Runnable r = () -> {
            ph.start();
            for (java.util.Map.Entry<String, List<String>> entry : rawData.entrySet()) {
                // The try wraps the inner loop, so a parse failure in one text skips the remaining
                // texts of that entry but not the other entries; structures parsed before the
                // failure stay in the list.
                try {
                    ph.setDisplayName("Loading structure " + entry.getKey() + "...");
                    for (String rawStruct : entry.getValue()) {
                        structures.addAll(pdbsl.loadStructureFromString(entry.getKey(), rawStruct, null));
                    }
                } catch (StructureLoaderException ex) {
                    JOptionPane.showMessageDialog(null, "Loading of structure file " + entry.getKey() + " failed. Could not open specified file or the file is not a valid PDB file!");
                }
            }
        };

        // The listener fires once the runnable returns, including after failed entries, so
        // whatever was loaded up to then is added; ph is passed on to the controller together with
        // the structures.
        task = rp.create(r);
        task.addTaskListener((Task t) -> {
            WindowManager.getDefault().invokeWhenUIReady(() -> {
                structureController.addStructures(structures, ph);
            });

            StatusDisplayer.getDefault().setStatusText("Structure file loading finished.");
            ph.finish();
        });

        task.schedule(0);
    }

    /**
     * Detects pores for the given sites on the current site's structure. The result object and its
     * id are created on the calling thread; the computation fills a temporary result under that
     * id, and its tunnels, file names, settings data and directory are copied over only when at
     * least one tunnel was found.
     */
    public static void computePores(final List<Site> sites, final Galrilor3Params params) {
        TunnelController tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        final Structure structure = siteController.getCurrentSite().getStructure();
        // The structure's toString is passed on to the computation as its code.
        String pdbCode = structure.toString();

        final TunnelResult computedTunnels = new TunnelResult(tunnelController.generateTunnelResultId(), siteController.getCurrentSite(), tunnelController.getIncludedResidueTypes());

        String message = "Computing pores for " + structure + " ...";
        final ProgressHandle ph = ProgressHandleFactory.createHandle(message);

        task = rp.create(() -> {
            ph.start();

            try {
                TunnelResult tmpResult = tunnelController.computePores(structure, sites, computedTunnels.getId(), params, pdbCode);
                if (tmpResult.getTunnelCount() == 0) {
                    NotifyDescriptor d = new NotifyDescriptor.Message("No tunnel was found! Try different settings.", NotifyDescriptor.INFORMATION_MESSAGE);
                    DialogDisplayer.getDefault().notify(d);
                } else {
                    computedTunnels.addTunnels(tmpResult.getTunnels());
                    computedTunnels.setFilenames(tmpResult.getFilenames());
                    computedTunnels.setGalrilor3ConfigData(tmpResult.getGalrilor3SettingsData());
                    computedTunnels.setComputationDirectory(tmpResult.getComputationDirectory());
                }
            } catch (IOException ex) {
                Dialogs.fileManagementError();
            } catch (OutOfMemoryError ex) {
                Dialogs.outOfMemoryError();
            } catch (CalculationException ex) {
                TunnelDialogsHelper.channelComputationFailed(ex);
            } catch (StartingPointOutsideStructureException ex) {
                TunnelDialogsHelper.startingPointOutsideTheStructure();
            } catch (Exception ex) {
                log.error("Galrilor computation failed due to unexpected error", ex);
                ErrorManager.getDefault().notify("Galrilor computation failed due to unexpected error", ex);
            }
        });

        // Runs after success, an empty result or a failure alike, so the pore detection panel is
        // re-enabled in every case, while the result is registered only when it holds tunnels.
        task.addTaskListener((Task t) -> {
            WindowManager.getDefault().invokeWhenUIReady(() -> {
                if(computedTunnels.getTunnelCount() > 0)
                    tunnelController.addTunnelResult(structure, computedTunnels, params);

                // re-enable the pore detection panel
                PoreDetectionTopComponent ctc = (PoreDetectionTopComponent) WindowManager.getDefault().findTopComponent("MoreSitesPoreDetectionTopComponent");
                ctc.setGUIState(true);
            });

            ph.finish();
            StatusDisplayer.getDefault().setStatusText("Pore computation for structure " + structure + " finished successfully.");
        });

        task.schedule(0);
    }

    /**
     * Overload without a completion listener.
     */
    public static void computeStaticTunnels(final Galrilor3Params params, final boolean openStatistics) {
        computeStaticTunnels(params, openStatistics, null);
    }

    /**
     * Computes tunnels for the current site's structure in the background. The optional listener
     * is notified on the UI side after the result has been handled and the panels updated,
     * whatever the outcome of the computation.
     */
    public static void computeStaticTunnels(final Galrilor3Params params, final boolean openStatistics, final Listener listener) {
        TunnelController tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        final Structure structure = siteController.getCurrentSite().getStructure();

        final TunnelResult tunnels = new TunnelResult(tunnelController.generateTunnelResultId(), siteController.getCurrentSite(), tunnelController.getIncludedResidueTypes());

        String message = "Computing tunnels for " + structure + "...";
        final ProgressHandle ph = ProgressHandleFactory.createHandle(message);

        task = rp.create(() -> {
            ph.start();

            try {
                // The GalrilorResult wraps the tunnel result computed under the id reserved above;
                // only its tunnels and metadata are copied into tunnels, the object that is later
                // registered.
                GalrilorResult cr = tunnelController.computeTunnels(structure, tunnels.getId(), params);
                TunnelResult tr = cr.getTunnelResult();

                if (tr.getTunnelCount() == 0) {
                    NotifyDescriptor d = new NotifyDescriptor.Message("No tunnel was found! Try different settings.", NotifyDescriptor.INFORMATION_MESSAGE);
                    DialogDisplayer.getDefault().notify(d);
                } else {
                    tunnels.addTunnels(tr.getTunnels());
                    tunnels.setFilenames(tr.getFilenames());
                    tunnels.setGalrilor3ConfigData(tr.getGalrilor3SettingsData());
                    tunnels.setComputationDirectory(tr.getComputationDirectory());
                }
            } catch (IOException ex) {
                Dialogs.fileManagementError();
            } catch (OutOfMemoryError ex) {
                Dialogs.outOfMemoryError();
            } catch (CalculationException ex) {
                TunnelDialogsHelper.channelComputationFailed(ex);
            } catch (StartingPointOutsideStructureException ex) {
                TunnelDialogsHelper.startingPointOutsideTheStructure();
            } catch (Exception ex) {
                log.error("Galrilor computation failed due to unexpected error", ex);
                ErrorManager.getDefault().notify("Galrilor computation failed due to unexpected error", ex);
            }
        });

        // Finishes the progress on the listener thread and then posts two separate UI callbacks:
        // the first registers a non-empty result and re-enables the tunnel panel, the second opens
        // statistics, re-allows closing the structure panel and notifies the listener.
        task.addTaskListener((Task t) -> {
            ph.finish();
            StatusDisplayer.getDefault().setStatusText("Tunnel computation for structure " + structure + " finished successfully.");

            WindowManager.getDefault().invokeWhenUIReady(() -> {
                if (tunnels.getTunnelCount() > 0) {
                    tunnelController.addTunnelResult(structure, tunnels, params);
                }
                // re-enable the tunnel panel
                TunnelTopComponent ttc = (TunnelTopComponent) WindowManager.getDefault().findTopComponent("TunnelTopComponent");
                // The tunnel panel is re-enabled only while at least one structure is still
                // active.
                if (!structureController.getActiveStructures().isEmpty()) {
                    ttc.setGUIEnabled(true);
                }
            });

            WindowManager.getDefault().invokeWhenUIReady(() -> {
                // Opening is skipped when the statistics window is already open, but it is
                // activated either way; when no such window is found, the step is skipped without
                // a message.
                if (openStatistics) {
                    StatisticsTopComponent statistics = (StatisticsTopComponent) WindowManager.getDefault().findTopComponent("ComputationStatisticsTopComponent");
                    if (statistics != null) {
                        if (!statistics.isOpened()) {
                            statistics.open();
                        }
                        statistics.requestActive();
                    }
                }

                StructureTopComponent stc = (StructureTopComponent) WindowManager.getDefault().findTopComponent("StructureTopComponent");
                if (stc != null) {
                    // Closing of this structure's panel is allowed again now that the computation
                    // is over.
                    stc.getStructurePanel(structure).setCloseEnabled(true);
                }

                if (listener != null) {
                    listener.functionFinished();
                }
            });
        });

        task.schedule(0);
    }

    /**
     * Overload without a completion listener.
     */
    public static void computeDynamicTunnels(final Galrilor3Params params, final boolean openStatistics) {
        computeDynamicTunnels(params, openStatistics, null);
    }

    /**
     * Unlike the static variant, the structure is the controller's first active structure, while
     * the new TunnelResult is still bound to the current site and its residue types.
     */
    public static void computeDynamicTunnels(final Galrilor3Params params, final boolean openStatistics, final Listener listener) {
        TunnelController tc = Lookup.getDefault().lookup(TunnelController.class);
        final Structure structure = structureController.getFirstActiveStructure();

        int startFrame = params.getStartFrame();
        int endFrame = params.getEndFrame();

        // Frame numbers in params are 1-based and are stored 0-based, stepping by the sparsity.
        // For example, start 1, end 10 and sparsity 3 give i = 1, 4, 7, 10 and frames [0, 3, 6,
        // 9]. A start after the end yields no frames.
        List<Integer> frames = new ArrayList<>();
        for (int i = startFrame; i <= endFrame; i += params.getSparsity()) {
            frames.add(i - 1);
        }
        // With no frames nothing is scheduled: the user is told that no snapshots match the range,
        // and the tunnel panel is re-enabled directly on the calling thread before returning.
        if (frames.isEmpty()) {
            TunnelDialogsHelper.noSnapshotsFound(startFrame, endFrame);

            TunnelTopComponent ttc = (TunnelTopComponent) WindowManager.getDefault().findTopComponent("TunnelTopComponent");
            ttc.setGUIEnabled(true);
            return;
        }

        final TunnelResult tunnels = new TunnelResult(tc.generateTunnelResultId(), siteController.getCurrentSite(), tc.getIncludedResidueTypes());
        // Set inside the task only when tunnels were found, from whether the computation already
        // produced surrounding residues; the third UI callback reads it to decide whether to offer
        // computing them.
        final MutableBoolean surrounding = new MutableBoolean(false);

        // True for up to 100 frames, so 100 frames give true and 101 give false. The value is
        // passed to the computation below, and when it is false the trajectory PDB can be written
        // afterwards instead.
        final boolean trajectoryPdb = frames.size() <= TRAJECTORY_VISUALIZATION_LIMIT;

        String message = "Computing tunnels for " + structure.getName() + "...";
        final ProgressHandle ph = ProgressHandleFactory.createHandle(message);
        task = rp.create(() -> {
            ph.start();

            try {
                GalrilorResult cr = tc.computeDynamicTunnels(structure, tunnels.getId(), frames, params, trajectoryPdb);
                TunnelResult tr = cr.getTunnelResult();

                if (tr.getTunnelCount() == 0) {
                    NotifyDescriptor d = new NotifyDescriptor.Message("No tunnel was found! Try different settings.", NotifyDescriptor.INFORMATION_MESSAGE);
                    DialogDisplayer.getDefault().notify(d);
                } else {
                    tunnels.addTunnels(tr.getTunnels());
                    tunnels.setGalrilor3ConfigData(tr.getGalrilor3SettingsData());
                    tunnels.setComputationDirectory(tr.getComputationDirectory());
                    tunnels.setFilenames(tr.getFilenames());
                    surrounding.setValue(cr.isSurroundingResiduesComputed());
                }
            } catch (IOException ex) {
                Dialogs.fileManagementError();
            } catch (OutOfMemoryError ex) {
                Dialogs.outOfMemoryError();
            } catch (CalculationException ex) {
                TunnelDialogsHelper.channelComputationFailed(ex);
            } catch (StartingPointOutsideStructureException ex) {
                TunnelDialogsHelper.startingPointOutsideTheStructure();
            } catch (Exception ex) {
                log.error("Galrilor computation failed due to unexpected error", ex);
                ErrorManager.getDefault().notify("Galrilor computation failed due to unexpected error", ex);
            }
        });

        task.addTaskListener((Task t) -> {
            ph.finish();
            StatusDisplayer.getDefault().setStatusText("Tunnel computation for structure " + structure.getName() + " finished successfully.");

            WindowManager.getDefault().invokeWhenUIReady(
                    () -> {
                        if (tunnels.getTunnelCount() > 0) {
                            tc.addTunnelResult(structure, tunnels, params);
                        }
                        // re-enable the tunnel panel
                        TunnelTopComponent ttc = (TunnelTopComponent) WindowManager.getDefault().findTopComponent("TunnelTopComponent");
                        ttc.setGUIEnabled(true);
                    }
            );

            WindowManager.getDefault().invokeWhenUIReady(
                    () -> {
                        if (openStatistics) {
                            StatisticsTopComponent statistics = (StatisticsTopComponent) WindowManager.getDefault().findTopComponent("ComputationStatisticsTopComponent");
                            if (statistics != null) {
                                if (!statistics.isOpened()) {
                                    statistics.open();
                                }
                                statistics.requestActive();
                            }
                        }

                        StructureTopComponent stc = (StructureTopComponent) WindowManager.getDefault().findTopComponent("StructureTopComponent");
                        if (stc != null) {
                            stc.getStructurePanel(structure).setCloseEnabled(true);
                        }

                        if (listener != null) {
                            listener.functionFinished();
                        }
                    }
            );

            // The third UI callback handles the follow-up work that needs the user's confirmation,
            // after registration and listener notification have been posted.
            WindowManager.getDefault().invokeWhenUIReady(() -> {
                // surrounding also stays false when no tunnels were found or the computation
                // failed; tunnels is then empty, so the prompt shows a count of 0.
                if (surrounding.isFalse()) {
                    // The count is the total of tunnel snapshots, not of distinct tunnels: three
                    // tunnels with 10, 5 and 2 snapshots give 17.
                    int tunnelCount = tunnels.getTunnels().stream().mapToInt(tun -> tun.getTunnelSnapshotCount()).sum();
                    String surroundingMessage = "There are " + tunnelCount + " detected tunnels. Are you sure you want to compute the surrounding residues? It may take few minutes.";
                    if (Dialogs.showYesNoConfirmDialog(surroundingMessage, "Tunnel Computation")) {
                        StatisticsFunctions.computeBottlenecks(structure, tunnels);
                    }
                }

                // Applies only when visualization saving is requested and the trajectory flag was
                // false, that is, for more than 100 frames.
                if (params.getSaveVisualization() && !trajectoryPdb) {
                    PDBStructureExporter pdbse = new PDBStructureExporter();
                    // Estimates the size by exporting the atoms once with frame 0 and multiplying
                    // the text length by the frame count, then flooring to whole MB by integer
                    // division. For example, 250 frames of 600,000 characters give 150,000,000 /
                    // 1024 / 1024 = 143 MB. The product is a long, so large counts do not wrap.
                    long frameSize = pdbse.exportData(structure.getAtoms(), 0).length();
                    long trajectorySizeMB = (frames.size() * frameSize) / 1024 / 1024;

                    String trajectoryMessage = "<html>The multimodel trajectory PDB for PyMOL visualization would take approximately " + trajectorySizeMB + " MB.<br>Are you sure you want to create it? It may take few minutes.";
                    if (Dialogs.showYesNoConfirmDialog(trajectoryMessage, "Tunnel Computation")) {
                        // Writing happens in its own background task, so the UI side waits only
                        // for the confirmation and not for the file.
                        writeTrajectoryVisualizationPdb(tunnels.getComputationDirectory(), structure, frames);
                    }
                }
            });
        });
        task.schedule(0);
    }

    /**
     * Writes the multimodel trajectory PDB for the given 0-based frames into the finished
     * computation's output directory. It is scheduled on the same single-thread processor, so it
     * starts only after tasks already queued. An IOException goes to ErrorManager, and the
     * listener finishes the progress either way.
     */
    private static void writeTrajectoryVisualizationPdb(File galrilorOutDir, Structure structure, List<Integer> frames) {
        String message = "Writing trajectory visualization PDB for " + structure.getName() + "...";
        final ProgressHandle ph = ProgressHandleFactory.createHandle(message);

        task = rp.create(() -> {
            ph.start();

            try {
                Galrilor3.writeTrajectoryVisualizationPdb(galrilorOutDir, structure, frames);
            } catch (IOException ex) {
                ErrorManager.getDefault().notify("Failed to write trajectory PDB for " + structure.getName(), ex);
            }
        });

        task.addTaskListener((Task t) -> {
            ph.finish();
        });
        task.schedule(0);
    }

    /**
     * Each structure gets its own task, progress handle and write lock, and with the single-thread
     * processor these tasks run one after another. An empty set schedules nothing.
     */
    public static void removeHydrogenAtoms(final Set<Structure> structures) {
        if (structures.isEmpty()) {
            return;
        }
        for (final Structure s : structures) {
            final String message = String.format("Removing hydrogens from %s ...", s);
            final ProgressHandle ph = ProgressHandleFactory.createHandle(message);
            final List<StructureElement> removedAtoms = new ArrayList<>();

            Runnable r = () -> {
                ph.start();
                structureController.lockStructureWrite(s);
                try {
                    // The helper's removed atoms are collected for the listener, which reports
                    // them to the controller on the UI side after the write lock has been
                    // released, and then requests a redraw.
                    removedAtoms.addAll(StructureHelper.removeHydrogenAtoms(s));
                } finally {
                    structureController.unlockStructureWrite(s);
                }
            };

            task = rp.create(r);

            task.addTaskListener((Task t) -> {
                WindowManager.getDefault().invokeWhenUIReady(() -> {
                    ph.finish();

                    structureController.updateStructureRemovedElements(s, removedAtoms);
                    RenderingRefresher.requestRefresh();
                });
            });
            task.schedule(0);
        }
    }

    /**
     * Overload without a completion listener.
     */
    public static void removeWaterResidues(final Set<Structure> structures) {
        removeWaterResidues(structures, null);
    }

    /**
     * Uses the same per-structure scheme as hydrogen removal, but the removed residues travel
     * through a FutureTask, and the optional listener is notified once per structure, so three
     * structures call it three times.
     */
    public static void removeWaterResidues(final Set<Structure> structures, final Listener listener) {
        if (structures.isEmpty()) {
            return;
        }
        for (final Structure s : structures) {
            final String message = String.format("Removing water residues from %s ...", s);
            final ProgressHandle ph = ProgressHandleFactory.createHandle(message);
            Callable<List<Residue>> c = () -> {
                ph.start();
                structureController.lockStructureWrite(s);
                try {
                    return StructureHelper.removeWaterResidues(s);
                } finally {
                    structureController.unlockStructureWrite(s);
                }
            };

            FutureTask<List<Residue>> future = new FutureTask<>(c);

            task = rp.create(future);

            task.addTaskListener((Task t) -> {
                WindowManager.getDefault().invokeWhenUIReady(() -> {
                    ph.finish();
                    try {
                        // future.get does not block here, because the listener runs only after the
                        // task, and therefore the future, has completed. If the removal threw, get
                        // throws ExecutionException, the catch leaves that removal unreported, and
                        // the refresh and listener still run.
                        structureController.updateStructureRemovedElements(s, future.get());
                    } catch (InterruptedException | ExecutionException e) {
                    }
                    RenderingRefresher.requestRefresh();

                    if (listener != null) {
                        listener.functionFinished();
                    }
                });
            });
            task.schedule(0);
        }
    }

    /**
     * Removes ligands from one structure under its write lock, passing includedResidueTypes to the
     * helper unchanged. The removed residues are reported on the UI side after the task completes,
     * as in removeWaterResidues.
     */
    public static void removeLigands(final Structure structure, final Set<String> includedResidueTypes) {
        final String message = String.format("Removing ligands from %s ...", structure.getName());
        final ProgressHandle ph = ProgressHandleFactory.createHandle(message);
        Callable<List<Residue>> c = () -> {
            ph.start();
            structureController.lockStructureWrite(structure);
            try {
                return StructureHelper.removeLigands(structure, includedResidueTypes);
            } finally {
                structureController.unlockStructureWrite(structure);
            }
        };

        FutureTask<List<Residue>> future = new FutureTask<>(c);

        task = rp.create(future);

        task.addTaskListener((Task t) -> {
            WindowManager.getDefault().invokeWhenUIReady(() -> {
                ph.finish();
                try {
                    structureController.updateStructureRemovedElements(structure, future.get());
                } catch (InterruptedException | ExecutionException e) {
                }
                RenderingRefresher.requestRefresh();
            });
        });
        task.schedule(0);
    }

    /**
     * Structures without hydrogens are always included. For each structure that already has
     * hydrogens, the dialog decides. YES includes that one, YES_TO_ALL includes it and every later
     * one without asking again, and RET_CANCEL abandons the whole call with nothing computed. Any
     * other status leaves just that structure out. If nothing is included, no task is created.
     */
    public static void computeHydrogens(final Set<Structure> structures) {
        // One dialog instance is reused for every structure that needs a decision, and it is told
        // whether more than one structure is involved.
        ComputeHydrogensDialog chd = new ComputeHydrogensDialog(WindowManager.getDefault().getMainWindow());
        chd.setMultipleStructures(structures.size() > 1);
        boolean yesToAll = false;
        Set<Structure> included = new HashSet<>();

        for (Structure s : structures) {
            if (s.isHydrogenPresent()) {
                if (yesToAll) {
                    included.add(s);
                    continue;
                }
                chd.setVisible(true);
                int status = chd.getReturnStatus();
                if (status == ComputeHydrogensDialog.YES) {
                    included.add(s);
                    continue;
                }
                if (status == ComputeHydrogensDialog.YES_TO_ALL) {
                    included.add(s);
                    yesToAll = true;
                    continue;
                }
                // cancel the whole computation
                if (status == ComputeHydrogensDialog.RET_CANCEL) {
                    return;
                }

            } else {
                included.add(s);
            }
        }

        if (included.isEmpty()) {
            return;
        }

        // The progress text names the structure only when exactly one is included.
        String message;
        if (included.size() == 1) {
            message = String.format("Computing hydrogens for %s ...", included.iterator().next());
        } else {
            message = "Computing hydrogens for multiple structures ...";
        }
        final ProgressHandle ph = ProgressHandleFactory.createHandle(message);

        // All included structures are handled in one task, in the HashSet's iteration order. For
        // each structure that already has hydrogens, those are stripped and reported first, so the
        // new hydrogens are computed on a hydrogen-free structure.
        Runnable r = () -> {
            ph.start();
            for (Structure s : included) {
                if (s.isHydrogenPresent()) {
                    Set<Atom> removedAtoms = new HashSet<>();
                    structureController.lockStructureWrite(s);
                    try {
                        removedAtoms.addAll(StructureHelper.removeHydrogenAtoms(s));
                    } finally {
                        structureController.unlockStructureWrite(s);
                    }
                    try {
                        // invokeAndWait blocks this background thread until the controller has
                        // processed the removal on the event thread, so the removal is reported
                        // before the additions below. invokeAndWait must not be called from the
                        // event thread itself, and here it runs on rp.
                        EventQueue.invokeAndWait(() -> {
                            structureController.updateStructureRemovedElements(s, new ArrayList<>(removedAtoms));
                        });
                    } catch (InterruptedException e) {
                    } catch (InvocationTargetException ex) {
                        // Interruption is ignored and a failure inside the update is logged; in
                        // both cases the loop goes on to add hydrogens to this structure.
                        log.error(ex.getTargetException());
                    }
                }

                // A fresh computation object per structure keeps each structure's added atoms
                // apart for its own update below.
                HydrogenComputation hc = new HydrogenComputation();
                structureController.lockStructureWrite(s);
                try {
                    hc.addHydrogensToStructure(s);
                } finally {
                    structureController.unlockStructureWrite(s);
                }

                // Posted without waiting, so the next structure may already be processed while
                // this update is still pending; s and hc are captured per iteration.
                WindowManager.getDefault().invokeWhenUIReady(() -> {
                    s.refreshPresentElementTypes();
                    structureController.updateStructureAddedElements(s, hc.getAddedAtoms());
                    RenderingRefresher.requestRefresh();
                });
            }

            // Finished inside the runnable because no task listener is attached; if an exception
            // escapes the loop, this line is not reached.
            ph.finish();
        };

        task = rp.create(r);
        task.schedule(0);
    }

    /**
     * Applies the residue identifier changes from the titration dialog, if one is given, under the
     * write lock and notifies the controller. It then runs the set-based computation for this one
     * structure after the lock has been released. A null dialog goes straight to the computation.
     */
    public static void computeHydrogens(Structure structure, TitratableResiduesConfigurationDialog titratableDialog) {
        if (titratableDialog != null) {
            structureController.lockStructureWrite(structure);
            try {
                Map<Residue, String> changes = titratableDialog.getChanges();
                for (Map.Entry<Residue, String> ch : changes.entrySet()) {
                    ch.getKey().setIdentifier(ch.getValue());
                }
                structure.refreshPresentElementTypes();
                structureController.updateStructure(structure);
            } finally {
                structureController.unlockStructureWrite(structure);
            }
        }
        computeHydrogens(Collections.singleton(structure));
    }

    /**
     * Both structures are write-locked, their old sequence gaps are cleared, and the alignment is
     * loaded, computed and applied in that order. An IllegalArgumentException or
     * NullPointerException is logged and ends the task early, but the finally block still releases
     * both locks.
     */
    public static void computeSequenceAlignment(final AlignmentBase alignment, final AlignmentTopComponent atc) {
        final Structure s1 = alignment.getStructure1();
        final Structure s2 = alignment.getStructure2();

        final ProgressHandle ph = ProgressHandleFactory.createHandle("Computing structure alignment between " + s1.getName() + " and " + s2.getName() + "...");
        Runnable r = () -> {
            ph.start();

            structureController.lockStructureWrite(s1);
            structureController.lockStructureWrite(s2);
            try {
                s1.getSequenceGaps().clear();
                s2.getSequenceGaps().clear();
                alignment.load();
                alignment.align();
                alignment.applyAlignment();
            } catch (IllegalArgumentException ex) {
                log.error("Error loading sequences!", ex);
                return;
            } catch (NullPointerException ex) {
                log.error("Aligning empty sequences!", ex);
                return;
            } finally {
                structureController.unlockStructureWrite(s1);
                structureController.unlockStructureWrite(s2);
            }

        };

        task = rp.create(r);

        // The listener runs after every outcome, so both structures are updated and the
        // order-changed event is fired each time; the score is shown only when a top component was
        // passed.
        task.addTaskListener((Task t) -> {
            WindowManager.getDefault().invokeWhenUIReady(() -> {
                ph.finish();
                if (atc != null) {
                    int score = alignment.getAlignment().getScore();
                    // The score is an int, so this pattern prints it without decimals: 42 becomes
                    // "42".
                    DecimalFormat df = new DecimalFormat("#.##");
                    atc.setComputedScore(df.format(score));
                }
                structureController.updateStructure(s1);
                structureController.updateStructure(s2);
                structureController.fireStructureOrderChangedEvent(Arrays.asList(new Structure[]{s1, s2}));
                StatusDisplayer.getDefault().setStatusText("Alignment computation for structures " + s1.getName() + " and " + s2.getName() + " finished successfully.");
            });

        });
        task.schedule(0);
    }

    /**
     * Under read locks, the snapshot-0 positions of both structures' C-alpha atoms are gathered
     * into arrays. The locks are released before the combinatorial extension alignment runs on
     * those arrays, and the result reaches the listener through the FutureTask.
     */
    public static void computeStructureAlignment(final Structure s1, final Structure s2, final AlignmentTopComponent atc) {
        final CombinatorialExtensions ce = Lookup.getDefault().lookup(CombinatorialExtensions.class);

        final ProgressHandle ph = ProgressHandleFactory.createHandle("Computing structure alignment between " + s1.getName() + " and " + s2.getName() + "...");

        Callable<StructureAlignment> c = () -> {
            ph.start();

            structureController.lockStructureRead(s1);
            structureController.lockStructureRead(s2);
            Vector3f[] coords1;
            Vector3f[] coords2;
            try {
                List<Atom> c1 = s1.getCAlphaAtoms();
                List<Atom> c2 = s2.getCAlphaAtoms();
                Point3f position = new Point3f();
                coords1 = new Vector3f[c1.size()];
                coords2 = new Vector3f[c2.size()];
                for (int i = 0; i < c1.size(); i++) {
                    coords1[i] = c1.get(i).getPosition(0);
                }
                for (int i = 0; i < c2.size(); i++) {
                    coords2[i] = c2.get(i).getPosition(0);
                }
            } finally {
                structureController.unlockStructureRead(s1);
                structureController.unlockStructureRead(s2);
            }
            return ce.align(coords1, coords2);
        };

        final FutureTask<StructureAlignment> future = new FutureTask<>(c);
        task = rp.create(future);

        task.addTaskListener((Task t) -> {
            // On success, the RMSD is shown rounded to at most two decimals (1.23456 as "1.23"),
            // and the translations and rotation are handed to the render manager with s1 as A and
            // s2 as B. Interruption and execution failures skip both steps, and the status text is
            // set in every case.
            WindowManager.getDefault().invokeWhenUIReady(() -> {
                ph.finish();

                try {
                    StructureAlignment sa = future.get();
                    DecimalFormat df = new DecimalFormat("#.##");
                    if (atc != null) {
                        atc.setComputedRMSD(df.format(sa.getRMSD()));
                    }
                    renderManager.applyAlignment(sa.getTranslationA(), sa.getTranslationB(), sa.getRotationMatrix(), s1, s2);
                } catch (InterruptedException ex) {
                } catch (ExecutionException ex) {
                    log.error(ex);
                }

                StatusDisplayer.getDefault().setStatusText("Alignment computation for structures " + s1.getName() + " and " + s2.getName() + " finished successfully.");
            });
        });
        task.schedule(0);
    }

    /**
     * Maps a binding site position from structure from onto structure to. The two structures are
     * aligned by their C-alpha atoms as in computeStructureAlignment, with from as A and to as B.
     * The alignment is applied to the rendering only when align is true, and the transformed
     * position becomes a new custom site of to.
     */
    public static void convertSite(final Structure to, final Structure from, final Vector3f position, final boolean align) {
        final CombinatorialExtensions ce = Lookup.getDefault().lookup(CombinatorialExtensions.class);
        final SiteController sc = Lookup.getDefault().lookup(SiteController.class);

        final ProgressHandle ph = ProgressHandleFactory.createHandle("Converting binding site of " + from.getName() + " for " + to.getName() + "...");

        Callable<StructureAlignment> c = () -> {
            ph.start();

            structureController.lockStructureRead(to);
            structureController.lockStructureRead(from);
            Vector3f[] coords1;
            Vector3f[] coords2;
            try {
                List<Atom> c1 = from.getCAlphaAtoms();
                List<Atom> c2 = to.getCAlphaAtoms();
                new Point3f();
                coords1 = new Vector3f[c1.size()];
                coords2 = new Vector3f[c2.size()];
                for (int i = 0; i < c1.size(); i++) {
                    coords1[i] = c1.get(i).getPosition(0);
                }
                for (int i = 0; i < c2.size(); i++) {
                    coords2[i] = c2.get(i).getPosition(0);
                }
            } finally {
                structureController.unlockStructureRead(to);
                structureController.unlockStructureRead(from);
            }
            return ce.align(coords1, coords2);
        };

        final FutureTask<StructureAlignment> future = new FutureTask<>(c);
        task = rp.create(future);

        task.addTaskListener((Task t) -> {
            WindowManager.getDefault().invokeWhenUIReady(() -> {
                ph.finish();

                // Any failure of the alignment ends the callback here, so no site is created and
                // no message is shown.
                StructureAlignment sa;
                try {
                    sa = future.get();
                } catch (InterruptedException ex) {
                    return;
                } catch (ExecutionException ex) {
                    log.error(ex);
                    return;
                }

                if (align) {
                    // apply alignment
                    renderManager.applyAlignment(sa.getTranslationA(), sa.getTranslationB(), sa.getRotationMatrix(), from, to);
                }

                // from's transform uses only translation A with the identity rotation; to's
                // transform combines translation B with the alignment rotation and is then
                // inverted. For example, with the identity rotation, A = (1, 0, 0), B = (0, 2, 0)
                // and position (0, 0, 0), the position becomes (1, 0, 0) and then (1, -2, 0).
                Matrix4f identity = new Matrix4f();
                identity.setIdentity();
                Matrix4f fromTransformation = getAlignmentTransformation(sa.getTranslationA(), identity);
                Matrix4f toTransformation = getAlignmentTransformation(sa.getTranslationB(), sa.getRotationMatrix());
                toTransformation.invert();

                Point3f toPosition = new Point3f(position);

                fromTransformation.transform(toPosition);

                toTransformation.transform(toPosition);

                Site site = new Site(to, SiteSource.CUSTOM);
                site.setPosition(new Vector3f(toPosition));

                // The site is added and made the last used site of to before the confirmation
                // message names it.
                sc.addSite(to, site);

                sc.setLastUsedSite(to, site);
                JOptionPane.showMessageDialog(null, "Converted binding site for structure " + to.getName() + " stored as " + site + ".");
            });
        });

        task.schedule(0);
    }

    /**
     * Builds a 4x4 transform that first translates by translation and then applies the transpose
     * of rotation's 3x3 part, so a point p maps to R^T(p + t); for a rotation matrix, the
     * transpose is its inverse. When the 3x3 part has a negative determinant, setScale(-1)
     * rebuilds it with scale -1 before the transpose.
     */
    private static Matrix4f getAlignmentTransformation(final Vector3f translation, final Matrix4f rotation) {
        Matrix3f rotScale = new Matrix3f();
        rotation.getRotationScale(rotScale);
        if (rotScale.determinant() < 0) {
            rotScale.setScale(-1);
        }

        Matrix4f invRotation = new Matrix4f(rotation);
        invRotation.setRotationScale(rotScale);
        invRotation.transpose();

        Matrix4f centeringTranslation = new Matrix4f();
        centeringTranslation.setIdentity();
        centeringTranslation.setTranslation(translation);

        Matrix4f transformation = new Matrix4f();
        transformation.set(invRotation);
        transformation.mul(centeringTranslation);
        return transformation;
    }

    /**
     * One read-locked task per structure writes every snapshot to its own file in outputDir. Each
     * name is toString plus the 1-based snapshot number padded to four digits, so snapshot index 0
     * of "1abc" becomes "1abc_0001.pdb". An export error is logged and stops the remaining
     * snapshots of that structure only.
     */
    public static void exportStructureTrajectoryToPDB(final Set<Structure> structures, final File outputDir) {
        for (final Structure structure : structures) {
            final String message = String.format("Exporting %s to PDB ...", structure);
            final ProgressHandle ph = ProgressHandleFactory.createHandle(message);

            Runnable r = () -> {
                ph.start();
                structureController.lockStructureRead(structure);
                try {
                    for (int s = 0; s < structure.getSnapshotCount(); s++) {
                        File file = new File(outputDir.getAbsolutePath(), structure.toString() + String.format("_%04d.pdb", (s + 1)));
                        PDBStructureExporter pse = new PDBStructureExporter();
                        pse.exportStructure(structure, s, file, true);
                    }
                } catch (StructureExportException ex) {
                    log.error(ex);
                } finally {
                    structureController.unlockStructureRead(structure);
                }
            };
            task = rp.create(r);

            task.addTaskListener((Task t) -> {
                ph.finish();
                StatusDisplayer.getDefault().setStatusText("Export to file " + outputDir.getPath() + " finished successfully.");
            });

            task.schedule(0);
        }
    }

    /**
     * Exports each structure's atoms at the positions SceneUtils.scenePositions gives, not from a
     * snapshot index. If outputFile is a directory, each structure goes to a file named after its
     * toString inside it; otherwise every structure's task writes to outputFile itself.
     */
    public static void exportStructureToPDB(final Set<Structure> structures, final File outputFile) {
        for (final Structure s : structures) {
            final String message = String.format("Exporting %s to PDB ...", s);
            final ProgressHandle ph = ProgressHandleFactory.createHandle(message);

            Runnable r = () -> {
                ph.start();
                structureController.lockStructureRead(s);
                try {
                    File file = outputFile;
                    if (outputFile.isDirectory()) {
                        file = new File(outputFile, s.toString() + ".pdb");
                    }
                    List<Point3f> positions = SceneUtils.scenePositions(s.getAtoms());
                    PDBStructureExporter pse = new PDBStructureExporter();
                    pse.exportStructure(s, positions, file);
                } catch (StructureExportException ex) {
                    log.error("Structure export failed", ex);
                } finally {
                    structureController.unlockStructureRead(s);
                }
            };
            task = rp.create(r);

            task.addTaskListener((Task t) -> {
                ph.finish();
                StatusDisplayer.getDefault().setStatusText("Export to file " + outputFile.getPath() + " finished successfully.");
            });

            task.schedule(0);
        }
    }

    /**
     * The chooser opens in the last remembered import directory, defaulting to the configured
     * GALRILOR home directory. An invalid selection shows an error, imports nothing and leaves the
     * preference unchanged.
     */
    public static void importGalrilor3Results(final Structure structure) {
        // Preference key for the directory in which the next chooser opens.
        final String GALRILOR_IMPORT_DIR = "GALRILOR_IMPORT_DIR";

        String galrilorHome = ((String) Configuration.getDefault().getParameter("GALRILOR_HOME_DIR"));
        Preferences p = NbPreferences.forModule(Functions.class);
        String importDir = p.get(GALRILOR_IMPORT_DIR, galrilorHome);
        JFileChooser fc = new JFileChooser(importDir);
        fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        int code = fc.showDialog(null, "Select Galrilor 3 Output Directory");

        if (code == JFileChooser.APPROVE_OPTION) {
            File selectedDir = fc.getSelectedFile();
            if (!Galrilor3.isValidGalrilor3OutputDirectory(selectedDir)) {
                JOptionPane.showMessageDialog(null,
                        String.format("The selected directory \"%s\" is not a proper Galrilor3 output directory!",
                                selectedDir.getAbsolutePath()), "Wrong input directory",
                        JOptionPane.ERROR_MESSAGE);
                return;
            }
            // The parent of the chosen output directory is stored, not the directory itself, so
            // the next chooser opens one level above the previous selection.
            p.put(GALRILOR_IMPORT_DIR, selectedDir.getParent());
            importGalrilor3Results(structure, selectedDir);
        }
    }

    /**
     * Loads existing GALRILOR 3 output into a new result bound to a custom site, with no residue type
     * filter, under the structure's write lock. Errors are converted to dialogs in the listener.
     */
    public static void importGalrilor3Results(final Structure structure, final File resultsDir) {
        final TunnelController tc = Lookup.getDefault().lookup(TunnelController.class);

        final ProgressHandle ph = ProgressHandleFactory.createHandle("Loading GALRILOR 3 results...");

        // The FutureTask carries either the loaded result or the thrown exception to the listener,
        // where the cause of an ExecutionException is turned into a dialog; nothing is thrown to
        // the caller.
        FutureTask<TunnelResult> ft = new FutureTask<>(() -> {
            ph.start();
            structureController.lockStructureWrite(structure);
            try {
                SiteController sc = Lookup.getDefault().lookup(SiteController.class);
                Site site = new Site(structure, SiteSource.CUSTOM);
                TunnelResult tr = new TunnelResult(tc.generateTunnelResultId(), site, new HashSet<>());
                tr.setComputationDirectory(resultsDir);

                Galrilor3 c3 = new Galrilor3();
                c3.reload(structure, resultsDir, tr, 1, structure.getSnapshotCount() + 1);

                // load the computation settings, from the result directory or the external config file
                File config = new File(resultsDir, "config.txt");
                // config.txt in the results directory takes precedence; the external config file
                // is read only when config.txt is absent and the external file exists. With
                // neither file, no settings data is set.
                if (config.exists()) {
                    tr.setGalrilor3ConfigData(Galrilor3.getFileContent(config));
                } else {
                    File externalConfig = tr.getExternalConfigFile();
                    if (externalConfig != null && externalConfig.exists()) {
                        tr.setGalrilor3ConfigData(Galrilor3.getFileContent(externalConfig));
                    }
                }

                return tr;
            } finally {
                structureController.unlockStructureWrite(structure);
            }
        });

        task = rp.create(ft);

        task.addTaskListener((Task t) -> {
            WindowManager.getDefault().invokeWhenUIReady(() -> {
                TunnelResult tr;
                try {
                    tr = ft.get();
                } catch (InterruptedException ex) {
                    return;
                } catch (ExecutionException ex) {
                    // The cause decides the dialog. A ClassNotFoundException, or a
                    // RuntimeException whose message starts with
                    // "java.lang.ClassNotFoundException", is shown as no tunnels found; any other
                    // exception goes to the generic dialog. A cause that is neither an Exception
                    // nor OutOfMemoryError shows nothing.
                    Throwable c = ex.getCause();
                    if (c instanceof IOException) {
                        Dialogs.fileManagementError();
                    } else if (c instanceof OutOfMemoryError) {
                        Dialogs.outOfMemoryError();
                    } else if (c instanceof ClassNotFoundException) {
                        TunnelDialogsHelper.noTunnelsFound();
                    } else if (c instanceof CalculationException) {
                        TunnelDialogsHelper.channelComputationFailed((CalculationException) c);
                    } else if (c instanceof StartingPointOutsideStructureException) {
                        TunnelDialogsHelper.startingPointOutsideTheStructure();
                    } else if (c instanceof Exception) {
                        if (c instanceof RuntimeException) {
                            if (c.getMessage() != null && c.getMessage().startsWith("java.lang.ClassNotFoundException")) {
                                TunnelDialogsHelper.noTunnelsFound();
                            } else {
                                Dialogs.genericException((Exception) c);
                            }
                        } else {
                            Dialogs.genericException((Exception) c);
                        }
                    }
                    return;
                }

                // A load without tunnels is not registered; after every successful load, the
                // statistics window is opened if needed and activated.
                if (tr.getTunnelCount() == 0) {
                    TunnelDialogsHelper.noTunnelsFound();
                    StatusDisplayer.getDefault().setStatusText("No results loaded.");
                } else {
                    tc.addTunnelResult(structure, tr, null);
                    StatusDisplayer.getDefault().setStatusText("Loading of results finished successfully.");
                }

                StatisticsTopComponent stc = (StatisticsTopComponent) WindowManager.getDefault().findTopComponent("ComputationStatisticsTopComponent");
                if (stc != null) {
                    if (!stc.isOpened()) {
                        stc.open();
                    }
                    stc.requestActive();
                }
            });

            // Called on the listener thread right after the UI callback has been posted.
            ph.finish();
        });

        task.schedule(0);
    }

    /**
     * Stops the shared processor unless it is already terminated or shut down, then requests
     * garbage collection. Every background function in this class schedules on rp, so stopping it
     * concerns all of them, whether queued or running.
     */
    public static void stop() {
        if (rp != null) {
            if (!rp.isTerminated() && !rp.isShutdown()) {
                rp.stop();
                System.gc();
            }
        }
    }

    /**
     * Creates a new structure from the current selection. Structures with a non-empty selection
     * are read-locked together while the selected atoms are exported to PDB text; the text is then
     * parsed into a new structure, which is added and positioned in the scene.
     */
    public static void createStructureFromSelection(final GlobalSelection selection) {
        final ProgressHandle ph = ProgressHandleFactory.createHandle("Creating a structure...");
        task = rp.create(() -> {
            ph.start();

            Set<Structure> structures = selection
                    .getStructureSelections()
                    .entrySet()
                    .stream()
                    .filter(e -> !e.getValue().isEmpty())
                    .map(e -> e.getKey())
                    .collect(Collectors.toSet());

            for (Structure s : structures) {
                structureController.lockStructureRead(s);
            }

            Vector3f centeringTranslation;
            Matrix4f rotation;
            Vector3f translation;
            String pdb;

            try {
                List<Atom> atoms = new ArrayList<>(selection.getAtoms());
                // A single structure exports at its current key frame and keeps its render
                // transforms. Any other count, including zero, takes the scene-position branch.
                if (structures.size() == 1) {
                    // If we have only a single structure selected we copy the selection and remember the old transformations.
                    Structure s = structures.iterator().next();
                    RenderableStructure rs = renderManager.getRenderableStructure(s);

                    centeringTranslation = rs.getCenteringTranslation();
                    rotation = rs.getRotation();
                    translation = rs.getTranslation();
                    pdb = new PDBStructureExporter().exportData(atoms, s.getCurrentKeyFrameSafe(), true);
                } else {
                    // If we have selected multiple structures, we just want the centered mesh.
                    List<Point3f> positions = SceneUtils.scenePositions(atoms);
                    Box3f bb = SceneUtils.sceneBoundingBox(atoms, positions);

                    centeringTranslation = null;
                    rotation = null;
                    translation = new Vector3f(bb.getCenter());

                    pdb = PDBStructureExporter.toString(atoms, positions, true);
                }
            } finally {
                // All read locks are released before the PDB text is parsed, so the new structure
                // is read and added without holding any of the originals.
                for (Structure s : structures) {
                    structureController.unlockStructureRead(s);
                }
            }

            // Only the first parsed structure is used; when the text parses into none, nothing is
            // added and only the progress is finished.
            try (PDBReader r = new PDBReader(new StringReader(pdb))) {
                List<Structure> created = r.readStructures();
                if(!created.isEmpty()) {
                    Structure s = created.get(0);
                    s.setPDBId(selection.toString() + "_structure");
                    s.setName(selection.toString() + "_structure");
                    s.setInternallyModified(true);

                    MutableBoolean oldCenter = new MutableBoolean();
                    // The chain has three steps. On the event thread, the centerWhenLoaded option
                    // is saved and switched off; the structure is then added through the stage the
                    // controller returns; back on the event thread, the option is restored and the
                    // copy's transforms are set. The option is therefore off only while the
                    // structure is being added.
                    CompletableTask.runAsync(() -> {
                        oldCenter.setValue(RenderingOptionsPanelController.getCenterWhenLoaded());
                        RenderingOptionsPanelController.setCenterWhenLoaded(false);
                    }, EventQueue::invokeLater)
                            .thenCompose(v -> structureController.addStructure(s))
                            .thenRunAsync(() -> {
                                RenderingOptionsPanelController.setCenterWhenLoaded(oldCenter.booleanValue());
                                RenderableStructure rs = renderManager.getRenderableStructure(s);
                                if (structures.size() == 1) {
                                    // The new translation is translation + R^T(oldCT - newCT),
                                    // where R is the saved rotation. For example, with the
                                    // identity rotation, old centering (5, 0, 0), new centering
                                    // (2, 0, 0) and translation (1, 1, 1), diffCT is (3, 0, 0) and
                                    // then (4, 1, 1).
                                    Vector3f diffCT = new Vector3f(rs.getCenteringTranslation());
                                    diffCT.negate();
                                    diffCT.add(centeringTranslation);

                                    Matrix4f invRotation = new Matrix4f(rotation);
                                    invRotation.transpose();
                                    invRotation.transform(diffCT);

                                    diffCT.add(translation);
                                    rs.setRotation(rotation);
                                    rs.setTranslation(diffCT);
                                } else {
                                    // With several structures, the copy keeps no saved rotation,
                                    // and its translation is the centre of the selection's scene
                                    // bounding box.
                                    rs.setTranslation(translation);
                                }
                                CenteringUtils.center(s);
                            }, EventQueue::invokeLater);
                }
            } catch (IOException ex) {
                log.error("Creation of structure from selection failed", ex);
            } catch (InterruptedException ex) {
                // ignore
            }

            // Reached as soon as the chain has been started, not when the structure has actually
            // been added.
            ph.finish();
        });
        task.schedule(0);
    }

    /**
     * Blocking variant of computeStaticTunnels that runs the computation on the caller's thread
     * and returns the result. The result stays empty when no tunnel was found or the computation
     * failed, and unexpected exceptions go to the generic dialog instead of the log and
     * ErrorManager.
     */
    @Deprecated
    public static TunnelResult computeStaticTunnelsSync(Galrilor3Params params, boolean openStatistics) {
        TunnelController tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        final Structure structure = siteController.getCurrentSite().getStructure();

        final TunnelResult computedTunnels = new TunnelResult(tunnelController.generateTunnelResultId(), siteController.getCurrentSite(), tunnelController.getIncludedResidueTypes());

        String message = "Computing tunnels";
        message += " for " + structure + "...";
        final ProgressHandle ph = ProgressHandleFactory.createHandle(message);

        ph.start();

        try {
            TunnelResult tmpResult = tunnelController.computeTunnels(structure, computedTunnels.getId(), params).getTunnelResult();
            if (tmpResult.getTunnelCount() == 0) {
                NotifyDescriptor d = new NotifyDescriptor.Message("No tunnel was found! Try different settings.", NotifyDescriptor.INFORMATION_MESSAGE);
                DialogDisplayer.getDefault().notify(d);
            } else {
                computedTunnels.addTunnels(tmpResult.getTunnels());
                computedTunnels.setFilenames(tmpResult.getFilenames());
                computedTunnels.setGalrilor3ConfigData(tmpResult.getGalrilor3SettingsData());
                computedTunnels.setComputationDirectory(tmpResult.getComputationDirectory());
            }
        } catch (IOException ex) {
            Dialogs.fileManagementError();
        } catch (OutOfMemoryError ex) {
            Dialogs.outOfMemoryError();
        } catch (CalculationException ex) {
            TunnelDialogsHelper.channelComputationFailed(ex);
        } catch (StartingPointOutsideStructureException ex) {
            TunnelDialogsHelper.startingPointOutsideTheStructure();
        } catch (Exception ex) {
            Dialogs.genericException(ex);
        }

        // Registration and re-enabling go through EventQueue.invokeLater; when this method is
        // called on the event thread, they happen only after it has returned.
        EventQueue.invokeLater(() -> {
            if (computedTunnels.getTunnelCount() > 0) {
                tunnelController.addTunnelResult(structure, computedTunnels, params);
            }
            // re-enable the tunnel panel
            TunnelTopComponent ctc = (TunnelTopComponent) WindowManager.getDefault().findTopComponent("TunnelTopComponent");
            if (!structureController.getActiveStructures().isEmpty()) {
                ctc.setGUIEnabled(true);
            }
        });

        WindowManager.getDefault().invokeWhenUIReady(() -> {
            if (openStatistics) {
                StatisticsTopComponent statistics = (StatisticsTopComponent) WindowManager.getDefault().findTopComponent("ComputationStatisticsTopComponent");
                if (statistics != null) {
                    if (!statistics.isOpened()) {
                        statistics.open();
                    }
                    statistics.requestActive();
                }
            }

            // allow closing the structure panel again
            StructureTopComponent stp = (StructureTopComponent) WindowManager.getDefault().findTopComponent("StructureTopComponent");
            if (stp != null) {
                stp.getStructurePanel(structure).setCloseEnabled(true);
            }
        });

        ph.finish();
        StatusDisplayer.getDefault().setStatusText("Tunnel computation for structure " + structure + " finished successfully.");
        return computedTunnels;
    }

    /**
     * The surface exports differ only in how the exporter is built from the colored mesh: PLY uses
     * mesh and colors, OBJ the mesh alone, and STL the mesh with the given scale.
     */
    public static void exportStructureSurfaceToPLY(Structure structure) {
        exportStructureSurface(structure, cm -> new PLYStructureExporter(cm.getMesh(), cm.getColors()), "Exporting to PLY...");
    }

    public static void exportStructureSurfaceToOBJ(Structure structure) {
        exportStructureSurface(structure, cm -> new OBJStructureExporter(cm.getMesh()), "Exporting to OBJ...");
    }

    public static void exportStructureSurfaceToSTL(final Structure structure, final Vector3f scale) {
        exportStructureSurface(structure, cm -> new STLStructureExporter(cm.getMesh(), scale), "Exporting to STL...");
    }

    /**
     * Exports the surface mesh that the structure surface rendering strategy holds for this
     * structure, under a read lock. The listener tells the cases apart by exception type: a
     * missing strategy raises NullPointerException and shows a generic error, while a missing mesh
     * raises IllegalStateException and asks the user to compute the surface first.
     */
    private static void exportStructureSurface(final Structure structure, final ExporterFactory ef, String progressMessage) {
        final ProgressHandle ph = ProgressHandleFactory.createHandle(progressMessage);
        FutureTask<Void> ft = new FutureTask<>(() -> {
            ph.start();
            structureController.lockStructureRead(structure);
            try {
                RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);
                // A registered strategy of another type fails this cast with ClassCastException,
                // which the listener only logs.
                TransparentLevelSetSurfaceStrategy strategy = (TransparentLevelSetSurfaceStrategy) rm.getStructureRenderingStrategy(StructureRenderingType.STRUCTURE_SURFACE);
                if (strategy == null) {
                    throw new NullPointerException("strategy");
                }
                TransparentLevelSetSurfaceStrategy.ColoredMesh mesh = strategy.getMesh(structure);
                if (mesh == null) {
                    throw new IllegalStateException("mesh");
                }
                ExportManager.export(ef.newExporter(mesh), structure);
            } finally {
                structureController.unlockStructureRead(structure);
            }
            return null;
        });
        task = rp.create(ft);
        task.addTaskListener((Task t) -> {
            ph.finish();
            WindowManager.getDefault().invokeWhenUIReady(() -> {
                try {
                    // The task is complete here, so get only rethrows its outcome; a
                    // StructureExportException is logged without a dialog.
                    ft.get();
                } catch (InterruptedException ex) {
                } catch (ExecutionException ex) {
                    Throwable c = ex.getCause();
                    if (c instanceof StructureExportException) {
                        log.error("Structure export failed",c);
                    } else if (c instanceof IllegalStateException) {
                        JOptionPane.showMessageDialog(null, "Please first compute and set the surface of the molecule you want to export." );
                    } else if (c instanceof NullPointerException) {
                        JOptionPane.showMessageDialog(null, "Unexpected error during export.", "Export", JOptionPane.ERROR_MESSAGE);
                    } else {
                        log.error(c);
                    }
                }
            });
        });
        task.schedule(0);
    }

    /**
     * Maps the colored mesh of a structure surface to the file exporter that ExportManager runs.
     */
    @FunctionalInterface
    private static interface ExporterFactory {
        public AbstractStructureFileExporter newExporter(TransparentLevelSetSurfaceStrategy.ColoredMesh coloredMesh);
    }

    /**
     * Builds a level-set surface from the tunnel spheres, turns it into a mesh with marching
     * cubes, and writes that mesh as STL with the given scale. Only the export holds the
     * structure's read lock; the mesh is built without a lock. The progress is finished in the
     * task's own finally block, so no listener is attached.
     */
    public static void exportTunnelSurfaceToSTL(final File file, final Structure structure, final List<Vector4f> spheres, final Vector3f scale) {
        final ProgressHandle ph = ProgressHandleFactory.createHandle("Exporting to STL...");
        task = rp.create(() -> {
            ph.start();
            try {
                LevelSetSurface surface = new LevelSetSurface(150, 0.9f, spheres, LevelSetSurfaceMode.STRUCTURE);
                MarchingCubes mc = new MarchingCubes(surface.getResult(), 3);
                Mesh mesh = mc.generateMesh(surface.getCellSize(), surface.getMinXYZ());
                structureController.lockStructureRead(structure);
                try {
                    STLStructureExporter exporter = new STLStructureExporter(mesh, scale);
                    exporter.exportStructure(structure, file);
                } finally {
                    structureController.unlockStructureRead(structure);
                }
            } catch (StructureExportException ex) {
                log.error("Structure export failed", ex);
            } finally {
                ph.finish();
            }
        });
        task.schedule(0);
    }

    /**
     * Loads the rotamer library in the background and, from inside the same task, posts finishing
     * the progress and notifying l to the UI side. If loading throws, that post is never made, so
     * the handle stays open and l is not called.
     */
    public static void loadDunbrackBackboneDependentLibrary(final Listener l) {
        final ProgressHandle ph = ProgressHandleFactory.createHandle("Loading Backbone Dependent - Dunbrack (2010) rotamer library...");
        task = rp.create(() -> {
            ph.start();
            MutationController mc = Lookup.getDefault().lookup(MutationController.class);
            mc.loadDunbrackBackboneDependentLibrary();

            WindowManager.getDefault().invokeWhenUIReady(() -> {
                ph.finish();

                if (l != null) {
                    l.functionFinished();
                }
            });
        });
        task.schedule(0);
    }

    /**
     * Turns symmetry on or off for the whole structure under its write lock. The elements the
     * symmetry controller returns are reported as added when symmetry is being computed and as
     * removed when it is being removed, and l, if given, is then notified on the UI side.
     */
    public static void updateStructureSymmetry(final Structure structure, final boolean symmetry, final Listener l) {
        String message;
        if (symmetry) {
            message = "Computing symmetry for structure ...";
        } else {
            message = "Removing symmetry for structure ...";
        }
        final ProgressHandle ph = ProgressHandleFactory.createHandle(message);

        final Set<StructureElement> modifiedElements = new HashSet<>();

        Runnable r = () -> {
            ph.start();
            structureController.lockStructureWrite(structure);
            try {
                SymmetryController sc = Lookup.getDefault().lookup(SymmetryController.class);
                modifiedElements.addAll(sc.toggleAllStructureSymmetry(structure, symmetry));
            } finally {
                structureController.unlockStructureWrite(structure);
            }
        };

        task = rp.create(r);

        task.addTaskListener((Task t) -> {
            ph.finish();
            WindowManager.getDefault().invokeWhenUIReady(() -> {
                if (symmetry) {
                    structureController.updateStructureAddedElements(structure, new ArrayList<>(modifiedElements));
                } else {
                    structureController.updateStructureRemovedElements(structure, new ArrayList<>(modifiedElements));
                }

                if (l != null) {
                    l.functionFinished();
                }
            });
        });
        task.schedule(0);
    }

}
