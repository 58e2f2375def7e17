package unnamed

import android.content.Context
import ua.midanor.b2c.di.Shnagger

/**
 * Registers the push token as the older layer does (MyFirebaseInstanceIDService): the user
 * repository keeps it, and the app's init call sends it to the backend (its Push-Token header).
 */
class UserRepositoryTokenRegistrar : TokenRegistrar {
    override suspend fun registerToken(context: Context, token: String) {
        val userRepository = Shnagger.INSTANCE.userRepository
        userRepository.setPushToken(token)
        userRepository.initUser().toBlocking().value()
    }
}
