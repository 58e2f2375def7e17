// Stand-in: another name of Koin's Android lookup of a component's scope (the scope that
// org.koin.android.ext.android.ComponentCallbackExtKt.get resolves from): the component's own scope
// when it has one, else the root scope of its Koin container.
package unnamed;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;

public final class KoinAccess {
    private KoinAccess() {
    }

    public static Scope getScope(ComponentCallbacks component) {
        if (component instanceof KoinScopeComponent) {
            return ((KoinScopeComponent) component).getScope();
        }
        return ComponentCallbackExtKt.getKoin(component).getScopeRegistry().getRootScope();
    }
}
