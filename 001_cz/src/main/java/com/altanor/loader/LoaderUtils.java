package com.altanor.loader;

import com.altanor.loader.io.RandomAccessFileInputStream;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Opening of input files, plain or compressed (.gz, .zip), and helpers for structure sources.
 */
public class LoaderUtils {

    /** A snapshot source: the trajectory file path followed by the snapshot index, e.g. "run.dcd[3]". */
    private static final Pattern SNAPSHOT_SOURCE = Pattern.compile("(.*)\\[\\d+\\]");

    private LoaderUtils() {
    }

    /**
     * Opens the file by its extension: a gzip stream for ".gz", the first entry for ".zip", and a
     * seekable {@link RandomAccessFileInputStream} for anything else.
     */
    public static InputStream determineInputStream(File file) throws IOException {
        // The extension check ignores case, so ".GZ" and ".Zip" also count.
        String name = file.getName().toLowerCase();
        if (name.endsWith(".gz")) {
            // Compressed streams cannot seek, so they are buffered. A plain file is returned
            // unbuffered to stay seekable.
            return new GZIPInputStream(new BufferedInputStream(new FileInputStream(file)));
        }
        if (name.endsWith(".zip")) {
            ZipInputStream zip = new ZipInputStream(new BufferedInputStream(new FileInputStream(file)));
            ZipEntry entry = zip.getNextEntry();
            // Directory entries are skipped. Only the first file entry is read, and the rest of
            // the archive is ignored.
            while (entry != null && entry.isDirectory()) {
                entry = zip.getNextEntry();
            }
            if (entry == null) {
                // Closed here because the caller gets no stream to close.
                zip.close();
                throw new IOException("No file in the archive " + file);
            }
            return zip;
        }
        return new RandomAccessFileInputStream(file);
    }

    /**
     * Opens the file as text, see {@link #determineInputStream(File)}. Bytes are read as
     * ISO-8859-1, so no input fails to decode.
     */
    public static BufferedReader determineInputReader(File file) throws IOException {
        // ISO-8859-1 maps each byte to one char, so any byte sequence reads without error.
        return new BufferedReader(new InputStreamReader(determineInputStream(file), StandardCharsets.ISO_8859_1));
    }

    /**
     * The trajectory files of a dynamics structure: its snapshot sources ("file[index]") reduced
     * to their files, in order and each once. Sources without an index are left out.
     */
    public static List<File> getTrajectoryFiles(List<File> sources) {
        // Keeps first-seen order and drops repeats, e.g. run.dcd[1] and run.dcd[2] give one
        // run.dcd.
        Set<File> files = new LinkedHashSet<>();
        for (File source : sources) {
            // The greedy group runs up to the last bracket, e.g. "a[1].dcd[3]" gives "a[1].dcd".
            Matcher m = SNAPSHOT_SOURCE.matcher(source.getPath());
            if (m.matches()) {
                files.add(new File(m.group(1)));
            }
        }
        return new ArrayList<>(files);
    }

}
