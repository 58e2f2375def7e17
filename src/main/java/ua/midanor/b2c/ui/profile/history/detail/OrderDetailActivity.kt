/*
 * Shows one order's details: it reads an order id from its launch intent, asks
 * OrderDetailPresenter to load it and renders the result through OrderDetailAdapter in a
 * RecyclerView. The presenter calls back through OrderDetailView to toggle progress, show data or
 * show the error and offline views. When a result arrives for REQUEST_SEND_FEEDBACK_TO_COMPANY,
 * the adapter is told whether an opinion was left, and a thank-you dialog is shown on success.
 */
package ua.midanor.b2c.ui.profile.history.detail

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.MenuItem
import android.view.ViewGroup

import kotlinx.android.synthetic.main.activity_order_detail.*

import ua.midanor.b2c.R
import ua.midanor.b2c.data.model.network.order.OrderDetailModel
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.util.ui.gone
import ua.midanor.b2c.util.ui.toast
import ua.midanor.b2c.util.ui.UiUtils
import ua.midanor.b2c.util.ui.visible

class OrderDetailActivity : AppCompatActivity(), OrderDetailView {

  /**
   * Built lazily, so the presenter and its UserInteractor are created on first use in onCreate.
   */
  private val presenter: OrderDetailPresenter by lazy {
    OrderDetailPresenter(UserInteractor(Shnagger.INSTANCE))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_order_detail)
    bodyRecyclerView.layoutManager = LinearLayoutManager(this)

    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    supportActionBar?.setTitle(R.string.order_detail_title)

    // The view is bound before loadData so the presenter's showProgress call reaches this
    // activity; a missing extra loads order id 0.
    presenter.bindView(this)
    presenter.loadData(intent.getLongExtra(ORDER_ID_EXTRA, 0))
  }

  override fun onDestroy() {
    // Unbinding cancels any load in flight before the activity is torn down.
    presenter.unbindView()
    super.onDestroy()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    when (requestCode) {
      REQUEST_SEND_FEEDBACK_TO_COMPANY -> {
        // The cast yields null until showData has set an adapter, and in that case the opinion
        // update is skipped.
        val adapter = bodyRecyclerView.adapter as? OrderDetailAdapter
        if (resultCode == Activity.RESULT_OK) {
          adapter?.setHasOpinion(true)

          with(AlertDialog.Builder(this)) {
              setView(layoutInflater.inflate(R.layout.dialog_thanks_for_review, null, false))
              setPositiveButton(R.string.good) { dialog, _ -> dialog.dismiss() }
          }.create().also {
            it.show()
            // The width is fixed at 256 dp converted to pixels and applied to the shown dialog's
            // window, with the height wrapping its content.
            it.window!!.setLayout(UiUtils.dpToPx(this, 256), ViewGroup.LayoutParams.WRAP_CONTENT)
          }

        } else {
          adapter?.setHasOpinion(false)
        }
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // Up navigation acts like Back, and the superclass result is still returned for every item.
      android.R.id.home -> onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  override fun noNetwork() {
    noConnectionView.visible()
  }

  override fun showError(resId: Int) {
    toast(resId)
    errorLoadDataView.visible()
  }

  override fun showError(text: String) {
    toast(text)
    errorLoadDataView.visible()
  }

  override fun showProgress() {
    // The list stays hidden after an error, because only showData makes it visible again.
    progressBar.visible()
    bodyRecyclerView.gone()
  }

  override fun hideProgress() {
    progressBar.gone()
  }

  override fun showData(orderDetailModel: OrderDetailModel) {
    bodyRecyclerView.visible()
    // Each call replaces the adapter, so any opinion state set earlier through setHasOpinion goes
    // with the old one.
    bodyRecyclerView.adapter = OrderDetailAdapter(orderDetailModel)
  }

  companion object {
    /**
     * Intent key for the order id read in onCreate; callers must put a Long under it.
     */
    const val ORDER_ID_EXTRA = "order_id_extra"
    /**
     * Request code matched in onActivityResult.
     */
    const val REQUEST_SEND_FEEDBACK_TO_COMPANY = 21
  }
}
