/*
 * Declares company operations for favorites, company details and order opinions. Most return rx
 * Singles, so the work runs when a caller subscribes and on whatever scheduler it picks. Three
 * members return Boolean or Unit directly, so they finish synchronously.
 */
package ua.midanor.b2c.domain.repository

import rx.Single
import ua.midanor.b2c.data.model.network.BaseResponse
import ua.midanor.b2c.data.model.network.company.OpinionResponse
import ua.midanor.b2c.data.model.network.company.ReviewSingleCommentResponse
import ua.midanor.b2c.data.model.network.company.SendOpinionRequest
import ua.midanor.b2c.data.model.network.details.CompanyFullEntity
import ua.midanor.b2c.data.model.network.favorites.CompanyFavoriteModel

interface CompanyRepository {
    fun getFavoriteCompanies(): Single<ArrayList<CompanyFavoriteModel>>
    /**
     * This overload takes a full company entity. The next one takes only an id, for callers that
     * have not loaded the entity.
     */
    fun addFavoriteCompany(companyModel: CompanyFullEntity): Single<Boolean>
    fun addFavoriteCompany(companyId: Int): Single<Boolean>
    fun checkAndRefreshPhotosFavoriteCompany(companyId: Int): Single<Boolean>
    /**
     * Returns Unit rather than a Single, so this signature gives callers no way to see when the
     * removal completes or whether it failed.
     */
    fun removeFavoriteCompany(companyId: Int)
    fun getFavoriteCompanyById(companyId: Int): Single<CompanyFavoriteModel>
    fun getCompany(companyId: Int): Single<CompanyFullEntity>
    fun isInFavorite(companyId: Int): Single<Boolean>
    fun showAddToFavoriteCompanyTip(): Boolean
    fun refreshFavoriteCompanies(): Single<ArrayList<CompanyFavoriteModel>>
    fun getOpinion(orderId: Int): Single<OpinionResponse>
    fun sendOpinion(orderId: Int, opinionRequest: SendOpinionRequest): Single<OpinionResponse>
    fun resolveOpinion(orderId: Int): Single<BaseResponse>
    fun sendOpinionComment(opinionId: Int, text: String): Single<ReviewSingleCommentResponse>
    fun markAddToFavoriteCompanyWasShowed()
}
