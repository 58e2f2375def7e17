/*
 * Implements list-viewed tracking by forwarding each call to a SmartCategoryLauncher resolved from
 * Koin.
 */
package unnamed;

import android.app.Activity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

import ua.midanor.b2c.core.utils.project.config.SmartCategory;
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource;

public final class ListViewedTracker implements ListViewedTrackingApi {
    public final Lazy serviceLazy;

    public ListViewedTracker(Scope koinScope) {
       // Synchronized lazy: the launcher is resolved from koinScope once, on the first getService
       // call, and that single instance is then reused even when calls come from several threads.
       serviceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(koinScope, null, null));
    }

    public final SmartCategoryLauncher getService() {
        return (SmartCategoryLauncher) serviceLazy.getValue();
    }

    @Override
    public void trackListViewed(Activity activity, SmartCategory.Alias smartCategory$Alias, ListViewedSource listViewedSource) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(smartCategory$Alias, "alias");
        Intrinsics.checkNotNullParameter(listViewedSource, "listViewedSource");
        getService().launch(activity, smartCategory$Alias, listViewedSource);
    }
}
