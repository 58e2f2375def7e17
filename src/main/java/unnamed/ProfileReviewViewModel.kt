/*
 * Keeps the reviews screen's state in a MutableStateFlow that starts on startScreen, and exposes
 * it read-only. accept is the only way the state changes: a SelectTab intent copies the state with
 * the new tab.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ua.midanor.b2c.feature.profile.review.mvi.state.TabDestination

/** Holds the reviews screen's tab, starting on the one the screen was opened with. */
class ProfileReviewViewModel(startScreen: TabDestination) : ViewModel() {

    private val mutableState = MutableStateFlow(ProfileReviewState(selectedTab = startScreen))
    val state: StateFlow<ProfileReviewState> = mutableState.asStateFlow()

    /**
     * If the tab is already selected, the copy equals the old state, and StateFlow does not emit
     * it again.
     */
    fun accept(intent: ProfileReviewIntent) {
        when (intent) {
            is ProfileReviewIntent.SelectTab -> mutableState.update { it.copy(selectedTab = intent.tab) }
        }
    }
}
