/*
 * Serves gzipped test structures from a LocalPDBServer started once for the class on a random
 * loopback address. System properties point the FTP and HTTP downloaders at that server. Each test
 * runs a console command through LoaderTestSupport.run, which returns an empty string on success
 * and the error text otherwise. The server is closed after all tests.
 */
package com.altanor.loader;

import static com.altanor.loader.LoaderTestSupport.input;
import static com.altanor.loader.LoaderTestSupport.structures;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import cz.galrilor.stubs.pdbserver.LocalPDBServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Random;
import java.util.zip.GZIPOutputStream;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The fetch command against the local PDB server (FTP, then the mmCIF fallback over HTTP), which
 * the settings galrilor.pdb.ftp.host and galrilor.pdb.download.url point the downloaders at.
 */
public class DownloadTest {

    private static LocalPDBServer server;
    private static File workingDir;

    @BeforeClass
    public static void startServer() throws Exception {
        File served = new File(LoaderTestSupport.DIR, "pdb-server");
        // Code 1tst is served only at the FTP path and 2tst only as mmCIF over HTTP, so fetching
        // 2tst has to take the fallback.
        gzip(input("tri.pdb"), new File(served, "pub/pdb/data/structures/all/pdb/pdb1tst.ent.gz"));
        gzip(input("di.cif"), new File(served, "download/2tst.cif.gz"));
        // the program's FTP client uses the standard port, so each run takes its own loopback address
        String host = "127.0." + (1 + new Random().nextInt(250)) + "." + (2 + new Random().nextInt(250));
        try {
            // FTP on port 21 and HTTP given as 0; the HTTP port actually used is read back through
            // getHttpPort.
            server = new LocalPDBServer(served, host, 21, 0);
        } catch (Exception ex) {
            // Skips the tests instead of failing them when the server cannot start; server then
            // stays null, which stopServer checks.
            Assume.assumeNoException("the FTP port 21 is not available here", ex);
        }
        // The properties are set only once the server is up, so they never point at a server that
        // failed to start.
        System.setProperty("galrilor.pdb.ftp.host", host);
        System.setProperty("galrilor.pdb.download.url", "http://" + host + ":" + server.getHttpPort() + "/download/");

        workingDir = new File(LoaderTestSupport.DIR, "fetched");
        // Fetched files land here, and the tests look for them by name in this folder.
        workingDir.mkdirs();
        LoaderTestSupport.console().setWorkingDir(workingDir.getPath());
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.close();
        }
    }

    private static void gzip(File from, File to) throws Exception {
        // Creates the nested served folders first, then compresses the whole input, read into
        // memory.
        to.getParentFile().mkdirs();
        try (GZIPOutputStream out = new GZIPOutputStream(new FileOutputStream(to))) {
            out.write(Files.readAllBytes(from.toPath()));
        }
    }

    @Test
    public void fetchFromFtpAndLoad() throws Exception {
        assertEquals("", LoaderTestSupport.run("fetch 1tst"));
        assertTrue(new File(workingDir, "1tst.pdb").exists());
        assertNotNull(structures().getStructure("1tst"));
    }

    @Test
    public void fallbackToMmcifDownloadOnly() throws Exception {
        // The -d option downloads without loading: the file is written, but no structure is
        // registered.
        assertEquals("", LoaderTestSupport.run("download -d 2tst"));
        assertTrue(new File(workingDir, "2tst.cif").exists());
        assertNull(structures().getStructure("2tst"));
    }

    @Test
    public void unknownCode() throws Exception {
        // An unknown code fails with a message naming that code.
        assertEquals("Failed to download structure(s): 9zzz.", LoaderTestSupport.run("fetch 9zzz"));
    }

    /** Each download closes its FTP connection: the server takes 10 anonymous logins at a time. */
    @Test
    public void downloadsCloseTheirConnections() throws Exception {
        // Ten failed fetches use up the server's ten login slots unless each one released its
        // connection, so the eleventh command below succeeds only if all of them closed.
        for (int i = 0; i < 10; i++) {
            LoaderTestSupport.run("fetch 9zzz");
        }
        assertEquals("", LoaderTestSupport.run("download -d 1tst"));
    }
}
