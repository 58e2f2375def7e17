package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.binds
import org.koin.dsl.module
import org.koin.core.qualifier.named
import ua.midanor.b2c.feature.company.review.listing.mvi.state.CompanyReviewListingState
import ua.midanor.b2c.core.logger.CompositeLogger
import ua.midanor.b2c.core.logger.Logger
import ua.midanor.b2c.core.company.domain.model.schedule.CompanySchedulePayload
import ua.midanor.b2c.feature.profile.review.mvi.state.TabDestination

/**
 * The company review form's definitions. The view model is made with the form's
 * CompanyReviewFormParams and starts loading the form for them at once.
 */
val companyReviewFormModule = module {
    factory { CompanyReviewFormValidator() }
    factory { CompanyDeepLinkHandler(get()) }
    single { CompanyReviewFormNetworkRepository(get()) } binds
        arrayOf(CompanyReviewFormContextRepository::class, CreateCompanyReviewRepository::class, EditCompanyReviewRepository::class)
    single<OrderWithoutReviewRepository> { OrderWithoutReviewPreferences(androidContext()) }
    single<NavRouter> { CompanyReviewNavRouter(get()) }
    single { ProfileCompanyReviewNavigator(get()) }
    // The screens' page-source trail; it logs to the app's Logger once one is defined.
    single<PageSourceSelector> { PageSourceTracker(getOrNull<Logger>() ?: CompositeLogger(emptyList())) }
    single { CompanyReviewListingNetworkRepository(get()) } binds arrayOf(
        CompanyStatisticsRepository::class, CompanyReviewRepository::class, DeleteCompanyReviewRepository::class, CompanyReviewLikeRepository::class,
        ProfileCompanyReviewRepository::class,
    )
    single { CompanyReviewContextManager(get()) }
    factory { AskReviewBlockDelegate(get()) }
    // the company reviews listing's store, made for the company it lists; it loads at once
    factory<StateHolder2<CompanyReviewListingIntent, CompanyReviewListingState, CompanyReviewListingEffect>>(named("CompanyReviewListingStore")) { (companyId: Int) ->
        @Suppress("UNCHECKED_CAST")
        get<StoreFactory>().create(
            "CompanyReviewListingStore", true, CompanyReviewListingState.initial(companyId),
            ActionBootstrapper<AskReviewBlockAction>(AskReviewBlockAction.CompanySelected(companyId)),
            { CompanyReviewListingViewModel(get(), get(), get(), get(), get(), get(), get(), get(), onDispose = {}) },
            CompanyReviewListingReducer() as Reducer<CompanyReviewListingState, CompanyReviewListingAction>,
        )
    }
    single { AskReviewBlockObservable() }
    // the tag statistics screen's view model, made for the company whose tags it counts; it loads at once
    viewModel { (companyId: Int) -> TagStatisticsViewModel(companyId, get()) }
    viewModel { (params: CompanyReviewFormParams) ->
        CompanyReviewFormViewModel(
            companyReviewFormContextRepository = get(),
            companyReviewValidator = get(),
            createCompanyReviewRepository = get(),
            editCompanyReviewRepository = get(),
            orderWithoutReviewRepository = get(),
            companyReviewContextManager = get(),
            askReviewBlockObservable = get(),
            promAnalytics = get(),
            localisation = get(),
        ).apply { dispatchAction(params.toScreenAction()) }
    }
    // the user's reviews screen, opened on the tab it was asked for
    viewModel { (startScreen: TabDestination) -> ProfileReviewViewModel(startScreen) }
    // the user's product reviews (the reviews screen's product tab): the presenter follows the list its
    // subscriber keeps in the context manager, and loads at once
    single<ProductReviewRepository> { ProfileProductReviewNetworkRepository(get()) }
    single { ProductReviewContextManager(ProductReviewsListingRepository(get())) }
    viewModel {
        val manager = get<ProductReviewContextManager>()
        ProductReviewListPresenter(get(), get(), manager).apply {
            follow(manager.subscribers.last().flow) { reviews -> ProductReviewListPresenterAction.ListUpdated(reviews.map { ProductReviewItem(it, null, true) }) }
            accept(ProductReviewListIntent.Reset)
        }
    }
    // the user's company reviews (the reviews screen's company tab); it loads at once
    viewModel {
        ProfileCompanyReviewViewModel(get(), get(), get(), onDispose = {}, get()).apply { dispatchAction(ProfileCompanyReviewEvent.Init) }
    }
}

/** The company schedule screen's view model, made with the schedule it shows. */
val companyScheduleModule = module {
    viewModel { (payload: CompanySchedulePayload) -> ScheduleViewModel(payload) }
}
