/*
 * Draws the company review form from a CompanyReviewFormState and turns every user action into a
 * ReviewIntent passed to dispatchIntent, keeping no form state of its own. The state's stateTag
 * picks one of four bodies: a spinner, a network error placeholder, a placeholder built from
 * state.error, or the scrollable form. The caller owns the scroll, snackbar and overlay states and
 * supplies the bottom action button and the colour for each order status. When the overlay is
 * open, a leave confirmation dialog is drawn over the whole scaffold, whatever the stateTag. Two
 * private helpers draw the error placeholders and the red field error lines.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ua.midanor.b2c.R
import ua.midanor.b2c.feature.company.review.form.mvi.state.CompanyReviewFormState

/**
 * The company review form: loading, an error placeholder, or the form itself (company, order,
 * rating, tags, comment) with the given action buttons below. While the overlay is open it asks
 * to confirm leaving without saving.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun CompanyReviewFormScreen(
    state: CompanyReviewFormState,
    rootScrollState: ScrollState,
    snackbarState: SnackbarState,
    overlayState: OverlayState,
    actionButton: @Composable () -> Unit,
    getStatusColor: (String) -> Color,
    dispatchIntent: (ReviewIntent) -> Unit,
) {
    // The dialog's dismiss callback is not a coroutine, so overlayState.reset() is launched in
    // this scope, which is tied to the composition and ends when the screen leaves it.
    val scope = rememberCoroutineScope()
    // The action button is drawn only in SHOW_FORM, so no publish button appears while the form
    // loads or shows an error.
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarState.hostState) },
        bottomBar = { if (state.stateTag == CompanyReviewFormState.StateTag.SHOW_FORM) actionButton() },
        containerColor = AppTheme.colors.background,
    ) { paddings ->
        Box(Modifier.fillMaxSize().padding(paddings)) {
            // Each branch fills the padded Box, so only one of the four bodies is drawn at a time.
            when (state.stateTag) {
                CompanyReviewFormState.StateTag.LOADING ->
                    CircularProgressIndicator(Modifier.align(Alignment.Center))

                // The description is empty here, so ErrorPlaceholder shows only the title and the
                // button. The retry sends the same ErrorActionClicked intent as SHOW_ERROR, and
                // the view model tells the two cases apart.
                CompanyReviewFormState.StateTag.SHOW_NETWORK_ERROR -> ErrorPlaceholder(
                    title = stringResource(R.string.no_internet_message),
                    description = "",
                    buttonText = stringResource(R.string.company_review_form_retry),
                    onClick = { dispatchIntent(ReviewIntent.ErrorActionClicked) },
                )

                // Each field falls back on its own. If state.error is null, the placeholder shows
                // the default title, no description and the retry label. An error that has a title
                // but no action still gets the retry label on its button.
                CompanyReviewFormState.StateTag.SHOW_ERROR -> ErrorPlaceholder(
                    title = state.error?.placeholderTitle ?: stringResource(R.string.review_error_placeholder_default_title),
                    description = state.error?.placeholderDescription.orEmpty(),
                    buttonText = state.error?.action?.title ?: stringResource(R.string.company_review_form_retry),
                    onClick = { dispatchIntent(ReviewIntent.ErrorActionClicked) },
                )

                // The scroll state comes from the caller, so the caller can read or move the
                // position. The padding is applied after verticalScroll, so it sits inside the
                // scrolled content.
                CompanyReviewFormState.StateTag.SHOW_FORM -> Column(
                    Modifier.fillMaxSize().verticalScroll(rootScrollState).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The bar only signals a publish in progress. Nothing here disables the fields
                    // while it shows.
                    if (state.isPublishLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
                    // state.context is read once into a local, so that the null check below
                    // smart-casts it for the uses that follow.
                    val context = state.context
                    Text(
                        state.companyHash.title,
                        style = AppTheme.typography.titleMedium,
                        color = AppTheme.colors.text.primary,
                        modifier = Modifier.clickable { dispatchIntent(ReviewIntent.CompanyClicked) },
                    )
                    if (state.companyHash.isTopCompany) {
                        Text(
                            stringResource(R.string.company_achievements_top_company),
                            style = AppTheme.typography.bodySmall,
                            color = AppTheme.colors.brand.primary,
                            modifier = Modifier.clickable { dispatchIntent(ReviewIntent.ScreenOpened) },
                        )
                    }
                    // The order line needs a loaded context, a non-empty status and an orderId
                    // other than 0. For example, a state whose orderId.value is 0 shows no order
                    // line. The line is coloured by getStatusColor, which receives the raw status
                    // string and not its title.
                    if (context != null && context.orderStatus.isNotEmpty() && state.orderId.value != 0) {
                        Text(
                            stringResource(R.string.company_review_form_order, state.orderId.value, context.orderStatusTitle),
                            style = AppTheme.typography.bodySmall,
                            color = getStatusColor(context.orderStatus),
                        )
                    }
                    // Nothing is listed while the context is null or has no products. Each
                    // product's tap sends its own id.
                    context?.products?.forEach { product ->
                        Text(
                            product.name,
                            style = AppTheme.typography.body,
                            color = AppTheme.colors.text.secondary,
                            modifier = Modifier.clickable { dispatchIntent(ReviewIntent.ProductClicked(product.id)) },
                        )
                    }

                    Text(stringResource(R.string.company_review_form_rating_title), style = AppTheme.typography.titleSmall)
                    Row {
                        // There are five star buttons. A star is filled when its number is at most
                        // rating.value, so a rating of 3 draws ★★★☆☆ and a rating of 0 draws every
                        // star empty. Tapping the current rating still sends RatingChanged.
                        for (rate in 1..5) {
                            TextButton(onClick = { dispatchIntent(ReviewIntent.RatingChanged(rate)) }) {
                                Text(if (rate <= state.rating.value) "★" else "☆", style = AppTheme.typography.titleMedium)
                            }
                        }
                    }
                    // The error appears only when the rating field's showError flag is set, not
                    // whenever the rating is 0.
                    if (state.rating.showError) FieldError(stringResource(R.string.company_review_form_rating_error))

                    val tags = state.selectedTags.value
                    // The tags title, chips and tags error are all inside this check. A null or
                    // empty tag list therefore hides the tags error as well.
                    if (!tags.isNullOrEmpty()) {
                        Text(stringResource(R.string.company_review_form_tags_title), style = AppTheme.typography.titleSmall)
                        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // A chip's selection comes only from tag.isSelected. A tap sends
                            // TagToggled, and the chip changes only when a new state comes back.
                            tags.forEach { tag ->
                                FilterChip(
                                    selected = tag.isSelected,
                                    onClick = { dispatchIntent(ReviewIntent.TagToggled(tag.id)) },
                                    label = { Text(tag.text) },
                                )
                            }
                        }
                        if (state.selectedTags.showError) FieldError(stringResource(R.string.company_review_form_tags_error))
                    }

                    // The field is controlled: it shows reviewComment.value, and each edit is only
                    // dispatched. Typed text appears only once the view model puts it back into
                    // the state.
                    OutlinedTextField(
                        value = state.reviewComment.value,
                        onValueChange = { dispatchIntent(ReviewIntent.CommentChanged(it)) },
                        label = { Text(stringResource(R.string.company_review_form_comment_hint)) },
                        isError = state.reviewComment.showError,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    // The same showError flag also sets isError, so the field's outline and this
                    // message appear together.
                    if (state.reviewComment.showError) FieldError(stringResource(R.string.company_review_form_comment_too_long))
                    TextButton(onClick = { dispatchIntent(ReviewIntent.RulesClicked) }) {
                        Text(stringResource(R.string.company_review_form_rules))
                    }
                }
            }
        }
    }
    // The dialog is drawn outside the Scaffold, so it covers the form, the error placeholders and
    // the spinner alike.
    if (overlayState.isOpen()) {
        // A back press or a tap outside the dialog resets overlayState before sending
        // CloseDismissed. The Stay button only sends CloseDismissed, and the confirm button only
        // sends CloseConfirmed.
        AlertDialog(
            onDismissRequest = {
                scope.launch { overlayState.reset() }
                dispatchIntent(ReviewIntent.CloseDismissed)
            },
            title = { Text(stringResource(R.string.company_review_form_close_title)) },
            confirmButton = {
                TextButton(onClick = { dispatchIntent(ReviewIntent.CloseConfirmed) }) {
                    Text(stringResource(R.string.company_review_form_close_confirm))
                }
            },
            dismissButton = {
                TextButton(onClick = { dispatchIntent(ReviewIntent.CloseDismissed) }) {
                    Text(stringResource(R.string.company_review_form_close_stay))
                }
            },
        )
    }
}

/**
 * The placeholder fills its parent and centres the title, the optional description and the button
 * on both axes, with 12 dp between them.
 */
@Composable
private fun ErrorPlaceholder(title: String, description: String, buttonText: String, onClick: () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, style = AppTheme.typography.titleMedium, color = AppTheme.colors.text.primary)
        // The description is skipped when it is empty, so the network error leaves no blank line
        // between the title and the button.
        if (description.isNotEmpty()) {
            Text(description, style = AppTheme.typography.body, color = AppTheme.colors.text.secondary)
        }
        Button(onClick = onClick) { Text(buttonText) }
    }
}

@Composable
private fun FieldError(text: String) {
    // The red is a fixed colour and not taken from AppTheme, so it stays the same across themes.
    Text(text, style = AppTheme.typography.bodySmall, color = Color(0xFFD32F2F))
}
