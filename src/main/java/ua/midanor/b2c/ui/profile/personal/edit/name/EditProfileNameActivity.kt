/*
 * Lets the user edit their first, middle and last name. onCreate builds the presenter with a
 * UserInteractor, binds this activity as its view and asks it to load the current user, whose
 * names come back through showUserData. The save button passes trimmed field text to the
 * presenter, which answers through the field-error, progress, snackbar and successChanged
 * callbacks. On success the screen finishes with RESULT_OK, and onDestroy unbinds the presenter so
 * pending requests are cancelled.
 */
package ua.midanor.b2c.ui.profile.personal.edit.name

import android.app.Activity
import android.os.Bundle
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar

import butterknife.BindView
import butterknife.ButterKnife

import ua.midanor.b2c.R
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.util.ui.gone
import ua.midanor.b2c.util.ui.removeFitsSystemPadding
import ua.midanor.b2c.util.ui.visible
import ua.midanor.b2c.util.ui.NetworkUtil

/**
 * Screen for editing user name
 */
class EditProfileNameActivity : AppCompatActivity(), EditProfileNameView {
    @BindView(ua.midanor.b2c.R.id.toolbar) internal lateinit var toolbar: Toolbar
    @BindView(R.id.name_editText) internal lateinit var firstNameEditText: EditText
    @BindView(ua.midanor.b2c.R.id.progressBar) internal lateinit var progressBar: ProgressBar

    @BindView(R.id.middleName_editText) internal lateinit var middleNameEditText: EditText
    @BindView(R.id.lastName_editText) internal lateinit var lastNameEditText: EditText
    
    @BindView(R.id.name_textInputLayout) internal lateinit var nameInputLayout: TextInputLayout
    @BindView(R.id.middleName_textInputLayout) internal lateinit var middleInputLayout: TextInputLayout
    @BindView(R.id.lastName_textInputLayout) internal lateinit var lastNameInputLayout: TextInputLayout
    
    @BindView(R.id.save_button) internal lateinit var saveButton: Button


    private lateinit var presenter: EditProfileNamePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile_name)

        // Must run after setContentView, because ButterKnife looks up the @BindView ids in the
        // inflated layout; until then every lateinit view field is unset.
        ButterKnife.bind(this)

        setSupportActionBar(toolbar)
        
        // fits window
        val scrollView = findViewById<View>(R.id.scrollView)!!
        removeFitsSystemPadding(scrollView)

        // The presenter is bound before loadUserData because it reaches the screen only through
        // its view reference, so results arriving while unbound would be dropped.
        presenter = EditProfileNamePresenter(UserInteractor(Shnagger.INSTANCE))
        presenter.bindView(this)
        presenter.loadUserData()

        // Trimming means whitespace-only input counts as empty, so "   " becomes "" and gets the
        // cant_be_empty error from validation.
        saveButton.setOnClickListener {
            val firstName = firstNameEditText.text.toString().trim()
            val middleName = middleNameEditText.text.toString().trim()
            val lastName = lastNameEditText.text.toString().trim()
            presenter.changeNames(firstName, middleName, lastName)
        }
    }

    override fun onDestroy() {
        // Unbinding before super.onDestroy unsubscribes in-flight requests, so their callbacks
        // don't touch views of a destroyed activity.
        presenter.unbindView()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is handled like the back button; super's result is still
        // returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Setting error on a TextInputLayout shows the message under its field; the remove methods
     * below clear it by assigning null.
     */
    override fun showNameFieldError(@StringRes resId: Int) {
        nameInputLayout.error = getString(resId)
    }
    
    override fun showMiddleNameFieldError(@StringRes resId: Int) {
        middleInputLayout.error = getString(resId)
    }
    
    override fun showLastNameFieldError(@StringRes resId: Int) {
        lastNameInputLayout.error = getString(resId)
    }
    
    override fun removeNameFieldError() {
        nameInputLayout.error = null
    }
    
    override fun removeMiddleNameFieldError() {
        middleInputLayout.error = null
    }
    
    override fun removeLastNameFieldError() {
        lastNameInputLayout.error = null
    }

    override fun noNetwork() {
        // The snackbar is anchored to the activity's root content view, the same view used by both
        // showError overloads.
        NetworkUtil.showNoNetworkSnackbar(findViewById<View>(android.R.id.content))
    }

    override fun showError(@StringRes resId: Int) {
        Snackbar.make(findViewById<View>(android.R.id.content)!!, resId, Snackbar.LENGTH_SHORT).show()
    }

    override fun showError(text: String) {
        Snackbar.make(findViewById<View>(android.R.id.content)!!, text, Snackbar.LENGTH_SHORT).show()
    }

    override fun successChanged() {
        // RESULT_OK tells the launching screen that the names were saved, so it can refresh what
        // it shows.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Progress and the save button swap places, so the button can't be tapped again while a
     * request is running.
     */
    override fun hideProgress() {
        saveButton.visible()
        progressBar.gone()
    }

    override fun showProgress() {
        saveButton.gone()
        progressBar.visible()
    }

    override fun showUserData(firstName: String, secondName: String?, lastName: String?) {
        // Empty or null values are skipped so the fields keep their hints; the cursor is placed
        // after the loaded first name, e.g. at 4 for a four-letter name.
        if (firstName.isNotEmpty()) {
            firstNameEditText.setText(firstName)
            firstNameEditText.setSelection(firstName.length)
        }
        
        if (secondName != null && secondName.isNotEmpty()) {
            middleNameEditText.setText(secondName)
        }
        
        if (lastName != null && lastName.isNotEmpty()) {
            lastNameEditText.setText(lastName)
        }
    }
}
