/*
 * Produces the activity's launch payload. It takes the extras from the activity's intent, reads
 * the entry keyed by the property's name, and returns it only if it is an
 * OrderDetailsState.Payload. A null intent, null extras, a missing key or a value of another type
 * all end in an IllegalStateException naming the property and the activity.
 */
package ua.midanor.b2c.feature.order.details.presentation;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import ua.midanor.b2c.feature.order.details.mvi.OrderDetailsState;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class PayloadGetter implements Function0 {
    public final Object activity;
    public final KProperty property;

    public PayloadGetter(Object obj, KProperty kProperty) {
        this.activity = obj;
        this.property = kProperty;
    }

    @Override
    public final Object invoke() {
        // The stored object must be an Activity; anything else fails here with ClassCastException.
        Intent intent = ((Activity) this.activity).getIntent();
        BaseBundle extras = intent != null ? intent.getExtras() : null;
        Object value;
        if (extras != null) {
            value = extras.get(this.property.getName());
        } else {
            value = null;
        }
        OrderDetailsState.Payload payload = (OrderDetailsState.Payload) (value instanceof OrderDetailsState.Payload ? value : null);
        if (payload != null) {
            return payload;
        } else {
            throw new IllegalStateException(("Missing argument (" + this.property.getName() + ") in " + this.activity).toString());
        }
    }
}
