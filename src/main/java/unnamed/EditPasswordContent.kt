/*
 * Renders the change-password screen as a stateless view: what it shows comes from an
 * EditPasswordState, and each user action goes back through handleIntent as an EditPasswordIntent.
 * A Scaffold holds a top bar whose back action sends GoBack, and a snackbar host. Inside the host
 * is a scrollable column with the new and confirmation password fields, an error area and a bottom
 * inset spacer, plus a save button aligned to the bottom. The button sends SavePassword, shows
 * loading when stateTag is LOADING and is enabled by isSaveEnabled. On first composition, focus
 * moves to the new password field.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import ua.midanor.b2c.core.resources.localisation.CoreResourcesStringResource
import ua.midanor.b2c.feature.my.profile.localisation.FeatureMyProfileStringResource
import ua.midanor.b2c.feature.my.profile.mvi.password.EditPasswordIntent
import ua.midanor.b2c.feature.my.profile.mvi.password.EditPasswordState

/**
 * Apart from the remembered focus requester, nothing is held locally. The field texts, visibility
 * flags, enabled flags and loading are all read from state. So an intent that does not lead to a
 * new state leaves the screen as it was: typed text appears only once UpdateNewPassword yields a
 * state whose newPassword contains it.
 */
@Composable
public fun EditPasswordContent(
    screenTitle: String,
    state: EditPasswordState,
    handleIntent: (EditPasswordIntent) -> Unit,
    modifier: Modifier = Modifier,
    promSnackbarState: SnackbarState
) {
    // Inside the host, the Scaffold paddings are applied first, then a fixed 16 dp margin, then
    // imePadding. This shrinks the host area above an open keyboard, so the bottom-aligned save
    // button stays above it while typing.
    Scaffold(
        modifier = modifier,
        topBar = {
            PromTopAppBar(
                title = screenTitle,
                onBackClick = {
                    handleIntent(
                        EditPasswordIntent.GoBack
                    )
                }
            )
        },
        containerColor = AppTheme.colors.background,
        content = { paddings ->
            PromSnackbarHost(
                state = promSnackbarState,
                modifier = Modifier
                    .padding(paddings)
                    .padding(16.dp)
                    .imePadding(),
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // remember keeps one FocusRequester across recompositions. A fresh
                        // instance on each pass would not be the one attached to the field when
                        // the effect below calls requestFocus.
                        val focusRequester = remember {
                            FocusRequester()
                        }

                        // Shared by both fields so they render alike: the body typography, with
                        // its colour replaced by the primary text colour.
                        val textStyle = AppTheme.typography.body.copy(
                            color = AppTheme.colors.text.primary
                        )
                        // Each change sends UpdateNewPassword carrying the whole new text, while
                        // the field displays state.newPassword. Enabled follows isInputEnabled, so
                        // one state flag locks both inputs together.
                        PromNewTextField(
                            value = state.newPassword,
                            onValueChange = {
                                handleIntent(
                                    EditPasswordIntent.UpdateNewPassword(
                                        value = it
                                    )
                                )
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(focusRequester),
                            textStyle = textStyle,
                            label = localizedString(
                                FeatureMyProfileStringResource.NEW_PASSWORD_TITLE
                            ),
                            placeholderText = localizedString(
                                FeatureMyProfileStringResource.NEW_PASSWORD_PLACEHOLDER
                            ),
                            enabled = state.isInputEnabled,
                            trailingIcon = {
                                val imageVectorRes =
                                    if (state.isNewPasswordVisible) PromIcons.Outlined.DryOutline else PromIcons.Outlined.WetOutline
                                PromIcon(
                                    imageVector = imageVectorRes,
                                    tag = "newPasswordVisibleToggle",
                                    onClick = {
                                        handleIntent(
                                            EditPasswordIntent.ShowNewPassword
                                        )
                                    }
                                )
                            },
                            visualTransformation = if (state.isNewPasswordVisible) {
                                // The text is shown as typed while isNewPasswordVisible is true.
                                // The trailing icon's ShowNewPassword intent is the only action on
                                // this screen aimed at that flag.
                                VisualTransformation.None
                            } else {
                                // Otherwise every character is masked; this branch builds a new
                                // PasswordVisualTransformation on each recomposition.
                                PasswordVisualTransformation()
                            },
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Password,
                                imeAction = ImeAction.Next
                            ),
                            singleLine = true,
                            textTag = "newPasswordInputTextField"
                        )

                        // Mirrors the first field but reads newPasswordConfirm and sends
                        // UpdateConfirmPassword and ShowConfirmPassword. It has its own visibility
                        // flag, so the two fields are masked or revealed independently. It has no
                        // focus requester and uses ImeAction.Done because it is the last input.
                        PromNewTextField(
                            value = state.newPasswordConfirm,
                            onValueChange = {
                                handleIntent(
                                    EditPasswordIntent.UpdateConfirmPassword(
                                        value = it
                                    )
                                )
                            },
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = textStyle,
                            label = localizedString(
                                FeatureMyProfileStringResource.NEW_PASSWORD_CONFIRM_TITLE
                            ),
                            placeholderText = localizedString(
                                FeatureMyProfileStringResource.NEW_PASSWORD_CONFIRM_PLACEHOLDER
                            ),
                            enabled = state.isInputEnabled,
                            trailingIcon = {
                                val imageVectorRes =
                                    if (state.isNewPasswordConfirmVisible) PromIcons.Outlined.DryOutline else PromIcons.Outlined.WetOutline
                                PromIcon(
                                    imageVector = imageVectorRes,
                                    tag = "newPasswordConfirmVisibleToggle",
                                    onClick = {
                                        handleIntent(
                                            EditPasswordIntent.ShowConfirmPassword
                                        )
                                    }
                                )
                            },
                            visualTransformation = if (state.isNewPasswordConfirmVisible) {
                                VisualTransformation.None
                            } else {
                                PasswordVisualTransformation()
                            },
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Password,
                                imeAction = ImeAction.Done
                            ),
                            singleLine = true,
                            textTag = "newPasswordConfirmInputTextField"
                        )
                        // No checks are made here; this area shows whatever state.errorTags holds.
                        // Any rule about the two passwords must therefore be applied where the
                        // state is built.
                        PromNewTextErrorNode(
                            errorTags = state.errorTags
                        )

                        // Adds navigation-bar height at the end of the scrolled content, so the
                        // last items can be scrolled clear of the system bar.
                        Spacer(
                            Modifier.windowInsetsBottomHeight(
                                WindowInsets.navigationBars
                            )
                        )

                        // Moves focus to the new password field once the screen is shown
                        LaunchedEffect(Unit) {
                            // Keyed on Unit, the effect runs once when it enters composition and
                            // not on later recompositions. It runs after that composition is
                            // applied, when the focusRequester modifier is already attached to the
                            // first field.
                            focusRequester.requestFocus()
                        }
                    }
                    PromNativeButton(
                        onClick = {
                            handleIntent(
                                EditPasswordIntent.SavePassword
                            )
                        },
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .testTag(
                                tag = "savePasswordButton"
                            ),
                        title = localizedString(
                            strRes = CoreResourcesStringResource.SAVE
                        ),
                        isLoading = state.stateTag == EditPasswordState.StateTag.LOADING,
                        enabled = state.isSaveEnabled
                    )
                }
            )
        }
    )
}
