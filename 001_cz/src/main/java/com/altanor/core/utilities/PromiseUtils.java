/*
 * Helpers over tascalate Promises for testing, creating and combining them.
 */
package com.altanor.core.utilities;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ExecutionException;

import net.tascalate.concurrent.Promise;
import net.tascalate.concurrent.Promises;

public class PromiseUtils {
	public static boolean cancelledOrFailed(Promise<?> p) {
		if (!p.isDone()) {
			return false;
		}
		if (p.isCancelled()) {
			return true;
		}
		// The promise is already done here, so get returns at once. It throws ExecutionException
		// when the promise failed.
		try {
			p.get();
			return false;
		} catch (InterruptedException | ExecutionException ex) {
			return true;
		}
	}

	public static <T> Promise<T> failure(Throwable cause) {
		return Promises.failure(cause);
	}

	public static <T> Promise<List<T>> all(Collection<? extends CompletionStage<? extends T>> promises) {
		// Promises.all takes an array, so the collection is copied into one.
		return Promises.all(promises.stream().toArray(CompletionStage[]::new));
	}
}
