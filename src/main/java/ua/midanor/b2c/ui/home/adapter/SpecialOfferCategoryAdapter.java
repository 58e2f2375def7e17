/*
 * RecyclerView adapter for the promo tiles. Each PromoBlockModel supplies a drawable and a title,
 * and tapping a tile reports its position to the ActionListener. setData copies the list and
 * refreshes every row.
 */
package ua.midanor.b2c.ui.home.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import ua.midanor.b2c.R;
import ua.midanor.b2c.model.PromoBlockModel;

public class SpecialOfferCategoryAdapter extends RecyclerView.Adapter<SpecialOfferCategoryAdapter.ViewHolder> {

    /**
     * final fixes the reference, while setData replaces the contents.
     */
    private final ArrayList<PromoBlockModel> mData = new ArrayList<>();
    private ActionListener mActionListener;

    public SpecialOfferCategoryAdapter(ActionListener mActionListener) {
        this.mActionListener = mActionListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root layout_ attributes of item_promo_block are ignored.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promo_block, null, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.coverImageView.setImageResource(mData.get(position).getImageRes());
        holder.nameTextView.setText(mData.get(position).getTitle());
        // The listener is set again on every bind, so a recycled view reports the position it was
        // last bound to.
        holder.itemView.setOnClickListener(view -> mActionListener.onClick(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(ArrayList<PromoBlockModel> data) {
        mData.clear();
        // Because the data is copied, later changes to the caller's list are not shown until
        // setData is called again.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cover_imageView)
        ImageView coverImageView;
        @BindView(R.id.name_textView)
        TextView nameTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ActionListener {
        void onClick(int position);
    }
}
