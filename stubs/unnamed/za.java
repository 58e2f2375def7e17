// Stand-in: shrunk name of Koin's Android lookup of a component's scope (see KoinAccess); a = getScope.
package unnamed;

import android.content.ComponentCallbacks;

import org.koin.core.scope.Scope;

public final class za {
    private za() {
    }

    public static Scope a(ComponentCallbacks component) {
        return KoinAccess.getScope(component);
    }
}
