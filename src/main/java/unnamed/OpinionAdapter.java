/*
 * Reads and writes the data of an operation whose response has one field, opinion, through
 * Apollo's Adapter interface. Both directions wrap OpinionObjectAdapter in ObjectAdapter and
 * NullableAdapter, so the field may be null.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OpinionAdapter implements Adapter {
    public static final OpinionAdapter INSTANCE = new OpinionAdapter();
    public static final List OPINION_FIELD = CollectionsKt.listOf("opinion");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Untyped bridge; casts to OpinionOperation.Data, throwing ClassCastException for any
        // other type.
        toJson(writer, customScalarAdapters, (OpinionOperation.Data) value);
    }

    @Override
    public OpinionOperation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        OpinionOperation.Opinion opinion = null;
        // Loops while selectName matches index 0 of OPINION_FIELD; any other result ends the loop,
        // a missing field leaves opinion null and a repeated one keeps the last value read.
        while (reader.selectName(OPINION_FIELD) == 0) {
            opinion = (OpinionOperation.Opinion) new NullableAdapter<>(new ObjectAdapter<>(OpinionObjectAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new OpinionOperation.Data(opinion);
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OpinionOperation.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("opinion");
        // A null opinion goes to NullableAdapter, which writes a JSON null after the name.
        new NullableAdapter<>(new ObjectAdapter<>(OpinionObjectAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getOpinion());
    }
}
