package ua.midanor.b2c.feature.payment;

import unnamed.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import unnamed.LazyKt;
import kotlin.properties.PropertyDelegateProvider;

/**
 * Gives each property a lazy reader of the intent extra named after that property.
 */
public final class ArgumentDelegateFactory implements PropertyDelegateProvider {
    @Override
    public Lazy provideDelegate(Object activity, KProperty prop) {
        Intrinsics.k(prop, "prop");
        return LazyKt.lazy(new ExtraArgumentProvider(activity, prop));
    }
}
