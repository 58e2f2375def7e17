/*
 * Makes a single repository call in viewModelScope at construction and exposes the outcome through
 * state. The screen sees a default ReviewListingTagsStatisticsState until that call returns, and
 * nothing here loads it again.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.midanor.b2c.feature.company.review.listing.tags.mvi.state.ReviewListingTagsStatisticsState
import ua.midanor.b2c.feature.company.review.listing.tags.mvi.state.ReviewListingTagsStatisticsState.StateTag

/** The tag statistics screen's view model: loads the company's tag statistics once, at its start. */
class TagStatisticsViewModel(
    private val companyId: Int,
    private val repository: CompanyStatisticsRepository,
) : ViewModel() {

    /**
     * Private writable flow; the screen reads only the read-only state view below.
     */
    private val mutableState = MutableStateFlow(ReviewListingTagsStatisticsState())
    val state: StateFlow<ReviewListingTagsStatisticsState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            // On success the loaded state replaces the current one entirely, tagged
            // SHOW_STATISTICS; on failure only the tag changes, so the rest of the current state
            // stays.
            when (val result = repository.getTagStatistics(companyId)) {
                is Result2.Success -> mutableState.value = result.value.copy(stateTag = StateTag.SHOW_STATISTICS)
                is Result2.Failure -> mutableState.update { it.copy(stateTag = StateTag.SHOW_ERROR) }
            }
        }
    }
}
