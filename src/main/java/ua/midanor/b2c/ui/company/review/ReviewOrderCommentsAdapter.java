/*
 * RecyclerView adapter that shows a review as its first row and the comments on that review as the
 * rows below it, all taken from one list in which index 0 is the review. onBindViewHolder chooses
 * bindMainItem or bindSecondaryItem by position, and both use setStatusForItem for the status
 * line. setData replaces the whole list, updateComments replaces every entry after the first, and
 * addComment appends one entry.
 */
package ua.midanor.b2c.ui.company.review;

import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.company.ReviewCommentModel;
import ua.midanor.b2c.data.model.network.company.status.OpinionStatus;
import ua.midanor.b2c.data.model.network.company.status.ProposalStatus;
import ua.midanor.b2c.util.ui.RatingView;

public class ReviewOrderCommentsAdapter extends RecyclerView.Adapter<ReviewOrderCommentsAdapter.ViewHolder> {
  private final ArrayList<ReviewCommentModel> mComments = new ArrayList<>();

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflated with no parent, so the inflater does not apply the layout params declared on the
    // row's root element.
    return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_short_comment, null, false));
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // Position alone decides the row style, so the review must always be at index 0.
    if (position == 0) {
      bindMainItem(holder, mComments.get(position));
    } else {
      bindSecondaryItem(holder, mComments.get(position));
    }
  }

  /**
   * Checked in order: RESOLVED counts only for the main row, then the pending-moderation statuses,
   * then the hidden statuses, and any other status hides the line. The defaults above are used
   * only on the visible branches, which all overwrite them.
   */
  private void setStatusForItem(ViewHolder holder, ReviewCommentModel reviewCommentModel, boolean isMainItem) {
    int stringId = R.string.problem_solved;
    int visibility;
    int color = R.color.status_solved;
    int icon = 0;
    ProposalStatus proposalStatus = reviewCommentModel.getProposalStatus();
    OpinionStatus opinionStatus = reviewCommentModel.getStatus();

    if (proposalStatus == ProposalStatus.RESOLVED && isMainItem) {
      visibility = View.VISIBLE;
      stringId = R.string.problem_solved;
      color = R.color.status_solved;
      icon = R.drawable.ic_solved_green_24dp;
    } else if (opinionStatus == OpinionStatus.APPROVAL_PENDING
        || opinionStatus == OpinionStatus.CONFIRMATION_PENDING
        || opinionStatus == OpinionStatus.COMPANY_APPROVAL_PENDING) {
      visibility = View.VISIBLE;
      if (isMainItem) {
        stringId = R.string.review_is_moderating;
      } else {
        stringId = R.string.comment_is_moderating;
      }
      color = R.color.status_in_process;
      icon = R.drawable.ic_time;
    } else if (opinionStatus == OpinionStatus.NOT_ON_DISPLAY
        || opinionStatus == OpinionStatus.PAID
        || opinionStatus == OpinionStatus.SUSPENDED) {
      visibility = View.VISIBLE;
      if (isMainItem) {
        stringId = R.string.review_is_hidden_by_moderator;
      } else {
        stringId = R.string.comment_is_hidden_by_moderator;
      }
      color = R.color.not_avail;
      icon = R.drawable.ic_hide;
    } else {
      visibility = View.GONE;
    }

    holder.solvedTextView.setVisibility(visibility);
    if (visibility == View.VISIBLE) {
      holder.solvedTextView.setText(stringId);
      // Resolves the color resource id to a color value; setText above also takes a string
      // resource id.
      holder.solvedTextView.setTextColor(holder.solvedTextView.getResources().getColor(color));
      // Sets only the left drawable, from the resource id chosen above.
      holder.solvedTextView
          .setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
    }

  }

  private void bindMainItem(ViewHolder holder, ReviewCommentModel reviewCommentModel) {
    int rating = reviewCommentModel.getRating();
    // The rating is a 1-based index into the rating_status array: a rating of 5 reads element 4. A
    // rating below 1 or above the array's length throws ArrayIndexOutOfBoundsException.
    String status = holder.itemView.getContext().getResources().getStringArray(R.array.rating_status)[rating - 1];

    // Shows a fixed placeholder name when the author name is null or empty.
    holder.nameTextView.setText((TextUtils.isEmpty(reviewCommentModel.getAuthorName()) ? "Аноним" : reviewCommentModel.getAuthorName()));
    holder.textTextView.setText(reviewCommentModel.getText());
    holder.ratingStatusTextView.setText(status);
    holder.ratingBar.setVisibility(View.VISIBLE);
    holder.ratingStatusTextView.setVisibility(View.VISIBLE);
    // Holders are recycled and secondary rows may have set a pale blue background, so the main row
    // clears it.
    holder.itemView.setBackground(null);

    setStatusForItem(holder, reviewCommentModel, true);

    if (reviewCommentModel.getProposalStatus() == ProposalStatus.RESOLVED) {
      // Resolved reviews get a strike-through rating label. The flag is also cleared explicitly
      // because a recycled holder may still carry it.
      holder.ratingStatusTextView.setPaintFlags(holder.ratingStatusTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    } else {
      holder.ratingStatusTextView.setPaintFlags(holder.ratingStatusTextView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
    }

    holder.ratingBar.setRating(rating);
    // getDateCreated is in seconds and Date takes milliseconds, so 1,700,000,000 becomes
    // 1,700,000,000,000. It is formatted in the device's default time zone.
    holder.dateTextView.setText(new SimpleDateFormat("dd.MM.yy HH:mm").format(new Date(reviewCommentModel.getDateCreated() * 1000L)));
  }

  private void bindSecondaryItem(ViewHolder holder, ReviewCommentModel reviewCommentModel) {
    holder.ratingBar.setVisibility(View.GONE);
    holder.ratingStatusTextView.setVisibility(View.GONE);
    // Hidden first. setStatusForItem then shows it again only for the moderation and hidden
    // statuses, since RESOLVED does not apply to secondary rows.
    holder.solvedTextView.setVisibility(View.GONE);
    holder.nameTextView.setText(reviewCommentModel.getAuthorName());
    holder.textTextView.setText(reviewCommentModel.getText());

    setStatusForItem(holder, reviewCommentModel, false);

    holder.dateTextView.setText(new SimpleDateFormat("dd.MM.yy HH:mm").format(new Date(reviewCommentModel.getDateCreated() * 1000L)));

    // Replies from the company get a pale blue background. Others clear it, because the holder may
    // have been recycled from a company row.
    if (reviewCommentModel.isCompany()) {
      holder.itemView.setBackgroundResource(R.color.pale_blue);
    } else {
      holder.itemView.setBackground(null);
    }
  }

  @Override
  public int getItemCount() {
    return mComments.size();
  }

  public void updateComments(ArrayList<ReviewCommentModel> comments) {
    // keep the first (main) item, replace the rest
    int removedCount = mComments.size() - 1;
    mComments.subList(1, mComments.size()).clear();
    notifyItemRangeRemoved(1, removedCount);
    mComments.addAll(comments);
    // Inserted entries start at index 1, right after the main item: with 1 kept entry and 5 new
    // ones, this notifies positions 1 to 5.
    notifyItemRangeInserted(mComments.size() - comments.size(), comments.size());
  }

  public void addComment(ReviewCommentModel commentModel) {
    mComments.add(commentModel);
    // The new comment is the last entry, so its position is size minus one.
    notifyItemInserted(mComments.size() - 1);
  }

  public void setData(ArrayList<ReviewCommentModel> comments) {
    mComments.clear();
    mComments.addAll(comments);
    // Replaces everything, the main item included, so only a full refresh is notified.
    notifyDataSetChanged();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.name_textView)
    TextView nameTextView;

    @BindView(R.id.date_textView)
    TextView dateTextView;

    @BindView(R.id.ratingBar)
    RatingView ratingBar;

    @BindView(R.id.ratingStatus_textView)
    TextView ratingStatusTextView;

    @BindView(R.id.text_textView)
    TextView textTextView;

    @BindView(R.id.solved_textView)
    TextView solvedTextView;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
