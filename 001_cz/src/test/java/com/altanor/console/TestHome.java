package com.altanor.console;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Points the home folder (~/galrilor) and the user directory of the tests to a temporary folder,
 * before any program class reads them.
 */
public final class TestHome {

    /**
     * Set once per JVM by the static block below. Tests share this folder, and nothing here
     * deletes it.
     */
    public static final File HOME;

    static {
        try {
            HOME = Files.createTempDirectory("galrilor-test-home").toFile();
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
        // Runs before any program class reads user.home or netbeans.user. That is why tests call
        // init() from their own static blocks.
        System.setProperty("user.home", HOME.getAbsolutePath());
        File userdir = new File(HOME, "userdir");
        userdir.mkdirs();
        System.setProperty("netbeans.user", userdir.getAbsolutePath());
    }

    private TestHome() {
    }

    /**
     * Empty on purpose: calling it loads the class and runs the static block.
     */
    public static void init() {
    }
}
