package unnamed

import android.content.Context
import android.content.pm.PackageManager
import ua.midanor.b2c.util.service.PlayServicesState

/** Tells whether Google Play services (the push host) is installed on the device. */
object PlayServicesChecker {
    private const val GOOGLE_PLAY_SERVICES = "com.google.android.gms"

    fun check(context: Context): PlayServicesState = try {
        context.packageManager.getPackageInfo(GOOGLE_PLAY_SERVICES, 0)
        PlayServicesState.GOOGLE
    } catch (e: PackageManager.NameNotFoundException) {
        PlayServicesState.NONE
    }
}
