/*
 * Adapts location results for a listener. Each onResult call passes the status, the location and
 * the stored listener together to LocationResultDispatcher.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.common.api.Status;

public final class LocationCallbackAdapter extends LocationCallbackBase {
    public final LocationListener callback;

    public LocationCallbackAdapter(LocationListener locationListener) {
        super();
        this.callback = locationListener;
    }

    @Override
    public final void onResult(Status status, Location location) {
        LocationResultDispatcher.dispatch(status, location, this.callback);
    }
}
