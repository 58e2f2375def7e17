// Stand-in: another name of Koin's Android helper that gives a component its Koin container
// (org.koin.android.ext.android.ComponentCallbackExtKt.getKoin); hands on to it.
package unnamed;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;

public final class KoinComponents {
    private KoinComponents() {
    }

    public static Koin getKoin(ComponentCallbacks component) {
        return ComponentCallbackExtKt.getKoin(component);
    }
}
