package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The card input screen's view model: it keeps the option that the buyer chose until the choice is dismissed. */
class CardInputViewModel {
    private val option = MutableStateFlow<Long?>(null)

    val selectedOption: StateFlow<Long?> = option

    fun onOptionSelected(context: Context, value: Long) {
        option.value = value
    }

    fun onDismiss(context: Context) {
        option.value = null
    }
}
