package ua.midanor.b2c.feature.company.review.statistics.activity;

import unnamed.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.LazyKt;
import kotlin.properties.PropertyDelegateProvider;
import kotlin.Lazy;

public final class PayloadDelegateProvider implements PropertyDelegateProvider {
    @Override
    public Lazy provideDelegate(Object obj, KProperty kProperty) {
        Intrinsics.k(kProperty, "prop");
        return LazyKt.a(new PayloadExtraProvider(obj, kProperty));
    }
}
