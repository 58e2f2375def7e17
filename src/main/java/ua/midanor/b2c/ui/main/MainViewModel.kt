package ua.midanor.b2c.ui.main

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ua.midanor.b2c.navigation.BottomNavigationItem

/** What the main activity does on the view model's behalf. */
sealed interface MainAction {
    /** Shows a bottom tab. */
    data class BottomNav(val item: BottomNavigationItem) : MainAction

    /** Opens the screen that a link or push intent points to. */
    data class DeepLink(val intent: Intent) : MainAction

    /** Asks the user to sign in before the request in the context is carried out. */
    data class AuthRequired(val context: MainActivityContext.CreateCompanyReviewContext) : MainAction
}

/**
 * The state of the main screen: its bottom tabs and which one is shown. An app opened from
 * outside (hasExternalRoute) leaves the first tab to the route it was opened for.
 */
class MainViewModel(private val hasExternalRoute: Boolean) : ViewModel() {

    val tabs: List<BottomNavigationItem> = BottomNavigationItem.entries

    private val _selectedTab = MutableStateFlow(BottomNavigationItem.MAIN)
    val selectedTab: StateFlow<BottomNavigationItem> = _selectedTab.asStateFlow()

    private val _actions = Channel<MainAction>(Channel.BUFFERED)
    val actions: Flow<MainAction> = _actions.receiveAsFlow()

    /** Routes an intent that carries a link or a push route; a plain launch opens nothing. */
    fun handleIntent(intent: Intent) {
        if (intent.dataString != null || intent.hasExtra("notification_route_data") || intent.hasExtra("uri")) {
            send(MainAction.DeepLink(intent))
        } else if (!hasExternalRoute) {
            selectTab(_selectedTab.value)
        }
    }

    fun selectTab(item: BottomNavigationItem) {
        _selectedTab.value = item
        send(MainAction.BottomNav(item))
    }

    private fun send(action: MainAction) {
        viewModelScope.launch { _actions.send(action) }
    }
}
