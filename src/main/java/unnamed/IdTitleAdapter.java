/*
 * Converts IdTitleResponse.Item to and from JSON with two fields, "id" and "title"; INSTANCE is
 * the shared object used through the u3 interface and has no instance state.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class IdTitleAdapter implements u3 {
    public static final int $stable;
    public static final IdTitleAdapter INSTANCE = new IdTitleAdapter();
    /**
     * The loop in b treats index 0 as id and 1 as title, matching this list's order; reordering it
     * would swap the fields.
     */
    public static final List<String> RESPONSE_NAMES = z60.r(new String[]{"id", "title"});

    static {
        $stable = 8;
    }

    @Override
    public void a(ki2 writer, OW0 customScalarAdapters, Object value) {
        // The value is cast to Item, so any other type fails with ClassCastException before
        // anything is written.
        toJson(writer, customScalarAdapters, (IdTitleResponse.Item) value);
    }

    @Override
    public IdTitleResponse.Item b(JsonReader reader, OW0 customScalarAdapters) {
        jf2.k(reader, "reader");
        jf2.k(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        String title = null;
        // Reads fields until an index other than 0 or 1 turns up, then builds the item from the
        // values seen; a repeated name keeps its last value.
        while (true) {
            int index = reader.V1(RESPONSE_NAMES);
            if (index == 0) {
                id = (Integer) w3.b.b(reader, customScalarAdapters);
            } else if (index != 1) {
                // Both id and title go through jf2.h before use, and id is then unboxed to int.
                jf2.h(id);
                int intValue = id;
                jf2.h(title);
                return new IdTitleResponse.Item(intValue, title);
            } else {
                title = (String) w3.a_4.b(reader, customScalarAdapters);
            }
        }
    }

    public void toJson(ki2 writer, OW0 customScalarAdapters, IdTitleResponse.Item value) {
        jf2.k(writer, "writer");
        jf2.k(customScalarAdapters, "customScalarAdapters");
        jf2.k(value, "value");
        // Names and values are written in the same order as RESPONSE_NAMES.
        writer.k2("id");
        w3.b.a(writer, customScalarAdapters, Integer.valueOf(value.getId()));
        writer.k2("title");
        w3.a_4.a(writer, customScalarAdapters, value.getTitle());
    }
}
