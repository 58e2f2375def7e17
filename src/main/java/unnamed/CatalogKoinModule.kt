package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** The catalog part's definitions: the main page and what it loads through. */
val catalogKoinModule = module {
    // the catalog GraphQL endpoint (services.graphql + "graphql"), as AppModules names it
    single(named("catalog_graphql_client")) { GraphNetworkClient { get<ApplicationConfig>().services.graphql.url + "graphql" } }
    single { LastViewedRepository() }
    single { DeviceUidProvider(androidContext()) }
    factory<RecommendedCategoriesSource> {
        RecommendedCategoriesRepository(get(named("catalog_graphql_client")), RecommendedCategoriesMapper(), get(), get())
    }
    viewModel { MainPageViewModel(get()) }
}
