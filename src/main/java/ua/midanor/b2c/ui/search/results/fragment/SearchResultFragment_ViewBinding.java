/*
 * Connects SearchResultFragment to its inflated layout. The constructor copies the views it finds
 * into the fragment's fields and makes a tap on the refresh button call target.refresh(). unbind()
 * reverses this: it clears the fields and the button's listener so the binding stops pointing at
 * views and fragment. A binding can be unbound only once.
 */
package ua.midanor.b2c.ui.search.results.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

public class SearchResultFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind(), which uses a null here to detect a second call.
   */
  private SearchResultFragment target;

  private View refreshButtonView;

  @UiThread
  public SearchResultFragment_ViewBinding(final SearchResultFragment target, View source) {
    this.target = target;

    // These optional lookups return null when the layout has no such id, so the fragment's code
    // must allow these fields to be null. The quoted text only names the field in error messages.
    target.rootView = Utils.findOptionalViewAsType(source, R.id.rootViewFragment, "field 'rootView'", FrameLayout.class);
    target.recycleView = Utils.findOptionalViewAsType(source, R.id.recycle_viewSearch, "field 'recycleView'", RecyclerView.class);
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.progressBarSearch, "field 'progressBar'", ProgressBar.class);
    target.llEmpty = Utils.findOptionalViewAsType(source, R.id.llEmptySearch, "field 'llEmpty'", LinearLayout.class);
    // Unlike its neighbours this field uses a plain lookup with no type check, and it is null if
    // the id is absent.
    target.llError = source.findViewById(R.id.llError);
    target.llNoData = Utils.findOptionalViewAsType(source, R.id.llNoDataSearch, "field 'llNoData'", NestedScrollView.class);
    target.swipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    // A required lookup throws if the button is missing, because the click wiring below cannot
    // work without it.
    view = Utils.findRequiredView(source, R.id.ibRefreshSearch, "method 'refresh'");
    refreshButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the constructor's final parameter rather than this.target, so the call still
        // reaches the fragment after this.target is cleared until the listener is removed.
        target.refresh();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultFragment target = this.target;
    // A second unbind() fails fast instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.recycleView = null;
    target.progressBar = null;
    target.llEmpty = null;
    target.llError = null;
    target.llNoData = null;
    target.swipeRefreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the fragment held by the
    // button view.
    refreshButtonView.setOnClickListener(null);
    refreshButtonView = null;
  }
}
