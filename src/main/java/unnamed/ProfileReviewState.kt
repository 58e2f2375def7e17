package unnamed

import ua.midanor.b2c.feature.profile.review.mvi.state.TabDestination

/** The user's reviews screen: the tab it shows. */
data class ProfileReviewState(
    val selectedTab: TabDestination,
)
