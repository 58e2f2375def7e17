package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** The catalog part's definitions: the main page, the mega-menu, the wishlist and the special offers, and what they load through. */
val catalogKoinModule = module {
    // the catalog GraphQL endpoint (services.graphql + "graphql"), as AppModules names it, with the app's interceptors
    single(named("catalog_graphql_client")) { GraphNetworkClient(get()) { get<ApplicationConfig>().services.graphql.url + "graphql" } }
    // the user catalog GraphQL endpoint (services.api + "graphql"), as AppModules names it, with the app's interceptors
    single(named("user_catalog_graphql_client")) { GraphNetworkClient(get()) { get<ApplicationConfig>().services.api.url + "graphql" } }
    single { LastViewedRepository() }
    single { DeviceUidProvider(androidContext()) }
    factory<RecommendedCategoriesSource> {
        RecommendedCategoriesRepository(get(named("catalog_graphql_client")), RecommendedCategoriesMapper(), get(), get())
    }
    viewModel { MainPageViewModel(get()) }
    factory { WishlistRepository(get(named("user_catalog_graphql_client"))) }
    viewModel { params -> WishlistViewModel(get(), params.getOrNull()) }
    factory { MegaMenuRepository(get(named("catalog_graphql_client"))) }
    viewModel { MegaMenuViewModel(get()) }
    factory { SpecialOffersRepository(get(named("catalog_graphql_client"))) }
    viewModel { ListViewModel(get()) }
    factory { UiModelMapper() }
    factory { FeatureSpecialOffersLauncher() }
    factory { WishlistRouteMatcher(get()) }
}
