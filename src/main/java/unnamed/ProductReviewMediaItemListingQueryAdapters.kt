/*
 * Turns ProductReviewMediaItemListingQuery to and from JSON. The variables adapter writes the
 * product, the page and the page size. The response adapter first reads the whole answer into
 * untyped maps and lists with AnyAdapter, then walks them with asFields and asItems. Those two
 * helpers turn a missing or wrongly typed value into an empty map or list, so absent parts give
 * empty results rather than errors. Writing Data back is refused.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes ProductReviewMediaItemListingQuery's variables: the product, the page and its size. */
object ProductReviewMediaItemListingQueryVariablesAdapter {
    /**
     * Writes the three variables as name and value pairs: productId through LongAdapter, page and
     * perPage through IntAdapter.
     */
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductReviewMediaItemListingQuery) {
        writer.name("productId")
        LongAdapter.toJson(writer, customScalarAdapters, value.productId)
        writer.name("page")
        IntAdapter.toJson(writer, customScalarAdapters, value.page)
        writer.name("perPage")
        IntAdapter.toJson(writer, customScalarAdapters, value.perPage)
    }
}

/** Reads ProductReviewMediaItemListingQuery's data: the page of reviews with media. Data is only read, never written. */
object ProductReviewMediaItemListingResponseAdapters : Adapter<ProductReviewMediaItemListingQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductReviewMediaItemListingQuery.Data {
        val fields = mutableMapOf<String, Any?>()
        // Every top-level field is kept by name, whatever its value; only productOpinionGallery is
        // used below.
        while (reader.hasNext()) fields[reader.nextName()] = AnyAdapter.fromJson(reader, customScalarAdapters)
        // A missing gallery becomes an empty map, so hasNextPage reads false and the opinions list
        // is empty.
        val gallery = fields["productOpinionGallery"].asFields()
        return ProductReviewMediaItemListingQuery.Data(
            ProductReviewMediaItemListingQuery.ProductOpinionGallery(
                gallery["hasNextPage"] == true,
                gallery["opinions"].asItems().map { opinion ->
                    val fieldsOf = opinion.asFields()
                    // An opinion without a video object gets a null video; a missing images field
                    // gives no images.
                    ProductReviewMediaItemListingQuery.Opinion(
                        fieldsOf["video"]?.asFields()?.let { video ->
                            ProductReviewMediaItemListingQuery.Video(video["thumbnailImageUrl"].toString(), video["videoId"].toString())
                        },
                        fieldsOf["images"].asItems().map { image ->
                            val imageFields = image.asFields()
                            // The id is cast to Number, so a missing or non-numeric id throws and
                            // fails the read; a larger number is narrowed by toInt.
                            ProductReviewMediaItemListingQuery.Image(
                                (imageFields["id"] as Number).toInt(), imageFields["previewImage"].toString(), imageFields["fullscreenImage"].toString(),
                            )
                        },
                    )
                },
            ),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductReviewMediaItemListingQuery.Data) =
        throw UnsupportedOperationException("ProductReviewMediaItemListingQuery's data is only read")
}

/**
 * Only the Map type is checked; the keys are taken as strings unchecked, and anything that is not
 * a map gives an empty one.
 */
@Suppress("UNCHECKED_CAST")
private fun Any?.asFields(): Map<String, Any?> = this as? Map<String, Any?> ?: emptyMap()

private fun Any?.asItems(): List<Any?> = this as? List<Any?> ?: emptyList()
