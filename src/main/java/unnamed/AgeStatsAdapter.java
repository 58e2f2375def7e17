/*
 * Converts the age-statistics part of a response between JSON and StatsData.AgeStats. fromJson
 * fills four locals in a loop, one for each entry of RESPONSE_NAMES, and passes deliveryStats and
 * opinionStats to DeliveryStatsAdapter and OpinionStatsAdapter before building the result. toJson
 * writes the same four fields in the same order through the same adapters. The shared INSTANCE
 * keeps no state between calls.
 */
package unnamed;

import com.apollographql.apollo3.api.json.JsonReader;

import java.util.List;

public final class AgeStatsAdapter implements JsonAdapter {
    public static final AgeStatsAdapter INSTANCE = new AgeStatsAdapter();
    /**
     * Order matters: fromJson maps index 0 to ageYears, 1 to deliveredOrdersText, 2 to
     * deliveryStats and 3 to opinionStats.
     */
    public static final List RESPONSE_NAMES;
    public static final int $stable;

    static {
        List names;
        names = Collections.r(new String[]{"ageYears", "deliveredOrdersText", "deliveryStats", "opinionStats"});
        RESPONSE_NAMES = names;
    }

    static {
        $stable = 8;
    }

    @Override
    public StatsData.AgeStats fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.k(reader, "reader");
        Intrinsics.k(customScalarAdapters, "customScalarAdapters");
        Integer ageYears = null;
        String deliveredOrdersText = null;
        StatsData.DeliveryStats deliveryStats = null;
        StatsData.OpinionStats opinionStats = null;
        // Indices may arrive in any order, and a repeated index overwrites the earlier value. The
        // loop ends at the first index outside 0..3.
        while (true) {
            int index = reader.V1(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            break;
                        } else {
                            opinionStats = (StatsData.OpinionStats) ScalarAdapters.d(OpinionStatsAdapter.INSTANCE, false, 1, null).fromJson(reader, customScalarAdapters);
                        }
                    } else {
                        deliveryStats = (StatsData.DeliveryStats) ScalarAdapters.d(DeliveryStatsAdapter.INSTANCE, false, 1, null).fromJson(reader, customScalarAdapters);
                    }
                } else {
                    // deliveredOrdersText is the one field not passed to Intrinsics.h below, so it
                    // can reach the constructor as null.
                    deliveredOrdersText = (String) ScalarAdapters.i.fromJson(reader, customScalarAdapters);
                }
            } else {
                ageYears = (Integer) ScalarAdapters.b.fromJson(reader, customScalarAdapters);
            }
        }
        Intrinsics.h(ageYears);
        // Unboxing a null Integer throws NullPointerException, so a response without ageYears
        // never yields an AgeStats.
        int ageYearsValue = ageYears.intValue();
        Intrinsics.h(deliveryStats);
        Intrinsics.h(opinionStats);
        return new StatsData.AgeStats(ageYearsValue, deliveredOrdersText, deliveryStats, opinionStats);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        toJson(writer, customScalarAdapters, (StatsData.AgeStats) value);
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, StatsData.AgeStats value) {
        Intrinsics.k(writer, "writer");
        Intrinsics.k(customScalarAdapters, "customScalarAdapters");
        Intrinsics.k(value, "value");
        // Every field is written under its name, including a null deliveredOrdersText. ageYears is
        // boxed because ScalarAdapters.b receives an Integer on both paths.
        writer.k2("ageYears");
        ScalarAdapters.b.toJson(writer, customScalarAdapters, Integer.valueOf(value.getAgeYears()));
        writer.k2("deliveredOrdersText");
        ScalarAdapters.i.toJson(writer, customScalarAdapters, value.getDeliveredOrdersText());
        writer.k2("deliveryStats");
        ScalarAdapters.d(DeliveryStatsAdapter.INSTANCE, false, 1, null).toJson(writer, customScalarAdapters, value.getDeliveryStats());
        writer.k2("opinionStats");
        ScalarAdapters.d(OpinionStatsAdapter.INSTANCE, false, 1, null).toJson(writer, customScalarAdapters, value.getOpinionStats());
    }
}
