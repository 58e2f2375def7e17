/*
 * Declares the start module's singletons and the main view model, and loads the app's feature
 * modules into a KoinApplication. configure must set the application as the Android context so
 * that definitions calling androidContext() can resolve.
 */
package unnamed

import android.app.Application
import android.content.pm.ApplicationInfo
import androidx.work.Configuration
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ua.midanor.b2c.feature.cabinet.cabinetSettings.CabinetSettingsActivity
import ua.midanor.b2c.ui.main.MainViewModel
import ua.midanor.b2c.util.ui.UnauthorizedDialogCallbacks
import java.util.Locale

/** The Koin modules of the app, given to Koin when it starts. */
object KoinModules {

    /** What the application and its main screen need to start. */
    val startModule = module {
        single { ApplicationConfig.fromSettings(androidContext().getString(ua.midanor.b2c.R.string.app_name)) }
        // Reads the FLAG_DEBUGGABLE bit of the installed app's flags. For example, flags holding
        // 0x2 give isDebug true.
        single { AppConfig(isDebug = androidContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) }
        // Consumers must ask for this list by the same qualifier, "activity_callbacks".
        single<List<Application.ActivityLifecycleCallbacks>>(named("activity_callbacks")) { listOf(UnauthorizedDialogCallbacks()) }
        // The dark-mode delegate calls get() only when initialize runs, so its dependency must be
        // declared by then.
        single<List<InitializerDelegate>>(named("initializer_delegates")) { listOf(AnalyticsWrapperInitializer(androidContext()), OlderDataLayerInitializer(androidContext()), InitializerDelegate { CabinetSettingsActivity.applyDarkMode(get()) }) }
        single { Configuration.Builder().build() }
        // A single is created on first use, so this captures the default locale at that moment.
        single { LocaleManager(Locale.getDefault()) }
        single<NotificationChannelFactory> { NotificationChannelRegistry(androidContext()) }
        single<Localisation> { AndroidLocalisation(androidContext()) }
        single { AnalyticsTracker() }
        single<DeepLinkHandler> { UtmDeepLinkHandler(get()) }
        // The caller must pass hasExternalRoute as the first definition parameter.
        viewModel { (hasExternalRoute: Boolean) -> MainViewModel(hasExternalRoute) }
    }

    @JvmStatic
    fun configure(koinApplication: KoinApplication, application: Application) {
        koinApplication.androidContext(application)
        koinApplication.modules(startModule, platformKoinModule, companyReviewFormModule, companyScheduleModule)
        koinApplication.modules(accountKoinModule)
        koinApplication.modules(catalogKoinModule)
        koinApplication.modules(coreKoinModule)
        koinApplication.modules(cartKoinModule, CheckoutKoinModule.createCheckoutModule())
        koinApplication.modules(orderDetailsKoinModule)
        koinApplication.modules(orderHistoryKoinModule)
        koinApplication.modules(productKoinModule)
    }
}
