package com.altanor.core.utilities;

/**
 * Supplier whose supply can throw Exception.
 */
@FunctionalInterface
public interface ThrowableSupplier<T> {
    /**
     * May throw any Exception; CompletionUtils wraps it as CompletionException.
     */
    T supply() throws Exception;
}
