/*
 * Apollo adapter for PageQuery.Data, a JSON object with the single field "page" whose contents
 * PageFieldAdapter handles through w3.d. Method a writes through writePage, and b reads.
 */
package unnamed;

import com.apollographql.apollo3.api.Adapter;

import com.apollographql.apollo3.api.json.JsonWriter;

import com.apollographql.apollo3.api.CustomScalarAdapters;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class PageAdapter implements Adapter {
    public static final PageAdapter INSTANCE = new PageAdapter();
    public static final List RESPONSE_NAMES = y60.e("page");

    @Override
    public void a(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        writePage(writer, customScalarAdapters, (PageQuery.Data) value);
    }

    @Override
    public PageQuery.Data b(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        jf2.k(reader, "reader");
        jf2.k(customScalarAdapters, "customScalarAdapters");
        PageQuery.Page page = null;

        // The loop continues while V1 yields 0, the index of "page" in RESPONSE_NAMES. If the
        // field appears twice, the later value replaces the earlier one.
        while (reader.V1(RESPONSE_NAMES) == 0) {
            page = (PageQuery.Page) w3.d(PageFieldAdapter.INSTANCE, false, 1, null).b(reader, customScalarAdapters);
        }

        // page stays null when no "page" field was read, and jf2.h receives it before
        // PageQuery.Data is built.
        jf2.h(page);
        return new PageQuery.Data(page);
    }

    public void writePage(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PageQuery.Data value) {
        jf2.k(writer, "writer");
        jf2.k(customScalarAdapters, "customScalarAdapters");
        jf2.k(value, "value");
        writer.k2("page");
        w3.d(PageFieldAdapter.INSTANCE, false, 1, null).a(writer, customScalarAdapters, value.getPage());
    }
}
