/*
 * Supplies a fixed lookup that pairs analytics event classes with short string keys. One shared
 * instance serves it through the AnalyticsEventKeyProvider contract.
 */
package unnamed;

import java.util.Map;

import ua.midanor.b2c.library.analytics.event.AddProductToWishlistPromEvent;
import ua.midanor.b2c.library.analytics.event.AddToCartPromEvent;
import ua.midanor.b2c.library.analytics.event.AppPushOpenedPromEvent;
import ua.midanor.b2c.library.analytics.event.CartPagePromEvent;
import ua.midanor.b2c.library.analytics.event.MainScreenShownPromEvent;
import ua.midanor.b2c.library.analytics.event.SessionContextPromEvent;

public final class AnalyticsEventKeys implements AnalyticsEventKeyProvider {

    /**
     * The class has no fields besides this one, so every caller reads the same table contents
     * through it.
     */
    public static final AnalyticsEventKeys INSTANCE = new AnalyticsEventKeys();

    public Map getEventKeys() {
        // Nineteen pairs are passed to MapFactory.k, each pairing a KClassRef.b class reference
        // with its key string. The pairs are rebuilt on every call rather than cached. Each class
        // appears once, and one key contains a slash but is still a single string value. To add an
        // event, append another PairFactory.a pair.
        Map mapOf = MapFactory.k(PairFactory.a(KClassRef.b(AddToCartPromEvent.class), "sk9as3"), PairFactory.a(KClassRef.b(AddProductToWishlistPromEvent.class), "uqwlv6"), PairFactory.a(KClassRef.b(Hg.class), "ku4z7d"), PairFactory.a(KClassRef.b(e20.class), "9z1xup"), PairFactory.a(KClassRef.b(Ne1.class), "u0p03m/hegjh1"), PairFactory.a(KClassRef.b(yW3.class), "hvka8w"), PairFactory.a(KClassRef.b(IZ4.class), "g45a78"), PairFactory.a(KClassRef.b(D25.class), "7zyc18"), PairFactory.a(KClassRef.b(SessionContextPromEvent.class), "1ey3ti"), PairFactory.a(KClassRef.b(RB5.class), "kwnqmz"), PairFactory.a(KClassRef.b(Xv2.class), "o68o7n"), PairFactory.a(KClassRef.b(MainScreenShownPromEvent.class), "m1us8j"), PairFactory.a(KClassRef.b(CartPagePromEvent.class), "bysx73"), PairFactory.a(KClassRef.b(fI3.class), "d4nm35"), PairFactory.a(KClassRef.b(eI3.class), "39h6fy"), PairFactory.a(KClassRef.b(dI3.class), "8dxzsj"), PairFactory.a(KClassRef.b(bX3.class), "bbq5qp"), PairFactory.a(KClassRef.b(AppPushOpenedPromEvent.class), "u63md8"), PairFactory.a(KClassRef.b(Kg.class), "656ikn"));
        return mapOf;
    }

}
