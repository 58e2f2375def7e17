package unnamed

import android.content.Context
import java.util.Locale

/** Keeps the app's texts in the app's language, also after the system changes the configuration. */
class LocaleManager(private val locale: Locale) {
    fun applyLocale(context: Context) {
        val resources = context.resources
        val configuration = resources.configuration
        if (configuration.locales[0] == locale) return
        Locale.setDefault(locale)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
