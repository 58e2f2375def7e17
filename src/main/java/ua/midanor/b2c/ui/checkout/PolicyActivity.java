/*
 * Shows a web page inside the app under a toolbar; callers open it through start() with a URL and
 * a title. onCreate sets the title from the title extra, or from a resource if there is none, and
 * shows a spinner dialog until a page finishes loading. Link clicks load in the same WebView. The
 * URL extra picks the source: the TERMS_OF_USE_LINK value loads HTML held in
 * PrivacyPersonalDataContent, any other value is loaded as an address, and with no extra a fixed
 * default address is used. Load errors show an alert with the error description, and onDestroy
 * dismisses the spinner if it is still up.
 */
package ua.midanor.b2c.ui.checkout;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import ua.midanor.b2c.R;

import timber.log.Timber;

import ua.midanor.b2c.util.analytics.AnalyticsEvents;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;

public class PolicyActivity extends AppCompatActivity {

    /**
     * This is a marker value, not an address: passing it as the url to start() makes onCreate load
     * the local HTML instead of fetching a page.
     */
    public static final String TERMS_OF_USE_LINK = "term_of_use_link";
    private static final String KEY_URL_TO_OPEN = "url_to_open";
    private static final String KEY_TITLE = "key_title";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(ua.midanor.b2c.R.id.webView)
    WebView webView;

    ProgressDialog progressBar;

    /**
     * The title replaces the default toolbar and spinner title; the url is either a real address
     * or TERMS_OF_USE_LINK.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, PolicyActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL_TO_OPEN, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ua.midanor.b2c.R.layout.activity_policy);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Default title, used when no title extra was passed; the else branch below replaces it.
        getSupportActionBar().setTitle(ua.midanor.b2c.R.string.policy_confidential);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        // The dialog is built once, before the client is set, so every error callback reuses this
        // one dialog instead of creating a new one per failure.
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        progressBar = new ProgressDialog(this);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        if (!getIntent().hasExtra(KEY_TITLE)) {
            progressBar.setTitle(ua.midanor.b2c.R.string.policy_confidential);
        } else {
            String title = getIntent().getStringExtra(KEY_TITLE);
            progressBar.setTitle(title);
            getSupportActionBar().setTitle(title);
        }
        progressBar.setMessage(getString(ua.midanor.b2c.R.string.loading_dots));
        // The spinner is shown before any load starts; it is dismissed by onPageFinished or
        // onDestroy.
        progressBar.show();

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Timber.i("Processing webview url click...");
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Timber.e("Error: " + description);
                alertDialog.setTitle("Ошибка");
                alertDialog.setMessage(description);
                alertDialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Timber.i("Finished loading URL: " + url);
                // onPageFinished runs once per finished page, including pages opened by later link
                // clicks, so the isShowing check makes repeat calls harmless.
                if (progressBar.isShowing()) {
                    progressBar.dismiss();
                }
            }
        });

        if (getIntent().hasExtra(KEY_URL_TO_OPEN)) {
            String url = getIntent().getStringExtra(KEY_URL_TO_OPEN);
            // Compares the extra with the marker; any other non-matching string is treated as an
            // address to load.
            if (TERMS_OF_USE_LINK.equals(url)) {
                loadTiuTermsOfUse();
            } else {
                webView.loadUrl(getIntent().getStringExtra(KEY_URL_TO_OPEN));
            }

        } else {
            webView.loadUrl("http://marketplace.example/privacy-policy");
        }

        AnalyticsWrapper.getAnalyticsWrapper().sendView("Check Out / policy");
        AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA(AnalyticsEvents.FirebaseEvent.CHECK_OUT_POLICY_PAGE);
    }

    /**
     * The HTML is passed in directly, and the UTF-8 charset is declared in the MIME type; the
     * encoding argument is null.
     */
    private void loadTiuTermsOfUse() {
        webView.loadData(
                PrivacyPersonalDataContent.PERSONAL_DATA_CONTENT,
                "text/html; charset=UTF-8", null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The dialog may still be showing if the page never finished, so it is dismissed before
        // the window goes away.
        if (progressBar != null && progressBar.isShowing()) {
            progressBar.dismiss();
        }
        super.onDestroy();
    }
}
