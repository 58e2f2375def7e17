/*
 * Hand-written Apollo adapters for three queries. The variables adapters write each query's single
 * id under its GraphQL name, and the data adapters turn the server's JSON into the generated Data
 * classes. Each data adapter first pulls the current object into a name-to-value map with
 * readFields. It then walks that map with the private asMap, asList, string and long helpers,
 * which give null or an empty list instead of throwing when a field is absent or of another type.
 * Missing __typename values fall back to a fixed type name, and most missing counters and ids
 * default to zero. productReviewProduct, and through it coreProductFragment, is shared by the
 * review query and the reviews-page query.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes ProductReviewDetailQuery's variables: the review's id. */
object ProductReviewDetailQueryVariablesAdapter {
    /**
     * reviewId goes out as an Int through IntAdapter, while the other two queries write a Long
     * productId.
     */
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductReviewDetailQuery) {
        writer.name("reviewId")
        IntAdapter.toJson(writer, customScalarAdapters, value.reviewId)
    }
}

/** Reads ProductReviewDetailQuery's data: the review, with its product part. Data is only read, never written. */
object ProductReviewDetailQueryDataAdapter : Adapter<ProductReviewDetailQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductReviewDetailQuery.Data {
        // Only productOpinion is used, and any other top-level field read into the map is dropped.
        // When it is absent or not an object, Data gets null and no ProductOpinion is built.
        val opinion = reader.readFields(customScalarAdapters)["productOpinion"].asMap()
        return ProductReviewDetailQuery.Data(
            opinion?.let {
                // The product part and the review fragment both come from the same opinion map:
                // productData is a nested object, while the fragment reads the opinion's own
                // fields.
                ProductReviewDetailQuery.ProductOpinion(
                    it.string("__typename") ?: "ProductOpinion",
                    it["productData"].asMap()?.let { data ->
                        ProductReviewDetailQuery.ProductData(data.string("__typename") ?: "ProductOpinionProductData", productReviewProduct(data))
                    },
                    coreProductReviewFragment(it),
                )
            },
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductReviewDetailQuery.Data) =
        throw UnsupportedOperationException("ProductReviewDetailQuery's data is only read")
}

/** Writes ProductReviewInfoRequest's variables: the product's id. */
object ProductReviewInfoRequestVariablesAdapter {
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductReviewInfoRequest) {
        writer.name("productId")
        LongAdapter.toJson(writer, customScalarAdapters, value.productId)
    }
}

/** Reads ProductReviewInfoRequest's data: the product's icons and its parent product. */
object ProductReviewInfoRequestDataAdapter : Adapter<ProductReviewInfoRequest.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductReviewInfoRequest.Data {
        // A missing icons object gives null Icons. ParentProduct, by contrast, is always built,
        // and only its id can be null.
        val data = reader.readFields(customScalarAdapters)
        return ProductReviewInfoRequest.Data(
            data["icons"].asMap()?.let { icons -> ProductReviewInfoRequest.Icons(icons["iconList"].asList().mapNotNull { it as? String }) },
            ProductReviewInfoRequest.ParentProduct(data["parentProduct"].asMap()?.long("id")),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductReviewInfoRequest.Data) =
        throw UnsupportedOperationException("ProductReviewInfoRequest's data is only read")
}

/**
 * Builds the review fragment with zero defaults for the ids, rating, date and vote counts, so a
 * partial answer still yields a fragment; text fields stay null when absent. Images keep only
 * entries that are objects with a non-null fullscreen value; for example, [{fullscreen: a}, {}, 5]
 * gives [a].
 */
private fun coreProductReviewFragment(opinion: Map<String, Any?>): CoreProductReviewFragment {
    // userRating may be absent, so likes and dislikes then fall back to 0 and
    // currentUserRatingState to null.
    val rating = opinion["userRating"].asMap()
    return CoreProductReviewFragment(
        id = opinion.long("id") ?: 0,
        productId = opinion.long("productId") ?: 0,
        authorName = opinion.string("authorName"),
        authorPhotoUrl = opinion["author"].asMap()?.string("photoUrl"),
        rating = opinion.long("rating")?.toInt() ?: 0,
        dateCreated = opinion.long("dateCreated") ?: 0,
        title = opinion.string("title"),
        text = opinion.string("text"),
        pros = opinion.string("pros"),
        cons = opinion.string("cons"),
        companyName = opinion["company"].asMap()?.string("name"),
        likes = rating?.long("likes")?.toInt() ?: 0,
        dislikes = rating?.long("dislikes")?.toInt() ?: 0,
        currentUserRatingState = rating?.string("currentUserRatingState"),
        shareLink = opinion.string("shareLink"),
        imageUrls = opinion["images"].asList().mapNotNull { it.asMap()?.string("fullscreen") },
    )
}

/**
 * Unlike the review fragment's ids, id stays null when productId is missing. company and product
 * are built only when their fields are objects, and are null otherwise.
 */
private fun productReviewProduct(data: Map<String, Any?>): ProductReviewProduct =
    ProductReviewProduct(
        id = data.long("productId"),
        name = data.string("name"),
        image = data.string("image"),
        company = data["company"].asMap()?.let(::company),
        product = data["product"].asMap()?.let(::coreProductFragment),
    )

/**
 * logoUrl prefers mainLogoUrl and falls back to imageUrl. inTopSegment counts only as the boolean
 * true, so the string "true" gives false. opinionPositivePercent accepts any Number and truncates
 * it, so 87.9 gives 87.
 */
private fun company(company: Map<String, Any?>) = ProductReviewProduct.Company(
    id = company.long("id")?.toInt() ?: 0,
    name = company.string("name").orEmpty(),
    logoUrl = company.string("mainLogoUrl") ?: company.string("imageUrl"),
    isTopCompany = company["inTopSegment"] == true,
    phones = company["phones"].asList().mapNotNull { it.asMap()?.string("number") },
    opinionPositivePercent = company["opinionStats"].asMap()?.get("opinionPositivePercent").let { (it as? Number)?.toInt() },
)

/**
 * Reads the nested counters, catalogPresence and category objects once up front, then flattens
 * everything into CoreProductFragment. minimumOrderQuantity defaults to 1.0 and rating to 0.0, and
 * each boolean flag counts only when it is exactly true. A missing company object still yields a
 * Company built from an empty map, with id 0 and an empty name.
 */
internal fun coreProductFragment(product: Map<String, Any?>): CoreProductFragment {
    val counters = product["productOpinionCounters"].asMap()
    val presence = product["catalogPresence"].asMap()
    val category = product["category"].asMap()
    return CoreProductFragment(
        id = product.long("id") ?: 0,
        name = product.string("name").orEmpty(),
        imageUrl = product.string("imageUrl"),
        sku = product.string("sku"),
        canShowPrice = product["canShowPrice"] == true,
        price = product.string("price"),
        discountedPrice = product.string("discountedPrice"),
        currency = product.string("priceCurrencyLocalized"),
        currencyCode = product.string("currencyCode"),
        measureUnit = product.string("measureUnit"),
        payPartsPrice = product.string("payPartsPrice"),
        buyButtonDisplayType = product.string("buyButtonDisplayType"),
        minimumOrderQuantity = (product["minimumOrderQuantity"] as? Number)?.toDouble() ?: 1.0,
        rating = (counters?.get("rating") as? Number)?.toDouble() ?: 0.0,
        ratingCount = (counters?.get("count") as? Number)?.toInt() ?: 0,
        presence = presence?.string("value"),
        presenceTitle = presence?.string("title"),
        isProhibited = product["mobileProhibitedStatus"] == true,
        company = company(product["company"].asMap().orEmpty()),
        categoryId = category?.long("id")?.toInt(),
        categoryAlias = category?.string("alias"),
        categoryCaption = category?.string("caption"),
        isFavorite = product["isFavorite"] == true,
    )
}

/** Writes ProductInfoOnReviewsQuery's variables: the product's id. */
object ProductInfoOnReviewsQuery_VariablesAdapter {
    /**
     * This adapter's method is named write, not serializeVariables as in the other two variables
     * adapters; it writes productId as a Long.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductInfoOnReviewsQuery) {
        writer.name("productId")
        LongAdapter.toJson(writer, customScalarAdapters, value.productId)
    }
}

/**
 * Reads ProductInfoOnReviewsQuery's data: the product with its rating counters, its advert, its buy
 * box, whether a review may be written, and its reviews' photos. Data is only read, never written.
 */
object ProductInfoOnReviewsQuery_DataAdapter : Adapter<ProductInfoOnReviewsQuery.Data> {
    /**
     * Unlike productOpinionProductData and productAdvert, which become null when absent, BuyBox,
     * CreateProductOpinionContext and ProductOpinionGallery are always built. A missing gallery
     * therefore gives an empty list of opinions, and a missing error gives a context whose error
     * is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductInfoOnReviewsQuery.Data {
        val data = reader.readFields(customScalarAdapters)
        // An absent buy box reads as an empty map, giving a null modelId and prices, a
        // companyCount of 0, and no product ids. Only ids nested as products[i].product.id are
        // kept.
        val buyBox = data["buyBox"].asMap().orEmpty()
        return ProductInfoOnReviewsQuery.Data(
            data["productOpinionProductData"].asMap()?.let { productData ->
                ProductInfoOnReviewsQuery.ProductOpinionProductData(
                    productData.string("__typename") ?: "ProductOpinionProductData",
                    productData["product"].asMap()?.let { product ->
                        val counters = product["productOpinionCounters"].asMap()
                        // allProductOpinionsCounter and count default to 0, but the average rating
                        // stays null when absent, so no rating is kept apart from a zero rating.
                        ProductInfoOnReviewsQuery.Product(
                            product.long("allProductOpinionsCounter")?.toInt() ?: 0,
                            ProductInfoOnReviewsQuery.ProductOpinionCounters(
                                (counters?.get("rating") as? Number)?.toDouble(), counters?.long("count")?.toInt() ?: 0,
                            ),
                            product["productRatingCounters"].asList().mapNotNull { it.asMap() }.map {
                                // Each rating row, for example {rating: 5, count: 12}, becomes
                                // ProductRatingCounter(5, 12). Entries that are not objects are
                                // skipped before this step.
                                ProductInfoOnReviewsQuery.ProductRatingCounter(it.long("rating")?.toInt() ?: 0, it.long("count")?.toInt() ?: 0)
                            },
                            ProductInfoOnReviewsQuery.BuyboxOpinionCounters(product["buyboxOpinionCounters"].asMap()?.long("mediaCount")?.toInt() ?: 0),
                        )
                    },
                    productReviewProduct(productData),
                )
            },
            data["productAdvert"].asMap()?.let { advert ->
                ProductInfoOnReviewsQuery.ProductAdvert(
                    advert.string("__typename") ?: "Prosale",
                    CoreProductAdvertFragment(
                        advert.string("token"), (advert["price"] as? Number)?.toDouble(), advert.long("campaignId")?.toInt(),
                        advert.string("commission_type"), advert.string("source"), advert.string("hash"),
                    ),
                )
            },
            ProductInfoOnReviewsQuery.BuyBox(
                buyBox.string("__typename") ?: "BuyBox",
                CoreBuyBoxFragment(
                    buyBox.string("modelId"), (buyBox["minPrice"] as? Number)?.toDouble(), (buyBox["maxPrice"] as? Number)?.toDouble(),
                    buyBox.long("companyCount")?.toInt() ?: 0,
                    buyBox["products"].asList().mapNotNull { it.asMap()?.get("product").asMap()?.long("id") },
                ),
            ),
            ProductInfoOnReviewsQuery.CreateProductOpinionContext(
                data["createProductOpinionContext"].asMap()?.get("error").asMap()?.let { ProductInfoOnReviewsQuery.Error(it.string("code").orEmpty()) },
            ),
            ProductInfoOnReviewsQuery.ProductOpinionGallery(
                data["productOpinionGallery"].asMap()?.get("opinions").asList().mapNotNull { it.asMap() }.map { opinion ->
                    ProductInfoOnReviewsQuery.Opinion(
                        opinion["video"].asMap()?.let { ProductInfoOnReviewsQuery.Video(it.string("thumbnailImageUrl").orEmpty(), it.string("videoId").orEmpty()) },
                        opinion["images"].asList().mapNotNull { it.asMap() }.map {
                            // A missing image id becomes 0 and missing URLs become empty strings,
                            // so every Image gets non-null fields.
                            ProductInfoOnReviewsQuery.Image(it.long("id")?.toInt() ?: 0, it.string("previewImage").orEmpty(), it.string("fullscreenImage").orEmpty())
                        },
                    )
                },
            ),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductInfoOnReviewsQuery.Data) =
        throw UnsupportedOperationException("ProductInfoOnReviewsQuery's data is only read")
}

/** The fields of the object the reader is in (ObjectAdapter has begun it), by name. */
internal fun JsonReader.readFields(customScalarAdapters: CustomScalarAdapters): Map<String, Any?> {
    // If a name appears twice, the later value overwrites the earlier one.
    val fields = mutableMapOf<String, Any?>()
    // a field may be null (AnyAdapter reads no null)
    while (hasNext()) fields[nextName()] = NullableAnyAdapter.fromJson(this, customScalarAdapters)
    return fields
}

/**
 * The cast is unchecked: any Map passes, and its keys are taken to be the JSON field names as
 * strings.
 */
@Suppress("UNCHECKED_CAST")
private fun Any?.asMap(): Map<String, Any?>? = this as? Map<String, Any?>

/**
 * Anything that is not a list, null included, reads as empty, so callers can chain mapNotNull
 * without null checks.
 */
private fun Any?.asList(): List<Any?> = this as? List<Any?> ?: emptyList()

/**
 * Any non-null value is turned into text, so the number 42 gives "42"; only an absent or null
 * value gives null.
 */
private fun Map<String, Any?>.string(key: String): String? = get(key)?.toString()

/**
 * Accepts both JSON numbers and numeric strings: 12.7 gives 12 and "12" gives 12, while "12.7" or
 * a boolean gives null.
 */
private fun Map<String, Any?>.long(key: String): Long? = when (val value = get(key)) {
    is Number -> value.toLong()
    is String -> value.toLongOrNull()
    else -> null
}
