/*
 * Callback that receives each change a DirectoryWatcher reports.
 */
package com.altanor.core.utilities.directory;

public interface DirectoryWatcherListener {

    public void fileChanged(DirectoryWatcherEvent e);
}
