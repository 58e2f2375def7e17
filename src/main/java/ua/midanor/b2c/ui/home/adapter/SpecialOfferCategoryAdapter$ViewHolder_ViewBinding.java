/*
 * Looks up the two views of a SpecialOfferCategoryAdapter.ViewHolder by id in the item layout,
 * assigns them to its fields, and nulls those fields again on unbind.
 */
package ua.midanor.b2c.ui.home.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

public class SpecialOfferCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecialOfferCategoryAdapter.ViewHolder target;

  @UiThread
  public SpecialOfferCategoryAdapter$ViewHolder_ViewBinding(SpecialOfferCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or of another type; the string names the
    // field in that error.
    target.coverImageView = Utils.findRequiredViewAsType(source, R.id.cover_imageView, "field 'coverImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_textView, "field 'nameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialOfferCategoryAdapter.ViewHolder target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverImageView = null;
    target.nameTextView = null;
  }
}
