/*
 * Runs a company review form screen, either creating a new review or editing an existing one, on a
 * model-view-intent base class. Screen actions seed the state and then load the form context, and
 * for a new review the order is validated first. User intents become either reducer actions
 * through emitState or one-shot effects through emitEffect. Submitting runs the validator around a
 * create or edit repository call. Success emits finish and review-mode effects, records analytics
 * and updates the shared review context, while each kind of failure maps to a state flag, an
 * effect or a message.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ua.midanor.b2c.component.company.review.domain.model.CompanyReviewModel
import ua.midanor.b2c.core.exception.network.NetworkException
import ua.midanor.b2c.core.exception.network.NoNetworkException
import ua.midanor.b2c.core.review.localisation.CoreReviewStringResource
import ua.midanor.b2c.feature.company.review.form.domain.common.model.CompanyReviewFormTag
import ua.midanor.b2c.feature.company.review.form.domain.common.model.CompanyReviewFormValidationStatus
import ua.midanor.b2c.feature.company.review.form.domain.common.model.ErrorActionButtonType
import ua.midanor.b2c.feature.company.review.form.exception.CommentMaxCharExceededException
import ua.midanor.b2c.feature.company.review.form.exception.NeedPhoneVerificationException
import ua.midanor.b2c.feature.company.review.form.exception.NoRateSelectedException
import ua.midanor.b2c.feature.company.review.form.exception.NoTagSelectedException
import ua.midanor.b2c.feature.company.review.form.localisation.FeatureCompanyReviewFormStringResource
import ua.midanor.b2c.feature.company.review.form.mvi.state.CompanyReviewFormState
import ua.midanor.b2c.feature.company.review.form.mvi.state.CompanyReviewFormState.ErrorAction
import ua.midanor.b2c.feature.company.review.form.mvi.state.CompanyReviewFormState.ErrorState
import ua.midanor.b2c.library.analytics.event.param.CompanyScreenSource
import ua.midanor.b2c.library.analytics.event.param.FeedbackSource
import ua.midanor.b2c.library.analytics.event.param.ListViewedSource

internal class CompanyReviewFormViewModel(
    private val companyReviewFormContextRepository: CompanyReviewFormContextRepository,
    private val companyReviewValidator: CompanyReviewFormValidator,
    private val createCompanyReviewRepository: CreateCompanyReviewRepository,
    private val editCompanyReviewRepository: EditCompanyReviewRepository,
    private val orderWithoutReviewRepository: OrderWithoutReviewRepository,
    private val companyReviewContextManager: CompanyReviewContextManager,
    private val askReviewBlockObservable: AskReviewBlockObservable,
    private val promAnalytics: Analytics2,
    private val localisation: Localisation,
) :
    BaseMviViewModel<CompanyReviewFormState, ReviewScreenAction, ReviewIntent, ReviewEffect, CompanyReviewFormAction>() {

    override val initialState = CompanyReviewFormState()

    /**
     * Each CompanyReviewFormAction carries its own transition, so the view model adds no logic
     * here. Every state change in this class goes through emitState with one of these actions.
     */
    override fun reduce(state: CompanyReviewFormState, update: CompanyReviewFormAction) = update.reduce(state)

    /**
     * Returns false whenever no original review data is loaded, so back closes the screen without
     * asking. Otherwise any single difference in comment, tag ids or rating counts as unsaved. For
     * example, an original rating of 4 against a current rating of 5 returns true even if the
     * comment and tags match.
     */
    private fun hasUnsavedChanges(state: CompanyReviewFormState): Boolean {
        val base = state.originalReviewData ?: return false
        if (base.comment != state.reviewComment.value) return true
        if (base.tagIds != state.selectedTagIds.value) return true
        if (base.rating != state.rating.value) return true
        return false
    }

    /**
     * Builds the analytics event for a submitted review, choosing the event type by form mode.
     * Only three inputs vary: the rating, whether the comment has non-blank text, and the ids of
     * tags with isSelected set, or an empty list when the tag list is null. The nulls and false
     * flags are fixed, and the create event takes one more trailing false than the edit event.
     */
    private fun buildFeedbackRequest(state: CompanyReviewFormState): OpinionHandler {
        return when (state.creationReview) {
            is ReviewFormMode.Create -> {
                ProfileFeedbackCreateEvent(
                    state.source,
                    state.companyHash.value,
                    state.rating.value,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    state.reviewComment.value.isNotBlank(),
                    false,
                    state.selectedTags.value?.filter { it.isSelected }?.map { it.id } ?: emptyList(),
                    false,
                )
            }

            is ReviewFormMode.Edit -> {
                ProfileFeedbackEditEvent(
                    state.source,
                    state.companyHash.value,
                    state.rating.value,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    state.reviewComment.value.isNotBlank(),
                    false,
                    state.selectedTags.value?.filter { it.isSelected }?.map { it.id } ?: emptyList<Int>(),
                )
            }
        }
    }

    /**
     * Both screen actions seed the state before calling launchSubmit. That order is needed because
     * launchSubmit reads the mode, company hash and order id from currentState.
     */
    override fun onAction(action: ReviewScreenAction) {
        when (action) {
            is ReviewScreenAction.Edited -> {
                emitState(
                    action = CompanyReviewFormAction.UpdateReviewDetails(
                        companyRating = action.companyRating,
                        reviewId = action.reviewId,
                        source = action.source,
                        companyHash = action.companyHash,
                        orderId = action.orderId
                    )
                )
                launchSubmit()
            }

            is ReviewScreenAction.Created -> {
                // The form-open event is tracked only for a new review. Opening an edit does not
                // send it.
                promAnalytics.track(
                    FeedbackFormOpenEvent(action.source, action.companyHash)
                )
                emitState(
                    action = CompanyReviewFormAction.SetReviewData(
                        companyHash = action.companyHash,
                        source = action.source,
                        productIds = action.productIds,
                        orderId = action.orderId,
                        rating = action.companyRating
                    )
                )
                launchSubmit()
            }
        }
    }

    override fun onIntent(intent: ReviewIntent) {
        when (intent) {
            // The company id, top flag, title and logo all come from the companyHash object in the
            // current state, and the two source values are fixed to the feedback page.
            ReviewIntent.ScreenOpened -> {
                val state = currentState.companyHash
                emitEffect(
                    ReviewEffect.OpenCompanyAchievements(
                        state.companyId,
                        state.isTopCompany,
                        state.title,
                        state.logoUrl,
                        CompanyScreenSource.FEEDBACK_PAGE,
                        ListViewedSource.FEEDBACK,
                    )
                )
            }

            is ReviewIntent.RatingChanged -> {
                emitState(
                    action = CompanyReviewFormAction.SetRating(
                        rating = intent.rating
                    )
                )
            }

            ReviewIntent.CompanyClicked -> {
                emitEffect(ReviewEffect.OpenCompanyScreen(currentState.companyHash.value))
            }

            is ReviewIntent.ProductClicked -> {
                emitEffect(ReviewEffect.OpenProductCard(intent.productId))
            }

            // The Job returned by sendReviewAndHandleErrors is not kept, so a submit cannot be
            // cancelled from here.
            ReviewIntent.SubmitClicked -> sendReviewAndHandleErrors()

            is ReviewIntent.TagToggled -> {
                emitState(action = CompanyReviewFormAction.ToggleTag(tagId = intent.tagId))
            }

            is ReviewIntent.CommentChanged -> {
                emitState(
                    action = CompanyReviewFormAction.SetComment(
                        text = intent.text,
                        forceShowExceeded = intent.forceShowExceeded
                    )
                )
            }

            ReviewIntent.ErrorActionClicked -> {
                // When there is no error or the error has no action type, the button acts as a
                // retry. It reruns launchSubmit, and the return leaves onIntent entirely because
                // run is inline.
                val action = currentState.error?.action?.type ?: run {
                    launchSubmit()
                    return
                }
                // The action types come from the ErrorState built in validateReviewForm: expired
                // time opens the catalog, both account statuses open profile settings, and a
                // missing order opens support.
                when (action) {
                    ErrorActionButtonType.WRITE_TO_SUPPORT -> emitEffect(effect = ReviewEffect.OpenSupport.INSTANCE)
                    ErrorActionButtonType.GO_SHOPPING -> emitEffect(effect = ReviewEffect.OpenCatalog.INSTANCE)
                    ErrorActionButtonType.CHANGE_ACCOUNT -> emitEffect(effect = ReviewEffect.OpenProfileSettings.INSTANCE)
                }
            }

            ReviewIntent.RulesClicked -> emitEffect(effect = ReviewEffect.OpenRules.INSTANCE)

            ReviewIntent.BackClicked -> {
                // The form mode is passed to the overlay, whichever mode the screen is in.
                if (hasUnsavedChanges(currentState)) {
                    emitEffect(
                        effect = ReviewEffect.ShowCloseConfirmationOverlay(
                            currentState.creationReview
                        )
                    )
                } else {
                    emitEffect(effect = ReviewEffect.CloseScreen.INSTANCE)
                }
            }
            ReviewIntent.CloseConfirmed -> {
                emitEffect(effect = ReviewEffect.CloseScreen.INSTANCE)
            }
            // Dismissing only hides the overlay, and state is left as it was.
            ReviewIntent.CloseDismissed -> {
                emitEffect(effect = ReviewEffect.HideCloseConfirmationOverlay.INSTANCE)
            }

            ReviewIntent.ErrorsDismissed -> {
                emitState(action = CompanyReviewFormAction.ClearErrors)
            }
        }
    }

    /**
     * Both branches read currentState when they run, not when the coroutine is launched. The
     * create branch reads it again after order validation finishes.
     */
    private fun launchSubmit() {
        viewModelScope.launch {
            // A new review needs the order validated before the form context is loaded
            if (currentState.creationReview == ReviewFormMode.Create) {
                // submitReview is the callback, so it runs only when the order status is VALID.
                // Any other status shows an error placeholder instead of loading the form.
                validateReviewForm {
                    submitReview(
                        creationReview = currentState.creationReview,
                        companyHash = currentState.companyHash.value,
                        orderId = currentState.orderId.value
                    )
                }
            } else {
                submitReview(
                    creationReview = currentState.creationReview,
                    companyHash = currentState.companyHash.value,
                    orderId = currentState.orderId.value
                )
            }
        }
    }

    /**
     * LOADING is set before the repository call, so the screen shows progress while the context
     * loads. A new review loads context by company and order, and an edit loads it by company and
     * review id.
     */
    private suspend fun submitReview(
        creationReview: ReviewFormMode,
        companyHash: Int,
        orderId: Int,
    ) {
        emitState(
            action =
                CompanyReviewFormAction.SetStateTag(stateTag = CompanyReviewFormState.StateTag.LOADING)
        )
        val result = when (creationReview) {
            ReviewFormMode.Create -> {
                companyReviewFormContextRepository.loadContext(ContextRequest.Create(companyHash, orderId))
            }

            is ReviewFormMode.Edit -> {
                companyReviewFormContextRepository.loadContext(ContextRequest.Edit(companyHash, creationReview.reviewId))
            }
        }
        // The context is stored before SHOW_FORM is set, so the form is never shown without its
        // data.
        if (result is Result.Success) {
            emitState(
                action = CompanyReviewFormAction.SetContext(companyReviewContext = result.value)
            )
            emitState(
                action =
                    CompanyReviewFormAction.SetStateTag(stateTag = CompanyReviewFormState.StateTag.SHOW_FORM)
            )
        }
        // A missing connection gets its own state tag, and every other failure shares SHOW_ERROR.
        if (result is Result.Failure) {
            if (result.error is NoNetworkException) {
                emitState(
                    action =
                        CompanyReviewFormAction.SetStateTag(stateTag = CompanyReviewFormState.StateTag.SHOW_NETWORK_ERROR)
                )
            } else {
                emitState(
                    action =
                        CompanyReviewFormAction.SetStateTag(stateTag = CompanyReviewFormState.StateTag.SHOW_ERROR)
                )
            }
        }
    }

    /**
     * Sets the loading flag, then snapshots currentState into state. The request bodies and
     * effects use that snapshot, while the validator and analytics get currentState as it is when
     * they run. The callback hands the repository result back to validate. The failure branch
     * below handles both form-rule exceptions and network exceptions.
     */
    private fun sendReviewAndHandleErrors() = viewModelScope.launch {
        emitState(
            action = CompanyReviewFormAction.SetLoading(
                isLoading = true
            )
        )
        val state = currentState
        val result = when (val current = state.creationReview) {
            ReviewFormMode.Create -> {
                // Tags with isSelected false are dropped from the body. A null tag list sends an
                // empty list.
                companyReviewValidator.validate(currentState = currentState, callback = {
                    val body = CreateReviewBody(
                        orderId = state.orderId.value,
                        tagIds = state.selectedTags.value?.filter { it.isSelected } ?: emptyList(),
                        comment = state.reviewComment.value,
                        rating = state.rating.value
                    )
                    val result = createCompanyReviewRepository.create(body = body)
                    if (result is Result.Success) {
                        // This shadows the request body and holds the create response, whose
                        // reviewId identifies the new review in the effects below.
                        val body = result.value
                        // On success the order is: finish effect, context manager notified,
                        // analytics, loading cleared, popup marked shown, review-mode effect, then
                        // the rating-changed event.
                        emitEffect(
                            ReviewEffect.Finish(
                                state.rating.value,
                                body.reviewId,
                                state.orderId.value
                            )
                        )
                        companyReviewContextManager.onReviewCreated(state.companyHash.value)
                        promAnalytics.track(buildFeedbackRequest(currentState))
                        emitState(
                            CompanyReviewFormAction.SetLoading(false)
                        )
                        // The order-without-review prompt is marked shown only when the form was
                        // opened from the popup source.
                        if (state.source == FeedbackSource.POP_UP) {
                            orderWithoutReviewRepository.markShown()
                        }
                        emitEffect(
                            ReviewEffect.OpenReviewMode(
                                body.reviewId,
                                state.rating.value,
                                state.orderId.value,
                                state.creationReview
                            )
                        )
                        // notifyRatingChanged launches its own coroutine, so this callback returns
                        // its result without waiting for the emit.
                        notifyRatingChanged(orderId = state.orderId.value)
                    }
                    result
                })
            }

            is ReviewFormMode.Edit -> {
                // reviewId comes from the Edit mode captured in current, not from the response.
                companyReviewValidator.validate(currentState = currentState, callback = {
                    val body = EditReviewBody(
                        reviewId = current.reviewId,
                        tagIds = state.selectedTags.value?.filter { it.isSelected } ?: emptyList(),
                        comment = state.reviewComment.value,
                        rating = state.rating.value
                    )
                    val result = editCompanyReviewRepository.edit(body = body)
                    if (result is Result.Success) {
                        emitEffect(
                            ReviewEffect.Finish(
                                state.rating.value,
                                current.reviewId,
                                state.orderId.value
                            )
                        )
                        promAnalytics.track(
                            event = buildFeedbackRequest(currentState)
                        )
                        emitState(
                            action = CompanyReviewFormAction.SetLoading(
                                isLoading = false
                            )
                        )
                        emitEffect(
                            ReviewEffect.OpenReviewMode(
                                current.reviewId,
                                state.rating.value,
                                state.orderId.value,
                                state.creationReview as ReviewFormMode.Edit
                            )
                        )
                        // Uses the snapshot state, so the cached review gets the comment, rating
                        // and tags that were sent.
                        updateCompanyReviewContext(current, state)
                    }
                    result
                })
            }
        }
        // Loading is cleared before the error is mapped, so every failure path leaves the submit
        // button usable. The success paths clear it inside the callbacks.
        if (result is Result.Failure) {
            val error = result.error
            emitState(action = CompanyReviewFormAction.SetLoading(isLoading = false))
            // A when matches top-down, so NoNetworkException is checked before the broader
            // NetworkException branch.
            when (error) {
                is NoRateSelectedException -> {
                    // The rating block is flagged in state, and the scroll effect brings it into
                    // view. The tag case below works the same way for the tag block.
                    emitState(
                        action = CompanyReviewFormAction.ShowNoRate
                    )
                    emitEffect(
                        effect = ReviewEffect.ScrollToRatingBlock.INSTANCE
                    )
                }

                is NoTagSelectedException -> {
                    emitState(
                        action = CompanyReviewFormAction.ShowNoTag
                    )
                    emitEffect(
                        effect = ReviewEffect.ScrollToTagBlock.INSTANCE
                    )
                }

                is NeedPhoneVerificationException -> {
                    emitEffect(
                        effect = ReviewEffect.ShowPhoneVerificationPopup.INSTANCE
                    )
                }

                is CommentMaxCharExceededException -> {
                    // Only a state flag is set here, with no scroll or message effect.
                    emitState(
                        action = CompanyReviewFormAction.ShowCommentTooLong
                    )
                }

                is NoNetworkException -> {
                    emitEffect(
                        effect = ReviewEffect.ShowNoNetworkMessage.INSTANCE
                    )
                }

                is NetworkException -> {
                    // A network error with a null reason shows nothing beyond the cleared loading
                    // flag.
                    error.reason?.let {
                        emitEffect(
                            effect = ReviewEffect.ShowMessage(it)
                        )
                    }
                }

                else -> {
                    emitEffect(
                        effect = ReviewEffect.ShowPublishReviewDefaultErrorMessage.INSTANCE
                    )
                }
            }
        }
    }

    /**
     * Publishes RatingChanged with the order id on askReviewBlockObservable, in a coroutine
     * separate from the caller.
     */
    private fun notifyRatingChanged(orderId: Int) {
        viewModelScope.launch {
            askReviewBlockObservable.emit(
                AskReviewBlockEvent.RatingChanged(orderId)
            )
        }
    }

    /**
     * Checks the order through the repository before the create context loads. The state tag does
     * not change while this check runs, because LOADING is set only inside submitReview. VALID
     * runs the callback and returns at once, skipping the error setup below. Every other status
     * yields a message resource and an action button, destructured from a pair.
     */
    private suspend fun validateReviewForm(callback: suspend () -> Unit) {
        val result = companyReviewFormContextRepository.validateOrder(orderId = currentState.orderId.value)
        if (result is Result.Success) {
            val state = result.value
            val (errorMessage, errorAction) = when (state) {
                CompanyReviewFormValidationStatus.VALID -> {
                    callback.invoke()
                    return
                }

                CompanyReviewFormValidationStatus.CREATE_OPINION_TIME_EXPIRED -> {
                    // Expired review time offers the catalog. The two account statuses below share
                    // the change-account button but use different messages.
                    FeatureCompanyReviewFormStringResource.ERROR_CREATE_OPINION_TIME_EXPIRED to ErrorAction(
                        title = localisation.getString(
                            FeatureCompanyReviewFormStringResource.ERROR_BUTTON_GO_SHOPPING
                        ),
                        type = ErrorActionButtonType.GO_SHOPPING
                    )
                }

                CompanyReviewFormValidationStatus.ORDER_IN_MULTI_ACCOUNT -> {
                    FeatureCompanyReviewFormStringResource.ERROR_ORDER_IN_MULTI_ACCOUNT to ErrorAction(
                        title = localisation.getString(
                            FeatureCompanyReviewFormStringResource.ERROR_BUTTON_CHANGE_ACCOUNT
                        ),
                        type = ErrorActionButtonType.CHANGE_ACCOUNT
                    )
                }

                CompanyReviewFormValidationStatus.ORDER_IN_ANOTHER_ACCOUNT -> {
                    FeatureCompanyReviewFormStringResource.ERROR_ORDER_IN_ANOTHER_ACCOUNT to ErrorAction(
                        title = localisation.getString(
                            FeatureCompanyReviewFormStringResource.ERROR_BUTTON_CHANGE_ACCOUNT
                        ),
                        type = ErrorActionButtonType.CHANGE_ACCOUNT
                    )
                }

                CompanyReviewFormValidationStatus.NO_ORDER -> {
                    FeatureCompanyReviewFormStringResource.ERROR_NO_ORDER to ErrorAction(
                        title = localisation.getString(
                            FeatureCompanyReviewFormStringResource.ERROR_BUTTON_WRITE_TO_SUPPORT
                        ),
                        type = ErrorActionButtonType.WRITE_TO_SUPPORT
                    )
                }
            }
            // The title is always the shared default, and only the description depends on the
            // status. The action stored here is what ErrorActionClicked later reads to choose its
            // effect.
            val expendedState = ErrorState(
                placeholderTitle = localisation.getString(CoreReviewStringResource.REVIEW_ERROR_PLACEHOLDER_DEFAULT_TITLE),
                placeholderDescription = localisation.getString(errorMessage),
                action = errorAction
            )
            // The error content is set before the SHOW_ERROR tag, so the placeholder has its text
            // when it appears.
            emitState(action = CompanyReviewFormAction.ShowError(error = expendedState))
            emitState(
                action = CompanyReviewFormAction.SetStateTag(stateTag = CompanyReviewFormState.StateTag.SHOW_ERROR)
            )
        }
        // These failure tags match those in submitReview, so a failed order check and a failed
        // context load look the same on screen.
        if (result is Result.Failure) {
            if (result.error is NoNetworkException) {
                emitState(
                    action = CompanyReviewFormAction.SetStateTag(
                        stateTag = CompanyReviewFormState.StateTag.SHOW_NETWORK_ERROR
                    )
                )
            } else {
                emitState(
                    action = CompanyReviewFormAction.SetStateTag(
                        stateTag = CompanyReviewFormState.StateTag.SHOW_ERROR
                    )
                )
            }
        }
    }

    /**
     * The lambda runs with the cached CompanyReviewModel as its receiver and returns the updated
     * copy. The currentState parameter shadows the property and receives the submit snapshot.
     */
    private suspend fun updateCompanyReviewContext(
        creationReview: ReviewFormMode.Edit,
        currentState: CompanyReviewFormState,
    ) {
        companyReviewContextManager.updateCompanyReview(creationReview.reviewId) {
            updateCompanyReviewModel(this, currentState)
        }
    }

    /**
     * Only comment, rate and tags change in the copy. The tags fall back to the model's existing
     * ones only when the form's tag list is null. For example, tags A selected and B unselected
     * give [A], and a list with nothing selected gives an empty list, not the fallback.
     */
    private fun updateCompanyReviewModel(
        companyReview: CompanyReviewModel,
        state: CompanyReviewFormState,
    ): CompanyReviewModel {
        val newTags = state.selectedTags.value
            ?.asSequence()
            ?.filter { it.isSelected }
            ?.map { it.toTagItem() }
            ?.toList()
            ?: companyReview.selectedTags
        return companyReview.copy(
            comment = state.reviewComment.value,
            rate = state.rating.value,
            selectedTags = newTags
        )
    }

    /**
     * Only id and text carry over, and the selection flag is dropped because only selected tags
     * reach this call.
     */
    private fun CompanyReviewFormTag.toTagItem(): TagModel {
        return TagModel(
            id = id,
            text = text
        )
    }
}
