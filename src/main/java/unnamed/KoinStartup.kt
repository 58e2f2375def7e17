package unnamed

import org.koin.core.KoinApplication

/**
 * Holds the Koin configuration until androidx.startup's KoinInitializer starts Koin with it. The
 * application registers it in its constructor, which runs before any initializer.
 */
object KoinStartup {
    var actionHandler: (KoinApplication.() -> Unit)? = null
        private set

    fun onKoinStartup(declaration: KoinApplication.() -> Unit) {
        actionHandler = declaration
    }
}
