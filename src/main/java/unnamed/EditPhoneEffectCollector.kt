/*
 * Maps each edit-phone effect to one UI action. It can navigate back, open the OTP screen with the
 * phone number taken from the state it was built with, or show the effect's message through the
 * snackbar state.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ua.midanor.b2c.feature.my.profile.mvi.phone.EditPhoneEffect
import ua.midanor.b2c.feature.my.profile.mvi.phone.EditPhoneState

internal class EditPhoneEffectCollector(
    private val navigateBack: () -> Unit,
    private val openOtpScreen: (String) -> Unit,
    private val state: EditPhoneState,
    private val snackbarState: SnackbarState,
) : FlowCollector<EditPhoneEffect> {

    override suspend fun emit(value: EditPhoneEffect) {
        when (value) {
            is EditPhoneEffect.NavigateBack -> navigateBack.invoke()
            is EditPhoneEffect.OpenOtp -> openOtpScreen.invoke(state.phoneNumber)
            is EditPhoneEffect.ShowMessage -> snackbarState.showSnackbar(value.message)
        }
    }
}
