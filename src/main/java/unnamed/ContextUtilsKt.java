/*
 * Returns the application Context reached through a ContextHolder's Context, rather than that
 * Context itself.
 */
package unnamed;

import android.content.Context;

public abstract class ContextUtilsKt {
    public static final Context applicationContextOf(ContextHolder contextHolder) {
        Intrinsics.k(contextHolder, "<this>");
        Context applicationContext = contextHolder.getContext().getApplicationContext();
        Intrinsics.j(applicationContext, "getApplicationContext(...)");
        return applicationContext;
    }
}
