/*
 * Adapts a category list to a RecyclerView. Positions 0 to n-1 are category cells and position n
 * is the footer, which exists only when the list is not empty. The view type is taken from the
 * position and picks the holder class when a view is created. Binding fills only category holders:
 * it sets the caption, loads the 200x200 image with Glide and wires the tap to the listener.
 */
package ua.midanor.b2c.ui.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.category.CategoryModel;
import ua.midanor.b2c.ui.categories.instance.SubcategoriesFragment;

/**
 * Grid of category cells (picture and caption) with one footer row after them; a tap on a cell
 * hands its category to the listener.
 */
public class CategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_CATEGORY = 0;
    private static final int TYPE_FOOTER = 1;

    private final ArrayList<CategoryModel> mCategories;
    private final SubcategoriesFragment.OnCategoryClickListener mListener;

    public CategoriesAdapter(ArrayList<CategoryModel> categories, SubcategoriesFragment.OnCategoryClickListener listener) {
        // A null list becomes an empty one, so later size and isEmpty calls never meet null. A
        // list that is passed in is kept by reference.
        mCategories = categories != null ? categories : new ArrayList<>();
        mListener = listener;
    }

    /**
     * The footer is the index just past the last category: with 3 categories it is position 3.
     */
    public boolean isFooter(int position) {
        return position == mCategories.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? TYPE_FOOTER : TYPE_CATEGORY;
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 items, so a lone footer never shows. 3 categories give 4 items.
        return mCategories.isEmpty() ? 0 : mCategories.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(inflater.inflate(R.layout.item_category_footer, parent, false));
        }
        return new CategoryViewHolder(inflater.inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer holders have nothing to bind. The check also keeps mCategories.get from being
        // called with the footer's index, which is past the end of the list.
        if (!(holder instanceof CategoryViewHolder)) {
            return;
        }
        CategoryViewHolder cell = (CategoryViewHolder) holder;
        CategoryModel category = mCategories.get(position);
        cell.caption.setText(category.getCaption());
        Glide.with(cell.image.getContext())
                .load(category.getUrl_image_200x200())
                .placeholder(R.drawable.catalog_category_placeholder)
                .into(cell.image);
        // The lambda captures this bind's category and replaces the listener a recycled holder had
        // before. With a null listener, a tap does nothing.
        cell.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCategoryClick(category);
            }
        });
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView caption;

        CategoryViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.category_image);
            caption = itemView.findViewById(R.id.category_caption);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
