/*
 * Reads and writes the data of a mutation whose single field is editProductOpinionComment. In both
 * directions the nested object is delegated to EditProductOpinionCommentAdapter. fromJson consumes
 * keys until one is not that field and then requires that the comment was found; write emits only
 * that one key.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class EditCommentAdapter implements JsonAdapter {
    public static final EditCommentAdapter INSTANCE = new EditCommentAdapter();
    public static final List<String> RESPONSE_NAMES = ListFactory.single("editProductOpinionComment");
    public static final int $stable;

    static {
        $stable = 8;
    }

    @Override
    public void toJson(JsonOutput jsonWriter, ScalarAdapters customScalarAdapters, Object value) {
        write(jsonWriter, customScalarAdapters, (EditCommentMutation.Data) value);
    }

    @Override
    public EditCommentMutation.Data fromJson(JsonReader reader, ScalarAdapters customScalarAdapters) {
        RuntimeChecks.checkNotNullParameter(reader, "reader");
        RuntimeChecks.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        EditCommentMutation.EditProductOpinionComment comment = null;
        // The loop continues only while the next key matches index 0; the first other result stops
        // it. A repeated key overwrites comment.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            comment = (EditCommentMutation.EditProductOpinionComment) BuiltInAdapters.obj(EditProductOpinionCommentAdapter.INSTANCE, false, 1, null).fromJson(reader, customScalarAdapters);
        }
        // comment is still null if the key never appeared, so it goes through the non-null check
        // before Data is constructed.
        RuntimeChecks.checkNotNull(comment);
        return new EditCommentMutation.Data(comment);
    }

    public void write(JsonOutput jsonWriter, ScalarAdapters customScalarAdapters, EditCommentMutation.Data value) {
        RuntimeChecks.checkNotNullParameter(jsonWriter, "writer");
        RuntimeChecks.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RuntimeChecks.checkNotNullParameter(value, "value");
        jsonWriter.name("editProductOpinionComment");
        // Unlike the shipment field in the contacts adapter, no nullable wrapper is used here,
        // which matches the non-null check done on reading.
        BuiltInAdapters.obj(EditProductOpinionCommentAdapter.INSTANCE, false, 1, null).toJson(jsonWriter, customScalarAdapters, value.getEditProductOpinionComment());
    }
}
