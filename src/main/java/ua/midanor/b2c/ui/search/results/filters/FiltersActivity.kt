/*
 * Shows the listing filter form, lets the user edit it, and returns the chosen query parameters to
 * the screen that opened it. onCreate reads the filter list, the already checked set, the top
 * categories and the current category from the extras, then binds the presenter and asks it for
 * the region. The presenter answers through showRegion, which builds the FilterAdapter that
 * renders into llInsertPoint. Results from child screens are passed on to that adapter, and a
 * picked top category makes the presenter reload filters through showFilters. acceptClicked merges
 * everything into one set and returns it with "checked" and "pick_category".
 */
package ua.midanor.b2c.ui.search.results.filters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import android.view.MenuItem
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ScrollView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import timber.log.Timber

import ua.midanor.b2c.R
import ua.midanor.b2c.data.model.network.search.CategoryModel
import ua.midanor.b2c.data.model.network.search.filter.Filter
import ua.midanor.b2c.data.model.network.user.RegionModel
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.ProductInteractor
import ua.midanor.b2c.domain.interactor.RegionInteractor
import ua.midanor.b2c.model.eventbus.PickedRegionModel
import ua.midanor.b2c.ui.custom.PromProgressDialog
import ua.midanor.b2c.ui.search.results.filters.adapter.FilterAdapter
import ua.midanor.b2c.ui.search.results.filters.adapter.QueryData
import ua.midanor.b2c.util.analytics.AnalyticsEvents
import ua.midanor.b2c.util.analytics.AnalyticsWrapper
import ua.midanor.b2c.util.ui.NetworkUtil

class FiltersActivity : AppCompatActivity(), FiltersView {

    /**
     * Built when the field is initialised; it is bound to this view at the end of onCreate and
     * unbound in onDestroy.
     */
    private val presenter: FiltersPresenter = FiltersPresenter(ProductInteractor(Shnagger.INSTANCE), RegionInteractor(Shnagger.INSTANCE))

    @BindView(R.id.llInsertPoint)
    internal lateinit var llInsertPoint: LinearLayout

    @BindView(R.id.toolbar)
    internal lateinit var toolbar: Toolbar

    @BindView(R.id.scroll)
    internal lateinit var scroll: ScrollView

    private var filterList: ArrayList<Filter> = ArrayList()
    /**
     * Holds the checked query parameters from the "checked" extra or from the detail screen. After
     * onCreate it is non-null, and later code relies on that.
     */
    private var activeFilters: HashSet<QueryData>? = null

    private lateinit var progressDialog: PromProgressDialog

    private var filterAdapter: FilterAdapter? = null
    private var nowCategory: CategoryModel? = null
    /**
     * Becomes true once a top category has been picked, and is returned to the caller as
     * "pick_category".
     */
    private var pickCategory: Boolean = false
    private var topCategories: ArrayList<CategoryModel> = ArrayList()

    private var isFromStorePage: Boolean = false

    fun isFromStorePage(): Boolean {
        return isFromStorePage
    }

    private fun setFromStorePage(b: Boolean) {
        isFromStorePage = b
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filters)
        ButterKnife.bind(this)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        val intent = intent
        // The screen needs extras, so starting it without any throws here.
        val bundle = intent.extras!!
        isFromStorePage = bundle.getBoolean(ANALYTIC_EXTRA_FLAG, false)
        // Sets the shared companion analytics name for every later event on this screen:
        // "Filter_Supliers_Store" only when the flag is present and true, and "Filter" otherwise.
        if (bundle.containsKey(ANALYTIC_EXTRA_FLAG)) {
            if (isFromStorePage) {
                ANALYTIC_EVENT_CATEGORY_NAME = "Filter_Supliers_Store"
            } else {
                ANALYTIC_EVENT_CATEGORY_NAME = "Filter"
            }
        } else {
            ANALYTIC_EVENT_CATEGORY_NAME = "Filter"
        }
        filterList = bundle.getParcelableArrayList<Filter>("filterList") ?: ArrayList()
        activeFilters = bundle.getSerializable("checked") as HashSet<QueryData>?
        if (activeFilters == null) {
            activeFilters = HashSet()
        }
        // The top categories extra is required; if it is missing, the non-null assertion throws.
        topCategories = bundle.getParcelableArrayList<CategoryModel>(FiltersActivity.TOP_CATEGORIES_EXTRA)!!
        nowCategory = bundle.getParcelable<CategoryModel>(FiltersActivity.NOW_CATEGORY_EXTRA)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.filter)
        // The up button shows a close icon, and onOptionsItemSelected treats it as closing the
        // screen.
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(this@FiltersActivity, R.drawable.ic_clear_white_24dp))

        progressDialog = PromProgressDialog(this)
        progressDialog.setText(R.string.additional_filters_category_loading)
        AnalyticsWrapper.getAnalyticsWrapper().sendView("Listing / Filter Page")
        AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA(AnalyticsEvents.FirebaseEvent.LISTING_FILTER)
        presenter.bindView(this)
        presenter.loadRegion()
    }

    override fun hideProgressDialog() {
        progressDialog.dismiss()
    }

    override fun showProgressDialog() {
        progressDialog.show()
    }

    @OnClick(R.id.tvClear)
    @JvmName("clearClicked\$app_prodSatuRelease")
    internal fun clearClicked() {

        Timber.i("Clear")
        filterAdapter!!.clear()
        AnalyticsWrapper.getAnalyticsWrapper().sendEvent(ANALYTIC_EVENT_CATEGORY_NAME, "Reset", "")

    }

    @OnClick(R.id.tvAccept)
    @JvmName("acceptClicked\$app_prodSatuRelease")
    internal fun acceptClicked() {
        Timber.i("Accept")
        val i = Intent()

        // filterAdapter is created only in showRegion, so this assumes the region has already
        // arrived. The working copy is written back to the adapter at the end.
        var globalQueryData = filterAdapter!!.globalQueryData.clone() as HashSet<QueryData>

        // Keeps the category entry in step with nowCategory. For example, with nowCategory id 12,
        // an entry keyed category_alias becomes category=12. With an id of 0 or below, the first
        // category entry is removed instead.
        if (nowCategory != null) {
            var existParamCategory = false
            for (queryData in globalQueryData) {
                if (queryData.key.equals("category_alias") || queryData.key.equals("category")) {
                    existParamCategory = true

                    if (nowCategory!!.id > 0) {
                        queryData.key = "category"
                        queryData.id = nowCategory?.id.toString()
                    } else {
                        globalQueryData.remove(queryData)
                        // The loop stops right after removing, so the loop does not go on over the
                        // HashSet it has just changed.
                        break
                    }
                }
            }

            // If there was no category entry and the category is real (id above 0), one is added
            // with its caption and id.
            if (!existParamCategory && nowCategory!!.id > 0) {
                globalQueryData.add(QueryData(nowCategory!!.caption, "category", nowCategory!!.id.toString(), ""))
            }
        }

        // Merges the previously checked parameters into the result. When the category is -1, their
        // category keys are skipped so that the category just removed does not come back.
        if (activeFilters != null && filterAdapter != null) {
            for (activeData in activeFilters!!) {
                if (nowCategory != null && nowCategory?.id == -1) {
                    if (activeData.key == "category" || activeData.key == "category_alias") {
                        continue
                    }
                }

                globalQueryData.add(activeData)
            }
        }

        // Builds the analytics label as key_[id]| for each entry, e.g. "category_[12]|q_[phone]|".
        // The order follows HashSet iteration.
        var filters = ""
        for(data in globalQueryData) {
            filters = filters + data.key + "_[" + data.id + "]|"
        }

        // The adapter's own set is replaced with the merged one, so it holds what was returned.
        filterAdapter?.globalQueryData?.clear()
        filterAdapter?.globalQueryData?.addAll(globalQueryData)

        AnalyticsWrapper.getAnalyticsWrapper().sendEvent(ANALYTIC_EVENT_CATEGORY_NAME, "apply",filters)
        AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("listing_filter_apply","filter",filters)
        i.putExtra("checked", globalQueryData)
        i.putExtra("pick_category", pickCategory)
        setResult(Activity.RESULT_OK, i)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 0 returns a new "checked" set from the filter detail screen, which replaces
        // activeFilters and is passed to the adapter.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            activeFilters = data?.getSerializableExtra("checked") as HashSet<QueryData>
            filterAdapter?.setResultFromDetailActivity(activeFilters)
        } else if (requestCode == FiltersActivity.PICK_TOP_CATEGORY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            nowCategory = data?.getParcelableExtra<CategoryModel>(TopFilterCategoriesActivity.PICKED_CATEGORY_EXTRA)
            if (nowCategory != null && filterAdapter != null) {
                filterAdapter?.setCategory(nowCategory!!)
            }

            // Refresh parameters for the new category: the search text "q" is kept if present, and
            // "category" is added unless the id is -1. For example, picking category 5 with
            // q=phone gives {q=phone, category=5}.
            val mapRefreshOptions = HashMap<String, String>()

            val queryData = activeFilters!!.find { it.key.equals("q") }
            if (queryData != null) {
                mapRefreshOptions.put(queryData.key, queryData.id)
            }

            //may be 0.
            if (nowCategory == null || (nowCategory!!.id != -1)) {
                mapRefreshOptions.put("category", nowCategory?.id.toString())
            }

            // Set before the reload so that a later accept reports the category change to the
            // caller.
            pickCategory = true
            presenter.updateFiltersForCategory(mapRefreshOptions)
        } else if (requestCode == FiltersActivity.PICK_REGION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (filterAdapter != null) {
                filterAdapter?.onRegionChanged(data?.getParcelableExtra<PickedRegionModel>("picked_region_item_key"))
            }
        }
    }

    /**
     * The progress dialog is dismissed before the activity finishes.
     */
    override fun onBackPressed() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }

        super.onBackPressed()
    }

    /**
     * The close icon logs "Close" and goes back without setResult, so the caller gets no filter
     * result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                val analyticsWrapper = AnalyticsWrapper.getAnalyticsWrapper()
                analyticsWrapper.sendEvent(ANALYTIC_EVENT_CATEGORY_NAME, "Close", "")
                this.onBackPressed()
            }

        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The dialog is dismissed before super.onDestroy, and the presenter is unbound so that late
     * callbacks stop reaching this view.
     */
    override fun onDestroy() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }

        super.onDestroy()

        presenter.unbindView()

        if (filterAdapter != null) {
            filterAdapter!!.onDestroy()
        }
    }

    override fun noNetwork() {
        NetworkUtil.showNoNetworkSnackbar(llInsertPoint)
    }

    override fun showError(resId: Int) {
        Snackbar.make(llInsertPoint, resId, Snackbar.LENGTH_SHORT).show()
    }

    override fun showError(text: String) {
        Snackbar.make(llInsertPoint, text, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * An empty or null caption is shown as the "all regions" text. Whether the region id equals
     * 777 is passed to the adapter as a boolean.
     */
    override fun showRegion(regionModel: RegionModel) {
        var deliveryRegion = regionModel.caption

        if (deliveryRegion.isNullOrEmpty()) {
            deliveryRegion = getString(R.string.all_regions)
        }

        // Each call builds a new adapter from the data read in onCreate, replacing any earlier
        // one.
        filterAdapter = FilterAdapter(this, scroll, llInsertPoint,
                filterList, activeFilters!!, deliveryRegion, regionModel.id == 777,
                isFromStorePage, topCategories, nowCategory)
    }

    /**
     * Updates the current category and top categories and refreshes the adapter. The activeFilters
     * parameter shadows the field, and the field is left unchanged.
     */
    override fun showFilters(allFilters: ArrayList<Filter>, activeFilters: HashSet<QueryData>, category: CategoryModel, topCategories: ArrayList<CategoryModel>) {
        nowCategory = category
        this.topCategories = topCategories

        filterAdapter?.updateFilters(allFilters, activeFilters, category, topCategories)
    }

    /**
     * Extra keys and request codes shared with the caller and the child screens.
     * ANALYTIC_EVENT_CATEGORY_NAME is a mutable global that onCreate overwrites.
     */
    companion object {

        const val TOP_CATEGORIES_EXTRA = "top_categories_extra"
        const val NOW_CATEGORY_EXTRA = "now_category"

        const val PICK_TOP_CATEGORY_REQUEST_CODE = 453
        const val PICK_REGION_REQUEST_CODE = 454

        var ANALYTIC_EVENT_CATEGORY_NAME = "Filtr_Supliers_Store"
        var ANALYTIC_EXTRA_FLAG = "isFromStorePage"
    }
}
