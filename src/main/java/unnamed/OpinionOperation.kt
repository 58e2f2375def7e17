/*
 * Builds the mutation that sets the signed-in user's like or dislike on a product review and reads
 * back that review. OpinionOperation writes its two variables and hands the response to an
 * ObjectAdapter around OpinionAdapter. OpinionObjectAdapter reads one opinion by field name and
 * passes its userRating to a nested ObjectAdapter around OpinionRatingAdapter. The state enum goes
 * to and from JSON as its rawValue through OpinionUserRatingStateAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ua.midanor.b2c.graph.catalog.type.OpinionUserRatingState

/**
 * The signed-in user's like or dislike ([state]) of a product review ([opinionId]), on the catalog
 * schema: the review's id and its rating after the change (read by OpinionAdapter); a guest gets no
 * opinion.
 */
class OpinionOperation(val opinionId: Int, val state: OpinionUserRatingState) : Mutation<OpinionOperation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The names written here must match the document's $opinionId and $state variables, or the
     * server will not bind them.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("opinionId")
        IntAdapter.toJson(writer, customScalarAdapters, opinionId)
        writer.name("state")
        OpinionUserRatingStateAdapter.write(writer, customScalarAdapters, state)
    }

    @Suppress("UNCHECKED_CAST")
    override fun adapter(): Adapter<Data> = ObjectAdapter(OpinionAdapter.INSTANCE as Adapter<Data>, false)

    /**
     * The root is the "data" field, typed as the schema's Mutation object.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    data class Data(val opinion: Opinion?) : Mutation.Data

    data class Opinion(val id: Int, val userRating: OpinionRating)

    data class OpinionRating(val likes: Int, val dislikes: Int, val currentUserRatingState: OpinionUserRatingState)

    companion object {
        const val OPERATION_ID = "9c235cda781da47568bdbd14b41cc7ade3486019d561837ac21251e2d3d42248"
        const val OPERATION_NAME = "OpinionOperation"
        /**
         * The alias "opinion" renames rateProductOpinion in the response, so the field lines up
         * with Data.opinion.
         */
        const val OPERATION_DOCUMENT =
            "mutation OpinionOperation(\$opinionId: Int!, \$state: OpinionUserRatingState!) { opinion: rateProductOpinion(id: \$opinionId, state: \$state) { id userRating { likes dislikes currentUserRatingState } } }"
    }
}

/** OpinionOperation's opinion: its id and its rating (OpinionRatingAdapter). */
object OpinionObjectAdapter : Adapter<OpinionOperation.Opinion> {
    /**
     * The position of each name is the index that selectName returns, so "id" is 0 and
     * "userRating" is 1 in fromJson.
     */
    private val RESPONSE_NAMES = listOf("id", "userRating")

    @Suppress("UNCHECKED_CAST")
    private val ratingAdapter = ObjectAdapter(OpinionRatingAdapter.INSTANCE as Adapter<OpinionOperation.OpinionRating>, false)

    /**
     * Fields are read in whatever order they arrive. Any result of selectName other than 0 or 1
     * ends the read, and checkNotNull throws IllegalStateException if id or userRating never came.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpinionOperation.Opinion {
        var id: Int? = null
        var userRating: OpinionOperation.OpinionRating? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> userRating = ratingAdapter.fromJson(reader, customScalarAdapters)
                else -> return OpinionOperation.Opinion(checkNotNull(id), checkNotNull(userRating))
            }
        }
    }

    /**
     * Writes the fields in the same order the document selects them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpinionOperation.Opinion) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("userRating")
        ratingAdapter.toJson(writer, customScalarAdapters, value.userRating)
    }
}

/** OpinionUserRatingState as the server writes it (its rawValue). */
object OpinionUserRatingStateAdapter {
    /**
     * The !! throws NullPointerException if the reader yields a null string.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpinionUserRatingState =
        OpinionUserRatingState.safeValueOf(reader.nextString()!!)

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpinionUserRatingState) {
        writer.value(value.rawValue)
    }
}
