/*
 * Turns an analytics product into a parameter map with one "prosale_context" entry set from the
 * product type. The entry is true for PROSALE_PRODUCT, false for PRODUCT and null for UNKNOWN.
 */
package unnamed;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.library.analytics.event.param.AnalyticsProduct;

public final class ProsaleAnalytics {
    public final Map toProsaleParams(AnalyticsProduct input) {
        Intrinsics.checkNotNullParameter(input, "input");
        return AnalyticsParams.INSTANCE.build(params -> toProsaleParams$lambda$0(input, (AnalyticsParams) params));
    }

    public static final Unit toProsaleParams$lambda$0(AnalyticsProduct analyticsProduct, AnalyticsParams build) {
        Intrinsics.checkNotNullParameter(build, "$this$params");
        AnalyticsProduct.ProductType type = analyticsProduct.getType();
        Boolean boolValueOf;
        // A null type makes the Java switch throw NullPointerException; any type outside the three
        // cases throws NoWhenBranchMatchedException.
        switch (type) {
            case PROSALE_PRODUCT:
                boolValueOf = Boolean.TRUE;
                break;
            case PRODUCT:
                boolValueOf = Boolean.FALSE;
                break;
            case UNKNOWN:
                boolValueOf = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        build.put("prosale_context", boolValueOf);
        return Unit.INSTANCE;
    }
}
