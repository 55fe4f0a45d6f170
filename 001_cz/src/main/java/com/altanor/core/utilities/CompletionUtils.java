/*
 * Lets code that throws checked exceptions run on CompletableFuture and Promise stages. The async
 * step stores either the value or the caught exception in a Result, so that step completes
 * normally. thenCompose then turns a Result holding an exception into a failed future and any
 * other Result into a completed one. The wrap methods instead rethrow as the unchecked
 * CompletionException.
 */
package com.altanor.core.utilities;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.Executor;
import java.util.function.Function;
import java.util.function.Supplier;

import net.tascalate.concurrent.Promise;

public class CompletionUtils {

    public static <U> CompletableFuture<U> failed(Throwable cause) {
        CompletableFuture<U> cf = new CompletableFuture<>();
        cf.completeExceptionally(cause);
        return cf;
    }

    public static <U> CompletableFuture<U> supplyThrowableAsync(Callable<U> supplier) {
        // No executor is given, so supplyAsync runs on the common ForkJoinPool.
        CompletableFuture<Result> cf = CompletableFuture.supplyAsync(() -> callUnchecked(supplier));

        return handleFailure(cf);
    }

    public static <U> CompletableFuture<U> supplyThrowableAsync(Callable<U> supplier, Executor executor) {
        CompletableFuture<Result> cf = CompletableFuture.supplyAsync(() -> callUnchecked(supplier), executor);

        return handleFailure(cf);
    }

    public static <T, U> Promise<U> thenApplyThrowableAsync(Promise<T> cs, ThrowableFunction<T, U> fn, Executor executor) {
        // The returned Promise fails with the exception fn threw, through the same Result unwrap
        // that handleFailure uses.
        Promise<Result> p = cs.thenApplyAsync(t -> applyUnchecked(fn, t), executor);

        return p.thenCompose(r -> {
            if (r.ex != null) {
                return failed(r.ex);
            }
            U value = (U) r.value;
            return CompletableFuture.completedFuture(value);
        });
    }

    //ThrowableFunction T -> U to Function T -> U
    public static <T, U> Function<T, U> wrapThrowableFunction(ThrowableFunction<T, U> fn) {
        return (T value) -> {
            try {
                return fn.apply(value);
            } catch (Exception ex) {
                // CompletionException lets a checked exception leave a Function. CompletableFuture
                // keeps a CompletionException as it is instead of wrapping it again, so the
                // original exception stays its cause.
                throw new CompletionException(ex);
            }
        };
    }

    //ThrowableSupplier T to Supplier T
    public static <T> Supplier<T> wrapThrowableSupplier(ThrowableSupplier<T> s) {
        return () -> {
            try {
                return s.supply();
            } catch (Exception ex) {
                throw new CompletionException(ex);
            }
        };
    }

    //calls a Callable and returns its value or exception as a Result object
    private static Result callUnchecked(Callable<?> c) {
        // Only Exception is caught. An Error escapes, bypasses Result and fails the async stage
        // directly.
        try {
            return Result.succeeded(c.call());
        } catch (Exception ex) {
            return Result.failed(ex);
        }
    }

    private static <T> Result applyUnchecked(ThrowableFunction<T, ?> fn, T value) {
        try {
            return Result.succeeded(fn.apply(value));
        } catch (Exception ex) {
            return Result.failed(ex);
        }
    }

    private static <U, T extends CompletionStage<Result>> CompletableFuture<U> handleFailure(T cf) {
        // This accepts any CompletionStage of Result, and toCompletableFuture gives callers a
        // CompletableFuture whatever the input type.
        return cf.thenCompose(r -> {
            if (r.ex != null) {
                return failed(r.ex);
            }
            U value = (U) r.value;
            return CompletableFuture.completedFuture(value);
        }).toCompletableFuture();
    }

    private static class Result {
        /**
         * Each factory sets only one of value and ex. Failure is marked by ex being non-null, so a
         * success whose value is null still counts as a success.
         */
        Object value;
        Throwable ex;

        public Result(Object value, Throwable ex) {
            this.value = value;
            this.ex = ex;
        }

        static Result succeeded(Object value) {
            return new Result(value, null);
        }

        static Result failed(Throwable ex) {
            return new Result(null, ex);
        }
    }
}
