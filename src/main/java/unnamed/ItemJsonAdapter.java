/*
 * Converts the product image item of ItemsQuery to and from JSON with six fields. fromJson matches
 * each field name against RESPONSE_NAMES and parses the value with the matching scalar adapter. It
 * builds the item once the reader reports no further known name. writeValue emits the same six
 * fields, in the same order, with the same adapters.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class ItemJsonAdapter implements JsonAdapter {
    public static final ItemJsonAdapter INSTANCE = new ItemJsonAdapter();

    /**
     * fromJson uses the positions in this list as its switch cases. Reordering the list without
     * also reordering those cases would put values into the wrong fields.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "alias", "caption", "url", "imageUrl", "hasCustomView"});

    public static final int STABLE_FLAGS;

    static {
        STABLE_FLAGS = 8;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        writeValue(writer, customScalarAdapters, (ItemsQuery.ProductImageItem) value);
    }

    @Override
    public ItemsQuery.ProductImageItem fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Every field starts as null, so a field missing from the input stays null until the final
        // checks.
        Integer id = null;
        Boolean hasCustomView = null;
        String alias = null;
        String caption = null;
        String url = null;
        String imageUrl = null;
        while (true) {
            // The index returned by selectName is the field's position in RESPONSE_NAMES. If a
            // name appears twice, the later value overwrites the earlier one.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = (Integer) ScalarAdapters.intAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    alias = (String) ScalarAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    caption = (String) ScalarAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    url = (String) ScalarAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    // Only imageUrl is read with the nullable string adapter and is excluded from
                    // the final null checks, so an item may carry a null imageUrl.
                    imageUrl = (String) ScalarAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    hasCustomView = (Boolean) ScalarAdapters.booleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                // Any result outside 0–5 ends the loop. The id, alias, caption, url and
                // hasCustomView values then go through checkNotNull, and the boxed id and flag are
                // unboxed before the item is built.
                default:
                    Intrinsics.checkNotNull(id);
                    int idValue = id;
                    Intrinsics.checkNotNull(alias);
                    Intrinsics.checkNotNull(caption);
                    Intrinsics.checkNotNull(url);
                    Intrinsics.checkNotNull(hasCustomView);
                    boolean hasCustomViewValue = hasCustomView;
                    return new ItemsQuery.ProductImageItem(idValue, alias, caption, url, imageUrl, hasCustomViewValue);
            }
        }
    }

    /**
     * The names written here must match RESPONSE_NAMES so that output from this method can be read
     * back by fromJson.
     */
    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ItemsQuery.ProductImageItem value) {
        writer.name("id");
        ScalarAdapters.intAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("alias");
        JsonAdapter stringAdapter = ScalarAdapters.stringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.getAlias());
        writer.name("caption");
        stringAdapter.toJson(writer, customScalarAdapters, value.getCaption());
        writer.name("url");
        stringAdapter.toJson(writer, customScalarAdapters, value.getUrl());
        writer.name("imageUrl");
        ScalarAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getImageUrl());
        writer.name("hasCustomView");
        ScalarAdapters.booleanAdapter.toJson(writer, customScalarAdapters, value.getHasCustomView());
    }
}
