/*
 * Builds a Request by passing capacities, the beacon-filter flag and auth headers straight to
 * RequestBuilder.build. createWithDefaults fills in omitted trailing arguments first.
 */
package unnamed;

public abstract class RequestFactory {

    // Default-arguments variant: mask bits 4, 8 and 16 select the defaults of the last three parameters.
    public static Request createWithDefaults(int locationCapacity, int i1, int i2, boolean z, AuthHeaders authHeaders, int mask, Object marker) {
        // Mask values 1 and 2 are never tested, so the first two numbers are always used as
        // passed. For example, mask 24 keeps i2 but sets z to true and uses the default headers.
        if ((mask & 4) != 0) {
            i2 = StoreCapacity.Companion.getDefault();
        }
        if ((mask & 8) != 0) {
            z = true;
        }
        if ((mask & 16) != 0) {
            authHeaders = AuthHeadersProvider.INSTANCE.getDefault();
        }
        return create(locationCapacity, i1, i2, z, authHeaders);
    }

    public static final Request create(int locationCapacity, int locationBufferLimit, int storeCapacity, boolean filterBeaconsOnContactZones, AuthHeaders authHeaders) {
        return RequestBuilder.build(locationCapacity, locationBufferLimit, storeCapacity, filterBeaconsOnContactZones, authHeaders);
    }
}
