/*
 * Lets the user pick one category from a list passed in the launching intent, and returns that
 * choice as the activity result. It builds a radio group with an "all categories" row first and
 * then one row per top category, each showing its count. It checks the row that matches the
 * current category. As soon as a row becomes checked, it finishes with RESULT_OK and the picked
 * CategoryModel. The companion keys name the intent extras in both directions.
 */
package ua.midanor.b2c.ui.search.results.filters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import company.evo.compoundlayout.RadioLayout
import company.evo.compoundlayout.RadioLayoutGroup
import ua.midanor.b2c.R
import ua.midanor.b2c.data.model.network.search.CategoryModel
import ua.midanor.b2c.util.analytics.AnalyticsWrapper
import ua.midanor.b2c.util.ui.UiUtils

class TopFilterCategoriesActivity : AppCompatActivity() {

    @BindView(R.id.categories_radioGroup) lateinit var radioGroup: RadioLayoutGroup
    @BindView(ua.midanor.b2c.R.id.toolbar) lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top_filter_categories)
        ButterKnife.bind(this)

        val nowCategory = intent.getParcelableExtra<CategoryModel>(NOW_CATEGORY_EXTRA)
        // The top list extra is required, and a missing one throws here. The current category may
        // be absent, which leaves the first row checked.
        val topList = intent.getParcelableArrayListExtra<CategoryModel>(TOP_CATEGORIES_EXTRA)!!

        val itemRadio = LayoutInflater.from(this).inflate(R.layout.view_top_category, null) as RadioLayout
        val btn = itemRadio.findViewById<RadioButton>(R.id.radioButton)!!
        btn.text = getString(R.string.all_categories_shortcut)

        val metrics = resources.displayMetrics
        val width = metrics.widthPixels
        val height = UiUtils.dpToPx(this, 48)
        val params = ViewGroup.LayoutParams(width, height)

        radioGroup.addView(itemRadio, params)
        // Starts as the "all categories" row, so that row stays picked unless a later row matches
        // the current category.
        var pickId = itemRadio.id

        for (categoryModel in topList) {
            val itemRadioT = LayoutInflater.from(this).inflate(R.layout.view_top_category, null) as RadioLayout
            val btnT = itemRadioT.findViewById<RadioButton>(R.id.radioButton)!!
            btnT.text = categoryModel.caption
            val tv = itemRadioT.findViewById<TextView>(R.id.count_textView)!!
            tv.text = categoryModel.count.toString()

            val metricsT = resources.displayMetrics
            val widthT = metricsT.widthPixels
            val heightT = UiUtils.dpToPx(this, 48)
            val paramsT = ViewGroup.LayoutParams(widthT, heightT)
            radioGroup.addView(itemRadioT, paramsT)

            // Rows are matched by id, and if several rows match, the last one wins.
            if (nowCategory != null && nowCategory.id == categoryModel.id) {
                pickId = itemRadioT.id
            }
        }
        // The "all categories" entry is the first child, so list indices match child indices
        val categoryModelAll = CategoryModel()
        categoryModelAll.caption = getString(R.string.all_categories_shortcut)
        // The entry is inserted after the loop, so the rows were built from the original list
        // only. For example, three top categories give four children and four list entries, with
        // child 0 mapping to this caption-only model.
        topList.add(0, categoryModelAll)

        // The initial check is set before the listener is attached, so the preselected row does
        // not finish the activity right away.
        radioGroup.check(pickId)
        radioGroup.setOnCheckedChangeListener(object: RadioLayoutGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioLayoutGroup, checkedId: Int) {
                val radioLayout = group.findViewById<RadioLayout>(checkedId)!!
                if (radioLayout.isChecked) {
                    // The child position indexes topList directly. For example, the second
                    // category row is child 2 and maps to topList[2].
                    val pos = group.indexOfChild(radioLayout)
                    val intent = Intent()
                    intent.putExtra(PICKED_CATEGORY_EXTRA, topList[pos])
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        })

        setSupportActionBar(toolbar)
        AnalyticsWrapper.getAnalyticsWrapper().sendView("Listing / Filter Page / Category")
        AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("listing_filter_category_page")
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow acts like back, and the call still falls through to the
        // superclass.
        when (item?.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The first two keys are read from the launching intent, and the last one is written to
         * the result.
         */
        @JvmStatic val TOP_CATEGORIES_EXTRA = "top_categories_extra"
        @JvmStatic val NOW_CATEGORY_EXTRA = "now_category_extra"
        @JvmStatic val PICKED_CATEGORY_EXTRA = "picked_category_id_extra"
    }

}
