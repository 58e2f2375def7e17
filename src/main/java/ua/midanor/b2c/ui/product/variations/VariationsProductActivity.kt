/*
 * Hosts the variations screen: it reads a VariationsHelperModel from the launching intent and
 * builds a VariationsProductPresenter from a ProductInteractor and an executor service taken from
 * Shnagger.INSTANCE. It hands the presenter to a VariationsViewAdapter bound to the root view. The
 * adapter is attached in onCreate and detached in onDestroy.
 */
package ua.midanor.b2c.ui.product.variations

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import android.view.MenuItem
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import ua.midanor.b2c.R
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.DependencyResolver
import ua.midanor.b2c.domain.interactor.ProductInteractor
import ua.midanor.b2c.model.view.VariationsHelperModel

class VariationsProductActivity : AppCompatActivity() {

    @BindView(R.id.rootView) internal lateinit var rootView: ViewGroup

    @BindView(ua.midanor.b2c.R.id.toolbar) internal lateinit var toolbar: Toolbar

    private lateinit var viewAdapter: VariationsViewAdapter
    private lateinit var helperModel: VariationsHelperModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_variations_product)
        ButterKnife.bind(this)
        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.variations_title)


        // The !! makes a launch without HELPER_MODEL_EXTRA fail here with a NullPointerException,
        // so callers must always put the model under that key.
        helperModel = intent.getParcelableExtra<VariationsHelperModel>(HELPER_MODEL_EXTRA)!!

        val productInteractor = ProductInteractor(Shnagger.INSTANCE as DependencyResolver)
        val executorService = Shnagger.INSTANCE.executorService

        val presenter = VariationsProductPresenter(productInteractor, helperModel, executorService)
        viewAdapter = VariationsViewAdapter(rootView, presenter)
        viewAdapter.attach(helperModel)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if ((item?.itemId ?: 0) == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Detached before super.onDestroy, pairing with the attach call in onCreate.
        viewAdapter.detach()
        super.onDestroy()
    }


    companion object {
        /**
         * Intent keys; only HELPER_MODEL_EXTRA is read in this class.
         */
        const val HELPER_MODEL_EXTRA = "helper_model_extra"
        const val PICKED_VARIATIONS_EXTRA = "picked_variations_extra"
        const val VARIATION_PRODUCT_CARD_EXTRA = "variation_product_card_extra"
    }
}
