/*
 * Reads and writes a User made of a __typename string plus fields handled by
 * SelectionFragmentAdapter. fromJson takes __typename and then hands the reader to the fragment
 * adapter. toJson writes __typename and lets the fragment adapter write its part after it.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class UserTypenameAdapter implements JsonAdapter {
    public static final UserTypenameAdapter INSTANCE = new UserTypenameAdapter();
    public static final List RESPONSE_NAMES = ListFactory.e("__typename");
    public static final int $stable;

    static {
        $stable = 8;
    }

    @Override
    public UserData.User fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.k(reader, "reader");
        Intrinsics.k(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // The loop continues only while index 0 comes back, and that is the single entry of
        // RESPONSE_NAMES. typename keeps the last value read.
        while (reader.V1(RESPONSE_NAMES) == 0) {
            typename = (String) ScalarAdapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The fragment is read from the same object again
        reader.B();
        SelectionFragment fragments = SelectionFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // typename goes through Intrinsics.h, while fragments is used as returned.
        Intrinsics.h(typename);
        return new UserData.User(typename, fragments);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        toJson(writer, customScalarAdapters, (UserData.User) value);
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UserData.User value) {
        Intrinsics.k(writer, "writer");
        Intrinsics.k(customScalarAdapters, "customScalarAdapters");
        Intrinsics.k(value, "value");
        writer.k2("__typename");
        ScalarAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        // Unlike __typename, the fragment gets no writer.k2 call of its own before its adapter
        // runs.
        SelectionFragmentAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getFragment());
    }
}
