/*
 * Writes one warning through Log and checks that at least one log_*.txt file under the test home's
 * galrilor/log folder holds it in the form [WARN][class name]: message.
 */
package com.altanor.log;

import com.altanor.console.TestHome;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Messages go to the log file under the home folder's log directory.
 */
public class FileLogTest {

    static {
        // Runs before any test, so the log folder that the test searches under TestHome.HOME is
        // the one in use.
        TestHome.init();
    }

    @Test
    public void messagesReachTheLogFile() throws Exception {
        new Log(FileLogTest.class).warn("file log test message");
        // listFiles gives null when the folder does not exist, which the next assertion reports.
        File[] files = new File(TestHome.HOME, "galrilor/log").listFiles((d, n) -> n.startsWith("log_") && n.endsWith(".txt"));
        assertNotNull(files);
        boolean found = false;
        for (File f : files) {
            String text = Files.readString(f.toPath());
            // Uses |= because several log files may exist and a match in any one of them is
            // enough.
            found |= text.contains("[WARN][" + FileLogTest.class.getName() + "]: file log test message");
        }
        assertTrue(found);
    }
}
