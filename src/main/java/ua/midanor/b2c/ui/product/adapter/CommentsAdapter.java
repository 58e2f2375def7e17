/*
 * Keeps its own list of comments and binds one inflated item_comment row to each entry. The
 * constructor fills the list once, and appendComments adds later pages at the end, telling
 * RecyclerView only about the new range so the rows already shown stay in place.
 */
package ua.midanor.b2c.ui.product.adapter;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.details.CommonCommentModel;

/**
 * The comments of a product or a company, one row each: author, rating, text and date. It starts
 * with the given comments (none for null); pages loaded later are appended.
 */
public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.ViewHolder> {

    /**
     * Owned by the adapter: the lists passed in are copied into it, so later changes to a caller's
     * list do not reach the rows.
     */
    private final List<CommonCommentModel> mComments = new ArrayList<>();

    public CommentsAdapter(@Nullable ArrayList<CommonCommentModel> comments) {
        if (comments != null) {
            mComments.addAll(comments);
        }
    }

    public void appendComments(ArrayList<CommonCommentModel> comments) {
        // New rows start at the old size: with 10 rows shown, appending 5 reports positions 10 to
        // 14 as inserted.
        int start = mComments.size();
        mComments.addAll(comments);
        notifyItemRangeInserted(start, comments.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommonCommentModel comment = mComments.get(position);
        holder.name.setText(comment.getAuthorName());
        // The rating goes through the product_comment_rating format string, so that resource sets
        // its wording.
        holder.rating.setText(holder.itemView.getContext().getString(R.string.product_comment_rating, comment.getRating()));
        // Below, the date is formatted in the device's date format, and the long multiplier keeps
        // seconds times 1000 from overflowing an int.
        holder.text.setText(comment.getCommentMain());
        // date_created is in seconds
        holder.date.setText(DateFormat.getDateFormat(holder.itemView.getContext()).format(new Date(comment.getDateCreated() * 1000L)));
    }

    @Override
    public int getItemCount() {
        return mComments.size();
    }

    /**
     * Looks the four text views up once for each inflated row, so binding does not search the
     * layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView rating;
        final TextView text;
        final TextView date;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name_textView);
            rating = itemView.findViewById(R.id.ratingStatus_textView);
            text = itemView.findViewById(R.id.text_textView);
            date = itemView.findViewById(R.id.date_textView);
        }
    }
}
