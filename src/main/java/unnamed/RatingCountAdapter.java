/*
 * Converts a RatingCount to and from JSON fields named rating and count, using the Apollo
 * JsonReader and the double and int scalar adapters.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class RatingCountAdapter implements FieldAdapter {
    public static final RatingCountAdapter INSTANCE = new RatingCountAdapter();

    public static final List FIELD_NAMES = ListFactory.listOf(new String[]{"rating", "count"});
    public static final int VERSION = 8;

    @Override
    public void toJson(JsonFieldWriter writer, ScalarAdapterRegistry customScalarAdapters, Object value) {
        writeValue(writer, customScalarAdapters, (RatingCount) value);
    }

    @Override
    public RatingCount fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) {
        NullChecks.checkNotNullParameter(reader, "reader");
        NullChecks.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Double rating = null;
        Integer count = null;
        while (true) {
            // selectName gives the field's position in FIELD_NAMES: 0 for rating, 1 for count. Any
            // other result ends the loop and builds the object, so field order does not matter.
            int fieldIndex = reader.selectName(FIELD_NAMES);
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    // If count was never read, checkNotNull receives null. rating has no such
                    // check and may stay null in the result.
                    NullChecks.checkNotNull(count);
                    int countValue = count;
                    return new RatingCount(rating, countValue);
                }
                count = (Integer) ScalarAdapters.INT.fromJson(reader, customScalarAdapters);
            } else {
                rating = (Double) ScalarAdapters.DOUBLE.fromJson(reader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes rating and then count, in that fixed order, after null checks on every argument.
     */
    public void writeValue(JsonFieldWriter writer, ScalarAdapterRegistry customScalarAdapters, RatingCount value) {
        NullChecks.checkNotNullParameter(writer, "writer");
        NullChecks.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        NullChecks.checkNotNullParameter(value, "value");
        writer.name("rating");
        ScalarAdapters.DOUBLE.toJson(writer, customScalarAdapters, value.getRating());
        writer.name("count");
        ScalarAdapters.INT.toJson(writer, customScalarAdapters, value.getCount());
    }
}
