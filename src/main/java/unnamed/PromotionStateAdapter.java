/*
 * Converts a PromotionFragment.PromotionState to and from JSON with the Apollo JSON reader and
 * writer. The state has a required boolean under is_promotion_part_of_subscription and an optional
 * promotion group under checkout_state_group. Reading loops while the reader reports one of those
 * two names, then builds the state. Writing emits both names and leaves opening and closing the
 * object to the caller.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

import ua.midanor.b2c.graph.cabinet.type.PromotionGroup;

public final class PromotionStateAdapter implements JsonAdapter {
    public static final PromotionStateAdapter INSTANCE = new PromotionStateAdapter();
    /**
     * Index 0 feeds the boolean and index 1 feeds the group in fromJson.
     */
    public static final List RESPONSE_KEYS = CollectionsKt.listOf(new String[]{"is_promotion_part_of_subscription", "checkout_state_group"});
    public static final int $stable;

    static {
        $stable = 8;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // Bridge for the untyped interface method; a value of another type fails with
        // ClassCastException.
        toJson(writer, customScalarAdapters, (PromotionFragment.PromotionState) value);
    }

    @Override
    public PromotionFragment.PromotionState fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean isPartOfSubscription = null;
        PromotionGroup promotionGroup = null;
        while (true) {
            int index = reader.selectName(RESPONSE_KEYS);
            if (index != 0) {
                if (index != 1) {
                    // Throws if the flag was never read, since it is required; the group stays
                    // null when absent.
                    Intrinsics.checkNotNull(isPartOfSubscription);
                    boolean booleanValue = isPartOfSubscription;
                    return new PromotionFragment.PromotionState(booleanValue, promotionGroup);
                }
                // A JSON null yields a null group without calling PromotionGroupAdapter; a
                // repeated key overwrites the earlier value.
                promotionGroup = (PromotionGroup) Adapters.nullable(PromotionGroupAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                continue;
            }
            isPartOfSubscription = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
        }
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PromotionFragment.PromotionState value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("is_promotion_part_of_subscription");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isPartOfSubscription());
        writer.name("checkout_state_group");
        Adapters.nullable(PromotionGroupAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getPromotionGroup());
    }
}
