/*
 * One intent per user action on the screen: going back, typing into either field, asking to show
 * either field's text, or saving.
 */
package ua.midanor.b2c.feature.my.profile.mvi.password

/** What the edit password screen asks of its store. */
sealed interface EditPasswordIntent {
    data object GoBack : EditPasswordIntent
    /**
     * Carries the field's whole text as typed.
     */
    data class UpdateNewPassword(val value: String) : EditPasswordIntent
    data object ShowNewPassword : EditPasswordIntent
    data class UpdateConfirmPassword(val value: String) : EditPasswordIntent
    data object ShowConfirmPassword : EditPasswordIntent
    data object SavePassword : EditPasswordIntent
}
