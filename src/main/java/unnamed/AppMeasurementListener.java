/*
 * Passes measurement events to the wrapped measurement object. An event that has an app id is
 * packed into a LogEventRunnable and handed to appMeasurement.i().C(...). An event without an app
 * id is dropped.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class AppMeasurementListener implements MeasurementEventListener {
    public final com.google.android.gms.measurement.internal.h appMeasurement;

    public AppMeasurementListener(com.google.android.gms.measurement.internal.h measurement) {
        this.appMeasurement = measurement;
    }

    @Override
    public final void onEvent(String appId, String name, Bundle bundle) {
        // TextUtils.isEmpty treats null and "" alike, so both end here. The message and event name
        // are passed on only when h.n returns non-null, and either way nothing is queued.
        if (TextUtils.isEmpty(appId)) {
            if (com.google.android.gms.measurement.internal.h.n(this.appMeasurement) != null) {
                com.google.android.gms.measurement.internal.h.n(this.appMeasurement).h().G().b("AppId not known when logging event", name);
                return;
            }
            return;
        }
        this.appMeasurement.i().C(new LogEventRunnable(this, appId, name, bundle));
    }
}
