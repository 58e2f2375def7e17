/*
 * Draws the reviews screen as a column: a top bar, a row of tabs and a box holding the chosen
 * tab's content. The state's selectedTab decides both which tab is highlighted and which list is
 * composed. A tap only sends a SelectTab intent to onIntent, so the screen changes only when the
 * caller passes back a new state. One snackbarState is shared by both lists and by the host drawn
 * over them, so messages from either list appear in the same place.
 */
package unnamed

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ua.midanor.b2c.R
import ua.midanor.b2c.feature.profile.review.mvi.state.TabDestination

/**
 * The user's reviews: a tab of product reviews and a tab of company reviews, opened on the tab
 * the state holds. Picking a tab goes to the view model as an intent; back closes the screen.
 */
@Composable
fun ProfileReviewScreen(
    state: ProfileReviewState,
    onIntent: (ProfileReviewIntent) -> Unit,
    onBack: () -> Unit,
    activity: Activity,
    modifier: Modifier = Modifier,
    snackbarState: SnackbarState = remember { SnackbarState() },
) {
    Column(modifier = modifier.fillMaxSize()) {
        PromTopAppBar(
            title = stringResource(R.string.profile_review_title),
            onBackClick = onBack,
        )
        // A tab's ordinal is its position in entries, so this index points at the Tab that the
        // loop below draws for selectedTab.
        TabRow(selectedTabIndex = state.selectedTab.ordinal) {
            TabDestination.entries.forEach { tab ->
                Tab(
                    selected = tab == state.selectedTab,
                    onClick = { onIntent(ProfileReviewIntent.SelectTab(tab)) },
                    modifier = Modifier.testTag(tab.name),
                    text = { Text(stringResource(tab.titleRes())) },
                )
            }
        }
        // weight(1f) gives the box all the height left below the bar and the tabs.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            if (state.selectedTab == TabDestination.USER_REVIEW) ProfileProductReviewList(snackbarState)
            if (state.selectedTab == TabDestination.COMPANY_REVIEW) {
                // The host activity must be a BaseFragmentActivity; if it is not, this cast throws
                // a ClassCastException.
                ProfileCompanyReviewScreen(Modifier.fillMaxSize(), activity as BaseFragmentActivity, snackbarState, stringResource(R.string.app_name))
            }
            // The host is the box's last child, so it draws on top of whichever list is shown.
            SnackbarHost(hostState = snackbarState.hostState)
        }
    }
}

/**
 * This when has no else branch, so a new TabDestination entry will not compile until it is given a
 * title here.
 */
private fun TabDestination.titleRes(): Int = when (this) {
    TabDestination.USER_REVIEW -> R.string.profile_review_tab_products
    TabDestination.COMPANY_REVIEW -> R.string.profile_review_tab_companies
}
