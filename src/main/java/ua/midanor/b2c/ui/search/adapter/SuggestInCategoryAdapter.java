/*
 * Builds search screen content by hand into a given LinearLayout rather than backing a list
 * widget. A query with suggestions becomes up to two cards, categories first and then search
 * terms. A history list becomes one card with a clear button. A sibling llEmpty view is shown or
 * hidden to match. Clicks on rows and on the clear button go to the ActionListener, and destroy
 * drops the listener and the empty view, after which the visibility helpers do nothing.
 */
package ua.midanor.b2c.ui.search.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import android.text.Html;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import timber.log.Timber;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.suggest.SuggestionModel;
import ua.midanor.b2c.util.ui.UiUtils;

public class SuggestInCategoryAdapter {

    private ActionListener mActionListener;
    private LinearLayout mLlEmpty;
    private LinearLayout mParentLayout;
    /**
     * Only these two type values are displayed; suggestions of any other type are left out of the
     * cards.
     */
    private final String TAG_CATEGORY = "category";
    private final String TAG_SEARCH = "search_term";

    /**
     * parentLayout's parent must be a FrameLayout holding a view with id llEmpty, or the cast and
     * lookup here fail. The empty query passed at the end clears the layout and shows llEmpty from
     * the start.
     */
    public SuggestInCategoryAdapter(LayoutInflater inflater, ActionListener actionListener,
                                    LinearLayout parentLayout) {
        mActionListener = actionListener;
        mParentLayout = parentLayout;
        mLlEmpty = (LinearLayout) ((FrameLayout) parentLayout.getParent()).findViewById(R.id.llEmpty);
        setData(inflater, "", null);
    }

    public void setData(LayoutInflater inflater, String query, ArrayList<SuggestionModel> list) {
        initView(inflater, query, list);
    }

    /**
     * An empty list leaves the current content and llEmpty untouched; otherwise all existing cards
     * are replaced by one history card.
     */
    public void setLastSearchData(LayoutInflater inflater, ArrayList<String> lastSearches) {
        if (lastSearches.size() != 0) {
            mLlEmpty.setVisibility(View.GONE);
            mParentLayout.removeAllViews();
            mParentLayout.addView(getLastSearchQueriesCard(inflater, lastSearches));
        }
    }

    /**
     * Removes the cards without changing llEmpty.
     */
    public void removeLastSearchData() {
        mParentLayout.removeAllViews();
    }

    /**
     * Each call wipes the existing cards first. A null query leaves the layout empty and llEmpty
     * as it was, and an empty query shows llEmpty. For a non-empty query the suggestions are split
     * by type, so [category, tag, search_term] gives a categories card and a search-terms card and
     * drops the tag. If no card was made, including for a null or empty list, llEmpty is hidden
     * and the area stays blank.
     */
    private void initView(LayoutInflater inflater, String query, ArrayList<SuggestionModel> list)
            throws NullPointerException {
        mParentLayout.removeAllViews();
        if (query != null) {
            if (query.isEmpty()) {
                showEmpty();
            } else {
                boolean hasData = false;
                if (list != null) {
                    ArrayList<SuggestionModel> suggestionCategoryList = new ArrayList<>();
                    ArrayList<SuggestionModel> suggestionGoodList = new ArrayList<>();
                    if (list.size() > 0) {
                        for (SuggestionModel suggest : list) {
                            String type = suggest.getType();
                            if (type.equals(TAG_CATEGORY)) {
                                suggestionCategoryList.add(suggest);
                            } else if (type.equals(TAG_SEARCH)) {
                                suggestionGoodList.add(suggest);
                            }
                        }
                        if (suggestionCategoryList.size() > 0) {
                            hasData = true;
                            mParentLayout.addView(getCard(inflater, query, suggestionCategoryList,
                                    mParentLayout.getResources().getString(R.string.search_in_categories)));
                        }
                        if (suggestionGoodList.size() > 0) {
                            hasData = true;
                            mParentLayout.addView(getCard(inflater, query, suggestionGoodList,
                                    mParentLayout.getResources().getString(R.string.also_search)));
                        }
                    }
                }
                if (hasData) {
                    hideEmptyViews();
                } else {
                    Timber.e("NO DATA");
                    showNoData();
                }
            }
        }
    }

    /**
     * Builds one titled card with a row per suggestion, and each row calls onSuggestClick with the
     * typed query and its own suggestion. Rows with a name show the suggestion query followed by "
     * в " and the name in black through HTML, while rows without one go through the highlight
     * below. The hits count is shown as text, and the last row's divider is hidden, so three rows
     * show dividers only under the first two.
     */
    private CardView getCard(LayoutInflater inflater, final String query,
                             final ArrayList<SuggestionModel> suggestionEntities, String nameSection) {
        CardView cardView = (CardView) inflater.inflate(R.layout.card_view, null);
        LinearLayout containerLayout = (LinearLayout) cardView.findViewById(R.id.hostLayout);
        containerLayout.addView(getSuggestTitleView(inflater.getContext(), nameSection));

        for (int i = 0; i < suggestionEntities.size(); i++) {
            LinearLayout itemsView = (LinearLayout) inflater.inflate(R.layout.card_suggestion_layout_item,
                    null);
            TextView tvLargeText = (TextView) itemsView.findViewById(R.id.tvLargeText);
            TextView tvSmallHintsCount = (TextView) itemsView.findViewById(R.id.tvSmallHintsCount);

            //Обработчик клика на подсказке
            final SuggestionModel suggestionEntity = suggestionEntities.get(i);
            itemsView.setOnClickListener(v -> {
                Timber.i("Click");
                mActionListener.onSuggestClick(query, suggestionEntity);
            });

            final String name = suggestionEntity.getName();
            if (name != null) {
                tvLargeText.setText(Html.fromHtml(suggestionEntity.getQuery() + "<font color='black'> в " + name + "</font>"), TextView.BufferType.SPANNABLE);
            } else {
                // Highlight the typed query inside the suggestion text
                String textQuery = suggestionEntity.getQuery();
                String textQueryCaseNoSensitive = textQuery.toLowerCase();
                // Both the suggestion and the query are lowercased. For example,
                // query "phone" in "Phone case" gives index 0, so characters 0 to 5 turn black.
                int indexQuery = textQueryCaseNoSensitive
                        .indexOf(query.toLowerCase());
                // When the query is not a substring of the suggestion, the text is shown unstyled.
                if (indexQuery != -1) {
                    Spannable spanText = Spannable.Factory.getInstance().newSpannable(textQuery);
                    ForegroundColorSpan fcs = new ForegroundColorSpan(Color.rgb(0, 0, 0));
                    spanText.setSpan(fcs, indexQuery, indexQuery + query.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvLargeText.setText(spanText);
                } else {
                    tvLargeText.setText(textQuery);
                }
            }
            tvSmallHintsCount.setText(String.valueOf(suggestionEntity.getHits()));

            if (i == suggestionEntities.size() - 1) {
                itemsView.findViewById(R.id.llDivider).setVisibility(View.GONE);
            }
            containerLayout.addView(itemsView);
        }
        return cardView;
    }

    /**
     * Builds the history card: a title, one row per stored query that calls onLastQueryClick with
     * that query, and a right-aligned clear button.
     */
    private CardView getLastSearchQueriesCard(LayoutInflater inflater, ArrayList<String> queries) {
        CardView cardView = (CardView) inflater.inflate(R.layout.card_view, null);
        LinearLayout containerLayout = (LinearLayout) cardView.findViewById(R.id.hostLayout);
        containerLayout.addView(
                getSuggestTitleView(inflater.getContext(), cardView.getContext().getString(R.string.search_history_title)));

        for (String query : queries) {
            LinearLayout queriesView = (LinearLayout) inflater.inflate(R.layout.card_last_query_item, null);
            TextView queryTextView = (TextView) queriesView.findViewById(R.id.query_textView);
            queryTextView.setText(query);
            queriesView.setOnClickListener(v -> mActionListener.onLastQueryClick(query));
            containerLayout.addView(queriesView);
        }
        Button clearHistoryButton = new Button(inflater.getContext());

        // Resolves the theme's selectableItemBackground so the button gets the platform touch
        // feedback; the TypedArray is recycled once the id has been read.
        int[] attrs = new int[]{android.R.attr.selectableItemBackground};
        TypedArray typedArray = inflater.getContext().obtainStyledAttributes(attrs);
        clearHistoryButton.setBackgroundResource(typedArray.getResourceId(0, 0));
        typedArray.recycle();

        clearHistoryButton.setText(R.string.clear_history);
        clearHistoryButton.setTextColor(ContextCompat.getColor(inflater.getContext(), R.color.orange));
        LinearLayout.LayoutParams clearHistoryParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        clearHistoryParams.gravity = Gravity.RIGHT;
        int margin = UiUtils.dpToPx(inflater.getContext(), 8);
        // With margin at 8dp this gives 8dp left, 4dp top and bottom and 16dp right.
        clearHistoryParams.setMargins(margin, margin / 2, margin * 2, margin / 2);
        int padding = UiUtils.dpToPx(inflater.getContext(), 4);
        clearHistoryButton.setPadding(padding, 0, padding, 0);
        clearHistoryButton.setLayoutParams(clearHistoryParams);
        // The clear button slides the whole card right by the parent's width and calls
        // onClearHistoryClick only when the animation ends; the null check covers destroy having
        // run during the slide.
        clearHistoryButton.setOnClickListener((v) -> cardView.animate()
                .translationX(mParentLayout.getMeasuredWidth())
                .withEndAction(() -> {
                    if (mActionListener != null) {
                        mActionListener.onClearHistoryClick();
                    }
                })
                .start());
        containerLayout.addView(clearHistoryButton);
        return cardView;
    }

    /**
     * Section header shared by both kinds of card: grey text padded 20dp on each side, 16dp above
     * and 8dp below.
     */
    private TextView getSuggestTitleView(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(context.getResources().getColor(R.color.grey));
        textView.setPadding(UiUtils.dpToPx(context, 20), UiUtils.dpToPx(context, 16),
                UiUtils.dpToPx(context, 20), UiUtils.dpToPx(context, 8)
        );
        return textView;
    }

    /**
     * After this the empty-view helpers and the clear-button end action do nothing.
     */
    public void destroy() {
        mActionListener = null;
        mLlEmpty = null;
    }

    private void showEmpty() {
        Timber.e(("showEmpty"));
        if (mLlEmpty != null) {
            mLlEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Has the same effect as hideEmptyViews: llEmpty is hidden either way, so a query with no
     * matches leaves a blank area instead of the empty view.
     */
    private void showNoData() {
        Timber.e(("showNoData"));
        if (mLlEmpty != null) {
            mLlEmpty.setVisibility(View.GONE);
        }
    }

    private void hideEmptyViews() {
        Timber.e("hideEmptyView");
        if (mLlEmpty != null) {
            mLlEmpty.setVisibility(View.GONE);
        }
    }

    public interface ActionListener {
        void onSuggestClick(String from, SuggestionModel suggestion);

        void onClearHistoryClick();

        void onLastQueryClick(String query);
    }
}
