/*
 * Connects the gallery screen to type-safe Compose navigation. A GalleryPayload2 travels inside a
 * GalleryRoute. registerGalleryDestination maps the payload type to payloadNavType, which stores
 * the payload as a JSON string in the Bundle and as URI-encoded JSON in route strings.
 * buildGalleryPayload, also exposed as toGalleryPayload, turns each navigation payload variant
 * into the GalleryPayload used by the gallery presentation classes. navigateToGallery needs the
 * destination to be registered in the graph first.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavType;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder;

import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import ua.midanor.b2c.feature.gallery.FavoriteDelegateImpl;
import ua.midanor.b2c.feature.gallery.blocks.items.BuyBlockItem;
import ua.midanor.b2c.gallery.presentation.GalleryPayload;

public abstract class GalleryNavigationKt {
    // Carries the gallery payload through navigation arguments as JSON
    public static final NavType payloadNavType = new NavType(false) {
        @Override
        public Object get(Bundle bundle, String key) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(key, "key");
            Json jsonInstance = Json.Default;
            String string = bundle.getString(key);
            // A missing entry under the key yields null instead of a decoding error.
            if (string == null) {
                return null;
            }
            jsonInstance.getSerializersModule();
            // The nullable serializer also lets a literal JSON null decode to null.
            return jsonInstance.decodeFromString(BuiltinSerializersKt.getNullable(GalleryPayload2.Companion.serializer()), string);
        }

        @Override
        public Object parseValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            Json jsonInstance = Json.Default;
            jsonInstance.getSerializersModule();
            return jsonInstance.decodeFromString(GalleryPayload2.Companion.serializer(), value);
        }

        @Override
        public void put(Bundle bundle, String key, Object value) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(key, "key");
            Json jsonInstance = Json.Default;
            jsonInstance.getSerializersModule();
            bundle.putString(key, jsonInstance.encodeToString(GalleryPayload2.Companion.serializer(), value));
        }

        @Override
        public String serializeAsValue(Object value) {
            Json jsonInstance = Json.Default;
            jsonInstance.getSerializersModule();
            // The JSON is escaped before it goes into a route string. For example, {"a":1} becomes
            // %7B%22a%22%3A1%7D.
            String encoded = Uri.encode(jsonInstance.encodeToString(GalleryPayload2.Companion.serializer(), value));
            Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
            return encoded;
        }
    };

    /**
     * Each navigation variant maps to exactly one presentation payload, and its source enum is
     * passed on as its name() string. Any other subtype throws NoWhenBranchMatchedException.
     */
    public static final GalleryPayload buildGalleryPayload(GalleryPayload2 navPayload) {
        GalleryPayload payload;
        if (navPayload instanceof GalleryPayload2.DefaultPayload) {
            GalleryPayload2.DefaultPayload defaultPayload = (GalleryPayload2.DefaultPayload) navPayload;
            // Mask 24 marks the fourth and fifth constructor arguments as defaulted, so the null
            // and false written here are not the values used.
            payload = new GalleryPayload.Default(defaultPayload.getImageUrls(), defaultPayload.getSelectedImageIndex(), defaultPayload.getSource().name(), null, false, 24, null);
        } else {
            if (!(navPayload instanceof GalleryPayload2.ProductPayload)) {
                throw new NoWhenBranchMatchedException();
            }
            GalleryPayload2.ProductPayload productPayload = (GalleryPayload2.ProductPayload) navPayload;
            // The favorite delegate and the buy block are built from the same product on every
            // call. Mask 8 marks the fourth argument, the false literal, as defaulted.
            FavoriteDelegateImpl favoriteDelegateImpl = new FavoriteDelegateImpl(productPayload.getProduct(), productPayload.getAdditionalParams());
            payload = new GalleryPayload.FromProduct(productPayload.getImageUrls(), productPayload.getSelectedImageIndex(), new BuyBlockItem(productPayload.getProduct()), false, productPayload.getSource().name(),
                    productPayload.getSharedUrl(), productPayload.isFavorite(), favoriteDelegateImpl, 8, null);
        }
        return payload;
    }

    /**
     * The payload inside the route is written through payloadNavType, so GalleryRoute must already
     * be registered by registerGalleryDestination in this controller's graph.
     */
    public static final void navigateToGallery(NavController navController, GalleryPayload2 payload) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Intrinsics.checkNotNullParameter(payload, "payload");
        navController.navigate(new GalleryRoute(payload));
    }

    public static final void registerGalleryDestination(NavGraphBuilder graphBuilder) {
        Intrinsics.checkNotNullParameter(graphBuilder, "<this>");
        // Registers payloadNavType for the GalleryPayload2 type, so the route's payload field is
        // stored as JSON.
        Map typeMap = MapsKt.mapOf(TuplesKt.to(Reflection.typeOf(GalleryPayload2.class), payloadNavType));
        Function4 content = GalleryScreenLambdas.INSTANCE.content();
        // No deep links are attached, so the loop body never runs.
        List deepLinks = CollectionsKt.emptyList();
        ComposeNavigatorDestinationBuilder destinationBuilder = new ComposeNavigatorDestinationBuilder((ComposeNavigator) graphBuilder.getProvider().getNavigator(ComposeNavigator.class), Reflection.getOrCreateKotlinClass(GalleryRoute.class), typeMap, content);
        for (NavDeepLink deepLink : (List<NavDeepLink>) deepLinks) {
            destinationBuilder.deepLink(deepLink);
        }
        // All transitions are left null, so the destination defines none of its own.
        destinationBuilder.setEnterTransition(null);
        destinationBuilder.setExitTransition(null);
        destinationBuilder.setPopEnterTransition(null);
        destinationBuilder.setPopExitTransition(null);
        destinationBuilder.setSizeTransform(null);
        graphBuilder.destination(destinationBuilder);
    }

    /**
     * Same mapping as buildGalleryPayload under a second name.
     */
    public static final GalleryPayload toGalleryPayload(GalleryPayload2 navPayload) {
        return buildGalleryPayload(navPayload);
    }
}
