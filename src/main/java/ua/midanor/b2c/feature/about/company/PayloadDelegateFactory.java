/*
 * Supplies the payload property's delegate as a Lazy over PayloadExtraProvider, so the intent
 * lookup runs once, on first read, not at construction.
 */
package ua.midanor.b2c.feature.about.company;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.PropertyDelegateProvider;
import kotlin.reflect.KProperty;
import kotlin.Lazy;

public final class PayloadDelegateFactory implements PropertyDelegateProvider {
    @Override
    public Lazy provideDelegate(final Object obj, final KProperty prop) {
        Intrinsics.checkNotNullParameter(prop, "prop");
        return LazyKt.lazy(new PayloadExtraProvider(obj, prop));
    }
}
