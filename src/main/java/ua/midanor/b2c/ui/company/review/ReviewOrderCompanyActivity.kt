/*
 * Shows the review of an order's company and its comment thread. Layout work goes to
 * ReviewOrderCompanyAdapter and data work to ReviewOrderPresenter. onCreate reads the company
 * contact details and the order id from the launching intent, builds the presenter and routes the
 * adapter's user actions back to it. The ReviewOrderView callbacks that the presenter invokes each
 * forward to the adapter. That is why the adapter is initialised before the presenter is bound and
 * starts loading.
 */
package ua.midanor.b2c.ui.company.review

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import android.view.MenuItem
import android.widget.Toast

import java.util.ArrayList

import ua.midanor.b2c.R
import ua.midanor.b2c.data.model.network.basket.BasketCompanyModel
import ua.midanor.b2c.data.model.network.company.OpinionModel
import ua.midanor.b2c.data.model.network.company.ProposalOpinionModel
import ua.midanor.b2c.data.model.network.company.ReviewCommentModel
import ua.midanor.b2c.data.model.network.order.OrderDetailModel
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.DependencyResolver
import ua.midanor.b2c.domain.interactor.CompanyInteractor
import ua.midanor.b2c.util.ui.NetworkUtil

class ReviewOrderCompanyActivity : AppCompatActivity(), ReviewOrderView {

    /**
     * Callers pass either a basket company under COMPANY_KEY or an order company under
     * COMPANY_ORDER_KEY, along with the order id under ORDER_ID_KEY.
     */
    companion object {
        const val COMPANY_KEY = "company_key"
        const val COMPANY_ORDER_KEY = "company_order_key"
        const val ORDER_ID_KEY = "order_id_key"
    }

    private var presenter: ReviewOrderPresenter? = null
    private var viewAdapter: ReviewOrderCompanyAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review_order_company)
        val toolbar = findViewById<Toolbar>(ua.midanor.b2c.R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setTitle(R.string.review_about_company)
        val basketCompanyModel = intent.getParcelableExtra<BasketCompanyModel>(COMPANY_KEY)
        val orderCompanyModel = intent.getParcelableExtra<OrderDetailModel.Company>(COMPANY_ORDER_KEY)
        // The basket model is used whenever it is present. If neither extra was supplied, the !!
        // on the order model throws and the screen fails to open.
        val companyName = if(basketCompanyModel != null) basketCompanyModel.companyName else orderCompanyModel!!.name
        val companyEmail = if(basketCompanyModel != null) basketCompanyModel.companyEmail else orderCompanyModel!!.email
        val phones = if(basketCompanyModel != null) basketCompanyModel.phones else orderCompanyModel!!.phones
        // Falls back to 0 when the extra is absent.
        val orderId = intent.getIntExtra(ORDER_ID_KEY, 0)
        val componentInit: DependencyResolver = Shnagger.INSTANCE
        val companyInteractor = CompanyInteractor(componentInit)
        presenter = ReviewOrderPresenter(orderId, companyInteractor)
        // Forwards the adapter's refresh, comment-send and problem-solved actions to the
        // presenter. The safe calls make them do nothing while presenter is null.
        val actionListener = object : ReviewOrderCompanyAdapter.ActionListener {
            override fun refresh() {
                presenter?.load()
            }

            override fun sendComment(text: String) {
                presenter?.sendComment(text)
            }

            override fun problemSolved() {
                presenter?.problemSolved()
            }
        }
        viewAdapter = ReviewOrderCompanyAdapter(companyName, companyEmail, phones, actionListener)
        // The adapter attaches to the activity's content root, so this call has to follow
        // setContentView.
        viewAdapter?.init(findViewById<android.view.View>(android.R.id.content)!!)
        // Binding before load lets callbacks from the first load reach this activity and its
        // adapter.
        presenter?.bindView(this)
        presenter?.load()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts as back, and the item is still passed on to the superclass.
        if (item.itemId == android.R.id.home) {
            this.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each error path switches the adapter to its error view before showing the snackbar or toast.
     */
    override fun noNetwork() {
        viewAdapter?.showErrorView()
        NetworkUtil.showNoNetworkSnackbar(findViewById(android.R.id.content))
    }

    override fun showError(@StringRes resId: Int) {
        viewAdapter?.showErrorView()
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
    }

    override fun showError(text: String) {
        viewAdapter?.showErrorView()
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    override fun showOpinion(opinionModel: OpinionModel, proposalOpinionModel: ProposalOpinionModel?) {
        viewAdapter?.showOpinion(opinionModel, proposalOpinionModel)
    }

    override fun errorSendComment() {
        viewAdapter?.errorSendComment()
    }

    override fun commentDelivery(commentsList: ArrayList<ReviewCommentModel>) {
        viewAdapter?.commentDelivery(commentsList)
    }

    override fun commentDelivery(commentModel: ReviewCommentModel) {
        viewAdapter?.commentDelivery(commentModel)
    }

    override fun showLoadingProgress(inProgress: Boolean) {
        viewAdapter?.showProgressLoading(inProgress)
    }

    /**
     * Releases the presenter's binding to this activity before the activity is destroyed.
     */
    override fun onDestroy() {
        presenter?.unbindView()
        super.onDestroy()
    }
}
