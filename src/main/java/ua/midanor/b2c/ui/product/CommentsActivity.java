/*
 * Shows the reviews list for a product or a company, seeded from a parcelable comment list in the
 * intent. In product mode it binds a CommentPresenter and loads from offset 0. When a scroll state
 * change finds the last row visible, it loads the next page at the current item count. The
 * progress bar's visibility serves as the in-flight flag, and mNotMoreComments stops paging for
 * good. Company mode shows only the passed list, and results come back through showResult and
 * notMoreComments.
 */
package ua.midanor.b2c.ui.product;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import java.util.ArrayList;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.details.CommonCommentModel;
import ua.midanor.b2c.di.Shnagger;
import ua.midanor.b2c.domain.interactor.ProductInteractor;
import ua.midanor.b2c.ui.custom.DividerItemDecoration;
import ua.midanor.b2c.ui.product.adapter.CommentsAdapter;
import ua.midanor.b2c.util.analytics.AnalyticsEvents;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;

public class CommentsActivity extends AppCompatActivity implements CommentView {
    /**
     * Intent extra keys: the product id for paging, the initial comments list for the adapter, and
     * a flag that selects company reviews.
     */
    public static final String PRODUCT_ID_KEY = "product_id";
    public static final String COMMENTS_LIST_KEY = "comments_key";
    public static final String AS_COMPANY_KEY = "as_company_key";

    private CommentsAdapter mAdapter;
    private ProgressBar mProgressBar;
    private CommentPresenter mPresenter;
    /**
     * Set once a page comes back empty or fails, and never cleared, so paging stops for the rest
     * of this activity's life.
     */
    private boolean mNotMoreComments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);

        boolean asCompany = getIntent().getBooleanExtra(AS_COMPANY_KEY, false);
        String productId = getIntent().getStringExtra(PRODUCT_ID_KEY);

        Toolbar toolbar = findViewById(ua.midanor.b2c.R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar title follows the mode: company comments or product comments.
        getSupportActionBar().setTitle(asCompany ? R.string.company_comments : R.string.product_comments);
        mProgressBar = findViewById(ua.midanor.b2c.R.id.progressBar);

        RecyclerView recyclerView = findViewById(R.id.comments_recyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        recyclerView.addItemDecoration(new DividerItemDecoration(this));
        // The adapter starts from the comments passed in the intent, and later pages are appended
        // to it.
        mAdapter = new CommentsAdapter(getIntent().getParcelableArrayListExtra(COMMENTS_LIST_KEY));
        recyclerView.setAdapter(mAdapter);

        mPresenter = new CommentPresenter(productId, new ProductInteractor(Shnagger.INSTANCE));
        // Bound before the first load so that results can reach this view.
        mPresenter.bindView(this);

        if (!asCompany) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // Index of the last row. With 10 items it is 9, and a next page loads only
                    // when findLastVisibleItemPosition returns 9; this check runs only on scroll
                    // state changes.
                    int itemsCount = recyclerView.getAdapter().getItemCount() - 1;
                    if (llm.findLastVisibleItemPosition() == itemsCount) {
                        // A visible progress bar means a request is already running, which keeps
                        // repeated scroll events from sending duplicate loads.
                        if (mProgressBar.getVisibility() != View.VISIBLE && !mNotMoreComments) {
                            mProgressBar.setVisibility(View.VISIBLE);
                            // The current item count is the offset, so 10 rows request comments
                            // from 10 onward.
                            mPresenter.loadProductComment(recyclerView.getAdapter().getItemCount());
                        }
                    }

                }
            });
            // The first page starts at offset 0, with the progress bar shown until showResult or
            // notMoreComments hides it.
            mProgressBar.setVisibility(View.VISIBLE);
            mPresenter.loadProductComment(0);

            AnalyticsWrapper.getAnalyticsWrapper().sendView("Product Page / Reviews / " + getIntent().getStringExtra("product_name"));
            AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA(AnalyticsEvents.FirebaseEvent.PRODUCT_REVIEWS_PAGE);
        } else {
            // The company id is reported as -1 when the extra is missing.
            AnalyticsWrapper.getAnalyticsWrapper().sendView("Suppliers Store / Reviews / " + getIntent().getIntExtra("company_id", -1) + " " + getIntent().getStringExtra("company_name"));
            AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA(AnalyticsEvents.FirebaseEvent.SUPPLIERS_REVIEWS_PAGE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button goes back and logs a close event, then still falls through to the
            // default handling.
            onBackPressed();
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Product_opinions", "close");
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Unbinding cancels any pending page request before the activity goes away.
        mPresenter.unbindView();
        super.onDestroy();
    }

    @Override
    public void showError(@StringRes int errorId) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showResult(ArrayList<CommonCommentModel> list) {
        // Hiding the bar re-enables scroll-triggered loading.
        mProgressBar.setVisibility(View.GONE);
        mAdapter.appendComments(list);
    }

    @Override
    public void notMoreComments() {
        mNotMoreComments = true;
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void noNetwork() {

    }
}
