/*
 * Builds a screen for choosing a product variation, with one heading and one wrapping row of
 * toggle buttons for each attribute key. attach binds the views and the presenter, creates the
 * buttons, then shows either the original product's variation or the first variation that has
 * values. When the user taps an available button, its value is written into pickedVariations and
 * the presenter is asked for the matching variation; drawVariation then resets every button, asks
 * the presenter which values stay available, and refreshes the photo, name and prices. Save either
 * asks the presenter to load the picked variation, whose card comes back through
 * refreshProductCard as the Activity result, or simply closes the Activity.
 */
package ua.midanor.b2c.ui.product.variations

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout.SHOW_DIVIDER_MIDDLE
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import ua.midanor.b2c.R
import ua.midanor.b2c.data.model.network.details.ProductCardModel
import ua.midanor.b2c.data.model.network.details.VariationModel
import ua.midanor.b2c.model.view.VariationsHelperModel
import ua.midanor.b2c.ui.custom.PromProgressDialog
import ua.midanor.b2c.ui.custom.VariationFlexboxLayout
import ua.midanor.b2c.ui.custom.VariationToggleButton
import ua.midanor.b2c.util.Util
import ua.midanor.b2c.util.ui.CurrencyResMapper
import ua.midanor.b2c.util.ui.UiUtils
import ua.midanor.b2c.util.ui.ViewIdGenerator
import ua.midanor.b2c.util.ui.dpToPx
import ua.midanor.b2c.util.ui.gone
import ua.midanor.b2c.util.ui.visible

class VariationsViewAdapter(rootView: ViewGroup, presenter: VariationsProductPresenter)
    : VariationsProductView {

    private val rootView = rootView
    private val progressDialog: PromProgressDialog
    private val presenter = presenter
    /**
     * Maps each key to its chosen value. Being a TreeMap, it iterates its keys in sorted order.
     * The same map is passed to the presenter and returned in the result Intent.
     */
    private val pickedVariations = TreeMap<String, String>()
    private lateinit var helperModel: VariationsHelperModel
    /**
     * A value of 0 means no variation has been drawn yet, and both refreshProductByPickedVariation
     * and saveButtonClick skip their work in that case.
     */
    private var pickedVariationId = 0
    /**
     * Holds one flexbox row per key. It is filled while the buttons are drawn and cleared in
     * detach.
     */
    private val viewsVariation = HashMap<String, VariationFlexboxLayout>()
    /**
     * Starts as true, so checked changes fired while buttons are first created or redrawn never
     * alter the picks.
     */
    private var isDrawVariation = true

    init {
        progressDialog = PromProgressDialog(rootView.context)
        progressDialog.setText(R.string.appling_variations)
    }

    @BindView(R.id.container) internal lateinit var containerView: ViewGroup
    @BindView(R.id.name_textView) internal lateinit var nameTextView: TextView
    @BindView(R.id.photo_imageView) internal lateinit var photoImageView: ImageView
    @BindView(R.id.price_textView) internal lateinit var priceTextView: TextView
    @BindView(R.id.oldPrice_textView) internal lateinit var oldPriceTextView: TextView

    fun attach(helperModel: VariationsHelperModel) {
        ButterKnife.bind(this, rootView)
        presenter.bindView(this)

        this.helperModel = helperModel

        drawVariationButtons(helperModel)

        // first throws if no variation has the original product's id. The fallback also throws if
        // no variation has any values.
        val origModel = helperModel.origVariations.first { it.id == helperModel.origProduct.id }
        if(origModel.values.size > 0) drawVariation(origModel)
        else drawVariation(helperModel.origVariations.first { it.values.size > 0 })
        // xor flips the strike-through bit, so on a freshly inflated TextView it switches
        // strike-through on for the old price.
        oldPriceTextView.setPaintFlags(oldPriceTextView.paintFlags xor Paint.STRIKE_THRU_TEXT_FLAG)
    }

    private fun drawVariationButtons(helperModel: VariationsHelperModel) {
        val formattedVariations = helperModel.formattedVariations

        // Each key adds two children to the container in map order: a heading TextView followed by
        // its button row.
        for(s in formattedVariations.keys){
            val variationTextView = TextView(containerView.context)
            variationTextView.setText(s)
            variationTextView.setTextColor(containerView.context.getResources().getColor(R.color.textColor))
            variationTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            variationTextView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL))
            val paddingValue = 12.dpToPx(containerView.context)
            variationTextView.setPadding(0, paddingValue, 0, 12.dpToPx(containerView.context))
            containerView.addView(variationTextView)

            val variationFlexboxLayout = VariationFlexboxLayout(containerView.context)
            variationFlexboxLayout.setAlignItems(AlignItems.FLEX_START)
            variationFlexboxLayout.setDividerDrawable(containerView.context.getResources().getDrawable(R.drawable.divider_transparent))
            variationFlexboxLayout.setFlexWrap(FlexWrap.WRAP)
            variationFlexboxLayout.setShowDivider(SHOW_DIVIDER_MIDDLE)

            val variations = formattedVariations[s]
            for(v in variations.orEmpty()){
                val toggleButton = VariationToggleButton(containerView.context)
                toggleButton.setId(ViewIdGenerator.generateViewId())

                toggleButton.setAllText(v)
                toggleButton.setTypeface(Typeface.DEFAULT)
                if (Build.VERSION.SDK_INT >= 21) {
                    toggleButton.setElevation(0f)
                    toggleButton.setStateListAnimator(null)
                }
                val dp8 = 8.dpToPx(containerView.context)
                toggleButton.setPadding(dp8, 0, dp8, 0)
                // The tag is the raw value, and drawVariation uses it to find this button with
                // findViewWithTag.
                toggleButton.setTag(v)

                val toggleHeight = 40.dpToPx(containerView.context)
                val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, toggleHeight)
                variationFlexboxLayout.addView(toggleButton, params)
                toggleButton.addOnCheckedChangeListener(object : VariationToggleButton.OnVariationCheckedChangeListener{
                    override fun onCheckedChange(buttonView: CompoundButton, isChecked: Boolean, programmatically: Boolean) {
                        if(isChecked){
                            // The heading equals the bare key only while no value is appended to
                            // it, so this shows the checked value next to the key.
                            if(variationTextView.text.toString().equals(s)){
                                drawLabel(variationTextView, s, buttonView.getText().toString())
                            }
                            // Only user taps (not changes made while redrawing) alter the picked variation
                            if(!isDrawVariation && !programmatically){
                                drawLabel(variationTextView, s, buttonView.getText().toString())
                                // Unavailable case: all picks are cleared and the view jumps to
                                // the first original variation that contains this key and value.
                                // Because the picks are empty at that point, drawVariation refills
                                // them from that variation.
                                if(toggleButton.isAvailableButtonState) {
                                    pickedVariations[s] = v
                                    drawVariation(presenter.searchVariationModelByPickedVariations(pickedVariations))
                                }else{
                                    pickedVariations.clear()
                                    toggleButton.isAvailableButtonState = true
                                    val vM = helperModel.origVariations
                                            .first { it.values.any { it.key == s && it.value == v } }
                                    drawVariation(vM)
                                }
                            }
                        }else{
                            // An uncheck made by code resets the heading to the bare key, which
                            // removes the value label.
                            if(!isChecked && programmatically){
                                variationTextView.setText(s)
                            }
                        }
                    }
                })
                // This is assigned once per value, but it always stores the same row for key s.
                viewsVariation[s] = variationFlexboxLayout
                // On the first attach pickedVariations is still empty, so no button is checked
                // here.
                if(pickedVariations.containsKey(s) && v == pickedVariations[s]){
                    toggleButton.setChecked(true)
                }
            }
            containerView.addView(variationFlexboxLayout)
        }
    }

    /**
     * Sets the heading to the key followed by the value, with the value coloured and set in
     * sans-serif. For example, key "Color" and value "Red" give "ColorRed", with only "Red"
     * styled.
     */
    private fun drawLabel(variationTextView: TextView, key: String, v: String) {
        val str = SpannableString(v)
        val color = variationTextView.context.resources.getColor(R.color.variation_pick_color)
        str.setSpan(ForegroundColorSpan(color), 0
                , v!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        str.setSpan(TypefaceSpan("sans-serif"), 0, v!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        variationTextView.setText(key)
        variationTextView.append(str)
    }

    private fun drawVariation(variationModel: VariationModel) {
        isDrawVariation = true
        pickedVariationId = variationModel.id
        // Picks are filled from the model only when they are empty. After a tap they already hold
        // the merged choice that was used to find this model.
        if(pickedVariations.isEmpty())
            variationModel.values.forEach { pickedVariations.put(it.key, it.value) }

        // First, every button in every row is marked available and checked by code. The presenter
        // then narrows this down based on the picks.
        helperModel.formattedVariations.forEach { entry ->
            entry.value.forEach {
                val variationFlexLayout = viewsVariation[entry.key]
                val toggleButton = variationFlexLayout?.findViewWithTag<VariationToggleButton>(it)
                toggleButton?.isAvailableButtonState = true
                toggleButton?.setCheckedProgrammatically(true)
            }
        }

        variationModel.values.forEach { presenter.searchAvailableVariations(it.key, it.value, pickedVariations) }
        refreshProductByPickedVariation()
        // The flag is cleared only after the refresh. The picked buttons are applied last so that
        // they override the blanket check above.
        isDrawVariation = false

        pickedVariations.forEach {
            val variationFlexboxLayout : VariationFlexboxLayout? = viewsVariation[it.key]
            variationFlexboxLayout?.applyPickedToggleButton(it.value)
        }
    }

    override fun showAvailableVariations(variations: HashMap<String, LinkedHashSet<String>>) {
        for (s in variations.keys){
            if(viewsVariation.containsKey(s)){
                val variationFlexboxLayout : VariationFlexboxLayout = viewsVariation[s]!!
                val count = variationFlexboxLayout.childCount
                for(i in 0.until(count)){
                    // This assumes every child of a row is a VariationToggleButton.
                    val view = variationFlexboxLayout.getChildAt(i) as VariationToggleButton
                    val isContain = variations[s]!!.contains(view.getText().toString().trim())
                    // Only buttons that are currently available, or whose value is now excluded,
                    // get updated. For example, an unavailable "M" that appears in the set again
                    // is skipped here and becomes available only when drawVariation resets all
                    // buttons.
                    if(view.isAvailableButtonState || !isContain) {
                        view.isAvailableButtonState = isContain
                        view.setCheckedProgrammatically(isContain)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshProductByPickedVariation() {
        if(pickedVariationId != 0){
            // !! throws if variationsData has no entry with the picked id.
            val variationModel = helperModel.variationsData.find { it.id == pickedVariationId }!!
            Glide.with(containerView.context).load(variationModel?.photoUrl)
                    .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                    .into(photoImageView)
            nameTextView.text = variationModel?.name
            oldPriceTextView.gone()
            // A discount applies when the discounted price is non-zero and lower than the price,
            // where unparseable text counts as 0. For example, price "200" with discounted "150"
            // shows 150 as the price and 200 struck through.
            if((variationModel.discountedPrice?.toFloatOrNull() ?: 0f) <
                    (variationModel.price?.toFloatOrNull() ?: 0f)
                    && (variationModel.discountedPrice?.toFloatOrNull() ?: 0f) != 0f){
                priceTextView.text = "" + Util.formatPrice(variationModel.discountedPrice!!) + " " +
                        ua.midanor.b2c.util.ui.CurrencyResMapper.getCurrencyName(rootView.context, variationModel.priceCurrency)
                oldPriceTextView.visible()
                oldPriceTextView.text = "" + Util.formatPrice((variationModel.price!!)) + " " +
                        ua.midanor.b2c.util.ui.CurrencyResMapper.getCurrencyName(rootView.context, variationModel.priceCurrency)
            } else if((variationModel.price?.toFloatOrNull() ?: 0f) == 0f) {
                priceTextView.setText(R.string.specify_price)
            } else if(variationModel.isPriceFrom){
                priceTextView.text = "" + rootView.context.getString(R.string.price_from) + " " + "" + Util.formatPrice(variationModel?.price!!) +
                        " " + ua.midanor.b2c.util.ui.CurrencyResMapper.getCurrencyName(rootView.context, variationModel.priceCurrency)
            } else {
                priceTextView.text = "" + Util.formatPrice(variationModel?.price!!) +
                        " " + ua.midanor.b2c.util.ui.CurrencyResMapper.getCurrencyName(rootView.context, variationModel.priceCurrency)
            }
        }
    }

    @OnClick(R.id.saveButton)
    internal fun saveButtonClick(v: View){
        // The presenter is asked to load the variation only when one is drawn and picks exist;
        // otherwise the Activity closes with no result set. The context must be an Activity, or
        // the cast throws.
        if(pickedVariationId != 0 && pickedVariations.size > 0){
            presenter.loadProductVariation(pickedVariationId)
        } else {
            var activity : Activity = rootView.context as Activity
            activity.finish()
        }
    }

    override fun noNetwork() {
        UiUtils.showSnackbar(rootView, R.string.no_network_connection)
    }

    override fun showError(resId: Int) {
        UiUtils.showSnackbar(rootView, resId)
    }

    override fun showError(text: String?) {
        UiUtils.showSnackbar(rootView, text)
    }

    override fun refreshProductCard(productCardModel: ProductCardModel) {
        var activity : Activity = rootView.context as Activity
        val intent = Intent()
        // The TreeMap goes into the Intent as a Serializable extra, next to the product card the
        // presenter returned.
        intent.putExtra("picked_variations_extra", pickedVariations)
        intent.putExtra("variation_product_card_extra", productCardModel)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            progressDialog.show()
        } else {
            progressDialog.dismiss()
        }
    }

    /**
     * This unbinds the presenter and drops the row references. The ButterKnife-bound views stay as
     * they are.
     */
    fun detach() {
        presenter.unbindView()
        viewsVariation.clear()
    }
}
