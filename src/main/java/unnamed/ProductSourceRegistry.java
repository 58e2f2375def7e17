/*
 * Maps navigation routes to the analytics page source for each route. Each route class is turned
 * into a key with Reflection.b and then RouteIds.c, paired with a PageSource constant, and the 31
 * pairs go to MapsKt.k to form the table that getSourceMap exposes.
 */
package unnamed;

import java.util.Map;

import ua.midanor.b2c.feature.payment.PaymentRoute;
import ua.midanor.b2c.library.analytics.source.PageSource;

public final class ProductSourceRegistry {

    /**
     * Built per instance when the registry is constructed. Four nested routes share the source of
     * their parent route: notification center, cart, wishlist and profile, so 31 pairs give 27
     * distinct sources. TypRoute, FeedbackTypRoute and ProductFeedbackTypRoute map to three
     * different sources. A route class without a pair here has no key, so Map.get on its id
     * returns null.
     */
    public final Map sourceMap = MapsKt.k(new Pair[]{
            TuplesKt.a(RouteIds.c(Reflection.b(NotificationCenterRoute.class)), PageSource.NOTIFICATION_CENTER),
            TuplesKt.a(RouteIds.c(Reflection.b(NotificationCenterNestedRoute.class)), PageSource.NOTIFICATION_CENTER),
            TuplesKt.a(RouteIds.c(Reflection.b(MainScreenRoute.class)), PageSource.MAIN_SCREEN),
            TuplesKt.a(RouteIds.c(Reflection.b(ProductCardRoute.class)), PageSource.PRODUCT_CARD),
            TuplesKt.a(RouteIds.c(Reflection.b(WishlistRoute.class)), PageSource.WISHLIST_PAGE),
            TuplesKt.a(RouteIds.c(Reflection.b(OrderDetailsRoute.class)), PageSource.ORDER_DETAILS),
            TuplesKt.a(RouteIds.c(Reflection.b(OrderHistoryRoute.class)), PageSource.ORDER_HISTORY),
            TuplesKt.a(RouteIds.c(Reflection.b(ChatRoute.class)), PageSource.CHAT),
            TuplesKt.a(RouteIds.c(Reflection.b(MegamenuRoute.class)), PageSource.MEGAMENU),
            TuplesKt.a(RouteIds.c(Reflection.b(CartRoute.class)), PageSource.CART_PAGE),
            TuplesKt.a(RouteIds.c(Reflection.b(CartNestedRoute.class)), PageSource.CART_PAGE),
            TuplesKt.a(RouteIds.c(Reflection.b(WishlistNestedRoute.class)), PageSource.WISHLIST_PAGE),
            TuplesKt.a(RouteIds.c(Reflection.b(ProfileRoute.class)), PageSource.PROFILE_PAGE),
            TuplesKt.a(RouteIds.c(Reflection.b(ProfileNestedRoute.class)), PageSource.PROFILE_PAGE),
            TuplesKt.a(RouteIds.c(Reflection.b(CheckoutRoute.class)), PageSource.CHECKOUT),
            TuplesKt.a(RouteIds.c(Reflection.b(TypRoute.class)), PageSource.TYP),
            TuplesKt.a(RouteIds.c(Reflection.b(PayPartsVerificationRoute.class)), PageSource.PAY_PARTS_VERIFICATION),
            TuplesKt.a(RouteIds.c(Reflection.b(ComplaintRoute.class)), PageSource.COMPLAINT_PAGE),
            TuplesKt.a(RouteIds.c(Reflection.b(ProductFeedbackFormRoute.class)), PageSource.PRODUCT_FEEDBACK_FORM),
            TuplesKt.a(RouteIds.c(Reflection.b(ProductFeedbackDetailsRoute.class)), PageSource.PRODUCT_FEEDBACK_DETAILS),
            TuplesKt.a(RouteIds.c(Reflection.b(ProductFeedbackTypRoute.class)), PageSource.PRODUCT_FEEDBACK_TYP),
            TuplesKt.a(RouteIds.c(Reflection.b(ProfileProductFeedbackListingRoute.class)), PageSource.PROFILE_PRODUCT_FEEDBACK_LISTING),
            TuplesKt.a(RouteIds.c(Reflection.b(MultisearchRoute.class)), PageSource.MULTISEARCH),
            TuplesKt.a(RouteIds.c(Reflection.b(CompanyFeedbackFormRoute.class)), PageSource.COMPANY_FEEDBACK_FORM),
            TuplesKt.a(RouteIds.c(Reflection.b(CompanyFeedbackRoute.class)), PageSource.COMPANY_FEEDBACK),
            TuplesKt.a(RouteIds.c(Reflection.b(FeedbackTypRoute.class)), PageSource.FEEDBACK_TYP),
            TuplesKt.a(RouteIds.c(Reflection.b(PhotoFeedbackListingRoute.class)), PageSource.PHOTO_FEEDBACK_LISTING),
            TuplesKt.a(RouteIds.c(Reflection.b(CustomLandingRoute.class)), PageSource.CUSTOM_LANDING),
            TuplesKt.a(RouteIds.c(Reflection.b(ViewedProductsRoute.class)), PageSource.VIEWED_PRODUCTS),
            TuplesKt.a(RouteIds.c(Reflection.b(ProductFeedbackListingRoute.class)), PageSource.PRODUCT_FEEDBACK_LISTING),
            TuplesKt.a(RouteIds.c(Reflection.b(PaymentRoute.class)), PageSource.PAYMENT_PAGE)
    });

    /**
     * Returns the same map instance on every call, the one built at construction; no copy is made.
     */
    public final Map getSourceMap() {
        return this.sourceMap;
    }
}
