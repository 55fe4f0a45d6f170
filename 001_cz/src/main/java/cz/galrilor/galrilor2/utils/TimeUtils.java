package cz.galrilor.galrilor2.utils;

/**
 * Stopwatch: {@code new TimeUtils().start()}, then {@code stop().getMilis()}.
 */
public class TimeUtils {

    private long started;
    private long stopped;

    public TimeUtils start() {
        // This is wall-clock time, so a change of the system clock shifts the result.
        started = System.currentTimeMillis();
        // This makes getMilis return 0 until stop is called.
        stopped = started;
        return this;
    }

    public TimeUtils stop() {
        stopped = System.currentTimeMillis();
        return this;
    }

    /**
     * Milliseconds between start and stop.
     */
    public long getMilis() {
        return stopped - started;
    }
}
