/*
 * Converts between a JSON object with a single "id" field and a Node. Reading collects the integer
 * found under "id". Writing emits that key followed by the node's id. The untyped entry point a
 * casts its value to Node and delegates to writeValue.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;
import unnamed.IdOperation.Node;

import java.util.List;

public final class IdAdapter implements u3 {
    // Field names selected while reading the JSON object
    public static final List RESPONSE_NAMES = y60.e("id");
    public static final int SIZE = 8;
    public static final IdAdapter INSTANCE = new IdAdapter();

    @Override
    public void a(ki2 writer, OW0 customScalarAdapters, Object value) {
        writeValue(writer, customScalarAdapters, (Node) value);
    }

    @Override
    public Node b(JsonReader jsonReader, OW0 customScalarAdapters) {
        jf2.k(jsonReader, "reader");
        jf2.k(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        // Loops while the next name matches index 0 of RESPONSE_NAMES, which is "id". A repeated
        // "id" overwrites num, so the last value wins.
        while (jsonReader.V1(RESPONSE_NAMES) == 0) {
            num = (Integer) w3.b.b(jsonReader, customScalarAdapters);
        }
        jf2.h(num);
        return new Node(num.intValue());
    }

    public void writeValue(ki2 writer, OW0 customScalarAdapters, Node value) {
        jf2.k(writer, "writer");
        jf2.k(customScalarAdapters, "customScalarAdapters");
        jf2.k(value, "value");
        writer.k2("id");
        w3.b.a(writer, customScalarAdapters, Integer.valueOf(value.getId()));
    }
}
