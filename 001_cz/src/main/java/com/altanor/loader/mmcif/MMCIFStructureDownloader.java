/*
 * Fetches a gzipped mmCIF structure file from a download service and writes the decompressed text
 * to the given file, which it returns. The URL is the base URL, then the lowercased id, then
 * .cif.gz, so id 1ABC requests 1abc.cif.gz. Reading and writing share one loop, and a thread
 * interrupt ends the loop.
 */
package com.altanor.loader.mmcif;

import com.altanor.loader.AbstractStructureDownloader;
import com.altanor.loader.exception.StructureDownloadException;
import com.altanor.loader.exception.StructureIdException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.zip.GZIPInputStream;

public class MMCIFStructureDownloader extends AbstractStructureDownloader {
    // -Dgalrilor.pdb.download.url points the download at another server, e.g. a local one
    private static final String SERVICE_URL = System.getProperty("galrilor.pdb.download.url", "https://files.rcsb.org/download/");
    private static final String MMCIF_EXT = ".cif.gz";

    @Override
    protected File downloadStructureImpl(String structureId, File file)
        throws StructureIdException, StructureDownloadException,
               InterruptedException {
        String url = SERVICE_URL + structureId.toLowerCase() + MMCIF_EXT;

        try (InputStream in = new URL(url).openStream()) {
            try (OutputStream out = new FileOutputStream(file)) {
                InputStream unzipped = new GZIPInputStream(in);
                byte[] buf = new byte[4096];
                int read;
                while ((read = unzipped.read(buf)) > -1) {
                    // The interrupt is checked once per 4096-byte chunk, so a cancelled download
                    // stops after at most one more chunk.
                    if (Thread.interrupted())
                        throw new InterruptedException();
                    out.write(buf, 0, read);
                }
            }
        } catch (IOException ex) {
            throw new StructureDownloadException(ex);
        }

        return file;
    }
}
