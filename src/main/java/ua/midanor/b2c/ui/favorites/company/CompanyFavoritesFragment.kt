/*
 * Displays the user's favorite companies as a list with pull-to-refresh and an empty-state panel,
 * acting as the view that CompanyFavoritesPresenter drives. onViewCreated wires the adapter,
 * presenter and refresh layout, binds the presenter and starts the first load. The presenter then
 * calls back into the show methods with results or errors. EventBus add and remove events raised
 * elsewhere keep the list in step without a reload. The empty panel and the list are swapped with
 * gone and visible, so one hides whenever the other shows.
 */
package ua.midanor.b2c.ui.favorites.company

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import jp.wasabeef.recyclerview.animators.FadeInRightAnimator

import kotlin.jvm.JvmStatic

import me.dkzwm.widget.srl.MaterialSmoothRefreshLayout
import me.dkzwm.widget.srl.RefreshingListenerAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ua.midanor.b2c.R
import ua.midanor.b2c.data.event.AddToCompanyFavoriteEvent
import ua.midanor.b2c.data.event.RemoveFromCompanyFavoriteEvent
import ua.midanor.b2c.data.model.network.favorites.CompanyFavoriteModel
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.CompanyInteractor
import ua.midanor.b2c.ui.custom.HeaderViewCircle
import ua.midanor.b2c.ui.main.MainActivity
import ua.midanor.b2c.Router
import ua.midanor.b2c.util.analytics.AnalyticsWrapper
import ua.midanor.b2c.util.ui.gone
import ua.midanor.b2c.util.ui.toast
import ua.midanor.b2c.util.ui.visible
import ua.midanor.b2c.util.ui.NetworkUtil
import ua.midanor.b2c.util.ui.UiUtils

class CompanyFavoritesFragment : Fragment(), CompanyFavoritesView {

    @BindView(R.id.recycle_viewFavorites)
    lateinit var favoritesView: RecyclerView
    @BindView(R.id.llEmptyFavorites)
    lateinit var emptyView: View
    @BindView(R.id.swipeRefreshLayout)
    lateinit var swipeRefreshLayout: MaterialSmoothRefreshLayout

    /**
     * Created in onViewCreated, so a new presenter is built for every new view and it must not be
     * used before that.
     */
    private lateinit var presenter: CompanyFavoritesPresenter

    private lateinit var adapter: CompanyFavoritesAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_company_favorites, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ButterKnife.bind(this, view)

        favoritesView.layoutManager = LinearLayoutManager(activity)
        // The listener reads presenter only when an item is tapped, so it can be created before
        // presenter is assigned. Opening a company goes through the presenter's network check, and
        // removal is handed straight to it.
        adapter = CompanyFavoritesAdapter(ArrayList<CompanyFavoriteModel>(), object : CompanyFavoritesAdapter.ActionListener {
            override fun openCompany(companyId: Int) {
                presenter.executeNetworkAction { Router.openCompanyCard(activity, companyId) }
            }

            override fun removeFavorite(companyId: Int) {
                presenter.removeCompany(companyId)
            }
        })
        favoritesView.adapter = adapter
        favoritesView.itemAnimator = FadeInRightAnimator()
        // The screen starts in the empty state, and the list becomes visible only once the
        // presenter delivers at least one company.
        showEmptyView()

        presenter = CompanyFavoritesPresenter(CompanyInteractor(Shnagger.INSTANCE))

        swipeRefreshLayout.setDisableLoadMore(true)
        swipeRefreshLayout.materialStyle()
        swipeRefreshLayout.headerView = HeaderViewCircle(activity, true)
        swipeRefreshLayout.setOnRefreshListener(object : RefreshingListenerAdapter() {
            override fun onRefreshBegin(isRefresh: Boolean) {
                // Only a real refresh triggers a reload, and load-more is disabled above.
                if (isRefresh) {
                    presenter.refreshCompanies()
                }
            }
        })

        // Binding must come before load so the results of the first request have a view to reach.
        presenter.bindView(this)
        presenter.load()

        // Registered last, so events reach an already bound presenter. onDestroyView unregisters
        // before unbinding, so no event reaches an unbound presenter.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Analytics are sent each time the page becomes visible to the user, not just once.
        if (isVisibleToUser) {
            AnalyticsWrapper.getAnalyticsWrapper().sendView("Wishlist / Companies")
            AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA("wishlist_companies_page")
        }
    }

    /**
     * Error callbacks also end the refresh animation, so a failed pull does not leave the spinner
     * running.
     */
    override fun noNetwork() {
        swipeRefreshLayout.refreshComplete(300)
        NetworkUtil.showNoNetworkSnackbar(view)
    }

    override fun showError(resId: Int) {
        swipeRefreshLayout.refreshComplete(300)
        UiUtils.showSnackbar(view, resId)
    }

    override fun showError(text: String) {
        swipeRefreshLayout.refreshComplete(300)
        UiUtils.showSnackbar(view, text)
    }

    override fun showCompanies(companiesList: ArrayList<CompanyFavoriteModel>) {
        // An empty list leaves the adapter contents and the current visibility as they are, and
        // only the refresh indicator is stopped.
        if (!companiesList.isEmpty()) {
            hideEmptyView()
            adapter.setData(companiesList)
        }
        swipeRefreshLayout.refreshComplete(300)
    }

    /**
     * Appends a single company fetched after an add event, switching from the empty panel to the
     * list if needed.
     */
    override fun showCompany(model: CompanyFavoriteModel) {
        hideEmptyView()
        adapter.append(model)
    }

    override fun showEmptyView() {
        swipeRefreshLayout.refreshComplete(300)
        favoritesView.gone()
        emptyView.visible()
    }

    override fun hideEmptyView() {
        favoritesView.visible()
        emptyView.gone()
    }

    override fun showToast(resId: Int) {
        toast(resId)
    }

    override fun showToast(text: String) {
        toast(text)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addToFavorite(event: AddToCompanyFavoriteEvent) {
        // The fetch is skipped when the company is already listed, so a repeated add event does
        // not produce a duplicate row.
        if (!adapter.hasCompanyInFavorites(event.companyId)) presenter.getCompany(event.companyId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun removeFromFavorite(event: RemoveFromCompanyFavoriteEvent) {
        // Removing the last row, going from one item to zero, flips the screen back to the empty
        // panel.
        adapter.remove(event.companyId)
        if (adapter.itemCount == 0) showEmptyView()
    }

    @OnClick(R.id.btn_categories)
    fun onShopClick() {
        // Acts only when the host is MainActivity; in any other host the button does nothing.
        if (activity is MainActivity) (activity as MainActivity).pickCategories()
    }

    companion object {
        @JvmStatic fun newInstance(): CompanyFavoritesFragment {
            return CompanyFavoritesFragment()
        }
    }
}
