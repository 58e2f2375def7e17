/*
 * Implements Toggleable by resolving FeatureToggle from the Koin scope on every isEnabled call and
 * returning whether PopupFeatureKey.INSTANCE is enabled, so no toggle state is cached.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class PopupEnabledCheck implements Toggleable {
    public final Scope scope;

    public PopupEnabledCheck(Scope scope) {
        this.scope = scope;
    }

    @Override
    public boolean isEnabled() {
        return ((FeatureToggle) scope.get(Reflection.getOrCreateKotlinClass(FeatureToggle.class), null, null)).isEnabled(PopupFeatureKey.INSTANCE);
    }
}
