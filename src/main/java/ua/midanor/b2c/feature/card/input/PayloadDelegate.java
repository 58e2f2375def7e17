package ua.midanor.b2c.feature.card.input;

import kotlin.reflect.KProperty;
import unnamed.jf2;
import kotlin.LazyKt;
import kotlin.properties.PropertyDelegateProvider;
import kotlin.Lazy;

public final class PayloadDelegate implements PropertyDelegateProvider {
    @Override
    public Lazy provideDelegate(Object thisRef, KProperty prop) {
        jf2.k(prop, "prop");
        return LazyKt.lazy(new PayloadProvider(thisRef, prop));
    }
}
