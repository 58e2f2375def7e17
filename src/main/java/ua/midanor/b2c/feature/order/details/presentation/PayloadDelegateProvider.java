/*
 * Wraps PayloadGetter in a Lazy for a delegated property, so the intent is read on first access
 * and that value is reused afterwards.
 */
package ua.midanor.b2c.feature.order.details.presentation;

import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.properties.PropertyDelegateProvider;
import kotlin.Lazy;

public final class PayloadDelegateProvider implements PropertyDelegateProvider {
    @Override
    public Lazy provideDelegate(Object obj, KProperty prop) {
        return LazyKt.lazy(new PayloadGetter(obj, prop));
    }
}
