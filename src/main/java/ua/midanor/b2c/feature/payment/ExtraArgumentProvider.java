/*
 * Reads one activity argument: it looks up the intent extra keyed by the delegated property's name
 * and returns it only if it is a PaymentFlowActivity.Payload.
 */
package ua.midanor.b2c.feature.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ExtraArgumentProvider implements Function0 {
    public final Object activity;
    public final KProperty property;

    public ExtraArgumentProvider(Object activity, KProperty property) {
        this.activity = activity;
        this.property = property;
    }

    @Override
    public final Object invoke() {
        // The activity object must be an Activity, or this cast throws ClassCastException.
        Intent intent = ((Activity) activity).getIntent();
        BaseBundle extras = intent != null ? intent.getExtras() : null;
        Object obj = extras != null ? extras.get(property.getName()) : null;
        // A missing intent, no extras, no value under the key, or a value of another type all end
        // in the IllegalStateException below.
        Object payload = obj instanceof PaymentFlowActivity.Payload ? obj : null;
        if (payload != null) {
            return payload;
        }
        throw new IllegalStateException(("Missing argument (" + property.getName() + ") in " + activity).toString());
    }
}
