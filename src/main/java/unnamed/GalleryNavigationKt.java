package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavType;

import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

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
            JsonInstance jsonInstance = JsonInstance.instance;
            String string = bundle.getString(key);
            // A missing key yields null instead of a decode error.
            if (string == null) {
                return null;
            }
            jsonInstance.getSerializersModule();
            return jsonInstance.decodeFromString(SerializerBuilders.nullable(GalleryNavPayload.Companion.serializer()), string);
        }

        @Override
        public Object parseValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            JsonInstance jsonInstance = JsonInstance.instance;
            jsonInstance.getSerializersModule();
            return jsonInstance.decodeFromString(GalleryNavPayload.Companion.serializer(), value);
        }

        @Override
        public void put(Bundle bundle, String key, Object value) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(key, "key");
            JsonInstance.Default jsonInstance = JsonInstance.instance;
            jsonInstance.getSerializersModule();
            bundle.putString(key, jsonInstance.encodeToString(GalleryNavPayload.Companion.serializer(), value));
        }

        @Override
        public String serializeAsValue(Object value) {
            JsonInstance.Default jsonInstance = JsonInstance.instance;
            jsonInstance.getSerializersModule();
            // The JSON is Uri-encoded so its braces and quotes can be placed in a route string.
            String encoded = Uri.encode(jsonInstance.encodeToString(GalleryNavPayload.Companion.serializer(), value));
            Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
            return encoded;
        }
    };

    /**
     * Maps each navigation payload variant to its gallery payload. Any other subtype throws
     * NoWhenBranchMatchedException.
     */
    public static final GalleryPayload buildGalleryPayload(GalleryNavPayload navPayload) {
        GalleryPayload payload;
        if (navPayload instanceof GalleryNavPayload.DefaultPayload) {
            GalleryNavPayload.DefaultPayload defaultPayload = (GalleryNavPayload.DefaultPayload) navPayload;
            // 24 is bits 3 and 4, so the constructor uses its own defaults for the null and false
            // arguments.
            payload = new GalleryPayload.Default(defaultPayload.getImageUrls(), defaultPayload.getSelectedImageIndex(), defaultPayload.getSource().getName(), null, false, 24, null);
        } else {
            if (!(navPayload instanceof GalleryNavPayload.ProductPayload)) {
                throw new NoWhenBranchMatchedException();
            }
            GalleryNavPayload.ProductPayload productPayload = (GalleryNavPayload.ProductPayload) navPayload;
            FavoriteDelegateImpl favoriteDelegateImpl = new FavoriteDelegateImpl(productPayload.getProduct(), productPayload.getAdditionalParams());
            // 8 is bit 3, so the false argument is replaced by the constructor's own default.
            payload = new GalleryPayload.FromProduct(productPayload.getImageUrls(), productPayload.getSelectedImageIndex(), new BuyBlockItem(productPayload.getProduct()), false, productPayload.getSource().getName(),
                    productPayload.isFavorite(), productPayload.getSharedUrl(), favoriteDelegateImpl, 8, null);
        }
        return payload;
    }

    public static final void navigateToGallery(NavController navController, GalleryNavPayload payload) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Intrinsics.checkNotNullParameter(payload, "payload");
        // 6 is bits 1 and 2, so navigation options and extras take their defaults.
        NavController.navigate$default(navController, new GalleryRoute(payload), null, null, 6, null);
    }

    public static final void registerGalleryDestination(GraphBuilder graphBuilder) {
        Intrinsics.checkNotNullParameter(graphBuilder, "<this>");
        // Registers payloadNavType for the GalleryNavPayload type, so the route's payload field is
        // stored as JSON.
        Map typeMap = MapFactory.mapOf(PairFactory.pairOf(KClassRef.kTypeOf(GalleryNavPayload.class), payloadNavType));
        FourArgFunction content = GalleryScreenLambdas.INSTANCE.content();
        List deepLinks = CollectionFactory.emptyList();
        ScreenDestinationBuilder destinationBuilder = new ScreenDestinationBuilder((ScreenNavigator) graphBuilder.getProvider().getNavigator(ScreenNavigator.class), KClassRef.kClassOf(GalleryRoute.class), typeMap, content);
        // deepLinks is empty, so this loop adds nothing.
        for (androidx.navigation.g deepLink : (List<androidx.navigation.g>) deepLinks) {
            destinationBuilder.addDeepLink(deepLink);
        }
        destinationBuilder.setEnterTransition(null);
        destinationBuilder.setExitTransition(null);
        destinationBuilder.setPopEnterTransition(null);
        destinationBuilder.setPopExitTransition(null);
        destinationBuilder.setSizeTransform(null);
        graphBuilder.addDestination(destinationBuilder);
    }

    public static final GalleryPayload toGalleryPayload(GalleryNavPayload navPayload) {
        return buildGalleryPayload(navPayload);
    }
}
