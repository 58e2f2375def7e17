/*
 * Apollo adapter for FilterModels.Attribute. fromJson reads name, title, type and values by their
 * index in RESPONSE_NAMES, and writeValue writes those same four fields in the same order. The
 * three text fields are nullable and read through helpers that turn JSON null into Java null.
 * values is a list read and written with ValueAdapter.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.Adapter;

import com.apollographql.apollo3.api.Adapters;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class FilterAttributeAdapter implements Adapter {

    public static final FilterAttributeAdapter INSTANCE = new FilterAttributeAdapter();

    /**
     * The index of each name here is the number the fromJson branches test, so changing the order
     * breaks the mapping of fields.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"name", "title", "type", "values"});
    public static final int VERSION = 8;

    @Override
    public FilterModels.Attribute fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonReader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String name = null;
        String title = null;
        String type = null;
        List values = null;
        // Fields may come in any order. The loop keeps reading until selectName returns something
        // other than 0 to 3, which ends the object.
        while (true) {
            int value = jsonReader.selectName(RESPONSE_NAMES);
            if (value == 0) {
                name = readNullableString(jsonReader, customScalarAdapters);
            } else if (value == 1) {
                title = readNullableString(jsonReader, customScalarAdapters);
            } else if (value == 2) {
                type = readNullableString(jsonReader, customScalarAdapters);
            } else if (value == 3) {
                values = Adapters.list(Adapters.adapterOf(ValueAdapter.INSTANCE, false, 1, null)).fromJson(jsonReader, customScalarAdapters);
            } else {
                // values is the one field that must be present. An object without it fails here,
                // while name, title and type may remain null.
                kotlin.jvm.internal.Intrinsics.checkNotNull(values);
                return new FilterModels.Attribute(name, title, type, values);
            }
        }
    }

    /**
     * A JSON null gives null. Any other value is read as a generic value and turned into text, so
     * a string comes back unchanged and a number comes back as its text.
     */
    private static String readNullableString(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        if (jsonReader.peek() == JsonReader.Token.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return String.valueOf(Adapters.ANY.fromJson(jsonReader, customScalarAdapters));
    }

    private static void writeNullable(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            Adapters.ANY.toJson(jsonWriter, customScalarAdapters, value);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object attribute) {
        writeValue(jsonWriter, customScalarAdapters, (FilterModels.Attribute) attribute);
    }

    /**
     * Writes only the four name/value pairs and opens or closes no object itself. A null text
     * field is written as JSON null rather than being left out.
     */
    public void writeValue(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, FilterModels.Attribute attribute) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attribute, "value");
        jsonWriter.name("name");
        writeNullable(jsonWriter, customScalarAdapters, attribute.getName());
        jsonWriter.name("title");
        writeNullable(jsonWriter, customScalarAdapters, attribute.getTitle());
        jsonWriter.name("type");
        writeNullable(jsonWriter, customScalarAdapters, attribute.getType());
        jsonWriter.name("values");
        Adapters.list(Adapters.adapterOf(ValueAdapter.INSTANCE, false, 1, null)).toJson(jsonWriter, customScalarAdapters, attribute.getValues());
    }
}
