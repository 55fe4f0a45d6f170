package galrilor.util;

import java.io.File;

/**
 * Stand-in for the tunnel core library's file helpers.
 */
public final class FileOperations {

    private FileOperations() {
    }

    /**
     * The file of the given name in the folder, made sure to exist (the folder, not the file), or
     * null when the name would lead out of it ("..", a path separator, an absolute path).
     */
    public static File safeSub(File dir, String name) {
        File parent = dir.getAbsoluteFile().toPath().normalize().toFile();
        File sub = new File(dir, name).getAbsoluteFile().toPath().normalize().toFile();
        if (!parent.equals(sub.getParentFile())) {
            return null;
        }
        parent.mkdirs();
        return sub;
    }
}
