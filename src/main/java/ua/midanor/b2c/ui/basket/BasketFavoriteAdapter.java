/*
 * Shows favorite products as RecyclerView rows under the basket. Each row has an image, a name,
 * price text and a button that either buys the product or calls its seller. The adapter keeps its
 * own list of ProductViewModel items: setData fills it, remove and addProduct change it, and each
 * fires the matching change notification. Clicks are not handled here. Row, buy and call clicks go
 * to the ActionListener given to the constructor. The cover image loads through Glide with a
 * placeholder and a no-photo fallback.
 */
package ua.midanor.b2c.ui.basket;

import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.search.CompanyModel;
import ua.midanor.b2c.model.view.ProductViewModel;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;
import ua.midanor.b2c.util.ui.CurrencyResMapper;
import ua.midanor.b2c.util.ui.UiUtils;

public class BasketFavoriteAdapter extends RecyclerView.Adapter<BasketFavoriteAdapter.ViewHolder> {
    /**
     * Owned by the adapter; setData copies into it, so later changes to the caller's list do not
     * show here.
     */
    private final ArrayList<ProductViewModel> mProducts = new ArrayList<>();
    private ActionListener mActionListener;

    public BasketFavoriteAdapter(ActionListener actionListener) {
        this.mActionListener = actionListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the RecyclerView without attaching, so the root layout's
        // own layout params are applied.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_basket, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every listener set below captures this item, so each click acts on the product bound at
        // this moment.
        final ProductViewModel item = mProducts.get(position);

        holder.nameTextView.setText(item.getName());
        // Visibility is reset first because holders are recycled and an earlier bind may have
        // hidden the price.
        holder.priceTextView.setVisibility(View.VISIBLE);
        if (item.isCanShowPrice()) {
            holder.priceTextView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.textColor));
            String price = item.getPrice();
            // A non-null discounted price replaces the regular one; e.g. price "120" with discount
            // "99" shows "99", a space, then the currency name from CurrencyResMapper.
            if (item.getDiscountedPrice() != null)
                price = item.getDiscountedPrice();
            holder.priceTextView.setText(price + " " + CurrencyResMapper.getCurrencyName(holder.itemView.getContext(), item.getPriceCurrency()));
        } else {
            holder.priceTextView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.grey));

            final int sellingType = item.getSellingType();

            // Selling types 1 to 4 each pick a fixed grey hint text; any other value hides the
            // price view entirely.
            switch (sellingType) {
                case 1:
                    holder.priceTextView.setText(R.string.specify_price);
                    break;
                case 2:
                    holder.priceTextView.setText(R.string.wholesale_prices_specify);
                    break;
                case 3:
                    holder.priceTextView.setText(R.string.wholesale_and_retail_prices);
                    break;
                case 4:
                    holder.priceTextView.setText(R.string.service);
                    break;
                default:
                    holder.priceTextView.setVisibility(View.GONE);
                    break;
            }
        }
        final String buttonBuyType = item.getBuyButtonType();

        // Only the exact value "order" gives a buy button; null or any other type turns it into a
        // call button.
        if (buttonBuyType != null && buttonBuyType.equals("order")) {
            holder.buyButton.setText(holder.itemView.getContext().getString(R.string.buy));
            holder.buyButton.setOnClickListener((v) -> {
                // The product's minimum order quantity is passed as the count to add, and an "add"
                // ecommerce event is sent after the listener returns.
                mActionListener.onBuyClick(item, item.getMinimumOrderQuantity());

                AnalyticsWrapper
                        .getAnalyticsWrapper()
                        .sendEnhancedEcommerce(
                                item,
                                "add");
            });

        } else {
            holder.buyButton.setText(holder.itemView.getContext().getString(R.string.call));
            holder.buyButton.setOnClickListener(v -> mActionListener.callSeller(item.getCompany()));
        }

        holder.itemView.setOnClickListener(v -> mActionListener.onItemClick(item));

        Glide.with(holder.itemView.getContext())
                .load(item.getUrlMainImage640x640())
                .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning true stops Glide from applying its own failure handling, so
                        // the no-photo image set here with padding arguments 8 and 8 stays.
                        UiUtils.setNoPhotoToImageViewWithPadding(holder.coverImageView, 8, 8);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the loaded drawable into the image view
                        // as usual.
                        return false;
                    }
                })

                .into(holder.coverImageView);
    }

    @Override
    public int getItemCount() {
        return mProducts.size();
    }

    public void setData(ArrayList<ProductViewModel> products) {
        mProducts.clear();
        mProducts.addAll(products);
        notifyDataSetChanged();
    }

    /**
     * Removes every product whose id matches, not only the first. Stepping i back keeps the
     * element that slides into the freed index from being skipped. An id with no match changes
     * nothing.
     */
    public void remove(int productId) {
        for (int i = 0; i < mProducts.size(); i++) {
            ProductViewModel product = mProducts.get(i);
            if (product.getId() == productId) {
                notifyItemRemoved(i);
                mProducts.remove(i);
                i--;
            }
        }

    }

    public void addProduct(ProductViewModel product) {
        mProducts.add(product);
        // The new product always goes at the end, so its index is the size minus one after adding.
        notifyItemInserted(mProducts.size() - 1);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cover_imageView)
        ImageView coverImageView;
        @BindView(R.id.name_textView)
        TextView nameTextView;
        @BindView(R.id.price_textView)
        TextView priceTextView;
        @BindView(R.id.buyButton)
        Button buyButton;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives all row interactions; the adapter itself never changes its list in response to
     * clicks.
     */
    public interface ActionListener {
        void onItemClick(ProductViewModel product);

        void onBuyClick(ProductViewModel product, int count);

        void callSeller(CompanyModel company);
    }

}
