// Stand-in for Fresco's DataSource: the outcome of one fetch, filled in on the pipeline's background thread.
package com.facebook.datasource;

import com.facebook.common.references.CloseableReference;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

public class DataSource<T> {
    private final CompletableFuture<T> future;
    private volatile boolean closed;

    public DataSource(CompletableFuture<T> future) {
        this.future = future;
    }

    /** The result once it has arrived; null before, after a failure and after close. */
    public T getResult() {
        return closed || !future.isDone() || future.isCompletedExceptionally() ? null : future.join();
    }

    /** Calls the subscriber on the executor with the result, or with null and the cause of the failure. */
    public void subscribe(BiConsumer<T, Throwable> subscriber, Executor executor) {
        future.whenCompleteAsync((result, failure) -> subscriber.accept(result,
                failure instanceof CompletionException ? failure.getCause() : failure), executor);
    }

    /** Closes the result, now or when it arrives. */
    public boolean close() {
        closed = true;
        future.thenAccept(result -> {
            if (result instanceof CloseableReference) ((CloseableReference<?>) result).close();
        });
        return true;
    }
}
