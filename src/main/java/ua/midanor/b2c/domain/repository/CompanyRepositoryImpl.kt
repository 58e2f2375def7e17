/*
 * Manages a user's favorite companies, loads company details and photos, and handles order
 * opinions. Favorites live in the disk data source and are rewritten after network data is merged
 * into them, always through CompanyFavoritesMapper.map before addFavoriteCompany. Network
 * responses go through NetworkErrorHandler.process before their bodies are read with a non-null
 * assertion. Several disk reads are wrapped in Single.fromCallable so they run on subscription;
 * refreshFavoriteCompanies instead reads the disk as soon as it is called.
 */
package ua.midanor.b2c.domain.repository

import rx.Single
import ua.midanor.b2c.data.datasource.DiskDataSource
import ua.midanor.b2c.data.datasource.NetworkDataSource
import ua.midanor.b2c.data.mapper.CompanyFavoritesMapper
import ua.midanor.b2c.data.model.network.company.SendOpinionRequest
import ua.midanor.b2c.data.model.network.details.CompanyFullEntity
import ua.midanor.b2c.data.model.network.favorites.CompanyFavoriteModel
import ua.midanor.b2c.data.model.network.favorites.CompanyFavoriteResponse
import ua.midanor.b2c.data.model.network.product.ProductPhotosResponse
import ua.midanor.b2c.data.network.ApiMethods
import ua.midanor.b2c.domain.NetworkErrorHandler

class CompanyRepositoryImpl(
    private val networkDataSource: NetworkDataSource,
    private val diskDataSource: DiskDataSource
) : CompanyRepository {
    /**
     * Whether the add-to-favorites tip is shown comes only from local storage, so no network call
     * is made.
     */
    override fun showAddToFavoriteCompanyTip(): Boolean =
        diskDataSource.showAddToFavoriteCompanyTip()

    override fun markAddToFavoriteCompanyWasShowed() =
        diskDataSource.markAddToFavoriteCompanyWasShowed()

    /**
     * Sends the ids of all stored favorites in one request, copies name, opinionCount and
     * opinionRating onto each matching stored model, saves it again and returns the stored list.
     * When nothing is stored, it emits an empty list and makes no request.
     */
    override fun refreshFavoriteCompanies(): Single<ArrayList<CompanyFavoriteModel>> {
        val ids = ArrayList<Int>()
        // This read happens at call time, not at subscription, so the list can be out of date if
        // the Single is subscribed later.
        val diskFavoriteCompanies = diskDataSource.getFavoriteCompanies()
        diskFavoriteCompanies.forEach {
            ids.add(it.id)
        }
        return if (ids.isEmpty()) {
            Single.just(ArrayList())
        } else {
            networkDataSource.getFavoriteCompanies(*ids.toIntArray())
                .map {
                    NetworkErrorHandler(it).process()
                    val networkCompanies = it.body()!!.result
                    diskFavoriteCompanies.forEach { company ->
                        val networkCompany = networkCompanies.firstOrNull { it.id == company.id } ?: return@forEach
                        company.name = networkCompany.name
                        company.opinionCount = networkCompany.opinionCount
                        company.opinionRating = networkCompany.opinionRating
                        diskDataSource.addFavoriteCompany(CompanyFavoritesMapper.map(company))
                    }

                    diskFavoriteCompanies
                }
        }
    }

    /**
     * Requests photos only when a stored image slot is an empty string. The model is then saved
     * and true is emitted, even when the photo response was unsuccessful and the model was left
     * unchanged.
     */
    override fun checkAndRefreshPhotosFavoriteCompany(companyId: Int) =
        Single.fromCallable {
            diskDataSource.getCompanyFavoriteById(companyId)
        }.flatMap { favoriteModel ->
            if (favoriteModel != null && favoriteModel.productImages.contains("")) { // some of images is empty
                networkDataSource.getCompanyProductPhotos(companyId).map { photosResponse ->
                    if (photosResponse.isSuccessful && photosResponse.body()!!.isSuccess()) {
                        // A photo's position in the response selects the image slot it fills. The
                        // 200x200 URL is preferred and 600x600 is the fallback; with two photos
                        // where only the first lacks a 200x200 URL, slot 0 gets that photo's
                        // 600x600 URL and slot 1 gets the other photo's 200x200 URL.
                        var index = 0
                        photosResponse.body()!!.photos.forEach { productPhotosModel ->
                            index = photosResponse.body()!!.photos.indexOf(productPhotosModel)
                            if (productPhotosModel.photo200x200.isNullOrEmpty())
                                favoriteModel.productImages[index] = productPhotosModel.photo600x600!!
                            else
                                favoriteModel.productImages[index] = productPhotosModel.photo200x200!!
                        }
                    }
                    favoriteModel
                }
            } else
                Single.just(favoriteModel)
        }.map {
            diskDataSource.addFavoriteCompany(CompanyFavoritesMapper.map(it))
            true
        }

    override fun isInFavorite(companyId: Int): Single<Boolean> =
        Single
            .fromCallable {
                diskDataSource
                    .companyInFavorite(companyId)
            }

    /**
     * The id is sent as a string together with the request body built by
     * ApiMethods.getCompanyBody.
     */
    override fun getCompany(companyId: Int): Single<CompanyFullEntity> =
        networkDataSource.getCompany(companyId.toString(), ApiMethods.getCompanyBody()).map {
            NetworkErrorHandler(it).process()
            it.body()!!.company
        }

    override fun getFavoriteCompanies(): Single<ArrayList<CompanyFavoriteModel>> =
        Single.fromCallable {
            diskDataSource.getFavoriteCompanies()
        }

    /**
     * Zips the company request, after its error check, with the photo request, so an error from
     * either one fails the result. Photos are merged here on HTTP success alone, without the body
     * isSuccess check used elsewhere.
     */
    override fun addFavoriteCompany(companyId: Int): Single<Boolean> =
        networkDataSource.getFavoriteCompany(companyId)
            .flatMap {
                NetworkErrorHandler(it).process()
                Single.just(it)
            }
            .zipWith(
                networkDataSource.getCompanyProductPhotos(companyId),
                { companyResponse, photosResponse ->
                    val companyModel = (companyResponse.body() as CompanyFavoriteResponse).singleCompany
                    if (photosResponse.isSuccessful) {
                        var index = 0
                        (photosResponse.body() as ProductPhotosResponse).photos.forEach { product ->
                            index = photosResponse.body()!!.photos.indexOf(product)
                            if (product.photo200x200.isNullOrEmpty())
                                companyModel!!.productImages[index] = product.photo600x600!!
                            else
                                companyModel!!.productImages[index] = product.photo200x200!!
                        }
                    }
                    diskDataSource.addFavoriteCompany(CompanyFavoritesMapper.map(companyModel!!))
                    true
                }
            )

    /**
     * Saves the company at once with four empty image slots, so it is a favorite before photos
     * arrive, then fills the slots from the photo response and saves again.
     */
    override fun addFavoriteCompany(companyModel: CompanyFullEntity): Single<Boolean> =
        Single.defer {
            val favoriteModel = CompanyFavoritesMapper.map(companyModel, Array(4) { "" })
            diskDataSource.addFavoriteCompany(CompanyFavoritesMapper.map(favoriteModel))
            Single.just(favoriteModel)
        }.zipWith(
            networkDataSource.getCompanyProductPhotos(companyModel.id),
            { model, photoResponse ->
                if (photoResponse.isSuccessful && photoResponse.body()!!.isSuccess()) {
                    var index = 0
                    (photoResponse.body() as ProductPhotosResponse).photos.forEach { product ->
                        index = photoResponse.body()!!.photos.indexOf(product)
                        if (product.photo200x200.isNullOrEmpty())
                            model.productImages[index] = product.photo600x600!!
                        else
                            model.productImages[index] = product.photo200x200!!
                    }
                }
                diskDataSource.addFavoriteCompany(CompanyFavoritesMapper.map(model))
                true
            })


    /**
     * Removal only touches local storage; the server is not told.
     */
    override fun removeFavoriteCompany(companyId: Int) =
        diskDataSource.removeFavoriteCompany(companyId)

    override fun getFavoriteCompanyById(companyId: Int) =
        Single.fromCallable {
            diskDataSource.getCompanyFavoriteById(companyId)
        }

    /**
     * This and the other opinion methods follow the same steps: check the response for errors,
     * then return its body.
     */
    override fun getOpinion(orderId: Int) =
        networkDataSource.getOpinion(orderId).map {
            NetworkErrorHandler(it).process()
            it.body()!!
        }

    override fun sendOpinion(orderId: Int, opinionRequest: SendOpinionRequest) =
        networkDataSource.sendOpinion(orderId, opinionRequest).map {
            NetworkErrorHandler(it).process()
            it.body()!!
        }

    override fun resolveOpinion(orderId: Int) =
        networkDataSource.resolveOpinion(orderId).map {
            NetworkErrorHandler(it).process()
            it.body()!!
        }

    override fun sendOpinionComment(opinionId: Int, text: String) =
        networkDataSource.sendOpinionComment(opinionId, text).map {
            NetworkErrorHandler(it).process()
            it.body()!!
        }
}
