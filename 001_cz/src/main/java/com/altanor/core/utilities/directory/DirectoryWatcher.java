/*
 * Watches one directory for modified entries on a thread of its own and hands each changed file,
 * resolved against the directory, to a listener. The constructor registers the directory with a
 * new watch service. startWatchingAsync submits this object to a single-thread executor, whose run
 * sets the watching flag and enters the loop in startWatching. stopWatching clears that flag,
 * which the loop reads only between waits for a key.
 */
package com.altanor.core.utilities.directory;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DirectoryWatcher implements Runnable {

    private Logger log = Logger.getLogger(DirectoryWatcher.class.getName());
    private Path registeredDir;
    private WatchKey watchKey;
    private WatchService watcher;
    private DirectoryWatcherListener listener;
    private boolean watching = false;

    public DirectoryWatcher(DirectoryWatcherListener listener, File dir) throws IOException {
        this.listener = listener;
        watcher = FileSystems.getDefault().newWatchService();
        registeredDir = dir.toPath();
        // Only ENTRY_MODIFY is registered, so create and delete events are never delivered; a
        // missing directory makes register throw an IOException here.
        watchKey = registeredDir.register(watcher, StandardWatchEventKinds.ENTRY_MODIFY);
    }

    public File getFile() {
        return registeredDir.toFile();
    }

    public DirectoryWatcherListener getListener() {
        return listener;
    }

    @Override
    public void run() {
        watching = true;
        startWatching();
    }

    public void startWatchingAsync() {
        ExecutorService e = Executors.newSingleThreadExecutor();
        e.submit(this);
    }

    public void stopWatching() {
        watching = false;
    }

    public void startWatching() {
        while (watching) {
            try {
                WatchKey key;

                // take blocks until a key is signalled, so the watching flag is re-read only after
                // events arrive.
                key = watcher.take();

                for (WatchEvent<?> event : key.pollEvents()) {

                    WatchEvent.Kind<?> kind = event.kind();

                    // OVERFLOW events carry no file name, so they are skipped rather than
                    // resolved.
                    if (kind == StandardWatchEventKinds.OVERFLOW) {
                        continue;
                    }

                    //Context for directory entry event is the file name of entry
                    @SuppressWarnings("unchecked")
                    Path filename = ((WatchEvent<Path>) event).context();
                    Path child = registeredDir.resolve(filename);

                    if (listener != null) {
                        listener.fileChanged(new DirectoryWatcherEvent(child.toFile()));
                    }
                }

                // reset readies the key to queue further events; false means the directory can no
                // longer be watched, and the loop ends.
                boolean valid = key.reset();
                if (!valid) {
                    break;
                }
            } catch (Exception ex) {
                log.log(Level.SEVERE, "DirectoryWatcher:105", ex);
            }
        }
        //the key became invalid; restart after a pause unless stopped
        try {
            Thread.sleep(1000);
            if (watching) {
                log.warning("restarting DirectoryWatcher");
                run();
            }
        } catch (Exception ex) {
            log.log(Level.SEVERE, "DirectoryWatcher:117", ex);
        }
    }
}
