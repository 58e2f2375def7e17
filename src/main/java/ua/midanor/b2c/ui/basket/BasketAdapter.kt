/*
 * Shows a basket as one card per company, each with a nested product list run by its own
 * BasketProductsAdapter. onBindViewHolder works out whether the order button is enabled from the
 * totals, the minimum order sum, the summary price text and the products marked old. It also wires
 * a nested listener that forwards product actions to mActionListener and may edit mItems directly.
 * The public methods set flags on BasketCompanyViewModel (isOrderButtonInProgress,
 * isRemoveProductMovedToFavorites) and then call notifyItemChanged, so the next bind reads those
 * flags back.
 */
package ua.midanor.b2c.ui.basket

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import jp.wasabeef.recyclerview.animators.ScaleInAnimator

import timber.log.Timber

import ua.midanor.b2c.R
import ua.midanor.b2c.Router
import ua.midanor.b2c.model.view.BasketCompanyViewModel
import ua.midanor.b2c.model.view.BasketProductItemViewModel
import ua.midanor.b2c.util.analytics.AnalyticsWrapper
import ua.midanor.b2c.util.ui.CurrencyResMapper
import ua.midanor.b2c.util.ui.TextWatcherImpl

/**
 * Card actions and actions from each nested product list are forwarded to mActionListener, which
 * also answers canExecuteNetworkAction for the products adapters.
 */
class BasketAdapter(internal val mActionListener: BasketAdapter.ActionListener) : RecyclerView.Adapter<BasketAdapter.ViewHolder>() {
    /**
     * The adapter's own copy of the companies, so positions here are adapter positions. setData
     * replaces it, and removeProduct and the nested remove callback also remove entries from it.
     */
    private val mItems = ArrayList<BasketCompanyViewModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.basket_company_layout, null, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Indexes by the bound position argument, and mItems is read at that index.
        val adapterPosition = position
        val companyModel = mItems[adapterPosition]
        if (!TextUtils.isEmpty(companyModel.companyName)) {
            holder.companyNameTextView.visibility = View.VISIBLE
            holder.companyNameTextView.text = companyModel.companyName
        } else {
            holder.companyNameTextView.visibility = View.GONE
        }

        // companyId is captured from the model bound at this moment, so a recycled holder gets a
        // fresh listener on every bind.
        holder.titleView.setOnClickListener { Router.openCompanyCard(holder.itemView.context, companyModel.companyId) }
        val totalResponse = companyModel.totals

        // Starts from whether the totals have any price; an empty totalPrice list means nothing
        // can be ordered.
        var canBeOrdered: Boolean
        if (totalResponse.totalPrice.isEmpty()) {
            canBeOrdered = false
        } else {
            canBeOrdered = true
        }

        // A set minimum that is not yet reached forces the button off. For example, minOrderSum
        // "500" with isSumEnough false shows "500 " plus the currency name and sets canBeOrdered
        // to false.
        if (!TextUtils.isEmpty(totalResponse.minOrderSum) && !totalResponse.isSumEnough) {
            holder.minOrderView.visibility = View.VISIBLE
            holder.minOrderPriceTextView.text = totalResponse.minOrderSum +
                    " " + CurrencyResMapper.getCurrencyName(holder.itemView.context, totalResponse.minOrderCurrency)
            canBeOrdered = false
        } else {
            holder.minOrderView.visibility = View.GONE
        }

        // This is only a first value: the summary watcher below and the old-products check can
        // still override it during the same bind.
        holder.orderButton.isEnabled = canBeOrdered
        // isOrderButtonInProgress swaps the button for a spinner; showOrderButton clears it again.
        if (companyModel.isOrderButtonInProgress) {
            holder.orderButton.visibility = View.GONE
            holder.orderProgressBar.visibility = View.VISIBLE
        } else {
            holder.orderButton.visibility = View.VISIBLE
            holder.orderProgressBar.visibility = View.GONE
        }

        // The click changes only the views, not isOrderButtonInProgress, so a later rebind shows
        // the button according to the model.
        holder.orderButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                holder.orderButton.visibility = View.GONE
                holder.orderProgressBar.visibility = View.VISIBLE

                mActionListener.onOrder(companyModel)
                mActionListener.moveToFavoriteImmediate()
            }
        })

        // A new layout manager is created on every bind, with three products prefetched.
        val linearLayoutManager = LinearLayoutManager(holder.itemView.context)
        linearLayoutManager.setInitialPrefetchItemCount(3)
        holder.productsRecyclerView.layoutManager = linearLayoutManager
        // Captures this bind's holder and companyModel, so each callback acts on the company that
        // was bound when it was created.
        val listener = object : BasketProductsAdapter.ActionListener {
            override fun onChangeQuantity(cartItemId: Int, quantity: String) {
                mActionListener.onChangeQuantity(cartItemId, quantity)
            }

            override fun enableOrderButton(enable: Boolean) {
                // Changes the view directly without touching the model, so the next bind computes
                // the state again.
                holder.orderButton.isEnabled = enable
            }

            override fun onProductClick(productId: Int) {
                mActionListener.onProductClick(productId)
            }

            override fun onRemoveClick(itemModel: BasketProductItemViewModel,
                                       cartItemId: Int,
                                       productId: Int,
                                       basketProductItemViewModel: BasketProductItemViewModel) {

                // -1 means the holder no longer has an adapter position, and then nothing is done.
                if (holder.adapterPosition != -1) {
                    val adapter = holder.productsRecyclerView.adapter
                    // When the products list is already empty, the company card is removed first,
                    // so onRemove receives the reduced number of companies.
                    val companyProductCount = adapter!!.itemCount
                    if (companyProductCount == 0) {
                        val index = mItems.indexOf(companyModel)
                        mItems.removeAt(index)
                        notifyItemRemoved(index)
                    }

                    mActionListener.onRemove(cartItemId, productId, mItems.size)
                    // The label packs category and name, for example category 12 and product "Tea"
                    // give "([12])[Tea]".
                    AnalyticsWrapper.getAnalyticsWrapper().sendEvent("Wishlist", "remove_from_cart",
                            "([" + itemModel.categoryId + "])[" + itemModel.productName + "]")
                    AnalyticsWrapper.getAnalyticsWrapper().sendEnhancedEcommerce(companyModel, basketProductItemViewModel, "remove")
                }
            }

            override fun onFavoriteClick(basketItemModel: BasketProductItemViewModel) {
                val productsAdapter = holder.productsRecyclerView.adapter
                val companyProductCount = productsAdapter!!.itemCount
                // Moving the last product to favorites would leave the company empty, so its order
                // details are hidden through the model and a rebind.
                if (companyProductCount == 1) {
                    companyModel.isHiddenOrderButton = true
                    notifyItemChanged(holder.adapterPosition)
                }

                mActionListener.onFavoriteClick(companyModel.id, basketItemModel, mItems.size)
            }

            override fun onCancelMoveToFavorite() {
                // Undoes the hiding done by onFavoriteClick only if it happened, then forwards the
                // cancel.
                if (companyModel.isHiddenOrderButton) {
                    companyModel.isHiddenOrderButton = false
                    notifyItemChanged(holder.adapterPosition)
                }

                mActionListener.cancelMoveProductToFavorite()
            }

            override fun moveToFavoriteImmediate() {
                mActionListener.moveToFavoriteImmediate()
            }

            override fun canExecuteNetworkAction(): Boolean {
                return mActionListener.canExecuteNetworkAction()
            }
        }

        // A new products adapter is built on every bind from this company's items.
        val adapter = BasketProductsAdapter(listener)
        adapter.setData(companyModel.items)

        holder.productsRecyclerView.itemAnimator = ScaleInAnimator()
        holder.productsRecyclerView.adapter = adapter

        // Holders are recycled, so the watcher left by the previous bind must be detached. Without
        // this, watchers for earlier companies would keep firing on this TextView with old models.
        holder.summaryPriceWatcher?.let { holder.summaryPriceTextView.removeTextChangedListener(it) }
        // Runs on each change of the summary text, including the setText below. It sets the
        // enabled state from isSumEnough and replaces the click listener, and this listener calls
        // sendFabricEvent instead of moveToFavoriteImmediate.
        val summaryPriceWatcher = object : TextWatcherImpl() {
            override fun afterTextChanged(s: Editable) {
                val totals = companyModel.totals
                if (totals.isSumEnough) {
                    holder.orderButton.isEnabled = true
                    holder.orderButton.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            holder.orderButton.visibility = View.GONE
                            holder.orderProgressBar.visibility = View.VISIBLE

                            mActionListener.onOrder(companyModel)
                            sendFabricEvent(companyModel)
                        }
                    })
                } else {
                    holder.orderButton.isEnabled = false
                    holder.orderButton.setOnClickListener(null)
                }
            }
        }
        // Kept so that the next bind of this holder can remove it.
        holder.summaryPriceWatcher = summaryPriceWatcher
        holder.summaryPriceTextView.addTextChangedListener(summaryPriceWatcher)
        val price = totalResponse.totalPrice
        if (!price.isEmpty()) {
            // Only the first totalPrice entry is shown, read as [currency, amount], so an entry
            // [c, a] displays as "a " plus the name of c. Setting the text fires the watcher added
            // above, which recomputes the enabled state.
            holder.summaryPriceTextView.text = price[0][1] +
                    " " + CurrencyResMapper.getCurrencyName(holder.summaryPriceTextView.context, price[0][0])
            (holder.summaryPriceTextView.parent as ViewGroup).visibility = View.VISIBLE
        } else {
            (holder.summaryPriceTextView.parent as ViewGroup).visibility = View.GONE
        }

        if (companyModel.hasOldProducts()) {
            holder.unavailableTextView.visibility = View.VISIBLE
        } else {
            holder.unavailableTextView.visibility = View.GONE
        }

        // Runs after the watcher, so it has the last word. For example, 3 items with 3 old
        // products disable the button, and an empty items list also matches (0 == 0).
        if (companyModel.countOldProducts() == companyModel.items.size) {
            holder.orderButton.isEnabled = false
        }

        if (companyModel.isHiddenOrderButton) {
            holder.orderDetailView.visibility = View.GONE
        } else {
            holder.orderDetailView.visibility = View.VISIBLE
        }

        // Set by removeProduct and cleared here, so the product is dropped only once and not on
        // every later bind.
        if (companyModel.isRemoveProductMovedToFavorites) {
            companyModel.isRemoveProductMovedToFavorites = false
            // Drop the product removed from the products adapter from the company model as well
            val productId = adapter.removeProductAfterMoveToFavorite()
            // Removes the first item with the returned productId, and the break stops iterating
            // right after the list has been modified.
            for (itemViewModel in companyModel.items) {
                if (itemViewModel.productId == productId) {
                    companyModel.items.remove(itemViewModel)
                    break
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    /**
     * Copies the caller's list, so later changes to it do not reach the adapter, then redraws
     * everything.
     */
    fun setData(items: ArrayList<BasketCompanyViewModel>) {
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Quantities are strings parsed through Float and truncated, so "2.0" counts as 2 and "1.5" as
     * 1. A parse failure or an empty totalPrice is caught and logged, and the event is not sent.
     */
    internal fun sendFabricEvent(basketCompanyModel: BasketCompanyViewModel) {
        try {
            val productEntities = basketCompanyModel.items
            var itemCount: Int
            var summaryCount = 0
            for (item in productEntities) {
                itemCount = item.quantity.toFloat().toInt()
                summaryCount += itemCount
            }

            val totals = basketCompanyModel.totals
            // The first price entry is read as [currency, amount] and passed on as amount, then
            // currency.
            val totalFirst = totals.totalPrice[0]
            AnalyticsWrapper.getAnalyticsWrapper().sendFabricStartCheckoutEvent(totalFirst[1], totalFirst[0], summaryCount)
        } catch (e: Exception) {
            Timber.e("Fabric event on start checkout Exception e: $e")
        }

    }

    /**
     * Only the first company with a matching companyId is reset and rebound, which brings its
     * order button back in place of the spinner.
     */
    fun showOrderButton(companyId: Int) {
        for (viewModel in mItems) {
            if (viewModel.companyId == companyId) {
                viewModel.isOrderButtonInProgress = false
                notifyItemChanged(mItems.indexOf(viewModel))
                break
            }
        }
    }

    /**
     * Matches on the basket id, not companyId. With more than one product, the card is flagged and
     * rebound so that onBindViewHolder drops the product. With one product, the whole card goes,
     * and an empty list shows the empty view.
     */
    fun removeProduct(basketId: Int) {
        for (basketCompanyViewModel in mItems) {
            if (basketCompanyViewModel.id == basketId) {
                val position = mItems.indexOf(basketCompanyViewModel)
                if (basketCompanyViewModel.items.size > 1) {
                    basketCompanyViewModel.isRemoveProductMovedToFavorites = true
                    try {
                        // An IllegalStateException from the notification is ignored, and the flag
                        // stays set for the next bind.
                        notifyItemChanged(position)
                    } catch (e: IllegalStateException) {

                    }

                } else {
                    mItems.removeAt(position)
                    notifyItemRemoved(position)
                    if (mItems.size == 0) {
                        mActionListener.showEmptyView()
                    }
                }

                // Stops after the first match, so the loop does not continue over a list that
                // removeAt has just changed.
                break
            }
        }
    }

    /**
     * ButterKnife fills the lateinit views in init, so they can be used as soon as the holder is
     * constructed.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.llShopName)
        lateinit var titleView: View
        @BindView(R.id.tvShopName)
        lateinit var companyNameTextView: TextView
        @BindView(R.id.tvSummaryCartPrice)
        lateinit var summaryPriceTextView: TextView
        @BindView(R.id.btnOrderInThisShop)
        lateinit var orderButton: Button
        @BindView(R.id.progressBar_orderInThisShop)
        lateinit var orderProgressBar: ProgressBar
        @BindView(R.id.products_recyclerView)
        lateinit var productsRecyclerView: RecyclerView
        @BindView(R.id.llMinOrder)
        lateinit var minOrderView: View
        @BindView(R.id.tvMinOrder)
        lateinit var minOrderPriceTextView: TextView
        @BindView(R.id.orderDetail_view)
        lateinit var orderDetailView: View
        @BindView(R.id.unavailable_textView)
        lateinit var unavailableTextView: TextView

        /**
         * The watcher currently attached to summaryPriceTextView, or null before the first bind.
         */
        var summaryPriceWatcher: TextWatcherImpl? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * Implemented by the screen that owns the basket; the adapter calls it for network work,
     * navigation to products and the empty state.
     */
    interface ActionListener {

        fun showEmptyView()
        fun onOrder(basketCompanyViewModel: BasketCompanyViewModel)
        /**
         * productCount receives the number of companies left in the adapter, not the number of
         * products.
         */
        fun onRemove(cardItemId: Int, productId: Int, productCount: Int)
        fun onChangeQuantity(cardItemId: Int, quantity: String)
        fun onProductClick(productId: Int)
        /**
         * basketId receives the company model's id, and size receives the current number of
         * companies.
         */
        fun onFavoriteClick(basketId: Int, basketItemModel: BasketProductItemViewModel, size: Int)
        fun canExecuteNetworkAction(): Boolean
        fun cancelMoveProductToFavorite()
        fun moveToFavoriteImmediate()
    }
}
