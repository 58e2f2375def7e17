/*
 * Screen for changing the account email. It shows the current address passed in the launching
 * intent, collects a new address and a password, and hands both to EditProfileEmailPresenter when
 * save is tapped. The presenter then drives the screen back through the EditProfileEmailView
 * methods here, which toggle field errors, the progress spinner and snackbars. A successful change
 * returns RESULT_OK and closes the screen. The presenter is bound in onCreate and unbound in
 * onDestroy.
 */
package ua.midanor.b2c.ui.profile.personal.edit.email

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
import butterknife.OnClick

import ua.midanor.b2c.R
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.util.ui.gone
import ua.midanor.b2c.util.ui.hideKeyboard
import ua.midanor.b2c.util.ui.removeFitsSystemPadding
import ua.midanor.b2c.util.ui.visible
import ua.midanor.b2c.util.ui.NetworkUtil

class EditProfileEmailActivity : AppCompatActivity(), EditProfileEmailView {

    companion object {
        /**
         * Intent extra key under which the caller passes the current email, read once in onCreate.
         */
        const val EMAIL_KEY_EXTRA = "email_key_extra"
    }

    @BindView(R.id.email_inputLayout) internal lateinit var emailInputLayout: TextInputLayout
    @BindView(R.id.newEmail_editText) internal lateinit var newEmailEditText: EditText
    @BindView(R.id.nowEmail_editText) internal lateinit var nowEmailEditText: EditText
    @BindView(R.id.password_InputLayout) internal lateinit var passwordInputLayout: TextInputLayout
    @BindView(R.id.password_editText) internal lateinit var passwordEditText: EditText
    @BindView(R.id.save_button) internal lateinit var saveButton: Button
    @BindView(R.id.progressBar) internal lateinit var progressBar: ProgressBar
    @BindView(R.id.warning_view) internal lateinit var warningView: View

    private lateinit var presenter: EditProfileEmailPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile_email)
        // Binding must come before any use of the @BindView fields; they are lateinit and would
        // throw if touched earlier.
        ButterKnife.bind(this)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        val scrollView = findViewById<View>(R.id.scrollView)!!
        scrollView.removeFitsSystemPadding()

        nowEmailEditText.setText(intent.getStringExtra(EMAIL_KEY_EXTRA))
        // Each screen instance builds its own presenter, so the presenter's subscriptions live and
        // die with this activity.
        presenter = EditProfileEmailPresenter(UserInteractor(Shnagger.INSTANCE))
        presenter.bindView(this)
        saveButton.setOnClickListener {
            // Both fields are read when save is tapped, so whatever is typed at that moment is
            // what gets validated and sent.
            presenter.changeEmail(newEmailEditText.text.toString(), passwordEditText.text.toString())
        }

        // Part of the current email after "@"; currently not shown
        val emailHost = nowEmailEditText.text.toString().substring(nowEmailEditText.text.toString().indexOf("@") + 1)
        warningView.gone()
    }

    override fun onDestroy() {
        // Unbinding before super cancels the presenter's pending request, so no result callback
        // reaches a destroyed screen.
        presenter.unbindView()
        super.onDestroy()
    }

    @OnClick(R.id.close_warning_btn)
    fun closeWarningClick() {
        warningView.gone()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow acts like back, and the call still falls through to super and returns its
        // result.
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun noNetwork() {
        NetworkUtil.showNoNetworkSnackbar(findViewById<View>(android.R.id.content)!!)
        // Putting the save button back lets the user retry once the request has been refused for
        // lack of network.
        hideProgress()
    }

    override fun showError(@StringRes resId: Int) {
        Snackbar.make(findViewById<View>(android.R.id.content)!!, resId, Snackbar.LENGTH_SHORT).show()
        // Every error path ends the progress state, or the spinner would stay up with no save
        // button.
        hideProgress()
    }

    override fun showError(text: String) {
        Snackbar.make(findViewById<View>(android.R.id.content)!!, text, Snackbar.LENGTH_SHORT).show()
        hideProgress()
    }

    override fun showEmailFieldError(@StringRes resId: Int) {
        emailInputLayout.error = getString(resId)
    }

    override fun showPasswordNameFieldError(@StringRes resId: Int) {
        passwordInputLayout.error = getString(resId)
    }

    override fun removeEmailFieldError() {
        emailInputLayout.error = null
    }

    override fun removePasswordNameFieldError() {
        passwordInputLayout.error = null
    }

    override fun successChanged() {
        // RESULT_OK tells a screen that launched this one for a result that the email was changed.
        setResult(RESULT_OK)
        finish()
    }

    override fun hideProgress() {
        saveButton.visible()
        progressBar.gone()
    }

    override fun showProgress() {
        // Swapping the button for the spinner stops save from being tapped again while a request
        // is in flight.
        hideKeyboard()
        progressBar.visible()
        saveButton.gone()
    }
}
