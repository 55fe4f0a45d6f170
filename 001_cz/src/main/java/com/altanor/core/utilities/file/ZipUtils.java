/*
 * Writes a folder or a chosen file set to a zip archive, and extracts an archive into a folder,
 * using Commons IO to list, copy and checksum files. The zipFolder overloads gather files
 * recursively, either from the whole folder or only from the filter folders, then hand them to
 * zipFiles. zipFiles names each entry by its path relative to the base folder. unzip creates
 * folders and files for each entry and stops with an IOException on an entry that resolves outside
 * the target.
 */
package com.altanor.core.utilities.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

public final class ZipUtils {
    public static void zipFolder(File zip, File folder) throws IOException {
        zipFolder(zip, folder, Collections.<File>emptySet());
    }

    public static void zipFolder(File zip, File folder, boolean compressed) throws IOException {
        zipFolder(zip, folder, Collections.<File>emptySet(), compressed);
    }

    public static void zipFolder(File zip, File folder, Set<File> folderFilter) throws IOException {
        zipFolder(zip, folder, folderFilter, true);
    }

    public static void zipFolder(File zip, File folder, Set<File> folderFilter, boolean compressed) throws IOException {
        Set<File> files = new HashSet<>();
        // With a non-empty filter, only files under the filter folders are listed, yet they are
        // still named relative to the base folder, e.g. base /data and filter /data/img give
        // entries like img/a.png.
        if (!folderFilter.isEmpty()) {
            for (File subFolder : folderFilter) {
                Collection<File> subFiles = FileUtils.listFiles(subFolder.getAbsoluteFile(), null, true);
                files.addAll(subFiles);
            }
        } else {
            Collection<File> subFiles = FileUtils.listFiles(folder.getAbsoluteFile(), null, true);
            files.addAll(subFiles);
        }
        zipFiles(zip, folder.getAbsoluteFile(), files);
    }

    public static void zipFiles(File zip, File folder, Set<File> files) throws IOException {
        zipFiles(zip, folder, files, true);
    }

    public static void zipFiles(File zip, File folder, Set<File> files, boolean compressed) throws IOException {
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
            Path folderPath = folder.toPath();
            for (File file : files) {
                Path relative = file.toPath();
                // Relative paths are kept as given, and absolute ones are relativized, so
                // /data/img/a.png with folder /data becomes img/a.png; either way the file is
                // reopened through new File(folder, relative).
                if (relative.isAbsolute()) {
                    relative = folderPath.relativize(file.toPath());
                }
                ZipEntry ze = new ZipEntry(relative.toString());
                File absolute = new File(folder, relative.toString());
                // STORED entries also need size and CRC set before putNextEntry.
                ze.setMethod(compressed ? ZipOutputStream.DEFLATED : ZipOutputStream.STORED);
                // Stored entries hold raw bytes, so the compressed size equals the file length.
                if (!compressed) {
                    ze.setSize(absolute.length());
                    ze.setCompressedSize(absolute.length());
                    ze.setCrc(FileUtils.checksumCRC32(absolute));
                }
                zos.putNextEntry(ze);
                FileUtils.copyFile(absolute, zos);
            }
            zos.closeEntry();
        }
    }

    public static void unzip(File zip, File folder) throws IOException {
        if (!folder.exists()) {
            folder.mkdir();
        }

        // The trailing separator makes the prefix check exact, so a sibling such as /out2 does not
        // pass for target /out.
        String folderPath = folder.getCanonicalPath() + File.separator;

        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zip))) {

            ZipEntry ze = zis.getNextEntry();

            while (ze != null) {
                String fileName = ze.getName();
                // Directory entries are created as folders; other entries are written as files.
                File newFile = new File(folder, fileName);
                //reject entries that would be written outside the target folder
                if (!newFile.getCanonicalPath().startsWith(folderPath)) {
                    throw new IOException("Zip entry is outside of the target folder: " + fileName);
                }
                if (ze.isDirectory()) {
                    newFile.mkdirs();
                } else {
                    // Parent folders are made first because an archive may lack separate directory
                    // entries.
                    new File(newFile.getParent()).mkdirs();

                    try (FileOutputStream fos = new FileOutputStream((newFile))) {
                        // Reading the zip stream stops at the end of the current entry, so each
                        // file gets only its own bytes.
                        IOUtils.copy(zis, fos);
                    }
                }

                ze = zis.getNextEntry();
            }

            zis.closeEntry();
        }
    }

    @Deprecated
    public static Set<Path> getIncludedFilePaths(Path root, File file, Set<String> folderFilter) {
        return ZipUtils.getIncludedFilePaths(root, file, folderFilter, 0);
    }

    @Deprecated
    private static Set<Path> getIncludedFilePaths(Path root, File file, Set<String> folderFilter, int depth) {
        Set<Path> paths = new HashSet<>();
        // Depth 1 is the start folder's direct children. Files there are left out, and folders
        // there are entered only when the filter is null or holds their path. Deeper files are
        // always added relative to root.
        if (file.isFile() && depth != 1) {
            Path relative = root.relativize(file.toPath());
            paths.add(relative);
        } else if (file.isDirectory() && (folderFilter == null || folderFilter.contains(file.getPath()) || depth != 1)) {
            for (String childFileName : file.list()) {
                Set<Path> included = ZipUtils.getIncludedFilePaths(root, new File(file, childFileName), folderFilter, depth + 1);
                paths.addAll(included);
            }
        }
        return paths;
    }
}
