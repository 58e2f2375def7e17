/*
 * Reads and writes the single opinionId field of OpinionIdData through Apollo's JSON reader and
 * writer, using the built-in Int scalar adapter for the value.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class OpinionIdAdapter implements Adapter {
    public static final OpinionIdAdapter INSTANCE = new OpinionIdAdapter();
    /**
     * Index positions in this list are what selectName returns.
     */
    public static final List RESPONSE_NAMES = ListFactory.of("opinionId");
    public static final int STABILITY;

    static {
        STABILITY = 8;
    }

    @Override
    public OpinionIdResponse.OpinionIdData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer opinionId = null;
        // Reads values while the next name matches index 0 of RESPONSE_NAMES, so a repeated
        // opinionId keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            opinionId = (Integer) ScalarAdapters.IntAdapter.fromJson(reader, customScalarAdapters);
        }
        // If opinionId never appeared, this throws NullPointerException instead of building data
        // with a missing id.
        Intrinsics.checkNotNull(opinionId);
        return new OpinionIdResponse.OpinionIdData(opinionId.intValue());
    }

    public void writeOpinionId(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OpinionIdResponse.OpinionIdData value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("opinionId");
        ScalarAdapters.IntAdapter.toJson(writer, customScalarAdapters, Integer.valueOf(value.getOpinionId()));
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        // Unchecked cast: the generic Adapter entry point passes its value straight to the typed
        // writer.
        writeOpinionId(jsonWriter, customScalarAdapters, (OpinionIdResponse.OpinionIdData) value);
    }
}
