/*
 * The key is the property name and thisRef must be an Activity, or the cast fails. If the intent
 * is null, the extras are null, the key is absent or the value has another type, the result is the
 * same: an IllegalStateException naming the property and the activity. For example, if "payload"
 * holds a String, the call throws "Missing argument (payload) in ...".
 */
package ua.midanor.b2c.feature.card.input;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import ua.midanor.b2c.feature.card.input.mvi.CardInputState;


// Reads the property's value from the activity's intent extras.
public final class PayloadProvider implements Function0 {
    public final Object thisRef;
    public final KProperty property;

    public PayloadProvider(Object thisRef, KProperty property) {
        this.thisRef = thisRef;
        this.property = property;
    }

    @Override
    public final Object invoke() {
        BaseBundle extras;
        Object value;
        // The cast throws ClassCastException if the delegate owner is not an Activity.
        Intent intent = ((Activity) this.thisRef).getIntent();
        Object missing = null;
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
        // instanceof is false for null, so an absent key and a value of the wrong type both end in
        // the throw below.
        CardInputState.Payload payload = (CardInputState.Payload) (value instanceof CardInputState.Payload ? value : missing);
        if (payload != null) {
            return payload;
        }
        throw new IllegalStateException(("Missing argument (" + this.property.getName() + ") in " + this.thisRef).toString());
    }
}
