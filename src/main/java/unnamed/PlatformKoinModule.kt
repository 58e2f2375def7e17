package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * What part platform gives the app through Koin: the analytics facade, under both its names, and
 * the attribution tracker, and the factory of the MVI stores.
 */
val platformKoinModule = module {
    singleOf(::AnalyticsRecorder) {
        bind<Analytics>()
        bind<Analytics2>()
    }
    single { AdjustTracker(androidContext()) } bind AttributionTracker::class
    single<StoreFactory> { DefaultStoreFactory() }
}
