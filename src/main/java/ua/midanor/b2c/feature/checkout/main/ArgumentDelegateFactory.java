/*
 * Supplies property delegates that read intent arguments lazily: each call wraps an
 * IntentExtraProvider for the owner and property in a Lazy, rejecting a null property.
 */
package ua.midanor.b2c.feature.checkout.main;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.properties.PropertyDelegateProvider;

public final class ArgumentDelegateFactory implements PropertyDelegateProvider {
    @Override
    public Lazy provideDelegate(Object target, KProperty prop) {
        Intrinsics.checkNotNullParameter(prop, "prop");
        return LazyKt.lazy(new IntentExtraProvider(target, prop));
    }
}
