/*
 * Connects an add-phone form to EditPhoneViewModel. The screen gets the view model and the phone
 * mask from Koin, collects state in a lifecycle-aware way, and passes every intent from the
 * content to the store. A LaunchedEffect collects one-off labels from the store and turns them
 * into navigation callbacks or snackbar messages. The stateless content composable draws a top
 * bar, a masked phone field and a save button. The button is enabled only when the mask reports
 * the number complete, and it shows loading while the state tag is LOADING.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import ua.midanor.b2c.core.resources.localisation.CoreResourcesStringResource
import ua.midanor.b2c.core.utils.project.config.ApplicationPhoneNumberMask
import ua.midanor.b2c.feature.my.profile.localisation.FeatureMyProfileStringResource
import ua.midanor.b2c.feature.my.profile.mvi.phone.EditPhoneEffect
import ua.midanor.b2c.feature.my.profile.mvi.phone.EditPhoneIntent
import ua.midanor.b2c.feature.my.profile.mvi.phone.EditPhoneState

@Composable
internal fun AddPhoneNumberScreen(
    navigateBack: () -> Unit,
    openOtpScreen: (String) -> Unit,
) {
    val viewModel = koinViewModel<EditPhoneViewModel>()
    val state = viewModel.state.collectAsStateWithLifecycle().value
    val snackbarState = remember { SnackbarState() }
    val mask = koinInject<ApplicationPhoneNumberMask>()

    // Keyed on the store instance, so label collection starts once and restarts only if a
    // different store is supplied, not on each state change.
    LaunchedEffect(viewModel.store) {
        StoreFlows.labels(viewModel.store).collect {
            // OpenOtp reads viewModel.state.value when the label arrives. The captured `state`
            // belongs to the first composition and would hold a stale number inside this
            // long-lived lambda.
            when (it) {
                is EditPhoneEffect.Back -> navigateBack()
                is EditPhoneEffect.OpenOtp -> openOtpScreen(viewModel.state.value.phoneNumber)
                is EditPhoneEffect.ShowMessage -> snackbarState.showSnackbar(it.message)
            }
        }
    }

    // Every intent raised by the content, including Back and Save, reaches the view model only
    // through store.setState.
    AddPhoneNumberContent(
        mask = mask,
        state = state,
        onAction = { viewModel.store.setState(it) },
        snackbarState = snackbarState,
    )
}

@Composable
private fun AddPhoneNumberContent(
    mask: ApplicationPhoneNumberMask,
    state: EditPhoneState,
    onAction: (EditPhoneIntent) -> Unit,
    modifier: Modifier = Modifier,
    snackbarState: SnackbarState,
) {
    // Recomputed on each recomposition from the current number, so the save button is enabled the
    // moment the mask considers the input complete.
    val isComplete = mask.isComplete(state.phoneNumber)
    Scaffold(
        modifier = modifier,
        topBar = {
            PromTopAppBar(
                title = stringResource(FeatureMyProfileStringResource.ADD_PHONE_SCREEN_TITLE),
                onBack = { onAction(EditPhoneIntent.Back) }
            )
        },
        containerColor = AppTheme.colors.background,
    ) { paddings ->
        PromSnackbarHost(
            state = snackbarState,
            modifier = Modifier
                .fillMaxSize()
                .padding(paddings)
                .padding(16.dp),
        ) {
            // The field fills the whole host, and the save button below is drawn over its bottom
            // edge through align.
            PhoneNumberField(
                title = stringResource(FeatureMyProfileStringResource.ADD_PHONE_TITLE),
                mask = mask,
                value = state.phoneNumber,
                onValueChange = { onAction(EditPhoneIntent.PhoneInput(it)) },
                modifier = Modifier.fillMaxSize(),
                error = state.error,
            )

            // The test tag lets UI tests find the button. It is disabled until the number is
            // complete and shows loading while a save is in progress.
            PromButton(
                onClick = { onAction(EditPhoneIntent.Save) },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .testTag("savePhoneButton"),
                text = stringResource(CoreResourcesStringResource.SAVE),
                loading = state.tag == EditPhoneState.StateTag.LOADING,
                enabled = isComplete,
            )
        }
    }
}
