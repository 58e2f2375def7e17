/*
 * Shows a form for rating a seller on an order, hands the user's input to a
 * GiveFeedbackToCompanyPresenter, and implements the view interface that presenter is bound to.
 * onCreate reads the starting rating and order id from the launching intent, wires the collapsing
 * toolbar, reply-speed popup, recommendation dialog and rating label, and binds the presenter
 * last. onDestroy unbinds it. Reply speed and recommendation are pushed to the presenter as soon
 * as they are picked, while rating, review text and the four yes/no answers are read only when
 * send is tapped. opinionSend closes the screen with RESULT_OK.
 */
package ua.midanor.b2c.ui.company.give_feedback

import android.app.Activity
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import android.text.Editable
import android.text.InputType
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.MenuItem
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import kotlinx.android.synthetic.main.activity_give_feedback_to_company.*

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import ua.midanor.b2c.R
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.CompanyInteractor
import ua.midanor.b2c.util.ui.NetworkUtil
import ua.midanor.b2c.util.ui.TextWatcherImpl
import ua.midanor.b2c.util.ui.UiUtils
import ua.midanor.b2c.util.ui.gone
import ua.midanor.b2c.util.ui.hideKeyboard
import ua.midanor.b2c.util.ui.visible

class GiveFeedbackToCompanyActivity : AppCompatActivity(), GiveFeedbackToCompanyView {

    private val presenter: GiveFeedbackToCompanyPresenter = GiveFeedbackToCompanyPresenter(CompanyInteractor(Shnagger.INSTANCE))

    companion object {
        const val NEW_RATING_KEY = "new_rating_key"
        const val ORDER_ID_KEY = "order_id_key"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_give_feedback_to_company)

        setSupportActionBar(toolbar)
        UiUtils.removeFitsSystemWindow(coordinatorLayout)
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            collapsingToolbar.scrimAnimationDuration = 0
        }

        // seekPosition is how much collapsing is left. For example, a range of 300 and an offset
        // of -250 leave 50, which is below a 56-pixel toolbar, so the title appears.
        appBarLayout.addOnOffsetChangedListener { appBarLine, verticalOffset ->
            val seekPosition = appBarLine.totalScrollRange - Math.abs(verticalOffset)

            when {
                // The empty and non-empty checks keep the title from being reset on every offset
                // callback. When seekPosition equals the toolbar height, neither branch runs.
                seekPosition < this.toolbar.height && (this.toolbar.title.isNullOrEmpty()) -> this.toolbar.title = getString(R.string.rate_seller)
                seekPosition > this.toolbar.height && (this.toolbar.title.isNotEmpty()) -> this.toolbar.title = ""
            }

            // The body slides down in proportion to the collapse. With a 150-pixel body, a range
            // of 300 and an offset of -100, y becomes 50.
            toolbarBodyView.y = Math.abs(toolbarBodyView.height / appBarLine.totalScrollRange.toFloat() * verticalOffset)
        }

        // TYPE_NULL keeps the soft keyboard closed, so the field works as a picker.
        howQuicklyContactedEditText.inputType = InputType.TYPE_NULL
        howQuicklyContactedEditText.setOnClickListener {

            val popup = PopupMenu(ContextThemeWrapper(this@GiveFeedbackToCompanyActivity, R.style.MyPopupMenu), this.howQuicklyContactedEditText, Gravity.RIGHT)
            popup.inflate(R.menu.menu_how_quickly_seller_connected)
            popup.setOnMenuItemClickListener {

                this.howQuicklyContactedEditText.setText(it.title)

                // The menu item's order, from the menu resource, is what identifies the chosen
                // speed to the presenter.
                presenter.pickReplySpeed(it.order)
                true
            }
            popup.show()

        }

        ratingView.setOnRatingChangedListener { view, rating ->
            if (rating.toInt() == 0) {
                titleRatingTextView.setText(R.string.rate_seller)
            } else {
                // Ratings are truncated to map onto the label array. A rating of 3.5 becomes 3 and
                // shows entry index 2.
                titleRatingTextView.text = resources.getStringArray(R.array.rating_status)[rating.toInt() - 1]
            }
        }

        KeyboardVisibilityEvent.setEventListener(this, { openKeyboard ->
            if (openKeyboard) {
                appBarLayout.setExpanded(false, true)
            } else {
                appBarLayout.setExpanded(true, true)
            }
        })

        // If the extra is missing, -1 is passed on as the rating.
        ratingView.setRating(intent.getIntExtra(NEW_RATING_KEY, -1).toFloat())

        // Read once and captured by the send listener. It is -1 when the extra is absent.
        val orderId = intent.getIntExtra(ORDER_ID_KEY, -1)

        sendButton.setOnClickListener {
            // Clears the last validation error so only errors from this attempt are shown.
            reviewTextInputLayout.error = null
            presenter.sendOpinion(orderId,
                    ratingView.rating.toInt(),
                    reviewEditText.text.toString(),
                    priceCorrectView.getPickedBooleanValue(),
                    presenceCorrectView.getPickedBooleanValue(),
                    descriptionActualView.getPickedBooleanValue(),
                    deliveryInTimeView.getPickedBooleanValue())
        }

        // The index of each entry is what reaches setRecommendCompanyValue: 0 is not sure, 1 is
        // yes, 2 is no. Reordering these entries changes the values sent.
        val items = arrayOf("" + getString(R.string.not_sure), getString(R.string.yes), getString(R.string.not))


        recommendFriendsEditText.inputType = InputType.TYPE_NULL
        recommendFriendsEditText.setOnClickListener {

            val titleView = layoutInflater.inflate(R.layout.dialog_call_company_title, null, false)
            val title = titleView.findViewById<TextView>(R.id.title_textView)
            title!!.setText(R.string.recommend_company_to_friends)

            AlertDialog.Builder(this)
                    .setCustomTitle(titleView)
                    .setItems(items, { dialog, item ->
                        recommendFriendsEditText.setText(items[item])

                        presenter.setRecommendCompanyValue(item)

                        dialog.dismiss()
                    })
                    .setNegativeButton(R.string.cancel, { dialog, which ->
                        dialog.dismiss()
                    })
                    .create()
                    .show()
        }

        reviewEditText.addTextChangedListener(object : TextWatcherImpl() {
            override fun afterTextChanged(s: Editable?) {
                reviewTextInputLayout.error = null
            }
        })

        presenter.bindView(this)
    }

    override fun onDestroy() {
        // The presenter drops this view before the activity is torn down.
        presenter.unbindView()
        super.onDestroy()
    }

    override fun opinionSend() {
        // Closes the keyboard before finishing so it does not stay over the previous screen.
        hideKeyboard(this)
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun noNetwork() {
        NetworkUtil.showNoNetworkSnackbar(coordinatorLayout)
    }

    override fun showError(resId: Int) {
        UiUtils.showSnackbar(coordinatorLayout, resId, 0)
    }

    override fun showError(text: String?) {
        UiUtils.showMultilineSnackbar(coordinatorLayout, text, 8000)
    }

    override fun showRatingError(resId: Int) {
        // A rating problem is shown as a short toast rather than in the snackbar area.
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
    }

    override fun showReviewFieldError(resId: Int) {
        reviewTextInputLayout.error = getString(resId)
        // Scrolls the form back to its top after marking the review field.
        nestedScrollView.scrollTo(0, 0)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The toolbar's up arrow acts like the back button. super is still called in both cases.
        when (item != null && item.itemId == android.R.id.home) {

            true -> onBackPressed()
            false -> {}
        }

        return super.onOptionsItemSelected(item)
    }

    override fun showProgress() {
        // The send button is hidden while progress shows, so it cannot be tapped again until
        // hideProgress.
        progressBar.visible()
        sendButton.gone()
    }

    override fun hideProgress() {
        progressBar.gone()
        sendButton.visible()
    }
}
