package unnamed

import android.content.Context
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import ua.midanor.b2c.BuildConfig
import ua.midanor.b2c.util.UniqueID
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The backend's event collector as a target of the app's events (Analytics.HDFS): each event goes
 * out at once as an HdfsRequest through [api] (AppEventsSender), with its name and parameters, the
 * time of the one before, and the device; a failed upload is only logged. Times are in
 * microseconds, as the request's user properties (set_timestamp_micros).
 */
class HdfsEventDelegate(
    private val context: Context,
    private val api: AppEventsApi,
) : PrimaryEventDelegate {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var previousTimestamp: Long? = null

    override fun send(name: String, params: Map<String, Any?>) {
        val now = System.currentTimeMillis()
        val timestamp = now * 1000
        val previous = synchronized(this) { previousTimestamp.also { previousTimestamp = timestamp } }
        val event = HdfsRequest.Event(
            name,
            SimpleDateFormat("yyyyMMdd", Locale.US).format(Date(now)),
            timestamp,
            previous,
            params.map { (key, value) -> param(key, value) },
            emptyList<HdfsRequest.UserProperty>(),
        )
        val request = HdfsRequest(listOf(event), BuildConfig.VERSION_NAME, firstTouch(), "", deviceId(), deviceInfo())
        scope.launch {
            runCatching { api.sendAppEvent(request) }.onFailure { Timber.w(it, "app event %s not sent", name) }
        }
    }

    private fun param(key: String, value: Any?): HdfsRequest.EventParam = when (value) {
        is Boolean -> HdfsRequest.EventParam(key, if (value) 1L else 0L, null, null)
        is Float, is Double -> HdfsRequest.EventParam(key, null, (value as Number).toDouble(), null)
        is Number -> HdfsRequest.EventParam(key, value.toLong(), null, null)
        else -> HdfsRequest.EventParam(key, null, null, value?.toString())
    }

    /** When the app was first installed on this device. */
    private fun firstTouch(): Long =
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime * 1000

    private fun deviceId(): String = UniqueID.getDeviceId(context)

    private fun deviceInfo(): HdfsRequest.DeviceInfo {
        val tablet = context.resources.configuration.smallestScreenWidthDp >= 600
        return HdfsRequest.DeviceInfo(
            if (tablet) "tablet" else "mobile",
            "ANDROID",
            Build.BRAND,
            Build.MODEL,
            Build.MODEL,
            Build.HARDWARE,
            Build.VERSION.RELEASE,
            deviceId(),
            null,
            null,
            Locale.getDefault().language,
            TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000,
            true,
        )
    }
}
