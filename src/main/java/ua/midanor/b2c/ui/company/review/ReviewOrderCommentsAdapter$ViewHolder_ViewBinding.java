/*
 * Finds six child views of one review row by id and stores them in the matching fields of
 * ReviewOrderCommentsAdapter.ViewHolder; unbind nulls those fields again. ButterKnife.bind in the
 * ViewHolder constructor reaches this class through the generated name. A second unbind throws
 * IllegalStateException because target is cleared first.
 */
package ua.midanor.b2c.ui.company.review;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;
import ua.midanor.b2c.util.ui.RatingView;

public class ReviewOrderCommentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReviewOrderCommentsAdapter.ViewHolder target;

  @UiThread
  public ReviewOrderCommentsAdapter$ViewHolder_ViewBinding(ReviewOrderCommentsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_textView, "field 'nameTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_textView, "field 'dateTextView'", TextView.class);
    // Looked up only under this row's view, so other layouts that use the same id do not conflict.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingView.class);
    target.ratingStatusTextView = Utils.findRequiredViewAsType(source, R.id.ratingStatus_textView, "field 'ratingStatusTextView'", TextView.class);
    target.textTextView = Utils.findRequiredViewAsType(source, R.id.text_textView, "field 'textTextView'", TextView.class);
    target.solvedTextView = Utils.findRequiredViewAsType(source, R.id.solved_textView, "field 'solvedTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewOrderCommentsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind reaches the guard instead of touching a released holder.
    this.target = null;

    target.nameTextView = null;
    target.dateTextView = null;
    target.ratingBar = null;
    target.ratingStatusTextView = null;
    target.textTextView = null;
    target.solvedTextView = null;
  }
}
