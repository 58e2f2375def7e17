/*
 * Resolves the activity payload when the Lazy is first read, failing loudly if it is absent or of
 * the wrong type.
 */
package ua.midanor.b2c.feature.about.company;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

// Reads the payload from the activity's intent extras under the property's name
public final class PayloadExtraProvider implements Function0 {
    public final Object owner;
    public final KProperty property;

    public PayloadExtraProvider(Object owner, KProperty property) {
        this.owner = owner;
        this.property = property;
    }

    @Override
    public final Object invoke() {
        BaseBundle extras;
        Object value;
        // The owner must be an Activity; anything else throws ClassCastException on this cast.
        Intent intent = ((Activity) this.owner).getIntent();
        Object fallback = null;
        if (intent != null) {
            extras = intent.getExtras();
        } else {
            extras = null;
        }
        if (extras != null) {
            value = extras.get(this.property.getName());
        } else {
            value = null;
        }
        // A value of another type under the key counts as missing and ends in the exception below,
        // not in a cast failure.
        boolean isPayload = value instanceof AboutCompanyActivity.Payload;
        Object found = fallback;
        if (isPayload) {
            found = value;
        }
        AboutCompanyActivity.Payload payload = (AboutCompanyActivity.Payload) found;
        if (payload == null) {
            // The message names the missing key and the owner, for example "Missing argument
            // (payload) in" followed by the activity's toString.
            throw new IllegalStateException(("Missing argument (" + this.property.getName() + ") in " + this.owner).toString());
        }
        return payload;
    }
}
