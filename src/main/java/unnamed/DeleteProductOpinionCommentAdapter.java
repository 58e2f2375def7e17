/*
 * Reads and writes the data of a deleteProductOpinionComment mutation response as JSON. fromJson
 * reads that single field through the nested object adapter. toJson writes the same field through
 * the same adapter, so both directions share one field layout.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class DeleteProductOpinionCommentAdapter implements JsonAdapter {
    public static final DeleteProductOpinionCommentAdapter INSTANCE = new DeleteProductOpinionCommentAdapter();
    /**
     * This is the only name the reader is matched against, so index 0 is the
     * deleteProductOpinionComment field.
     */
    public static final List responseNames = ListFactory.listOf("deleteProductOpinionComment");
    public static final int bufferSize = 8;

    @Override
    public DeleteProductOpinionCommentMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.k(reader, "reader");
        Intrinsics.k(customScalarAdapters, "customScalarAdapters");
        DeleteProductOpinionCommentMutation.DeleteProductOpinionComment comment = null;
        // The loop keeps reading while selectName returns 0 and stops at any other result. If the
        // field repeats, comment ends up holding the last value read.
        while (reader.selectName(responseNames) == 0) {
            comment = (DeleteProductOpinionCommentMutation.DeleteProductOpinionComment) ScalarAdapters.objectAdapter(DeleteProductOpinionCommentObjectAdapter.INSTANCE, false, 1, null).fromJson(reader, customScalarAdapters);
        }
        // If the loop never matched the field, comment is still null at this point.
        Intrinsics.h(comment);
        return new DeleteProductOpinionCommentMutation.Data(comment);
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, DeleteProductOpinionCommentMutation.Data value) {
        Intrinsics.k(writer, "writer");
        Intrinsics.k(customScalarAdapters, "customScalarAdapters");
        Intrinsics.k(value, "value");
        writer.k2("deleteProductOpinionComment");
        // The nested comment is written with the same object adapter and arguments that fromJson
        // reads with.
        ScalarAdapters.objectAdapter(DeleteProductOpinionCommentObjectAdapter.INSTANCE, false, 1, null).toJson(writer, customScalarAdapters, value.getDeleteProductOpinionComment());
    }

    /**
     * This untyped entry point is required by the interface. It casts value to Data and delegates
     * to the typed overload, so any other type fails with a ClassCastException.
     */
    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        toJson(jsonWriter, customScalarAdapters, (DeleteProductOpinionCommentMutation.Data) value);
    }
}
