/*
 * Reads the activity's launch extras and returns the value stored under the delegated property's
 * name, or throws at once when that value is absent or is not a Payload.
 */
package ua.midanor.b2c.feature.profile.review.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class PayloadDelegate implements Function0 {
    public final Object activity;
    public final KProperty property;

    public PayloadDelegate(final Object activity, final KProperty property) {
        this.activity = activity;
        this.property = property;
    }

    @Override
    public final Object invoke() {
        Object value;
        // The stored reference is cast to Activity on each call; a null intent or null extras both
        // fall through to the error below.
        final Intent intent = ((Activity) this.activity).getIntent();
        BaseBundle extras = null;
        if (intent != null) {
            extras = intent.getExtras();
        }
        if (extras != null) {
            value = extras.get(this.property.getName());
        } else {
            value = null;
        }
        // A value of another type is treated as missing rather than cast.
        ProfileReviewActivity.Payload payload = value instanceof ProfileReviewActivity.Payload ? (ProfileReviewActivity.Payload) value : null;
        if (payload == null) {
            throw new IllegalStateException(("Missing argument (" + property.getName() + ") in " + String.valueOf(activity)).toString());
        }
        return payload;
    }
}
