package unnamed

import android.content.Context
import android.net.ConnectivityManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import ua.midanor.b2c.core.logger.CompositeLogger
import ua.midanor.b2c.core.logger.Logger

/** What part account gives the app through Koin: the cabinet menu. */
val accountKoinModule = module {
    single<Logger> { CompositeLogger(emptyList()) }
    single<NetworkReachability> {
        NetworkReachabilityImpl(androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager, get())
    }
    factory { CabinetBlocksHelper() }
    factory<AuthNavGraph> { CabinetNavGraph() }
    viewModel {
        AccountMenuViewModel(get(), get(), get(), get(), get()).apply {
            // No one is signed in on this device yet: the menu opens for an anonymous user.
            dispatchAction(AccountMenuAction.ContentLoaded(AccountMenuContent(AccountMenuHeader.Anonymous), get()))
        }
    }
}
