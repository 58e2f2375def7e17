/*
 * Guards receipt cache operations with one class-wide ReentrantLock. The Companion's acquire,
 * refresh and clearAll methods each take this lock, do their work and release it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.net.Uri;

import java.util.concurrent.locks.ReentrantLock;

public abstract class ReceiptCacheHolder extends ReceiptCacheBase {
    public static final Companion Companion = new Companion(null);

    /**
     * The single lock shared by all Companion operations.
     */
    public static final ReentrantLock lock = new ReentrantLock();

    public static final CacheHandle currentHandle() {
        return null;
    }

    public static final ReentrantLock getLock() {
        return lock;
    }

    public static final CacheResult currentResult() {
        return null;
    }

    public static final void release(CacheResult result) {
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Holds the lock while reading the current result and calling release, and returns null.
         */
        public final CacheResult acquire() {
            getLock().lock();
            currentResult();
            release(null);
            getLock().unlock();
            return null;
        }

        /**
         * Calls clearAll first, which takes and releases the lock on its own, and then locks
         * again, so another thread may run between the two steps.
         */
        public final void refresh(Uri url) {
            Intrinsics.checkNotNullParameter(url, "url");
            clearAll();
            getLock().lock();
            currentResult();
            getLock().unlock();
        }

        /**
         * Reads the current result and handle while the lock is held.
         */
        public final void clearAll() {
            getLock().lock();
            currentResult();
            currentHandle();
            getLock().unlock();
        }
    }
}
