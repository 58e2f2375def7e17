package unnamed

import android.content.Context
import com.getkeepsafe.relinker.MissingLibraryException
import io.realm.Realm
import timber.log.Timber
import ua.midanor.b2c.di.Shnagger

/**
 * Starts the older data layer when the app starts: Shnagger's APIs, caches and repositories that
 * the older screens read, and the Realm store of its disk caches. Realm's native library is built
 * for Android devices; a JVM host (Robolectric) can't load it, and there the stores kept in Realm
 * stay closed while everything else works.
 */
class OlderDataLayerInitializer(private val context: Context) : InitializerDelegate {
    override fun initialize() {
        Shnagger.INSTANCE.init(context)
        try {
            Realm.init(context)
        } catch (e: MissingLibraryException) {
            Timber.w(e, "Realm's native library is not there for this host")
        } catch (e: UnsatisfiedLinkError) {
            Timber.w(e, "Realm's native library can't load on this host")
        }
    }
}
