/*
 * Hosts an Android WebView inside a Compose box and keeps a reference to it in a JT2 holder that
 * is remembered across passes. A cached factory lambda builds the view through createWebView,
 * which stores it into that holder, configures it and loads either inline data or a url with
 * cookies. The factory is rebuilt when the layout params, any callback or the content changes. A
 * vertical scroll modifier reads the same holder so drags move the page, and the release lambda
 * stops and destroys the view. Callbacks whose $default bit is set become null.
 */
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.compose.foundation.gestures.Orientation;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

public abstract class ComposableWebViewKt {
    /**
     * $default bits 1, 2, 4, 8, 16, 32, 64 and 128 mark the eight parameters from modifier to
     * onShouldOverrideUrl as not supplied. Their two-bit change fields sit at 6, 48, 384, 3072,
     * 24576, 196608, 1572864 and 12582912.
     */
    public static final void ComposableWebView(final androidx.compose.ui.Modifier modifier, final WebContent url, iP1 onCreated, gP1 onBack, wP1 onPageFinished, wP1 onUpdateHistoryReload, wP1 onUpdateHistory, wP1 onShouldOverrideUrl, SF0 $composer, final int $changed, final int $default) {
        int $dirty;
        iP1 onCreatedValue;
        gP1 onBackValue;
        wP1 onPageFinishedValue;
        wP1 onUpdateHistoryReloadValue;
        wP1 onUpdateHistoryValue;
        wP1 onShouldOverrideUrlValue;
        jf2.k(modifier, "modifier");
        jf2.k(url, "url");
        SF0 $composer2 = $composer.q(-1985235223);
        int modifierDefault = $default & 1;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.S(modifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer2.S(url) : $composer2.l(url)) ? 32 : 16;
        }
        int onCreatedDefault = $default & 4;
        if (onCreatedDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.l(onCreated) ? 256 : 128;
        }
        int onBackDefault = $default & 8;
        if (onBackDefault != 0) {
            $dirty |= 3072;
            onBackValue = onBack;
        } else {
            onBackValue = onBack;
            if (($changed & 3072) == 0) {
                $dirty |= $composer2.l(onBackValue) ? 2048 : 1024;
            }
        }
        int onPageFinishedDefault = $default & 16;
        if (onPageFinishedDefault != 0) {
            $dirty |= 24576;
            onPageFinishedValue = onPageFinished;
        } else {
            onPageFinishedValue = onPageFinished;
            if (($changed & 24576) == 0) {
                $dirty |= $composer2.l(onPageFinishedValue) ? 16384 : 8192;
            }
        }
        int onUpdateHistoryReloadDefault = $default & 32;
        if (onUpdateHistoryReloadDefault != 0) {
            $dirty |= 196608;
            onUpdateHistoryReloadValue = onUpdateHistoryReload;
        } else {
            onUpdateHistoryReloadValue = onUpdateHistoryReload;
            if (($changed & 196608) == 0) {
                $dirty |= $composer2.l(onUpdateHistoryReloadValue) ? 131072 : 65536;
            }
        }
        int onUpdateHistoryDefault = $default & 64;
        if (onUpdateHistoryDefault != 0) {
            $dirty |= 1572864;
            onUpdateHistoryValue = onUpdateHistory;
        } else {
            onUpdateHistoryValue = onUpdateHistory;
            if (($changed & 1572864) == 0) {
                $dirty |= $composer2.l(onUpdateHistoryValue) ? 1048576 : 524288;
            }
        }
        int onShouldOverrideUrlDefault = $default & 128;
        if (onShouldOverrideUrlDefault != 0) {
            $dirty |= 12582912;
            onShouldOverrideUrlValue = onShouldOverrideUrl;
        } else {
            onShouldOverrideUrlValue = onShouldOverrideUrl;
            if (($changed & 12582912) == 0) {
                $dirty |= $composer2.l(onShouldOverrideUrlValue) ? 8388608 : 4194304;
            }
        }
        // 4793491 is bit 1 plus the lower bit of every field (1 + 2 + 16 + 128 + 1024 + 8192 +
        // 65536 + 524288 + 4194304). The test gives 4793490 only when all eight fields took the
        // "false" outcome and bit 1 is clear. If t() then also returns true, B() replaces the
        // body.
        if (($dirty & 4793491) == 4793490 && $composer2.t()) {
            $composer2.B();
            onCreatedValue = onCreated;
        } else {
            // In the emitting path, a set $default bit turns the callback into null. The skip path
            // keeps the incoming values, which the restart lambda then captures.
            onCreatedValue = onCreatedDefault != 0 ? null : onCreated;
            onBackValue = onBackDefault != 0 ? null : onBackValue;
            onPageFinishedValue = onPageFinishedDefault != 0 ? null : onPageFinishedValue;
            onUpdateHistoryReloadValue = onUpdateHistoryReloadDefault != 0 ? null : onUpdateHistoryReloadValue;
            onUpdateHistoryValue = onUpdateHistoryDefault != 0 ? null : onUpdateHistoryValue;
            onShouldOverrideUrlValue = onShouldOverrideUrlDefault != 0 ? null : onShouldOverrideUrlValue;
            if (fG0.H()) {
                fG0.Q(-1985235223, $dirty, -1, "ua.midanor.b2c.ui.compose.widget.webview.ComposableWebView (ComposableWebView.kt:35)");
            }
            $composer2.T(-1667686329);
            // The holder is created only when f() equals SF0.a_4.a(), then stored with J. Later
            // passes get the same holder back from f().
            Object webViewHolder = $composer2.f();
            if (webViewHolder == SF0.a_4.a()) {
                webViewHolder = eh5.i(null, null, 2, null);
                $composer2.J(webViewHolder);
            }
            final JT2 webViewState = (JT2) webViewHolder;
            $composer2.I();
            final gP1 back = onBackValue;
            final wP1 pageFinished = onPageFinishedValue;
            final wP1 updateHistoryReload = onUpdateHistoryReloadValue;
            final wP1 updateHistory = onUpdateHistoryValue;
            final wP1 shouldOverrideUrl = onShouldOverrideUrlValue;
            final iP1 created = onCreatedValue;
            // nw.a receives the modifier and one content lambda taking the box-with-constraints
            // scope. ($dirty & 14) passes on the modifier's change bits.
            nw.a(modifier, null, false, Zt0.e(962112723, true, new yP1() {
                @Override
                public Object e(Object boxScope, Object composer, Object changed) {
                    content((ow) boxScope, (SF0) composer, ((Number) changed).intValue());
                    return GN5.a;
                }

                public final void content(ow boxScope, SF0 composer, int changed) {
                    jf2.k(boxScope, "$this$BoxWithConstraints");
                    if ((changed & 6) == 0) {
                        changed |= composer.S(boxScope) ? 4 : 2;
                    }
                    if ((changed & 19) == 18 && composer.t()) {
                        composer.B();
                        return;
                    }
                    if (fG0.H()) {
                        fG0.Q(962112723, changed, -1, "ua.midanor.b2c.ui.compose.widget.webview.ComposableWebView.<anonymous> (ComposableWebView.kt:43)");
                    }
                    // Each axis becomes MATCH_PARENT (-1) when RI0.j or RI0.i returns true for the
                    // scope constraints, and WRAP_CONTENT (-2) otherwise.
                    final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(RI0.j(boxScope.d()) ? -1 : -2, RI0.i(boxScope.d()) ? -1 : -2);
                    composer.T(487693562);
                    Object scrollConsumer = composer.f();
                    if (scrollConsumer == SF0.a_4.a()) {
                        scrollConsumer = new iP1() {
                            // Scrolls the web view by as much of the delta as it can take and returns the consumed part
                            @Override
                            public Object h(Object value) {
                                // For example, an incoming value of -20 gives a delta of 20. If
                                // canScrollVertically(1) is true, all 20 are taken, scrollBy gets
                                // NI2.d(20), and -20 is returned, matching the input. A negative
                                // delta is limited through ry4.d against -getScrollY().
                                float delta = -((Float) value);
                                // Nothing is consumed and 0 is returned until createWebView has
                                // stored a view in the holder.
                                WebView webView = ComposableWebViewKt.readWebView(webViewState);
                                float consumed = 0.0f;
                                if (webView != null) {
                                    if (delta < 0.0f) {
                                        consumed = ry4.d(delta, -webView.getScrollY());
                                    } else if (delta > 0.0f && webView.canScrollVertically(1)) {
                                        consumed = delta;
                                    }
                                    webView.scrollBy(0, NI2.d(consumed));
                                    consumed = -consumed;
                                }
                                return Float.valueOf(consumed);
                            }
                        };
                        composer.J(scrollConsumer);
                    }
                    composer.I();
                    // The scroll consumer captures only the holder, so it is cached once. It is
                    // wrapped by xZ4.b and attached on the vertical axis to the same outer
                    // modifier.
                    androidx.compose.ui.Modifier scrollModifier = androidx.compose.foundation.gestures.ScrollableKt.i(modifier, xZ4.b((iP1) scrollConsumer, composer, 6), Orientation.Vertical, false, false, null, null, 60, null);
                    composer.T(487729504);
                    // The non-short-circuit | makes every check run on every pass even when an
                    // earlier one is true. Any true result rebuilds the factory with the current
                    // values.
                    boolean inputsChanged = composer.l(layoutParams) | composer.S(pageFinished) | composer.S(updateHistoryReload) | composer.S(updateHistory) | composer.S(shouldOverrideUrl) | composer.S(back) | composer.S(created) | composer.l(url);
                    Object factory = composer.f();
                    if (inputsChanged || factory == SF0.a_4.a()) {
                        factory = new iP1() {
                            @Override
                            public Object h(Object context) {
                                return ComposableWebViewKt.createWebView(layoutParams, webViewState, pageFinished, updateHistoryReload, updateHistory, shouldOverrideUrl, back, created, url, (Context) context);
                            }
                        };
                        composer.J(factory);
                    }
                    iP1 webViewFactory = (iP1) factory;
                    composer.I();
                    composer.T(487844619);
                    Object release = composer.f();
                    // The release lambda captures nothing, so it is cached once. It stops any load
                    // in progress and destroys the view when the view is released.
                    if (release == SF0.a_4.a()) {
                        release = new iP1() {
                            @Override
                            public Object h(Object view) {
                                return ComposableWebViewKt.stopLoading((WebView) view);
                            }
                        };
                        composer.J(release);
                    }
                    composer.I();
                    // kc.b receives the factory, the scroll modifier and the release lambda.
                    kc.b(webViewFactory, scrollModifier, null, (iP1) release, null, composer, 3072, 20);
                    if (fG0.H()) {
                        fG0.P();
                    }
                }
            }, $composer2, 54), $composer2, ($dirty & 14) | 3072, 6);
            if (fG0.H()) {
                fG0.P();
            }
        }
        // The resolved callbacks, null for defaulted ones, are captured along with the original
        // $changed and $default, so the restart resolves them the same way again.
        AY4 updateScope = $composer2.y();
        if (updateScope != null) {
            final iP1 createdArg = onCreatedValue;
            final gP1 backArg = onBackValue;
            final wP1 pageFinishedArg = onPageFinishedValue;
            final wP1 updateHistoryReloadArg = onUpdateHistoryReloadValue;
            final wP1 updateHistoryArg = onUpdateHistoryValue;
            final wP1 shouldOverrideUrlArg = onShouldOverrideUrlValue;
            updateScope.a(new wP1() {
                @Override
                public final Object p(Object composer, Object changed) {
                    return ComposableWebViewKt.updateComposableWebView(modifier, url, createdArg, backArg, pageFinishedArg, updateHistoryReloadArg, updateHistoryArg, shouldOverrideUrlArg, $changed, $default, (SF0) composer, ((Integer) changed).intValue());
                }
            });
        }
    }

    /**
     * Returns GN5.a so it can serve as the release lambda's result. After destroy() the view must
     * not be used again.
     */
    public static final GN5 stopLoading(WebView it) {
        jf2.k(it, "it");
        it.stopLoading();
        it.destroy();
        return GN5.a;
    }

    public static final GN5 updateComposableWebView(androidx.compose.ui.Modifier modifier, WebContent url, iP1 onCreated, gP1 onBack, wP1 onPageFinished, wP1 onUpdateHistoryReload, wP1 onUpdateHistory, wP1 onShouldOverrideUrl, int changed, int $default, SF0 composer, int force) {
        ComposableWebView(modifier, url, onCreated, onBack, onPageFinished, onUpdateHistoryReload, onUpdateHistory, onShouldOverrideUrl, composer, JB4.a(changed | 1), $default);
        return GN5.a;
    }

    /**
     * The holder value is cast to WebView on every read. readWebView and writeWebView only forward
     * to this getter and the setter below.
     */
    public static final WebView getWebView(JT2 state) {
        return (WebView) state.getValue();
    }

    public static final WebView readWebView(JT2 state) {
        return getWebView(state);
    }

    public static final void setWebView(JT2 state, WebView view) {
        state.setValue(view);
    }

    public static final void writeWebView(JT2 state, WebView view) {
        setWebView(state, view);
    }

    // Builds the web view, wires its callbacks and loads either the inline data or the url with its cookies
    public static final WebView createWebView(FrameLayout.LayoutParams layoutParams, JT2 webViewState, wP1 pageFinished, wP1 updateHistoryReload, wP1 updateHistory, wP1 shouldOverrideUrl, gP1 onBack, iP1 onCreated, WebContent webContent, Context context) {
        JT2 state = webViewState;
        jf2.k(context, "context");
        WebView webView = new WebView(context);
        // The view is stored before any setup, so the scroll consumer in the same holder can reach
        // it. onCreated later receives this same instance.
        writeWebView(state, webView);
        webView.setId(WebViewIds.webView);
        webView.setLayoutParams(layoutParams);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        // Compatibility mode lets passive http subresources such as images load inside https
        // pages, but blocks active content such as scripts.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // A new client and bridge are made for each view, binding the callbacks the factory
        // captured.
        webView.setWebViewClient(new ComposableWebViewClient(pageFinished, updateHistoryReload, updateHistory, shouldOverrideUrl));
        // JsBridge is exposed to page scripts as the global object WebViewCallback. Its back
        // request reaches onBack through ComposableWebViewCallback.
        webView.addJavascriptInterface(new JsBridge(new ComposableWebViewCallback(onBack)), "WebViewCallback");
        // onCreated runs after the settings, client and bridge are in place but before any content
        // is loaded, so it can still change the view first.
        if (onCreated != null) {
            onCreated.h(webView);
        }
        if (webContent instanceof WebContent.Data) {
            WebContent.Data data = (WebContent.Data) webContent;
            // Inline data is loaded with an empty base url and an empty history url. The mime type
            // and encoding come from the Data object.
            webView.loadDataWithBaseURL("", data.getData(), data.getMimeType(), data.getEncoding(), "");
        } else {
            // Any WebContent that is neither Data nor Url throws NoWhenBranchMatchedException, and
            // nothing is loaded.
            if (!(webContent instanceof WebContent.Url)) {
                throw new NoWhenBranchMatchedException();
            }
            CookieManager cookieManager = CookieManager.getInstance();
            // Third-party cookies are accepted for this view before any cookie is set or the url
            // is loaded.
            cookieManager.setAcceptThirdPartyCookies(webView, true);
            WebContent.Url page = (WebContent.Url) webContent;
            Iterable iterable = (Iterable) page.getCookies();
            // The ArrayList takes A60.z(iterable, 10) as its initial capacity. Each cookie's name,
            // value and domain go through the MM0.a builder, whose toString() later forms the
            // string passed to setCookie.
            ArrayList httpCookies = new ArrayList(A60.z(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                WebContent.Url.Cookie cookie = (WebContent.Url.Cookie) it.next();
                httpCookies.add(new MM0.a().d(cookie.getName()).e(cookie.getValue()).b(cookie.getDomain()).a());
            }
            Iterator it2 = httpCookies.iterator();
            while (it2.hasNext()) {
                // Every cookie is set against the page url itself. An empty cookie list sets none,
                // and the flush and load still run.
                cookieManager.setCookie(page.getUrl(), ((MM0) it2.next()).toString());
            }
            // flush() writes the cookie store to persistent storage before loadUrl starts the page
            // load.
            cookieManager.flush();
            webView.loadUrl(page.getUrl());
        }
        return webView;
    }
}
