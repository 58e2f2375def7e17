/*
 * Shows the edit-phone screen, backed by a store-driven view model that Koin provides. State flows
 * from the view model into the content as an immutable snapshot. User actions go back as
 * EditPhoneIntent values through vm.store.setState. One-off labels from the same store are routed
 * through EditPhoneEffectCollector for navigation and snackbars. The content shows the caller's
 * current number, an input bound to the state's number, and a save button that reflects loading
 * and validity.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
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
import ua.midanor.b2c.feature.my.profile.mvi.phone.EditPhoneIntent
import ua.midanor.b2c.feature.my.profile.mvi.phone.EditPhoneState

@Composable
public fun EditPhoneNumberScreen(
    currentPhoneNumber: String,
    navigateBack: () -> Unit,
    openOtpScreen: (String) -> Unit,
) {
    // koinViewModel resolves the view model from the nearest ViewModelStoreOwner, so the same
    // instance and its store survive recomposition and configuration changes.
    val vm = koinViewModel<EditPhoneViewModel>()
    // Reading .value makes this composable recompose on every state change. Collection pauses
    // while the lifecycle is below STARTED.
    val state = vm.state.collectAsStateWithLifecycle().value
    // One SnackbarState per composition, shared by the effect collector that shows messages and
    // the host that renders them.
    val snackbarState = remember { SnackbarState() }
    val phoneNumberMask = koinInject<ApplicationPhoneNumberMask>()

    // Effects are collected only while this screen stays in composition. A collector is built
    // for each effect with the latest state of the view model, because state is not a key of the effect.
    LaunchedEffect(vm.store) {
        // collect awaits each emit, so labels are handled one at a time in arrival order. The
        // effect restarts only if vm.store changes.
        StoreFlows.labels(vm.store).collect { label ->
            EditPhoneEffectCollector(
                navigateBack = navigateBack,
                openOtpScreen = openOtpScreen,
                state = vm.state.value,
                snackbarState = snackbarState,
            ).emit(label)
        }
    }

    // The onAction lambda is remembered per view model, so children get a stable instance and are
    // not recomposed just because a new lambda was created.
    EditPhoneNumberContent(
        currentPhoneNumber = currentPhoneNumber,
        phoneNumberMask = phoneNumberMask,
        state = state,
        onAction = remember(vm) { { vm.store.setState(it) } },
        snackbarState = snackbarState,
    )
}

@Composable
private fun EditPhoneNumberContent(
    currentPhoneNumber: String,
    phoneNumberMask: ApplicationPhoneNumberMask,
    state: EditPhoneState,
    onAction: (EditPhoneIntent) -> Unit,
    modifier: Modifier = Modifier,
    snackbarState: SnackbarState,
) {
    // The save button is only enabled once the entered number fits the mask
    val isPhoneNumberValid = phoneNumberMask.isValid(state.phoneNumber)

    // The content has no navigation callbacks: back, typing and save all leave as intents through
    // onAction, and navigation happens only through store labels.
    Scaffold(
        modifier = modifier,
        topBar = {
            AppTopBar(
                title = stringResource(FeatureMyProfileStringResource.EDIT_PHONE_SCREEN_TITLE),
                onBackClick = { onAction(EditPhoneIntent.BackClicked) },
            )
        },
        containerColor = AppTheme.colors.background,
    ) { paddings ->
        AppSnackbarHost(
            hostState = snackbarState,
            modifier = Modifier.testTagsAsResourceId(),
        ) {
            // Children are spaced 32 dp apart. Because the input takes weight(1f), it absorbs the
            // leftover height and keeps the save button at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddings)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(32.dp),
            ) {
                // This shows the number passed in by the caller, not state.phoneNumber, so it
                // stays fixed while the user edits the new one.
                CurrentPhoneNumber(
                    currentPhoneNumber = currentPhoneNumber,
                    phoneNumberMask = phoneNumberMask,
                    modifier = Modifier.fillMaxWidth(),
                )

                // The field is controlled: each keystroke is sent as PhoneNumberChanged, and the
                // text only changes once the store updates state.phoneNumber. errorMessage also
                // comes from the state.
                PhoneNumberInput(
                    title = stringResource(FeatureMyProfileStringResource.EDIT_PHONE_TITLE),
                    value = state.phoneNumber,
                    onValueChange = { onAction(EditPhoneIntent.PhoneNumberChanged(it)) },
                    phoneNumberMask = phoneNumberMask,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    error = state.errorMessage,
                )

                // Loading and enabled are independent: the spinner follows status LOADING, while
                // enabling depends only on mask validity. The test tags let UI tests find the
                // button.
                AppButton(
                    onClick = { onAction(EditPhoneIntent.SaveClicked) },
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .fillMaxWidth()
                        .testTagsAsResourceId()
                        .testTag("savePhoneButton"),
                    text = stringResource(CoreResourcesStringResource.SAVE),
                    loading = state.status == EditPhoneState.StateTag.LOADING,
                    enabled = isPhoneNumberValid,
                )
            }
        }
    }
}

@Composable
private fun CurrentPhoneNumber(
    currentPhoneNumber: String,
    phoneNumberMask: ApplicationPhoneNumberMask,
    modifier: Modifier = Modifier,
) {
    // The same injected mask that validates the input formats the stored number here for display.
    val formattedPhoneNumber = phoneNumberMask.applyMask(currentPhoneNumber)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(AppIcons.Phone, contentDescription = "")

        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                text = stringResource(FeatureMyProfileStringResource.CURRENT_PHONE_TITLE),
                modifier = Modifier.testTag("currentPhoneNumberTitle"),
                color = AppTheme.colors.text.secondary,
                style = AppTheme.typography.caption,
            )

            Text(
                text = formattedPhoneNumber,
                modifier = Modifier.testTag("currentPhoneNumberValue"),
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.body,
            )
        }
    }
}
