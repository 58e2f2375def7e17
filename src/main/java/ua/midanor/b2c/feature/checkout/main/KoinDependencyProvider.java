/*
 * Lazily supplies CheckoutActivity's view model by asking the scope returned by
 * KoinAccess.getScope for a PageSourceSelector with the stored qualifier and parameters. The
 * synchronized Lazy in CheckoutActivity calls it at most once on success.
 */
package ua.midanor.b2c.feature.checkout.main;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import unnamed.KoinAccess;
import unnamed.PageSourceSelector;
import org.koin.core.qualifier.Qualifier;

// Resolves the PageSourceSelector from the component's dependency scope
public final class KoinDependencyProvider implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public KoinDependencyProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // As CheckoutActivity builds it, both qualifier and parameters are null.
        return KoinAccess.getScope(callbacks).get(Reflection.getOrCreateKotlinClass(PageSourceSelector.class), qualifier, parameters);
    }
}
