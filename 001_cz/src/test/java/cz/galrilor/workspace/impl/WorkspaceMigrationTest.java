/*
 * Checks that workspace loading migrates stored data, along with the pieces the migration relies
 * on. The first test writes a workspace zip by hand, holding a gzip-compressed XStream binary
 * state entry and a metadata entry with the stored type names and fields, then loads it through
 * the controller and inspects what the registered test member received. The other tests each cover
 * one part in isolation: the migration list written by the annotation processor across two builds,
 * the path tracker's type lookup, and the byte buffer after a full delete.
 */
package cz.galrilor.workspace.impl;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.io.binary.BinaryStreamDriver;

import cz.galrilor.workspace.annotation.WorkspaceAnnotationProcessor;
import cz.galrilor.workspace.example.Fields;
import cz.galrilor.workspace.example.TypeNameChanged;
import cz.galrilor.workspace.impl.meta.FieldMeta;
import cz.galrilor.workspace.impl.meta.TypeKind;
import cz.galrilor.workspace.impl.meta.TypeMeta;
import cz.galrilor.workspace.impl.meta.WorkspaceMeta;
import cz.galrilor.workspace.impl.migration.DynamicBuffer;
import cz.galrilor.workspace.impl.migration.DynamicBufferInputStream;
import cz.galrilor.workspace.impl.migration.TypeAwarePathTracker;
import cz.galrilor.workspace.impl.migration.XStreamMigrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.tools.JavaCompiler;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.util.Lookup;

/**
 * A workspace saved by an older version (15.6.2015: before Fields got its third field and before
 * the type TypeName was renamed TypeNameChanged) is migrated while it is loaded; and the parts
 * behind it: the migrations the annotation processor lists, the path tracker and the buffer.
 */
public class WorkspaceMigrationTest {

    /**
     * JUnit creates a fresh temporary folder for each test and deletes it afterwards, so files
     * from one test never reach another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The timeout stops a load that hangs instead of finishing.
     */
    @Test(timeout = 120000)
    public void oldWorkspaceIsMigratedOnLoad() throws Exception {
        WorkspaceControllerImpl controller = WorkspaceTestSupport.controller();
        File old = tmp.newFile("old-workspace.zip");
        // The state entry holds a map whose single entry maps the test member's UUID string to a
        // list of two objects, each tagged with the uuid attribute that migration matches types
        // by.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(old))) {
            zip.putNextEntry(new ZipEntry(WorkspaceControllerImpl.STATE_FILE_NAME));
            // The gzip stream is finished, not closed, because closing it would also close the zip
            // stream before the metadata entry is written.
            GZIPOutputStream gz = new GZIPOutputStream(zip);
            HierarchicalStreamWriter w = new BinaryStreamDriver().createWriter(gz);
            w.startNode("map");
            w.addAttribute("id", "1");
            w.startNode("entry");
            node(w, "string", WorkspaceTestMember.UUID);
            w.startNode("list");
            w.addAttribute("id", "2");
            // The stored Fields has only two values, and the second one sits under its old name
            // secondRENAMED.
            w.startNode(Fields.class.getName());
            w.addAttribute("id", "3");
            w.addAttribute("uuid", Fields.UUID);
            node(w, "first", "a");
            node(w, "secondRENAMED", "b");
            w.endNode();
            // The type is stored under its old class name but carries TypeNameChanged's UUID,
            // which links it to the renamed class.
            w.startNode("cz.galrilor.workspace.example.TypeName");
            w.addAttribute("id", "4");
            w.addAttribute("uuid", TypeNameChanged.UUID);
            w.endNode();
            // These three endNode calls close the list, the entry and the map, in that order.
            w.endNode();
            w.endNode();
            w.endNode();
            // Flushing pushes the writer's buffered output into the gzip stream before finish
            // writes the gzip trailer.
            w.flush();
            gz.finish();
            zip.closeEntry();

            // The metadata entry describes each type as stored: UUID, class name, kind and field
            // names with their types.
            zip.putNextEntry(new ZipEntry(WorkspaceControllerImpl.STATE_META_FILE_NAME));
            WorkspaceMeta meta = new WorkspaceMeta(new GregorianCalendar(2015, 5, 15).getTime(), new HashSet<>(Arrays.asList(
                    new TypeMeta(UUID.fromString(Fields.UUID), Fields.class.getName(), TypeKind.CLASS, Fields.class.getName(),
                            Arrays.asList(new FieldMeta("first", String.class), new FieldMeta("secondRENAMED", String.class))),
                    new TypeMeta(UUID.fromString(TypeNameChanged.UUID), "cz.galrilor.workspace.example.TypeName", TypeKind.CLASS,
                            "cz.galrilor.workspace.example.TypeName", Arrays.asList()))));
            XStreamMigrator.writeMetadata(meta, zip);
            zip.closeEntry();
        }

        assertTrue(controller.load(old));

        WorkspaceTestMember member = Lookup.getDefault().lookup(WorkspaceTestMember.class);
        List<?> loaded = (List<?>) member.loaded;
        Fields fields = (Fields) loaded.get(0);
        // The stored "a" ends up in last and "b" in second, while third, which was absent, keeps
        // its default of 0.
        assertEquals("a", fields.last);
        assertEquals("b", fields.second);
        assertEquals(0, fields.third);
        // The object stored under the old name comes back as an instance of the renamed class.
        assertEquals(TypeNameChanged.class, loaded.get(1).getClass());
    }

    /** A migration whose timestamp changed since the previous build into the same folder is listed once. */
    @Test(timeout = 120000)
    public void migrationWithChangedTimestampIsListedOnce() throws Exception {
        File out = tmp.newFolder("classes");
        File source = new File(tmp.newFolder("src"), "Moved.java");
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // The same source is processed twice into the same output folder, and only the migration's
        // timestamp differs between the two runs.
        for (String timestamp : new String[]{"1.1.2016", "2.1.2016"}) {
            Files.write(source.toPath(), ("@cz.galrilor.workspace.annotation.WorkspaceType(uuid = Moved.UUID) public class Moved {"
                    + " static final String UUID = \"5b0d7e4c-3f7a-4e7e-9c39-1f2d3c4b5a69\";"
                    + " @cz.galrilor.workspace.annotation.WorkspaceMigration(timestamp = \"" + timestamp + "\", typeUUID = UUID)"
                    + " static void move(com.thoughtworks.xstream.io.HierarchicalStreamReader r, com.thoughtworks.xstream.io.HierarchicalStreamWriter w,"
                    + " cz.galrilor.workspace.migration.MigrationContext c) {} }").getBytes(StandardCharsets.UTF_8));
            try (StandardJavaFileManager files = javac.getStandardFileManager(null, null, null)) {
                // -proc:only runs the annotation processor without producing class files, and -d
                // is the folder it writes META-INF/workspace.xml into.
                JavaCompiler.CompilationTask task = javac.getTask(null, files, null, Arrays.asList("-proc:only", "-d", out.getPath()), null,
                        files.getJavaFileObjects(source));
                task.setProcessors(Arrays.asList(new WorkspaceAnnotationProcessor()));
                // call returns true only if the processing run reported no errors.
                assertTrue(task.call());
            }
        }
        String xml = new String(Files.readAllBytes(new File(out, "META-INF/workspace.xml").toPath()), StandardCharsets.UTF_8);
        // With limit -1, split keeps trailing empty parts, so the number of parts minus one is the
        // number of occurrences; one listed method gives two parts, hence 1.
        assertEquals(1, xml.split("<method>move</method>", -1).length - 1);
    }

    /** The migration context reports a system type such as String as a class. */
    @Test(timeout = 120000)
    public void systemClassIsClass() {
        // Called only for its set-up; the returned controller is not used.
        WorkspaceTestSupport.controller();
        // The default XStream mapper maps the element name "string" to java.lang.String.
        TypeAwarePathTracker tracker = new TypeAwarePathTracker("string", new HashSet<>(), new XStream().getMapper());
        tracker.pushElement("string", null);
        assertTrue(tracker.getNodeType().isClass());
    }

    /** A buffer whose whole content is deleted is empty: no length, and its stream ends at once. */
    @Test(timeout = 120000)
    public void fullyDeletedBufferIsEmpty() {
        // Deleting from 0 to 3 removes all three bytes.
        DynamicBuffer buffer = new DynamicBuffer(new byte[]{1, 2, 3});
        buffer.delete(0, 3);
        assertEquals(0, buffer.length());
        // By the InputStream contract, -1 means the stream ended, so no byte is returned.
        assertEquals(-1, new DynamicBufferInputStream(buffer).read());
    }

    /**
     * Writes a leaf element that holds only a text value.
     */
    private static void node(HierarchicalStreamWriter w, String name, String value) {
        w.startNode(name);
        w.setValue(value);
        w.endNode();
    }
}
