/*
 * Locates the platform, install and user directories of a NetBeans Platform application and
 * restarts it.
 */
package com.altanor.core.utilities;

import java.io.File;
import java.util.logging.Logger;

import org.openide.LifecycleManager;
import org.openide.modules.InstalledFileLocator;
import org.openide.modules.Places;

public class PlatformUtils {
    public static void restart() {
        Logger.getLogger(PlatformUtils.class.getName()).info("Restarting application");
        // The restart mark has to be set before exit, since exit ends the application.
        LifecycleManager.getDefault().markForRestart();
        LifecycleManager.getDefault().exit();
    }

    public static File getInstallDir() {
        return PlatformUtils.getPlatformDir().getParentFile();
    }

    public static File getPlatformDir() {
        File coreJar = InstalledFileLocator.getDefault().locate("core/core.jar", "org.netbeans.core.startup", false);
        // core.jar sits in core/ of the platform cluster, so two parent steps reach the cluster
        // directory, and getInstallDir goes one level further up.
        return coreJar.getParentFile().getParentFile();
    }

    public static File getDefaultUserDir() {
        File userDir = Places.getUserDirectory();
        String version = System.getProperty("app.version");

        // The default user directory is the sibling of the current one, named after the
        // app.version system property.
        return new File(userDir.getParentFile(), version);
    }

    public static boolean isTemporaryUserDir() {
        Logger.getLogger(PlatformUtils.class.getName()).fine("User dir: " + Places.getUserDirectory());
        Logger.getLogger(PlatformUtils.class.getName()).fine("Default user dir: " + PlatformUtils.getDefaultUserDir());
        // This is true whenever the current user directory is not that versioned default.
        return !Places.getUserDirectory().equals(PlatformUtils.getDefaultUserDir());
    }

    public static boolean isTestUserDir() {
        return Places.getUserDirectory().getName().equals("testuserdir");
    }
}
