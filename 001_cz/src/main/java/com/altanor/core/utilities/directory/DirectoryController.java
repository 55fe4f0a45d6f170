/*
 * Keeps a list of started directory watchers, each paired with a listener, so callers can watch a
 * folder, stop every watcher registered for that folder, and look up a folder's listener.
 */
package com.altanor.core.utilities.directory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class DirectoryController {
    private List<DirectoryWatcher> watchers = new ArrayList<>();

    public void addWatch(DirectoryWatcherListener listener, File f) throws IOException {
        DirectoryWatcher dw = new DirectoryWatcher(listener, f);
        // The watcher's loop is started before it joins the list, so it may report changes as soon
        // as this returns.
        dw.startWatchingAsync();
        watchers.add(dw);
    }

    public void removeWatch(File f) {
        List<DirectoryWatcher> removed = watchers.stream().filter((w) -> w.getFile().equals(f)).collect(Collectors.toList());
        removed.forEach(DirectoryWatcher::stopWatching);
        watchers.removeAll(removed);
    }

    public DirectoryWatcherListener getDirectoryWatcherEventListener(File f) {
        DirectoryWatcher watcher = null;
        for (DirectoryWatcher dw : watchers) {
            if (dw.getFile().equals(f)) {
                watcher = dw;
                break;
            }
        }
        // Returns the listener of the first watcher whose folder equals f, or null when none
        // matches.
        return watcher == null ? null : watcher.getListener();
    }

    public List<DirectoryWatcher> getWatchers() {
        return watchers;
    }
}
