package ua.midanor.b2c.feature.my.profile.mvi.phone

/** One-shot effects of the edit-phone screens. */
interface EditPhoneEffect {
    /** Leave the screen. */
    data object Back : EditPhoneEffect

    /** Leave the screen (the name the effect collector uses). */
    data object NavigateBack : EditPhoneEffect

    /** Go on to the one-time code sent to the number typed in. */
    data object OpenOtp : EditPhoneEffect

    data class ShowMessage(val message: String) : EditPhoneEffect
}
