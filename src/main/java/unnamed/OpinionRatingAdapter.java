/*
 * Converts OpinionOperation's OpinionRating to and from Apollo's JSON stream as three fields:
 * likes, dislikes and currentUserRatingState. fromJson takes the fields in any order, matching
 * each by its position in RESPONSE_NAMES, and builds the object once selectName returns anything
 * else. toJson writes the fields in that fixed order through writeOpinionRating. A single shared
 * INSTANCE is used, since the adapter keeps no per-call state.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.graph.catalog.type.OpinionUserRatingState;

public final class OpinionRatingAdapter implements Adapter {

    public static final OpinionRatingAdapter INSTANCE = new OpinionRatingAdapter();
    /**
     * The order matters: selectName returns an index into this list, and fromJson's cases 0, 1 and
     * 2 depend on it.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"likes", "dislikes", "currentUserRatingState"});
    public static final int $stable;

    static {
        $stable = 8;
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object o) throws IOException {
        // Any value that is not an OpinionRating throws ClassCastException before anything is
        // written.
        writeOpinionRating(writer, customScalarAdapters, (OpinionOperation.OpinionRating)o);
    }

    @Override
    public OpinionOperation.OpinionRating fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer n = null;
        Integer n2 = null;
        OpinionUserRatingState currentUserRatingState = null;
        while(true) {
            // Each pass reads one field; a repeated name overwrites the earlier value. Reading
            // {"likes":3,"dislikes":1,"currentUserRatingState":...} sets the locals to 3 and 1
            // before the default case builds the result.
            switch(reader.selectName(RESPONSE_NAMES)){
                case 0:
                    // likes
                    n = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // dislikes
                    n2 = (Integer)Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    // current user rating state
                    currentUserRatingState = OpinionUserRatingStateAdapter.INSTANCE.read(reader, customScalarAdapters);
                    break;
                default:
                    // If likes, dislikes or the state never appeared, the matching checkNotNull
                    // throws instead of producing a partial object.
                    final Integer value1 = n;
                    Intrinsics.checkNotNull(value1);
                    final int intValue1 = value1;
                    final Integer value2 = n2;
                    Intrinsics.checkNotNull(value2);
                    final int intValue2 = value2;
                    Intrinsics.checkNotNull(currentUserRatingState);
                    return new OpinionOperation.OpinionRating(intValue1, intValue2, currentUserRatingState);
            }
        }
    }

    /**
     * Writes only names and values; no beginObject or endObject is called here, so opening and
     * closing the enclosing object is the caller's job.
     */
    public void writeOpinionRating(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final OpinionOperation.OpinionRating value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("likes");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getLikes());
        writer.name("dislikes");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getDislikes());
        writer.name("currentUserRatingState");
        OpinionUserRatingStateAdapter.INSTANCE.write(writer, customScalarAdapters, value.getCurrentUserRatingState());
    }

}
