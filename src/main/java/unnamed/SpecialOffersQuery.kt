/*
 * Defines the GraphQL query for the special offers, which takes no variables, and the adapter that
 * reads its response into Data. fromJson walks the specialOffers array and reads each object's
 * type, title and description. A missing type or title throws IllegalStateException, while a
 * missing description becomes an empty string. toJson writes the same shape back, and id, document
 * and name return the companion's constants.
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

/** The shop's special offers: each one's type (referral_program, nova_poshta, rozetka, ...), title and description. */
class SpecialOffersQuery : Query<SpecialOffersQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit

    /**
     * obj() wraps the adapter so that the wrapper reads and writes the enclosing object's braces;
     * DataAdapter itself handles only the fields inside.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /**
     * The root field is named "data" and is of the Query type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    data class Data(val specialOffers: List<Offer>) : Query.Data

    data class Offer(val type: String, val title: String, val description: String)

    private object DataAdapter : Adapter<Data> {
        private val names = listOf("specialOffers")
        private val offerNames = listOf("type", "title", "description")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var offers: List<Offer>? = null
            // selectName gives the position of the next name in names, so the loop runs while that
            // name is specialOffers; a repeated key replaces the earlier list.
            while (reader.selectName(names) == 0) {
                val list = mutableListOf<Offer>()
                reader.beginArray()
                while (reader.hasNext()) {
                    var type: String? = null
                    var title: String? = null
                    var description: String? = null
                    reader.beginObject()
                    // Any result of selectName other than 0 to 2 ends the loop, and endObject then
                    // closes the offer.
                    while (true) {
                        when (reader.selectName(offerNames)) {
                            0 -> type = reader.nextString()
                            1 -> title = reader.nextString()
                            2 -> description = reader.nextString()
                            else -> break
                        }
                    }
                    reader.endObject()
                    // For example, {type: "rozetka", title: "T"} gives Offer("rozetka", "T", "").
                    list += Offer(checkNotNull(type) { "type is missing" }, checkNotNull(title) { "title is missing" }, description.orEmpty())
                }
                reader.endArray()
                offers = list
            }
            // A response without specialOffers throws here rather than giving an empty list.
            return Data(checkNotNull(offers) { "specialOffers is missing" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            // Writes only the field and its array; the obj() wrapper writes the surrounding
            // braces.
            writer.name("specialOffers")
            writer.beginArray()
            value.specialOffers.forEach {
                writer.beginObject()
                writer.name("type").value(it.type)
                writer.name("title").value(it.title)
                writer.name("description").value(it.description)
                writer.endObject()
            }
            writer.endArray()
        }
    }

    companion object {
        const val OPERATION_NAME = "SpecialOffersQuery"
        const val OPERATION_ID = "SpecialOffersQuery:v1"
        const val OPERATION_DOCUMENT = "query SpecialOffersQuery { specialOffers { type title description } }"
    }
}
