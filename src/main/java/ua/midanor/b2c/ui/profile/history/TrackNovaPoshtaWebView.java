/*
 * Shows a parcel-tracking web widget in a WebView, with its number field already filled from a
 * declaration id sent in the starting intent. Callers start the activity with the id under
 * KEY_DECLARATION_ID. onCreate inflates the layout, binds views, makes the toolbar's back arrow
 * close the screen, then HTML-encodes the id into the page template and loads it with JavaScript
 * on. The widget's stylesheet and script load from a remote host when the page opens, so tracking
 * needs network access.
 */
package ua.midanor.b2c.ui.profile.history;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ua.midanor.b2c.R;

public class TrackNovaPoshtaWebView extends AppCompatActivity {

	/**
	 * Intent extra key read in onCreate. The value becomes the widget input's initial text, and
	 * getStringExtra returns null when the extra is absent.
	 */
	public static final String KEY_DECLARATION_ID = "key_declaration_id";

	/**
	 * Filled by ButterKnife.bind in onCreate and null before that call.
	 */
	@BindView(R.id.toolbar)
	Toolbar toolbar;

	/**
	 * This id and the layout come from ua.midanor.b2c.R, while the toolbar id comes from
	 * kz.satu.b2c.R; both must name views in the layout set in onCreate.
	 */
	@BindView(ua.midanor.b2c.R.id.webView)
	WebView webView;


	private String widgetHtml = "<!DOCTYPE html>\n" +
			"<html>\n" +
			"<head>\n" +
			"\t<link rel='stylesheet' href='https://apimgmtstorelinmtekiynqw.blob.core.windows.net/content/MediaLibrary/Widget/Tracking/styles/tracking.css' />\n" +
			"\t<style type=\"text/css\">\n" +
			"\t\thtml, body {\n" +
			"    height: 100%;\n" +
			"}\n" +
			".main {\n" +
			"    height: 100%;\n" +
			"    width: 100%;\n" +
			"    display: table;\n" +
			"}\n" +
			".wrapper {\n" +
			"    display: table-cell;\n" +
			"    height: 100%;\n" +
			"    vertical-align: middle;\n" +
			"}\n" +
			"\t</style>\n" +
			"</head>\n" +
			"<body bgcolor=\"#eee\">\n" +
			"<div class=\"main\" align=\"center\">\n" +
			"<div class=\"wrapper\">\n" +
			"<div id=\"np-tracking\" class=\"np-w-br-0\" style=\"width: 250px; min-height: 370px;\"> <div id=\"np-first-state\"> <div id=\"np-tracking-logo\"></div> <div id=\"np-title\"> <div class=\"np-h1\">ВІДСТЕЖЕННЯ<br>ПОСИЛОК</div> </div> <div id=\"np-input-rootView\"> <div id=\"np-clear-input\"></div> <input id=\"np-user-input\" type=\"text\" name=\"number\" placeholder=\"Номер посилки\" value=\"{DECLARATION_ID}\"> </div> <div id=\"np-warning-message\"></div> <button id=\"np-submit-tracking\" type=\"button\"> <span id=\"np-text-button-tracking\">ВІДСТЕЖИТИ</span> <div id=\"np-load-image-tracking\"></div> </button> <div id=\"np-error-status\"></div> </div> <div id=\"np-second-state\"> <div id=\"np-status-icon\"></div> <div id=\"np-status-message\"></div> <div class=\"np-track-mini-logo\"> <div class=\"np-line-right\"></div> <div class=\"np-line-left\"></div> </div> <a href=\"#\" id=\"np-more\">Детальніше на сайті</a> <div id=\"np-return-button\"> <span>Інша посилка</span> </div> </div> </div>\n" +
			"</div>\n" +
			"</div>\n" +
			"<script type='text/javascript' src='https://apimgmtstorelinmtekiynqw.blob.core.windows.net/content/MediaLibrary/Widget/Tracking/dist/track.min.js'></script>\n" +
			"</body>\n" +
			"\n" +
			"</html>";

	/**
	 * Page template used by onCreate. The {DECLARATION_ID} token appears once, inside the input's
	 * value attribute, so an encoded id such as 20450000000000 yields value="20450000000000". The
	 * tracking form only gets its layout and behaviour from the remotely loaded stylesheet and
	 * script.
	 */
	private String widgetHtml2 = "<!DOCTYPE html>\n" +
			"<html>\n" +
			"<head>\n" +
			"\t<link rel='stylesheet' href='https://apimgmtstorelinmtekiynqw.blob.core.windows.net/content/MediaLibrary/Widget/Tracking/styles/tracking.css' />\n" +
			"\t<style type=\"text/css\">\n" +
			"\t\thtml, body {\n" +
			"    height: 100%;\n" +
			"}\n" +
			".main {\n" +
			"    height: 100%;\n" +
			"    width: 100%;\n" +
			"    display: table;\n" +
			"}\n" +
			".wrapper {\n" +
			"    display: table-cell;\n" +
			"    height: 100%;\n" +
			"    vertical-align: middle;\n" +
			"}\n" +
			"\t</style>\n" +
			"</head>\n" +
			"<body bgcolor=\"#eee\">\n" +
			"<div class=\"main\" align=\"center\">\n" +
			"<div class=\"wrapper\">\n" +
			"<div id=\"np-tracking\" class=\"np-w-br-0\"> <div id=\"np-first-state\"> <div id=\"np-tracking-logo\"></div> <div id=\"np-title\"> <div class=\"np-h1\"> <span class=\"np-h1-span1\">ВІДСТЕЖЕННЯ</span> <br> <span class=\"np-h1-span2\">ПОСИЛОК</span> </div> </div> <div id=\"np-input-container\"> <div id=\"np-clear-input\"></div> <input id=\"np-user-input\" type=\"text\" name=\"number\" placeholder=\"Номер посилки\" value=\"{DECLARATION_ID}\"> </div> <div id=\"np-warning-message\"></div> <button id=\"np-submit-tracking\" type=\"button\"> <span id=\"np-text-button-tracking\">ВІДСТЕЖИТИ</span> <div id=\"np-load-image-tracking\"></div> </button> <div id=\"np-error-status\"></div> </div> <div id=\"np-second-state\"> <div id=\"np-status-icon\"></div> <div id=\"np-status-message\"></div> <div class=\"np-track-mini-logo\"> <div class=\"np-line-right\"></div> <div class=\"np-line-left\"></div> </div> <a href=\"#\" id=\"np-more\">Детальніше на сайті</a> <div id=\"np-return-button\"> <span id=\"np-return-button-span\">Інша посилка</span> </div> </div> </div></div>\n" +
			"</div>\n" +
			"<script type='text/javascript' id='track' charset='utf-8' data-lang='ua' apiKey='YOUR_API_KEY' data-town='undefined' data-town-name='undefined' data-town-id='undefined' src='https://apimgmtstorelinmtekiynqw.blob.core.windows.net/content/MediaLibrary/Widget/Tracking/dist/track.min.js'></script>\n" +
			"</body>\n" +
			"\n" +
			"</html>";


	/**
	 * Raw id from the intent, stored unescaped. Escaping happens only when it is put into the
	 * HTML.
	 */
	private String declarationId;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before ButterKnife.bind, because binding looks up the toolbar and
		// webView ids in this content view.
		setContentView(ua.midanor.b2c.R.layout.webview);
		ButterKnife.bind(this);

		// After this call getSupportActionBar returns an action bar backed by the bound toolbar,
		// so the two calls below depend on this order and on bind having run.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);

		// The navigation arrow finishes this activity directly, returning to whatever started it.
		toolbar.setNavigationOnClickListener(v -> finish());

		declarationId = getIntent().getStringExtra(KEY_DECLARATION_ID);

		// JavaScript must be on because the tracking form's submit and result states come from the
		// external script. The empty base URL works only because every resource in the template
		// uses an absolute https address.
		webView.getSettings().setJavaScriptEnabled(true);
		// The declaration id goes into an HTML attribute, so it is escaped first
		webView.loadDataWithBaseURL("", widgetHtml2.replace("{DECLARATION_ID}", TextUtils.htmlEncode(declarationId)), "text/html", "UTF-8", "");
	}
}
