package unnamed

import ua.midanor.b2c.feature.company.review.form.mvi.state.CompanyReviewFormState

/** The company review form's view model as its effect handler sees it. */
typealias ReviewFormViewModel =
    BaseMviViewModel<CompanyReviewFormState, ReviewScreenAction, ReviewIntent, ReviewEffect, CompanyReviewFormAction>
