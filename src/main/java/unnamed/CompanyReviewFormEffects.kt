package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.fragment.app.FragmentManager
import ua.midanor.b2c.feature.company.review.form.activity.CompanyReviewFormActivity

/** What a screen calls when it is dismissed from outside, if its host gives one. */
val LocalOnDismissCallback = staticCompositionLocalOf<(() -> Unit)?> { null }

/** Hands the form's one-shot effects to ReviewFormEventHandler while the form is shown. */
@Composable
fun observeEvents(
    wrapper: CompanyReviewFormActivity,
    presenter: ReviewFormViewModel,
    fragmentManager: FragmentManager,
    router: NavRouter,
    rootScrollState: ScrollState,
    snackbarState: SnackbarState,
    overlayState: OverlayState,
    onDismissCallback: (() -> Unit)?,
) {
    CompanyReviewFormLabelLaunchedEffect(
        wrapper,
        presenter,
        fragmentManager,
        router,
        rootScrollState,
        snackbarState,
        overlayState,
        onDismissCallback,
    )
}
