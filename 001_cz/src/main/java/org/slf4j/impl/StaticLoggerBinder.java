package org.slf4j.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.spi.LoggerFactoryBinder;

/**
 * The SLF4J 1.7 binding: libraries that log through SLF4J log into the program's log, one
 * {@link LogLogger} per logger name.
 */
public final class StaticLoggerBinder implements LoggerFactoryBinder {

    /**
     * SLF4J 1.7 finds the binding by this class name and obtains it through getSingleton().
     */
    private static final StaticLoggerBinder SINGLETON = new StaticLoggerBinder();

    /**
     * The SLF4J API version this binding is compiled against.
     */
    public static String REQUESTED_API_VERSION = "1.7.36";

    private final ILoggerFactory loggerFactory = new LogLoggerFactory();

    private StaticLoggerBinder() {
    }

    public static StaticLoggerBinder getSingleton() {
        return SINGLETON;
    }

    @Override
    public ILoggerFactory getLoggerFactory() {
        return loggerFactory;
    }

    @Override
    public String getLoggerFactoryClassStr() {
        return LogLoggerFactory.class.getName();
    }

    private static final class LogLoggerFactory implements ILoggerFactory {

        private final Map<String, Logger> loggers = new ConcurrentHashMap<>();

        @Override
        public Logger getLogger(String name) {
            // computeIfAbsent returns the same logger for repeated names and creates each one
            // once, even with concurrent callers.
            return loggers.computeIfAbsent(name, LogLogger::new);
        }
    }
}
