package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.midanor.b2c.di.Shnagger

/**
 * The session the cart's calls are made in, as CartRepository waits for it (the user's token): a
 * signed-in user's token; a guest's is the device's session cookie that the program's older data
 * layer keeps, opened through its init call when the device has none yet.
 */
class CartSession(private val users: UserUseCase) : UserUseCase() {
    override fun refreshTriggers(): Flow<User> =
        users.refreshTriggers().map { user ->
            if (user.token.isNotEmpty()) user else User(user.id, guestSession(), false, user.phone)
        }

    private fun guestSession(): String {
        val repository = Shnagger.INSTANCE.userRepository
        val cookie = repository.get().toBlocking().value().cookie.orEmpty()
        return cookie.ifEmpty { repository.initUser().toBlocking().value().cookie.orEmpty() }
    }
}
