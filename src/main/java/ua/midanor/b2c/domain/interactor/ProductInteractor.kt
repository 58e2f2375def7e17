/*
 * Provides the product use cases: each method takes a Single from a repository and, except the
 * search-history calls, runs it through ExecutorSingleTransformer with the shared executor
 * service. Most network calls first check NetworkState when the method is called and return a
 * NoNetworkException error if offline. Listing and card results are zipped with basket ids and
 * favorites so flags can be set on the returned models. Search suggestions, last searches and
 * special offers skip the connectivity check.
 */
package ua.midanor.b2c.domain.interactor

import rx.Single

import ua.midanor.b2c.data.model.network.basket.BasketProductCardModel
import ua.midanor.b2c.data.model.network.details.CommonCommentModel
import ua.midanor.b2c.data.model.network.details.ProductCardModel
import ua.midanor.b2c.data.model.network.details.RelatedProductModel
import ua.midanor.b2c.data.model.network.product.SpecialOfferProduct
import ua.midanor.b2c.data.model.network.search.BaseProductModel
import ua.midanor.b2c.data.model.network.search.CatalogModel
import ua.midanor.b2c.data.model.network.search.ProductModel
import ua.midanor.b2c.data.model.network.search.ProsaleProductModel
import ua.midanor.b2c.data.network.NetworkState
import ua.midanor.b2c.domain.DependencyResolver
import ua.midanor.b2c.domain.exception.NoNetworkException
import ua.midanor.b2c.domain.executor.ExecutorService
import ua.midanor.b2c.domain.executor.ExecutorSingleTransformer
import ua.midanor.b2c.domain.repository.BasketRepository
import ua.midanor.b2c.domain.repository.CompanyRepository
import ua.midanor.b2c.domain.repository.FavoriteProductsRepository
import ua.midanor.b2c.domain.repository.ProductRepository
import ua.midanor.b2c.domain.repository.UserRepository

/**
 * Takes every repository, the network state and the executor directly; networkState is also passed
 * to BaseInteractor.
 */
class ProductInteractor(private val productRepository: ProductRepository,
                        private val basketRepository: BasketRepository,
                        private val companyRepository: CompanyRepository,
                        private val userRepository: UserRepository,
                        private val favoriteProductsRepository: FavoriteProductsRepository,
                        private val networkState: NetworkState,
                        private val executorService: ExecutorService): BaseInteractor(networkState) {

    /**
     * Gets each dependency from the resolver, in the same order as the primary constructor's
     * parameters.
     */
    constructor(resolver: DependencyResolver) : this(resolver.getProductRepository(),
            resolver.getBasketRepository(),
            resolver.getCompanyRepository(),
            resolver.getUserRepository(),
            resolver.getFavoriteProductsRepository(),
            resolver.getNetworkState(),
            resolver.getExecutorService())

    /**
     * No connectivity check here, so an offline failure comes from the repository call itself.
     */
    fun suggestProduct(suggestUrl: String, query: String) = productRepository
            .suggestProduct(suggestUrl, query)
            .compose(ExecutorSingleTransformer(executorService))

    fun getByPortalUrl(url: String): Single<CatalogModel> = loadListing(productRepository.getByPortalUrl(url))

    /**
     * The options map goes to the repository unchanged and the result gets the same basket and
     * favorite marking as getByPortalUrl.
     */
    fun getByQuery(options: MutableMap<String, String>, isCategory: Boolean)
            = loadListing(productRepository.getByQuery(options))

    /**
     * Also skips the connectivity check.
     */
    fun getLastSearchProducts() = productRepository.getLastSearchProducts()
            .compose(ExecutorSingleTransformer(executorService))

    fun getSpecialOfferProducts(options: MutableMap<String, String>): Single<ArrayList<SpecialOfferProduct>> = productRepository
            .getSpecialOfferProducts(options)
            .compose(ExecutorSingleTransformer(executorService))

    // Marks listing products that are already in the basket or in favorites
    private fun loadListing(catalogModelSingle: Single<CatalogModel>): Single<CatalogModel>

            = if (networkState.isConnected()) {
        // zip emits only after all three sources succeed; an error from any of them fails the
        // whole listing. For example, if a listing product has id "7" and the basket ids include
        // "7", that product's isInBasket becomes true.
        Single.zip(catalogModelSingle,
                basketRepository.getBasketIds(),
                favoriteProductsRepository.getFavorites(false),
                { t1, t2, t3 ->
                    t1.products.forEach {
                        // Prosale entries are unwrapped so the flags land on the inner
                        // ProductModel, not on the wrapper.
                        val product = getProductModel(it)
                        // Flags are only ever set to true, never cleared, so duplicate matches
                        // just set the same flag again.
                        t2.filter { it.id == product.id }.forEach { product.isInBasket = true }
                        t3.filter { it.id == product.id }.forEach { product.isInFavorites = true }
                    }
                    return@zip t1
                })
                .compose(ExecutorSingleTransformer(executorService))
    } else
        Single.error(NoNetworkException())

    fun getRelated(productId: String, limit: Int, offset: Int): Single<ArrayList<RelatedProductModel>>
            = if (networkState.isConnected())
        /**
         * Related products are marked only for favorites; basket state is not fetched for them.
         */
        Single.zip(productRepository.getRelated(productId, limit, offset),
                favoriteProductsRepository.getFavorites(true),
                { t1, t2 ->
                    t1.forEach { product -> t2.filter { it.id == product.id }.forEach { product.isInFavorites = true } }
                    return@zip t1
                }).compose(ExecutorSingleTransformer(executorService))
    else
        Single.error(NoNetworkException())

    fun getProduct(productId: String): Single<ProductCardModel>
            = if (networkState.isConnected())
        /**
         * A four-way zip, so the card waits for the product, the basket ids, the favorites and the
         * favorite companies.
         */
        Single.zip(productRepository.get(productId),
                basketRepository.getBasketIds(),
                favoriteProductsRepository.getFavorites(true),
                companyRepository.getFavoriteCompanies(),
                { t1, t2, t3, t4 ->
                    t1?.let {
                        t2.filter { it.id == t1.id }.forEach {
                            t1.isInBasket = true
                        }
                        t3.filter { it.id == t1.id }.forEach {
                            t1.isInFavorites = true
                        }
                        // Unlike the other flags, this one is assigned outright, so it becomes
                        // false when no favorite company has the product's companyId.
                        t1.isCompanyInFavorite = t4.firstOrNull { it.id == t1.companyId } != null
                    }
                    return@zip t1
                })
                .compose(ExecutorSingleTransformer(executorService))
    else
        Single.error(NoNetworkException())

    fun getProsaleProduct(prosaleToken: String): Single<ProductCardModel>
            = if (networkState.isConnected())
        /**
         * Same marking as getProduct, but without the company-favorite lookup, and the product is
         * not null-checked.
         */
        Single.zip(productRepository.getProsale(prosaleToken),
                basketRepository.getBasketIds(),
                favoriteProductsRepository.getFavorites(true),
                { t1, t2, t3 ->
                    t2.filter { it.id == t1.id }.forEach { t1.isInBasket = true }
                    t3.filter { it.id == t1.id }.forEach { t1.isInFavorites = true }
                    return@zip t1
                })
                .compose(ExecutorSingleTransformer(executorService))
    else
        Single.error(NoNetworkException())

    fun getBasket(ids: String): Single<ArrayList<BasketProductCardModel>>
            = if (networkState.isConnected())
        /**
         * The ids string is passed to the repository as-is, and the result gets no flag marking.
         */
        productRepository.getBasket(ids).compose(ExecutorSingleTransformer(executorService))
    else
        Single.error(NoNetworkException())

    fun getProductComments(productId: String, limit: Int, offset: Int): Single<ArrayList<CommonCommentModel>>
            = if (networkState.isConnected())
        productRepository.getProductComments(productId, limit, offset).compose(ExecutorSingleTransformer(executorService))
    else
        Single.error(NoNetworkException())

    /**
     * Both search-history calls go straight to the user repository, with no connectivity check and
     * no executor transformer.
     */
    fun clearSearchHistory() = userRepository.clearSearchHistory()

    fun addSearchQuery(query: String) = userRepository.addToSearchHistory(query)

    // Prosale entries wrap the actual product
    private fun getProductModel(productModel: BaseProductModel): ProductModel
            = productModel as? ProductModel
            ?: (productModel as ProsaleProductModel).product

   /**
    * Returns the catalog without basket or favorite marking, unlike loadListing; the connectivity
    * check still runs first.
    */
   fun getProductsFilters(options: Map<String, String>): Single<CatalogModel> =
           if (networkState.isConnected())
               productRepository.getProductsFilters(options)
               .compose(ExecutorSingleTransformer(executorService))
    else
               Single.error(NoNetworkException())
}
