package com.altanor.core.utilities.resources;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.openide.util.Lookup;

/**
 * Reading the program's resources and copying them out to files.
 */
public final class ResourceUtils {

    private static final Logger LOG = Logger.getLogger(ResourceUtils.class.getName());

    private ResourceUtils() {
    }

    /**
     * A resource seen by any module: looked up through the platform's system class loader, else
     * through this class's loader.
     *
     * @param path resource path, with or without a leading '/'
     * @return the resource, or null if there is none
     */
    public static URL getSystemResource(String path) {
        // ClassLoader.getResource takes names without a leading slash: "/a/b.txt" is looked up as
        // "a/b.txt".
        String name = path.startsWith("/") ? path.substring(1) : path;
        // The lookup may give no loader; the code then goes straight to this class's loader.
        ClassLoader loader = Lookup.getDefault().lookup(ClassLoader.class);
        URL url = loader != null ? loader.getResource(name) : null;
        if (url == null) {
            url = ResourceUtils.class.getClassLoader().getResource(name);
        }
        return url;
    }

    /**
     * A resource of the module that holds the given class, resolved as {@link Class#getResourceAsStream}
     * does (relative to the class's package unless it begins with '/').
     *
     * @return the stream, or null if there is no such resource
     */
    public static InputStream getModuleResourceAsStream(Class<?> clazz, String resource) {
        // Gives null for a missing resource; the caller owns and closes the stream.
        return clazz.getResourceAsStream(resource);
    }

    /**
     * Copies a resource of the class's module to a file, replacing it; missing folders are made.
     * A missing resource or a failed write is logged.
     */
    public static void saveResourceAs(Class<?> clazz, String resource, File target) {
        try (InputStream is = clazz.getResourceAsStream(resource)) {
            if (is == null) {
                // A missing resource is only logged; the caller gets no sign of it and the target
                // is not touched.
                LOG.log(Level.SEVERE, "Resource {0} not found", resource);
                return;
            }
            // getAbsoluteFile gives a bare name the working folder as its parent.
            File dir = target.getAbsoluteFile().getParentFile();
            if (dir != null) {
                // The result of mkdirs is ignored; a folder that could not be made shows up as an
                // IOException from the copy.
                dir.mkdirs();
            }
            // Without REPLACE_EXISTING, an existing target would raise FileAlreadyExistsException.
            Files.copy(is, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException ex) {
            LOG.log(Level.SEVERE, "Cannot save resource " + resource + " to " + target, ex);
        }
    }
}
