/*
 * Supplies a lazy delegate for a property. The lazy runs PayloadProvider on first access to read
 * the value from the owning activity's extras.
 */
package ua.midanor.b2c.feature.card.input;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;
import kotlin.properties.PropertyDelegateProvider;
import kotlin.Lazy;

public final class PayloadDelegate implements PropertyDelegateProvider {
    @Override
    public Lazy provideDelegate(Object thisRef, KProperty prop) {
        Intrinsics.checkNotNullParameter(prop, "prop");
        // LazyKt.lazy without a mode is synchronized, so the extras are read at most once.
        return LazyKt.lazy(new PayloadProvider(thisRef, prop));
    }
}
