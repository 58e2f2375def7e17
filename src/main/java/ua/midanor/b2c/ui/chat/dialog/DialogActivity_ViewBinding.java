/*
 * Binds DialogActivity's view fields to views found under a root view. It also wires a debounced
 * click on the show-context button to showContextButtonClick. The constructor must run after the
 * activity's layout is set, because every lookup is required and fails if its id is absent. unbind
 * reverses the binding: it drops the target, nulls every bound field and detaches the listener. It
 * may be called only once.
 */
package ua.midanor.b2c.ui.chat.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

public class DialogActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private DialogActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View view2131755303;

  @UiThread
  public DialogActivity_ViewBinding(DialogActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogActivity_ViewBinding(final DialogActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing. The AsType variant also throws if the
    // view is not of the given class. So a layout change that drops or retypes one of these ids
    // fails here, at bind time, not later at use.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMessagesRecyclerView = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.messages_recyclerView, "field 'mMessagesRecyclerView'", RecyclerView.class);
    target.mMessageEditText = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.message_editText, "field 'mMessageEditText'", EditText.class);
    target.mSendButton = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.send_button, "field 'mSendButton'", ImageButton.class);
    // The plain findRequiredView form types the field only as View, with no class check.
    target.mContextChatView = Utils.findRequiredView(source, ua.midanor.b2c.R.id.contextChat_view, "field 'mContextChatView'");
    target.mContextNameTextView = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.contextName_textView, "field 'mContextNameTextView'", TextView.class);
    target.mContextPriceTextView = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.contextPrice_textView, "field 'mContextPriceTextView'", TextView.class);
    target.mFirstMessageTipView = Utils.findRequiredView(source, ua.midanor.b2c.R.id.firstMessageTip_view, "field 'mFirstMessageTipView'");
    target.mFirstMessageTipTextView = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.firstMessageTip_TextView, "field 'mFirstMessageTipTextView'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mCallButton = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.call_button, "field 'mCallButton'", Button.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.title_textView, "field 'mTitleTextView'", TextView.class);
    target.mMedianTextView = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.median_textView, "field 'mMedianTextView'", TextView.class);
    target.statusImageVIew = Utils.findRequiredView(source, ua.midanor.b2c.R.id.statusImageView, "field 'statusImageVIew'");
    target.noConnectionView = Utils.findRequiredView(source, ua.midanor.b2c.R.id.noConnection_view, "field 'noConnectionView'");
    target.containerBannedCompany = Utils.findRequiredView(source, ua.midanor.b2c.R.id.containerBannedCompany, "field 'containerBannedCompany'");
    target.containerInputMessage = Utils.findRequiredView(source, ua.midanor.b2c.R.id.containerInputMessage, "field 'containerInputMessage'");
    target.containerBannedUser = Utils.findRequiredView(source, ua.midanor.b2c.R.id.containerBannedUser, "field 'containerBannedUser'");
    target.buttonUnlock = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.buttonUnblock, "field 'buttonUnlock'", TextView.class);
    target.progressUnban = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.progressUnban, "field 'progressUnban'", ProgressBar.class);
    // The description names the click method, not a field, so an error for a missing view points
    // at the handler that needs it.
    view = Utils.findRequiredView(source, ua.midanor.b2c.R.id.showContext_button, "method 'showContextButtonClick'");
    view2131755303 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after an accepted one. A quick
    // double tap therefore calls showContextButtonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.showContextButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogActivity target = this.target;
    // Checking the target before clearing it makes a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from keeping its views alive after unbind.
    target.mToolbar = null;
    target.mMessagesRecyclerView = null;
    target.mMessageEditText = null;
    target.mSendButton = null;
    target.mContextChatView = null;
    target.mContextNameTextView = null;
    target.mContextPriceTextView = null;
    target.mFirstMessageTipView = null;
    target.mFirstMessageTipTextView = null;
    target.mProgressBar = null;
    target.mCallButton = null;
    target.mTitleTextView = null;
    target.mMedianTextView = null;
    target.statusImageVIew = null;
    target.noConnectionView = null;
    target.containerBannedCompany = null;
    target.containerInputMessage = null;
    target.containerBannedUser = null;
    target.buttonUnlock = null;
    target.progressUnban = null;

    // Detaching the listener drops the anonymous listener's reference to the activity; the view
    // field is then cleared as well.
    view2131755303.setOnClickListener(null);
    view2131755303 = null;
  }
}
