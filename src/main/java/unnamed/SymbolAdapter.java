/*
 * Reads and writes SymbolResponse.Symbol, a value built from one String, through the u3 interface.
 * b keeps reading while reader.V1(RESPONSE_NAMES) returns 0, storing each value read by w3.a_4.b.
 * toJson writes the name "symbol" followed by the value through w3.a_4.a.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class SymbolAdapter implements u3 {
    public static final SymbolAdapter INSTANCE = new SymbolAdapter();
    public static final List RESPONSE_NAMES;

    @Override
    public void a(ki2 writer, OW0 customScalarAdapters, Object value) {
        toJson(writer, customScalarAdapters, (SymbolResponse.Symbol) value);
    }

    @Override
    public SymbolResponse.Symbol b(JsonReader reader, OW0 customScalarAdapters) {
        jf2.k(reader, "reader");
        jf2.k(customScalarAdapters, "customScalarAdapters");

        String symbol;
        // symbol starts as null and is overwritten on each pass, so if the name occurs twice the
        // later value wins. The loop ends on any result of V1 other than 0.
        for(symbol = null; reader.V1(RESPONSE_NAMES) == 0; symbol = (String)w3.a_4.b(reader, customScalarAdapters)) {
        }

        jf2.h(symbol);
        return new SymbolResponse.Symbol(symbol);
    }

    public void toJson(ki2 writer, OW0 customScalarAdapters, SymbolResponse.Symbol value) {
        jf2.k(writer, "writer");
        jf2.k(customScalarAdapters, "customScalarAdapters");
        jf2.k(value, "value");
        writer.k2("symbol");
        w3.a_4.a(writer, customScalarAdapters, value.getSymbol());
    }

    static {
        RESPONSE_NAMES = y60.e("symbol");
    }
}
