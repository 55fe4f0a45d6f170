package cz.galrilor.workspace.impl;

import com.altanor.configuration.Configuration;
import com.altanor.core.utilities.file.FileUtilities;
import com.altanor.core.utilities.file.ZipUtils;
import com.altanor.log.Log;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.converters.reflection.FieldDictionary;
import com.thoughtworks.xstream.converters.reflection.PureJavaReflectionProvider;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.binary.BinaryStreamDriver;
import com.thoughtworks.xstream.io.xml.DomDriver;

import cz.galrilor.workspace.LoadContext;
import cz.galrilor.workspace.SaveContext;
import cz.galrilor.workspace.WorkspaceController;
import cz.galrilor.workspace.WorkspaceDataListener;
import cz.galrilor.workspace.WorkspaceListener;
import cz.galrilor.workspace.WorkspaceStateListener;
import cz.galrilor.workspace.WorkspaceUtils;
import cz.galrilor.workspace.impl.dependency.CircularDependencyException;
import cz.galrilor.workspace.impl.dependency.DependencyResolver;
import cz.galrilor.workspace.impl.gui.SaveWorkspaceAction;
import cz.galrilor.workspace.impl.gui.SaveWorkspaceQuestionDialog;
import cz.galrilor.workspace.impl.meta.FieldMeta;
import cz.galrilor.workspace.impl.meta.MemberMeta;
import cz.galrilor.workspace.impl.meta.MembersMeta;
import cz.galrilor.workspace.impl.meta.TypeKind;
import cz.galrilor.workspace.impl.meta.TypeMeta;
import cz.galrilor.workspace.impl.meta.WorkspaceMeta;
import cz.galrilor.workspace.impl.migration.LazyReferenceByIdMarshallingStrategy;
import cz.galrilor.workspace.impl.migration.PersistentFieldKeySorter;
import cz.galrilor.workspace.impl.migration.VersioningEnumConverter;
import cz.galrilor.workspace.impl.migration.VersioningObjectConverter;
import cz.galrilor.workspace.impl.migration.XStreamMigrator;
import cz.galrilor.workspace.migration.MigrationConstants;
import cz.galrilor.workspace.migration.MigrationException;
import cz.galrilor.workspace.xml.DeadTypeNode;
import cz.galrilor.workspace.xml.MemberNode;
import cz.galrilor.workspace.xml.MigrationNode;
import cz.galrilor.workspace.xml.SchemaMigrationNode;
import cz.galrilor.workspace.xml.TypeMigrationNode;
import cz.galrilor.workspace.xml.TypeNode;
import cz.galrilor.workspace.xml.WorkspaceRoot;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.swing.JOptionPane;
import javax.xml.bind.DataBindingException;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.io.FileUtils;
import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;
import org.openide.awt.StatusDisplayer;
import org.openide.util.Lookup;
import org.openide.util.RequestProcessor;
import org.openide.util.Task;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

/**
 * Implementation of WorkspaceController
 * 
 */
public class WorkspaceControllerImpl implements WorkspaceController {

    public static final String STATE_FILE_NAME = "state";
    public static final String STATE_META_FILE_NAME = "state-meta";
    public static final String DATA_ZIP_NAME = "data";
    public static final String EXTRA_ZIP_NAME = "extra";
    private static final String TEMPORARY_DIR_PREFIX = "galrilor-analyst-";
    private static final String GALRILOR_3_DIR = "galrilor3";
    private Date timestamp;
    private Set<UUID> deadTypes = new HashSet<>();
    private TwoKeyMap<UUID, Class<?>, TypeInfo> types = new TwoKeyMap<>();
    private List<MigrationInfo> migrations = new ArrayList<>();
    private List<MemberInfo> members = new ArrayList<>();
    // List of registered workspace listeners
    private List<WorkspaceListener> workspaceListeners = new ArrayList<>();
    // List of registered state listeners
    private List<WorkspaceStateListener> stateListeners = new ArrayList<>();
    // List of registered workspace data listeners
    private List<WorkspaceDataListener> dataListeners = new ArrayList<>();
    private static Log log = new Log(WorkspaceControllerImpl.class.getName());
    private static final Configuration configuration = Lookup
            .getDefault().lookup(Configuration.class);
    // The temporary folder
    private File workspaceTempDir;
    // Flag if the Workspace has been saved
    private boolean saved = false;
    // If true then input data should be saved to Workspace
    private boolean includeInput;
    // If true then the Workspace is being saved
    private boolean saveInProgress;
    // If true then structures managed by WS listeners have been modified
    private boolean structuresModified;

    private RequestProcessor rp = new RequestProcessor("CA-Workspace", 1, true);
    private RequestProcessor.Task task = null;
    // Opened when initWorkspace has registered the members; a load asked for earlier (--workspace) waits for it
    private final CountDownLatch initialized = new CountDownLatch(1);

    @Override
    public boolean structuresModified() {
        return structuresModified;
    }

    @Override
    public void setStructuresModified(boolean structuresModified) {
        this.structuresModified = structuresModified;
    }

    @Override
    public void addWorkspaceListener(WorkspaceListener listener) {
        // Duplicates are ignored by equals(), so adding the same listener twice notifies it only
        // once.
        if (!workspaceListeners.contains(listener)) {
            workspaceListeners.add(listener);
        }
    }

    @Override
    public void removeWorkspaceListener(WorkspaceListener listener) {
        workspaceListeners.remove(listener);
    }

    @Override
    public void addWorkspaceDataListener(WorkspaceDataListener listener) {
        if (!dataListeners.contains(listener)) {
            dataListeners.add(listener);
        }
    }

    @Override
    public void removeWorkspaceDataListener(WorkspaceDataListener listener) {
        dataListeners.remove(listener);
    }

    @Override
    public void addWorkspaceStateListener(WorkspaceStateListener listener) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    @Override
    public void removeWorkspaceStateListener(WorkspaceStateListener listener) {
        stateListeners.remove(listener);
    }

    /**
     * Saves Workspace to given file
     * 
     * @param file
     *            The file to save Workspace to
     * @param includeInput
     *            If true the input data should be saved too
     * @param versioned
     *            If true the workspace will be saved in versioned mode
     */
    public boolean save(File file, boolean includeInput, boolean versioned) {
        this.includeInput = includeInput;
        workspaceTempDir = null;
        try {
            // Create temporary folder for saving workspace files
            workspaceTempDir = Files.createTempDirectory(TEMPORARY_DIR_PREFIX)
                    .toFile();
            workspaceTempDir.mkdirs();
            File stateFile = new File(workspaceTempDir, STATE_FILE_NAME);
            File stateMetaFile = new File(workspaceTempDir, STATE_META_FILE_NAME);
            File dataZip = new File(workspaceTempDir, DATA_ZIP_NAME);
            File extraZip = new File(workspaceTempDir, EXTRA_ZIP_NAME);
            fireSaveStarted();

            // Save state
            Map<String, Object> state = saveState(versioned);
            writeState(stateFile, state, versioned);
            writeStateMetadata(stateMetaFile, versioned);

            // Write extra input data if requested by user
            if (includeInput) {
                saveInputData(extraZip);
            }

            // Zip everything into file
            Set<File> filesToZip = FileUtilities.existingInFiles(stateMetaFile, dataZip,
                    extraZip);
            filesToZip.add(stateFile);
            ZipUtils.zipFiles(file, workspaceTempDir, filesToZip);
            log.info("Workspace successfully saved to " + file);
            return true;
        } catch (Exception ex) {
            reportException(ex);
            return false;
        } finally {
            // The temp directory is removed and reset to null before fireSaveFinished, so state
            // listeners see getTempFolder() return null in onWorkspaceSaveFinished.
            if (workspaceTempDir != null) {
                FileUtilities.delete(workspaceTempDir, true);
                workspaceTempDir = null;
            }
            fireSaveFinished();
        }
    }

    /**
     * Writes all data from modules into state
     * 
     * @param versioned
     *            If true workspace will save workspace objects in versioned
     *            mode
     * @return state from all modules
     */
    private Map<String, Object> saveState(boolean versioned) throws Exception {
        Map<String, Object> state = new HashMap<>();
        SaveContext context = new SaveContext();
        // Save from modules
        log.debug("Saving modules: ");
        for (WorkspaceListener member : workspaceListeners) {
            printListener(member);
            String memberId;
            if (member instanceof MemberWorkspaceListener) {
                // Unpack member workspace listener
                MemberWorkspaceListener mwl = (MemberWorkspaceListener) member;
                if (versioned) {
                    // The key chosen here must match the one loadState looks up. Versioned saves
                    // use the UUID, which is the only key loadState reads for members.
                    memberId = mwl.getUUID().toString();
                } else {
                    memberId = mwl.getDeprecatedMemberId();
                }
            } else {
                // Listeners that are not members are keyed by Class.toString(), for example "class
                // cz.galrilor.Foo", and loadState uses the same form.
                memberId = member.getClass().toString();
            }
            Object memberState = member.save(context);
            state.put(memberId, memberState);
        }
        return state;
    }

    /**
     * Saves all input data from all modules through {@link WorkspaceDataListener}s.
     * If no data listener is registered, no file is created
     * 
     * @param file
     *            - the file to save to
     * @throws Exception
     *             if any module saves invalid data.
     */
    private void saveInputData(File file) throws Exception {
        // The directory is created under workspaceTempDir with a random suffix. If no data
        // listener exists it is not zipped and is removed with the temp dir.
        File inputDataDir = createTempDirectory(EXTRA_ZIP_NAME);
        for (WorkspaceDataListener listener : dataListeners) {
            List<List<File>> inputData = listener.saveExtraData();
            // Create directory for this member listener
            File listenerDir = new File(inputDataDir, listener.getClass().getSimpleName());
            listenerDir.mkdir();
            // Layout: extra/<SimpleName>/<i>/file for a single file, or
            // extra/<SimpleName>/<i>/<parent>/files for several. For example, the second input
            // with files a/x and a/y gives Foo/1/a/x and Foo/1/a/y.
            for (int i = 0; i < inputData.size(); i++) {
                // For each input of this listener.
                List<File> inputFiles = inputData.get(i);
                // Create separate directory.
                File indexedDir = new File(listenerDir, String.valueOf(i));
                indexedDir.mkdir();
                if (inputFiles.size() == 1) {
                    // A single file is simply copied
                    copyToDirectory(inputFiles.get(0), indexedDir);
                } else {
                    // Several files are copied into a directory named after the
                    // parent directory of the first file.
                    String parent = inputFiles.get(0).getParentFile().getName();
                    File dynamicsDir = new File(indexedDir, parent);
                    dynamicsDir.mkdir();
                    for (File inputFile : inputFiles) {
                        copyToDirectory(inputFile, dynamicsDir);
                    }
                }
            }
        }
        if (!dataListeners.isEmpty()) {// Create zip only if any listener is registered
            ZipUtils.zipFolder(file, inputDataDir);
            FileUtilities.delete(inputDataDir, true);
        }
    }

    /**
     * Writes state into state file.
     * 
     * @param file
     *            The file to save into
     * @param state
     *            The state to save
     * @param versioned
     *            If true workspace will save workspace objects in versioned
     *            mode
     */
    private void writeState(File file, Map<String, Object> state, boolean versioned)
            throws IOException {
        // Saves state into XML file
        XStream stream;
        Set<TypeInfo> workspaceTypes = new HashSet<>(types.values());
        try (GZIPOutputStream out = new GZIPOutputStream(new FileOutputStream(file))) {
            if (versioned) {
                // The versioned stream uses annotation aliases, ID references and the versioning
                // converters. readState sets up the same aliases and field order, so a change here
                // must be mirrored there.
                stream = new XStream(buildReflectionProvider(), new BinaryStreamDriver());
                stream.autodetectAnnotations(true);
                stream.setMode(XStream.ID_REFERENCES);
                // Register versioning converters
                stream.registerConverter(new VersioningObjectConverter(workspaceTypes,
                        stream.getMapper(), stream.getReflectionProvider()));
                stream.registerConverter(new VersioningEnumConverter(workspaceTypes));
            } else {
                // The output is gzip-compressed binary XStream data, not text XML. readState
                // unwraps it with GZIPInputStream and BinaryStreamDriver.
                stream = new XStream(new BinaryStreamDriver());
            }

            stream.toXML(state, out);
        }

        // The debug copy is written on every save and overwrites workspace.xml in the home
        // directory. An IOException here fails the whole save even though the state file is
        // already complete.
        debugWriteState(state, versioned);
    }

    /**
     * Writes state metadata into state-meta file.
     * 
     * @param file
     *            the file to write into
     * @param versioned
     *            If true workspace will save workspace objects in versioned
     *            mode
     */
    private void writeStateMetadata(File file, boolean versioned) throws IOException {
        // Save state-meta file if versioned mode is used
        if (versioned) {
            try (FileOutputStream fos = new FileOutputStream(file)) {
                XStreamMigrator.writeMetadata(buildMetadata(), fos);
            }
        }
    }

    /**
     * Writes the state in an uncompressed human-readable XML form into workspace.xml in the
     * GALRILOR home directory. Writing through the XStream's DomDriver decreases performance
     * drastically on large data sets. Mainly useful to debug Workspace data.
     * @param versioned
     *            If true workspace will save workspace objects in versioned
     *            mode
     * @param state
     *            Object to be written into XML file.
     * @throws IOException
     *             if the output file cannot be opened.
     */
    private void debugWriteState(Map<String, Object> state, boolean versioned)
            throws IOException {
        try (FileOutputStream fos = new FileOutputStream(new File(
                (String) configuration.getParameter("GALRILOR_HOME_DIR"),
                "workspace.xml"))) {
            XStream stream;
            if (versioned) {
                Set<TypeInfo> workspaceTypes = new HashSet<>(types.values());
                stream = new XStream(buildReflectionProvider(), new DomDriver());
                stream.autodetectAnnotations(true);
                stream.setMode(XStream.ID_REFERENCES);
                // Register versioning converters
                stream.registerConverter(new VersioningObjectConverter(workspaceTypes,
                        stream.getMapper(), stream.getReflectionProvider()));
                stream.registerConverter(new VersioningEnumConverter(workspaceTypes));
            } else {
                stream = new XStream(new DomDriver());
            }

            stream.toXML(state, fos);
        }
    }

    /**
     * Starts loading Workspace objects from given file.
     * 
     * @param file
     *            Specifies the file to load from.
     */
    public void loadAsync(final File file) {
        ProgressHandle ph = ProgressHandleFactory.createHandle(
                "Opening workspace from file " + file.getPath() + "...",
                this::cancelTask);
        Runnable run = () -> {
            ph.start();
            try {
                // The wait runs on the request processor thread, not the caller's. Because the
                // processor interrupts on cancel, cancelling the progress handle ends the wait and
                // returns without loading.
                waitForInitialization();
            } catch (InterruptedException ex) {
                return;
            }
            if (!file.exists()) {
                JOptionPane.showMessageDialog(null, "Opening workspace from file "
                        + file.getPath() + " failed. File does not exist!");
                return;
            }
            if (!load(file)) {
                JOptionPane.showMessageDialog(null, "Opening workspace from file "
                        + file.getPath() + " failed. File may be corrupted!");
            }
        };
        // Each call replaces task, so cancelTask only affects the most recent load. The processor
        // has throughput 1, so loads run one after another.
        task = rp.create(run);
        // This listener runs when the task finishes, whatever the outcome. The status text is
        // posted to the event dispatch thread, and the progress handle is finished here.
        task.addTaskListener((Task t) -> {
            EventQueue.invokeLater(() -> {
                StatusDisplayer.getDefault().setStatusText(
                        "Workspace opened from file " + file.getPath() + ".");
            });
            ph.finish();
        });

        task.schedule(0);
    }

    /**
     * Waits until {@link #initWorkspace()} has registered the workspace types and members, so a save
     * or load asked for at start-up (command line, script) sees them.
     */
    public void waitForInitialization() throws InterruptedException {
        initialized.await();
    }

    private boolean cancelTask() {
        if (task == null) {
            return false;
        }
        return task.cancel();
    }

    /**
     * Loads Workspace context from given file. Also unpacks the data archive into the
     * galrilor3 folder of the GALRILOR home directory.
     * @param file The file to load Workspace from.
     */
    public boolean load(File file) {
        workspaceTempDir = null;
        try {
            // Create temporary folder
            workspaceTempDir = Files.createTempDirectory(TEMPORARY_DIR_PREFIX)
                    .toFile();
            if (workspaceTempDir.exists()) {
                FileUtils.deleteDirectory(workspaceTempDir);
            }
            workspaceTempDir.mkdirs();
            File stateFile = new File(workspaceTempDir, STATE_FILE_NAME);
            File stateMetaFile = new File(workspaceTempDir, STATE_META_FILE_NAME);
            File dataZip = new File(workspaceTempDir, DATA_ZIP_NAME);
            File extraZip = new File(workspaceTempDir, EXTRA_ZIP_NAME);
            // Unzip everything into workspace folder
            ZipUtils.unzip(file, workspaceTempDir);

            // Load listeners are notified only after the archive has unpacked. A failing unzip
            // skips fireLoadStarted, but fireLoadFinished still runs in finally.
            fireLoadStarted();

            // The data archive is unpacked into galrilor3 under the home directory, outside the
            // temp dir, so its contents stay after the temp dir is deleted.
            if (dataZip.exists()) {
                File galrilor3Dir = new File(
                        (String) configuration.getParameter("GALRILOR_HOME_DIR"),
                        GALRILOR_3_DIR);
                ZipUtils.unzip(dataZip, galrilor3Dir);
                dataZip.delete();
            }

            // Load input data from Workspace
            loadExtraData(extraZip);

            // Read state
            Map<String, Object> state = readState(stateFile, stateMetaFile);

            // Load data from modules
            loadState(state);
            log.info("Workspace successfully loaded from " + file);
            return true;
        } catch (Exception ex) {
            reportException(ex);
            return false;
        } finally {
            if (workspaceTempDir != null) {
                FileUtilities.delete(workspaceTempDir, true);
                workspaceTempDir = null;
            }
            fireLoadFinished();
        }
    }

    /**
     * Loads all extra input from the "extra" zip through {@link WorkspaceDataListener}s.
     * @param extraZip
     *            - the file extra.zip
     * @return - the directory in which all files have been unpacked.
     * @throws Exception
     *             if any module loads invalid data.
     */
    private File loadExtraData(File extraZip) throws Exception {
        File extraTempDir = null;
        if (extraZip.exists()) {
            // Create temporary folder for saving input files
            extraTempDir = createTempDirectory(workspaceTempDir, EXTRA_ZIP_NAME);
            // Unzip everything into workspace folder
            ZipUtils.unzip(extraZip, extraTempDir);
            extraZip.delete();

            List<File> subDirs = Arrays.asList(extraTempDir.listFiles());
            for (WorkspaceDataListener listener : dataListeners) {
                File memberDir = new File(extraTempDir, listener.getClass()
                        .getSimpleName());
                // File equality is by path. memberDir is built from the same parent as the listed
                // entries, so a matching subdirectory is found. Listeners without a directory are
                // not called.
                int index = subDirs.indexOf(memberDir);
                if (index >= 0) {
                    listener.loadExtraData(subDirs.get(index));
                }
            }
            // Clean up the temporary directory.
            FileUtilities.delete(extraTempDir, true);
        }
        // Returns null when there is no extra archive. Otherwise the returned directory has
        // already been deleted.
        return extraTempDir;
    }

    /**
     * Reads state from state file
     * 
     * @param stateFile
     *            - file state in workspace file
     * @param stateMetaFile
     *            - file for state metadata found in workspace file
     * @return Objects found in file
     * @throws java.io.IOException
     *             if the file cannot be opened
     * @throws MigrationException
     *             if an error occurred during migrating Workspace data
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> readState(File stateFile, File stateMetaFile)
            throws IOException, MigrationException {
        // Loads state from XML file
        XStream stream;
        try (InputStream stateInput = new GZIPInputStream(new FileInputStream(stateFile))) {
            // Create XStream instance with the field-ordering reflection provider
            stream = new XStream(buildReflectionProvider(),
                    new BinaryStreamDriver());
            stream.setMarshallingStrategy(new LazyReferenceByIdMarshallingStrategy());
            LazyReferenceByIdMarshallingStrategy.registerConverters(stream);

            // Register versioning converters
            Set<TypeInfo> workspaceTypes = new HashSet<>(types.values());
            stream.registerConverter(new VersioningEnumConverter(workspaceTypes));

            // Aliases of every registered type are processed before reading, so aliased names in
            // the migrated stream resolve to their classes.
            for (TypeInfo type : types.values()) {
                stream.processAnnotations(type.getType());
            }
            // The state was written with the aliases of all annotated classes (autodetect), and it
            // holds the program's own classes and vecmath values, which XStream's default type whitelist refuses
            stream.autodetectAnnotations(true);
            stream.allowTypesByWildcard(new String[]{"cz.galrilor.**", "com.altanor.**", "javax.vecmath.*"});
            if (!stateMetaFile.exists()) { // Non-versioned (Galrilor 2) mode is not supported
                throw new IllegalStateException(
                        "Loading of unversioned type of workspace is not supported");
            }
            XStreamMigrator migrator;
            try (InputStream metadata = new FileInputStream(stateMetaFile)) {
                // The migrator compares the metadata stored in the file against the current
                // timestamp, types, dead types and migrations. The migrations are already sorted
                // oldest first by registerMigrations.
                migrator = new XStreamMigrator(
                        XStreamMigrator.readMetadata(metadata), timestamp,
                        new HashSet<>(types.values()), deadTypes, migrations,
                        stream.getMapper());
            }
            InputStream migrated = migrator.migrate(stateInput); // migrate and get input stream with result
            // fromXML reads the migrated stream, not the raw state file.
            Map<String, Object> state = (Map<String, Object>) stream.fromXML(migrated);
            return state;
        }
    }

    /**
     * Loads state into workspace modules.
     * 
     * @param state
     *            - the state to load
     * @throws Exception
     *             - if any module load an invalid object.
     */
    private void loadState(Map<String, Object> state) throws Exception {
        // Load into modules
        LoadContext context = new LoadContext();
        log.debug("Loading modules: ");
        for (WorkspaceListener listener : workspaceListeners) {
            printListener(listener);
            Object obj;
            if (listener instanceof MemberWorkspaceListener) {
                MemberWorkspaceListener member = (MemberWorkspaceListener) listener;
                // Members are looked up only by their UUID, so state saved with versioned false,
                // where members are keyed by the deprecated id, is never handed back to them here.
                obj = state.get(member.getUUID().toString());
            } else {// Other modules saved state with class/type name
                obj = state.get(listener.getClass().toString());
            }
            if (obj != null) {
                listener.load(obj, context);
            }
        }
    }

    /**
     * Logs the exception and, for reflective failures, also its cause.
     * @param ex The exception which occured.
     */
    private void reportException(Exception ex) {
        log.error(ex);
        // Also log the cause of reflective failures
        if (ex instanceof java.lang.reflect.InvocationTargetException) {
            Throwable cause = ex.getCause();
            if (cause != null) {
                log.error(cause);
            }
        }
    }

    /**
     * Notifies state listeners that saving has started.
     */
    private void fireSaveStarted() {
        // The flag is raised before listeners are told, so isSaveInProgress() is already true
        // inside onWorkspaceSaveStarted.
        saveInProgress = true;
        for (WorkspaceStateListener stateListener : stateListeners) {
            stateListener.onWorkspaceSaveStarted();
        }
    }

    /**
     * Notifies state listeners that saving has finished.
     */
    private void fireSaveFinished() {
        // The flag is cleared before listeners are told, so isSaveInProgress() is false inside
        // onWorkspaceSaveFinished.
        saveInProgress = false;
        for (WorkspaceStateListener stateListener : stateListeners) {
            stateListener.onWorkspaceSaveFinished();
        }
    }

    /**
     * Notifies state listeners that loading has started.
     */
    private void fireLoadStarted() {
        for (WorkspaceStateListener stateListener : stateListeners) {
            stateListener.onWorkspaceLoadStarted();
        }
    }

    /**
     * Notifies state listeners that loading has finished.
     */
    private void fireLoadFinished() {
        for (WorkspaceStateListener stateListener : stateListeners) {
            stateListener.onWorkspaceLoadFinished();
        }
    }

    /**
     * Auxiliary method for logging load/save process of individual modules
     * 
     * @param listener
     *            listener to be logged
     */
    private void printListener(WorkspaceListener listener) {
        log.debug(listener.toString());
    }

    /**
     * Copies file to the directory. It does NOT move the file!
     * 
     * @param file
     *            - the file to copy
     * @param dir
     *            - the directory to put the file in
     */
    private void copyToDirectory(File file, File dir) throws IOException {
        Files.copy(file.toPath(), new File(dir, file.getName()).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
    }

    @Override
    public boolean isSaveInProgress() {
        return saveInProgress;
    }

    @Override
    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    @Override
    public boolean isSaved() {
        return saved;
    }

    @Override
    public boolean checkWorkspaceSave() {
        SaveWorkspaceQuestionDialog dialog = new SaveWorkspaceQuestionDialog();
        dialog.setVisible(true);
        int retStatus = dialog.getReturnStatus();
        // Returns true only when the user declines to save. Choosing OK starts a save and returns
        // false, as does cancelling.
        if (retStatus == SaveWorkspaceQuestionDialog.RET_NO) {
            return true;
        }
        if (retStatus == SaveWorkspaceQuestionDialog.RET_OK) {
            SaveWorkspaceAction saveAction = new SaveWorkspaceAction();
            saveAction.actionPerformed(new ActionEvent(this, 0,
                    "terminate"));
        }
        return false;
    }

    @Override
    public File createTempDirectory(String prefix) throws IOException {
        // This is only valid while a save or load is running. Outside of one workspaceTempDir is
        // null and this throws.
        return createTempDirectory(workspaceTempDir, prefix);
    }

    /**
     * Creates a new temp directory with given prefix under the given dir.
     * @param dir
     *            - the parent of the new directory
     * @param prefix
     *            - the prefix to be used
     * @return the new directory with a random name starting with the prefix.
     * @throws IOException
     */
    private File createTempDirectory(File dir, String prefix) throws IOException {
        Path dirPath = dir.toPath();
        Files.createDirectories(dirPath);
        return Files.createTempDirectory(dirPath, prefix).toFile();
    }

    @Override
    public File getGalrilorHomeFolder() {
        return new File(
                (String) configuration.getParameter("GALRILOR_HOME_DIR"));
    }

    @Override
    public File getTempFolder() {
        return workspaceTempDir;
    }

    @Override
    public File getTempDataFolder() {
        // Outside a save or load workspaceTempDir is null, and this yields the relative path
        // "data".
        File galrilor2Folder = new File(workspaceTempDir, DATA_ZIP_NAME);
        return galrilor2Folder;
    }

    @Override
    public boolean getIncludeInput() {
        return includeInput;
    }

    /**
     * Init method to initialize the timestamp, registered types and registered modules; it does so
     * once, a second call (a second start of the module) would register everything twice
     */
    public synchronized void initWorkspace() {
        // The latch doubles as a done flag. Together with synchronized, it makes a second call
        // return without registering types, migrations or members again.
        if (initialized.getCount() == 0) {
            return;
        }
        Set<TypeNode> allTypes = new HashSet<>();
        Set<DeadTypeNode> allDeadTypes = new HashSet<>();
        Set<MigrationNode> allMigrations = new HashSet<>();
        Set<MemberNode> allMembers = new HashSet<>();

        ClassLoader cl = Lookup.getDefault().lookup(ClassLoader.class);
        Calendar newestTimestamp = null;
        try {
            Enumeration<URL> resources = cl
                    .getResources("META-INF/workspace.xml");
            while (resources.hasMoreElements()) {
                URL resource = resources.nextElement();
                WorkspaceRoot workspace;
                try {
                    JAXBContext jaxb = JAXBContext.newInstance("cz.galrilor.workspace.xml",
                            getClass().getClassLoader());
                    workspace = jaxb.createUnmarshaller().unmarshal(
                            new StreamSource(resource.openStream()), WorkspaceRoot.class)
                            .getValue();
                } catch (JAXBException | DataBindingException ex) {
                    log.error("Error reading workspace.xml", ex);
                    // A workspace.xml that cannot be parsed is skipped, and the other modules are
                    // still registered.
                    continue;
                }
                Calendar moduleTimestamp = workspace.getTimestamp();
                // The newest module timestamp becomes the workspace timestamp. For example,
                // modules stamped with the years 2019 and 2021 give 2021. With no readable module,
                // the default timestamp is used.
                if (newestTimestamp == null
                        || newestTimestamp.compareTo(moduleTimestamp) < 0) {
                    newestTimestamp = moduleTimestamp;
                }
                allTypes.addAll(workspace.getTypes());
                allDeadTypes.addAll(workspace.getDeadTypes());
                allMigrations.addAll(workspace.getMigrations());
                allMembers.addAll(workspace.getMembers());
            }
        } catch (IOException ex) {
            log.error("Error reading workspace objects", ex);
        }
        if (newestTimestamp == null) {
            newestTimestamp = MigrationConstants.getDefaultWorkspaceTimestamp();
        }
        timestamp = newestTimestamp.getTime();

        registerTypes(allTypes);
        registerDeadTypes(allDeadTypes);
        registerMigrations(allMigrations);
        List<MemberInfo> foundMembers = initMembers(allMembers);
        registerMembers(foundMembers);
        // This is counted down only after members are registered, so waiting loads find the
        // members in the listener lists.
        initialized.countDown();
    }

    /**
     * Auxiliary method to register given types.
     * @param allTypes Types to register.
     */
    private void registerTypes(Set<TypeNode> allTypes) {
        ClassLoader cl = Lookup.getDefault().lookup(ClassLoader.class);
        for (TypeNode type : allTypes) {
            UUID uuid = type.getUUID();
            try {
                // A class that cannot be loaded is logged and skipped, so it is absent from types,
                // metadata and the reflection provider.
                Class<?> typeClass = cl.loadClass(type.getType());
                // A duplicate UUID is logged as severe, but registration of this type continues.
                if (types.containsFirstKey(uuid)) {
                    String message = String.format(
                            "Duplicate UUID found for types: %s, %s",
                            types.getByFirst(uuid).getAlias(), type.getAlias());
                    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE,
                                message, new IllegalStateException(message));
                }
                types.put(uuid, typeClass, new TypeInfo(uuid, type.getAlias(),
                            typeClass, type.getFieldOrder()));
                log.debug("Registered workspace object " + typeClass);
            } catch (ClassNotFoundException ex) {
                log.error("Error registering workspace type", ex);
            }
        }
    }

    /**
     * Auxiliary method to register given dead types.
     * @param deadTypes Dead types to register.
     */
    private void registerDeadTypes(Set<DeadTypeNode> deadTypes) {
        for (DeadTypeNode type : deadTypes) {
            this.deadTypes.add(type.getUUID());
        }
    }

    /**
     * Auxiliary method to register workspace modules.
     * @param members The modules to register.
     */
    private void registerMembers(List<MemberInfo> members) {
        List<WorkspaceListener> memberWorkspaceListeners = new ArrayList<>();
        List<WorkspaceDataListener> memberDataListeners = new ArrayList<>();
        List<WorkspaceStateListener> memberStateListeners = new ArrayList<>();
        for (MemberInfo member : members) {
            if (member.isWorkspaceListener()) {
                memberWorkspaceListeners.add(new MemberWorkspaceListener(member));
            }
            if (member.isWorkspaceDataListener()) {
                memberDataListeners.add(member.asWorkspaceDataListener());
            }
            if (member.isWorkspaceStateListener()) {
                memberStateListeners.add(member.asWorkspaceStateListener());
            }
            this.members.add(member);
            log.debug("Registered workspace member " + member.getType());
        }
        // Workspace members take precedence over other objects
        workspaceListeners.addAll(0, memberWorkspaceListeners);
        dataListeners.addAll(0, memberDataListeners);
        stateListeners.addAll(0, memberStateListeners);
    }

    /**
     * Auxiliary method to registered given migrations.
     * @param migrations Migrations to register.
     */
    private void registerMigrations(Set<MigrationNode> migrations) {
        ClassLoader cl = Lookup.getDefault().lookup(ClassLoader.class);
        List<MigrationInfo> result = new ArrayList<>();
        for (MigrationNode migration : migrations) {
            try {
                Class<?> migrationClass = cl.loadClass(migration.getType());
                Method migrationMethod = migrationClass.getDeclaredMethod(
                        migration.getMethod(),
                        MigrationConstants.MIGRATION_PARAM_TYPES);
                // Migration methods may be non-public. They are found only with exactly the
                // MigrationConstants.MIGRATION_PARAM_TYPES signature, otherwise the migration is
                // logged and skipped.
                migrationMethod.setAccessible(true);
                Set<MigrationInfo.Migration> schemaMigrations = initSchemaMigrations(migration);
                Date when = migration.getTimestamp().getTime();
                result.add(new MigrationInfo(when, migrationMethod, 
                        migration.getTypeUUID(), schemaMigrations));
                log.debug("Registered workspace migration " + migrationMethod.getName());
            } catch (ClassNotFoundException | NoSuchMethodException ex) {
                log.error("Error registering migration", ex);
            }
        }
        //Sort Migrations according to timestamps
        Collections.sort(result, new Comparator<MigrationInfo>() {
            @Override
            public int compare(MigrationInfo o1, MigrationInfo o2) {
                return o1.getTimestamp().compareTo(o2.getTimestamp());
            }
        });
        this.migrations = result;
    }

    /**
     * Auxiliary method to initialize entries for the XStream migrations for {@linkplain MigrationInfo}.
     * @param migration The migrations to initialize.
     * @return The initialized set of migrations.
     */
    private Set<MigrationInfo.Migration> initSchemaMigrations(MigrationNode migration) {
        Set<MigrationInfo.Migration> result = new HashSet<>();
        for (SchemaMigrationNode sm : migration.getSchemaMigrations()) {
            if (sm instanceof SchemaMigrationNode.TypeAddedNode) {
                result.add(new MigrationInfo.TypeAdded(((SchemaMigrationNode.TypeAddedNode) sm)));
            } else if (sm instanceof SchemaMigrationNode.TypeNameChangedNode) {
                result.add(new MigrationInfo.TypeNameChanged(
                        ((SchemaMigrationNode.TypeNameChangedNode) sm)));
            } else {
                // Unknown schema or type migration kinds are logged and dropped, and the rest of
                // the migration is still registered.
                log.error("Unknown schema migration: " + sm.getClass());
            }
        }
        for (TypeMigrationNode tm : migration.getTypeMigrations()) {
            if (tm instanceof TypeMigrationNode.FieldAddedNode) {
                result.add(new MigrationInfo.FieldAdded(((TypeMigrationNode.FieldAddedNode) tm)));
            } else if (tm instanceof TypeMigrationNode.FieldTypeChangedNode) {
                result.add(new MigrationInfo.FieldTypeChanged(
                        ((TypeMigrationNode.FieldTypeChangedNode) tm)));
            } else {
                log.error("Unknown type migration: " + tm.getClass());
            }
        }
        return result;
    }

    /**
     * Initializes modules corresponding to {@linkplain MemberInfo} entries.
     * @param members The module entries for initialization.
     * @return Initialized module entries.
     */
    private List<MemberInfo> initMembers(Collection<MemberNode> members) {
        ClassLoader cl = Lookup.getDefault().lookup(ClassLoader.class);
        Map<String, MemberNode> entriesByName = new HashMap<>();
        Map<String, MemberInfo> membersByType = new HashMap<>();
        for (MemberNode member : members) {
            try {
                Class<?> memberType = cl.loadClass(member.getType());
                // Members with a top component id are top components, the others are
                // looked up by their type
                Object memberInstance;
                String topComponentID = member.getTopComponentId();
                if (topComponentID != null && !topComponentID.isEmpty()) {
                    memberInstance = findTopComponent(topComponentID);
                } else {
                    // Members without a top component id must be available in the default Lookup.
                    // Otherwise they are logged and left out.
                    memberInstance = Lookup.getDefault().lookup(memberType);
                }
                if (memberInstance != null) {
                    MemberInfo info = new MemberInfo(member.getUUID(), memberInstance,
                            member.getPriority());
                    entriesByName.put(info.getTypeName(), member);
                    membersByType.put(member.getType(), info);
                } else {
                    log.error("Could not find workspace member instance "
                            + member.getType());
                }
            } catch (ClassNotFoundException ex) {
                log.error(ex);
            }
        }
        // Resolve dependencies
        for (MemberInfo member : membersByType.values()) {
            // entriesByName is keyed by MemberInfo.getTypeName(), while membersByType and
            // dependency names are keyed by the class name string from workspace.xml.
            MemberNode entry = entriesByName.get(member.getTypeName());
            for (String dependencyType : entry.getDependencies()) {
                MemberInfo dependency = membersByType.get(dependencyType);
                // An unknown dependency is logged and dropped. The member is still registered
                // without it.
                if (dependency == null) {
                    // This should not happen
                    log.error("Could not find dependency " + dependencyType + " of "
                            + member.getType()
                            + ". Wrong class name in annotation or refactoring?");
                    continue;
                }
                member.addDependency(dependency);
            }
        }
        DependencyResolver resolver = new DependencyResolver();
        for (MemberInfo member : membersByType.values()) {
            resolver.addWorkspaceMember(member);
        }
        try {
            // On a circular dependency no member is registered at all, not just the ones in the
            // cycle.
            return resolver.resolve();
        } catch (CircularDependencyException ex) {
            log.error("Error resolving dependencies", ex);
            return Collections.emptyList();
        }
    }

    /**
     * Auxiliary method to get a top component specified by the given id.
     * @param topComponentID The id of a top component.
     * @return The top component, or null if it could not be found.
     */
    private TopComponent findTopComponent(final String topComponentID) {
        // Find the top component in the event dispatch thread
        FutureTask<TopComponent> findTask = new FutureTask<>(
                new Callable<TopComponent>() {
                    @Override
                    public TopComponent call() throws Exception {
                        return WindowManager.getDefault()
                                .findTopComponent(topComponentID);
                    }
                });
        // WindowManager is queried on the event dispatch thread, and get() blocks until it
        // answers. This method must therefore not run on that thread, or it would wait on a task
        // queued behind itself.
        EventQueue.invokeLater(findTask);
        try {
            return findTask.get();
        } catch (InterruptedException | ExecutionException ex) {
            log.error("Error finding top component: " + topComponentID + "."
                    + ex.getMessage());
            return null;
        }
    }

    /**
     * Auxiliary method to build a reflection provider for the XStream.
     * @return The reflection provider for the XStream.
     */
    private ReflectionProvider buildReflectionProvider() {
        // The field order of every registered type goes into the sorter, so writing and reading
        // agree on field sequence.
        PersistentFieldKeySorter sorter = new PersistentFieldKeySorter();
        for (TypeInfo object : types.values()) {
            sorter.registerFieldOrder(object.getType(), object.getFieldOrder());
        }
        return new PureJavaReflectionProvider(new FieldDictionary(sorter));
    }

    /**
     * Builds metadata for the serializable data of all registered workspace types.
     *
     * @return The metadata.
     * @throws SecurityException If there occurred an exception while constructing the metadata.
     */
    public WorkspaceMeta buildMetadata() throws SecurityException {
        Set<TypeMeta> typesMetadata = buildTypeMetadata(types.values());
        return new WorkspaceMeta(timestamp, typesMetadata);
    }

    /**
     * Builds metadata of the registered workspace members.
     *
     * @return Members metadata.
     */
    public MembersMeta buildMembersMetadata() {
        Set<MemberMeta> result = new HashSet<>();
        for (MemberInfo member : members) {
            result.add(new MemberMeta(member));
        }
        return new MembersMeta(result);
    }

    /**
     * Builds metadata for serializable data of given types. The superclass and implemented
     * interfaces of each created metadata object are set when they are among the given types.
     *
     * @param types The types to build type metadata for.
     * @return Metadata for the given types.
     */
    public Set<TypeMeta> buildTypeMetadata(Collection<TypeInfo> types) {
        Map<String, TypeMeta> typesByType = new HashMap<>();
        Map<String, Class<?>> classes = new HashMap<>();
        for (TypeInfo object : types) {
            Class<?> type = object.getType();
            classes.put(type.getName(), type);
            List<FieldMeta> fields = new ArrayList<>();
            List<Field> fieldTypes = WorkspaceUtils.getSerializableFields(type);
            Map<String, Field> fieldsByName = new HashMap<>();
            for (Field serializableField : fieldTypes) {
                fieldsByName.put(serializableField.getName(), serializableField);
            }
            // Fields are listed in the registered field order, and each is described by its
            // XStreamAlias value and declared type.
            for (String name : object.getFieldOrder()) {
                Field field = fieldsByName.get(name);
                String alias = field.getAnnotation(XStreamAlias.class).value();
                fields.add(new FieldMeta(alias, field.getType()));
            }
            typesByType.put(type.getName(), new TypeMeta(object.getUUID(),
                    type.getName(), type, fields));
        }

        // Set the superclasses and implemented interfaces of the loaded
        // classes.
        for (TypeMeta type : typesByType.values()) {
            // The kind is taken from the class itself: interface, enum, or otherwise class.
            Class<?> typeClass = classes.get(type.getType());
            if (typeClass.isInterface()) {
                type.setKind(TypeKind.INTERFACE);
            } else if (typeClass.isEnum()) {
                type.setKind(TypeKind.ENUM);
            } else {
                type.setKind(TypeKind.CLASS);
            }

            Class<?> superclass = typeClass.getSuperclass();
            if (superclass != null) {
                // The superclass link is null when the superclass is not a registered workspace
                // type.
                TypeMeta superClassType = typesByType.get(superclass.getName());
                type.setSuperclass(superClassType);
            }

            // Only interfaces that are registered workspace types are linked. Others are ignored.
            for (Class<?> iface : typeClass.getInterfaces()) {
                TypeMeta ifaceType = typesByType.get(iface.getName());
                if (ifaceType != null) { // is among loaded classes
                    type.addInterface(ifaceType);
                }
            }
        }
        return new HashSet<>(typesByType.values());
    }

    /**
     * @return All registered workspace types.
     */
    public Collection<TypeInfo> getWorkspaceTypes() {
        // The returned view reflects later registrations and cannot be modified.
        return Collections.unmodifiableCollection(types.values());
    }
    
    /**
     * @return All registered workspace migrations.
     */
    public List<MigrationInfo> getWorkspaceMigrations() {
        return Collections.unmodifiableList(migrations);
    }

    /**
     * @return All registered workspace members.
     */
    public Collection<MemberInfo> getWorkspaceMembers() {
        return Collections.unmodifiableCollection(members);
    }
    
    /**
     * Returns the UUID of the given workspace object type.
     * 
     * @param type
     *            The query type.
     * @return The UUID of the type, or null if the type is not a workspace object.
     */
    public UUID getWorkspaceObjectUUID(Class<?> type) {
        // Returns null for classes not registered as workspace types.
        TypeInfo info = types.getBySecond(type);
        return info != null ? info.getUUID() : null;
    }
    
    /**
     * Checks whether the given types is a workspace object.
     * 
     * @param type
     *            The query type.
     * @return True if the type is a workspace object.
     */
    public boolean isWorkspaceObject(Class<?> type) {
        return types.containsSecondKey(type);
    }
    
    /**
     * An auxiliary workspace listener wrapping member-specific workspace listeners
     * under a single interface to make the rest of the system unaware of the differences.
     */
    private static class MemberWorkspaceListener implements WorkspaceListener {

        private MemberInfo member;

        public MemberWorkspaceListener(MemberInfo member) {
            this.member = member;
        }

        public UUID getUUID() {
            return member.getUUID();
        }

        public String getDeprecatedMemberId() {
            // This is the key used in non-versioned saves. loadState does not read it back.
            return member.getType().toString();
        }

        @Override
        public Object save(SaveContext context) throws Exception {
            return member.asWorkspaceListener().save(context);
        }

        @Override
        public void load(Object data, LoadContext context) throws Exception {
            member.asWorkspaceListener().load(data, context);
        }

        @Override
        public String toString(){
            return member.getTypeName();
        }
    }
}
