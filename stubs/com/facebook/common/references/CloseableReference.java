// Stand-in for Fresco's CloseableReference: holds a closeable value until closed, then closes it.
package com.facebook.common.references;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;

public class CloseableReference<T extends Closeable> implements Closeable {
    private T value;

    public CloseableReference(T value) {
        this.value = value;
    }

    /** The value, or null once closed. */
    public synchronized T get() {
        return value;
    }

    /** Closes the value; later calls do nothing. */
    @Override
    public synchronized void close() {
        if (value == null) return;
        try {
            value.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            value = null;
        }
    }

    public static void closeSafely(CloseableReference<?> ref) {
        if (ref != null) ref.close();
    }
}
