/*
 * Converts the profile query's photo and firstName fields between JSON and
 * ProfileQuery.ProfileData. fromJson accepts the two fields in any order, while toJson always
 * writes photo before firstName.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class ProfileDataAdapter implements Adapter {
    public static final ProfileDataAdapter INSTANCE = new ProfileDataAdapter();
    /**
     * Index 0 is photo and index 1 is firstName. fromJson dispatches on these positions, so
     * reordering the list changes which adapter reads which field.
     */
    public static final List responseNames = ListUtils.listOf(new String[]{"photo", "firstName"});
    public static final int bufferSize = 8;

    @Override
    public ProfileQuery.ProfileData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.k(reader, "reader");
        Intrinsics.k(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        // The loop runs until selectName returns something other than 0 or 1 and then builds the
        // result from what was read. A field seen twice keeps its last value.
        while (true) {
            int index = reader.selectName(responseNames);
            if (index == 0) {
                // photo goes through the nullable string adapter, so a JSON null leaves str null.
                str = (String) ScalarAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                if (index != 1) {
                    // If firstName never appeared, str2 is still null at this point.
                    Intrinsics.h(str2);
                    return new ProfileQuery.ProfileData(str, str2);
                }
                // firstName uses the non-null string adapter, unlike photo.
                str2 = (String) ScalarAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ProfileQuery.ProfileData value) {
        Intrinsics.k(writer, "writer");
        Intrinsics.k(customScalarAdapters, "customScalarAdapters");
        Intrinsics.k(value, "value");
        // Each value is written after a writer.k2 call with its name, photo first and firstName
        // second.
        writer.k2("photo");
        ScalarAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getPhoto());
        writer.k2("firstName");
        ScalarAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getFirstName());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // This untyped overload casts value to ProfileData, so any other type fails with a
        // ClassCastException.
        toJson(writer, customScalarAdapters, (ProfileQuery.ProfileData) value);
    }
}
