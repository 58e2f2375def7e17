/*
 * Resolves a Localisation instance from the Koin scope that KoinAccess.getScope returns for the
 * stored component, passing the stored qualifier and parameter supplier.
 */
package ua.midanor.b2c.feature.payment;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import unnamed.KoinAccess;
import unnamed.Localisation;
import org.koin.core.qualifier.Qualifier;

public final class FlowStoreProvider implements Function0 {
    public final ComponentCallbacks component;
    public final Function0 parameters;
    public final Qualifier qualifier;

    public FlowStoreProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        this.component = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        // PaymentFlowActivity wraps this in a SYNCHRONIZED lazy with a null qualifier and null
        // parameters, so the lookup runs once.
        return KoinAccess.getScope(this.component).get(Reflection.getOrCreateKotlinClass(Localisation.class), this.qualifier, this.parameters);
    }
}
