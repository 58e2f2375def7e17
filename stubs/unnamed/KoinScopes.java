// Stand-in: another name of Koin's Android lookup of a component's scope (see KoinAccess); hands on to it.
package unnamed;

import android.content.ComponentCallbacks;

import org.koin.core.scope.Scope;

public final class KoinScopes {
    private KoinScopes() {
    }

    public static Scope scopeOf(ComponentCallbacks component) {
        return KoinAccess.getScope(component);
    }
}
