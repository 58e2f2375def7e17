/*
 * Converts a company response object to and from JSON with the Apollo JSON reader and writer.
 * Reading handles __typename and companyResponse in place. At the first other position the reader
 * is rewound, so the company fragment adapter can parse its own fields from the same object.
 * Writing emits the same two names and then lets the fragment adapter append its fields. Opening
 * and closing the enclosing object are left to the caller.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class CompanyResponseAdapter implements JsonAdapter {
    public static final CompanyResponseAdapter INSTANCE = new CompanyResponseAdapter();
    /**
     * The list positions drive fromJson: index 0 reads __typename and index 1 reads
     * companyResponse, so reordering the list changes which branch reads which field.
     */
    public static final List RESPONSE_KEYS = CollectionsKt.listOf(new String[]{"__typename", "companyResponse"});
    public static final int $stable;

    static {
        $stable = 8;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // Bridge for the untyped interface method; a value of any other type fails with
        // ClassCastException.
        toJson(writer, customScalarAdapters, (CompanyDetails.CompanyResponse) value);
    }

    @Override
    public CompanyDetails.CompanyResponse fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        CompanyDetails.ResponseData companyResponse = null;
        while (true) {
            int index = reader.selectName(RESPONSE_KEYS);
            if (index != 0) {
                if (index != 1) {
                    // The fragment's fields are read again from the start of the object
                    reader.rewind();
                    CompanyFragment companyFragment = CompanyFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                    // Throws if no __typename was read before the loop ended, since the response
                    // needs one.
                    Intrinsics.checkNotNull(typename);
                    return new CompanyDetails.CompanyResponse(typename, companyResponse, companyFragment);
                }
                // The nullable wrapper yields null for a JSON null instead of calling
                // ResponseDataAdapter; a repeated key overwrites the earlier value.
                companyResponse = (CompanyDetails.ResponseData) Adapters.nullable(Adapters.obj$default(ResponseDataAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
                continue;
            }
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CompanyDetails.CompanyResponse value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("companyResponse");
        Adapters.nullable(Adapters.obj$default(ResponseDataAdapter.INSTANCE, false, 1, null)).toJson(writer, customScalarAdapters, value.getCompanyResponse());
        // The fragment's fields are written into the same object right after the two named fields,
        // mirroring the rewind in fromJson.
        CompanyFragmentAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getCompanyFragment());
    }
}
