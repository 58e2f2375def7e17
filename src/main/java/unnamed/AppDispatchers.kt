package unnamed

import kotlinx.coroutines.flow.SharingStarted

/** The app's coroutine settings that its view models share. */
class AppDispatchers {
    companion object {
        /** A view model's state is shared while the screen collects it, and 5 s after (a rotation). */
        val sharingStarted: SharingStarted = SharingStarted.WhileSubscribed(5_000)

        /** sharingStarted under the name the product details read it by. */
        val sharingPolicy: SharingStarted get() = sharingStarted
    }
}
