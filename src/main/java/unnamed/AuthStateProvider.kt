package unnamed

import kotlinx.coroutines.flow.Flow

/** Whether the app's user is signed in, now and as it changes (UserUseCase gives it). */
interface AuthStateProvider {
    fun observeAuthorization(): Flow<Boolean>
}
