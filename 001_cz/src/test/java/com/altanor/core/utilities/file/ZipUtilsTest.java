/*
 * Round-trips files through ZipUtils. Each test produces a zip in a JUnit temporary folder,
 * unpacks it into a fresh out folder and compares the text of one file. The cases cover a source
 * folder given by a relative path, entries written through zipFiles with a false flag, and a
 * hand-built archive with an explicit directory entry ahead of its file.
 */
package com.altanor.core.utilities.file;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Zipping a folder and unzipping it again, as the workspace does with its data.
 */
public class ZipUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File folderWithFile() throws Exception {
        File folder = tmp.newFolder("data");
        Files.write(new File(folder, "a.txt").toPath(), "abc".getBytes());
        return folder;
    }

    private String unzipped(File zip, String name) throws Exception {
        // newFolder throws when the folder already exists, so each test may call this helper only
        // once.
        File out = tmp.newFolder("out");
        ZipUtils.unzip(zip, out);
        return new String(Files.readAllBytes(new File(out, name).toPath()));
    }

    @Test
    public void folderGivenByARelativePath() throws Exception {
        File folder = folderWithFile();
        // The folder is made relative to the working directory. With a working directory /w and
        // the folder at /w/t/data, the result is t/data. Entry names must still come out relative
        // to the folder, so a.txt is found at the top of out.
        File relative = new File(new File("").getAbsoluteFile().toPath().relativize(folder.toPath()).toString());
        File zip = new File(tmp.getRoot(), "data.zip");
        ZipUtils.zipFolder(zip, relative);
        assertEquals("abc", unzipped(zip, "a.txt"));
    }

    @Test
    public void uncompressed() throws Exception {
        File zip = new File(tmp.getRoot(), "data.zip");
        File folder = folderWithFile();
        ZipUtils.zipFiles(zip, folder, Collections.singleton(new File(folder, "a.txt")), false);
        assertEquals("abc", unzipped(zip, "a.txt"));
    }

    @Test
    public void zipWithAFolderEntry() throws Exception {
        File zip = new File(tmp.getRoot(), "data.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The directory entry comes first and has no data. unzip must create sub as a folder
            // so that sub/a.txt can be written into it.
            out.putNextEntry(new ZipEntry("sub/"));
            out.putNextEntry(new ZipEntry("sub/a.txt"));
            out.write("abc".getBytes());
        }
        assertEquals("abc", unzipped(zip, "sub/a.txt"));
    }
}
