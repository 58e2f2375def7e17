/*
 * Defines the mega-menu's GraphQL query for Apollo by hand. It supplies the operation text, id and
 * name, writes parentId as the only variable, and reads the response with two nested adapters.
 * DataAdapter reads the categories array and passes each element to CategoryAdapter, which reads
 * id, name and childCount. A missing field throws IllegalStateException from checkNotNull instead
 * of taking a default value.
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

/** The catalog's categories under [parentId] (the top level when null), for the mega-menu. */
data class MegaMenuQuery(val parentId: Long?) : Query<MegaMenuQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("parentId")
        // A null parentId is written as an explicit JSON null, not left out, so the top level is
        // sent as parentId: null.
        parentId?.let { writer.value(it) } ?: writer.nullValue()
    }

    /**
     * obj() wraps the adapter so that the wrapper opens and closes the surrounding JSON object,
     * and the adapters below only read and write fields.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    data class Data(val categories: List<Category>) : Query.Data

    data class Category(val id: Long, val name: String, val childCount: Int)

    private object DataAdapter : Adapter<Data> {
        private val names = listOf("categories")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var categories: List<Category>? = null
            // The loop continues only while selectName returns 0 for "categories"; any other
            // result ends it, and a repeated key keeps the last array.
            while (reader.selectName(names) == 0) {
                val list = mutableListOf<Category>()
                reader.beginArray()
                while (reader.hasNext()) list += CategoryAdapter.obj().fromJson(reader, customScalarAdapters)
                reader.endArray()
                categories = list
            }
            // A response without categories throws here instead of giving an empty list.
            return Data(checkNotNull(categories) { "categories is missing" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("categories")
            writer.beginArray()
            value.categories.forEach { CategoryAdapter.obj().toJson(writer, customScalarAdapters, it) }
            writer.endArray()
        }
    }

    private object CategoryAdapter : Adapter<Category> {
        private val names = listOf("id", "name", "childCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Category {
            var id: Long? = null
            var name: String? = null
            var childCount: Int? = null
            // Fields may come in any order: each selectName index fills its own variable, and any
            // other result ends the object.
            while (true) {
                when (reader.selectName(names)) {
                    0 -> id = reader.nextLong()
                    1 -> name = reader.nextString()
                    2 -> childCount = reader.nextInt()
                    else -> break
                }
            }
            // All three fields are required; for example, a category without childCount throws
            // "childCount is missing".
            return Category(checkNotNull(id) { "id is missing" }, checkNotNull(name) { "name is missing" }, checkNotNull(childCount) { "childCount is missing" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Category) {
            writer.name("id")
            writer.value(value.id)
            writer.name("name")
            writer.value(value.name)
            writer.name("childCount")
            writer.value(value.childCount)
        }
    }

    companion object {
        const val OPERATION_NAME = "MegaMenuQuery"
        const val OPERATION_ID = "MegaMenuQuery:v1"
        /**
         * The escaped dollar signs keep a literal $parentId in the text, declared as Long to match
         * the Long or null that serializeVariables writes.
         */
        const val OPERATION_DOCUMENT = "query MegaMenuQuery(\$parentId: Long) { categories(parentId: \$parentId) { id name childCount } }"
    }
}
