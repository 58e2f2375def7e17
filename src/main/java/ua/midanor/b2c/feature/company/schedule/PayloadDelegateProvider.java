/*
 * Supplies a delegated property with a synchronized lazy value. Its first read runs PayloadLookup
 * against the owning object and that property's name.
 */
package ua.midanor.b2c.feature.company.schedule;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.properties.PropertyDelegateProvider;

public final class PayloadDelegateProvider implements PropertyDelegateProvider {
    @Override
    public Lazy provideDelegate(Object thisRef, KProperty prop) {
        Intrinsics.checkNotNullParameter(prop, "prop");
        return LazyKt.lazy(new PayloadLookup(thisRef, prop));
    }
}
