/*
 * Gives each delegated property a Lazy that runs PayloadDelegate once, on first access, and caches
 * the payload; the property reference also supplies the extras key.
 */
package ua.midanor.b2c.feature.profile.review.activity;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.properties.PropertyDelegateProvider;

public final class PayloadDelegateFactory implements PropertyDelegateProvider {
    @Override
    public Lazy provideDelegate(Object thisRef, final KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return LazyKt.lazy(new PayloadDelegate(thisRef, property));
    }
}
