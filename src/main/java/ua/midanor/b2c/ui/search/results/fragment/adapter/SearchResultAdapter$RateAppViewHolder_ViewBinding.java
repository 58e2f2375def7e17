/*
 * Connects the views of the rate-the-app row, three stacked cards and six buttons, to a
 * RateAppViewHolder and releases them later. The constructor fetches each view by id from the row.
 * Each view must exist and have the declared type, and it is stored in the holder's field. unbind
 * nulls those same fields. The target is dropped on the first unbind, so calling it again throws.
 */
package ua.midanor.b2c.ui.search.results.fragment.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

public class SearchResultAdapter$RateAppViewHolder_ViewBinding implements Unbinder {
  private SearchResultAdapter.RateAppViewHolder target;

  /**
   * All nine lookups are required. Renaming an id in the rate layout without changing the holder
   * makes row creation fail here, with the field name in the error message.
   */
  @UiThread
  public SearchResultAdapter$RateAppViewHolder_ViewBinding(SearchResultAdapter.RateAppViewHolder target,
      View source) {
    this.target = target;

    target.likePageCardView = Utils.findRequiredViewAsType(source, R.id.like_page_cardView, "field 'likePageCardView'", CardView.class);
    target.gpPageCardView = Utils.findRequiredViewAsType(source, R.id.gp_page_cardView, "field 'gpPageCardView'", CardView.class);
    target.feedbackPageCardView = Utils.findRequiredViewAsType(source, R.id.feedback_page_cardView, "field 'feedbackPageCardView'", CardView.class);
    target.likeButton = Utils.findRequiredViewAsType(source, R.id.like_button, "field 'likeButton'", Button.class);
    target.dislikeButton = Utils.findRequiredViewAsType(source, R.id.dislike_button, "field 'dislikeButton'", Button.class);
    target.openGpButton = Utils.findRequiredViewAsType(source, R.id.openGp_button, "field 'openGpButton'", Button.class);
    target.notOpenGpButton = Utils.findRequiredViewAsType(source, R.id.notOpenGp_button, "field 'notOpenGpButton'", Button.class);
    target.writeUsButton = Utils.findRequiredViewAsType(source, R.id.writeUs_button, "field 'writeUsButton'", Button.class);
    target.notWriteUsButton = Utils.findRequiredViewAsType(source, R.id.notWriteUs_button, "field 'notWriteUsButton'", Button.class);
  }

  /**
   * Detaches the target first and then nulls each view field. The null check turns a repeated call
   * into an IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchResultAdapter.RateAppViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.likePageCardView = null;
    target.gpPageCardView = null;
    target.feedbackPageCardView = null;
    target.likeButton = null;
    target.dislikeButton = null;
    target.openGpButton = null;
    target.notOpenGpButton = null;
    target.writeUsButton = null;
    target.notWriteUsButton = null;
  }
}
