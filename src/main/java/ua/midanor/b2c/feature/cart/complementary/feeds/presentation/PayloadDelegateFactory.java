/*
 * Supplies a lazy property delegate that reads a SpecifiedCartComplementaryProductsPayload from
 * the hosting Activity's intent extras under the property's own name, resolving it on first access
 * rather than when the delegate is created.
 */
package ua.midanor.b2c.feature.cart.complementary.feeds.presentation;

import kotlin.Lazy;
import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.feature.cart.complementary.feeds.mvi.SpecifiedCartComplementaryProductsPayload;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.properties.PropertyDelegateProvider;

public final class PayloadDelegateFactory implements PropertyDelegateProvider {
    @Override
    public Lazy provideDelegate(final Object thisRef, final KProperty property) {
        Intrinsics.checkNotNullParameter(property, "prop");
        // The lookup runs on the first getValue and its result is cached; if it throws, a later
        // access runs it again.
        return LazyKt.lazy(new Function0() {
            @Override
            public final SpecifiedCartComplementaryProductsPayload invoke() {
                // thisRef must be an Activity, and reading the intent only inside the lambda lets
                // the delegate be created in the Activity constructor.
                Intent intent = ((Activity) thisRef).getIntent();
                BaseBundle extras = intent != null ? intent.getExtras() : null;
                Object extra = extras != null ? extras.get(property.getName()) : null;
                // A missing intent, missing extras, an absent key or a value of another type all
                // collapse to null and end in the IllegalStateException below, which names the
                // property and the activity.
                Object candidate = extra instanceof SpecifiedCartComplementaryProductsPayload ? extra : null;
                SpecifiedCartComplementaryProductsPayload payload = (SpecifiedCartComplementaryProductsPayload) candidate;
                if (payload == null) {
                    throw new IllegalStateException(("Missing argument (" + property.getName() + ") in " + thisRef).toString());
                }
                return payload;
            }
        });
    }
}
