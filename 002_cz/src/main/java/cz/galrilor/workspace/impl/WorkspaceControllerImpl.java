/*
 * Saves and restores a workspace as one zip archive. On save, each workspace listener's state goes
 * into a map keyed by member id. The map is serialized with XStream into a gzipped "state" entry,
 * type metadata goes into "state-meta" when versioned, and data listeners' files are zipped into
 * "extra". Load reverses this: it unzips into a temporary directory, unpacks the data entry, hands
 * extra files to data listeners, migrates and deserializes the state, and passes each entry back
 * to its listener. The types, dead types, migrations and members that initWorkspace reads from
 * every module's META-INF/workspace.xml drive the XStream setup, the migrator and the listener
 * order. workspaceTempDir is shared between save, load and the temp-folder getters, and is set
 * only while one of them runs.
 */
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
import com.thoughtworks.xstream.security.ArrayTypePermission;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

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
import java.math.BigDecimal;
import java.math.BigInteger;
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
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

/**
 * Holds the registries filled by initWorkspace and the listener lists that save and load walk in
 * list order.
 */
public class WorkspaceControllerImpl implements WorkspaceController {

    /**
     * Names of the entries in the archive and of the files in the temporary directory; load looks
     * up the same names after unzipping, so renaming one stops older archives from being read.
     */
    public static final String STATE_FILE_NAME = "state";
    public static final String STATE_META_FILE_NAME = "state-meta";
    public static final String DATA_ZIP_NAME = "data";
    public static final String EXTRA_ZIP_NAME = "extra";

    /**
     * Prefix of the per-call temporary directories that save and load create in the system
     * temporary location.
     */
    private static final String TEMPORARY_DIR_PREFIX = "galrilor-analyst-";
    /**
     * Subdirectory of GALRILOR_HOME_DIR into which load unpacks the data entry.
     */
    private static final String GALRILOR_3_DIR = "galrilor3";

    /**
     * Newest module timestamp found by initWorkspace; it is written into the metadata and handed
     * to the migrator as the current version.
     */
    private Date timestamp;

    /**
     * UUIDs of types declared dead in module descriptors; passed to the migrator on load.
     */
    private Set<UUID> deadTypes = new HashSet<>();//TODO lepsi metody

    /**
     * Registered types, reachable by UUID (used for duplicate detection) and by class (used by
     * isWorkspaceObject and getWorkspaceObjectUUID).
     */
    private TwoKeyMap<UUID, Class<?>, TypeInfo> types = new TwoKeyMap<>();

    /**
     * Migrations in ascending timestamp order; registerMigrations replaces the whole list.
     */
    private List<MigrationInfo> migrations = new ArrayList<>();

    /**
     * Members in the order the dependency resolver returned them.
     */
    private List<MemberInfo> members = new ArrayList<>();

    /**
     * Called in list order on save and load; registerMembers inserts member listeners at the
     * front, ahead of listeners added through addWorkspaceListener.
     */
    private List<WorkspaceListener> workspaceListeners = new ArrayList<>();

    private List<WorkspaceStateListener> stateListeners = new ArrayList<>();

    private List<WorkspaceDataListener> dataListeners = new ArrayList<>();

    private static Log log = new Log(WorkspaceControllerImpl.class.getName());

    /**
     * Looked up once when the class is initialized; supplies the GALRILOR_HOME_DIR parameter used
     * for the data folder, the debug XML copy and getGalrilorHomeFolder.
     */
    private static final Configuration configuration = Lookup.getDefault().lookup(Configuration.class);

    /**
     * Non-null only while save or load runs; both reset it to null in their finally blocks after
     * deleting it.
     */
    private File workspaceTempDir;

    /**
     * Changed only through setSaved; save itself does not touch it.
     */
    private boolean saved = false;

    /**
     * Remembers the includeInput argument of the last save call, even when that save failed.
     */
    private boolean includeInput;

    /**
     * Set by fireSaveStarted and cleared by fireSaveFinished, which save calls in its finally
     * block.
     */
    private boolean saveInProgress;

    private boolean structuresModified;
    /**
     * One-thread processor whose tasks may be interrupted, so loads queued by loadAsync run one
     * after another; task keeps only the most recently scheduled one.
     */
    private RequestProcessor rp = new RequestProcessor("CA-Workspace", 1, true);
    private RequestProcessor.Task task = null;

    @Override
    public boolean structuresModified() {
        // Only changed through setStructuresModified; nothing in this class sets it.
        return structuresModified;
    }

    public void setStructuresModified(boolean structuresModified) {
        this.structuresModified = structuresModified;
    }

    @Override
    public void addWorkspaceListener(WorkspaceListener listener) {
        // Adding a listener that is already present (by equals) is ignored, so it is not called
        // twice on save or load.
        if (!workspaceListeners.contains(listener))
            workspaceListeners.add(listener);
    }

    @Override
    public void removeWorkspaceListener(WorkspaceListener listener) {
        workspaceListeners.remove(listener);
    }

    @Override
    public void addWorkspaceDataListener(WorkspaceDataListener listener) {
        if (!dataListeners.contains(listener))
            dataListeners.add(listener);
    }

    @Override
    public void removeWorkspaceDataListener(WorkspaceDataListener listener) {
        dataListeners.remove(listener);
    }

    @Override
    public void addWorkspaceStateListener(WorkspaceStateListener listener) {
        if (!stateListeners.contains(listener))
            stateListeners.add(listener);
    }

    @Override
    public void removeWorkspaceStateListener(WorkspaceStateListener listener) {
        stateListeners.remove(listener);
    }

    @Override
    public boolean save(File file, boolean includeInput, boolean versioned) {
        // Stored before any work, so getIncludeInput reports it even if the save then fails.
        this.includeInput = includeInput;

        //create temp files
        workspaceTempDir = null;
        try {
            // Files.createTempDirectory already creates the directory with a random suffix, so the
            // following mkdirs has nothing left to do.
            workspaceTempDir = Files.createTempDirectory(TEMPORARY_DIR_PREFIX).toFile();
            workspaceTempDir.mkdirs();

            File stateFile = new File(workspaceTempDir, STATE_FILE_NAME);
            File stateMetaFile = new File(workspaceTempDir, STATE_META_FILE_NAME);
            // Nothing in this method writes the data entry; it is zipped only if something created
            // it while the save ran, for example through getTempDataFolder.
            File dataZip = new File(workspaceTempDir, DATA_ZIP_NAME);
            File extraZip = new File(workspaceTempDir, EXTRA_ZIP_NAME);

            //save workspace
            fireSaveStarted();
            // Listeners are notified only after the temporary directory exists, so they can use
            // getTempFolder or createTempDirectory during their save.
            Map<String, Object> state = saveState(versioned);
            writeState(stateFile, state, versioned);
            writeStateMetadata(stateMetaFile, versioned);
            if (includeInput)
                saveInputData(extraZip);

            //zip zip files to cv3
            Set<File> filesToZip = FileUtilities.existingInFiles(stateMetaFile, dataZip, extraZip);//TODO test - pri odstraneni kazdeho jednohou souboru po sobe a zkontrolovat co se zipne
            filesToZip.add(stateFile);
            ZipUtils.zipFiles(file, workspaceTempDir, filesToZip);//TODO sort files

            log.info("Workspace successfully saved to " + file);
            return true;
        } catch (Exception ex) {
            // Any failure, including one in the debug XML copy, is logged and turns into false;
            // the finally block still runs.
            reportException(ex);
            return false;
        } finally {
            //delete temp files
            if (workspaceTempDir != null) {
                // Deletes the temporary directory recursively, even after a failure, and then
                // clears the field so getTempFolder returns null again.
                FileUtilities.delete(workspaceTempDir, true);
                workspaceTempDir = null;
            }
            // Fired on both success and failure, so saveInProgress is always cleared once the call
            // returns.
            fireSaveFinished();
        }
    }

    private Map<String, Object> saveState(boolean versioned) throws Exception {

        // The map is keyed by member id; if two listeners produce the same id, the later one
        // overwrites the earlier state.
        Map<String, Object> state = new HashMap<>();
        // One SaveContext is shared by every listener in this save.
        SaveContext context = new SaveContext();

        //create state objects
        log.debug("Saving modules: ");
        for (WorkspaceListener member : workspaceListeners) {
            printListener(member);
            String memberId;
            // Versioned saves key member state by the member's UUID string, unversioned saves by
            // the member type's toString; other listeners use getClass().toString(), so a listener
            // of class a.B is stored under "class a.B".
            if (member instanceof MemberWorkspaceListener) {
                MemberWorkspaceListener mwl = (MemberWorkspaceListener) member;
                if (versioned)
                    memberId = mwl.getUUID().toString();
                else
                    memberId = mwl.getDeprecatedMemberId();
            } else {
                memberId = member.getClass().toString();
            }
            Object memberState = member.save(context);
            state.put(memberId, memberState);
        }

        return state;
    }

    private void saveInputData(File file) throws Exception {
        // The directory is created under workspaceTempDir with "extra" plus a random suffix, so it
        // never clashes with the zip file named exactly "extra" in the same directory.
        File inputDataDir = createTempDirectory(EXTRA_ZIP_NAME);
        for (WorkspaceDataListener listener : dataListeners) {
            List<List<File>> inputData = listener.saveExtraData();
            // Files are laid out as <listener simple class name>/<group index>/…; listeners whose
            // simple names match share one folder.
            File listenerDir = new File(inputDataDir, listener.getClass().getSimpleName());
            listenerDir.mkdir();
            for (int i = 0; i < inputData.size(); i++) {
                List<File> inputFiles = inputData.get(i);
                File indexedDir = new File(listenerDir, String.valueOf(i));
                indexedDir.mkdir();
                // A one-file group is copied straight into its index folder. A larger group is
                // copied into a folder named after its first file's parent. For example, groups
                // [[a.txt], [d/x, d/y]] from listener Foo give Foo/0/a.txt, Foo/1/d/x and
                // Foo/1/d/y. An empty group takes the else branch, and get(0) throws, failing the
                // save.
                if (inputFiles.size() == 1) {
                    copyToDirectory(inputFiles.get(0), indexedDir);
                } else {
                    String parent = inputFiles.get(0).getParentFile().getName();
                    File dynamicsDir = new File(indexedDir, parent);
                    dynamicsDir.mkdir();
                    for (File inputFile : inputFiles) {
                        copyToDirectory(inputFile, dynamicsDir);
                    }
                }
            }
        }
        // With no data listeners, no extra entry is produced, and the empty folder is removed with
        // the workspace temporary directory.
        if (!dataListeners.isEmpty()) {
            ZipUtils.zipFolder(file, inputDataDir);
            FileUtilities.delete(inputDataDir, true);
        }
    }

    private void writeState(File file, Map<String, Object> state, boolean versioned) throws IOException {
        // Snapshot of the registered types given to the versioning converters so they can resolve
        // each object's type UUID.
        Set<TypeInfo> workspaceTypes = new HashSet<>(types.values());//TODO nebudeme posilat v XStream

        // Closing the gzip stream writes its trailer, which must happen before save zips the file.
        try (GZIPOutputStream out = new GZIPOutputStream(new FileOutputStream(file))) {
            XStream xStream;//TODO pridat architekturu
            // Versioned output writes fields in each type's registered order (see
            // buildReflectionProvider) and shares repeated objects by id; readState always decodes
            // with the binary driver, so the stream is binary despite the toXML call.
            if (versioned) {
                xStream = new XStream(buildReflectionProvider(), new BinaryStreamDriver());
                xStream.autodetectAnnotations(true);
                xStream.setMode(XStream.ID_REFERENCES);
                xStream.registerConverter(new VersioningObjectConverter(workspaceTypes, xStream.getMapper(), xStream.getReflectionProvider()));
                xStream.registerConverter(new VersioningEnumConverter(workspaceTypes));
            } else {//TODO neversioning - defaultni? rozlisovat v loadu
                xStream = new XStream(new BinaryStreamDriver());
            }
            xStream.toXML(state, out);
        }

        // A second, human-readable XML copy of the same state is written to
        // GALRILOR_HOME_DIR/workspace.xml on every save; a failure there throws, which makes save
        // return false even though the archive was already written.
        debugWriteState(state, versioned);
    }

    private void writeStateMetadata(File file, boolean versioned) throws IOException {
        // With versioned false nothing is written, so the state-meta entry is left out of the
        // archive, and readState rejects such an archive.
        if (versioned) {//TODO pridat to in?
            try (FileOutputStream fos = new FileOutputStream(file)) {
                XStreamMigrator.writeMetadata(buildMetadata(), fos);
            }
        }
    }

    private void debugWriteState(Map<String, Object> state, boolean versioned) throws IOException {
        // Uses the same XStream setup as writeState but with DomDriver and no gzip, producing
        // plain XML; workspace.xml is overwritten on each save.
        try (FileOutputStream fos = new FileOutputStream(new File((String) configuration.getParameter("GALRILOR_HOME_DIR"), "workspace.xml"))) {
            XStream xStream2;
            if (versioned) {
                // Builds its own type snapshot and reflection provider instead of reusing
                // writeState's, so both outputs see the same registry state.
                Set<TypeInfo> workspaceTypes = new HashSet<>(types.values());//TODO nebudeme posilat v XStream
                xStream2 = new XStream(buildReflectionProvider(), new DomDriver());
                xStream2.autodetectAnnotations(true);
                xStream2.setMode(XStream.ID_REFERENCES);
                xStream2.registerConverter(new VersioningObjectConverter(workspaceTypes, xStream2.getMapper(), xStream2.getReflectionProvider()));
                xStream2.registerConverter(new VersioningEnumConverter(workspaceTypes));
            } else {
                xStream2 = new XStream(new DomDriver());
            }
            xStream2.toXML(state, fos);
        }
    }

    @Override
    public void loadAsync(File file) {
        // The progress handle's cancel callback is cancelTask, so cancelling from the progress UI
        // cancels the scheduled load.
        final ProgressHandle ph = ProgressHandleFactory.createHandle("Opening workspace from file " + file.getPath() + "...", () -> cancelTask());
        Runnable run = () -> {
            ph.start();
            // A missing file is reported before load is called, so no temporary directory is
            // created for it.
            if (!file.exists()) {
                JOptionPane.showMessageDialog(null, "Opening workspace from file " + file.getPath() + " failed. File does not exist!");
                return;
            }
            if (!load(file)) {
                JOptionPane.showMessageDialog(null, "Opening workspace from file " + file.getPath() + " failed. File may be corrupted!");
            }
        };

        // Overwrites task, so cancelTask only ever acts on the most recent loadAsync call.
        task = rp.create(run);
        // Runs when the task finishes, on the processor thread; the status text is therefore
        // posted to the event queue, and the progress handle is finished here rather than inside
        // the runnable.
        task.addTaskListener(t -> {
            EventQueue.invokeLater(() -> StatusDisplayer.getDefault().setStatusText("Workspace opened from file " + file.getPath() + "."));
            ph.finish();
        });
        // A delay of 0 means the load starts as soon as the single processor thread is free.
        task.schedule(0);
    }
    //cancels task execution

    private boolean cancelTask() {
        // Returns false when loadAsync has never scheduled anything; otherwise returns whatever
        // Task.cancel reports to the progress handle.
        if (task == null)
            return false;
        return task.cancel();
    }

    /**
     * Restores a workspace from a save archive. The order matters: the data archive is unpacked
     * into GALRILOR_HOME_DIR/galrilor3 and extra data goes to data listeners before the member states
     * are loaded. Returns false on any failure.
     */
    @Override
    public boolean load(File file) {

        //create temp files
        workspaceTempDir = null;
        try {
            workspaceTempDir = Files.createTempDirectory(TEMPORARY_DIR_PREFIX).toFile();
            // The directory was just created, so it exists; it is deleted and then recreated empty
            // by mkdirs.
            if (workspaceTempDir.exists())//TODO po ukonceni jinak
                FileUtils.deleteDirectory(workspaceTempDir);
            workspaceTempDir.mkdirs();

            // The same entry names that save wrote; after unzipping, each file exists only if the
            // archive contained that entry.
            File stateFile = new File(workspaceTempDir, STATE_FILE_NAME);
            File stateMetaFile = new File(workspaceTempDir, STATE_META_FILE_NAME);
            File dataZip = new File(workspaceTempDir, DATA_ZIP_NAME);
            File extraZip = new File(workspaceTempDir, EXTRA_ZIP_NAME);

            //unzip file
            ZipUtils.unzip(file, workspaceTempDir);

            //load workspace
            fireLoadStarted();

            // An archive without a data entry leaves GALRILOR_HOME_DIR untouched.
            if (dataZip.exists()) {
                File galrilor3Dir = new File((String) configuration.getParameter("GALRILOR_HOME_DIR"), GALRILOR_3_DIR);//TODO configuration
                // Data is unpacked outside the temporary directory, so it stays after load
                // returns.
                ZipUtils.unzip(dataZip, galrilor3Dir);
                dataZip.delete();//TODO url docasne place
            }

            // Extra data is handed out before the state is read and before any member's load is
            // called.
            loadExtraData(extraZip);

            // Fails with an exception when the archive has no metadata entry, which makes load
            // return false.
            Map<String, Object> state = readState(stateFile, stateMetaFile);

            loadState(state);

            log.info("Workspace successfully loaded from " + file);
            return true;
        } catch (Exception ex) {
            // Failures are logged and reported only through the false return; asynchronous callers
            // show the dialog themselves.
            reportException(ex);
            return false;
        } finally {
            //delete temp files
            if (workspaceTempDir != null) {
                FileUtilities.delete(workspaceTempDir, true);
                workspaceTempDir = null;
            }
            // Fired even when the failure happened before fireLoadStarted, for example when the
            // archive could not be unzipped.
            fireLoadFinished();
        }
    }

    private File loadExtraData(File extraZip) throws Exception {
        File extraTempDir = null;
        // Archives without an extra entry skip this step, and the method returns null.
        if (extraZip.exists()) {//ak extra neexistuje tak workspace jeste neobsahoval extra data
            extraTempDir = createTempDirectory(workspaceTempDir, EXTRA_ZIP_NAME);
            ZipUtils.unzip(extraZip, extraTempDir);
            extraZip.delete();//TODO url docasne place
            // Top-level folders are matched with List.indexOf, that is File.equals on paths; this
            // matches only because memberDir is built from the same extraTempDir that listFiles
            // used.
            List<File> subDirs = Arrays.asList(extraTempDir.listFiles());
            for (WorkspaceDataListener listener : dataListeners) {
                File memberDir = new File(extraTempDir, listener.getClass().getSimpleName());
                int index = subDirs.indexOf(memberDir);
                if (index >= 0) {//plugin vyuziva extra data
                    // Listeners without a folder of their simple class name get no call. The
                    // folder is deleted as soon as every listener has returned, so listeners must
                    // copy what they need during loadExtraData.
                    listener.loadExtraData(subDirs.get(index));
                }
            }
            FileUtilities.delete(extraTempDir, true);
        }
        // The returned directory has already been deleted.
        return extraTempDir;
    }

    private Map<String, Object> readState(File stateFile, File stateMetaFile) throws IOException, MigrationException {
        try (InputStream input = new GZIPInputStream(new FileInputStream(stateFile))) {
            
            XStream xStream = new XStream(buildReflectionProvider(), new BinaryStreamDriver());
            // Unlike writeState, no VersioningObjectConverter is registered here; object
            // references are handled by the lazy id strategy and the converters it registers.
            xStream.setMarshallingStrategy(new LazyReferenceByIdMarshallingStrategy());
            LazyReferenceByIdMarshallingStrategy.registerConverters(xStream);

            Set<TypeInfo> workspaceTypes = new HashSet<>(types.values());//TODO nebudeme posilat v XStream
            xStream.registerConverter(new VersioningEnumConverter(workspaceTypes));

            // Starts from a deny-all permission set and then allows null, primitives, arrays,
            // collections, maps, calendars, a few value types and each registered type's
            // hierarchy; fromXML rejects any other class.
            xStream.addPermission(NoTypePermission.NONE);
            xStream.addPermission(NullPermission.NULL);
            xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
            xStream.addPermission(ArrayTypePermission.ARRAYS);
            xStream.allowTypeHierarchy(Collection.class);
            xStream.allowTypeHierarchy(Map.class);
            xStream.allowTypeHierarchy(Calendar.class);
            xStream.allowTypes(new Class[]{String.class, Date.class, UUID.class, File.class, BigDecimal.class, BigInteger.class});

            // Annotations are processed per registered type so that aliases resolve the same way
            // autodetectAnnotations produced them on save.
            for (TypeInfo type : types.values()) {
                xStream.processAnnotations(type.getType());
                xStream.allowTypeHierarchy(type.getType());
            }

            //process workspace migrations
            InputStream migrated;
            if (stateMetaFile.exists()) {
                XStreamMigrator migrator;
                // The metadata stream is closed once the migrator is built, so readMetadata must
                // already have read everything it needs from it.
                try (InputStream metadata = new FileInputStream(stateMetaFile)) {
                    // The migrator compares the archive's metadata with the current timestamp,
                    // types and dead types, and applies the timestamp-sorted migrations through
                    // the mapper.
                    migrator = new XStreamMigrator(
                            XStreamMigrator.readMetadata(metadata),
                            timestamp,
                            new HashSet<>(types.values()),
                            deadTypes,
                            migrations,
                            xStream.getMapper());
                }
                // The migrated stream draws from input, which stays open only until this try block
                // ends, so fromXML must run inside the block.
                migrated = migrator.migrate(input);
            } else {
                throw new IllegalStateException("Loading of unversioned type of workspace is not supported");//TODO nepovolit pro starsi verze
            }

            Map<String, Object> state;
            state = (Map<String, Object>) xStream.fromXML(migrated);
            
            return state;
        }
    }

    private void loadState(Map<String, Object> state) throws Exception {

        // One LoadContext is shared by every listener in this load.
        LoadContext context = new LoadContext();

        log.debug("Loading modules: ");
        for (WorkspaceListener listener : workspaceListeners) {//TODO jeden seznam pro workspace listeners a dataListeners
            printListener(listener);
            Object obj;
            // Member state is looked up only by UUID string and other listeners by class string,
            // the same keys versioned saves use.
            if (listener instanceof MemberWorkspaceListener) {
                MemberWorkspaceListener member = (MemberWorkspaceListener) listener;
                obj = state.get(member.getUUID().toString());
            } else {
                obj = state.get(listener.getClass().toString());
            }
            // Listeners with no entry in the archive are skipped and keep their current state.
            if (obj != null)
                listener.load(obj, context);
        }
    }

    private void reportException(Exception ex) {
        log.error(ex);
        // Method.invoke wraps the real failure in an InvocationTargetException, so the cause is
        // logged as well.
        if (ex instanceof InvocationTargetException) {
            Throwable cause = ex.getCause();
            if (cause != null)
                log.error(cause);
        }
    }

    private void fireSaveStarted() {
        // The flag is set before listeners are notified, so a listener that queries
        // isSaveInProgress already sees true.
        saveInProgress = true;
        for (WorkspaceStateListener stateListener : stateListeners) {
            stateListener.onWorkspaceSaveStarted();
        }
    }

    private void fireSaveFinished() {
        // The flag is cleared before notifying, so listeners see false during
        // onWorkspaceSaveFinished.
        saveInProgress = false;
        for (WorkspaceStateListener stateListener : stateListeners) {
            stateListener.onWorkspaceSaveFinished();
        }
    }

    private void fireLoadStarted() {
        for (WorkspaceStateListener stateListener : stateListeners) {
            stateListener.onWorkspaceLoadStarted();
        }
    }

    private void fireLoadFinished() {
        for (WorkspaceStateListener stateListener : stateListeners) {
            stateListener.onWorkspaceLoadFinished();
        }
    }

    private void printListener(WorkspaceListener listener) {
        log.debug(listener.toString());
    }

    private void copyToDirectory(File file, File dir) throws IOException {
        // Keeps the file name and replaces an existing file of that name in the target folder.
        Files.copy(file.toPath(), new File(dir, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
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

    public boolean checkWorkspaceSave() {
        // Returns true only for status 2. After saving (status 1), or for any other status, it
        // returns false, so only an explicit "continue" lets the caller proceed.
        SaveWorkspaceQuestionDialog dialog = new SaveWorkspaceQuestionDialog();
        dialog.setVisible(true);

        int retStatus = dialog.getReturnStatus();

        // 1 = save before continuing, 2 = continue without saving
        if (retStatus == 1) {
            SaveWorkspaceAction sw = new SaveWorkspaceAction();
            sw.actionPerformed(new ActionEvent(this, 0, "terminate"));
        }

        return retStatus == 2;
    }

    @Override
    public File createTempDirectory(String prefix) throws IOException {
        // Valid only while save or load runs; at other times workspaceTempDir is null, and
        // dir.toPath() throws NullPointerException.
        return createTempDirectory(workspaceTempDir, prefix);
    }

    private File createTempDirectory(File dir, String prefix) throws IOException {//TODO nebo presunout do File utils?
        Path dirPath = dir.toPath();
        // Creates the parent if it is missing; Files.createTempDirectory adds a random suffix to
        // the prefix, so repeated calls with the same prefix give distinct folders.
        Files.createDirectories(dirPath);
        return Files.createTempDirectory(dirPath, prefix).toFile();//TODO delete tempDir if exists
    }

    @Override
    public File getGalrilorHomeFolder() {
        // Reads the parameter on every call, so it reflects the current configuration value.
        return new File((String) configuration.getParameter("GALRILOR_HOME_DIR"));
    }

    @Override
    public File getTempFolder() {
        // Null outside save and load.
        return workspaceTempDir;
    }

    @Override
    public File getTempDataFolder() {
        // The path save zips as the data entry if it exists, and where load finds the data entry
        // before unpacking and deleting it.
        return new File(workspaceTempDir, DATA_ZIP_NAME);
    }

    @Override
    public boolean getIncludeInput() {
        // Value passed to the last save call; false before any save.
        return includeInput;
    }

////////////////////////////////////////INIT////////////////////////////////////////////////////////////
    public void initWorkspace() {

        // Sets so that equal nodes declared by several modules are registered once.
        Set<TypeNode> allTypes = new HashSet<>();
        Set<DeadTypeNode> allDeadTypes = new HashSet<>();
        Set<MigrationNode> allMigrations = new HashSet<>();
        Set<MemberNode> allMembers = new HashSet<>();

        // The platform-wide class loader from Lookup, used because descriptor resources and
        // declared classes can live in any module.
        ClassLoader cl = Lookup.getDefault().lookup(ClassLoader.class);
        Calendar newestTimestamp = null;

        try {
            // Every module that ships META-INF/workspace.xml contributes one resource here.
            Enumeration<URL> resources = cl.getResources("META-INF/workspace.xml");
            while (resources.hasMoreElements()) {//iterate over all moudles containing meta/workspace.xml file
                URL resource = resources.nextElement();
                WorkspaceRoot workspace;
                try {
                    JAXBContext jaxb = JAXBContext.newInstance("cz.galrilor.workspace.xml", getClass().getClassLoader());
                    // A descriptor that fails to parse is logged and skipped, and the remaining
                    // modules are still read.
                    workspace = jaxb.createUnmarshaller().unmarshal(new StreamSource(resource.openStream()), WorkspaceRoot.class).getValue();
                } catch (JAXBException | DataBindingException ex) {
                    log.error("Error reading workspace.xml", ex);
                    continue;
                }

                Calendar moduleTimestamp = workspace.getTimestamp();
                // find newest timestamp of the currently built workspace (determines workspace version)
                if (newestTimestamp == null || newestTimestamp.compareTo(moduleTimestamp) < 0) {
                    // The newest module stamp wins, so with modules stamped T1 < T2 the workspace
                    // version is T2.
                    newestTimestamp = moduleTimestamp;
                }

                //aggregate own types, dead types, migrations, members of all modules
                allTypes.addAll(workspace.getTypes());
                allDeadTypes.addAll(workspace.getDeadTypes());
                allMigrations.addAll(workspace.getMigrations());
                allMembers.addAll(workspace.getMembers());
            }
        } catch (IOException ex) {
            // An I/O error while enumerating stops reading further modules, but whatever was
            // gathered so far is still registered below.
            log.error("Error reading workspace objects", ex);
        }

        if (newestTimestamp == null) {
            // use default timestamp if no workspace members or no meta/workspace.xml files were found
            newestTimestamp = MigrationConstants.getDefaultWorkspaceTimestamp();
        }
        // The newest stamp becomes timestamp, which buildMetadata writes and readState passes to
        // the migrator.
        timestamp = newestTimestamp.getTime();

        // Types are registered before members, so the metadata built later covers every type that
        // could be loaded.
        registerTypes(allTypes);
        registerDeadTypes(allDeadTypes);
        registerMigrations(allMigrations);

        // Members are resolved from all modules' declarations together, so dependencies may cross
        // module boundaries.
        List<MemberInfo> foundMembers = initMembers(allMembers);
        registerMembers(foundMembers);
    }

    private void registerTypes(Set<TypeNode> allTypes) {
        ClassLoader cl = Lookup.getDefault().lookup(ClassLoader.class);

        for (TypeNode type : allTypes) {
            UUID uuid = type.getUUID();

            Class<?> typeClass;
            try {
                typeClass = cl.loadClass(type.getType());
                // A duplicate UUID is logged as SEVERE with a stack trace, but put is still called
                // with the new type.
                if (types.containsFirstKey(uuid)) {//TODO do utilities a vypsat mene nevalidnich objektu najednou
                    String message = String.format("Duplicate UUID found for types: %s, %s", types.getByFirst(uuid).getAlias(), type.getAlias());
                    Logger.getLogger(getClass().getName()).log(Level.SEVERE, message, new IllegalStateException(message));
                }
                types.put(uuid, typeClass, new TypeInfo(uuid, type.getAlias(), typeClass, type.getFieldOrder()));

                log.debug("Registered workspace object " + typeClass);
            } catch (ClassNotFoundException ex) {
                log.error("Error registering workspace type", ex);
            }
        }
    }

    private void registerDeadTypes(Set<DeadTypeNode> deadTypes) {
        for (DeadTypeNode type : deadTypes) {
            // Only UUIDs are kept; the rest of the dead type node is not used.
            this.deadTypes.add(type.getUUID());
        }
    }

    private void registerMembers(List<MemberInfo> members) {
        List<WorkspaceListener> memberWorkspaceListeners = new ArrayList<>();
        List<WorkspaceDataListener> memberDataListeners = new ArrayList<>();
        List<WorkspaceStateListener> memberStateListeners = new ArrayList<>();

        for (MemberInfo member : members) {
            // One member can act as any combination of workspace, data and state listener;
            // workspace listeners are wrapped so that save and load can key them by UUID.
            if (member.isWorkspaceListener())
                memberWorkspaceListeners.add(new MemberWorkspaceListener(member));
            if (member.isWorkspaceDataListener())
                memberDataListeners.add(member.asWorkspaceDataListener());
            if (member.isWorkspaceStateListener())
                memberStateListeners.add(member.asWorkspaceStateListener());
            this.members.add(member);
            log.debug("Registered workspace member " + member.getType());
        }

        // Inserted at index 0 as whole lists, so members run before any listener added earlier, in
        // dependency order.
        workspaceListeners.addAll(0, memberWorkspaceListeners);
        dataListeners.addAll(0, memberDataListeners);
        stateListeners.addAll(0, memberStateListeners);
    }

    private void registerMigrations(Set<MigrationNode> migrations) {
        ClassLoader cl = Lookup.getDefault().lookup(ClassLoader.class);
        List<MigrationInfo> result = new ArrayList<>();

        for (MigrationNode migration : migrations) {
            try {
                Class<?> migrationClass = cl.loadClass(migration.getType());
                // The method must be declared on that class with exactly the MIGRATION_PARAM_TYPES
                // parameters; setAccessible lets private methods be used.
                Method migrationMethod = migrationClass.getDeclaredMethod(migration.getMethod(), MigrationConstants.MIGRATION_PARAM_TYPES);
                migrationMethod.setAccessible(true);
                Set<MigrationInfo.Migration> schemaMigrations = initSchemaMigrations(migration);
                Date when = migration.getTimestamp().getTime();
                result.add(new MigrationInfo(when, migrationMethod, migration.getTypeUUID(), schemaMigrations));
                log.debug("Registered workspace migration " + migrationMethod.getName());
            } catch (ClassNotFoundException | NoSuchMethodException ex) {
                log.error("Error registering migration", ex);
            }
        }

        // Sorts ascending by timestamp, so migrations stamped T3, T1, T2 are kept as T1, T2, T3;
        // equal timestamps keep the set's iteration order.
        Collections.sort(result, new Comparator<MigrationInfo>() {
            @Override
            public int compare(MigrationInfo o1, MigrationInfo o2) {
                return o1.getTimestamp().compareTo(o2.getTimestamp());
            }
        });

        this.migrations = result;
    }

    private Set<MigrationInfo.Migration> initSchemaMigrations(MigrationNode migration) {
        Set<MigrationInfo.Migration> result = new HashSet<>();
        // Maps each schema and type migration node to its MigrationInfo counterpart; node kinds
        // not listed are logged and dropped.
        for (SchemaMigrationNode sm : migration.getSchemaMigrations()) {
            if (sm instanceof SchemaMigrationNode.TypeAddedNode) {
                result.add(new MigrationInfo.TypeAdded(((SchemaMigrationNode.TypeAddedNode) sm)));
            } else if (sm instanceof SchemaMigrationNode.TypeNameChangedNode) {
                result.add(new MigrationInfo.TypeNameChanged(((SchemaMigrationNode.TypeNameChangedNode) sm)));
            } else {
                log.error("Unknown schema migration: " + sm.getClass());
            }
        }
        for (TypeMigrationNode tm : migration.getTypeMigrations()) {
            if (tm instanceof TypeMigrationNode.FieldAddedNode) {
                result.add(new MigrationInfo.FieldAdded(((TypeMigrationNode.FieldAddedNode) tm)));
            } else if (tm instanceof TypeMigrationNode.FieldTypeChangedNode) {
                result.add(new MigrationInfo.FieldTypeChanged(((TypeMigrationNode.FieldTypeChangedNode) tm)));
            } else {
                log.error("Unknown type migration: " + tm.getClass());
            }
        }
        return result;
    }

    private List<MemberInfo> initMembers(Collection<MemberNode> members) {
        ClassLoader cl = Lookup.getDefault().lookup(ClassLoader.class);

        Map<String, MemberNode> entriesByName = new HashMap<>();
        Map<String, MemberInfo> membersByType = new HashMap<>();

        for (MemberNode member : members) {
            try {
                Class<?> memberType = cl.loadClass(member.getType());
                String topComponentID = member.getTopComponentId();
                Object memberInstance;
                // A non-empty top component id means the instance is the window component with
                // that id; otherwise it is the instance Lookup finds for the member class.
                if (topComponentID != null && !topComponentID.isEmpty()) {
                    memberInstance = findTopComponent(topComponentID);
                } else {
                    memberInstance = Lookup.getDefault().lookup(memberType);
                }

                if (memberInstance != null) {
                    MemberInfo info = new MemberInfo(
                            member.getUUID(),
                            memberInstance,
                            member.getPriority());
                    // entriesByName is keyed by MemberInfo.getTypeName and membersByType by the
                    // declared class name; dependencies refer to declared class names.
                    entriesByName.put(info.getTypeName(), member);
                    membersByType.put(member.getType(), info);
                } else {
                    // Members without an instance are dropped, and any dependency on them is
                    // reported as not found below.
                    log.error("Could not find workspace member instance " + member.getType());
                }
            } catch (ClassNotFoundException ex) {
                log.error(ex);
            }
        }

        // resolve member dependencies
        for (MemberInfo member : membersByType.values()) {
            MemberNode entry = entriesByName.get(member.getTypeName());
            for (String dependencyType : entry.getDependencies()) {
                MemberInfo dependency = membersByType.get(dependencyType);
                // An unresolved dependency is logged and ignored, so the member is still
                // registered without it.
                if (dependency == null) {
                    log.error("Could not find dependency " + dependencyType + " of " + member.getType()
                            + ". Wrong class name in annotation or refactoring?");
                    continue;
                }
                member.addDependency(dependency);
            }
        }

        // resolve load order according to dependencies
        DependencyResolver resolver = new DependencyResolver();
        for (MemberInfo member : membersByType.values()) {
            resolver.addWorkspaceMember(member);
        }
        try {
            // Returns members ordered by their dependencies.
            return resolver.resolve();
        } catch (CircularDependencyException ex) {//TODO zobrazit
            log.error("Error resolving dependencies", ex);
        }

        // With a circular dependency no member is returned, so registerMembers registers none.
        return Collections.emptyList();
    }

    private TopComponent findTopComponent(final String topComponentID) {
        // WindowManager is used on the event thread, so the lookup runs as a FutureTask posted to
        // the event queue while this thread waits on get.
        FutureTask<TopComponent> findTask = new FutureTask<>(new Callable<TopComponent>() {

            @Override
            public TopComponent call() throws Exception {
                return WindowManager.getDefault().findTopComponent(topComponentID);
            }

        });
        EventQueue.invokeLater(findTask);//EventQueue.isDispatchThread ?
        try {
            return findTask.get();
        } catch (InterruptedException | ExecutionException ex) {
            // Errors are logged and null is returned, which initMembers treats as a missing
            // instance.
            log.error("Error finding top component: " + topComponentID + "." + ex.getMessage());
        }
        return null;
    }

    private ReflectionProvider buildReflectionProvider() {
        // Registers each type's declared field order so that serialized fields follow it, matching
        // the field list written by buildTypeMetadata.
        PersistentFieldKeySorter sorter = new PersistentFieldKeySorter();
        for (TypeInfo object : types.values()) {
            sorter.registerFieldOrder(object.getType(), object.getFieldOrder());
        }
        return new PureJavaReflectionProvider(new FieldDictionary(sorter));
    }

    public WorkspaceMeta buildMetadata() throws SecurityException {
        // Combines the current timestamp with metadata for every registered type; written to the
        // state-meta entry on versioned saves.
        Set<TypeMeta> typesMetadata = buildTypeMetadata(types.values());
        return new WorkspaceMeta(timestamp, typesMetadata);
    }

    @Override
    public MembersMeta buildMembersMetadata() {
        Set<MemberMeta> result = new HashSet<>();
        // One MemberMeta for each registered member, in registration order.
        for (MemberInfo member : members) {
            result.add(new MemberMeta(member));
        }
        return new MembersMeta(result);
    }

    @Override
    public Set<TypeMeta> buildTypeMetadata(Collection<TypeInfo> types) {
        Map<String, TypeMeta> typesByType = new HashMap<>();
        Map<String, Class<?>> classes = new HashMap<>();//classes of types to assign supertypes and interfaces

        for (TypeInfo object : types) {
            Class<?> type = object.getType();
            classes.put(type.getName(), type);

            // find fields and keep original field order
            List<FieldMeta> fields = new ArrayList<>();
            List<Field> fieldTypes = WorkspaceUtils.getSerializableFields(type);
            Map<String, Field> fieldsByName = new HashMap<>();
            for (Field f : fieldTypes) {
                fieldsByName.put(f.getName(), f);
            }
            for (String name : object.getFieldOrder()) {
                Field field = fieldsByName.get(name);
                String alias = field.getAnnotation(XStreamAlias.class).value();
                fields.add(new FieldMeta(alias, field.getType()));
            }
            typesByType.put(type.getName(), new TypeMeta(object.getUUID(), type.getName(), type, fields));
        }

        // assign supertypes and interfaces
        for (TypeMeta type : typesByType.values()) {
            // Kinds, superclasses and interfaces are assigned in a second pass, once every type
            // has its TypeMeta.
            Class<?> typeClass = classes.get(type.getType());
            if (typeClass.isInterface())
                type.setKind(TypeKind.INTERFACE);
            else if (typeClass.isEnum())
                type.setKind(TypeKind.ENUM);
            else
                type.setKind(TypeKind.CLASS);

            Class<?> superclass = typeClass.getSuperclass();//TODO isSuperclass of TypeMeta
            if (superclass != null) {
                // Links only to superclasses in the given collection; for A extends Object, Object
                // is not registered, so the superclass is set to null.
                TypeMeta superclassType = typesByType.get(superclass.getName());
                type.setSuperclass(superclassType);
            }
            for (Class<?> iface : typeClass.getInterfaces()) {
                // Interfaces that are not in the collection are left out.
                TypeMeta ifaceType = typesByType.get(iface.getName());
                if (ifaceType != null)
                    type.addInterface(ifaceType);
            }
        }

        return new HashSet<>(typesByType.values());
    }

    @Override
    public Collection<TypeInfo> getWorkspaceTypes() {
        // Read-only views of the registries, not copies.
        return Collections.unmodifiableCollection(types.values());
    }

    @Override
    public List<MigrationInfo> getWorkspaceMigrations() {
        return Collections.unmodifiableList(migrations);
    }

    @Override
    public Collection<MemberInfo> getWorkspaceMembers() {
        return Collections.unmodifiableCollection(members);
    }

    @Override
    public UUID getWorkspaceObjectUUID(Class<?> type) {
        // Returns null for a class that is not a registered type.
        TypeInfo info = types.getBySecond(type);
        return info != null ? info.getUUID() : null;
    }

    @Override
    public boolean isWorkspaceObject(Class<?> type) {
        return types.containsSecondKey(type);
    }

    // ensures backward compatibility with workspaces that were saved with serialization names
    private static class MemberWorkspaceListener implements WorkspaceListener {

        /**
         * The member whose UUID keys its state in versioned saves.
         */
        private MemberInfo member;

        public MemberWorkspaceListener(MemberInfo member) {
            this.member = member;
        }

        public UUID getUUID() {
            return member.getUUID();
        }

        /**
         * Key used for this member's state in unversioned saves.
         */
        public String getDeprecatedMemberId() {
            return member.getType().toString();
        }

        @Override
        public Object save(SaveContext context) throws Exception {
            // Looks up the member's workspace listener on every call instead of caching it.
            return member.asWorkspaceListener().save(context);
        }

        @Override
        public void load(Object data, LoadContext context) throws Exception {
            member.asWorkspaceListener().load(data, context);
        }

        /**
         * Gives the type name that printListener logs during save and load.
         */
        @Override
        public String toString() {
            return member.getTypeName();
        }

    }

}
