package com.altanor.loader;

import com.altanor.console.Console;
import com.altanor.console.TestHome;
import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;

import cz.galrilor.gui.WindowsTestSupport;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.openide.modules.Modules;
import org.openide.util.Lookup;

/**
 * The loader as the program has it (from Lookup) and the hand-made inputs of the tests, copied
 * out of the test resources into a temporary folder.
 */
final class LoaderTestSupport {

    static {
        // Comes before the module system starts, as in the other test classes, where it is the
        // first thing done.
        TestHome.init();
        // Starts the platform's module system first, as in the running program: started later (by
        // the first class that asks for its module), it would replace the Lookup singletons
        // (console, loader) that a test already holds.
        Modules.getDefault();
    }

    /**
     * Made once, when the class loads, and shared by every input of the run. Inputs of the same
     * name overwrite each other.
     */
    static final File DIR;

    static {
        try {
            DIR = Files.createTempDirectory("loader-test").toFile();
        } catch (IOException ex) {
            // A failure here stops the class from initializing, so every test that uses this
            // support fails.
            throw new IllegalStateException(ex);
        }
    }

    private LoaderTestSupport() {
    }

    static LoaderController loader() {
        return Lookup.getDefault().lookup(LoaderController.class);
    }

    static StructureController structures() {
        return Lookup.getDefault().lookup(StructureController.class);
    }

    /** The console, with the loader's commands (load, fetch, download) registered. */
    static Console console() {
        // Asked for only for its side effect: the loader exists before the console is handed out.
        // The result is not needed.
        loader();
        return Lookup.getDefault().lookup(Console.class);
    }

    /** Runs a console command and waits until it reports its end; returns the text or the error. */
    static String run(String line) throws Exception {
        // Makes sure the console, with the loader's commands, exists before the command line is
        // run.
        console();
        return WindowsTestSupport.run(line);
    }

    /** A test input as a file. */
    static File input(String name) throws IOException {
        File f = new File(DIR, name);
        // A relative name resolves in this class's package. A missing resource gives a null
        // stream, and the copy then fails with a NullPointerException.
        try (InputStream in = LoaderTestSupport.class.getResourceAsStream(name)) {
            Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return f;
    }

    /** Loads a file the way the Open action does (format from the file) and waits for it. */
    static List<Structure> load(File file) throws Exception {
        // Gives up with a TimeoutException after 30 seconds rather than hanging the test.
        return loader().loadStructure(file).get(30, TimeUnit.SECONDS);
    }
}
