/*
 * Fetches one structure file over FTP and writes it to a local file. It connects to the configured
 * host, logs in, switches to passive binary mode and looks for "pdb<code>.ent.gz" in the shared
 * directory, then also in an obsolete-entry directory when that option is on. The decompressed
 * stream is copied line by line into the target file. The FTP connection stays open while that
 * stream is read and is closed only after copying ends or fails.
 */
package com.altanor.loader.pdb;

import com.altanor.core.utilities.ftp.FTPClient;
import com.altanor.core.utilities.ftp.FTPConnectException;
import com.altanor.core.utilities.ftp.FTPDecompressException;
import com.altanor.core.utilities.ftp.FTPInterface;
import com.altanor.core.utilities.ftp.FTPLoginException;
import com.altanor.loader.AbstractStructureDownloader;
import com.altanor.loader.exception.StructureDownloadException;
import com.altanor.loader.exception.StructureIdException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * Downloads biological structures from the Protein Data Bank.
 */
public class PDBStructureDownloader extends AbstractStructureDownloader {
    // -Dgalrilor.pdb.ftp.host points the download at another server, e.g. a local one
    private static final String host = System.getProperty("galrilor.pdb.ftp.host", "ftp.wwpdb.org");
    private static final String username = "";
    private static final String password = "";
    private static final String BASE = "/pub/pdb/data/structures/";
    private static final String ALL_DIR = BASE + "all/pdb";
    /**
     * Adds the ".gz" suffix, so code "1abc" gives the file name "pdb1abc.ent.gz".
     */
    private static final boolean COMPRESSED = true;
    /**
     * When true and the code has at least four characters, a second directory is searched after
     * the shared one.
     */
    private final boolean includeObsoleteFiles;

    /**
     * By default only the shared directory is searched.
     */
    public PDBStructureDownloader(){
        this(false);
    }

    public PDBStructureDownloader(boolean includeObsoleteFiles){
        this.includeObsoleteFiles = includeObsoleteFiles;
    }

    @Override
    protected File downloadStructureImpl(String structureCode, File targetFile) throws StructureDownloadException, StructureIdException, InterruptedException {
        String[] dirs;
        if (includeObsoleteFiles && structureCode.length() >= 4) {
            // Characters 1 and 2 of the code name the subdirectory, so "1abc" is looked up in BASE
            // + "obsolete/pdb/ab".
            String obsoleteDir = BASE + "obsolete/pdb/" + structureCode.substring(1, 3);
            dirs = new String[] {ALL_DIR, obsoleteDir};
        } else {
            dirs = new String[] {ALL_DIR};
        }

        String filename = "pdb" + structureCode + ".ent";
        if (COMPRESSED) {
            filename += ".gz";
        }

        InputStream stream = null;
        FileOutputStream fileFos = null;
        BufferedReader reader = null;
        BufferedWriter writer = null;

        // Created before the try so the finally blocks can disconnect it on every path.
        FTPClient client = new FTPClient(FTPClient.Implementation.JAKARTA);

        try {
            client.connect(host);
            client.login(username, password);
            client.setMode(FTPInterface.Mode.PASSIVE);
            client.setTransferType(FTPInterface.TransferType.BINARY);

            StructureIdException fileNotFound = null;

            for(String dir : dirs) {
                try {
                    // Directories are tried in order, and the first one that yields a stream wins.
                    client.chdir(dir);
                    stream = getFileAsStream(client, filename);
                    if (stream != null) {
                        // Clears a failure recorded for an earlier directory, so a later success
                        // is not reported as an error.
                        fileNotFound = null;
                        break;
                    }
                } catch (NullPointerException|IOException ex) {
                    // Records the failure and moves on to the next directory; it is thrown only if
                    // no later directory succeeds.
                    fileNotFound = new StructureIdException(structureCode, ex);
                }
            }

            if (fileNotFound != null) {
                throw fileNotFound;
            }

        } catch (FTPConnectException | FTPLoginException | FTPDecompressException | IOException ex) {
            // Connection, login, decompression and I/O failures are logged and rethrown as a
            // download failure.
            log.error(ex.getMessage());
            throw new StructureDownloadException(ex.getMessage(), ex.getCause());
        } finally {
            // Without a stream the connection is not needed any more.
            if (stream == null) {
                // Once a stream is open it still reads over this connection, so the disconnect
                // waits for the copy's finally block.
                try {
                    client.disconnect();
                } catch (IOException ex){}
            }
        }

        // Reached when no directory returned a stream and no failure was recorded.
        if (stream == null) {
            throw new StructureIdException(structureCode);
        }

        try {
            fileFos = new FileOutputStream(targetFile);
            // Reads with the platform default charset, and newLine() writes the platform line
            // separator, so line endings may differ from the server's.
            reader = new BufferedReader(new InputStreamReader(stream));
            writer = new BufferedWriter(new OutputStreamWriter(fileFos));
            String line = "";
            while (null != (line = reader.readLine())) {
                // Checked once per line, so a cancelled task stops mid-copy. Thread.interrupted()
                // also clears the thread's interrupt flag.
                if (Thread.interrupted()){
                    throw new InterruptedException();
                }
                writer.write(line);
                writer.newLine();
            }
            // Flushes the output before the method returns; the second close in finally has no
            // further effect.
            writer.close();
        } catch (IOException ex) {
            throw new StructureDownloadException(ex);
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException ex){}
            try {
                if (reader != null) {
                    reader.close();
                } else {
                    // If the reader was never built, the raw stream still has to be closed.
                    stream.close();
                }
                if (fileFos != null) {
                    fileFos.close();
                }
            } catch (IOException ex){}
            try {
                client.disconnect();
            } catch (IOException ex){}
        }

        return targetFile;
    }

    private static InputStream getFileAsStream(FTPClient client, String filename) throws IOException, FTPDecompressException {
        return client.getDecompressedStream(filename);
    }


}
