/*
 * The lazy initializer for the activity's view model. When invoked, it resolves CardInputViewModel
 * from the Koin scope of the given component. The qualifier and parameters are passed through
 * unchanged, and the activity passes null for both. Since it runs inside a SYNCHRONIZED lazy, the
 * lookup happens at most once per activity.
 */
package ua.midanor.b2c.feature.card.input;

import kotlin.jvm.functions.Function0;
import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Reflection;
import unnamed.CardInputViewModel;
import org.koin.core.qualifier.Qualifier;
import unnamed.KoinAccess;

public final class InjectedLazy implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public InjectedLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The lookup is by Kotlin class. Koin throws if no matching CardInputViewModel definition
        // is registered.
        return KoinAccess.getScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(CardInputViewModel.class), qualifier, parameters);
    }
}
