package com.altanor.core.utilities.file;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.JOptionPane;

import org.openide.windows.WindowManager;

/**
 * File helpers and the program's home folder.
 */
public final class FileUtilities {

    /**
     * The program's home folder: ~/galrilor. The preference GALRILOR_HOME_DIR (module
     * FileUtilities) may point elsewhere.
     */
    public static final String GALRILOR_HOME_FOLDER = System.getProperty("user.home") + File.separator + "galrilor";

    private FileUtilities() {
    }

    /**
     * Asks whether an existing file may be overwritten. A file that doesn't exist needs no
     * question.
     *
     * @return true if the file may be written
     */
    public static boolean rewriteFileConfirm(File file) {
        return rewriteFileConfirm(file, null);
    }

    public static boolean rewriteFileConfirm(File file, Component parent) {
        // A null or missing file is allowed without asking.
        if (file == null || !file.exists()) {
            return true;
        }
        // When headless, no main window is fetched and the dialog gets a null parent.
        if (parent == null && !GraphicsEnvironment.isHeadless()) {
            parent = WindowManager.getDefault().getMainWindow();
        }
        int answer = JOptionPane.showConfirmDialog(parent,
                "File " + file.getName() + " already exists. Do you want to replace it?",
                "Replace File", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
        // Only Yes allows the write; No or closing the dialog refuses it.
        return answer == JOptionPane.YES_OPTION;
    }

    /**
     * Whether the file can be written: an existing file must be writable, a new one needs a
     * writable folder.
     */
    public static boolean canWrite(File file) {
        if (file.exists()) {
            // An existing folder gives false.
            return file.isFile() && file.canWrite();
        }
        // getAbsoluteFile gives a bare name such as "out.pdb" the working folder as its parent
        // instead of null.
        File parent = file.getAbsoluteFile().getParentFile();
        return parent != null && parent.isDirectory() && parent.canWrite();
    }

    /**
     * The file with the extension appended unless its name already ends with it (ignoring case).
     * The extension may be given with or without its dot.
     */
    public static File ensureExtension(File file, String extension) {
        String ext = extension.startsWith(".") ? extension : "." + extension;
        // The match ignores case, so "A.PDB" with "pdb" is returned unchanged, but "apdb" becomes
        // "apdb.pdb".
        if (file.getName().toLowerCase().endsWith(ext.toLowerCase())) {
            return file;
        }
        return new File(file.getPath() + ext);
    }

    /**
     * The text after the last dot of the name, or "" if there is none.
     */
    public static String getFileExtension(String fileName) {
        // Only the last path element counts, so "1cqw.pdb.gz" gives "gz" and "dir.v2/file" gives
        // "".
        String name = new File(fileName).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /**
     * The name without its last extension: "1cqw.pdb" gives "1cqw".
     */
    public static String getFileName(String fileName) {
        String name = new File(fileName).getName();
        int dot = name.lastIndexOf('.');
        // With dot <= 0, a name beginning with its only dot, such as ".hidden", is kept whole.
        return dot <= 0 ? name : name.substring(0, dot);
    }

    /**
     * The name without a compression extension (.gz, .zip) and without the extension under it:
     * "1cqw.pdb.gz" gives "1cqw".
     */
    public static String getFileNameZip(String fileName) {
        String name = new File(fileName).getName();
        String lower = name.toLowerCase();
        // Only one compression suffix is stripped, ignoring case: "1CQW.PDB.GZ" gives "1CQW", and
        // "x.gz" gives "x".
        if (lower.endsWith(".gz")) {
            name = name.substring(0, name.length() - 3);
        } else if (lower.endsWith(".zip")) {
            name = name.substring(0, name.length() - 4);
        }
        return getFileName(name);
    }

    /**
     * A file of the given name in the folder that doesn't exist yet: "x.pdb", else "x_1.pdb",
     * "x_2.pdb", ...
     */
    public static File getSafeFile(String directory, String fileName) {
        File file = new File(directory, fileName);
        String base = getFileName(fileName);
        // Splits the name at its last dot: "x.pdb" gives "x" and ".pdb". A name without a dot
        // gives an empty ext, so the candidates are "x_1", "x_2", and so on.
        String ext = fileName.substring(base.length());
        for (int i = 1; file.exists(); i++) {
            file = new File(directory, base + "_" + i + ext);
        }
        return file;
    }

    /**
     * The given files that exist, in the given order.
     */
    public static Set<File> existingInFiles(File... files) {
        // Keeps the argument order and drops duplicates; null entries are skipped.
        Set<File> existing = new LinkedHashSet<>();
        for (File f : files) {
            if (f != null && f.exists()) {
                existing.add(f);
            }
        }
        return existing;
    }

    /**
     * Deletes the file or folder; a folder's content only when recursive.
     */
    public static void delete(File file, boolean recursive) {
        if (file == null || !file.exists()) {
            return;
        }
        // File.delete fails on a non-empty folder and its result is ignored, so a non-recursive
        // call leaves such a folder in place.
        if (recursive && file.isDirectory()) {
            // listFiles gives null on an I/O error; the children are then skipped and deleting the
            // folder fails quietly.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Children go first so the folder is empty when its own delete runs.
                    delete(child, true);
                }
            }
        }
        file.delete();
    }
}
