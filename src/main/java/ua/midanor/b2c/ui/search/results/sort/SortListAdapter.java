/*
 * Shows a list of SortType entries as rows, each with a title and an icon, and reports taps on a
 * row. onBindViewHolder picks the highlighted or base icon from each entry's checked flag. Every
 * ItemHolder handles clicks on its whole row. It sends them to whichever listener is set on the
 * adapter at that moment, passing itself and its adapter position. The adapter keeps the caller's
 * list by reference, so a caller that changes the list must also notify the adapter.
 */
package ua.midanor.b2c.ui.search.results.sort;

import android.content.Context;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import ua.midanor.b2c.R;

public class SortListAdapter extends RecyclerView.Adapter<SortListAdapter.ItemHolder> {
    private LayoutInflater layoutInflater;
    private ArrayList<SortType> sortList;
    private OnItemClickListener onItemClickListener;

    public static class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textItemName;
        ImageView imageView;
        /**
         * The holder reads the click listener through this back-reference when a click happens, so
         * a listener set after the rows exist still receives their clicks.
         */
        private SortListAdapter parent;

        public ItemHolder(View itemView, SortListAdapter parent) {
            super(itemView);

            itemView.setOnClickListener(this);
            this.parent = parent;

            textItemName = itemView.findViewById(R.id.tvSort);
            imageView = itemView.findViewById(R.id.imageView);
        }

        public void setItemDrawable(@DrawableRes int drawable) {
            // Resolves the resource through the row's own context, so the drawable matches that
            // view's theme.
            imageView.setImageDrawable( ContextCompat.getDrawable(textItemName.getContext(), drawable));
        }

        public CharSequence getItemName() {
            return textItemName.getText();
        }

        public void setItemName(CharSequence name) {
            textItemName.setText(name);
        }

        @Override
        public void onClick(View v) {
            OnItemClickListener itemClickListener = parent.getOnItemClickListener();
            // With no listener set, taps are ignored.
            if (itemClickListener != null) {
                // The position can be RecyclerView.NO_POSITION (-1) if the item was removed and
                // the layout has not run yet, so listeners should check for it.
                itemClickListener.onItemClick(this, getAdapterPosition());
            }
        }
    }

    public SortListAdapter(Context context, ArrayList<SortType> sortList) {
        this.layoutInflater = LayoutInflater.from(context);
        this.sortList = sortList;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attachToRoot because RecyclerView attaches the row itself, and the
        // parent still supplies the layout params.
        View view = layoutInflater.inflate(R.layout.sort_layout_item, parent, false);
        ItemHolder itemHolder = new ItemHolder(view, this);
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        SortType currSort = sortList.get(position);
        holder.setItemName(currSort.getTitle());

        // Both branches set an icon, so a recycled holder never keeps the icon from the row it
        // showed before.
        if (currSort.isChecked()) {
            holder.setItemDrawable(currSort.getDrawableHighlited());
        } else {
            holder.setItemDrawable(currSort.getDrawableBase());
        }
    }

    @Override
    public int getItemCount() {
        return sortList.size();
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(SortListAdapter.ItemHolder item, int position);
    }
}
