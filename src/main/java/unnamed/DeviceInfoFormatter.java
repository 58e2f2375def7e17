/*
 * Appends a fixed block of device details to the caller's StringBuilder and returns the same
 * builder so calls can be chained. It writes one "LABEL : value" line per property, each followed
 * by a newline. The device id comes from the caller, release and model come from
 * DeviceInfoProvider, and every other value is read straight from android.os.Build.
 */
package unnamed;

import android.os.Build;

public abstract class DeviceInfoFormatter {
    public static final StringBuilder appendDeviceInfo(StringBuilder $this$appendDeviceInfo, String deviceId) {
        Intrinsics.k($this$appendDeviceInfo, "<this>");
        Intrinsics.k(deviceId, "deviceId");

        // Each label with its padding is 23 characters wide, so all values start in the same
        // column; keep that width when adding a line.
        $this$appendDeviceInfo.append("DEVICE_ID :            " + deviceId);
        $this$appendDeviceInfo.append('\n');
        $this$appendDeviceInfo.append("VERSION.RELEASE :      " + DeviceInfoProvider.INSTANCE.getRelease());
        $this$appendDeviceInfo.append('\n');
        $this$appendDeviceInfo.append("VERSION.INCREMENTAL :  " + Build.VERSION.INCREMENTAL);
        $this$appendDeviceInfo.append('\n');
        // SDK_INT is appended as a plain integer, not as a release name.
        $this$appendDeviceInfo.append("VERSION.SDK.NUMBER :   " + Build.VERSION.SDK_INT);
        $this$appendDeviceInfo.append('\n');
        $this$appendDeviceInfo.append("BOARD :                " + Build.BOARD);
        $this$appendDeviceInfo.append('\n');
        $this$appendDeviceInfo.append("BRAND :                " + Build.BRAND);
        $this$appendDeviceInfo.append('\n');
        $this$appendDeviceInfo.append("DISPLAY :              " + Build.DISPLAY);
        $this$appendDeviceInfo.append('\n');
        $this$appendDeviceInfo.append("FINGERPRINT :          " + Build.FINGERPRINT);
        $this$appendDeviceInfo.append('\n');
        $this$appendDeviceInfo.append("HARDWARE :             " + Build.HARDWARE);
        $this$appendDeviceInfo.append('\n');
        $this$appendDeviceInfo.append("HOST :                 " + Build.HOST);
        $this$appendDeviceInfo.append('\n');
        $this$appendDeviceInfo.append("ID :                   " + Build.ID);
        $this$appendDeviceInfo.append('\n');
        $this$appendDeviceInfo.append("MANUFACTURER :         " + Build.MANUFACTURER);
        $this$appendDeviceInfo.append('\n');
        $this$appendDeviceInfo.append("MODEL :                " + DeviceInfoProvider.INSTANCE.getModel());
        $this$appendDeviceInfo.append('\n');
        $this$appendDeviceInfo.append("PRODUCT :              " + Build.PRODUCT);
        $this$appendDeviceInfo.append('\n');
        $this$appendDeviceInfo.append("TAGS :                 " + Build.TAGS);
        $this$appendDeviceInfo.append('\n');
        // Build.TIME is the build time in milliseconds since the epoch, printed as the raw number.
        $this$appendDeviceInfo.append("TIME :                 " + Build.TIME);
        $this$appendDeviceInfo.append('\n');
        $this$appendDeviceInfo.append("TYPE :                 " + Build.TYPE);
        $this$appendDeviceInfo.append('\n');
        $this$appendDeviceInfo.append("USER :                 " + Build.USER);
        $this$appendDeviceInfo.append('\n');
        // Nothing is added before the first line, and the last line also ends with a newline.
        return $this$appendDeviceInfo;
    }

}
