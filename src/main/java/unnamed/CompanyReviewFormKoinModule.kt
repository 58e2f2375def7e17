package unnamed

import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import ua.midanor.b2c.core.company.domain.model.schedule.CompanySchedulePayload

/**
 * The company review form's definitions. The view model is made with the form's
 * CompanyReviewFormParams and starts loading the form for them at once.
 */
val companyReviewFormModule = module {
    factory { CompanyReviewFormValidator() }
    single { CompanyReviewContextManager() }
    single { AskReviewBlockObservable() }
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
}

/** The company schedule screen's view model, made with the schedule it shows. */
val companyScheduleModule = module {
    viewModel { (payload: CompanySchedulePayload) -> ScheduleViewModel(payload) }
}
