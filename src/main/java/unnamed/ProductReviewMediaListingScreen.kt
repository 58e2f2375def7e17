/*
 * Collects the media listing's one-off effects while this composable is in composition and turns
 * each one into a side effect. It can open the gallery at the given media position through the
 * router, show a pagination-failure snackbar whose button sends a Retry intent back, or navigate
 * back.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ua.midanor.b2c.core.design.composable.snackbar.PromSnackbarResult
import ua.midanor.b2c.feature.product.review.media.listing.mvi.ListingEffect
import ua.midanor.b2c.feature.product.review.media.listing.mvi.UiIntent

@Composable
fun ProductReviewMediaListingScreenLabel(
    activity: HostActivity,
    labels: Flow<ListingEffect>,
    router: MediaListingRouter,
    snackbarState: SnackbarState,
    navigateBack: () -> Unit,
    onUserInteraction: (UiIntent) -> Unit
) {
    // The constant key starts the effect once and does not restart it on recomposition. The effect
    // is cancelled when the composable leaves composition, which stops the collection.
    LaunchedEffect("ProductReviewMediaListingLabel") {
        labels.collect { label ->
            when (label) {
                is ListingEffect.OpenGallery -> router.openGallery(
                    activity,
                    label.mediaItemPosition,
                    label.mediaItemList
                )
                is ListingEffect.ShowPaginationFailedSnackBar -> {
                    // Shown in its own coroutine so that collecting further labels is not blocked
                    launch {
                        val result = snackbarState.showSnackbar(
                            message = label.message,
                            action = {
                                action {
                                    title(label.buttonTitle)
                                    enabled(true)
                                }
                            }
                        )
                        // Dismissing the snackbar without tapping its button sends no intent.
                        if (result == PromSnackbarResult.ActionPerformed) {
                            onUserInteraction.invoke(UiIntent.Retry)
                        }
                    }
                }

                is ListingEffect.NavigateBack -> navigateBack.invoke()
            }
        }
    }
}
