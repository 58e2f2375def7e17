/*
 * Shows a Compose screen with three radio rows for the dark mode and a sign-out button. The stored
 * mode is read once from SettingsStorage into Compose state. Picking a row writes the matching
 * AppCompatDelegate constant under DARK_MODE_KEY, applies it app-wide through applyDarkMode, and
 * then updates the state so the selection moves. Sign-out runs LogoutUserUseCase in lifecycleScope
 * and closes the activity when it returns. applyDarkMode reads the same key, so the stored value
 * and the applied one stay in step.
 */
package ua.midanor.b2c.feature.cabinet.cabinetSettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import ua.midanor.b2c.R
import ua.midanor.b2c.feature.cabinet.cabinetSettings.domain.model.DarkMode
import unnamed.AppTheme
import unnamed.BaseActivity
import unnamed.LogoutUserUseCase
import unnamed.SettingsAction
import unnamed.SettingsStorage

/**
 * The cabinet's settings, with the actions SettingsAction names whose work the app holds: the dark
 * mode (auto, day, night: applied to the app and kept in its settings) and the sign-out (the older
 * layer's, which the newer screens' user follows). The notification subscriptions are the
 * notification settings', which are not in the app.
 */
class CabinetSettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolved from Koin once here and captured by the composition for its first read of the
        // mode.
        val storage = get<SettingsStorage>()
        setContent {
            AppTheme { Surface(Modifier.fillMaxSize()) { // the theme's background (the dark palette's at night)
                // Defaults to MODE_NIGHT_FOLLOW_SYSTEM when nothing is stored, so the Auto row
                // shows as selected on first open. remember keeps the value across recompositions
                // but not across activity recreation; after recreation the value is read again
                // from storage, which perform has already written.
                var nightMode by remember { mutableStateOf(storage.getInt(DARK_MODE_KEY, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)) }
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(stringResource(R.string.account_cabinet_settings), style = AppTheme.typography.titleMedium)
                    Text(stringResource(R.string.settings_dark_mode))
                    listOf(
                        SettingsAction.DarkModeSetting.AutoDarkMode.INSTANCE to R.string.settings_dark_mode_auto,
                        SettingsAction.DarkModeSetting.DayDarkMode.INSTANCE to R.string.settings_dark_mode_day,
                        SettingsAction.DarkModeSetting.NightDarkMode.INSTANCE to R.string.settings_dark_mode_night,
                    ).forEach { (setting, title) ->
                        val selected = nightMode == setting.mode.nightMode()
                        // The whole row is selectable, so a tap anywhere on it calls perform and
                        // then moves the selection. The test tag is built from the DarkMode name,
                        // e.g. settingsDarkMode_NIGHT.
                        Row(
                            Modifier.selectable(selected) { perform(setting); nightMode = setting.mode.nightMode() }.testTag("settingsDarkMode_${setting.mode}"),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // With onClick null the radio takes no clicks itself, so the row's
                            // selectable is the single handler for a tap.
                            RadioButton(selected, onClick = null)
                            Text(stringResource(title))
                        }
                    }
                    // Sign-out goes through perform, like the dark-mode rows, with the
                    // LogoutButton action.
                    OutlinedButton({ perform(SettingsAction.AccountAction.LogoutButton.INSTANCE) }, Modifier.testTag("settingsLogout")) {
                        Text(stringResource(R.string.account_log_out))
                    }
                }
            } }
        }
    }

    /**
     * Dispatches a SettingsAction. A dark mode is stored and applied at once. Sign-out runs in
     * lifecycleScope, so it is cancelled if the activity is destroyed first. Any other action is
     * ignored here.
     */
    private fun perform(action: SettingsAction) {
        when (action) {
            is SettingsAction.DarkModeSetting -> {
                // The stored value is the AppCompatDelegate constant, not the DarkMode name, so
                // applyDarkMode can pass it to setDefaultNightMode without mapping.
                get<SettingsStorage>().putInt(DARK_MODE_KEY, action.mode.nightMode())
                // Storing must come before applying, because applyDarkMode reads the value back
                // from storage. Changing the default night mode can make AppCompat recreate this
                // activity, which then reads the new value in onCreate.
                applyDarkMode(get())
            }
            // signed out, the cabinet shows a guest's menu again
            is SettingsAction.AccountAction.LogoutButton -> lifecycleScope.launch {
                // finish runs only after logout returns, on the main thread that lifecycleScope
                // dispatches to.
                get<LogoutUserUseCase>().logout(false)
                finish()
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * One key is used by both the screen and applyDarkMode; renaming it would lose modes
         * already stored.
         */
        private const val DARK_MODE_KEY = "dark_mode"

        /**
         * Maps each DarkMode to its AppCompatDelegate constant, e.g. NIGHT to MODE_NIGHT_YES. The
         * when is exhaustive, so a new DarkMode constant fails to compile until it is added here.
         */
        private fun DarkMode.nightMode(): Int = when (this) {
            DarkMode.AUTO -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            DarkMode.DAY -> AppCompatDelegate.MODE_NIGHT_NO
            DarkMode.NIGHT -> AppCompatDelegate.MODE_NIGHT_YES
        }

        /** The kept dark mode, applied to the app (at its start, and when it is chosen); none chosen leaves the app's own. */
        fun applyDarkMode(storage: SettingsStorage) =
            AppCompatDelegate.setDefaultNightMode(storage.getInt(DARK_MODE_KEY, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED))

        /**
         * An explicit intent for this screen; it carries no extras.
         */
        fun createIntent(context: Context): Intent = Intent(context, CabinetSettingsActivity::class.java)
    }
}
