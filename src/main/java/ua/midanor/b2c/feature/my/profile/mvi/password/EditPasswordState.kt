package ua.midanor.b2c.feature.my.profile.mvi.password

/**
 * The edit password screen: the two fields as typed, whether each shows its text, the errors
 * shown below them, and whether the form can be changed and saved.
 */
data class EditPasswordState(
    val newPassword: String,
    val newPasswordConfirm: String,
    val isNewPasswordVisible: Boolean,
    val isNewPasswordConfirmVisible: Boolean,
    val errorTags: List<String>,
    val stateTag: StateTag,
) {
    /** LOADING while the new password is being saved. */
    enum class StateTag {
        IDLE,
        LOADING,
    }

    val isInputEnabled: Boolean get() = stateTag != StateTag.LOADING

    val isSaveEnabled: Boolean get() = isInputEnabled && newPassword.isNotEmpty() && newPasswordConfirm.isNotEmpty()

    companion object {
        @JvmStatic
        fun initial() = EditPasswordState("", "", false, false, emptyList(), StateTag.IDLE)
    }
}
