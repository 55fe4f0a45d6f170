package com.altanor.core.utilities;

/**
 * Function whose apply can throw Exception.
 */
@FunctionalInterface
public interface ThrowableFunction<T, R> {
    /**
     * May throw any Exception; CompletionUtils wraps it as CompletionException.
     */
    R apply(T input) throws Exception;
}
