/*
 * Collects a feedback message with a name, an email and one of three categories, and submits it as
 * a support ticket through UserInteractor. On creation it binds the views, prefills name and email
 * from the stored user, and wires text watchers, focus handlers, clear-on-touch icons and mutually
 * exclusive category toggles, then selects the first category. Every text change and the prefill
 * rerun validate, which enables sending only for a valid email and a review of 1 to 1000
 * characters. A send click builds the ticket body with device and version details and submits it,
 * while all Rx subscriptions share one CompositeSubscription released in onDestroy.
 */
package ua.midanor.b2c.ui.report

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.Toast
import android.widget.ToggleButton

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnFocusChange

import com.rengwuxian.materialedittext.MaterialEditText

import rx.SingleSubscriber
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

import ua.midanor.b2c.R
import ua.midanor.b2c.data.model.database.UserModel
import ua.midanor.b2c.data.model.network.kayako.KayakoHelper
import ua.midanor.b2c.data.model.network.kayako.KayakoModel
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.util.DataValidator
import ua.midanor.b2c.util.Util
import ua.midanor.b2c.util.analytics.AnalyticsEvents
import ua.midanor.b2c.util.analytics.AnalyticsWrapper
import ua.midanor.b2c.util.ui.NetworkUtil
import ua.midanor.b2c.util.ui.UiUtils

class WriteToUsActivity : AppCompatActivity() {
    @BindView(R.id.et_email)
    internal lateinit var emailEditText: MaterialEditText
    @BindView(R.id.et_username)
    internal lateinit var usernameEditText: MaterialEditText
    @BindView(R.id.et_review)
    internal lateinit var reviewEditText: MaterialEditText
    @BindView(ua.midanor.b2c.R.id.toolbar)
    internal lateinit var toolbar: Toolbar
    @BindView(R.id.btnSend)
    internal lateinit var sendButton: Button
    @BindView(R.id.common_button)
    internal lateinit var commonButton: ToggleButton
    @BindView(R.id.improv_button)
    internal lateinit var improvButton: ToggleButton
    @BindView(R.id.error_button)
    internal lateinit var errorButton: ToggleButton
    @BindView(ua.midanor.b2c.R.id.progressBar)
    internal lateinit var progressBar: ProgressBar
    @BindView(R.id.scroll_view)
    internal lateinit var scrollView: ScrollView
    @BindView(R.id.category_parentView)
    internal lateinit var parentView: View

    /**
     * Created in onCreate before any subscription uses it, which is why the later calls can use
     * the non-null assertion.
     */
    private var mUserInteractor: UserInteractor? = null
    /**
     * Together with mTicketId, -1 means no category is selected; the toggle listeners set both to
     * real ids or back to -1, and sendClick refuses to send while either is -1.
     */
    private var mCategoryId = -1
    private var mTicketId = -1
    /**
     * Holds the user lookup and every ticket submission so that onDestroy can cancel them all at
     * once.
     */
    private val mSubscriptions = CompositeSubscription()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_write_to_us)
        ButterKnife.bind(this)
        initToolbar()

        mUserInteractor = UserInteractor(Shnagger.INSTANCE)

        // One watcher class serves all three fields and branches on the view's id, so each field
        // gets its own instance.
        usernameEditText.addTextChangedListener(MyTextWatcher(usernameEditText))
        emailEditText.addTextChangedListener(MyTextWatcher(emailEditText))
        reviewEditText.addTextChangedListener(MyTextWatcher(reviewEditText))

        // Prefills the form from the stored user; setText here also fires the watchers, and the
        // explicit validate covers the case where nothing changed.
        mSubscriptions.add(mUserInteractor!!.getUser().subscribe(object : SingleSubscriber<UserModel>() {
            override fun onSuccess(user: UserModel?) {
                if (user != null) {
                    if (!user.getFirstName().isNullOrEmpty()) {
                        usernameEditText.setText(user.getFirstName())
                    } else {
                        // With no first name, focus goes to the name field so the user starts
                        // there.
                        usernameEditText.requestFocus()
                    }
                    if (!user.getMail().isNullOrEmpty()) {
                        emailEditText.setText(user.getMail())
                    }
                    validate()
                } else {
                    // No stored user means nothing is prefilled, and focus goes straight to the
                    // review text.
                    reviewEditText.requestFocus()
                    Timber.i("User is null")
                }
            }

            override fun onError(error: Throwable) {
            }
        }))

        // touching the right drawable clears the field
        usernameEditText.setOnTouchListener(object : View.OnTouchListener {
            // Index 2 of compoundDrawables is the right-hand drawable (the order is left, top,
            // right, bottom).
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val DRAWABLE_RIGHT = 2
                try {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        // The touch counts as on the icon when its screen X lies within the
                        // drawable's width of the view's right edge; for example, with right =
                        // 1000 and an icon 48 wide, touches at rawX 952 or more clear the field.
                        if (event.rawX >= usernameEditText.right - usernameEditText.compoundDrawables[DRAWABLE_RIGHT].bounds.width()) {
                            usernameEditText.setText("")
                            // Removing the icon after clearing matters, because with no right
                            // drawable the next touch fails the lookup, lands in the catch and
                            // returns false, letting the field handle it normally.
                            usernameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            return true
                        }
                    }
                } catch (ex: Exception) {
                    Timber.e("te_password.setOnTouchListener >>> " + ex.message)
                }

                // Returning false for touches outside the icon keeps normal cursor placement and
                // focus behaviour.
                return false
            }
        })
        // Same clear-on-touch behaviour as the name field, applied to the email field.
        emailEditText.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val DRAWABLE_RIGHT = 2
                try {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        if (event.rawX >= emailEditText.right - emailEditText.compoundDrawables[DRAWABLE_RIGHT].bounds.width()) {
                            emailEditText.setText("")
                            emailEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            return true
                        }
                    }
                } catch (ex: Exception) {
                    Timber.e("te_password.setOnTouchListener >>> " + ex.message)
                }

                return false
            }
        })

        //********************* Google analytics

        AnalyticsWrapper.getAnalyticsWrapper().sendView("Customer feedback")
        AnalyticsWrapper.getAnalyticsWrapper()
            .sendEventToFA(AnalyticsEvents.FirebaseEvent.CUSTOMER_FEEDBACK_PAGE)

        // Only the email and review hints get the red star; the name stays optional and gets a
        // fixed fallback in sendClick.
        emailEditText.hint = makeRequiredFiledText(emailEditText.hint.toString())
        reviewEditText.hint = makeRequiredFiledText(reviewEditText.hint.toString())

        UiUtils.removeFitsSystemWindow(scrollView)

//        buttons
        commonButton.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            // The other two toggles are unchecked before the ids are set, because unchecking a
            // previously checked sibling runs its else branch, which resets both ids to -1;
            // setting them afterwards keeps this button's values.
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (isChecked) {
                    errorButton.isChecked = false
                    improvButton.isChecked = false

                    mCategoryId = Util.KAYAKO_COMMON_QUESTIONS_ID
                    mTicketId = Util.KAYAKO_ISSUE_TICKET_ID
                    //reset error frame
                    parentView.background = null
                    // Index 1 is the top drawable, the category icon, tinted with the primary
                    // colour while selected and grey otherwise.
                    commonButton.compoundDrawables[1]
                        .setColorFilter(
                            resources.getColor(R.color.colorPrimary),
                            PorterDuff.Mode.SRC_IN
                        )
                } else {
                    // Tapping the checked button again unchecks it, leaving no category, so the
                    // next send shows the pick-category prompt.
                    commonButton.compoundDrawables[1]
                        .setColorFilter(resources.getColor(R.color.grey), PorterDuff.Mode.SRC_IN)
                    mCategoryId = -1
                    mTicketId = -1
                }
            }
        })
        errorButton.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (isChecked) {
                    commonButton.isChecked = false
                    improvButton.isChecked = false

                    // Errors and improvements share one category id and differ only in ticket
                    // type.
                    mCategoryId = Util.kayakoIdeasErrorFolderId
                    mTicketId = Util.KAYAKO_BUG_TICKET_ID
                    //reset error frame
                    parentView.background = null
                    errorButton.compoundDrawables[1]
                        .setColorFilter(
                            resources.getColor(R.color.colorPrimary),
                            PorterDuff.Mode.SRC_IN
                        )
                } else {
                    errorButton.compoundDrawables[1]
                        .setColorFilter(resources.getColor(R.color.grey), PorterDuff.Mode.SRC_IN)
                    mCategoryId = -1
                    mTicketId = -1
                }
            }
        })
        improvButton.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (isChecked) {
                    errorButton.isChecked = false
                    commonButton.isChecked = false

                    mCategoryId = Util.kayakoIdeasErrorFolderId
                    mTicketId = Util.KAYAKO_IMPROVOMENT_TICKET_ID
                    //reset error frame
                    parentView.background = null
                    improvButton.compoundDrawables[1]
                        .setColorFilter(
                            resources.getColor(R.color.colorPrimary),
                            PorterDuff.Mode.SRC_IN
                        )
                } else {
                    improvButton.compoundDrawables[1]
                        .setColorFilter(resources.getColor(R.color.grey), PorterDuff.Mode.SRC_IN)
                    mCategoryId = -1
                    mTicketId = -1
                }
            }
        })
        // All three icons start grey so that only the button checked next shows the primary tint.
        commonButton.compoundDrawables[1]
            .setColorFilter(resources.getColor(R.color.grey), PorterDuff.Mode.SRC_IN)
        errorButton.compoundDrawables[1]
            .setColorFilter(resources.getColor(R.color.grey), PorterDuff.Mode.SRC_IN)
        improvButton.compoundDrawables[1]
            .setColorFilter(resources.getColor(R.color.grey), PorterDuff.Mode.SRC_IN)
        // Checking the first button runs its listener, giving the form a default category and
        // ticket type.
        commonButton.isChecked = true

//        ui update
        usernameEditText.requestLayout()
    }

    /**
     * The action bar's own title is hidden and the text is set on the toolbar directly.
     */
    private fun initToolbar() {
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        toolbar.title = getString(R.string.write_to_us_label)
    }

    // colors the "*" marking a required field red
    private fun makeRequiredFiledText(text: String): Spannable {
        val spannable = SpannableString(text)
        // The span covers exactly the one star character; for a hint "Email *", indexOf returns 6
        // and positions 6 to 7 turn red.
        val startIndex = text.indexOf("*")
        spannable.setSpan(ForegroundColorSpan(Color.RED), startIndex, startIndex + 1, 0)
        return spannable
    }

    @OnFocusChange(R.id.et_username)
    internal fun onFocusChangeName(focused: Boolean) {
        if (focused) {
            // The scroll is posted to run 100 ms later instead of running at once.
            scrollView.postDelayed(object : Runnable {
                override fun run() {
                    scrollView.smoothScrollTo(0, usernameEditText.bottom)
                }
            }, 100)
            usernameEditText.error = null
            if (usernameEditText.text.toString().isEmpty()) {
                usernameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                usernameEditText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_close_gray,
                    0
                )
            }
        } else {
            val name = usernameEditText.text.toString()
            if (DataValidator.validateFirstName(name)) {
                usernameEditText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_check,
                    0
                )
                usernameEditText.error = null
            }
        }
    }

    @OnFocusChange(R.id.et_email)
    internal fun onFocusChangeMail(focused: Boolean) {
        if (focused) {
            scrollView.postDelayed(object : Runnable {
                override fun run() {
                    scrollView.smoothScrollTo(0, emailEditText.bottom)
                }
            }, 100)
            emailEditText.error = null
            if (emailEditText.text.toString().isEmpty()) {
                emailEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                emailEditText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_close_gray,
                    0
                )
            }
        } else {
            val mail = emailEditText.text.toString()
            if (DataValidator.isValidEmail(mail)) {
                emailEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0)
                emailEditText.error = null
            } else if (mail.isEmpty()) {
                emailEditText.error = getString(R.string.field_is_required)
            } else {
                emailEditText.error = getString(R.string.error_format)
            }
        }
    }

    @OnFocusChange(R.id.et_review)
    internal fun onFocusChangeReview(focused: Boolean) {
        if (focused) {
            scrollView.postDelayed(object : Runnable {
                override fun run() {
                    scrollView.smoothScrollTo(0, reviewEditText.bottom)
                }
            }, 100)
        }
    }

    private inner class MyTextWatcher(private val view: View) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        /**
         * For email and name, valid text shows a check, invalid non-empty text shows the close
         * icon that the touch listener uses to clear, and empty text shows nothing; the review id
         * matches no branch and only triggers validate.
         */
        override fun afterTextChanged(editable: Editable) {
            when (view.id) {
                R.id.et_email -> {
                    if (editable.isNotEmpty() && DataValidator.isValidEmail(editable.toString())) {
                        emailEditText.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_check,
                            0
                        )
                    } else if (editable.isNotEmpty() && !DataValidator.isValidEmail(editable.toString())) {
                        emailEditText.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_close_gray,
                            0
                        )
                    } else {
                        emailEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
                R.id.et_username -> if (editable.isNotEmpty() && DataValidator.validateFirstName(
                        editable.toString()
                    )
                ) {
                    usernameEditText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_check,
                        0
                    )
                } else if (editable.isNotEmpty() && !DataValidator.validateFirstName(editable.toString())) {
                    usernameEditText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_close_gray,
                        0
                    )
                } else {
                    usernameEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
            // Runs after every edit in any of the three fields, so the send button follows the
            // current input.
            validate()
        }
    }

    @OnClick(R.id.btnSend)
    internal fun sendClick() {
        // Without a category it shows a prompt and a red border around the toggles, which the next
        // toggle selection removes.
        if (mCategoryId == -1 || mTicketId == -1) {
            Snackbar.make(findViewById<View>(R.id.scroll_view)!!, R.string.pick_category_to_us, Snackbar.LENGTH_SHORT)
                .show()
            parentView.setBackgroundResource(R.drawable.red_border)
        } else {
            val details = Util.deviceInfo
            var version = ""

            try {
                val pInfo = packageManager.getPackageInfo(packageName, 0)
                // If the package info lookup fails, the version stays empty and the ticket is
                // still sent.
                version = pInfo.versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            Timber.d("Device Details %s", details)
            // The body is a leading newline, the review, the device details between two DeviceInfo
            // marker lines, four blank lines and then the app version.
            val stringBuilder =
                StringBuilder("\n").append(reviewEditText.text.toString()).append("\n")
                    .append("DeviceInfo").append("\n")
                    .append(details).append("\n")
                    .append("DeviceInfo").append("\n")
                    .append("\n")
                    .append("\n")
                    .append("\n")
                    .append("\n")
                    .append("Version App: ").append(version)

            var name = usernameEditText.text.toString()
            if (name.isEmpty()) {
                // An empty name is replaced by a fixed greeting so the ticket always carries a
                // sender name.
                name = "Здравствуйте"
            }
            val kayakoHelper = KayakoHelper()
            val subject = getString(R.string.review_subject)
            val kayakoModel = kayakoHelper.getKayakoModel(
                subject, name, emailEditText.text.toString(),
                stringBuilder.toString(), mCategoryId, mTicketId
            )
            Timber.d("KayakoHelper >>> " + kayakoModel.toMap().toString())
            // The ticket is submitted only when NetworkUtil.isOnline returns true; otherwise
            // nothing is sent.
            if (NetworkUtil.isOnline(Shnagger.INSTANCE.getNetworkState(), currentFocus, null)) {
                setFeedback(kayakoModel)
            }
        }
    }

    /**
     * Loading disables the send button so a second tap cannot submit the same ticket twice while
     * the request is running.
     */
    private fun setFeedback(kayakoModel: KayakoModel) {
        showLoading(true)
        mSubscriptions.add(mUserInteractor!!.sendTicket(kayakoModel).subscribe(object : SingleSubscriber<Any>() {
            override fun onSuccess(value: Any) {
                // On success the review is cleared, RESULT_OK goes back to the caller and the
                // screen closes.
                reviewEditText.setText("")
                showLoading(false)
                Toast.makeText(
                    this@WriteToUsActivity,
                    R.string.thanks_for_feedback_label,
                    Toast.LENGTH_LONG
                ).show()
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onError(error: Throwable) {
                Timber.e(error, "sendTicket error")
                // On failure the button is re-enabled by showLoading, so the user can retry with
                // the same input.
                showLoading(false)
                Snackbar.make(scrollView, R.string.error_execute_operation, Snackbar.LENGTH_LONG).show()
            }
        }))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home arrow behaves like the system back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // Cancelling here stops late user or ticket callbacks from reaching views after the
        // activity is destroyed.
        mSubscriptions.unsubscribe()
        super.onDestroy()
    }

    /**
     * The send button is enabled only if the email is valid and the review holds 1 to 1000
     * characters; a 1001-character review or an empty one disables it, and the name is not
     * checked.
     */
    private fun validate() {
        if (DataValidator.isValidEmail(emailEditText.text.toString())
            && reviewEditText.text.toString().isNotEmpty()
            && reviewEditText.text!!.length <= 1000
        ) {
            sendButton.isEnabled = true
        } else {
            sendButton.isEnabled = false
        }
    }

    /**
     * Toggles the progress bar and the send button together; hiding it always re-enables the
     * button regardless of the current input.
     */
    internal fun showLoading(isActive: Boolean) {
        if (isActive) {
            progressBar.visibility = View.VISIBLE
            sendButton.isEnabled = false
        } else {
            progressBar.visibility = View.GONE
            sendButton.isEnabled = true
        }
    }
}
