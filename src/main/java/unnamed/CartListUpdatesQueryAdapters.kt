/*
 * Writes CartListUpdatesQuery's variables and reads its answer into CartListUpdatesQuery.Data. The
 * product ids go out as longs, the company ids as ints, and the quantities through AnyAdapter in
 * whatever form they have. Reading takes each top-level list whole through AnyAdapter as plain
 * maps and lists. product, productItem and company then build the query's types from those maps
 * through lenient helpers: a missing or mistyped key gives null, zero, empty or false rather than
 * failing. toJson throws, so Data can only be read.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes CartListUpdatesQuery's three variables: the products' ids, their quantities, the sellers' ids. */
object CartListUpdatesQueryVariablesAdapter {
    /**
     * Writes names straight away without beginObject, so the caller must already have opened the
     * variables object.
     */
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartListUpdatesQuery) {
        writer.name("productIdList")
        writer.beginArray()
        // Each id must be a Number, or the cast throws ClassCastException; it is written as a JSON
        // integer.
        value.productIdList.forEach { writer.value((it as Number).toLong()) }
        writer.endArray()
        writer.name("productQuantityList")
        // AnyAdapter writes lists, maps, numbers, strings and booleans as they stand, so the
        // quantities' element type isn't fixed here.
        AnyAdapter.toJson(writer, customScalarAdapters, value.productQuantityList)
        writer.name("companyIds")
        writer.beginArray()
        // The ids are narrowed to Int; a Long beyond the Int range wraps.
        value.companyIds.forEach { writer.value((it as Number).toInt()) }
        writer.endArray()
    }
}

/**
 * Reads CartListUpdatesQuery's answer (productList, productItemsList, companyList) into its Data,
 * each entry with the fields the query selects; a field the answer leaves out reads as empty.
 */
object CartListUpdatesQueryDataAdapter : Adapter<CartListUpdatesQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartListUpdatesQuery.Data {
        var products = emptyList<CartListUpdatesQuery.ProductList>()
        var productItems = emptyList<CartListUpdatesQuery.ProductItemsList>()
        var companies = emptyList<CartListUpdatesQuery.CompanyList>()
        while (reader.hasNext()) {
            // Members may come in any order and unknown ones are skipped; a list the answer leaves
            // out stays empty. objects() drops null or non-object entries.
            when (reader.nextName()) {
                "productList" -> products = AnyAdapter.fromJson(reader, customScalarAdapters).objects().map(::product)
                "productItemsList" -> productItems = AnyAdapter.fromJson(reader, customScalarAdapters).objects().map(::productItem)
                "companyList" -> companies = AnyAdapter.fromJson(reader, customScalarAdapters).objects().map(::company)
                else -> reader.skipValue()
            }
        }
        return CartListUpdatesQuery.Data(products, productItems, companies)
    }

    /** The app reads this answer only; it is never written back. */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartListUpdatesQuery.Data) =
        throw UnsupportedOperationException("CartListUpdatesQuery.Data is read only")

    /**
     * The arguments are positional, so their order must follow ProductList's constructor. Most
     * flags count only a literal true, so the string "true" reads as false. canShowPrice is the
     * reverse: it is true unless the value is exactly false, so a missing key gives true.
     */
    private fun product(json: Map<String, Any?>) = CartListUpdatesQuery.ProductList(
        json.long("id"), json.text("discountedPrice"), json.int("quantityInStock"), json["isQuantityReset"] == true,
        CartListUpdatesQuery.Labels(json.obj("labels")["isEvoPayEnabled"] == true),
        json["giftItems"].objects().map { gift ->
            CartListUpdatesQuery.GiftItem(gift.long("id"), gift.text("name").orEmpty(), gift.text("image"), gift.text("measureUnit"), gift.int("quantityInStock"))
        },
        json.text("price"), json.text("priceCurrency"),
        json["wholesalePrices"].objects().map { CartListUpdatesQuery.WholesalePrice(it.text("minimumOrderQuantity").orEmpty(), it.text("price").orEmpty()) },
        json["isPromFreeDelivery"] == true, json.text("name").orEmpty(), json.text("sku"), json.int("company_id") ?: 0,
        CartListUpdatesQuery.Presence(json.obj("presence").text("presence")),
        CartListUpdatesQuery.CatalogPresence(json.obj("catalogPresence").text("value").orEmpty()),
        json["canShowPrice"] != false, json.int("sellingTypeDB") ?: 0,
        json["paymentOptions"].objects().map { CartListUpdatesQuery.PaymentOption(it.text("raw_type").orEmpty()) },
        json.obj("category").let { CartListUpdatesQuery.Category(it.int("id") ?: 0, it.text("alias").orEmpty(), it.double("mobileWeight"), it.text("caption").orEmpty(), it["isVisual"] == true) },
    )

    /**
     * advert is null when it is missing or not an object; its price is null unless it is a number.
     */
    private fun productItem(json: Map<String, Any?>) = CartListUpdatesQuery.ProductItemsList(
        json.long("product_item_id"),
        (json["advert"] as? Map<*, *>)?.let { CartListUpdatesQuery.Advert((it["price"] as? Number)?.toDouble()) },
    )

    /**
     * A missing deliveryStats or opinionStats reads as an empty map, so its int is null rather
     * than an error.
     */
    private fun company(json: Map<String, Any?>) = CartListUpdatesQuery.CompanyList(
        json.int("id") ?: 0, json.text("mainLogoUrl"), json["inTopSegment"] == true, json.int("ageYears") ?: 0,
        json.text("deliveredOrdersText"),
        CartListUpdatesQuery.DeliveryStats(json.obj("deliveryStats").int("deliverySpeed")),
        CartListUpdatesQuery.OpinionStats(json.obj("opinionStats").int("opinionPositivePercent")),
        json["paymentOptions"].objects().map { CartListUpdatesQuery.PaymentOption1(it.text("raw_type").orEmpty()) },
    )

    @Suppress("UNCHECKED_CAST")
    private fun Any?.objects(): List<Map<String, Any?>> = (this as? List<*>).orEmpty().filterIsInstance<Map<String, Any?>>()

    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.obj(key: String): Map<String, Any?> = this[key] as? Map<String, Any?> ?: emptyMap()

    /**
     * Renders any value with toString, so the number 12.5 reads as "12.5".
     */
    private fun Map<String, Any?>.text(key: String): String? = this[key]?.toString()

    /**
     * Takes a number, or text that parses as a whole number: "42" gives 42, while "4.2" and a
     * missing key give 0.
     */
    private fun Map<String, Any?>.long(key: String): Long = (this[key] as? Number)?.toLong() ?: text(key)?.toLongOrNull() ?: 0L

    /**
     * A number is truncated (3.9 gives 3), but the text "3.9" gives null.
     */
    private fun Map<String, Any?>.int(key: String): Int? = (this[key] as? Number)?.toInt() ?: text(key)?.toIntOrNull()

    /**
     * Only a JSON number counts; numeric text gives null.
     */
    private fun Map<String, Any?>.double(key: String): Double? = (this[key] as? Number)?.toDouble()
}
