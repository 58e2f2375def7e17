package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * Routes WebView events to optional callbacks. A null callback means the event is ignored, except
 * URL overriding, which is then left to the base class.
 */
public final class ComposableWebViewClient extends WebViewClientBase {
    public final wP1 pageFinished;
    public final wP1 shouldOverrideUrl;
    public final wP1 updateHistory;
    public final wP1 updateHistoryReload;

    public ComposableWebViewClient(wP1 pageFinished, wP1 updateHistoryReload, wP1 updateHistory, wP1 shouldOverrideUrl) {
        this.pageFinished = pageFinished;
        this.updateHistoryReload = updateHistoryReload;
        this.updateHistory = updateHistory;
        this.shouldOverrideUrl = shouldOverrideUrl;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        jf2.k(view, "view");
        jf2.k(url, "url");
        // Exactly one history callback runs per call: reloads go to updateHistoryReload and other
        // navigations to updateHistory.
        super.doUpdateVisitedHistory(view, url, isReload);
        if (isReload) {
            wP1 callback = this.updateHistoryReload;
            if (callback != null) {
                callback.p(view, url);
                return;
            }
            return;
        }
        wP1 callback = this.updateHistory;
        if (callback != null) {
            callback.p(view, url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        jf2.k(view, "view");
        jf2.k(url, "url");
        // The callback runs before the base class handles the finished page.
        wP1 callback = this.pageFinished;
        if (callback != null) {
            callback.p(view, url);
        }
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        jf2.k(view, "view");
        jf2.k(request, "request");
        // When set, the callback's Boolean is the whole decision and the base class is not
        // consulted. True keeps the WebView from loading the url, and the callback must return a
        // non-null Boolean.
        wP1 callback = this.shouldOverrideUrl;
        if (callback != null) {
            String requestUrl = request.getUrl().toString();
            jf2.j(requestUrl, "toString(...)");
            return ((Boolean) callback.p(view, requestUrl)).booleanValue();
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
