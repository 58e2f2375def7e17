/*
 * Converts NodeQuery response data between JSON and NodeQuery.Data, which holds a single field,
 * node. In both directions the node object itself goes through NodeFieldsAdapter wrapped by
 * ScalarAdapters.obj with buffering on, so this adapter only handles the outer field name.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class NodeAdapter implements JsonAdapter {
    public static final NodeAdapter INSTANCE = new NodeAdapter();

    public static final List responseNames;

    public static final int adapterVersion;

    static {
        responseNames = ListFactory.listOf("node");
        adapterVersion = 8;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        writeNode(writer, customScalarAdapters, (NodeQuery.Data) value);
    }

    @Override
    public NodeQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        NodeQuery.Node node = null;
        // selectName returns 0 each time the next name is "node", and any other result ends the
        // loop. A response in which node was never read fails the not-null check instead of
        // producing Data; if node appears twice, the last value wins.
        while (true) {
            if (reader.selectName(responseNames) == 0) {
                node = (NodeQuery.Node) ScalarAdapters.obj(NodeFieldsAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
            } else {
                Intrinsics.checkNotNull(node);
                return new NodeQuery.Data(node);
            }
        }
    }

    public void writeNode(JsonWriter writer, CustomScalarAdapters customScalarAdapters, NodeQuery.Data value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("node");
        ScalarAdapters.obj(NodeFieldsAdapter.INSTANCE, true).toJson(writer, customScalarAdapters, value.getNode());
    }
}
