/*
 * Property delegate provider: for each property it is attached to, it returns a lazy value.
 * PayloadExtraProvider computes that value once, on first access, from the owner and the property.
 */
package ua.midanor.b2c.feature.company.review.statistics.activity;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.PropertyDelegateProvider;
import kotlin.Lazy;

public final class PayloadDelegateProvider implements PropertyDelegateProvider {
    @Override
    public Lazy provideDelegate(Object obj, KProperty kProperty) {
        Intrinsics.checkNotNullParameter(kProperty, "prop");
        return LazyKt.lazy(new PayloadExtraProvider(obj, kProperty));
    }
}
