package ua.midanor.b2c.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.suggest.SuggestionModel;
import ua.midanor.b2c.di.Shnagger;
import ua.midanor.b2c.domain.interactor.ProductInteractor;
import ua.midanor.b2c.domain.interactor.RegionInteractor;
import ua.midanor.b2c.ui.search.adapter.SuggestInCategoryAdapter;
import ua.midanor.b2c.ui.search.results.InitialSearchData;
import ua.midanor.b2c.ui.search.results.SearchResultActivity;

/**
 * Search screen: a query field with suggestions (categories and search terms) as the user types,
 * the search history while the field is empty, and the region searched in. A suggestion or the
 * keyboard's search action opens the product listing (Router.openSearch starts it, with the
 * "query" extra as the starting text).
 */
public class SearchActivity extends AppCompatActivity implements SearchView, SuggestInCategoryAdapter.ActionListener {

    private SearchPresenter mPresenter;
    private SuggestInCategoryAdapter mSuggestAdapter;
    private EditText mQueryEditText;
    private TextView mRegionTextView;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        mQueryEditText = findViewById(R.id.search_query_editText);
        mRegionTextView = findViewById(R.id.search_region_textView);
        mProgressBar = findViewById(R.id.search_progressBar);
        LinearLayout suggestLayout = findViewById(R.id.search_suggest_layout);
        mSuggestAdapter = new SuggestInCategoryAdapter(getLayoutInflater(), this, suggestLayout);

        mPresenter = new SearchPresenter(new ProductInteractor(Shnagger.INSTANCE), new RegionInteractor(Shnagger.INSTANCE));
        mPresenter.bindView(this);

        mQueryEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.search(s.toString().trim());
            }
        });
        mQueryEditText.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPresenter.onRawSearchClick(v.getText().toString().trim());
                return true;
            }
            return false;
        });

        String query = getIntent().getStringExtra("query");
        if (query != null && !query.isEmpty()) {
            mQueryEditText.setText(query);
            mQueryEditText.setSelection(query.length());
        } else {
            mPresenter.tryShowHistory();
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.unbindView();
        super.onDestroy();
    }

    @Override
    public void setProgressIndicator(boolean active) {
        mProgressBar.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSearchRegionName(String msg, boolean change) {
        mRegionTextView.setText(msg);
        mPresenter.setAnalyticRegion(msg);
    }

    @Override
    public void showLastSearchQueries(ArrayList<String> queries) {
        mSuggestAdapter.setLastSearchData(getLayoutInflater(), queries);
    }

    @Override
    public void hideLastSearchQueries() {
        mSuggestAdapter.removeLastSearchData();
    }

    @Override
    public void showProductList(String query, InitialSearchData initialSearchData) {
        Intent intent = new Intent(this, SearchResultActivity.class);
        intent.putExtra("data", initialSearchData);
        startActivity(intent);
    }

    @Override
    public void showSuggest(String query, ArrayList<SuggestionModel> model) {
        mSuggestAdapter.setData(getLayoutInflater(), query, model);
    }

    @Override
    public void noNetwork() {
        Toast.makeText(this, R.string.catalog_no_network, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuggestClick(String from, SuggestionModel suggestion) {
        mPresenter.onSuggestClick(from, suggestion);
    }

    @Override
    public void onClearHistoryClick() {
        mPresenter.clearHistory();
    }

    @Override
    public void onLastQueryClick(String query) {
        mQueryEditText.setText(query);
        mQueryEditText.setSelection(query.length());
        mPresenter.onRawSearchClick(query);
    }
}
