/*
 * Creates a Kotlin lazy around an ExtraArgumentProvider for the given activity and property, so
 * the intent extra is read only on first access.
 */
package ua.midanor.b2c.feature.payment;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.properties.PropertyDelegateProvider;

public final class ArgumentDelegateFactory implements PropertyDelegateProvider {
    @Override
    public Lazy provideDelegate(Object activity, KProperty prop) {
        Intrinsics.checkNotNullParameter(prop, "prop");
        return LazyKt.lazy(new ExtraArgumentProvider(activity, prop));
    }
}
