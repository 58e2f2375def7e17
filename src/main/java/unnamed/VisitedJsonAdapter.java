/*
 * VisitedJsonAdapter is an Apollo adapter between JSON and VisitedQuery.Data, whose only field is
 * the list "visited". Reading scans names against fieldNames and decodes each "visited" value as a
 * list of objects through VisitedItemAdapter. The result must be non-null before the data object
 * is built. Writing emits the "visited" name and then the list, using the same list and object
 * adapter chain, so both directions share one element format. The singleton INSTANCE is stateless
 * and can be shared.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.Adapter;

import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;

import com.apollographql.apollo3.api.json.JsonReader;

import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VisitedJsonAdapter implements Adapter {
    public static final VisitedJsonAdapter INSTANCE = new VisitedJsonAdapter();
    public static final List fieldNames = CollectionsKt.listOf("visited");

    @Override
    public VisitedQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List visited = null;
        // selectName returns 0 only for "visited"; any other result ends the loop, and a repeated
        // "visited" key overwrites the earlier list.
        while (reader.selectName(fieldNames) == 0) {
            visited = new ListAdapter<>(new ObjectAdapter<>(VisitedItemAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
        }
        // Fails with an exception when no "visited" field was read, so a Data object is never
        // built with a null list.
        Intrinsics.checkNotNull(visited);
        return new VisitedQuery.Data(visited);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        writeVisited(jsonWriter, customScalarAdapters, (VisitedQuery.Data) obj);
    }

    public void writeVisited(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VisitedQuery.Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Writes the field name before its value; the caller must already have opened the
        // enclosing JSON object.
        writer.name("visited");
        new ListAdapter<>(new ObjectAdapter<>(VisitedItemAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getVisited());
    }
}
