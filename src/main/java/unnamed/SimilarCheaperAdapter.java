/*
 * Reads and writes SimilarCheaperQuery.Data as JSON with a single "similarCheaper" field, whose
 * object is handled by SimilarCheaperItemAdapter through ScalarAdapters.objWithDefaults. write
 * casts its value and delegates to toJson. fromJson loops over field names the same way
 * ProductsAdapter does, but reads one object instead of a list.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class SimilarCheaperAdapter implements JsonAdapter {
    public static final SimilarCheaperAdapter INSTANCE = new SimilarCheaperAdapter();

    public static final List FIELD_NAMES = ListFactory.listOf("similarCheaper");

    @Override
    public void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        toJson(writer, customScalarAdapters, (SimilarCheaperQuery.Data) value);
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SimilarCheaperQuery.Data value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.k2("similarCheaper");
        // Builds a new objWithDefaults wrapper on every call, with the same arguments that
        // fromJson uses.
        ScalarAdapters.objWithDefaults(SimilarCheaperItemAdapter.INSTANCE, false, 1, null).write(writer, customScalarAdapters, value.getSimilarCheaper());
    }

    @Override
    public SimilarCheaperQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        SimilarCheaperQuery.SimilarCheaper similarCheaper = null;
        while (reader.selectName(FIELD_NAMES) == 0) {
            // A repeated "similarCheaper" field overwrites the earlier one. A missing field leaves
            // the value null, and checkNotNull then throws instead of building Data.
            similarCheaper = (SimilarCheaperQuery.SimilarCheaper)ScalarAdapters.objWithDefaults(SimilarCheaperItemAdapter.INSTANCE, false, 1, null).fromJson(reader, customScalarAdapters);
        }
        Intrinsics.checkNotNull(similarCheaper);
        return new SimilarCheaperQuery.Data(similarCheaper);
    }
}
