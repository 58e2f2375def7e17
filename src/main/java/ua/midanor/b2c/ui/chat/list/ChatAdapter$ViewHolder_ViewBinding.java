/*
 * Binds a chat list row's views into the fields of ChatAdapter.ViewHolder, looking each one up
 * under the row's source view. unbind clears them again. No listeners are attached here, so
 * unbinding only nulls fields.
 */
package ua.midanor.b2c.ui.chat.list;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

public class ChatAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; a null value means unbind has already run.
   */
  private ChatAdapter.ViewHolder target;

  /**
   * Unlike an activity binding, there is no single-argument form, so the caller must supply the
   * inflated row view as the search root.
   */
  @UiThread
  public ChatAdapter$ViewHolder_ViewBinding(ChatAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so a row layout missing any of these ids, or holding one with a
    // different view class, throws here when the holder is bound.
    target.chatNameTextView = Utils.findRequiredViewAsType(source, R.id.chatName_textView, "field 'chatNameTextView'", TextView.class);
    target.bodyChatTextView = Utils.findRequiredViewAsType(source, R.id.bodyChat_textView, "field 'bodyChatTextView'", TextView.class);
    target.counterView = Utils.findRequiredView(source, R.id.counter_view, "field 'counterView'");
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_textView, "field 'timeTextView'", TextView.class);
    target.chatItem = Utils.findRequiredViewAsType(source, R.id.chatItem, "field 'chatItem'", LinearLayout.class);
    target.buttonReturnChatBack = Utils.findRequiredViewAsType(source, R.id.buttonReturnChatBack, "field 'buttonReturnChatBack'", TextView.class);
    target.buttonBlockChat = Utils.findRequiredViewAsType(source, R.id.buttonBlockChat, "field 'buttonBlockChat'", TextView.class);
    target.buttonHideChat = Utils.findRequiredViewAsType(source, R.id.buttonHideChat, "field 'buttonHideChat'", TextView.class);
    // SwipeFrameLayout is not imported, so it resolves to a class in this same package.
    target.swipeFrameLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeFrameLayout'", SwipeFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatNameTextView = null;
    target.bodyChatTextView = null;
    target.counterView = null;
    target.timeTextView = null;
    target.chatItem = null;
    target.buttonReturnChatBack = null;
    target.buttonBlockChat = null;
    target.buttonHideChat = null;
    target.swipeFrameLayout = null;
  }
}
