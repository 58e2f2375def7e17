package ua.midanor.b2c.feature.my.profile.mvi.phone

/** State of the edit-phone screens: the number typed in. */
data class EditPhoneState(val phoneNumber: String = "")
