/*
 * Checks that structure and trajectory loads fail with a meaningful cause on bad input.
 * loadFailure unwraps the cause from the ExecutionException and fails the test if the load
 * succeeds. A malformed PDB file is made by copying a test peptide and putting a letter into one
 * coordinate. Other cases cover missing PDB and MOL2 files, an unrecognised format thrown
 * directly, the load command's reply texts, and a trajectory whose first frame has a damaged magic
 * number.
 */
package com.altanor.loader;

import static com.altanor.loader.LoaderTestSupport.input;
import static com.altanor.loader.LoaderTestSupport.load;
import static com.altanor.loader.LoaderTestSupport.loader;
import static com.altanor.loader.LoaderTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.altanor.loader.exception.StructureLoaderException;
import com.altanor.loader.exception.UnknownStructureFormatException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Inputs the loaders reject: the load fails and says why.
 */
public class LoaderErrorsTest {

    private static Throwable loadFailure(File file) throws Exception {
        // load reports a failure as an ExecutionException, so the loader's own exception is its
        // cause.
        try {
            load(file);
        } catch (ExecutionException ex) {
            return ex.getCause();
        }
        fail("the load of " + file + " did not fail");
        // fail always throws, so this return exists only because the method must return a value.
        return null;
    }

    /** The peptide with a letter in a coordinate of atom 6. */
    private static File malformed() throws Exception {
        File bad = new File(LoaderTestSupport.DIR, "bad.pdb");
        String pdb = new String(Files.readAllBytes(input("tri.pdb").toPath()));
        // Every call writes the same file name, so each call overwrites the previous copy.
        Files.write(bad.toPath(), pdb.replace("   3.700   0.450", "   3.7x0   0.450").getBytes());
        return bad;
    }

    @Test
    public void malformedAtomLine() throws Exception {
        Throwable cause = loadFailure(malformed());
        assertTrue(cause instanceof StructureLoaderException);
        assertTrue(cause.getMessage(), cause.getMessage().contains("Unexpected number format"));
    }

    @Test
    public void missingFile() throws Exception {
        Throwable cause = loadFailure(new File(LoaderTestSupport.DIR, "missing.pdb"));
        assertTrue(cause instanceof StructureLoaderException);
    }

    @Test
    public void loadCommandReportsFailures() throws Exception {
        File bad = malformed();
        // The reply of the command names the path of the file that failed.
        assertEquals("Failed to load structure(s): " + bad.getPath(), run("load " + bad.getPath()));
        // a later run that stops before loading still ends
        assertEquals("No such file, or file not readable", run("load " + new File(LoaderTestSupport.DIR, "missing.pdb").getPath()));
    }

    @Test
    public void loadCommandGoesOnAfterAFailure() throws Exception {
        File bad = malformed();
        // With one bad file and one good file, the reply still names only the failing path, and
        // the command finishes instead of stopping at the first error.
        assertEquals("Failed to load structure(s): " + bad.getPath(), run("load " + bad.getPath() + " " + input("tri.pdb").getPath()));
    }

    @Test
    public void missingMol2File() throws Exception {
        Throwable cause = loadFailure(new File(LoaderTestSupport.DIR, "missing.mol2"));
        assertTrue(cause instanceof StructureLoaderException);
    }

    @Test(expected = UnknownStructureFormatException.class)
    public void unknownFormat() throws Exception {
        // loadStructure rejects the format on the calling thread, so the exception reaches the
        // test directly.
        loader().loadStructure(input("tri.gro"));
    }

    @Test
    public void corruptedTrajectory() throws Exception {
        File xtc = new File(LoaderTestSupport.DIR, "bad.xtc");
        byte[] bytes = Files.readAllBytes(input("tri.xtc").toPath());
        bytes[3] = 0; // the magic number of the first frame
        Files.write(xtc.toPath(), bytes);
        try {
            // get waits at most thirty seconds. A timeout would raise a TimeoutException, which
            // the catch below does not handle, so the test fails.
            loader().loadDynamics(input("tri.gro"), new File[] {xtc}, StructureFileFormat.GROMACS).get(30, TimeUnit.SECONDS);
            fail("a corrupted trajectory was loaded");
        } catch (ExecutionException ex) {
            // The damaged frame is reported with an IOException as the cause.
            assertTrue(ex.getCause() instanceof IOException);
        }
    }
}
