/*
 * Connects the street chooser's view fields to views found under a root view and sets them back to
 * null in unbind, so the activity's views can be released.
 */
package ua.midanor.b2c.ui.checkout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;
import ua.midanor.b2c.ui.custom.SearchViewCustom;

public class NovaPoshtaStreetChooserActivity_ViewBinding implements Unbinder {
  private NovaPoshtaStreetChooserActivity target;

  @UiThread
  public NovaPoshtaStreetChooserActivity_ViewBinding(NovaPoshtaStreetChooserActivity target) {
    // Searches the activity window's decor view when no root view is supplied, which covers every
    // id in the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NovaPoshtaStreetChooserActivity_ViewBinding(NovaPoshtaStreetChooserActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has an unexpected type, naming
    // the field in the message.
    target.mEmptyStubView = Utils.findRequiredViewAsType(source, R.id.stub_view, "field 'mEmptyStubView'", LinearLayout.class);
    target.mTitleStubTextView = Utils.findRequiredViewAsType(source, R.id.titleStub_textView, "field 'mTitleStubTextView'", TextView.class);
    target.mDescStubTextView = Utils.findRequiredViewAsType(source, R.id.descStub_textView, "field 'mDescStubTextView'", TextView.class);
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchEditText'", SearchViewCustom.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mStubImageView = Utils.findRequiredViewAsType(source, R.id.stub_imageView, "field 'mStubImageView'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NovaPoshtaStreetChooserActivity target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is cleared before its fields, so this binding no longer points at the
    // activity.
    this.target = null;

    target.mEmptyStubView = null;
    target.mTitleStubTextView = null;
    target.mDescStubTextView = null;
    target.mSearchEditText = null;
    target.mProgressBar = null;
    target.mStubImageView = null;
    target.mRecyclerView = null;
  }
}
