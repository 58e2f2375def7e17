/*
 * Shows one order's details as a single RecyclerView list whose rows are worked out from an
 * OrderDetailModel given at construction: a company row, an order status header, one row per
 * product, one row per gift, a delivery row and a totals row. getItemViewType maps each position
 * to a row type using the product and gift counts. onCreateViewHolder inflates the layout for that
 * type, and onBindViewHolder works out the type again and casts the holder to the matching nested
 * class before binding it. Product and gift rows are styled as slices of one card, and the last
 * slice of the stack gets rounded bottom corners, a bottom shadow and extra padding. setHasOpinion
 * is the only method that changes shown data after creation; it edits the shared model and rebinds
 * the company row.
 */
package ua.midanor.b2c.ui.profile.history.detail

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.github.captain_miao.optroundcardview.OptRoundCardView

import ua.midanor.b2c.R
import ua.midanor.b2c.Router
import ua.midanor.b2c.data.model.network.order.OrderDetailModel
import ua.midanor.b2c.ui.company.give_feedback.GiveFeedbackToCompanyActivity
import ua.midanor.b2c.ui.profile.history.getOrderStatusColor
import ua.midanor.b2c.util.Util
import ua.midanor.b2c.util.ui.CurrencyResMapper
import ua.midanor.b2c.util.ui.RatingView
import ua.midanor.b2c.util.ui.UiUtils
import ua.midanor.b2c.util.ui.dpToPx
import ua.midanor.b2c.util.ui.gone
import ua.midanor.b2c.util.ui.inflate
import ua.midanor.b2c.util.ui.toast
import ua.midanor.b2c.util.ui.visible

/**
 * Row positions and the row count are computed once, at construction, from the sizes of
 * orderModel.products and orderModel.gifts, and nothing in this class computes them again.
 */
class OrderDetailAdapter(private val orderModel: OrderDetailModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids that onCreateViewHolder and onBindViewHolder both branch on, so each must stay
     * distinct; 0 is also the value the base getItemViewType returns.
     */
    private var COMPANY_ITEM_TYPE = 0
    private val ORDER_HEADER_ITEM_TYPE = 1
    private val PRODUCT_ITEM_TYPE = 2
    private val GIFT_ITEM_TYPE = 3
    private val DELIVERY_ITEM_TYPE = 4
    private val ABOUT_ITEM_TYPE = 5

    // Начало списка товаров
    private val startProductPosition = 2
    // Конец списка товаров
    private val endProductPosition = startProductPosition + (orderModel.products.size - 1)
    // Конец списка подарков
    private val endGiftPosition = endProductPosition + orderModel.gifts.size


    /**
     * Four fixed rows (company, header, delivery, about) plus one per product and one per gift.
     * Example: 3 products and 2 gifts give 9 rows, with products at 2..4, gifts at 5..6, delivery
     * at 7 and about at 8.
     */
    private var count = 4 + orderModel.products.size + orderModel.gifts.size

    /**
     * Checked in order: the two fixed top rows, then the product range, then the gift range, then
     * the two rows after endGiftPosition. With no products endProductPosition is 1, so the product
     * check fails for every position and gifts start at position 2.
     */
    override fun getItemViewType(position: Int): Int {

        return when {
            position == 0 -> COMPANY_ITEM_TYPE
            position == 1 -> ORDER_HEADER_ITEM_TYPE
            getProductItemPosition(position) != -1 -> PRODUCT_ITEM_TYPE
            getGiftItemPosition(position, endProductPosition) != -1 -> GIFT_ITEM_TYPE
            position == endGiftPosition + 1 -> DELIVERY_ITEM_TYPE
            // The totals row sits two past endGiftPosition. With no gifts endGiftPosition equals
            // endProductPosition, so delivery directly follows the products; positions past the
            // count fall through to the base result 0, the company type.
            position == endGiftPosition + 2 -> ABOUT_ITEM_TYPE
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Returns the index into orderModel.products for an adapter position, or -1 outside 2 to 2 +
     * size - 1. The locals repeat the field formulas with the same values. Example: with 3
     * products, position 4 gives index 2 and position 5 gives -1.
     */
    private fun getProductItemPosition(position: Int): Int {
        val startProductPosition: Int = 2
        val endProductPosition: Int = startProductPosition + (orderModel.products.size - 1)
        if (startProductPosition > position || endProductPosition < position ) {
            return -1
        }
        return position - startProductPosition
    }

    /**
     * Returns the index into orderModel.gifts, counting from the row right after
     * lastProductPosition, or -1 before that row or past the last gift. Example:
     * lastProductPosition 4 with 2 gifts maps position 5 to 0, 6 to 1 and 7 to -1.
     */
    private fun getGiftItemPosition(position: Int, lastProductPosition: Int): Int {
        if (lastProductPosition == -1) {
            return -1
        }
        val giftPosition = position - (lastProductPosition + 1)
        val giftList = orderModel.gifts
        if (giftPosition < 0 || giftList.size <= giftPosition) {
            return -1
        }
        return giftPosition
    }


    /**
     * The type is worked out again from the position, and every cast below relies on
     * onCreateViewHolder having built the holder class for that same type. Changing one mapping
     * without the other leads to a ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        if (type == COMPANY_ITEM_TYPE) {
            (holder as CompanyViewHolder).bind(orderModel.company, orderModel.orderId, orderModel.hasOpinion)
        } else if (type == ORDER_HEADER_ITEM_TYPE) {
            (holder as OrderHeaderViewHolder).bind(orderModel)
        } else if (type == PRODUCT_ITEM_TYPE) {
            // pos is the products index. The row is told whether it is the last product and
            // whether gifts follow, which together decide whether it closes the card.
            val pos:Int = getProductItemPosition(position)
            (holder as ProductViewHolder).bind(orderModel.products.get(pos), pos == (orderModel.products.size - 1), !orderModel.gifts.isEmpty())
        } else if (type == GIFT_ITEM_TYPE) {
            // Gift rows start right after endProductPosition; only the final gift is flagged as
            // last, so only it closes the card.
            val pos:Int = getGiftItemPosition(position, endProductPosition)
            (holder as GiftViewHolder).bind(orderModel.gifts.get(pos), if (pos == (orderModel.gifts.size - 1)) true else false)
        } else if (type == DELIVERY_ITEM_TYPE) {
            (holder as DeliveryViewHolder).bind(orderModel.delivery)
        } else if (type == ABOUT_ITEM_TYPE) {
            (holder as AboutViewHolder).bind(orderModel)
        }
    }

    /**
     * Each type inflates its own layout into parent through the inflate helper; an unknown type
     * falls back to the company layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            COMPANY_ITEM_TYPE -> {
                CompanyViewHolder(parent.inflate(parent, R.layout.order_detail_company))
            }

            ORDER_HEADER_ITEM_TYPE -> {
                OrderHeaderViewHolder(
                    parent.inflate(parent, R.layout.order_detail_status)
                )
            }
            PRODUCT_ITEM_TYPE -> {
                ProductViewHolder(parent.inflate(parent, R.layout.order_detail_product))
            }
            GIFT_ITEM_TYPE -> {
                GiftViewHolder(parent.inflate(parent, R.layout.order_detail_gift))
            }

            DELIVERY_ITEM_TYPE -> {
                DeliveryViewHolder(parent.inflate(parent, R.layout.order_detail_delivery))
            }

            ABOUT_ITEM_TYPE -> {
                AboutViewHolder(parent.inflate(parent, R.layout.order_detail_about))
            }
            else -> {
                return CompanyViewHolder(parent.inflate(parent, R.layout.order_detail_company))
            }

        }
    }


    /**
     * Fixed for the adapter's lifetime; no method here adds or removes rows.
     */
    override fun getItemCount(): Int = count

    /**
     * Writes the flag into the shared model and rebinds only position 0, where CompanyViewHolder
     * switches between the opinion button and the rating bar.
     */
    fun setHasOpinion(hasOpinion: Boolean) {
        orderModel.hasOpinion = hasOpinion
        notifyItemChanged(0)
    }

    /**
     * Each bind sets both visibility states and replaces every listener, so a reused view keeps
     * nothing from an earlier bind.
     */
    class CompanyViewHolder(view: View): RecyclerView.ViewHolder(view) {

        @SuppressLint("SetTextI18n")
        fun bind(companyModel: OrderDetailModel.Company, orderId: Int, hasOpinion: Boolean) {
            itemView.findViewById<TextView>(R.id.companyNameTextView)!!.text = companyModel.name
            // The city line is the location title, a colon and the city, in that order.
            itemView.findViewById<TextView>(R.id.fromCompanyTextView)!!.text = itemView.context.getString(R.string.location_title) + ": " + companyModel.addressCity
            itemView.findViewById<RelativeLayout>(R.id.companyLayout)!!.setOnClickListener {
                Router.openCompanyCard(it.context, companyModel.id)
            }

            // With an opinion already recorded, the button that shows it is visible and the rating
            // prompt is hidden; otherwise the reverse.
            if (hasOpinion) {
                itemView.findViewById<Button>(R.id.showOrderDetailButton)!!.visible()
                itemView.findViewById<TextView>(R.id.rateCompanyTextView)!!.gone()
                itemView.findViewById<RatingView>(R.id.rateCompanyRatingBar)!!.gone()
            } else {
                itemView.findViewById<Button>(R.id.showOrderDetailButton)!!.gone()
                itemView.findViewById<TextView>(R.id.rateCompanyTextView)!!.visible()
                itemView.findViewById<RatingView>(R.id.rateCompanyRatingBar)!!.visible()
            }




            // The listener is attached even while the button is gone. It opens the review for this
            // order and company.
            itemView.findViewById<Button>(R.id.showOrderDetailButton)!!.setOnClickListener {

                Router.openReviewOrderCompany(itemView.context, orderId, companyModel)
            }

            // The listener is cleared before the bar is reset to 0, so the reset cannot reach a
            // listener left from an earlier bind and open the feedback screen on its own. The new
            // listener is attached only afterwards.
            itemView.findViewById<RatingView>(R.id.rateCompanyRatingBar)!!.setOnRatingChangedListener(null)
            itemView.findViewById<RatingView>(R.id.rateCompanyRatingBar)!!.setRating(0f)
            // The cast to OrderDetailActivity means this holder works only when the list's context
            // is that activity, which gets the result back under request code 21.
            itemView.findViewById<RatingView>(R.id.rateCompanyRatingBar)!!.setOnRatingChangedListener { _, rating ->
                val intent = Intent(itemView.context, GiveFeedbackToCompanyActivity::class.java)
                // The rating is passed as an int, so a fractional value is truncated; for example,
                // 3.5 becomes 3.
                intent.putExtra("new_rating_key", rating.toInt())
                intent.putExtra("order_id_key", orderId)
                (itemView.context as OrderDetailActivity).startActivityForResult(intent, 21)
            }

        }
    }

    /**
     * Tints the basket icon and the status text with the same colour, taken from the order status.
     * It then fills in the status, the creation date and the order number with the № prefix.
     */
    private class OrderHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        @SuppressLint("SetTextI18n")
        fun bind(orderModel: OrderDetailModel) {

            // getOrderStatusColor gives a colour resource id, which is resolved here through the
            // view's resources.
            val clr = itemView.resources.getColor(getOrderStatusColor(orderModel.orderStatus))

            ((itemView.findViewById<ImageView>(R.id.basketImageView)!!) as ImageView).setColorFilter(clr)
            (itemView.findViewById<TextView>(R.id.statusTextView)!!).setTextColor(clr)

            itemView.findViewById<TextView>(R.id.statusTextView)!!.text = orderModel.orderStatus
            itemView.findViewById<TextView>(R.id.dateTextView)!!.text =
                Util.formatDateToString(orderModel.orderDateCreated)
            itemView.findViewById<TextView>(R.id.orderNumberTextView)!!.text =
                "№ ${orderModel.orderId}"
        }
    }

    /**
     * Binds one ordered product: its photo, name, quantity with the шт. suffix, price, code, and
     * card styling that depends on the row's place in the list.
     */
    class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {


        @SuppressLint("SetTextI18n")
        fun bind(product: OrderDetailModel.Product, lastProduct: Boolean, hasGifts: Boolean) {
            val rootView = itemView

            // Glide shows the placeholder while the image loads; a failed load is handled by the
            // listener and not by Glide's own error handling.
            Glide.with(rootView.context)
                .load(product.imageUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                .listener(object :
                    RequestListener<Drawable> {
                    // Returning true tells Glide the failure is handled, so Glide leaves the
                    // target alone; the no-photo image is set directly on the product ImageView
                    // instead.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        UiUtils.setNoPhotoToImageView(rootView.findViewById<ImageView>(R.id.photoImageView)!!)
                        return true
                    }

                    // Returning false lets Glide place the loaded drawable into the ImageView as
                    // usual.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                })
                .into(rootView.findViewById<ImageView>(R.id.photoImageView)!!)

            rootView.findViewById<TextView>(R.id.nameTextView)!!.text = product.productName
            rootView.findViewById<TextView>(R.id.countTextView)!!.text = "${product.quantity} шт."
            // The price is the raw productPrice followed by the currency name from
            // CurrencyResMapper, without the formatting used in the totals row.
            rootView.findViewById<TextView>(R.id.priceTextView)!!.text = "${product.productPrice} ${CurrencyResMapper.getCurrencyName(rootView.context, product.priceCurrency)}"

            // product_code is a format string that takes the SKU as its argument.
            rootView.findViewById<TextView>(R.id.skuTextView)!!.text = rootView.context.getString(R.string.product_code, product.productSku)




            (itemView as OptRoundCardView).let {
                // The row closes the card only when it is the last product and no gift rows
                // follow. In that case the divider is hidden, the top corners stay square while
                // the bottom ones are turned on, and 16dp of bottom padding is added.
                if (lastProduct && !hasGifts) {
                    (rootView.findViewById<View>(R.id.dividerProduct)!!).gone()
                    it.showCorner(false, false, true, true)
                    it.showLeftTopCorner(false)
                    it.showRightTopCorner(false)
                    it.setContentPadding(0, 0, 0, 16.dpToPx(it.context))

                } else {
                    // Any other product is a middle slice with no rounded corners, a visible
                    // divider and zero padding. This also undoes the styling a recycled closing
                    // row would still carry.
                    it.showCorner(false, false, false, false)
                    (rootView.findViewById<View>(R.id.dividerProduct)!!).visible()
                    it.setContentPadding(0, 0, 0, 0)
                }

                // This is the negation of the condition above, so the bottom shadow appears
                // exactly on the row that closes the card.
                if (!lastProduct || hasGifts) {
                    it.showBottomEdgeShadow(false)
                } else {
                    it.showBottomEdgeShadow(true)
                }

                // Disabled for every product row, including the first one, which sits right below
                // the header row.
                it.showTopEdgeShadow(false)
            }
            // Tapping the product area opens that product's card by productId.
            rootView.findViewById<ConstraintLayout>(R.id.productView)!!
                .setOnClickListener {
                    Router.openProductCard(rootView.context, product.productId)
                }


        }
    }

    /**
     * Binds a gift with only a photo and a title, using the same card slicing as products: the
     * last gift closes the card.
     */
    class GiftViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(giftModel: OrderDetailModel.Product, lastProduct: Boolean) {
            val rootView = itemView

            Glide.with(rootView.context)
                .load(giftModel.imageUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                .listener(object :
                    RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // As for products, a failed load is marked as handled and the no-photo
                        // image is set on the gift ImageView.
                        UiUtils.setNoPhotoToImageView(itemView.findViewById<ImageView>(R.id.giftPhotoImageView)!!)
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                })
                .into(itemView.findViewById<ImageView>(R.id.giftPhotoImageView)!!)

            itemView.findViewById<TextView>(R.id.giftTitleTextView)!!.text =
                giftModel.productName

            (itemView as OptRoundCardView).let {
                // The last gift turns on only the bottom corners, shows the bottom shadow and adds
                // 16dp of bottom padding. Other gifts are square middle slices with no shadow and
                // no padding.
                if (lastProduct) {
                    it.showCorner(false, false, true, true)
                    it.showBottomEdgeShadow(true)
                    it.showLeftTopCorner(false)
                    it.showRightTopCorner(false)
                    it.setContentPadding(0, 0, 0, 16.dpToPx(it.context))


                } else {
                    it.showCorner(false, false, false, false)
                    it.showBottomEdgeShadow(false)
                    it.setContentPadding(0, 0, 0, 0)
                }

                it.showTopEdgeShadow(false)

                // Only below API level 21 is the card's bottom margin set to -8dp and a new layout
                // requested; on newer versions the layout's own margin stays.
                if (Build.VERSION.SDK_INT < 21) {
                    val params = it.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = (-8).dpToPx((itemView as OptRoundCardView).context)
                    it.requestLayout()
                }
            }

            itemView.findViewById<ConstraintLayout>(R.id.giftView)!!.setOnClickListener {
                Router.openProductCard(rootView.context, giftModel.productId)
            }
            // The divider under a gift is hidden on the last gift, following the same rule as the
            // product divider.
            if (lastProduct) {
                rootView.findViewById<View>(R.id.giftDivider)!!.gone()
            } else {
                rootView.findViewById<View>(R.id.giftDivider)!!.visible()
            }
        }
    }

    /**
     * Binds the delivery row: the carrier icon and name, the declaration number with copy and
     * tracking actions, the address, and a hint chosen from the delivery type.
     */
    class DeliveryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        @SuppressLint("SetTextI18n")
        fun bind(orderModel: OrderDetailModel.Delivery) {
            val rootView = itemView

            // With no delivery type, every child of the first container except the first one is
            // hidden. The title then shows the undefined-type text with the generic icon, in grey.
            if (orderModel.type.isNullOrEmpty()) {
                (rootView as ViewGroup).getChildAt(0).let {
                    val layout = it as ViewGroup

                    for (index in 1 until layout.childCount) {
                        val nextChild = layout.getChildAt(index)
                        nextChild.gone()
                    }
                }

                (rootView.findViewById<TextView>(R.id.deliveryTitleTextView)!!).setText(R.string.delivery_type_undefined)
                (rootView.findViewById<TextView>(R.id.deliveryTitleTextView)!!).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_delivery_2_black_24dp, 0, 0, 0)
                (rootView.findViewById<TextView>(R.id.deliveryTitleTextView)!!).setTextColor(rootView.context.resources.getColor(R.color.grey))
            } else {

                // Set only for Nova Poshta. It later decides whether the tracking button gets a
                // click listener or is hidden.
                var isNovaPoshta = false

                // Carrier matching ignores case, so NOVA_POSHTA matches too; an unknown carrier
                // gets the generic delivery icon.
                if (orderModel.type.equals("nova_poshta", true)) {
                    (rootView.findViewById<TextView>(R.id.deliveryTitleTextView)!!).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_new_pochta, 0, 0, 0)
                    isNovaPoshta = true
                } else if (orderModel.type.equals("meest_express", true)) {
                    (rootView.findViewById<TextView>(R.id.deliveryTitleTextView)!!).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_meest, 0, 0, 0)
                } else {
                    (rootView.findViewById<TextView>(R.id.deliveryTitleTextView)!!).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_delivery_2_black_24dp, 0, 0, 0)
                }
                (rootView.findViewById<TextView>(R.id.deliveryTitleTextView)!!).text = orderModel.name

                // Without a declaration number, all four declaration views are hidden. With one,
                // the number is shown and can be copied.
                if (orderModel.declarationId.isNullOrEmpty()) {
                    (rootView.findViewById<TextView>(R.id.ttnHintTextView)!!).gone()
                    (rootView.findViewById<TextView>(R.id.ttnTextView)!!).gone()
                    (rootView.findViewById<ImageButton>(R.id.copyTtnButton)!!).gone()
                    (rootView.findViewById<Button>(R.id.trackDeliveryButton)!!).gone()
                } else {
                    (rootView.findViewById<TextView>(R.id.ttnTextView)!!).text =
                        orderModel.declarationId
                    rootView.findViewById<ImageButton>(R.id.copyTtnButton)!!.setOnClickListener {
                        // Copies the declaration number to the clipboard and confirms with a
                        // toast.
                        Util.copyToClipboard(rootView.context, orderModel.declarationId!!)
                        toast(rootView.context, R.string.copied_to_buffer)
                    }
                    // Only Nova Poshta numbers get a tracking action; for any other carrier the
                    // tracking button is hidden.
                    if (isNovaPoshta) {
                        (rootView.findViewById<Button>(R.id.trackDeliveryButton)!!).setOnClickListener {
                            Router.openTrackNovaPoshtaTTN(rootView.context, orderModel.declarationId)
                        }
                    } else {
                        (rootView.findViewById<Button>(R.id.trackDeliveryButton)!!).gone()
                    }
                }
                (rootView.findViewById<TextView>(R.id.addressTextView)!!).text =
                    orderModel.address

                // Matching here is exact and case-sensitive. D2W and W2W show the warehouse hint,
                // D2D and W2D the door hint, and any other value, including the carrier names
                // checked above, gets the generic address hint.
                when (orderModel.type) {
                    "D2W" -> {
                        (rootView.findViewById<TextView>(R.id.typeHintTextView)!!).text =
                            rootView.context.getString(R.string.to_warehouse)
                    }
                    "D2D" -> {
                        (rootView.findViewById<TextView>(R.id.typeHintTextView)!!).text =
                            rootView.context.getString(R.string.delivery_to_doors)
                    }
                    "W2W" -> {
                        (rootView.findViewById<TextView>(R.id.typeHintTextView)!!).text =
                            rootView.context.getString(R.string.to_warehouse)
                    }
                    "W2D" -> {
                        (rootView.findViewById<TextView>(R.id.typeHintTextView)!!).text =
                            rootView.context.getString(R.string.delivery_to_doors)
                    }
                    else -> {
                        (rootView.findViewById<TextView>(R.id.typeHintTextView)!!).text =
                            rootView.context.getString(R.string.order_detail_adress)
                    }
                }
            }
        }
    }

    /**
     * Binds the totals block. Every amount uses the currency name of total.defaultCurrency.
     */
    private class AboutViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        @SuppressLint("SetTextI18n")
        fun bind(orderModel: OrderDetailModel) {
            val rootView = itemView

            val currency = CurrencyResMapper.getCurrencyName(rootView.context, orderModel.total.defaultCurrency)

            // Only the total and the computed sum go through Util.formatPrice; the discount and
            // delivery price are printed as they are.
            rootView.findViewById<TextView>(R.id.totalPriceTextView)!!.text = "${Util.formatPrice(orderModel.total.defaultTotal)} $currency"
            rootView.findViewById<TextView>(R.id.discountTextView)!!.text = "${orderModel.total.defaultTotalDiscount} $currency"
            rootView.findViewById<TextView>(R.id.deliveryTextView)!!.text = "${orderModel.total.deliveryPrice} $currency"

            val sumTextView = rootView.findViewById<TextView>(R.id.sumTextView)!!
            // The sum is total minus discount plus delivery, computed as Float. Example: total
            // 1200, discount 100 and delivery 50 give 1150.0, and that string is passed to
            // Util.formatPrice.
            val sum = orderModel.total.defaultTotal.toFloat() - orderModel.total.defaultTotalDiscount.toFloat() + orderModel.total.deliveryPrice.toFloat()
            sumTextView.text = "${Util.formatPrice(sum.toString())} $currency"

            // A null or empty payment name shows the undefined payment text instead.
            if (orderModel.payment.name.isNullOrEmpty()) {
                (rootView.findViewById<TextView>(R.id.paymentTypeTextView)!!).setText(R.string.price_type_undefined)
            } else {
                (rootView.findViewById<TextView>(R.id.paymentTypeTextView)!!).text = orderModel.payment.name
            }
        }
    }


}
