/*
 * Routes WebView client events to four optional two-argument callbacks given at construction, each
 * receiving the view and a url string. A null callback falls back to the base class: history and
 * page-finished events then do only the base work, and url overriding returns the base answer.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableWebViewClient extends WebViewClient {
    public final Function2 pageFinished;
    public final Function2 shouldOverrideUrl;
    public final Function2 updateHistory;
    public final Function2 updateHistoryReload;

    public ComposableWebViewClient(Function2 pageFinished, Function2 updateHistoryReload, Function2 updateHistory, Function2 shouldOverrideUrl) {
        this.pageFinished = pageFinished;
        this.updateHistoryReload = updateHistoryReload;
        this.updateHistory = updateHistory;
        this.shouldOverrideUrl = shouldOverrideUrl;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.doUpdateVisitedHistory(view, url, isReload);
        // Reloads and new visits go to different callbacks. A reload never reaches updateHistory,
        // even when updateHistoryReload is null.
        if (isReload) {
            Function2 callback = this.updateHistoryReload;
            if (callback != null) {
                callback.invoke(view, url);
                return;
            }
            return;
        }
        Function2 callback = this.updateHistory;
        if (callback != null) {
            callback.invoke(view, url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // The callback runs before super.onPageFinished, so its effects come first.
        Function2 callback = this.pageFinished;
        if (callback != null) {
            callback.invoke(view, url);
        }
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Function2 callback = this.shouldOverrideUrl;
        if (callback != null) {
            String requestUrl = request.getUrl().toString();
            Intrinsics.checkNotNullExpressionValue(requestUrl, "toString(...)");
            // The callback's Boolean alone decides the result. Under the WebViewClient contract,
            // true keeps the WebView from loading the url itself.
            return ((Boolean) callback.invoke(view, requestUrl)).booleanValue();
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
