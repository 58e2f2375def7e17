/*
 * Lazily supplies CheckoutActivity's payload: invoke takes the target's intent extras, looks up
 * the entry named after the property and returns it if it is a CheckoutActivity.Payload.
 */
package ua.midanor.b2c.feature.checkout.main;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class IntentExtraProvider implements Function0 {
    public final Object target;
    public final KProperty prop;

    public IntentExtraProvider(Object target, KProperty prop) {
        this.target = target;
        this.prop = prop;
    }

    @Override
    public final Object invoke() {
        // target must be an Activity, or this cast throws ClassCastException.
        Intent intent = ((Activity) target).getIntent();
        Object none = null;
        BaseBundle extras;
        if (intent != null) {
            extras = intent.getExtras();
        } else {
            extras = null;
        }
        Object value;
        if (extras != null) {
            value = extras.get(prop.getName());
        } else {
            value = null;
        }
        CheckoutActivity.Payload payload = (CheckoutActivity.Payload) (value instanceof CheckoutActivity.Payload ? value : none);
        // A null intent, missing extras, a missing key or a value of another type all end here,
        // with an IllegalStateException naming the property and the target.
        if (payload == null) {
            throw new IllegalStateException(("Missing argument (" + prop.getName() + ") in "
                    + String.valueOf((Object) target)).toString());
        }
        return payload;
    }
}
