/*
 * Converts a CompanyFragment.Phone to and from a JSON object with one field, formattedPhone, for
 * the Apollo GraphQL client. Reading goes through b, which collects the field and builds the
 * Phone. Writing goes through a, which casts the value and hands it to toJson. Both directions use
 * the same w3.a_4 adapter for the string value.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class FormattedPhoneAdapter implements Adapter {
    public static final FormattedPhoneAdapter instance = new FormattedPhoneAdapter();
    public static final List RESPONSE_NAMES = y60.e("formattedPhone");
    public static final int $stable = 8;

    @Override
    public void a(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        toJson(writer, customScalarAdapters, (CompanyFragment.Phone) value);
    }

    @Override
    public CompanyFragment.Phone b(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        jf2.k(reader, "reader");
        jf2.k(customScalarAdapters, "customScalarAdapters");
        String strB = null;
        // The loop continues while reader.V1(RESPONSE_NAMES) yields 0, the position of
        // formattedPhone in that one-entry list. A repeated field overwrites strB, so the last
        // value read wins.
        while (reader.V1(RESPONSE_NAMES) == 0) {
            strB = (String) w3.a_4.b(reader, customScalarAdapters);
        }
        // strB is still null here if the loop never matched formattedPhone; jf2.h receives it
        // before the Phone is built.
        jf2.h(strB);
        return new CompanyFragment.Phone(strB);
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CompanyFragment.Phone value) {
        jf2.k(writer, "writer");
        jf2.k(customScalarAdapters, "customScalarAdapters");
        jf2.k(value, "value");
        // The name written matches RESPONSE_NAMES, so output from toJson can be read back by b.
        writer.k2("formattedPhone");
        w3.a_4.a(writer, customScalarAdapters, value.getFormattedPhone());
    }
}
