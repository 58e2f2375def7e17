package unnamed

import ua.midanor.b2c.feature.company.review.form.mvi.state.CompanyReviewFormState

/** What CompanyReviewFormValidator runs once the form is valid. */
fun interface ActionsHandler {
    suspend fun submit(): Result<Any?>
}

/** The form of CompanyReviewFormValidator.validate that coroutines call. */
@Suppress("UNCHECKED_CAST")
suspend fun CompanyReviewFormValidator.validate(
    currentState: CompanyReviewFormState,
    callback: suspend () -> Result<Any?>,
): Result<Any?> = validate(currentState, ActionsHandler { callback() }) as Result<Any?>
