package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class OpinionAdapter implements u3 {
    public static final OpinionAdapter INSTANCE = new OpinionAdapter();
    public static final List OPINION_FIELD = y60.e("opinion");

    @Override
    public void a(ki2 writer, OW0 customScalarAdapters, Object value) {
        toJson(writer, customScalarAdapters, (OpinionOperation.Data) value);
    }

    @Override
    public OpinionOperation.Data b(JsonReader reader, OW0 customScalarAdapters) {
        jf2.k(reader, "reader");
        jf2.k(customScalarAdapters, "customScalarAdapters");
        OpinionOperation.Opinion opinion = null;
        // Loops while the next selected name is OPINION_FIELD index 0. A repeated key overwrites
        // the earlier value, and an absent key leaves opinion null.
        while (reader.V1(OPINION_FIELD) == 0) {
            opinion = (OpinionOperation.Opinion) w3.b(w3.d(OpinionObjectAdapter.INSTANCE, false, 1, null)).b(reader, customScalarAdapters);
        }
        return new OpinionOperation.Data(opinion);
    }

    public void toJson(ki2 writer, OW0 customScalarAdapters, OpinionOperation.Data value) {
        jf2.k(writer, "writer");
        jf2.k(customScalarAdapters, "customScalarAdapters");
        jf2.k(value, "value");
        // The key is written before the value, which comes from the same wrapped adapter used for
        // reading.
        writer.k2("opinion");
        w3.b(w3.d(OpinionObjectAdapter.INSTANCE, false, 1, null)).a(writer, customScalarAdapters, value.getOpinion());
    }
}
