/*
 * Builds the filter screen's content into a given container from a list of filters and keeps the
 * widgets in step with a shared set of active query entries, mActiveFilters. The constructor and
 * updateFilters both call init, which inflates a category header, a top card of open filters
 * (value checkboxes, or price fields with preset buttons) with collapsible closed rows, and a
 * bottom card of plain checkboxes with a delivery-region row. Checkboxes, preset buttons, closed
 * rows and show-all links share one click listener that writes changes into the set.
 * restoreStateAccordingOnGlobalQueryData pushes the set back into every registered widget, and
 * getGlobalQueryData folds typed range values into it before it is read. Scroll tracking collects
 * analytics labels that onDestroy sends as one event.
 */
package ua.midanor.b2c.ui.search.results.filters.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

import ua.midanor.b2c.R;
import ua.midanor.b2c.data.model.network.search.CategoryModel;
import ua.midanor.b2c.data.model.network.search.filter.Filter;
import ua.midanor.b2c.data.model.network.search.filter.FilterData;
import ua.midanor.b2c.data.model.network.search.filter.FilterDataEntity;
import ua.midanor.b2c.di.Shnagger;
import ua.midanor.b2c.domain.interactor.RegionInteractor;
import ua.midanor.b2c.model.eventbus.PickedRegionModel;
import ua.midanor.b2c.ui.profile.region.RegionActivity;
import ua.midanor.b2c.ui.search.results.filters.FiltersActivity;
import ua.midanor.b2c.ui.search.results.filters.TopFilterCategoriesActivity;
import ua.midanor.b2c.ui.search.results.filters.detail.FilterDetailActivity;
import ua.midanor.b2c.util.analytics.AnalyticsEvents;
import ua.midanor.b2c.util.analytics.AnalyticsWrapper;
import ua.midanor.b2c.util.ui.TextWatcherImpl;
import ua.midanor.b2c.util.ui.UiUtils;
import ua.midanor.b2c.util.ui.ViewAnimation;

public class FilterAdapter {
    /**
     * Labels of blocks the user has seen, seeded in init and grown by the scroll listener.
     * onDestroy sends them joined as one non-interaction event. Being a set, a label reached
     * several times is sent once.
     */
    private Set<String> mAnalyticsShownSet;
    /**
     * Values stored as the tag of llTopClosed. The click listener reads this tag, not the view's
     * size, to decide whether to expand or collapse.
     */
    private final String COLLAPSE_TAG = "collapse";
    private final String EXPAND_TAG = "expand";
    /**
     * Separator for range text. Preset labels are built as "from - to" and split on it again when
     * a preset is tapped, so both uses must agree.
     */
    private final String RANGE_FILTER_DIVIDER = " - ";
    /**
     * Appended to a range filter's key to form the keys of its bound entries in mActiveFilters.
     * For example, key "price" gives "price__gte" and "price__lte".
     */
    private final String FILTER_GREATER_SUFFIX = "__gte";
    private final String FILTER_LESS_SUFFIX = "__lte";
    /**
     * Top offsets, in pixels from the start of the top block, of the open filters at build
     * positions 2, 3 and 4, set by fitVariablesForAnalytic. A value of 0 means not recorded, and
     * the scroll listener then ignores that position.
     */
    private int mPosPopularTwo;
    private int mPosPopularThree;
    private int mPosPopularFour;
    /**
     * Running sum of the measured heights of open filters added so far. buildTopFilterView resets
     * it.
     */
    private int mTopOffset;

    /**
     * The host screen. It is used for inflating, for resources, and for starting the category,
     * detail and region screens for a result.
     */
    private FiltersActivity activity;
    private ArrayList<CategoryModel> topCategories;
    private CategoryModel nowCategory;

    private FilterAdapterHelper filterAdapterHelper;
    /**
     * Widgets registered while building, so restore and clear can reach them without walking the
     * view tree. Each checkbox carries its QueryData as tag, and each closed row, range field and
     * preset button carries its Filter.
     */
    private ArrayList<AppCompatCheckBox> checkBoxArrayList;
    private ArrayList<LinearLayout> llClosedArrayList;
    private ArrayList<ToggleButton> tbArrayList;
    /**
     * Each pair is the from and to field of one range filter, both tagged with that Filter.
     */
    private ArrayList<Pair<EditText, EditText>> etArrayList;
    /**
     * Selected-values captions under open checkbox filters. Each is tagged with its Filter and
     * rewritten by restoreSubCaptionPopular.
     */
    private ArrayList<TextView> tvSubCaptionArrayList;
    private ScrollView mScrollView;

    private View nowCategoryView;
    private LinearLayout insertPointActivity;
    /**
     * Container of the collapsible closed filters. It stays null when no closed filters were
     * built, which the show-all branch of the click listener checks before reading its tag.
     */
    private LinearLayout llTopClosed;
    private View.OnClickListener onclickListener;
    /**
     * Attached to the range fields only by the preset branch of the click listener. Manual edits
     * therefore uncheck presets only after a preset has been tapped once.
     */
    private TextWatcher textWatcherFrom, textWatcherTo;
    /**
     * Set on both range fields only for filters reporting local presets. It sends an analytics
     * event each time either field gains focus.
     */
    private View.OnFocusChangeListener priceLocalListener = (v, isActive) -> {
        if (isActive) {
            Timber.i("price_manual");
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent(FiltersActivity.Companion.getANALYTIC_EVENT_CATEGORY_NAME(), "click", "price_manual");
        }
    };
    /**
     * The delivery-region text, assigned only in buildBottomFacetRegions. It stays null when that
     * row is not built: on a company page, or when there are no bottom filters.
     */
    private TextView tvRegionDelivery;
    private String deliveryRegion;
    private boolean deliveryAllCountry = false;
    /**
     * When true, the bottom card omits the region row and clear() leaves the delivery settings
     * alone.
     */
    private boolean isFromCompanyPage;
    /**
     * Action bar height, reused as the row height of bottom checkboxes and of the show-all row.
     */
    private int toolbarHeight;
    private RegionInteractor regionInteractor = new RegionInteractor(Shnagger.INSTANCE);

    // Store information about active filters.
    private HashSet<QueryData> mActiveFilters;

    /**
     * Stores the arguments, keeping checked itself (not a copy) as mActiveFilters so that edits
     * made here are visible through the caller's reference. It then builds all views through init.
     * The watchers and click listener are created first because the build steps hand them to
     * widgets.
     */
    public FilterAdapter(FiltersActivity activity, ScrollView scrollView, LinearLayout insertPoint, ArrayList<Filter> filterList,
                         @NonNull HashSet<QueryData> checked, String deliveryRegion, boolean deliveryAllCountry,
                         boolean isFromCompanyPage, ArrayList<CategoryModel> topCategories,
                         CategoryModel nowCategory) {

        // Manual edits of a range drop the selected preset.
        textWatcherFrom = new TextWatcherImpl() {
            @Override
            public void afterTextChanged(Editable s) {
                Timber.i("text: " + s.toString());
                clearAllToggleButtons();
            }
        };
        textWatcherTo = new TextWatcherImpl() {
            @Override
            public void afterTextChanged(Editable s) {
                clearAllToggleButtons();
            }
        };

        // One click handler for all built widgets. The instanceof checks run in this order because
        // CheckBox and ToggleButton are themselves TextView subclasses. Testing TextView first
        // would send them to the show-all branch.
        onclickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A checkbox click adds or removes its QueryData in mActiveFilters according to
                // the new checked state, then refreshes the open-filter captions. The
                // "presence_available" type sends its own present and not_present labels instead
                // of the analytic type.
                if (view instanceof CheckBox) {
                    Timber.i("Click CheckBox");
                    AppCompatCheckBox checkBox = (AppCompatCheckBox) view;
                    QueryData queryData = (QueryData) checkBox.getTag();
                    if (checkBox.isChecked()) {
                        if (queryData.getAnalyticType().equals("presence_available")) {
                            AnalyticsWrapper.getAnalyticsWrapper().sendEvent(FiltersActivity.Companion.getANALYTIC_EVENT_CATEGORY_NAME(), "click",
                                    "present");
                        } else {
                            AnalyticsWrapper.getAnalyticsWrapper().sendEvent(FiltersActivity.Companion.getANALYTIC_EVENT_CATEGORY_NAME(), "click",
                                    queryData.getAnalyticType());
                        }
                        mActiveFilters.add(queryData);
                        Timber.i("CheckBox insert: " + queryData.getKey() + ", " + queryData.getId());
                    } else {
                        if (queryData.getAnalyticType().equals("presence_available")) {
                            AnalyticsWrapper.getAnalyticsWrapper().sendEvent(FiltersActivity.Companion.getANALYTIC_EVENT_CATEGORY_NAME(), "click",
                                    "not_present");
                        }
                        mActiveFilters.remove(queryData);
                        Timber.i("CheckBox removed: " + queryData.getKey() + ", " + queryData.getId());
                    }
                    restoreSubCaptionPopular();
                } else if (view instanceof ToggleButton) {
                    AnalyticsWrapper.getAnalyticsWrapper().sendEvent(FiltersActivity.Companion.getANALYTIC_EVENT_CATEGORY_NAME(), "click",
                            "price_preset");
                    Timber.i("Click ToggleButton, tag: " + view.getTag());
                    // Preset taps are ignored while no preset button is registered.
                    if (tbArrayList == null || tbArrayList.isEmpty()) {
                        return;
                    }
                    ToggleButton toggleButton = (ToggleButton) view;
                    // The new state is read before clearAllToggleButtons unchecks everything,
                    // including this button.
                    boolean isChecked = ((ToggleButton) view).isChecked();

                    clearAllToggleButtons();

                    Filter tbFilter = (Filter) toggleButton.getTag();
                    // Pairs are matched to the button by identity of their Filter tag, so only the
                    // fields of the same range filter change. For example, textOn "100 - 500" is
                    // trimmed and split into "100" for the from field and "500" for the to field.
                    for (Pair<EditText, EditText> editTextPair : etArrayList) {
                        Filter etFilter = (Filter) editTextPair.first.getTag();
                        if (etFilter == tbFilter && isChecked) {
                            String tagCheckedBtn = toggleButton.getTextOn().toString();
                            String[] range = tagCheckedBtn.trim().split(RANGE_FILTER_DIVIDER);

                            EditText etFrom = editTextPair.first;
                            // The watcher is detached while the text is set, because it calls
                            // clearAllToggleButtons and would uncheck the preset being applied.
                            // Re-attaching it afterwards is also where it is first attached.
                            etFrom.removeTextChangedListener(textWatcherFrom);
                            if (range[0] != null) {
                                etFrom.setText(range[0]);
                                int size = etFrom.getText().length();
                                // Moves the cursor to the end of the new text.
                                etFrom.setSelection(size);
                            }

                            etFrom.addTextChangedListener(textWatcherFrom);
                            EditText etTo = editTextPair.second;
                            etTo.removeTextChangedListener(textWatcherTo);
                            if (range[1] != null) {
                                etTo.setText(range[1]);
                                etTo.setSelection(etTo.getText().length());
                            }

                            etTo.addTextChangedListener(textWatcherTo);

                            etFrom.clearFocus();
                            etTo.clearFocus();

                            // Rechecked because clearAllToggleButtons unchecked it above.
                            toggleButton.setChecked(true);
                        } else if (etFilter == tbFilter) {
                            toggleButton.setChecked(false);
                        }
                    }
                } else if (view instanceof LinearLayout) {
                    Timber.i("Click");
                    Object tag = view.getTag();
                    if (tag instanceof Filter) {
                        Filter filter = (Filter) tag;
                        startFilterDetailActivity(filter);

                        AnalyticsWrapper.getAnalyticsWrapper().sendEvent(FiltersActivity.Companion.getANALYTIC_EVENT_CATEGORY_NAME(), "show_all_options"
                                , "");

                    }
                } else if (view instanceof TextView) {
                    Object tag = view.getTag();
                    if (tag instanceof Filter) {
                        Timber.i("Show filter detail");
                        Filter filter = (Filter) tag;

                        startFilterDetailActivity(filter);
                    } else {
                        Timber.i("Expand filters");
                        if (llTopClosed != null && llTopClosed.getTag().equals(EXPAND_TAG)) {
                            collapseView((TextView) view);
                        } else if (llTopClosed != null && llTopClosed.getTag().equals(COLLAPSE_TAG)) {
                            expandView((TextView) view);
                            AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA(AnalyticsEvents.FirebaseEvent.LISTING_FILTER_MORE);
                        }
                        AnalyticsWrapper.getAnalyticsWrapper().sendEvent(FiltersActivity.Companion.getANALYTIC_EVENT_CATEGORY_NAME(), "All filters open"
                                , "");

                    }
                }
            }
        };
        this.toolbarHeight = UiUtils.getActionBarHeight(activity);
        this.mScrollView = scrollView;
        this.deliveryRegion = deliveryRegion;
        this.topCategories = topCategories;
        this.nowCategory = nowCategory;
        this.insertPointActivity = insertPoint;
        this.activity = activity;
        this.deliveryAllCountry = deliveryAllCountry;
        mActiveFilters = checked;
        this.isFromCompanyPage = isFromCompanyPage;
        checkBoxArrayList = new ArrayList<>();
        llClosedArrayList = new ArrayList<>();
        tbArrayList = new ArrayList<>();
        etArrayList = new ArrayList<>();
        tvSubCaptionArrayList = new ArrayList<>();

        // init reads the top open, top closed and bottom lists from this helper.
        this.filterAdapterHelper = new FilterAdapterHelper(filterList);

        init();
    }

    /**
     * Builds the content in a fixed order: category header, top card, bottom card, then widget
     * state from mActiveFilters, then scroll tracking. State is restored only after every widget
     * is registered in the lists. updateFilters also calls this after emptying the container.
     */
    public void init() {
        // The analytics set starts over with the labels for the price block and the first popular
        // filter.
        mAnalyticsShownSet = new HashSet<>();
        mAnalyticsShownSet.add("show_price");
        mAnalyticsShownSet.add("popular_1");

        Timber.i(">>> open: " + filterAdapterHelper.getTopOpen().size() + ", closed: " + filterAdapterHelper.getTopClosed().size()
                + ", bottom: " + filterAdapterHelper.getBottom().size());

        this.nowCategoryView = buildNowCategory();
        insertPointActivity.addView(nowCategoryView);

        LinearLayout llTopFilter = buildTopFilterView(filterAdapterHelper.getTopOpen(), filterAdapterHelper.getTopClosed());
        // null means there are no open top filters, so nothing is added for the top card.
        if (llTopFilter != null) {
            ViewCompat.setElevation(llTopFilter, UiUtils.dpToPx(activity, 4));
            insertPointActivity.addView(llTopFilter);
        }

        LinearLayout llBottomFilter = buildBottomFilterView(filterAdapterHelper.getBottom());
        if (llBottomFilter != null) {
            insertPointActivity.addView(llBottomFilter);
        }
        restoreStateAccordingOnGlobalQueryData();
        enableNonInteractionAnalytic();
    }

    /**
     * Inflates the current-category header. Both the button and the whole header start the
     * top-categories screen with request code 453. The lambdas read topCategories and nowCategory
     * at click time, so later changes to those fields are passed on. The name is hidden when no
     * category is set or its id is -1.
     */
    private View buildNowCategory() {
        View view = activity.getLayoutInflater().inflate(R.layout.view_filter_top_category, null);
        view.findViewById(R.id.show_button).setOnClickListener(v -> {
            Intent intent = new Intent(activity, TopFilterCategoriesActivity.class);
            intent.putExtra(TopFilterCategoriesActivity.getTOP_CATEGORIES_EXTRA(), topCategories);
            intent.putExtra(TopFilterCategoriesActivity.getNOW_CATEGORY_EXTRA(), nowCategory);
            activity.startActivityForResult(intent, 453);
        });
        view.findViewById(R.id.parentView).setOnClickListener(v -> {
            Intent intent = new Intent(activity, TopFilterCategoriesActivity.class);
            intent.putExtra(TopFilterCategoriesActivity.getTOP_CATEGORIES_EXTRA(), topCategories);
            intent.putExtra(TopFilterCategoriesActivity.getNOW_CATEGORY_EXTRA(), nowCategory);
            activity.startActivityForResult(intent, 453);
        });
        TextView nameCategoryTextView = (TextView) view.findViewById(R.id.nameCategory_textView);
        if (nowCategory != null) {
            if (nowCategory.getId() == -1) {
                nameCategoryTextView.setVisibility(View.GONE);
            } else {
                nameCategoryTextView.setVisibility(View.VISIBLE);
                nameCategoryTextView.setText(nowCategory.getCaption());
            }
        } else {
            nameCategoryTextView.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Registers a scroll listener that marks analytics labels as blocks come into view. Labels are
     * only ever added.
     */
    private void enableNonInteractionAnalytic() {
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // The bottom of the scroll view's last child is compared with the visible bottom, and
            // diff is 0 exactly when scrolled to its end.
            View view = (View) mScrollView.getChildAt(mScrollView.getChildCount() - 1);

            int diff = (view.getBottom() - (mScrollView.getHeight() + mScrollView.getScrollY()));

            if (diff == 0) {
                Timber.i("Last block shown");
                mAnalyticsShownSet.add("last_block");
            }

            Rect trashHit = new Rect();
            mScrollView.getDrawingRect(trashHit);
            // A recorded open-filter offset counts as reached once the visible top plus 1000
            // pixels passes it. For example, an offset of 1500 is passed once the scroll position
            // exceeds 500.
            int currTopOffset = trashHit.top + 1000;

            if (mPosPopularTwo != 0 && currTopOffset > mPosPopularTwo) {
                Timber.i("Offset top TWO");
                mAnalyticsShownSet.add("popular_2");
            }
            if (mPosPopularThree != 0 && currTopOffset > mPosPopularThree) {
                Timber.i("Offset top THREE");
                mAnalyticsShownSet.add("popular_3");

                // When no fifth open filter was recorded, reaching the fourth also marks "hidden".
                if (mPosPopularFour == 0) {
                    mAnalyticsShownSet.add("hidden");
                }
            }
            if (mPosPopularFour != 0 && currTopOffset > mPosPopularFour) {
                Timber.i("Offset top  FOUR");
                mAnalyticsShownSet.add("popular_4");
                mAnalyticsShownSet.add("hidden");
            }

        });
    }

    /**
     * Builds the closed top filters as tappable rows that show only the caption. Each row is
     * registered in llClosedArrayList and gets a divider inside it unless it is the last in the
     * list. Selected values appear later in its sub-caption via
     * restoreStateAccordingOnGlobalQueryData.
     */
    LinearLayout buildPopularClosed(ArrayList<Filter> filters) {
        Timber.i("buildTopFilterView, size: " + filters.size());

        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        if (filters.size() > 0) {
            LinearLayout llItem;
            for (Filter filter : filters) {
                llItem = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.filter_item_top_closed, null);
                llItem.setTag(filter);
                llClosedArrayList.add(llItem);
                llItem.setOnClickListener(onclickListener);

                TextView tvCaption = (TextView) llItem.findViewById(R.id.tvCaption);
                tvCaption.setText(filter.getCaption());

                if (filters.indexOf(filter) != filters.size() - 1) {
                    llItem.addView(getDivider());
                }
                linearLayout.addView(llItem);
            }
        }
        return linearLayout;
    }

    /**
     * Builds the top card from the open filters, with the closed filters and a show-all link below
     * them. It returns null when there are no open filters, so closed filters are only shown
     * alongside open ones. mTopOffset is reset because the analytics offsets are measured from the
     * start of this card.
     */
    LinearLayout buildTopFilterView(ArrayList<Filter> topOpen, ArrayList<Filter> topClose) {
        mTopOffset = 0;

        Timber.i("buildTopFilterView, size: " + topOpen.size());
        LinearLayout linearLayoutMain = null;

        if (topOpen.size() > 0) {
            linearLayoutMain = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.filter_layout, null);
            LinearLayout llInsertPointMain = (LinearLayout) linearLayoutMain.findViewById(R.id.llInsertPointMain);

            buildPopularOpen(topOpen, llInsertPointMain);

            if (topClose != null && !topClose.isEmpty()) {
                llTopClosed = buildPopularClosed(topClose);
                if (llTopClosed != null) {
                    llInsertPointMain.addView(llTopClosed);

                    LinearLayout llShowAll = getShowAllLayout();
                    // The closed block starts collapsed, and its tag records that state for the
                    // click listener.
                    llTopClosed.setTag(COLLAPSE_TAG);
                    ViewAnimation.collapse(llTopClosed);

                    llInsertPointMain.addView(llShowAll);
                }
            }
        }
        return linearLayoutMain;
    }

    /**
     * Builds each open filter using its list index as position. The index becomes both the
     * analytics offset slot and the "popular_" label. A divider goes between filters but not after
     * the last one.
     */
    public void buildPopularOpen(ArrayList<Filter> filterList, LinearLayout llInsertPointMain) {
        for (int k = 0; k < filterList.size(); k++) {
            Filter filter = filterList.get(k);
            buildOpen(llInsertPointMain, filter, k);

            if (k != filterList.size() - 1) {
                llInsertPointMain.addView(getDivider());
            }
        }
    }

    /**
     * Records the running offset for positions 2 to 4 before adding this view's height, so each
     * recorded value is the top of that filter. Example: heights 200, 300 and 150 at positions 0,
     * 1 and 2 leave mTopOffset at 500 when position 2 arrives. mPosPopularTwo becomes 500 and the
     * sum grows to 650.
     */
    void fitVariablesForAnalytic(LinearLayout ll, int pos) {
        // measure(0, 0) asks for the unconstrained size, since the view has not been laid out yet.
        ll.measure(0, 0);
        int heightBottomView = ll.getMeasuredHeight();

        if (pos == 2) {
            mPosPopularTwo = mTopOffset;

        } else if (pos == 3) {
            mPosPopularThree = mTopOffset;

        } else if (pos == 4) {
            mPosPopularFour = mTopOffset;
        }

        mTopOffset += heightBottomView;
        Timber.i("height mTopOffset: " + mTopOffset);
    }

    /**
     * Static-bottom filters return here without a view and add nothing to mTopOffset, though their
     * position is still used up. Range filters get the preset block. Other filters get a caption,
     * up to four value checkboxes and, when there are more values, a show-all link to the detail
     * screen.
     */
    public void buildOpen(LinearLayout llInsertPointMain, Filter filter, int pos) {
        if (filter.isFilterStaticBottom()) return;

        if (filter.isRangeFilter()) {
            Timber.e("RANGE: " + filter.getKey());

            LinearLayout llFilterItemPresets = buildPreset(activity, filter);

            llInsertPointMain.addView(llFilterItemPresets);

            fitVariablesForAnalytic(llFilterItemPresets, pos);

            return;
        }

        String analyticsLabel = "popular_" + pos;

        LinearLayout llFilterItem = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.filter_item, null);
        TextView tvCaption = (TextView) llFilterItem.findViewById(R.id.tvCaption);
        TextView tvSubCaption = (TextView) llFilterItem.findViewById(R.id.tvSubCaption);
        tvSubCaption.setTag(filter);
        // Registered so restoreSubCaptionPopular can list the selected captions of this filter.
        tvSubCaptionArrayList.add(tvSubCaption);

        LinearLayout llInsertPointItem = (LinearLayout) llFilterItem.findViewById(R.id.llInsertPointItem);

        String caption = filter.getCaption();
        tvCaption.setText(caption);

        FilterData filterData = filter.getData();
        ArrayList<FilterDataEntity> entry = filterData.getValues();

        if (entry != null) {
            FilterDataEntity filterDataEntity;
            LinearLayout checkBoxLayout;
            AppCompatCheckBox checkBox;
            TextView tvShowAll;
            int limitToRender;
            // With more than four values, only the first four are rendered and the link opens the
            // full list. Otherwise the show-more area is hidden.
            if (entry.size() > 4) {
                tvShowAll = (TextView) llFilterItem.findViewById(R.id.tvShowAll);
                tvShowAll.setTag(filter);
                tvShowAll.setOnClickListener(onclickListener);

                limitToRender = 4;
            } else {
                limitToRender = entry.size();
                llFilterItem.findViewById(R.id.llShowMore).setVisibility(View.GONE);
            }

            for (int i = 0; i < limitToRender; i++) {
                filterDataEntity = entry.get(i);
                checkBoxLayout = getCheckBoxLayout();
                checkBox = (AppCompatCheckBox) checkBoxLayout.findViewById(R.id.checkBox);
                checkBox.setText(filterDataEntity.getCaption());

                // The tag holds the caption, the filter key, the value id and this position's
                // "popular_" label. A click puts this very object into mActiveFilters.
                QueryData queryData = new QueryData(filterDataEntity.getCaption(), filter.getKey(), filterDataEntity.getId(),
                        analyticsLabel);
                checkBox.setTag(queryData);
                checkBox.setOnClickListener(onclickListener);

                checkBoxArrayList.add(checkBox);
                llInsertPointItem.addView(checkBoxLayout);
            }
        }
        llInsertPointMain.addView(llFilterItem);

        fitVariablesForAnalytic(llFilterItem, pos);
    }

    /**
     * Builds a range filter block: two fields tagged with the filter and registered as a pair, and
     * preset buttons laid out two per table row. Each button spans from the previous preset to the
     * current one, and the first starts at 0. With presets 100, 500 and 1000 the rows are "0 - 100
     * | 100 - 500" and "500 - 1000", with the second button hidden. Without presets the table is
     * hidden.
     */
    LinearLayout buildPreset(Activity activity, Filter filter) {
        LinearLayout llFilterItemPresets = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.filter_item_presets, null);
        TextView textView = (TextView) llFilterItemPresets.findViewById(R.id.tvCaption);
        textView.setText(filter.getCaption());

        EditText etPriceFrom = (EditText) llFilterItemPresets.findViewById(R.id.etPriceFrom);
        EditText etPriceTo = (EditText) llFilterItemPresets.findViewById(R.id.etPriceTo);

        if (filter.isPriceLocalPresets()) {
            etPriceFrom.setOnFocusChangeListener(priceLocalListener);
            etPriceTo.setOnFocusChangeListener(priceLocalListener);
        }

        etPriceFrom.setTag(filter);
        etPriceTo.setTag(filter);

        etArrayList.add(new Pair(etPriceFrom, etPriceTo));

        TableLayout tableLayout = (TableLayout) llFilterItemPresets.findViewById(R.id.tlInsertPoint);

        FilterData filterData = filter.getData();
        if (filterData != null) {
            ArrayList<String> presets = filterData.getPresets();
            if (presets != null && presets.size() > 0) {
                boolean isEven;
                if (presets.size() % 2 == 0) {
                    isEven = true;
                } else {
                    isEven = false;
                }

                TableRow trFilterPresets;
                ToggleButton tglBtnOne;
                String valueFirstBtn;
                for (int i = 0; i < presets.size(); i += 2) {
                    trFilterPresets = (TableRow) activity.getLayoutInflater().inflate(R.layout.filter_table_row, null);
                    tglBtnOne = (ToggleButton) trFilterPresets.findViewById(R.id.btnOne);

                    if (i == 0) {
                        valueFirstBtn = "0" + RANGE_FILTER_DIVIDER + presets.get(i);
                    } else {
                        valueFirstBtn = presets.get(i - 1) + RANGE_FILTER_DIVIDER + presets.get(i);
                    }
                    initTglBtn(tglBtnOne, valueFirstBtn, filter);

                    // The second button pairs preset i with preset i+1. It is filled only when i+1
                    // is in range, which for an even preset count is true on every row.
                    if (i + 1 < presets.size()) {
                        ToggleButton tglBtnTwo = (ToggleButton) trFilterPresets.findViewById(R.id.btnTwo);

                        String value = presets.get(i) + RANGE_FILTER_DIVIDER + presets.get(i + 1);
                        initTglBtn(tglBtnTwo, value, filter);
                    } else {
                        if (!isEven) {
                            hideUnnecessaryBtn(trFilterPresets);
                        }
                    }
                    tableLayout.addView(trFilterPresets);
                }
            } else {
                tableLayout.setVisibility(View.GONE);
            }
        }
        return llFilterItemPresets;
    }

    /**
     * Hides the unused second button and its divider in the last row when the preset count is odd.
     */
    void hideUnnecessaryBtn(TableRow trFilterPresets) {
        trFilterPresets.findViewById(R.id.divider).setVisibility(View.GONE);
        trFilterPresets.findViewById(R.id.btnTwo).setVisibility(View.GONE);
    }

    /**
     * Unchecks every registered preset button. Used by the text watchers, the preset branch of the
     * click listener and clearItems.
     */
    void clearAllToggleButtons() {
        for (ToggleButton tb : tbArrayList) {
            if (tb != null) {
                tb.setChecked(false);
            }
        }
    }

    /**
     * Builds the bottom card: the delivery-region row first unless opened from a company page,
     * then one full-width checkbox per value of each static-bottom filter. Filters marked as
     * foreign delivery region are skipped. The analytic type of these checkboxes is the filter
     * key, and the method returns null for an empty list.
     */
    LinearLayout buildBottomFilterView(ArrayList<Filter> filters) {
        Timber.i("buildBottomFilterView, size: " + filters.size());
        LinearLayout linearLayoutMain = null;

        if (filters.size() > 0) {
            linearLayoutMain = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.filter_layout, null);

            LinearLayout llInsertPointMain = (LinearLayout) linearLayoutMain.findViewById(R.id.llInsertPointMain);
            if (!isFromCompanyPage) {
                buildBottomFacetRegions(llInsertPointMain);
            }

            LinearLayout checkBoxLinearLayout;
            ViewGroup.LayoutParams params;
            AppCompatCheckBox checkBox;
            QueryData queryData;
            Filter filter;

            for (int k = 0; k < filters.size(); k++) {
                filter = filters.get(k);
                if (filter.isFilterStaticBottom()) {
                    FilterData filterData = filter.getData();

                    ArrayList<FilterDataEntity> entry = filterData.getValues();
                    if (entry != null) {
                        for (int i = 0; i < entry.size(); i++) {
                            if (!filter.isForeignDeliveryRegion()) {
                                FilterDataEntity filterDataEntity = entry.get(i);
                                checkBoxLinearLayout = getCheckBoxLayout();
                                checkBox = (AppCompatCheckBox) checkBoxLinearLayout.findViewById(R.id.checkBox);

                                params = checkBox.getLayoutParams();
                                // Each checkbox is indented 16dp and made as tall as the action
                                // bar.
                                checkBox.setPadding(UiUtils.dpToPx(activity, 16), 0, 0, 0);
                                params.height = toolbarHeight;
                                checkBox.setLayoutParams(params);
                                checkBox.setText(filterDataEntity.getCaption());

                                queryData = new QueryData(filterDataEntity.getCaption(), filter.getKey(), filterDataEntity.getId(),
                                        filter.getKey());
                                checkBox.setTag(queryData);
                                checkBox.setOnClickListener(onclickListener);

                                checkBoxArrayList.add(checkBox);
                                llInsertPointMain.addView(checkBoxLinearLayout);

                                // Dividers separate the values of one filter but do not follow its
                                // last value.
                                if (i != entry.size() - 1) {
                                    llInsertPointMain.addView(getDivider());
                                }
                            }
                        }
                    }
                }
            }
        }
        return linearLayoutMain;
    }

    /**
     * Adds the delivery-region row: a label followed by the region name, or the country wording
     * when delivery covers the whole country, shown in black via Html.fromHtml. A divider follows
     * the row. Tapping the text opens the region screen and sends an analytics event.
     */
    private void buildBottomFacetRegions(LinearLayout llInsertPointMain) {
        View llFacetRegion = activity.getLayoutInflater().inflate(R.layout.filter_item_facet_region, null);
        tvRegionDelivery = (TextView) llFacetRegion.findViewById(R.id.tvInsertPointItem);
        if (!deliveryAllCountry) {
            String first = activity.getResources().getString(R.string.shops_of_city);
            String next = "<font color='#000'> " + deliveryRegion + "</font>";
            tvRegionDelivery.setText(Html.fromHtml(first + next));
        } else {
            String first = activity.getResources().getString(R.string.shops_all_country);
            String next = "<font color='#000'> " + activity.getResources().getString(R.string.shops_country) + "</font>";
            tvRegionDelivery.setText(Html.fromHtml(first + next));
        }
        llInsertPointMain.addView(llFacetRegion);
        tvRegionDelivery.setOnClickListener(v -> {
            startRegionChooseActivity();
            AnalyticsWrapper.getAnalyticsWrapper().sendEvent(FiltersActivity.Companion.getANALYTIC_EVENT_CATEGORY_NAME(), "click", "go_to_deliver_to");
        });

        llInsertPointMain.addView(getDivider());
    }

    /**
     * Pushes mActiveFilters into every registered widget. An empty set takes the clearItems path.
     * Otherwise checkboxes follow whether their tag is in the set, closed rows get sub-captions,
     * and range fields and presets are refilled. Open-filter captions are refreshed in both cases.
     */
    void restoreStateAccordingOnGlobalQueryData() {
        if (mActiveFilters.isEmpty()) {
            clearItems();
        } else {
            for (CheckBox checkBox : checkBoxArrayList) {
                QueryData queryData = (QueryData) checkBox.getTag();
                if (mActiveFilters.contains(queryData)) {
                    // setChecked does not fire the click listener, so restoring a checkbox here
                    // leaves the set unchanged.
                    if (!checkBox.isChecked()) {
                        checkBox.setChecked(true);
                        Timber.e("Restore check box (onItemClick call): " + queryData.getCaption());
                    }
                } else {
                    checkBox.setChecked(false);
                }
            }

            LinearLayout ll;
            for (LinearLayout linearLayout : llClosedArrayList) {
                ll = linearLayout;
                Filter filter = (Filter) ll.getTag();

                String subCaption = repairTopCloseCaption(filter, mActiveFilters);
                TextView tvSubCaption = (TextView) ll.findViewById(R.id.tvSubCaption);

                // A row shows its sub-caption only when at least one active entry has the row's
                // key and a non-empty caption.
                if (subCaption != null && !subCaption.isEmpty()) {
                    tvSubCaption.setVisibility(View.VISIBLE);
                    tvSubCaption.setText(subCaption);
                } else {
                    tvSubCaption.setText("");
                    tvSubCaption.setVisibility(View.GONE);
                }
            }

            // Range fields are filled from entries whose key is the filter key plus a bound suffix.
            for (Pair<EditText, EditText> editTextPair : etArrayList) {
                // textFrom and textTo collect the bound ids so the matching preset can be found
                // below.
                Filter filter = (Filter) editTextPair.first.getTag();

                String textFrom = "";
                String textTo = "";
                boolean isChanged = false;

                for (QueryData queryData : mActiveFilters) {
                    // Exact match, so "price__gte" and "price__lte" match key "price", but
                    // "price_local__gte" does not.
                    if (queryData.getKey().equals(filter.getKey() + FILTER_GREATER_SUFFIX)
                            || queryData.getKey().equals(filter.getKey() + FILTER_LESS_SUFFIX)) {
                        // Example: entries "price__gte" with id "100" and "price__lte" with id
                        // "500" put 100 and 500 in the fields. The preset labelled "100 - 500" is
                        // then checked below.
                        isChanged = true;
                        if (queryData.getKey().endsWith(FILTER_GREATER_SUFFIX)) {
                            textFrom = queryData.getId();
                            editTextPair.first.setText(queryData.getId());
                            editTextPair.first.setSelection(editTextPair.first.getText().toString().length());
                        } else {
                            textTo = queryData.getId();
                            editTextPair.second.setText(queryData.getId());
                            editTextPair.second.setSelection(editTextPair.second.getText().toString().length());
                        }
                    }
                }
                // With no bound entry for this filter, both fields are emptied.
                if (!isChanged) {
                    editTextPair.first.setText("");
                    editTextPair.second.setText("");
                    editTextPair.first.clearFocus();
                    editTextPair.second.clearFocus();
                }
                // Presets of this filter are compared only after the fields are set. Once the
                // watchers are attached, the setText calls above uncheck every preset, so checking
                // must come last. With no bounds, the compared text is just the divider.
                for (ToggleButton tbTmp : tbArrayList) {
                    if (tbTmp.getTag() != filter) {
                        continue;
                    }
                    String tbText = tbTmp.getTextOn().toString();
                    if (tbText.equals(textFrom + RANGE_FILTER_DIVIDER + textTo)) {
                        tbTmp.setChecked(true);
                    } else {
                        tbTmp.setChecked(false);
                    }
                }
            }
        }
        restoreSubCaptionPopular();
    }

    /**
     * Resets all registered widgets without touching mActiveFilters. It unchecks checkboxes,
     * empties range fields, unchecks presets and hides closed-row sub-captions.
     */
    void clearItems() {
        for (CheckBox checkBox : checkBoxArrayList) {
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
            }
        }
        for (Pair<EditText, EditText> editTextPair : etArrayList) {
            editTextPair.first.setText("");
            editTextPair.second.setText("");
            editTextPair.first.clearFocus();
            editTextPair.second.clearFocus();
        }
        clearAllToggleButtons();
        clearClosedCaptions();
    }

    /**
     * Sets delivery to the whole country in the stored settings, and on screen where the region
     * row was built (it comes under the filter rows: a listing without filters has none).
     */
    void clearDeliveryRegion() {
        // The stored settings are changed before the on-screen text.
        regionInteractor.resetCheckedRegion();
        regionInteractor.setSettingsDeliveryAnotherRegions(true);

        String first = activity.getResources().getString(R.string.shops_all_country);
        String next = "<font color='#000'> " + activity.getString(R.string.shops_country) + "</font>";
        if (tvRegionDelivery != null) tvRegionDelivery.setText(Html.fromHtml(first + next));
    }

    void clearClosedCaptions() {
        for (LinearLayout ll : llClosedArrayList) {
            TextView tvSubCaption = (TextView) ll.findViewById(R.id.tvSubCaption);
            tvSubCaption.setText("");
            tvSubCaption.setVisibility(View.GONE);
        }
    }

    /**
     * Sets both the on and off text to the range so the label is the same in either state. The on
     * text is what the click listener splits and what restore compares. The Filter tag links the
     * button to its range fields.
     */
    void initTglBtn(ToggleButton tb, String value, Filter filter) {
        tb.setTextOn(value);
        tb.setTextOff(value);
        tb.setChecked(false);
        tb.callOnClick();
        tb.setOnClickListener(onclickListener);
        tb.setTag(filter);
        tbArrayList.add(tb);
    }

    LinearLayout getCheckBoxLayout() {
        LinearLayout llCheckBox = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.filter_check_box, null);
        return llCheckBox;
    }

    /**
     * Builds the show-all-filters link row. Its text view carries no tag, which is how the click
     * listener tells it apart from per-filter show-all links.
     */
    LinearLayout getShowAllLayout() {
        LinearLayout llShowAllFilters = new LinearLayout(activity);
        llShowAllFilters.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, toolbarHeight));
        llShowAllFilters.setPadding(0, UiUtils.dpToPx(activity, 10), 0, UiUtils.dpToPx(activity, 10));

        TextView textView = new TextView(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(UiUtils.dpToPx(activity, 16), 0, UiUtils.dpToPx(activity, 16), 0);
        textView.setLayoutParams(layoutParams);
        textView.setText(R.string.show_all_filters);
        textView.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        textView.setTextSize(14f);
        textView.setTypeface(null, Typeface.BOLD);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_down_black_24dp, 0);
        textView.setOnClickListener(onclickListener);

        llShowAllFilters.addView(textView);
        return llShowAllFilters;
    }

    /**
     * A 1px full-width line in the main background colour.
     */
    View getDivider() {
        View view = new View(activity);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        view.setBackgroundColor(ContextCompat.getColor(activity, R.color.mainBackground));
        return view;
    }

    /**
     * Expands the closed block, records EXPAND_TAG and turns the link into a collapse link with an
     * up arrow. collapseView reverses all three.
     */
    void expandView(TextView innerTextField) {
        ViewAnimation.expand(this.llTopClosed);
        this.llTopClosed.setTag(EXPAND_TAG);

        innerTextField.setText(R.string.collapse);
        innerTextField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_up_black_24dp, 0);
    }

    void collapseView(TextView innerTextField) {
        ViewAnimation.collapse(this.llTopClosed);
        this.llTopClosed.setTag(COLLAPSE_TAG);
        innerTextField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_down_black_24dp, 0);

        innerTextField.setText(activity.getString(R.string.show_all_filters));
    }

    /**
     * First folds typed range values into mActiveFilters through getGlobalQueryData. It then
     * passes the filter, the store-page flag and that same set, as "checked", to the detail screen
     * with request code 0.
     */
    void startFilterDetailActivity(Filter filter) {
        Set<QueryData> queryDataList = getGlobalQueryData();
        Timber.i("startFilterDetailActivity, queryDataList: " + queryDataList.size());

        Intent intent = new Intent(activity, FilterDetailActivity.class);
        intent.putExtra("filter", filter);
        intent.putExtra(FiltersActivity.Companion.getANALYTIC_EXTRA_FLAG(), activity.isFromStorePage());
        intent.putExtra("checked", mActiveFilters);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Opens the region screen with request code 454 and sends an analytics event.
     */
    void startRegionChooseActivity() {
        Timber.i("startRegionChooseActivity()");
        Intent intent = new Intent(activity, RegionActivity.class);
        activity.startActivityForResult(intent, 454);
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Filter", "change_delivery_region");
    }

    // -----------------------API ----------------------------------------------------------------

    public void setResultFromDetailActivity(HashSet<QueryData> result) {
        // Replaces the set reference with result, then redraws all widgets from it.
        mActiveFilters = result;
        restoreStateAccordingOnGlobalQueryData();
    }

    /**
     * Not a plain getter: it first rewrites the range entries in mActiveFilters from the fields,
     * then returns that same set.
     */
    public HashSet<QueryData> getGlobalQueryData() {
        return addEditTextDataToGlobalQuery();
    }

    /**
     * For each field pair, drops existing entries with the bound key and adds one from the field
     * text when it is not empty, using the text as both caption and id. count is the pair's index,
     * giving "popular_0", "popular_1" and so on. Example: a from field of "price" holding "100"
     * yields key "price__gte", caption and id "100", label "popular_0".
     */
    HashSet<QueryData> addEditTextDataToGlobalQuery() {
        int count = 0;
        for (Pair<EditText, EditText> pair : etArrayList) {
            EditText etFrom = pair.first;
            EditText etTo = pair.second;
            if (etFrom != null) {
                Filter filter = (Filter) etFrom.getTag();
                String key = filter.getKey() + FILTER_GREATER_SUFFIX;
                // Old entries are removed even when the field is empty, so emptying a field drops
                // its bound.
                removeByKey(key);
                if (!etFrom.getText().toString().isEmpty()) {
                    // Store the custom range value.
                    mActiveFilters.add(new QueryData(etFrom.getText().toString(), key, etFrom.getText().toString(),
                            "popular_" + count));
                }
            }
            if (etTo != null) {
                Filter filter = (Filter) etTo.getTag();
                String key = filter.getKey() + FILTER_LESS_SUFFIX;

                removeByKey(key);

                if (!etTo.getText().toString().isEmpty()) {
                    // Store the custom range value.
                    mActiveFilters.add(new QueryData(etTo.getText().toString(), key, etTo.getText().toString(),
                            "popular_" + count));
                }
            }
            count++;
        }

        return mActiveFilters;
    }

    /**
     * Matches are collected first and removed afterwards, because removing from a HashSet while
     * iterating it with for-each throws ConcurrentModificationException.
     */
    void removeByKey(String key) {
        ArrayList<QueryData> tmp = new ArrayList<>();
        for (QueryData queryDataCurr : mActiveFilters) {
            if (queryDataCurr.getKey().equals(key)) {
                tmp.add(queryDataCurr);
            }
        }
        mActiveFilters.removeAll(tmp);
    }

    /**
     * Resets the filters to a single "presence_available" entry with id "true" and an empty
     * caption, so it never shows in sub-captions. It then redraws the widgets; because the set is
     * not empty, restore takes the non-empty path. Unless opened from a company page, delivery is
     * also reset to the whole country.
     */
    public void clear() {
        if (mActiveFilters == null) {
            mActiveFilters = new HashSet<>();
        } else {
            mActiveFilters.clear();
        }
        mActiveFilters.add(new QueryData("", "presence_available", "true", ""));
        restoreStateAccordingOnGlobalQueryData();

        if (!isFromCompanyPage) {
            clearDeliveryRegion();
        }
    }

    /**
     * Joins the captions of active entries whose key equals the filter key, skipping empty
     * captions. Plain values are separated by ", ", e.g. "Red, Blue" in set iteration order. Keys
     * containing a bound suffix build a range instead. The first entry gets the more_than or
     * less_then prefix. A second entry strips those prefixes and adds " - ", so "100" then "500"
     * give "100 - 500". Every entry read is also added to mActiveFilters.
     */
    String repairTopCloseCaption(Filter filter, Set<QueryData> queryDataList) {
        String subCaption = "";
        if (queryDataList != null) {
            for (QueryData queryDataCurr : queryDataList) {
                if (queryDataCurr.getKey().equals(filter.getKey()) && !queryDataCurr.getCaption().isEmpty()) {
                    if (queryDataCurr.getKey().contains(FILTER_GREATER_SUFFIX) || queryDataCurr.getKey().contains(FILTER_LESS_SUFFIX)) {
                        if (subCaption.isEmpty()) {

                            if (queryDataCurr.getKey().contains(FILTER_GREATER_SUFFIX)) {
                                if (subCaption.isEmpty()) {
                                    subCaption += activity.getString(R.string.more_than);
                                }
                            } else if (queryDataCurr.getKey().contains(FILTER_LESS_SUFFIX)) {
                                if (subCaption.isEmpty()) {
                                    subCaption += activity.getString(R.string.less_then);
                                }
                            }
                        } else {
                            subCaption = subCaption.replace(activity.getString(R.string.more_than), "");
                            subCaption = subCaption.replace(activity.getString(R.string.less_then), "");


                            subCaption += RANGE_FILTER_DIVIDER;
                        }
                    } else {
                        if (!subCaption.isEmpty()) {
                            subCaption += ", ";
                        }
                    }
                    subCaption += queryDataCurr.getCaption();
                }
                mActiveFilters.add(queryDataCurr);
            }
        }
        return subCaption;
    }

    /**
     * Rebuilds each open filter's sub-caption from active entries whose key contains the filter
     * key and whose caption is not empty, joined by ", ". The view is hidden when none match.
     * Because this is substring matching, keys such as "price__gte" also count for a filter keyed
     * "price".
     */
    void restoreSubCaptionPopular() {
        String subCaption;
        for (TextView textViewSubCaption : tvSubCaptionArrayList) {
            textViewSubCaption.setText("");
            Filter filter = (Filter) textViewSubCaption.getTag();
            subCaption = "";
            for (QueryData queryDataCurr : mActiveFilters) {
                if (queryDataCurr.getKey().contains(filter.getKey()) && !queryDataCurr.getCaption().isEmpty()) {
                    if (!subCaption.isEmpty()) {
                        subCaption += ", ";
                    }
                    subCaption += queryDataCurr.getCaption();
                }
            }
            if (subCaption.isEmpty()) {
                textViewSubCaption.setVisibility(View.GONE);
            } else {
                textViewSubCaption.setVisibility(View.VISIBLE);
                textViewSubCaption.setText(subCaption);
            }
        }
    }

    /**
     * Expects the region row to exist, since tvRegionDelivery is set only when that row was built.
     * An id of 777 switches to the whole-country wording, and any other id shows the picked name.
     * The same test chooses the analytics label.
     */
    public void onRegionChanged(PickedRegionModel pickedRegionModel) {
        Timber.i("onRegionChanged: " + pickedRegionModel.getName());

        deliveryAllCountry = (pickedRegionModel.getId() == 777);
        if (!deliveryAllCountry) {
            String first = activity.getResources().getString(R.string.shops_of_city);
            String next = "<font color='#000'> " + pickedRegionModel.getName() + "</font>";
            tvRegionDelivery.setText(Html.fromHtml(first + next));
        } else {
            String first = activity.getResources().getString(R.string.shops_all_country);
            String next = "<font color='#000'> " + activity.getResources().getString(R.string.shops_country) + "</font>";
            tvRegionDelivery.setText(Html.fromHtml(first + next));
        }
        String delivery;
        if (pickedRegionModel.getId() == 777) {
            delivery = "ukraine";
        } else {
            delivery = "city";
        }
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent(FiltersActivity.Companion.getANALYTIC_EVENT_CATEGORY_NAME() + "_Region", "click_deliver_to", delivery);

    }

    /**
     * Sends the shown labels as one string: each label is preceded by "|" and a closing "|" is
     * appended. For example, "|show_price|popular_1|", in set iteration order.
     */
    public void onDestroy() {
        String niEvent = "";
        for (String s : mAnalyticsShownSet) {
            niEvent += "|" + s;
        }
        niEvent += "|";

        AnalyticsWrapper.getAnalyticsWrapper().sendNonInteractionEvent(FiltersActivity.Companion.getANALYTIC_EVENT_CATEGORY_NAME(), niEvent);
    }

    /**
     * Changes only the header text. The header's click lambdas read nowCategory when tapped, so
     * they pass the new category on.
     */
    public void setCategory(@NotNull CategoryModel newCategory) {
        this.nowCategory = newCategory;
        ((TextView) nowCategoryView.findViewById(R.id.nameCategory_textView)).setText(nowCategory.getCaption());
    }

    /**
     * Rebuilds everything for a new filter list: a new helper, the new active set, category and
     * top categories, an emptied container, then init.
     */
    public void updateFilters(ArrayList<Filter> filterList, @NonNull HashSet<QueryData> checked, CategoryModel category, ArrayList<CategoryModel> topCategories) {
        this.filterAdapterHelper = new FilterAdapterHelper(filterList);
        this.mActiveFilters = checked;
        this.nowCategory = category;
        this.topCategories = topCategories;
        insertPointActivity.removeAllViews();

        init();
    }
}
