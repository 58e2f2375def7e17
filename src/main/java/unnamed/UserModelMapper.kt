package unnamed

import ua.midanor.b2c.feature.authorization.domain.model.user.UserInitialData

/** The user an authorization flow ended with, as the app keeps it (UserUseCase): signed in. */
class UserModelMapper {
    fun map(user: UserInitialData): UserUseCase.User = UserUseCase.User(user.userId, "", true, null)
}
