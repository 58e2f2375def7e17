/*
 * Apollo adapter for a typed value object. fromJson takes __typename from the object's leading
 * fields, rewinds the reader and hands the whole object to ValueObjectAdapter, then pairs the two
 * in TypedValue.Data. Writing emits __typename first and then the value's own fields.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;

import com.apollographql.apollo3.api.Adapters;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import io.ktor.util.CollectionsJvmKt;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class ValueAdapter implements Adapter {
    public static final ValueAdapter INSTANCE = new ValueAdapter();
    public static final List RESPONSE_NAMES = CollectionsJvmKt.listOf("__typename");
    public static final int $stable = 8;

    @Override
    public TypedValue.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // selectName returns 0 only while the next name is "__typename"; any other name, or the
        // end of the object, ends the loop. A __typename that appears after another field is
        // therefore not read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Rewinding lets ValueObjectAdapter read the object from its start, including the fields
        // that were already passed.
        reader.rewind();
        ValueObject value = ValueObjectAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // Throws if no leading __typename was found.
        Intrinsics.checkNotNull(typename);
        return new TypedValue.Data(typename, value);
    }

    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TypedValue.Data value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // The typename is written before delegating, which puts it ahead of the value's fields,
        // where fromJson expects it.
        writer.name("__typename");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        ValueObjectAdapter.INSTANCE.writeValue(writer, customScalarAdapters, value.getValue());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // The untyped Adapter entry point casts the value and delegates to writeValue.
        writeValue(writer, customScalarAdapters, (TypedValue.Data) value);
    }
}
