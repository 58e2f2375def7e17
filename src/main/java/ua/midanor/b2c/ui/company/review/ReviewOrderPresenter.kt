package ua.midanor.b2c.ui.company.review

import rx.subscriptions.CompositeSubscription

import ua.midanor.b2c.R
import ua.midanor.b2c.domain.interactor.CompanyInteractor
import ua.midanor.b2c.ui.base.BasePresenter

/**
 * The review of one order's seller: loads it with its comments and the seller's proposal, sends
 * the buyer's comments to it and marks its problem solved.
 */
class ReviewOrderPresenter(private val orderId: Int,
                           private val companyInteractor: CompanyInteractor) : BasePresenter<ReviewOrderView>() {

    private val subscriptions = CompositeSubscription()
    /** Id of the loaded review; comments and the solve request go to it. */
    private var opinionId = 0

    override fun unbindView() {
        subscriptions.unsubscribe()
        super.unbindView()
    }

    fun load() {
        view?.showLoadingProgress(true)
        subscriptions.add(companyInteractor.getOpinion(orderId)
                .subscribe({ opinionResponse ->
                    val opinionModel = opinionResponse.opinionModel
                    if (opinionResponse.isSuccess && opinionModel != null) {
                        opinionId = opinionModel.id
                        view?.showLoadingProgress(false)
                        view?.showOpinion(opinionModel, opinionResponse.proposalOpinionModel)
                    } else {
                        view?.showError(R.string.error_fetch_data)
                    }
                }) { throwable -> handleNetworkError(throwable) })
    }

    fun sendComment(text: String) {
        subscriptions.add(companyInteractor.sendOpinionComment(opinionId, text)
                .subscribe({ commentResponse ->
                    val comment = commentResponse.result
                    if (commentResponse.isSuccess && comment != null) {
                        view?.commentDelivery(comment)
                    } else {
                        view?.errorSendComment()
                    }
                }) { throwable ->
                    view?.errorSendComment()
                    handleNetworkError(throwable, R.string.error_execute_operation)
                })
    }

    /** The solve request names the review (opinion_id); the review is loaded again to show it solved. */
    fun problemSolved() {
        subscriptions.add(companyInteractor.resolveOpinion(opinionId)
                .subscribe({ response ->
                    if (response.isSuccess) {
                        load()
                    } else {
                        view?.showError(R.string.error_execute_operation)
                    }
                }) { throwable -> handleNetworkError(throwable, R.string.error_execute_operation) })
    }
}
