/*
 * Turns an IBinder into a RemoteConfigService: a null binder gives null, a binder whose local
 * interface under the advertising-id service descriptor already implements RemoteConfigService is
 * returned as is, and any other binder is wrapped in a new PlayStoreExceptionMapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends AdvertisingIdServiceBase implements RemoteConfigService {
    public static RemoteConfigService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface finds an object only when the binder lives in this process; across
        // processes it gives null and the wrapper branch runs.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (queryLocalInterface instanceof RemoteConfigService) {
            return (RemoteConfigService) queryLocalInterface;
        }
        return new PlayStoreExceptionMapper(binder);
    }
}
