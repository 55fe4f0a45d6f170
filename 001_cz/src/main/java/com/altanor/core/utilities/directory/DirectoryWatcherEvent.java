/*
 * Event whose source is the changed file, passed to DirectoryWatcherListener.fileChanged.
 */
package com.altanor.core.utilities.directory;

import java.io.File;
import java.util.EventObject;

public class DirectoryWatcherEvent extends EventObject {

    private File file;

    public DirectoryWatcherEvent(File file) {
        super(file);
        this.file = file;
    }

    public File getFile() {
        return file;
    }

}
