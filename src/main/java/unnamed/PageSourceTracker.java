/*
 * Keeps a bounded, ordered trail of page sources for analytics, newest last, plus a session id
 * that is regenerated on each push and on each pop through isEmpty. isRemovable pushes and
 * contains removes a given entry; isEmpty pops the last one, current reports the entry before the
 * last, and getSorter pairs the last key with the session id. Each change to the trail is logged
 * through logTrace. trackPageSource ties a push and a removal to an activity's lifecycle.
 */
package unnamed;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.logger.LogLevel;
import ua.midanor.b2c.core.logger.Logger;
import ua.midanor.b2c.library.analytics.source.PageSource;

public final class PageSourceTracker implements PageSourceSelector {
    public final Logger logger;
    /**
     * Oldest entry sits at index 0 and the newest at the end; isRemovable caps the list at 10
     * entries.
     */
    public final List<PageSource> pageSources;
    public String sessionId;

    public PageSourceTracker(Logger logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
        this.pageSources = new ArrayList();
        this.sessionId = IdGenerator.generate();
    }

    public final void logTrace() {
        // Logs every entry's string form, one per line and with no count limit, under the
        // stack_trace key at debug level.
        Logger.DefaultImpls.log$default(this.logger, LogLevel.DEBUG, "AnalyticsPageSource", "Page source trace", null,
                MapsKt.mapOf(TuplesKt.to("stack_trace",
                CollectionsKt.joinToString((Iterable) getSources(), "\n", "", "", -1, "...", null))), 8, null);
    }

    public final void refreshSessionId() {
        this.sessionId = IdGenerator.generate();
    }

    @Override
    public boolean accepts(PageSource pageSource) {
        Intrinsics.checkNotNullParameter(pageSource, "pageSource");
        return this.pageSources.contains(pageSource);
    }

    @Override
    public PageSource current() {
        Object result;
        try {
            // Example: [A, B, C] gives takeLast 2 = [B, C], so B; fewer than two entries give
            // null, as does any exception thrown here.
            result = (this.pageSources.size() > 1 ? (PageSource) CollectionsKt.firstOrNull(CollectionsKt.takeLast(this.pageSources, 2)) : null);
        } catch (Throwable th) {
            result = th;
        }
        if (!(result instanceof Throwable)) {
            return (PageSource) result;
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        // Returns false only when the trail was empty; otherwise the popped entry is dropped, the
        // trail logged and a new session id made.
        if ((PageSource) CollectionsKt.removeLastOrNull(this.pageSources) == null) {
            return false;
        }
        logTrace();
        refreshSessionId();
        return true;
    }

    @Override
    public Sorter getSorter() {
        PageSource pageSource = (PageSource) CollectionsKt.lastOrNull(this.pageSources);
        if (pageSource != null) {
            // Example: key home with session s1 gives Sorter(home, home/s1); an empty trail gives
            // null.
            return new Sorter(pageSource.getKey(), pageSource.getKey() + '/' + this.sessionId);
        }
        return null;
    }

    @Override
    public List<PageSource> getSources() {
        // Returns the live list, not a copy, so callers see every later change.
        return this.pageSources;
    }

    @Override
    public boolean contains(PageSource pageSource) {
        Intrinsics.checkNotNullParameter(pageSource, "pageSource");
        // Removes the first matching entry wherever it sits; unlike a push or pop, the session id
        // is kept.
        boolean remove = this.pageSources.remove(pageSource);
        logTrace();
        return remove;
    }

    @Override
    public boolean isRemovable(PageSource pageSource) {
        Intrinsics.checkNotNullParameter(pageSource, "pageSource");
        // With 10 entries the oldest is dropped first, so pushing an eleventh leaves 10;
        // duplicates are not filtered.
        if (this.pageSources.size() == 10) {
            this.pageSources.remove(0);
        }
        boolean add = this.pageSources.add(pageSource);
        logTrace();
        refreshSessionId();
        return add;
    }

    /**
     * Puts the screen's page source on the trace while the activity lives: pushed when it is
     * created, taken off when it is destroyed.
     */
    public static final void trackPageSource(ComponentActivity activity, final PageSourceSelector selector, final PageSource pageSource) {
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(LifecycleOwner owner) {
                selector.isRemovable(pageSource);
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                selector.contains(pageSource);
            }
        });
    }
}
