package galrilor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/**
 * Stand-in for the tunnel core library's message log: messages go to the file last set (appended),
 * or to standard output when none is set or it cannot be opened.
 */
public final class Printer {

    private static PrintStream out = System.out;

    private Printer() {
    }

    public static synchronized void setFile(File file) {
        if (out != System.out) {
            out.close();
        }
        out = System.out;
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            out = new PrintStream(new FileOutputStream(file, true), true, "UTF-8");
        } catch (IOException ex) {
            System.err.println("Cannot write the log " + file + ": " + ex.getMessage());
        }
    }

    public static synchronized void println(String message) {
        out.println(message);
    }
}
