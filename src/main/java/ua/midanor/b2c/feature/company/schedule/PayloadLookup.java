/*
 * Runs once per lazy payload property to produce the CompanySchedulePayload, and fails loudly
 * instead of returning null.
 */
package ua.midanor.b2c.feature.company.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import ua.midanor.b2c.core.company.domain.model.schedule.CompanySchedulePayload;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

// Reads the argument named after the property from the activity's intent extras.
public final class PayloadLookup implements Function0 {
    public final Object $thisRef;
    public final KProperty $this_lookup;

    public PayloadLookup(Object obj, KProperty kProperty) {
        this.$thisRef = obj;
        this.$this_lookup = kProperty;
    }

    @Override
    public final CompanySchedulePayload invoke() {
        BaseBundle bundle;
        // The owner must be an Activity, or this cast throws.
        Intent intent = ((Activity) this.$thisRef).getIntent();
        Object obj = null;
        // A null intent or a null extras bundle leaves obj null, which falls through to the
        // exception below.
        if (intent != null) {
            bundle = intent.getExtras();
        } else {
            bundle = null;
        }
        if (bundle != null) {
            obj = bundle.get(this.$this_lookup.getName());
        }
        // The instanceof test also rejects null. An absent key and a value of another type
        // therefore both throw IllegalStateException, naming the property and the owner.
        if (obj instanceof CompanySchedulePayload) {
            return (CompanySchedulePayload) obj;
        }
        throw new IllegalStateException(("Missing argument (" + this.$this_lookup.getName() + ") in " + this.$thisRef).toString());
    }
}
