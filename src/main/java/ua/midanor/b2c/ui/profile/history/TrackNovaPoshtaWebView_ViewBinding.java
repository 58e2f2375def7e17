package ua.midanor.b2c.ui.profile.history;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

/**
 * Connects the toolbar and the web view of the tracking screen. unbind clears them again.
 */
public class TrackNovaPoshtaWebView_ViewBinding implements Unbinder {
  private TrackNovaPoshtaWebView target;

  @UiThread
  public TrackNovaPoshtaWebView_ViewBinding(TrackNovaPoshtaWebView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrackNovaPoshtaWebView_ViewBinding(TrackNovaPoshtaWebView target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackNovaPoshtaWebView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
  }
}
