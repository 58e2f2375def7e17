/*
 * RecyclerView adapter for special-offer products. Each row shows the name, the price and a 150 dp
 * image. When the discounted price is below the regular price, the discount becomes the main price
 * and the regular price is shown struck through. A tap opens the product card and sends analytics
 * events. The list is held by reference and must be set before the RecyclerView asks for a count.
 */
package ua.midanor.b2c.ui.home.adapter;

import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import ua.midanor.b2c.R;
import ua.midanor.b2c.Router;
import ua.midanor.b2c.data.model.network.product.SpecialOfferProduct;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;
import ua.midanor.b2c.util.ui.UiUtils;

public class SpecialOfferProductsAdapter extends RecyclerView.Adapter<SpecialOfferProductsAdapter.ViewHolder> {

    /**
     * Null until setData is called; getItemCount dereferences it.
     */
    private ArrayList<SpecialOfferProduct> mData;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_speial_offer_product, null, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SpecialOfferProduct item = mData.get(position);
        holder.tvGoodTitleListing.setText(item.getName());
        // Both prices are strings parsed as floats, and a non-numeric value throws
        // NumberFormatException. For example, "899" against "999" takes the discounted branch,
        // while equal prices take the else branch.
        if (Float.valueOf(item.getDiscountedPrice()) < Float.valueOf(item.getPrice())) {
            String priceFrom = "";
            if (item.isPriceFrom()) {
                priceFrom = holder.itemView.getResources().getString(R.string.price_from);
            }
            // The prices are shown as their original strings. When priceFrom is empty, the text
            // starts with a space.
            holder.tvPriceMessageListing.setText(priceFrom + " "+ item.getDiscountedPrice() + " " + item.getPriceCurrency());

            // OR-ing the flag adds the strike-through and keeps the existing paint flags.
            holder.tvPriceOldListing.setPaintFlags(holder.tvPriceOldListing.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvPriceOldListing.setText(item.getPrice() + " " + item.getPriceCurrency());
            holder.tvPriceOldListing.setVisibility(View.VISIBLE);
        } else {
            String priceFrom = item.isPriceFrom() ? holder.itemView.getResources().getString(R.string.price_from) : "";
            holder.tvPriceMessageListing.setText(priceFrom + " " + item.getPrice() + " " + item.getPriceCurrency());
            // The old price must be hidden explicitly, because a recycled row may have shown it
            // for an earlier product.
            holder.tvPriceOldListing.setVisibility(View.GONE);
        }
        if (item.getUrlMainImage640x640() != null) {
            // A 150 dp square; at density 3 it becomes 450 × 450 px, the override size passed to
            // Glide.
            int sizeDP = 150;
            int sizePx = UiUtils.dpToPx(holder.itemView.getContext(), sizeDP);
            Glide.with(holder.itemView.getContext()).load(item.getUrlMainImage640x640())
                    .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                    .apply(RequestOptions.errorOf(R.drawable.placeholder))
                    .apply(RequestOptions.overrideOf(sizePx, sizePx))
                    .apply(RequestOptions.fitCenterTransform())
                    .apply(RequestOptions.centerInsideTransform())
                    .into(holder.imageHolderListing);
        } else {
            // Clearing cancels any load still pending for this recycled view, so an earlier
            // product's image cannot arrive after the placeholder is set.
            Glide.with(holder.itemView.getContext()).clear(holder.imageHolderListing);
            holder.imageHolderListing.setImageResource(R.drawable.placeholder);
        }
        // The product card opens first, then two analytics events are sent.
        holder.itemView.setOnClickListener(view -> {
            Router.openProductCard(view.getContext(), item.getId());
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Main screen", "promo", "product");
            AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("main_promo_product");
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(ArrayList<SpecialOfferProduct> data) {
        // The caller's list is kept by reference, not copied, so the caller's later changes to it
        // are read on the next bind.
        mData = data;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageHolderListing)
        ImageView imageHolderListing;
        @BindView(R.id.tvGoodTitleListing)
        TextView tvGoodTitleListing;
        @BindView(R.id.tvPriceOldListing)
        TextView tvPriceOldListing;
        @BindView(R.id.tvPriceMessageListing)
        TextView tvPriceMessageListing;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
