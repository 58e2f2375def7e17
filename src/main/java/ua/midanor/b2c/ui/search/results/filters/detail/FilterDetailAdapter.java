/*
 * Builds the detail view of one search filter into a given layout and keeps a caller-supplied set
 * of QueryData selections in step with it. A range filter gets a pair of from/to text fields plus
 * preset toggle buttons, and any other filter gets one checkbox per value. The constructor builds
 * everything at once through init, buildFilterView and buildFilter. Checkbox clicks update the
 * shared set immediately, while range field contents reach the set only when getSetFilters is
 * called. clear resets fields and unchecks boxes, routing through the click listener so checkbox
 * entries leave the set too.
 */
package ua.midanor.b2c.ui.search.results.filters.detail;

import android.app.Activity;
import androidx.core.util.Pair;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import timber.log.Timber;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.search.filter.Filter;
import ua.midanor.b2c.data.model.network.search.filter.FilterData;
import ua.midanor.b2c.data.model.network.search.filter.FilterDataEntity;
import ua.midanor.b2c.ui.search.results.filters.adapter.QueryData;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;

public class FilterDetailAdapter {
    /**
     * Joins two bounds into a preset button label; onClick splits the label on the same literal "
     * - ", so changing one without the other breaks the split.
     */
    private final String RANGE_FILTER_DIVIDER = " - ";
    /**
     * Appended to the filter key to form the query key of the lower bound; buildPresets matches
     * stored entries against it and getSetFilters writes entries with it.
     */
    private final String FILTER_GREATER_SUFFIX = "__gte";
    private final String FILTER_LESS_SUFFIX = "__lte";
    private LinearLayout insertPointActivity;
    private Activity activity;
    /**
     * The caller's set, kept by reference and mutated in place: read to pre-fill views, changed by
     * checkbox clicks, getSetFilters and clear.
     */
    private HashSet<QueryData> mAlreadyCheckedItemList;
    private Filter mFilterMain;
    /**
     * Each preset toggle button paired with the from/to fields it fills when clicked; onClick
     * walks this list to find the clicked button and uncheck the rest.
     */
    private ArrayList<Pair<ToggleButton, Pair<EditText, EditText>>> tbPresets;
    /**
     * One from/to pair per range filter built; getSetFilters turns their text into set entries and
     * clear empties them.
     */
    private ArrayList<Pair<EditText, EditText>> etList;
    /**
     * Every checkbox built, kept so clear can uncheck them.
     */
    private ArrayList<CheckBox> cbList;

    /**
     * The three lists must exist before init runs, because building the views appends to them; a
     * null list there would fail on the first add.
     */
    public FilterDetailAdapter(Activity activity, LinearLayout insertPoint, Filter filter, HashSet<QueryData> alreadyCheckedItemList) {
        insertPointActivity = insertPoint;
        this.activity = activity;
        mAlreadyCheckedItemList = alreadyCheckedItemList;
        tbPresets = new ArrayList<>();
        etList = new ArrayList<>();
        cbList = new ArrayList<>();
        mFilterMain = filter;
        init();
    }

    void init() {
        buildFilterView(insertPointActivity, mFilterMain);
    }

    /**
     * A null filter adds nothing to the layout.
     */
    void buildFilterView(LinearLayout insertPointActivity, Filter filter) {
        if (filter != null) {
            Timber.i("buildFilterDetail: filter key: " + filter.getKey());
            buildFilter(insertPointActivity, filter);
        }
    }

    /**
     * Filters marked static-bottom produce no view here. Unlike buildFilterView, this public
     * method does not guard against a null filter.
     */
    public void buildFilter(LinearLayout llInsertPointMain, Filter filter) {
        if (!filter.isFilterStaticBottom()) {
            if (filter.isRangeFilter()) {
                Timber.e("RANGE: " + filter.getKey());
                LinearLayout llFilterItemPresets = buildPresets(activity, filter);
                llInsertPointMain.addView(llFilterItemPresets);
            } else {
                LinearLayout llFilterItem = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.filter_item, null);

                llFilterItem.findViewById(R.id.tvCaption).setVisibility(View.GONE);
                LinearLayout llInsertPointItem = (LinearLayout) llFilterItem.findViewById(R.id.llInsertPointItem);
                FilterData filterData = filter.getData();

                ArrayList<FilterDataEntity> entry = filterData.getValues();
                // A null or empty value list still adds the item layout, but with no checkboxes
                // and with the show-more area left as inflated.
                if (entry != null && entry.size() > 0) {
                    llFilterItem.findViewById(R.id.llShowMore).setVisibility(View.GONE);
                    for (int i = 0; i < entry.size(); i++) {
                        FilterDataEntity filterDataEntity = entry.get(i);
                        LinearLayout checkBoxLayout = getCheckBoxLayout();
                        CheckBox checkBox = (CheckBox) checkBoxLayout.findViewById(R.id.checkBox);
                        checkBox.setText(filterDataEntity.getCaption());
                        // contains depends on QueryData equality, so a box starts checked only
                        // when an equal entry, built from the same caption, key and id, is already
                        // in the set.
                        QueryData queryData = new QueryData(filterDataEntity.getCaption(), filter.getKey(), filterDataEntity.getId(), "hidden");
                        if (mAlreadyCheckedItemList.contains(queryData)) {
                            checkBox.setChecked(true);
                            Timber.e("CONTAINS");
                        }
                        // The tag carries the QueryData so the shared listener knows which entry
                        // to add or remove.
                        checkBox.setTag(queryData);
                        checkBox.setOnClickListener(onclickListener);
                        cbList.add(checkBox);
                        llInsertPointItem.addView(checkBoxLayout);
                    }
                }
                llInsertPointMain.addView(llFilterItem);
            }
        }
    }

    LinearLayout buildPresets(Activity activity, Filter filter) {
        LinearLayout llFilterItemPresets = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.filter_item_presets, null);
        TextView textView = (TextView) llFilterItemPresets.findViewById(R.id.tvCaption);
        textView.setVisibility(View.GONE);

        EditText etPriceFrom = (EditText) llFilterItemPresets.findViewById(R.id.etPriceFrom);
        EditText etPriceTo = (EditText) llFilterItemPresets.findViewById(R.id.etPriceTo);

        for (QueryData queryData : mAlreadyCheckedItemList) {
            // Only a stored key equal to this filter's key plus a suffix is accepted. When
            // several entries match, the one iterated last wins, and
            // HashSet order is unspecified.
            if (queryData.getKey().contains(filter.getKey())) {
                if (queryData.getKey().equals(filter.getKey() + FILTER_GREATER_SUFFIX)) {
                    etPriceFrom.setText(queryData.getId());
                    // Puts the cursor after the restored value.
                    etPriceFrom.setSelection(etPriceFrom.getText().toString().length());
                } else if (queryData.getKey().equals(filter.getKey() + FILTER_LESS_SUFFIX)) {
                    etPriceTo.setText(queryData.getId());
                    etPriceTo.setSelection(etPriceTo.getText().toString().length());
                }
            }
        }

        // Both fields carry the filter so getSetFilters can rebuild the bound keys from the view
        // alone.
        etPriceFrom.setTag(filter);
        etPriceTo.setTag(filter);

        etList.add(new Pair<>(etPriceFrom, etPriceTo));

        TableLayout tableLayout = (TableLayout) llFilterItemPresets.findViewById(R.id.tlInsertPoint);
        FilterData filterData = filter.getData();
        if (filterData != null) {
            ArrayList<String> presets = filterData.getPresets();

            if (presets != null && presets.size() > 0) {
                boolean isEven = presets.size() % 2 == 0 ? true : false;
                // Presets are walked two at a time, one table row per step, and each button covers
                // the range from the previous preset to the current one, starting at 0. For [100,
                // 200, 300]: at i=0 the row gets "0 - 100" and "100 - 200"; at i=2 the first
                // button gets "200 - 300", 3 is not below the size, so the odd count hides the
                // second button.
                for (int i = 0; i < presets.size(); i += 2) {
                    TableRow trFilterPresets = (TableRow) activity.getLayoutInflater().inflate(R.layout.filter_table_row, null);
                    ToggleButton btnOne = (ToggleButton) trFilterPresets.findViewById(R.id.btnOne);

                    String valueFirstBtn;
                    if (i == 0) {
                        valueFirstBtn = "0" + RANGE_FILTER_DIVIDER + presets.get(i);
                    } else {
                        valueFirstBtn = presets.get(i - 1) + RANGE_FILTER_DIVIDER + presets.get(i);

                    }
                    initTglBtn(btnOne, valueFirstBtn, etPriceFrom, etPriceTo);

                    if (i + 1 < presets.size()) {
                        ToggleButton btnTwo = (ToggleButton) trFilterPresets.findViewById(R.id.btnTwo);
                        String value = presets.get(i) + RANGE_FILTER_DIVIDER + presets.get(i + 1);
                        initTglBtn(btnTwo, value, etPriceFrom, etPriceTo);
                    } else {
                        if (!isEven) {
                            hideUnnecessaryBtn(trFilterPresets);
                        }
                    }
                    tableLayout.addView(trFilterPresets);
                }
            } else {
                // With no presets the empty table is hidden; when the filter has no data at all,
                // the table stays visible but empty.
                tableLayout.setVisibility(View.GONE);
            }
        }
        return llFilterItemPresets;
    }

    /**
     * Hides the unused second button and its divider in the last row of an odd preset count.
     */
    void hideUnnecessaryBtn(TableRow trFilterPresets) {
        trFilterPresets.findViewById(R.id.divider).setVisibility(View.GONE);
        trFilterPresets.findViewById(R.id.btnTwo).setVisibility(View.GONE);
    }

    /**
     * The label is the same in both states and doubles as the tag that onClick matches and splits.
     * The listener is attached after callOnClick, and the button is registered so other presets
     * can uncheck it.
     */
    void initTglBtn(ToggleButton tb, String value, EditText from, EditText to) {
        tb.setTextOn(value);
        tb.setTextOff(value);
        tb.setTag(value);
        tb.setChecked(false);
        tb.callOnClick();
        tb.setOnClickListener(onclickListener);
        tbPresets.add(new Pair<>(tb, new Pair<>(from, to)));
    }

    View.OnClickListener onclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // isChecked already reflects the state after the click, so a checked box adds its
            // entry and an unchecked one removes it. The add and remove results only drive
            // logging.
            if (v instanceof CheckBox) {
                Timber.i("Click CheckBox");
                CheckBox checkBox = (CheckBox) v;
                QueryData queryData = (QueryData) checkBox.getTag();
                if (checkBox.isChecked()) {
                    if (mAlreadyCheckedItemList.add(queryData)) {
                        Timber.i("CheckBox insert: " + queryData.getKey() + ", " + queryData.getId());
                    }
                } else {
                    if (mAlreadyCheckedItemList.remove(queryData)) {
                        Timber.i("CheckBox removed: " + queryData.getKey() + ", " + queryData.getId());
                    }
                }
                // Sent on every checkbox click, including the synthetic clicks made by clear.
                AnalyticsWrapper
                        .getAnalyticsWrapper()
                        .sendEvent(FilterDetailActivity.ANALYTIC_EVENT_CATEGORY_NAME, "click", "");
            } else if (v instanceof ToggleButton) {
                Timber.i("Click ToggleButton, tag: " + v.getTag());
                if (tbPresets != null && !tbPresets.isEmpty()) {
                    // Every registered button whose tag equals the clicked one fills its fields,
                    // so duplicate labels act together; all others are unchecked, leaving at most
                    // one distinct preset checked.
                    for (Pair<ToggleButton, Pair<EditText, EditText>> pair : tbPresets) {
                        ToggleButton toggleButton = pair.first;
                        if (toggleButton.getTag().equals(v.getTag())) {
                            String tagCheckedBtn = (String) toggleButton.getTag();
                            // Labels built here split into two parts, e.g. "100 - 200" gives "100"
                            // and "200"; a label without the divider would leave no second
                            // element.
                            String[] range = tagCheckedBtn.trim().split(" - ");
                            if (range[0] != null && pair.second.first != null) {
                                EditText et = pair.second.first;
                                et.setText(range[0]);
                                et.setSelection(et.getText().length());
                            }
                            if (range[1] != null && pair.second.second != null) {
                                EditText et = pair.second.second;
                                et.setText(range[1]);
                                et.setSelection(et.getText().length());
                            }
                        } else {
                            // Unchecking other buttons does not touch the text fields; those hold
                            // whatever the clicked preset wrote.
                            toggleButton.setChecked(false);
                        }
                    }
                }
            }
        }
    };

    LinearLayout getCheckBoxLayout() {
        LinearLayout llCheckBox = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.filter_check_box, null);

        return llCheckBox;
    }

    /**
     * For each range filter, entries under the bound key are dropped before the current text is
     * added, so editing a value replaces it and emptying a field removes it. Example: key "price"
     * with from "100" removes every "price__gte" entry and adds QueryData("100", "price__gte",
     * "100", "hidden"). Returns the same shared set, not a copy.
     */
    public HashSet<QueryData> getSetFilters() {
        for (Pair<EditText, EditText> pair : etList) {
            EditText etFrom = pair.first;
            EditText etTo = pair.second;
            String key;
            Filter filter;
            if (etFrom != null) {
                filter = (Filter) etFrom.getTag();
                key = filter.getKey() + FILTER_GREATER_SUFFIX;
                removeByKey(key);
                if (!etFrom.getText().toString().isEmpty()) {
                    mAlreadyCheckedItemList.add(new QueryData(etFrom.getText().toString(), key, etFrom.getText().toString(), "hidden"));
                }
            }
            if (etTo != null) {
                filter = (Filter) etTo.getTag();
                key = filter.getKey() + FILTER_LESS_SUFFIX;
                removeByKey(key);
                if (!etTo.getText().toString().isEmpty()) {
                    mAlreadyCheckedItemList.add(new QueryData(etTo.getText().toString(), key, etTo.getText().toString(), "hidden"));
                }
            }
        }
        return mAlreadyCheckedItemList;
    }

    // HashSet doesn't contain method to get obj by key and remove it
    void removeByKey(String key) {
        // Matches are collected first and removed afterwards, because removing from a HashSet
        // while iterating it with for-each throws ConcurrentModificationException.
        Set<QueryData> tmp = new HashSet<>();
        for (QueryData queryDataCurr : mAlreadyCheckedItemList) {
            if (queryDataCurr.getKey().equals(key)) {
                tmp.add(queryDataCurr);
            }
        }
        mAlreadyCheckedItemList.removeAll(tmp);
    }

    /**
     * Range entries already in the set stay there until getSetFilters runs and sees the emptied
     * fields. Preset toggle buttons are not reset here.
     */
    public void clear() {
        for (Pair<EditText, EditText> editTextPair : etList) {
            editTextPair.first.setText("");
            editTextPair.second.setText("");
        }
        //remove item from set
        Iterator<CheckBox> iter = cbList.listIterator();
        CheckBox checkBoxCurr;
        while (iter.hasNext()) {
            checkBoxCurr = iter.next();
            if (checkBoxCurr.isChecked()) {
                checkBoxCurr.setChecked(false);
                // setChecked alone does not fire the click listener, so callOnClick runs it with
                // the box now unchecked, and the listener removes its entry from the set.
                checkBoxCurr.callOnClick();
            }
        }
    }
}
