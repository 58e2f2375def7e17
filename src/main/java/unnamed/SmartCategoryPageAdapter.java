/*
 * Apollo adapter converting a smart-category page between JSON and
 * SmartCategoryData.SmartCategoryPage. fromJson reads the two fields named in RESPONSE_NAMES and
 * passes smartCategory to SmartCategoryAdapter and page to PageAdapter. toJson writes them back in
 * the same order with the same adapter wrapping, so both directions stay symmetric.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.Adapter;

import com.apollographql.apollo3.api.Adapters;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class SmartCategoryPageAdapter implements Adapter {
    public static final SmartCategoryPageAdapter INSTANCE = new SmartCategoryPageAdapter();
    public static final List RESPONSE_NAMES;
    public static final int $stable;

    static {
        List names;
        names = CollectionsKt.r(new String[]{"smartCategory", "page"});
        RESPONSE_NAMES = names;
    }

    static {
        $stable = 8;
    }

    @Override
    public SmartCategoryData.SmartCategoryPage fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.k(reader, "reader");
        Intrinsics.k(customScalarAdapters, "customScalarAdapters");
        SmartCategoryData.SmartCategory smartCategory = null;
        SmartCategoryData.Page page = null;
        // Index 0 fills smartCategory and index 1 fills page, following RESPONSE_NAMES. Any other
        // index ends the loop, and a repeated index overwrites the earlier value.
        while (true) {
            int index = reader.V1(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                page = (SmartCategoryData.Page) Adapters.c(PageAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
            } else {
                smartCategory = (SmartCategoryData.SmartCategory) Adapters.b(Adapters.d(SmartCategoryAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
            }
        }
        // smartCategory may stay null and is passed on as is; only page goes through Intrinsics.h
        // before the constructor.
        Intrinsics.h(page);
        return new SmartCategoryData.SmartCategoryPage(smartCategory, page);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        toJson(writer, customScalarAdapters, (SmartCategoryData.SmartCategoryPage) value);
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SmartCategoryData.SmartCategoryPage value) {
        Intrinsics.k(writer, "writer");
        Intrinsics.k(customScalarAdapters, "customScalarAdapters");
        Intrinsics.k(value, "value");
        writer.k2("smartCategory");
        // The wrapping around SmartCategoryAdapter and PageAdapter matches fromJson exactly, so a
        // change on one side must be mirrored on the other.
        Adapters.b(Adapters.d(SmartCategoryAdapter.INSTANCE, false, 1, null)).toJson(writer, customScalarAdapters, value.getSmartCategory());
        writer.k2("page");
        Adapters.c(PageAdapter.INSTANCE, true).toJson(writer, customScalarAdapters, value.getPage());
    }
}
