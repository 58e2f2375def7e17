/*
 * Exposes company details, favorite companies, order opinions and a one-time favorites tip by
 * delegating to the resolver's company repository. Each call that returns a Single is composed
 * with an ExecutorSingleTransformer built from the shared executor service. Network-bound calls
 * check connectivity first: offline, most return a Single failing with NoNetworkException, while
 * the photo refresh resolves to false. Favorite reads and writes, the removal and the tip flags
 * skip the check. No state is held beyond the three injected dependencies.
 */
package ua.midanor.b2c.domain.interactor

import java.util.ArrayList

import rx.Single

import ua.midanor.b2c.data.model.network.BaseResponse
import ua.midanor.b2c.data.model.network.company.OpinionResponse
import ua.midanor.b2c.data.model.network.company.ReviewSingleCommentResponse
import ua.midanor.b2c.data.model.network.company.SendOpinionRequest
import ua.midanor.b2c.data.model.network.details.CompanyFullEntity
import ua.midanor.b2c.data.model.network.favorites.CompanyFavoriteModel
import ua.midanor.b2c.data.network.NetworkState
import ua.midanor.b2c.domain.DependencyResolver
import ua.midanor.b2c.domain.exception.NoNetworkException
import ua.midanor.b2c.domain.executor.ExecutorService
import ua.midanor.b2c.domain.executor.ExecutorSingleTransformer
import ua.midanor.b2c.domain.repository.CompanyRepository

class CompanyInteractor(dependencyResolver: DependencyResolver) : BaseInteractor(dependencyResolver.networkState) {

    private val companyRepository: CompanyRepository = dependencyResolver.companyRepository

    /**
     * Kept here only for getCompany. The other connectivity checks use isConnected() from
     * BaseInteractor, which receives the same networkState.
     */
    private val networkState: NetworkState = dependencyResolver.networkState

    private val executorService: ExecutorService = dependencyResolver.executorService

    /**
     * Connectivity is read when this method is called, not when the Single is subscribed. A Single
     * created while online still hits the repository even if the network drops before
     * subscription.
     */
    fun getCompany(companyId: Int): Single<CompanyFullEntity> =
            if (networkState.isConnected()) companyRepository.getCompany(companyId)
                    .compose(ExecutorSingleTransformer(executorService))
            else
                Single.error(NoNetworkException())

    /**
     * No connectivity check, so the repository is asked whatever the network state; the same holds
     * for the two addFavoriteCompany overloads below.
     */
    fun getFavoriteCompanies(): Single<ArrayList<CompanyFavoriteModel>> =
            companyRepository.getFavoriteCompanies()
                    .compose(ExecutorSingleTransformer(executorService))

    fun addFavoriteCompany(companyId: Int): Single<Boolean> =
            companyRepository.addFavoriteCompany(companyId)
                    .compose(ExecutorSingleTransformer(executorService))

    fun addFavoriteCompany(companyModel: CompanyFullEntity): Single<Boolean> =
            companyRepository.addFavoriteCompany(companyModel)
                    .compose(ExecutorSingleTransformer(executorService))

    /**
     * Offline this resolves to false instead of failing. Callers therefore get the same value
     * whether the device is offline or the repository reports false.
     */
    fun checkAndRefreshPhotosFavoriteCompany(companyId: Int): Single<Boolean> =
            if (isConnected()) companyRepository.checkAndRefreshPhotosFavoriteCompany(companyId)
                    .compose(ExecutorSingleTransformer(executorService))
            else Single.just(false)

    /**
     * Returns nothing and is not composed with the transformer: the repository method runs inside
     * this call.
     */
    fun removeFavoriteCompany(companyId: Int) {
        companyRepository.removeFavoriteCompany(companyId)
    }

    fun getFavoriteCompanyById(companyId: Int): Single<CompanyFavoriteModel> =
            companyRepository.getFavoriteCompanyById(companyId)
                    .compose(ExecutorSingleTransformer(executorService))

    fun isInFavorite(companyId: Int): Single<Boolean> =
            companyRepository.isInFavorite(companyId)
                    .compose(ExecutorSingleTransformer(executorService))

    /**
     * Unlike getFavoriteCompanies, this path is gated on connectivity and fails with
     * NoNetworkException when offline.
     */
    fun refreshFavoriteCompanies(): Single<ArrayList<CompanyFavoriteModel>> =
            if (isConnected()) companyRepository.refreshFavoriteCompanies()
                    .compose(ExecutorSingleTransformer(executorService))
            else Single.error(NoNetworkException())

    fun getOpinion(orderId: Int): Single<OpinionResponse> =
            if (isConnected()) companyRepository.getOpinion(orderId)
                    .compose(ExecutorSingleTransformer(executorService))
            else
                Single.error(NoNetworkException())

    /**
     * Only rating and text are required. The nullable answers are passed through unchanged, so a
     * null replySpeed or flag reaches the request as null.
     */
    fun sendOpinion(orderId: Int, rating: Int, text: String, replySpeed: String?,
                    isPriceCorrect: Boolean?, isAvailabilityCorrect: Boolean?,
                    isDescriptionCorrect: Boolean?, isDeliveryInTime: Boolean?,
                    recommendCompany: Boolean?): Single<OpinionResponse> =
            if (isConnected()) {
                // Arguments go into SendOpinionRequest positionally in this order, so reordering
                // either parameter list would silently swap fields of the same type.
                val opinionRequest = SendOpinionRequest(rating, text, replySpeed,
                        isPriceCorrect, isAvailabilityCorrect, isDescriptionCorrect,
                        isDeliveryInTime, recommendCompany)
                companyRepository.sendOpinion(orderId, opinionRequest).compose(ExecutorSingleTransformer(executorService))
            }
            else
                Single.error(NoNetworkException())

    fun resolveOpinion(orderId: Int): Single<BaseResponse> =
            if (isConnected()) companyRepository.resolveOpinion(orderId)
                    .compose(ExecutorSingleTransformer(executorService))
            else
                Single.error(NoNetworkException())

    fun sendOpinionComment(opinionId: Int, text: String): Single<ReviewSingleCommentResponse> =
            if (isConnected()) companyRepository.sendOpinionComment(opinionId, text)
                    .compose(ExecutorSingleTransformer(executorService))
            else
                Single.error(NoNetworkException())

    /**
     * Result type is inferred from the repository call. markAddToFavoriteCompanyWasShowed below is
     * the matching call that records the tip as shown.
     */
    fun showAddToFavoriteCompanyTip() = companyRepository.showAddToFavoriteCompanyTip()

    fun markAddToFavoriteCompanyWasShowed() {
        companyRepository.markAddToFavoriteCompanyWasShowed()
    }
}
