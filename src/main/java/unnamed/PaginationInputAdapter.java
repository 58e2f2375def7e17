/*
 * Serializes a PaginationInput into JSON fields for a GraphQL request. It writes page and perPage
 * every time and filters only when they are present, and it refuses to read the type back from
 * JSON.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

public final class PaginationInputAdapter implements JsonAdapter<PaginationInput> {
    public static final PaginationInputAdapter INSTANCE = new PaginationInputAdapter();

    @Override
    public PaginationInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Deserializing is never supported: every call throws IllegalStateException.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PaginationInput value) {
        writer.name("page");
        ScalarAdapters.intAdapter.toJson(writer, customScalarAdapters, value.getPage());
        writer.name("perPage");
        ScalarAdapters.intAdapter.toJson(writer, customScalarAdapters, value.getPerPage());
        // Absent filters leave the "filters" key out of the output entirely. A Present value is
        // always written under that key through the nullable list adapter.
        if (value.getFilters() instanceof Optional.Present) {
            writer.name("filters");
            ScalarAdapters.optional(ScalarAdapters.nullable(ScalarAdapters.list(FilterType.INSTANCE, false, 1, null))).toJson(writer, customScalarAdapters, (Optional.Present) value.getFilters());
        }
    }
}
