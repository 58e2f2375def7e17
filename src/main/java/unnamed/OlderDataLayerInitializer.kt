package unnamed

import android.content.Context
import io.realm.Realm
import ua.midanor.b2c.di.Shnagger

/**
 * Starts the older data layer when the app starts: Shnagger's APIs, caches and repositories that
 * the older screens read, and the Realm store of its disk caches.
 */
class OlderDataLayerInitializer(private val context: Context) : InitializerDelegate {
    override fun initialize() {
        Shnagger.INSTANCE.init(context)
        Realm.init(context)
    }
}
