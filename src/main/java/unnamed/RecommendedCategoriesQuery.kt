/*
 * Describes one Apollo GraphQL query for the main page's recommended categories. The instance's
 * three fields become the query's variables, and two private adapters turn the answer's JSON into
 * Data and back. DataAdapter reads the recommendedCategories array and hands each element to
 * CategoryAdapter. Both are wrapped with obj(), which opens and closes the JSON object around
 * them, so their own code handles only the fields inside. A missing list, id or name fails the
 * read with IllegalStateException, while imageUrl may be absent or null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The categories recommended on the main page for a device, from the products it has viewed, at
 * most [limit] of them.
 */
data class RecommendedCategoriesQuery(
    val visitedProducts: List<Long>,
    val uuid: String,
    val limit: Int,
) : Query<RecommendedCategoriesQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes the variables with the names and types that OPERATION_DOCUMENT declares. For example,
     * visitedProducts [12, 34], uuid "abc" and limit 5 give visitedProducts: [12,34], uuid: "abc",
     * limit: 5 inside the object the caller opened.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("visitedProducts")
        writer.beginArray()
        visitedProducts.forEach { writer.value(it) }
        writer.endArray()
        writer.name("uuid")
        writer.value(uuid)
        writer.name("limit")
        writer.value(limit)
    }

    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    data class Data(val recommendedCategories: List<RecommendedCategory>) : Query.Data

    data class RecommendedCategory(val id: Long, val name: String, val imageUrl: String?)

    private object DataAdapter : Adapter<Data> {
        private val names = listOf("recommendedCategories")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var categories: List<RecommendedCategory>? = null
            while (true) {
                // Only index 0 is handled here; any other answer of selectName ends the loop.
                when (reader.selectName(names)) {
                    0 -> {
                        val list = mutableListOf<RecommendedCategory>()
                        reader.beginArray()
                        while (reader.hasNext()) list += CategoryAdapter.obj().fromJson(reader, customScalarAdapters)
                        reader.endArray()
                        categories = list
                    }
                    else -> break
                }
            }
            return Data(checkNotNull(categories) { "recommendedCategories is missing" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("recommendedCategories")
            writer.beginArray()
            value.recommendedCategories.forEach { CategoryAdapter.obj().toJson(writer, customScalarAdapters, it) }
            writer.endArray()
        }
    }

    private object CategoryAdapter : Adapter<RecommendedCategory> {
        private val names = listOf("id", "name", "imageUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedCategory {
            var id: Long? = null
            var name: String? = null
            var imageUrl: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> id = reader.nextLong()
                    1 -> name = reader.nextString()
                    // A JSON null is consumed with nextNull so the reader moves past it; an absent
                    // imageUrl also stays null.
                    2 -> imageUrl = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull().let { null } else reader.nextString()
                    else -> break
                }
            }
            return RecommendedCategory(checkNotNull(id) { "id is missing" }, checkNotNull(name) { "name is missing" }, imageUrl)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedCategory) {
            writer.name("id")
            writer.value(value.id)
            writer.name("name")
            writer.value(value.name)
            writer.name("imageUrl")
            // A null imageUrl is written as an explicit JSON null, which fromJson reads back as
            // null.
            value.imageUrl?.let { writer.value(it) } ?: writer.nullValue()
        }
    }

    companion object {
        const val OPERATION_NAME = "RecommendedCategoriesQuery"
        const val OPERATION_ID = "RecommendedCategoriesQuery:v1"
        /**
         * Its variable names and types match serializeVariables, and its selection of id, name and
         * imageUrl matches CategoryAdapter's names.
         */
        const val OPERATION_DOCUMENT =
            "query RecommendedCategoriesQuery(\$visitedProducts: [Long!]!, \$uuid: String!, \$limit: Int!) { " +
                "recommendedCategories(visitedProducts: \$visitedProducts, uuid: \$uuid, limit: \$limit) { id name imageUrl } }"
    }
}
