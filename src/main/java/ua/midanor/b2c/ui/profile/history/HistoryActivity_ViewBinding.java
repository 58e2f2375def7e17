/*
 * Assigns seven views from the given source view to the activity's package-private fields at
 * construction and nulls them all in unbind, which may run only once. ButterKnife.bind(this) in
 * the activity's onCreate resolves to this class.
 */
package ua.midanor.b2c.ui.profile.history;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;
import ua.midanor.b2c.ui.custom.NotifChatView;

/**
 * Connects the activity's fields to the views of activity_history. unbind clears them again.
 */
public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target) {
    // Uses the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    this.target = target;

    // rootView and emptyHistoryView are taken as plain View. The others are checked against their
    // declared types, and a lookup throws if its view is missing or of another type.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.historyRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_recyclerView, "field 'historyRecyclerView'", RecyclerView.class);
    target.emptyHistoryView = Utils.findRequiredView(source, R.id.emptyHistory_view, "field 'emptyHistoryView'");
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_textView, "field 'errorTextView'", TextView.class);
    target.notifChatView = Utils.findRequiredViewAsType(source, R.id.notifChatView, "field 'notifChatView'", NotifChatView.class);
  }

  /**
   * Because of CallSuper, a subclass that overrides unbind must call this or the fields stay
   * bound. A second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    HistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.toolbar = null;
    target.progressBar = null;
    target.historyRecyclerView = null;
    target.emptyHistoryView = null;
    target.errorTextView = null;
    target.notifChatView = null;
  }
}
