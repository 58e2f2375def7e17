/*
 * Computes a delegated property's value from the owning Activity's intent extra keyed by the
 * property's name, and requires that value to be a TagStatisticsPayload. A null intent, null
 * extras, an absent key or a value of another type all end in IllegalStateException naming the
 * property and the owner.
 */
package ua.midanor.b2c.feature.company.review.statistics.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class PayloadExtraProvider implements Function0 {
    public final Object thisRef;
    public final KProperty property;

    public PayloadExtraProvider(Object obj, KProperty kProperty) {
        this.thisRef = obj;
        this.property = kProperty;
    }

    @Override
    public final Object invoke() {
        // thisRef must be an Activity, or the cast throws. The intent is read only when invoke
        // runs, so the first access must come after the activity has its intent.
        Intent intent = ((Activity) this.thisRef).getIntent();
        BaseBundle extras;
        if (intent != null) {
            extras = intent.getExtras();
        } else {
            extras = null;
        }
        Object obj;
        if (extras != null) {
            obj = extras.get(this.property.getName());
        } else {
            obj = null;
        }
        // A value of the wrong type is treated the same as a missing one.
        TagStatisticsPayload tagStatisticsPayload = (TagStatisticsPayload) (obj instanceof TagStatisticsPayload ? obj : null);
        if (tagStatisticsPayload == null) {
            throw new IllegalStateException(("Missing argument (" + this.property.getName() + ") in " + String.valueOf(this.thisRef)).toString());
        }
        return tagStatisticsPayload;
    }
}
