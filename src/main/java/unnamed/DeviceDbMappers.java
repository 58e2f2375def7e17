/*
 * Maps the domain device model to a DeviceEntity for local storage. Fields are copied one by one,
 * the push flag goes through BooleanDbConverter, and category and OS go through the two enum
 * mappers below. Each enum mapper handles exactly two constants and throws
 * NoWhenBranchMatchedException for anything else.
 */
package unnamed;

import com.reteno.core.data.local.model.device.DeviceCategoryDb;
import com.reteno.core.data.local.model.device.DeviceOsDb;
import com.reteno.core.domain.model.device.DeviceCategory;
import com.reteno.core.domain.model.device.DeviceOS;

import kotlin.NoWhenBranchMatchedException;

public abstract class DeviceDbMappers {
    public static final DeviceEntity toDeviceEntity(DeviceInfo device) {
        Intrinsics.k(device, "<this>");
        Boolean pushSubscribed = device.getPushSubscribed();
        // A null pushSubscribed is stored as null instead of being passed to BooleanDbConverter.
        // The category and OS mappings throw for unmapped constants, so building the entity fails
        // in that case.
        return new DeviceEntity(null, 0L, device.getDeviceId(), device.getExternalUserId(), device.getPushToken(),
                pushSubscribed != null ? BooleanDbConverter.fromBoolean(pushSubscribed.booleanValue()) : null,
                toDbCategory(device.getCategory()), toDbOs(device.getOsType()),
                device.getOsVersion(), device.getDeviceModel(), device.getAppBundleId(), device.getLanguageCode(),
                device.getTimeZone(), device.getAdvertisingId(), null, 16387, null);
    }

    public static final DeviceCategoryDb toDbCategory(DeviceCategory deviceCategory) {
        Intrinsics.k(deviceCategory, "<this>");
        // Only MOBILE and TABLET are mapped; a constant later added to DeviceCategory falls to the
        // default branch and throws.
        switch (deviceCategory) {
            case MOBILE: return DeviceCategoryDb.MOBILE;
            case TABLET: return DeviceCategoryDb.TABLET;
            default: throw new NoWhenBranchMatchedException();
        }
    }

    public static final DeviceOsDb toDbOs(DeviceOS deviceOS) {
        Intrinsics.k(deviceOS, "<this>");
        // Only ANDROID and IOS are mapped; any other DeviceOS constant throws.
        switch (deviceOS) {
            case ANDROID: return DeviceOsDb.ANDROID;
            case IOS: return DeviceOsDb.IOS;
            default: throw new NoWhenBranchMatchedException();
        }
    }
}
