/*
 * Connects the annotated fields and the click handler of ChatListFragment to the views under a
 * given root, and releases them again. The constructor looks up each view by id, failing if a view
 * is missing or has the wrong type, and sets a debouncing click listener on the products button
 * that calls goToProductClick. unbind clears all five fields and that listener. It works only
 * once, because a second call finds target already null and throws.
 */
package ua.midanor.b2c.ui.chat.list;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

public class ChatListFragment_ViewBinding implements Unbinder {
  private ChatListFragment target;

  /**
   * The button is kept here only so that unbind can remove its click listener.
   */
  private View gotoProductsButton;

  @UiThread
  public ChatListFragment_ViewBinding(final ChatListFragment target, View source) {
    this.target = target;

    target.mChatRecyclerView = Utils.findRequiredViewAsType(source, R.id.chatList_recyclerView, "field 'mChatRecyclerView'", RecyclerView.class);
    target.mNoChatsView = Utils.findRequiredView(source, R.id.noChats_layout, "field 'mNoChatsView'");
    target.mNoConnectionView = Utils.findRequiredView(source, R.id.noConnection_layout, "field 'mNoConnectionView'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    // This view is required too, so a layout without gotoProducts_button fails at construction
    // time, just as the missing field views would.
    view = Utils.findRequiredView(source, R.id.gotoProducts_button, "method 'goToProductClick'");
    gotoProductsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToProductClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChatRecyclerView = null;
    target.mNoChatsView = null;
    target.mNoConnectionView = null;
    target.mProgressBar = null;
    target.mSwipeRefreshLayout = null;

    gotoProductsButton.setOnClickListener(null);
    gotoProductsButton = null;
  }
}
