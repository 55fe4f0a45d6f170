package com.altanor.loader;

import com.altanor.configuration.Configuration;
import com.altanor.console.Console;
import com.altanor.core.gui.util.EventQueueUtils;
import com.altanor.core.utilities.CompletionUtils;
import com.altanor.core.utilities.file.FileUtilities;
import com.altanor.loader.amber.AmberStructureLoader;
import com.altanor.loader.charmm.CHARMMStructureLoader;
import com.altanor.loader.command.FetchCommand;
import com.altanor.loader.command.LoadCommand;
import com.altanor.loader.exception.StructureIdException;
import com.altanor.loader.exception.StructureLoaderException;
import com.altanor.loader.exception.UnknownStructureFormatException;
import com.altanor.loader.gromacs.GromacsStructureLoader;
import com.altanor.loader.gui.WorkspaceFileNotFoundDialog;
import com.altanor.loader.gui.dynamics.TrimmedAtomsNotificationDialog;
import com.altanor.loader.gui.options.LoaderOptionsPanelController;
import com.altanor.loader.mmcif.MMCIFStructureDownloader;
import com.altanor.loader.mmcif.MMCIFStructureFileFilter;
import com.altanor.loader.mmcif.MMCIFStructureLoader;
import com.altanor.loader.mol.MOLStructureFileFilter;
import com.altanor.loader.mol.MOLStructureLoader;
import com.altanor.loader.mol2.MOL2StructureFileFilter;
import com.altanor.loader.mol2.MOL2StructureLoader;
import com.altanor.loader.pdb.PDBStructureDownloader;
import com.altanor.loader.pdb.PDBStructureExporter;
import com.altanor.loader.pdb.PDBStructureFileFilter;
import com.altanor.loader.pdb.PDBStructureLoader;
import com.altanor.loader.pdb.PDBStructureLoader3DM;
import com.altanor.loader.pdbx.PDBXStructureFileFilter;
import com.altanor.loader.pdbx.PDBXStructureLoader;
import com.altanor.loader.pqr.PQRReader;
import com.altanor.loader.pqr.PQRStructureFileFilter;
import com.altanor.loader.pqr.PQRStructureLoader;
import com.altanor.loader.sdf.SDFStructureFileFilter;
import com.altanor.loader.sdf.SDFStructureLoader;
import com.altanor.log.Log;
import com.altanor.structure.Structure;
import com.altanor.structure.color.StructureColorController;
import com.altanor.structure.controller.StorableStructure;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.structure.exception.StructureInconsistenceException;

import cz.galrilor.workspace.LoadContext;
import cz.galrilor.workspace.SaveContext;
import cz.galrilor.workspace.WorkspaceController;
import cz.galrilor.workspace.WorkspaceDataListener;
import cz.galrilor.workspace.WorkspaceListener;
import cz.galrilor.workspace.annotation.WorkspaceMember;

import java.awt.EventQueue;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import net.tascalate.concurrent.DependentPromise;
import net.tascalate.concurrent.Promise;
import net.tascalate.concurrent.Promises;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.mutable.MutableBoolean;
import org.apache.commons.lang3.mutable.MutableObject;
import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;
import org.openide.util.Lookup;
import org.openide.util.RequestProcessor;

/**
 * Structure loading.
 *  
 */
@WorkspaceMember(uuid = "4c5181fa-ef87-4260-b01f-66c8912584e8")
public class LoaderController implements StructureListener, WorkspaceListener, WorkspaceDataListener {
    
    /** Use this constant to specify no limit on the number of loaded dynamics snapshots. */
    public static final int NO_SNAPSHOT_LIMIT = -1;

    /** Log. */
    private Log log = new Log(LoaderController.class);
    /** The configuration. */
    private Configuration configuration;
    /** The workspace controller. */
    private WorkspaceController workspaceController;
    /** The structure controller. */
    private StructureController structureController;
    /** The structure color controller. */
    private StructureColorController structureColorController;
    /** The not loaded dynamics loaders. */
    private Map<File, DynamicsLoader> notLoadedDynamicsLoaders;
    /** The dynamics loaders. */
    private Map<Structure, DynamicsLoader> dynamicsLoaders;
    /** The not loaded dynamics formats. */
    private Map<File, StructureFileFormat> notLoadedDynamicsFormats;    
    /** The dynamics formats. */
    private Map<Structure, StructureFileFormat> dynamicsFormats;
        
    /** Internally used request processor. */
    private RequestProcessor rp;
    
    /** internal, used with restoring of workspaces*/
    private List<List<File>> modifiedSources;

    /**
     * Creates controller. 
     */
    public LoaderController() {
        
        notLoadedDynamicsLoaders = new HashMap<>();
        dynamicsLoaders = new HashMap<>();
        notLoadedDynamicsFormats = new HashMap<>();
        dynamicsFormats = new HashMap<>();
        rp = new RequestProcessor("CA-Loader-Controller", 1, true);
        
        Console console = Lookup.getDefault().lookup(Console.class);    
        console.addCommand(new LoadCommand());
        console.addCommand(new FetchCommand());
        console.addCommand(new FetchCommand("download"));
                
        configuration = Lookup.getDefault().lookup(Configuration.class);
        workspaceController = Lookup.getDefault().lookup(WorkspaceController.class);
        structureController = Lookup.getDefault().lookup(StructureController.class);
        structureColorController = Lookup.getDefault().lookup(StructureColorController.class);
                
        structureController.addStructureListener(this);
    }

    /**
     * Load structure from PDB file. 
     * @param file structure file
     * @return the result
     */
    public Promise<List<Structure>> loadStructureFromPDB(File file) {
        
        return loadStructure(file, StructureFileFormat.PDB);   
    }
    
    /**
     * Load structure file.     
     * @param file structure file
     * @return the result
     * @throws StructureLoaderException when structure loading fails
     */
    private List<Structure> loadStructureSync(File file) throws StructureLoaderException {

        StructureFileFormat format = determineFileFormat(file);
        
        return loadStructureSync(file, format);
    }
    
    /**
     * Load structure file.     
     * @param file structure file
     * @param format format
     * @return the result
     * @throws StructureLoaderException when structure loading fails
     */
    private List<Structure> loadStructureSync(File file, StructureFileFormat format) throws StructureLoaderException {
        
        try {
            return loadStructure(file, format).get();
        } catch (InterruptedException | ExecutionException ex) {
            throw new StructureLoaderException("Structure loading failed", ex);
        }
    }        

    /**
     * Load structure file.     
     * @param file structure file
     * @return the result
     * @throws UnknownStructureFormatException when the structure can not be determined
     */
    public Promise<List<Structure>> loadStructure(File file) throws UnknownStructureFormatException {
        
        StructureFileFormat format = determineFileFormat(file);
        return loadStructure(file, format);
    }
    
    /**
     * Load structure file.     
     * @param file structure file
     * @param format format
     * @return the result
     */
    public Promise<List<Structure>> loadStructure(File file, StructureFileFormat format) {
        
       
        StructureLoader loader = createStructureLoader(format);
        ProgressHandle ph = ProgressHandleFactory.createHandle("", loader::cancel);
        // a CompletableFuture keeps the result even if the listener completes it before the returned promise is chained
        CompletableFuture<List<Structure>> loaded = new CompletableFuture<>();

        loader.addStructureLoaderListener(new StructureLoaderListener() {
            @Override
            public void structureLoaded(StructureLoaderEvent e) {
                
               loaded.complete(e.getStructures());
            }

            @Override
            public void structureLoadingFailed(StructureLoaderEvent e) {

                ph.finish();
                loaded.completeExceptionally(e.getCause());
                
                // TODO never null?
                String message = null;
                Throwable cause = e.getCause();
                // An interrupted load counts as a cancellation: the future still fails, but no
                // error is logged and no dialog is shown.
                if(cause instanceof InterruptedException) {
                    return;
                }
                if((cause instanceof Exception) && (cause instanceof StructureLoaderException || cause instanceof IOException) ) {
                    message = String.format("Loading of structure file %s failed.\nCould not open specified file", e.getTopology().getPath()); 
                }
                if(message == null) {
                    message = String.format("Loading of structure file %s failed.\nSee application log for more details",
                        e.getTopology().getPath());      
                }
                
                log.error(message, cause);
                LoaderTasks.showErrorDialog(message);
            }
        });                        
        
        ph.setDisplayName("Loading structure file " + file.getName() + "...");             
        ph.start();
        loader.loadStructure(file);
        
        // Structures are handed to the structure controller only on success; on failure the
        // listener has already finished the progress handle.
        return Promises.from(loaded).whenComplete((structures, ex) -> {
            if(structures != null) {
                addStructuresAsync(structures, ph);
            }
        });
    }   

    /**
     * Load dynamics file.     
     * @param file structure file
     * @return the result
     */
    private DynamicsResult loadDynamicsFromPDBSync(File file) throws StructureLoaderException {
        return loadDynamicsSync(file, null, StructureFileFormat.PDB, NO_SNAPSHOT_LIMIT);
    }

    /**
     * Load dynamics file.     
     * @param topology topology file
     * @param trajectoryFiles trajectory files
     * @param format format
     * @return the result
     */
    private DynamicsResult loadDynamicsSync(File topology, File[] trajectoryFiles, StructureFileFormat format) throws StructureLoaderException {
        return loadDynamicsSync(topology, trajectoryFiles, format, NO_SNAPSHOT_LIMIT);
    }

    /**
     * Load dynamics file.     
     * @param topology topology file
     * @param trajectoryFiles trajectory files
     * @param format format
     * @return the result
     */
    private DynamicsResult loadDynamicsSync(File topology, File[] trajectoryFiles, StructureFileFormat format, int snapshotLimit) throws StructureLoaderException {
        
        try {
            return loadDynamics(topology, trajectoryFiles, format, snapshotLimit).get();
        } catch (InterruptedException | ExecutionException ex) {
            throw new StructureLoaderException("Structure loading failed", ex);
        }
    }
    
    /**
     * Load dynamics file.     
     * @param file structure file
     * @return the result
     */
    public Promise<DynamicsResult> loadDynamicsFromPDB(File file) {
        
        return loadDynamics(file, null, StructureFileFormat.PDB, NO_SNAPSHOT_LIMIT);
    }
    
    /**
     * Load dynamics file.     
     * @param topology topology file
     * @param trajectoryFiles trajectory files
     * @param format format
     * @return the result
     */
    public Promise<DynamicsResult> loadDynamics(File topology, File[] trajectoryFiles, StructureFileFormat format) {

        return loadDynamics(topology, trajectoryFiles, format, NO_SNAPSHOT_LIMIT);
    }

    /**
     * Load dynamics file.     
     * @param topology topology file
     * @param trajectoryFiles trajectory files
     * @param format format
     * @return the result
     */
    public Promise<DynamicsResult> loadDynamics(File topology, File[] trajectoryFiles, StructureFileFormat format, int snapshotLimit) {

        DynamicsLoader loader = createDynamicsLoader(format);                       
        // Loader and format are keyed by the topology file until structureAdded sees a structure
        // with that topology source and moves them to the per-structure maps; a second load of the
        // same topology replaces the first pending entry.
        notLoadedDynamicsFormats.put(topology, format);
        notLoadedDynamicsLoaders.put(topology, loader);                
        ProgressHandle ph = ProgressHandleFactory.createHandle("", loader::cancel);                                                                        
        CompletableFuture<Structure> loaded = new CompletableFuture<>();        

        // TODO there is no listener removal and there is no compatibility layer between Swing listeners (we need EDT) and concurrency framework 
        loader.addStructureLoaderListener(new StructureLoaderListener() {
            @Override
            public void structureLoaded(StructureLoaderEvent e) {
                               
                loaded.complete(e.getStructure());

                // TODO trimmed atoms: show only in GUI, in CLI only in the log 
                EventQueue.invokeLater(() -> {
                    // The notice is shown only when the option is enabled, atoms were actually
                    // trimmed and at least one trajectory file exists, because the message names
                    // the first trajectory file.
                    if (LoaderOptionsPanelController.getNotifyMissingCoordinates() && e.getTrimmedAtoms() > 0 && e.getTrajectoryFiles().length > 0) {
                        String message = String.format("<html>Atoms (%d) were trimmed from %s.<br>These atoms were not present in %s.", e.getTrimmedAtoms(), e.getTopology().getName(), e.getTrajectoryFiles()[0].getName());
                        TrimmedAtomsNotificationDialog dialog = new TrimmedAtomsNotificationDialog(message);
                        dialog.setVisible(true);                        
                        
                        // Ticking "do not show again" turns the option off for later loads.
                        LoaderOptionsPanelController.setNotifyMissingCoordinates(!dialog.isDoNotShowAgain());
                    }
                });                                
            }

            @Override
            public void structureLoadingFailed(StructureLoaderEvent e) {
                
                ph.finish();
                loaded.completeExceptionally(e.getCause());
                
                // TODO never null
                String message = null;
                Throwable cause = e.getCause();
                if(cause instanceof Exception) {
                    Exception ex = (Exception)cause;
                    if(cause instanceof InterruptedException) {
                        return;
                    }
                    if(cause instanceof StructureLoaderException || cause instanceof IOException) {
                        message = String.format("Loading of structure file %s failed.\nCould not open specified file or the file is not a valid %s file!", 
                                e.getTopology().getPath(), format.getName()); 
                    } else if(ex instanceof StructureInconsistenceException) {
                        message = String.format("Loading of structure file %s failed.\n%s", 
                                e.getTopology().getPath(), StringUtils.defaultIfBlank(ex.getMessage(), ""));
                    } 
                }
                if(message == null) {
                    message = String.format("Loading of structure file %s failed.\nSee application log for more details", e.getTopology().getPath());    
                }
                
                log.error(message, cause);
                LoaderTasks.showErrorDialog(message);                
            }
        });        

        ph.setDisplayName("Loading structure file " + topology.getName() + "...");             
      
        ph.start();
        
        Future<DynamicsResult> result;
        // A null or empty trajectory array makes the loader read the dynamics from the topology
        // file alone.
        if(trajectoryFiles != null && trajectoryFiles.length > 0) {            
            result = loader.loadDynamics(topology, trajectoryFiles, snapshotLimit);
        } else {    
            result = loader.loadDynamics(topology, snapshotLimit);
        }

        // The listener fires once the structure is ready, so the future returned by the loader is
        // expected to be complete here and get() does not block.
        return Promises.from(loaded).thenApply(structure -> {
            try { // once the structure is loaded, take the dynamics result and add its structure
                DynamicsResult dr = result.get(); // the result is already complete at this time
                addStructuresAsync(Collections.singletonList(dr.getStructure()), ph);
                return dr;
            } catch (InterruptedException | ExecutionException ex) { // these exceptions should not occur here
                throw new CompletionException(ex);
            }
        });        
    }
                                                        
    
    /** 
     *  Adds structures to controller.
     *  
     *  @param structures new structures
     *  @param ph progress handle to be finished at the end
     */
    private void addStructuresAsync(List<Structure> structures, ProgressHandle ph) {
        
        // Each structure is added in its own EDT call, and the next one waits for the previous
        // addition to finish, so the event thread stays responsive between structures.
        for(Structure s : structures) {    // each structure is added in its own EDT event
            
            // An interrupt stops adding the remaining structures; the progress handle is still
            // finished below.
            if(Thread.interrupted()) {
                break;
            }
            try {
                MutableObject<Promise<?>> added = new MutableObject<>(); 
                EventQueue.invokeAndWait(() -> {
                   Promise<?> f =  structureController.addStructures(Collections.singletonList(s), ph);
                   added.setValue(f);
                });
                added.getValue().get();  // wait for loaded ending
                // The short pause after each addition gives the EDT time to repaint before the
                // next structure is added.
                Thread.sleep(100); // give the EDT a chance to refresh
            } catch(InterruptedException ex) {
                break;
            } catch (ExecutionException | InvocationTargetException ex) {
                log.error("Adding structure(s) failed", ex.getCause()); // TODO - is it really cause ? 
            }
        }
        
        ph.finish(); // this does not require event EDT
    }            
    
    /**
     * Determines file format.
     * @param file structure file
     * @return the file format
     * @throws UnknownStructureFormatException when the format can not be determined
     */
    private StructureFileFormat determineFileFormat(File file) throws UnknownStructureFormatException {

        StructureFileFormat format;
        // TODO solve more intelligent than by file ending.
        if (new PDBStructureFileFilter().accept(file)) {
            if (PDBStructureLoader3DM.is3DMFormat(file)) {
                format = StructureFileFormat.PDB3DM;
            } else if (PQRReader.isPQRFileFormat(file)) {
                // This is PQR-like PDB file
                format = StructureFileFormat.PQR;
            } else {
                format = StructureFileFormat.PDB;
            }
        } else if (new PQRStructureFileFilter().accept(file)) {
            format = StructureFileFormat.PQR;
        } else if (new MOLStructureFileFilter().accept(file)) {
            format = StructureFileFormat.MOL;
        } else if (new MOL2StructureFileFilter().accept(file)) {
            format = StructureFileFormat.MOL2;
        } else if(new PDBXStructureFileFilter().accept(file)) {
            format = StructureFileFormat.PDBX;
        } else if(new MMCIFStructureFileFilter().accept(file)) {
            format = StructureFileFormat.MMCIF;
        } else if(new SDFStructureFileFilter().accept(file)) {
            format = StructureFileFormat.SDF;
        } else {
            throw new UnknownStructureFormatException("uknown structure file format " + file);
        }

        return format;
    }

    /**
     * Creates structure loader.
     * @param format format
     * @return the loader
     */
    private StructureLoader createStructureLoader(StructureFileFormat format) {

        StructureLoader loader;
        switch (format) {
        case PDB:
            loader = new PDBStructureLoader();
            break;
        case PDBX:
            loader = new PDBXStructureLoader();
            break;
        case PDB3DM: 
            loader = new PDBStructureLoader3DM();
            break;
        case PQR:
            loader = new PQRStructureLoader(); 
            break;
        case MOL:
            loader = new MOLStructureLoader();
            break;
        case MOL2:
            loader = new MOL2StructureLoader();
            break;
        case SDF:
            loader = new SDFStructureLoader();
            break;
        case MMCIF:
            loader = new MMCIFStructureLoader();
            break;
        default:
            throw new IllegalArgumentException("unknown structure file format " + format);
        }
        
        return loader;
    }

    /**
     * Creates dynamics loader.
     * @param format format
     * @return the loader
     */
    private DynamicsLoader createDynamicsLoader(StructureFileFormat format) {

        DynamicsLoader loader;
        switch (format) {
        case PDB:
            loader = new PDBStructureLoader();
            break;
        case AMBER:
            loader = new AmberStructureLoader();
            break;
        case GROMACS:
            loader = new GromacsStructureLoader();
            break;
        case CHARMM:
            loader = new CHARMMStructureLoader();
            break;
        default:
            throw new IllegalArgumentException("unknown structure file format " + format);
        }
        
        return loader;
    }
    
    /**
     * Downloads the PDB file of the structure; if the structure id is not available as PDB, downloads the CIF file instead.
     * Optionally loads the downloaded structure.
     * @param structureId structure id
     * @param obsolete should look for obsolete structures
     * @param load whether the downloaded structure should be loaded
     * @param dir destination directory
     * @return the loaded structure, or null when not loaded
     */
    public Promise<Structure> downloadStructure(String structureId, boolean obsolete, boolean load, File dir) {
        
        DependentPromise<StructureFile> download = downloadStructurePDB(structureId, obsolete, dir)
        .handleAsync((sf, t) -> { // if we get failure, we switch to downloading CIF
                if(t != null) {
                    Throwable cause = t.getCause();
                    if(cause != null && cause instanceof StructureIdException) {
                        return downloadStructureCIF(structureId , dir);
                    } else {
                        return Promises.<StructureFile>failure(cause);
                    }
                 } else { // if no Failure, we just pass the StructureFile on
                    return Promises.success(sf);
                 }
            }, rp, true)
            .thenComposeAsync(s -> s, rp, true);  // compose flattens Promise nested in Promise
        
        final Promise<Structure> downloadThenLoad;
        
        if(load) {
           // if the Structure should be loaded, that is when a new structure is added to GALRILOR, we feed that with loaded structure
           downloadThenLoad = download.thenApplyAsync(CompletionUtils.wrapThrowableFunction(sf -> {
               // Only the first loaded structure is returned, even when the file yields several.
               return loadStructureSync(sf.file, sf.format).get(0); // maybe should be list ?
               }),rp, true);
        } else {
           // we just convert SF to null 
           downloadThenLoad = download.thenApply(sf -> { 
               return null;
            }, true);
        }
                   
        return downloadThenLoad;
    }     

    /**
     * A structure file and its format.
     */
    private static class StructureFile {
        
        File file;
        StructureFileFormat format;
        
        public StructureFile(File file, StructureFileFormat format) {
            this.file = file;
            this.format = format;
        }        
    }
    
 
    
    /**
     * Downloads PDB file. 
     * @param structureId structure id
     * @param dir directory
     * @return the result
     */
    private DependentPromise<StructureFile> downloadStructurePDB(String structureId, boolean obsolete, File dir) {
        
        return downloadStructure(structureId, obsolete, new File(dir, structureId + ".pdb"), StructureFileFormat.PDB);
    }
        
    /**
     * Downloads CIF file. 
     * @param structureId structure id
     * @param dir directory
     * @return the result
     */
    private DependentPromise<StructureFile> downloadStructureCIF(String structureId, File dir) {
        
        return downloadStructure(structureId, false, new File(dir, structureId + ".cif"), StructureFileFormat.MMCIF);
    }
    
    /**
     * Download structure file.
     * @param structureId structure id
     * @param file destination file
     * @param format format 
     * @return the result
     */
    private DependentPromise<StructureFile> downloadStructure(String structureId, boolean obsolete, File file, StructureFileFormat format) {

        return newStructureDownloader(format, obsolete).downloadStructure(structureId, file)
        .dependent()
        .thenApplyAsync(f -> new StructureFile(f, format),rp, true);
    } 
   
    /**
     * Creates structure downloader.     
     * @param format format
     * @param obsolete obsolete
     * @return the downloader
     */
    private StructureDownloader newStructureDownloader(StructureFileFormat format, boolean obsolete) { 
        
        switch (format) {
        case PDB:
            return new PDBStructureDownloader(obsolete);
            
        case MMCIF:
            return new MMCIFStructureDownloader();
            
        default:
            throw new IllegalArgumentException("unknown structure file format " + format);
        }
    }    
    
    @Override
    public void structureAdded(StructureEvent e) {

        Structure structure = e.getStructure();
        
        // Dynamics loaders stay with their structure so they can be closed when it is removed;
        // plain structure loads have no entry here.
        DynamicsLoader loader = notLoadedDynamicsLoaders.remove(structure.getTopologySource());
        if(loader != null) {
            StructureFileFormat format = notLoadedDynamicsFormats.get(structure.getTopologySource());
            dynamicsFormats.put(structure, format);
            dynamicsLoaders.put(structure, loader);
        }
    }
            
    @Override
    public void structureRemoved(StructureEvent e) {
        
        dynamicsFormats.remove(e.getStructure());
        // Closing the loader releases its trajectory files; a failure to close is only logged, so
        // removal always continues.
        DynamicsLoader loader = dynamicsLoaders.remove(e.getStructure());
        if(loader != null) {
            try {
                loader.close();
            } catch (Exception ex) {
                log.error("Closing loader failed: " + ex.getMessage());
            }
        }
    }
    
    @Override
    public void structureChanged(StructureEvent e) {    
        // NOP
    }
    
    @Override
    public Object save(SaveContext context) throws Exception {
    
        Map<StorableStructure, StructureFileFormat> storables = new LinkedHashMap<>();
        for(Structure structure : structureController.getStructures()) {
            
            StorableStructure storable = new StorableStructure();
            if(structure.getTopologySource() != null) {      
                storable.topologyFile = structure.getTopologySource(); 
                storable.sources = LoaderUtils.getTrajectoryFiles(structure.getSources());
            } else {
                storable.sources = structure.getSources();    
            }
            
            // user modified structure if it has no source
            if(structure.isInternallyModified()  && structure.getSources().isEmpty()) {                                 
                
                String galrilorDir = (String)configuration.getParameter("GALRILOR_HOME_DIR");
                File file = FileUtilities.getSafeFile(galrilorDir, structure.getName() + ".pdb");
                                     
                
                PDBStructureExporter exporter = new PDBStructureExporter();
                exporter.exportStructure(structure, file);                    
                                
                storable.sources = new ArrayList<>();
                storable.sources.add(file);
            }                                                                                    
                      
            storable.name = structure.getName();
            storable.curFrame = structure.getCurrentFrame();
            storable.active =  structureController.isActive(structure);

            context.addStorable(structure, storable);            
            // The format is null for structures that were not loaded as dynamics; load() then goes
            // by the topology file extension.
            storables.put(storable, dynamicsFormats.get(structure));            
        }
        return storables;
    }
        
    @Override
    public void load(Object data, LoadContext context) throws Exception {
        
        Map<StorableStructure, StructureFileFormat> storables;
        // A plain list comes from the older workspace layout, which stored no formats; every
        // format becomes null and is resolved later.
        if(data instanceof List) { // old version
            List<StorableStructure> woFormats = (List<StorableStructure>)data;
            storables = new LinkedHashMap<>();
            for(StorableStructure storable : woFormats) {
                storables.put(storable, null);
            }
        } else {
            storables = (Map<StorableStructure, StructureFileFormat>)data;
        }
        // The workspace replaces all current structures, and the id counter is reset so the
        // restored structures get ids in a fresh sequence.
        EventQueueUtils.invokeAndWait(()-> {
            structureController.clearStructures();                      
            structureController.resetStructureIdCounter();
        });
        
        List<Structure> active = new ArrayList<>();
        int i = 0;
        // Iteration order follows the key set of the stored map, so for a HashMap the load order
        // is not the save order; the index-based match with modifiedSources depends on both having
        // the same order.
        nextStructure: for(StorableStructure ss : storables.keySet()) {                         
            
            // Sources restored by loadExtraData replace the saved ones only when their count
            // equals the number of stored structures; they are matched by position i, which
            // advances for every stored structure, skipped or not.
            List<File> sources = modifiedSources != null && storables.size() == modifiedSources.size() ? modifiedSources.get(i) : ss.sources;
            
           
            List<File> sourceFiles = new ArrayList<>();                       
            for(File source : sources) {
                // Sources whose name ends with "]" are treated as virtual entries rather than real
                // files and are left out of the real-file count used below.
                if(!source.getName().endsWith("]")) {
                    sourceFiles.add(source);
                }
            }
                        
            Set<File> missing = new LinkedHashSet<>();
            
            // if(ss.topologyFile == null) -- apparently from old version, where sources were interpreted as topology + trajectory
            // -- if(sourceFile.size() == 1 && sources.size() > 1) -- then from new version we have topology only, which looks like we have PDB trajectory/topology 
            // this wont work for AMBER - we have topology+trajectory
            boolean singleFilePDBDynamics =  ss.topologyFile == null &&  sourceFiles.size() == 1 && sources.size() > 1;
            
            for(int j = 0; j < sources.size(); j++) {
                File source = sources.get(j);                
                // for single file PDB dynamics only the first source is a real file
                if(singleFilePDBDynamics && j != 0) {
                    continue;
                }
                if(!source.exists()) {                            
                    missing.add(source);
                }
            }
            if(!missing.isEmpty()) {                                            
                Map<File, File> provided = new HashMap<>();
                MutableBoolean skip = new MutableBoolean(false);
                EventQueueUtils.invokeAndWait(() -> {
                        
                        WorkspaceFileNotFoundDialog dlg = new WorkspaceFileNotFoundDialog(ss.name, missing);
                        dlg.setVisible(true);
                        if(dlg.getReturnStatus() == WorkspaceFileNotFoundDialog.RET_OK) {
                                int index = 0;
                                for(File ms : missing) {
                                    // The dialog is expected to return one file per missing entry,
                                    // in the same order as the LinkedHashSet of missing files.
                                    provided.put(ms, dlg.getFiles()[index++]);                                        
                                }
                        }  else {
                            skip.setValue(true);
                        }
                    });
                
                    List<File> fixed = new ArrayList<>();
                    for(File f : sources) {
                        if(missing.remove(f)) {
                            fixed.add(provided.get(f));
                        } else {
                            fixed.add(f);
                        }
                    }                        
                    
                    // The structure is skipped when the dialog was cancelled or when a missing
                    // file was not replaced; a provided file is put in place of each missing one
                    // in the original order of the sources.
                    if(skip.booleanValue() || (!missing.isEmpty())) { // there are still missing ones
                        log.info("Structure " + ss.name + " not loaded. Missing sources");
                        i++;
                        continue nextStructure;                        
                    } else {
                        sources = fixed;                            
                    }
            }
            
            List<Structure> structures = Collections.emptyList(); // single file PDB dynamics is a special case
            if(singleFilePDBDynamics) {
                 
                File topologyFile = sources.get(0);
                structures = Collections.singletonList(loadDynamicsFromPDBSync(topologyFile).getStructure());     
            } else if (ss.topologyFile == null) {
                    
                File topologyFile = sources.get(0);
                if(sources.size() > 1) { // topology + trajectory
                    File[] trajectoryFiles = sources.subList(1, sources.size()).toArray(new File[0]);
                    structures = Collections.singletonList(loadDynamicsSync(topologyFile, trajectoryFiles, StructureFileFormat.PDB).getStructure());
                } else { // simple                        
                    structures = loadStructureSync(topologyFile);
                }
            } else {
                StructureFileFormat format =  storables.get(ss);    
                // The extension guess also accepts names such as "x.gro.gz" through the ".gro."
                // check; when no extension matches, the structure is silently not loaded.
                if(format == null) { // guess format by file extension, only for bw compatibility
                    
                    if(ss.topologyFile.getName().toLowerCase().endsWith(".gro") || ss.topologyFile.getName().toLowerCase().contains(".gro.")) {
                        format = StructureFileFormat.GROMACS;
                    } else if(ss.topologyFile.getName().toLowerCase().endsWith(".top") || ss.topologyFile.getName().toLowerCase().contains(".top.")) {
                        format = StructureFileFormat.AMBER;
                    } else if(ss.topologyFile.getName().toLowerCase().endsWith(".psf") || ss.topologyFile.getName().toLowerCase().contains(".psf.")) {
                        format = StructureFileFormat.CHARMM;
                    }
                }
                if(format != null) {
                    // the trajectories as stored or with the files the user gave for missing ones;
                    // input files restored with the workspace hold the topology too, so with them
                    // the stored trajectories stay in use
                    List<File> trajectories = modifiedSources != null && storables.size() == modifiedSources.size()
                            && sources == modifiedSources.get(i) ? ss.sources : sources;
                    structures = Collections.singletonList(loadDynamicsSync(ss.topologyFile,
                        trajectories.toArray(new File[0]), format).getStructure());
                }                
            }
            
            for(Structure s : structures) {
                s.setCurrentFrame(ss.curFrame);
                if(ss.active) {
                    active.add(s);
                }
                final Structure fs = s;
                EventQueueUtils.invokeAndWait(()-> structureController.renameStructure(fs, ss.name));
                context.addObject(ss, s);
            }            
            i++;
        }
        
        // The restored sources apply to one workspace load only.
        modifiedSources = null;
        EventQueueUtils.invokeAndWait(()-> {
            // Active structures are replaced as a whole, so the active set matches the saved state
            // even when none were active.
            structureController.clearActiveStructures();
            if(!active.isEmpty()) {
                structureController.addActiveStructures(active);
            }
        });
    }

    @Override
    public List<List<File>> saveExtraData() throws Exception {     
    
        List<List<File>> dataFiles = new ArrayList<>();
        File exportDir = workspaceController.createTempDirectory("export");
        PDBStructureExporter exporter = new PDBStructureExporter();
        
        for(Structure s : structureController.getStructures()) {
                
            // user modified structure if it has no source
            File exported = null;
            // Only modified non-dynamic structures are exported; the exported file then takes the
            // place of their sources.
            if(s.isInternallyModified() && !s.isDynamic()) {  // TODO this is WRONG, if we use source, modifications are lost
                
                exported = new File(exportDir, s.getName() + ".pdb");
                exporter.exportStructure(s, exported);  
                
                log.info(String.format("Structure %s is modified and it was therefore exported to: %s", s.getName(), exportDir.getName())); 
            }                                            
            
            // structure will be either 
            //      (sources + topology) : in case of PDB dynamics if has topologySource and trajectories a sources
            //      sources : simple PDB or PDB in case of MOL, it is converted to PDB
            //      exported to PDB : if it was modified and if modified, the sources are ignored
            if(s.getTopologySource() != null) {
                    Set<File> files = new HashSet<>();
                    files.add(s.getTopologySource());
                    files.addAll(LoaderUtils.getTrajectoryFiles(s.getSources()));
                    dataFiles.add(new ArrayList<>(files));
            } else {
                dataFiles.add(exported == null ? s.getSources() : Arrays.asList(exported));
            }
        }        
        return dataFiles;
    }

    @Override
    public void loadExtraData(File directory) throws Exception {
    
        File importDir = new File(workspaceController.getGalrilorHomeFolder(), "import");
        // A timestamped subdirectory keeps files from separate imports apart; two imports within
        // the same second share it.
        File extraDataDir = new File(importDir, new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
              
        extraDataDir.mkdirs();                      

        modifiedSources = new ArrayList<>(); 
        // Each entry of the directory, named by its save index, holds one structure's files; every
        // file or subdirectory inside it becomes one source list in index order, which is the order
        // load() relies on. The listing order of the entries is not that order, so they are sorted.
        File[] indexedDirs = directory.listFiles();
        Arrays.sort(indexedDirs, (a, b) -> Integer.compare(Integer.parseInt(a.getName()), Integer.parseInt(b.getName())));
        for(File indexedDir : indexedDirs) {
            
            File[] sublist = indexedDir.listFiles();
            for(File f : sublist) {
                
                List<File> files = new ArrayList<>(); 
                File moveTo = new File(extraDataDir, f.getName());
                if(f.isDirectory()) {
                    try {
                         moveDirectory(f, moveTo);
                    } catch(FileAlreadyExistsException e) {
                         // NOP
                    }                                           
                    files.addAll(Arrays.asList(moveTo.listFiles()));
                } else {
                    try {
                        Files.move(f.toPath(), moveTo.toPath());
                    } catch(FileAlreadyExistsException e) { 
                        // NOP
                    }                        
                    files.add(moveTo);
                }
                
                modifiedSources.add(files);
            }
        }                    
    }        
    
    /**
     * Recursively moves a directory or a file.
     * @param dirFrom source directory or file
     * @param dirTo destination directory or file
     * @throws Exception when moving fails
     */
    private void moveDirectory(File dirFrom, File dirTo) throws Exception {

        if(dirFrom.isDirectory()) {
            // Recursion moves the files one at a time; source directories are left behind empty.
            dirTo.mkdir();
            for(File f : dirFrom.listFiles()) {            
                moveDirectory(f, new File(dirTo, f.getName()));
            }
        } else {
            Files.move(dirFrom.toPath(), dirTo.toPath());
        }
    }
}
