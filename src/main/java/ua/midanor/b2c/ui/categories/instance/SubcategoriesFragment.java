/*
 * Shows one category level: a title taken from the category caption and a two-column grid of child
 * categories, where footer rows span both columns. newInstance stores the data as arguments, and
 * onCreate reads them once. Because the instance is retained, those fields outlive configuration
 * changes while initView rebuilds the list each time a view is created. Item clicks go through the
 * adapter to the host activity, which must implement OnCategoryClickListener. updateData swaps in
 * new data only when the caption matches the current one, and redraws at once if the view exists.
 */
package ua.midanor.b2c.ui.categories.instance;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.category.CategoryModel;
import ua.midanor.b2c.ui.categories.CategoriesAdapter;

public class SubcategoriesFragment extends Fragment {
    private CategoryModel mCategory;
    private ArrayList<CategoryModel> mCategoryModels;
    private CategoriesAdapter mCategoriesAdapter;
    private Unbinder mUnbinder;

    @BindView(R.id.tvCategoryTitle)
    TextView tvCategoryTitle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    /**
     * The host activity must implement this, since initView casts getActivity() to it and the cast
     * throws ClassCastException otherwise.
     */
    public interface OnCategoryClickListener {
        void onCategoryClick(CategoryModel category);
    }

    public static SubcategoriesFragment newInstance(CategoryModel category, ArrayList<CategoryModel> categoryModels) {
        SubcategoriesFragment fragment = new SubcategoriesFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("category", category);
        bundle.putParcelableArrayList("categories", categoryModels);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the fragment keeps mCategory and mCategoryModels across configuration changes,
        // while the view and its bindings are created anew each time.
        setRetainInstance(true);
        // Needs the arguments bundle from newInstance, because getArguments() returns null for a
        // fragment created without one.
        mCategory = getArguments().getParcelable("category");
        mCategoryModels = getArguments().getParcelableArrayList("categories");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_categories_activity, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached before unbind nulls the bound fields. After this,
        // tvCategoryTitle and recycleView are null until the next onCreateView.
        recycleView.setAdapter(null);
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // A null category, a null caption or an empty caption hides the title rather than showing
        // blank text.
        if (mCategory != null && mCategory.getCaption() != null && mCategory.getCaption().length() > 0) {
            tvCategoryTitle.setText(mCategory.getCaption());
        } else {
            tvCategoryTitle.setVisibility(View.GONE);
        }

        final GridLayoutManager recycleLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        // Footer rows take both spans and so sit alone in their row, while other items take one
        // span each, two per row. mCategoriesAdapter is assigned below before it is attached, so
        // it is set whenever layout asks for a span.
        recycleLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mCategoriesAdapter.isFooter(position) ? recycleLayoutManager.getSpanCount() : 1;
            }
        });
        recycleView.setLayoutManager(recycleLayoutManager);
        recycleView.setNestedScrollingEnabled(false);
        // A fresh adapter is built on every call, so the list passed to updateData replaces the
        // old one instead of changing it in place.
        mCategoriesAdapter = new CategoriesAdapter(mCategoryModels,
                category -> ((OnCategoryClickListener) getActivity()).onCategoryClick(category));
        recycleView.setAdapter(mCategoriesAdapter);
    }

    public void updateData(CategoryModel category, ArrayList<CategoryModel> categoryModels) {
        // Matching is by caption only, and data for a different caption is dropped. mCategory must
        // be non-null here for getCaption to be called.
        if (TextUtils.equals(category.getCaption(), mCategory.getCaption())) {
            mCategory = category;
            mCategoryModels = categoryModels;

            // tvCategoryTitle is null when no view exists (before onCreateView or after unbind).
            // In that case the new data is only stored, and initView shows it when the view is
            // next created.
            if (tvCategoryTitle != null) {
                initView();
            }
        }
    }

    public CategoryModel getCategory() {
        return mCategory;
    }
}
