/*
 * Registers a Navigation Compose destination for WebViewRoute and navigates to it with a
 * WebViewPayload argument. The payload travels as JSON: webViewPayloadType writes it into a Bundle
 * or a route string with kotlinx.serialization's default Json and reads it back the same way.
 * addWebViewDestination must run while the graph is built, so the route's payload resolves through
 * that type before navigateToWebView is used.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.List;
import java.util.Map;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import ua.midanor.b2c.component.webview.mvi.WebViewPayload;

public abstract class WebViewNavigation {
    /**
     * Passing false declares the type as not nullable. Each override encodes or decodes with
     * WebViewPayload's serializer.
     */
    public static final androidx.navigation.NavType webViewPayloadType = new androidx.navigation.NavType(false) {
        @Override
        public Object get(Bundle bundle, String key) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(key, "key");
            Json json = Json.Default;
            String string = bundle.getString(key);
            // A missing key yields null before any decoding. Otherwise the stored JSON is decoded
            // with a nullable serializer, so a JSON null also comes back as null.
            if (string == null) {
                return null;
            }
            json.getSerializersModule();
            return json.decodeFromString(BuiltinSerializersKt.getNullable(WebViewPayload.Companion.serializer()), string);
        }

        @Override
        public Object parseValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            Json json = Json.Default;
            json.getSerializersModule();
            // Decodes raw JSON from a route value, and decodeFromString throws on malformed input.
            return json.decodeFromString(WebViewPayload.Companion.serializer(), value);
        }

        @Override
        public void put(Bundle bundle, String key, Object value) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(key, "key");
            Json json = Json.Default;
            json.getSerializersModule();
            bundle.putString(key, json.encodeToString(WebViewPayload.Companion.serializer(), (WebViewPayload) value));
        }

        @Override
        public String serializeAsValue(Object value) {
            Json json = Json.Default;
            json.getSerializersModule();
            // Uri.encode percent-escapes the JSON so braces, quotes and colons survive inside a
            // route; e.g. {"a":1} becomes %7B%22a%22%3A1%7D.
            String encoded = Uri.encode(json.encodeToString(WebViewPayload.Companion.serializer(), (WebViewPayload) value));
            Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
            return encoded;
        }
    };

    public static final void navigateToWebView(androidx.navigation.NavController navController, WebViewPayload webViewPayload) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        Intrinsics.checkNotNullParameter(webViewPayload, "payload");
        // The route object carries the payload, which is encoded through the type map registered
        // in addWebViewDestination.
        navController.navigate(new WebViewRoute(webViewPayload));
    }

    public static final void addWebViewDestination(NavGraphBuilder navGraphBuilder) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "<this>");
        // Maps the WebViewPayload type to the custom NavType so the route's payload property can
        // be stored and restored.
        Map typeMap = MapsKt.mapOf(TuplesKt.to(Reflection.typeOf(WebViewPayload.class), webViewPayloadType));
        Function4 content = WebViewNavigationSingletons.INSTANCE.getContent();
        // With an empty list, the deep-link loop below runs zero times.
        List deepLinks = CollectionsKt.emptyList();
        ComposeNavigatorDestinationBuilder builder = new ComposeNavigatorDestinationBuilder((ComposeNavigator) navGraphBuilder.getProvider().getNavigator(ComposeNavigator.class), Reflection.getOrCreateKotlinClass(WebViewRoute.class), typeMap, content);
        for (androidx.navigation.NavDeepLink deepLink : (List<androidx.navigation.NavDeepLink>) deepLinks) {
            builder.deepLink(deepLink);
        }
        // Null leaves each of these transitions unset on this destination.
        builder.setEnterTransition(null);
        builder.setExitTransition(null);
        builder.setPopEnterTransition(null);
        builder.setPopExitTransition(null);
        builder.setSizeTransform(null);
        // Registers the built destination in the graph being built.
        navGraphBuilder.destination(builder);
    }
}
