/*
 * JSON adapter for ProductOpinionInput that supports writing only. Reading throws, and writing
 * emits a single "input" field whose value goes through the adapter returned by
 * ScalarAdapters.pickAdapter around OpinionInputAdapter.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

public final class InputTypeAdapter implements ValueAdapter {
    public static final InputTypeAdapter INSTANCE = new InputTypeAdapter();

    @Override
    public ProductOpinionInput fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) {
        NullChecks.checkNotNullParameter(reader, "reader");
        NullChecks.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        // Parameters are still null-checked first; after that, any attempt to read this type from
        // a response fails with IllegalStateException.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void write(JsonOutput writer, ScalarAdapterRegistry customScalarAdapters, Object value) {
        // Casts the untyped value; any other type fails with ClassCastException.
        writeInputValue(writer, customScalarAdapters, (ProductOpinionInput) value);
    }

    public void writeInputValue(JsonOutput writer, ScalarAdapterRegistry customScalarAdapters, ProductOpinionInput value) {
        NullChecks.checkNotNullParameter(writer, "writer");
        NullChecks.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        NullChecks.checkNotNullParameter(value, "value");

        writer.name("input");
        ScalarAdapters.pickAdapter(OpinionInputAdapter.INSTANCE, false, 1, null).write(writer, customScalarAdapters, value.getInput());
    }
}
