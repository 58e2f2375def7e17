/*
 * Looks up a PageSourceSelector in the Koin scope of the given ComponentCallbacks, passing the
 * qualifier and parameters through. OrderDetailsActivity passes null for both, so the unqualified
 * definition is used with no parameters.
 */
package ua.midanor.b2c.feature.order.details.presentation;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import unnamed.PageSourceSelector;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelResolver implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public ViewModelResolver(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        final ComponentCallbacks localCallbacks = callbacks;
        final Qualifier localQualifier = qualifier;
        final Function0 localParameters = parameters;
        // Each invoke asks the scope again; it is the Lazy in OrderDetailsActivity that limits
        // this to one lookup per activity.
        return AndroidKoinScopeExtKt.getKoinScope(localCallbacks).get(Reflection.getOrCreateKotlinClass(PageSourceSelector.class), localQualifier, localParameters);
    }
}
