package unnamed

import ua.midanor.b2c.di.Shnagger

/**
 * Signs the user out through the older data layer (UserRepository.signOut), whose LogoutEvent the
 * newer screens' UserUseCase follows. isChat tells that the chat asked for it, to sign in again
 * with the order's phone.
 */
class LogoutUserUseCase {
    suspend fun logout(isChat: Boolean) {
        Shnagger.INSTANCE.getUserRepository().signOut().toBlocking().value()
    }
}
