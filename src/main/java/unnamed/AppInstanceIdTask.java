/*
 * Runs once to fetch the app instance id from the measurement service and hand it to the listener.
 * If analytics storage consent is denied, it clears the id instead of fetching it. If no service
 * is available, it logs an error and stops. Otherwise it asks the service using requestParams,
 * stores any non-null answer and marks the service as used. In every exit path the finally block
 * reports whatever appInstanceId holds at that point.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzn;

public final class AppInstanceIdTask implements Runnable {

    public final AppInstanceIdListener listener;

    public final MeasurementHelper measurementHelper;

    public final zzn requestParams;

    public AppInstanceIdTask(MeasurementHelper $receiver, zzn requestParams, AppInstanceIdListener result) {
        this.requestParams = requestParams;
        this.listener = result;
        this.measurementHelper = $receiver;
    }

    @Override
    public final void run() {
        // Starts as null, so consent denial, a missing service and a RemoteException all report
        // null. Only a value the service returns replaces it.
        String appInstanceId = null;
        try {
            if (!this.measurementHelper.getPreferences().getConsentSettings().isAnalyticsStorageGranted()) {
                this.measurementHelper.getLogger().info().log("Analytics storage consent denied; will not get app instance id");

                // Denied consent clears both the identity store and the cached preference, so an
                // id fetched earlier is not kept in either place.
                this.measurementHelper.getIdentityStore().setAppInstanceId(null);

                this.measurementHelper.getPreferences().cachedAppInstanceId.set(null);

                return;
            }
            MeasurementService service = MeasurementHelper.getService(this.measurementHelper);
            if (service == null) {
                this.measurementHelper.getLogger().error().log("Failed to get app instance id");

                return;

            } else {
                Checks.checkNotNull(this.requestParams);

                appInstanceId = service.getAppInstanceId(this.requestParams);
                // A null reply leaves both stores unchanged, yet the service is still marked as
                // used below.
                if (appInstanceId != null) {
                    this.measurementHelper.getIdentityStore().setAppInstanceId(appInstanceId);

                    this.measurementHelper.getPreferences().cachedAppInstanceId.set(appInstanceId);

                }

                MeasurementHelper.markServiceUsed(this.measurementHelper);
            }

        } catch (RemoteException e) {
            this.measurementHelper.getLogger().error().log("Failed to get app instance id", e);
        } finally {
            // The listener always gets an answer, also on failure.
            this.measurementHelper.getResultSender().sendString(this.listener, appInstanceId);
        }
    }

}
