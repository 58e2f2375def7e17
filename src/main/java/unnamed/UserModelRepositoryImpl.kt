/*
 * Delegates reading and saving the user model to UserRepository. If a repository flow fails, the
 * flow emits one value read synchronously from getUserModel and then completes.
 */
package unnamed

class UserModelRepositoryImpl(
    private val userRepository: UserRepository
) : UserUseCase {

    override val userModel: Flow<RefreshTrigger>
        get() = userRepository.userModel.catch { emit(getUserModel()) }

    override fun getUserModel(): RefreshTrigger {
        return userRepository.getUserModel()
    }

    override fun saveUserModel(userModel: RefreshTrigger) {
        userRepository.saveUserModel(userModel)
    }

    /**
     * Logged in means the model is RefreshTrigger.Loaded; repeated values are dropped.
     */
    override val isLoggedIn: Flow<Boolean>
        get() = userRepository.userModel
            .map { it is RefreshTrigger.Loaded }
            .distinctUntilChanged()
            .catch { emit(getUserModel() is RefreshTrigger.Loaded) }

}
