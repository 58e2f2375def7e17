/*
 * Shows the signed-in user's name, phone and email, and opens a separate editor screen for each
 * field. On return, a successful edit shows a confirmation snackbar and reloads the user through
 * UserInteractor. The bottom bar is marked from the tab id passed in by the caller, and any later
 * tab tap hands control to MainActivity and closes this screen. Each reload replaces the single
 * stored subscription, which is cancelled when the activity is destroyed.
 */
package ua.midanor.b2c.ui.profile.personal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.roughike.bottombar.BottomBar

import rx.SingleSubscriber
import rx.Subscription

import ua.midanor.b2c.R
import ua.midanor.b2c.data.model.database.UserModel
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.ui.custom.NotifChatView
import ua.midanor.b2c.ui.main.MainActivity
import ua.midanor.b2c.ui.profile.personal.edit.email.EditProfileEmailActivity
import ua.midanor.b2c.ui.profile.personal.edit.name.EditProfileNameActivity
import ua.midanor.b2c.ui.profile.personal.edit.password.EditProfilePhoneActivity
import ua.midanor.b2c.util.analytics.AnalyticsEvents
import ua.midanor.b2c.util.analytics.AnalyticsWrapper

class PersonalInfoActivity : AppCompatActivity() {

    @BindView(R.id.toolbar)
    internal lateinit var toolbar: Toolbar
    @BindView(R.id.user_view)
    internal lateinit var userView: View
    @BindView(R.id.phone_view)
    internal lateinit var phoneView: View
    @BindView(R.id.email_view)
    internal lateinit var emailView: View
    @BindView(R.id.tvName)
    internal lateinit var tvName: TextView
    @BindView(R.id.tvPhone)
    internal lateinit var tvPhone: TextView
    @BindView(R.id.tvMail)
    internal lateinit var tvMail: TextView
    @BindView(R.id.emailNotif_imageView)
    internal lateinit var emailNotifImageView: View
    @BindView(R.id.bottomNavigation)
    internal lateinit var bottomBar: BottomBar
    @BindView(R.id.notifChatView)
    internal lateinit var notifChatView: NotifChatView

    /**
     * Created in onCreate before the first refreshData call; refreshData reads it, so it must be
     * assigned before that call.
     */
    private lateinit var userInteractor: UserInteractor
    /**
     * Holds at most one pending user request; refreshData cancels the old one before starting
     * another, and onDestroy cancels the last one.
     */
    private var userSub: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_info)
        ButterKnife.bind(this)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setTitle(R.string.personal_data)

        userInteractor = UserInteractor(Shnagger.INSTANCE)

        AnalyticsWrapper.getAnalyticsWrapper().sendView("Profile / Personal data")
        AnalyticsWrapper.getAnalyticsWrapper().sendEventToFA(AnalyticsEvents.FirebaseEvent.PROFILE_PERSONAL_DATA_PAGE)

        // The email editor receives whatever text the email field shows, so a failed or pending
        // load passes the old or empty value. The request code lets onActivityResult pick the
        // matching message.
        emailView.setOnClickListener {
            val intent = Intent(applicationContext, EditProfileEmailActivity::class.java)
            intent.putExtra("email_key_extra", tvMail.text.toString())
            startActivityForResult(intent, CHANGE_EMAIL_REQUEST_CODE)
        }

        phoneView.setOnClickListener {
            val intent = Intent(applicationContext, EditProfilePhoneActivity::class.java)
            intent.putExtra("phone_key_extra", tvPhone.text.toString())
            startActivityForResult(intent, CHANGE_PHONE_REQUEST_CODE)
        }

        // Unlike the email and phone editors, the name editor is started with no extra.
        userView.setOnClickListener {
            startActivityForResult(Intent(applicationContext, EditProfileNameActivity::class.java), CHANGE_NAME_REQUEST_CODE)
        }

        refreshData()


        // A missing extra gives 0, which matches none of the branches because Android resource ids
        // are never 0, so no icon is changed. For example, R.id.chat_item swaps the icon of the
        // tab at position 2, so this assumes the bar's tabs are in the order top, category, chat,
        // favorite, profile.
        var activeId = intent.getIntExtra(ACTIVE_BOTTOM_NAVIGATION_ITEM_EXTRA, 0)
        if (activeId == R.id.top_item) {
            (bottomBar.getTabAtPosition(0).getChildAt(0) as ImageView).setImageResource(R.drawable.ic_top_purple_fill_24dp)
        } else if (activeId == R.id.category_item) {
            (bottomBar.getTabAtPosition(1).getChildAt(0) as ImageView).setImageResource(R.drawable.ic_category_purple_fill_24dp)
        } else if (activeId == R.id.chat_item) {
            (bottomBar.getTabAtPosition(2).getChildAt(0) as ImageView).setImageResource(R.drawable.ic_chat_purple_fill_24dp)
        } else if (activeId == R.id.favorite_item) {
            (bottomBar.getTabAtPosition(3).getChildAt(0) as ImageView).setImageResource(R.drawable.ic_favorite_purple_fill_24dp)
        } else if (activeId == R.id.profile_item) {
            (bottomBar.getTabAtPosition(4).getChildAt(0) as ImageView).setImageResource(R.drawable.ic_user_purple_fill_24dp)
        }

        bottomBar.selectTabWithId(activeId)

        // The listener fires once for the initial selection above; skip that one
        var firstSelect = booleanArrayOf(true)
        // After the first call, any tab tap restarts MainActivity with the chosen tab id and
        // closes this screen. overridePendingTransition runs after finish so that the closing uses
        // a fade-out.
        bottomBar.setOnTabSelectListener { tabId ->
            if (firstSelect[0]) {
                firstSelect[0] = false
            } else {
                val intent = Intent(this@PersonalInfoActivity, MainActivity::class.java)
                intent.putExtra("bottom_navigation_item_id_extra", tabId)
                startActivity(intent)
                finish()
                overridePendingTransition(0, android.R.anim.fade_out)
            }
        }

        // For the chat tab at position 2, the icon depends on whether that tab is selected: a
        // white notification icon if it is not, a purple bubble icon if it is. This runs after
        // selectTabWithId, so isSelected reflects the caller's tab.
        val hasNewMessages = intent.getBooleanExtra(HAS_NEW_MESSAGES_EXTRA, false)
        if (hasNewMessages) {
            val tabAtPosition = bottomBar.getTabAtPosition(2)
            (tabAtPosition.getChildAt(0) as ImageView).setImageResource(if (!tabAtPosition.isSelected)
                R.drawable.ic_chat_white_notif_24dp
            else
                R.drawable.ic_chat_purple_fill_bubble_24dp)
            notifChatView.showNewMessages(hasNewMessages, false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow only closes the screen; the result still comes from the superclass.
            android.R.id.home -> {
                finish()
            }
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps a late response from writing into the views of a destroyed
        // activity.
        userSub?.unsubscribe()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from one of the three editors leads to a message and a reload. A
        // cancelled edit or any other request code does nothing beyond the superclass call.
        if (requestCode == CHANGE_NAME_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Snackbar.make(findViewById<View>(android.R.id.content)!!, R.string.your_name_successful_changed, Snackbar.LENGTH_SHORT).show()
            refreshData()
        } else if (requestCode == CHANGE_EMAIL_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Snackbar.make(findViewById<View>(android.R.id.content)!!, R.string.your_email_successful_changed, Snackbar.LENGTH_SHORT).show()
            refreshData()
        } else if (requestCode == CHANGE_PHONE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Snackbar.make(findViewById<View>(android.R.id.content)!!, R.string.your_phone_successful_changed, Snackbar.LENGTH_SHORT).show()
            refreshData()
        }
    }


    /**
     * Cancels any request still running, so a slow earlier response cannot overwrite a newer one.
     */
    private fun refreshData() {
        userSub?.unsubscribe()

        userSub = userInteractor.user
                .subscribe(object : SingleSubscriber<UserModel>() {
                    override fun onSuccess(success: UserModel) {
                        // Worked cases: "Ann" and "Lee" give "Ann Lee"; null and "Lee" give "
                        // Lee"; "Ann" and empty give "Ann"; both missing give "".
                        var name = ""
                        val firstName = success.firstName
                        val lastName = success.lastName
                        if (firstName != null && firstName.isNotEmpty()) {
                            name += firstName
                        }
                        if (lastName != null && lastName.isNotEmpty()) {
                            name += (" " + lastName)
                        }

                        tvName.text = name
                        // These texts become the extras passed to the phone and email editors on
                        // the next tap.
                        tvPhone.text = success.phone
                        tvMail.text = success.mail

                    }

                    // On error the fields keep whatever text they already showed, and the error is reported.
                    override fun onError(error: Throwable) {
                        Snackbar.make(findViewById<View>(android.R.id.content)!!, R.string.error_fetch_data, Snackbar.LENGTH_LONG).show()
                    }
                })
    }

    companion object {
        /**
         * These codes tell onActivityResult which editor returned; they must stay distinct.
         */
        val CHANGE_EMAIL_REQUEST_CODE = 100
        val CHANGE_PHONE_REQUEST_CODE = 101
        val CHANGE_NAME_REQUEST_CODE = 102
        /**
         * Keys that callers use to pass the selected tab id and the unread-messages flag.
         */
        val ACTIVE_BOTTOM_NAVIGATION_ITEM_EXTRA = "active_bottom_navigation_item"
        val HAS_NEW_MESSAGES_EXTRA = "has_new_messages_extra"
    }
}
