/*
 * Runs a two-step phone change: the user types a new number, Save sends it to the presenter, and
 * once the presenter calls smsWasSend the screen switches to code entry. The codeSend flag
 * remembers which step is active, so the same Save button first sends the phone and later sends
 * the phone plus the code. The presenter drives the screen through the view callbacks below:
 * progress, field errors, the resend countdown and successChanged, which closes the screen with
 * RESULT_OK. The presenter is bound in onCreate and unbound in onDestroy.
 */
package ua.midanor.b2c.ui.profile.personal.edit.password

import android.app.Activity
import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import android.text.InputType
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import ru.tinkoff.decoro.watchers.MaskFormatWatcher

import ua.midanor.b2c.R
import ua.midanor.b2c.di.Shnagger
import ua.midanor.b2c.domain.interactor.UserInteractor
import ua.midanor.b2c.ui.custom.NumberCheckView
import ua.midanor.b2c.util.DataValidator
import ua.midanor.b2c.util.ui.dpToPx
import ua.midanor.b2c.util.ui.gone
import ua.midanor.b2c.util.ui.hideKeyboard
import ua.midanor.b2c.util.ui.isVisible
import ua.midanor.b2c.util.ui.removeFitsSystemPadding
import ua.midanor.b2c.util.ui.visible
import ua.midanor.b2c.util.ui.NetworkUtil
import ua.midanor.b2c.util.ui.UiUtils

class EditProfilePhoneActivity : AppCompatActivity(), EditProfilePhoneView {

	@BindView(R.id.code_editText) internal lateinit var codeEditText: EditText
	@BindView(R.id.code_inputLayout) internal lateinit var codeInputLayout: TextInputLayout
	@BindView(R.id.edit_imageButton) internal lateinit var editImageButton: ImageButton
	@BindView(R.id.firstStep_numberCheck) internal lateinit var firstStepView: NumberCheckView
	@BindView(R.id.newPhone_editText) internal lateinit var newPhoneEditText: EditText
	@BindView(R.id.nowPhone_editText) internal lateinit var nowPhoneEditText: EditText
	@BindView(R.id.phoneProgressBar) internal lateinit var phoneProgressBar: ProgressBar
	@BindView(R.id.phone_inputLayout) internal lateinit var phoneInputLayout: TextInputLayout
	@BindView(ua.midanor.b2c.R.id.progressBar) internal lateinit var progressBar: ProgressBar
	@BindView(R.id.secondStep_numberCheck) internal lateinit var secondStepView: NumberCheckView
	@BindView(R.id.repeatSendCode_textView) internal lateinit var repeatSendCodeTextView: TextView
	@BindView(R.id.repeatSendCode_button) internal lateinit var repeatSendCodeButton: Button
	@BindView(R.id.save_button) internal lateinit var saveButton: Button
	
	private lateinit var presenter: EditProfilePhonePresenter
	/**
	 * False during the phone step. Only smsWasSend sets it true, and only the edit button sets it
	 * back to false. Save checks it to choose between sendCode and sendPhone.
	 */
	private var codeSend = false
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_edit_profile_phone)
		ButterKnife.bind(this)
		setSupportActionBar(findViewById<View>(ua.midanor.b2c.R.id.toolbar) as Toolbar)
		findViewById<View>(R.id.scrollView)!!.removeFitsSystemPadding()
		
		firstStepView.setNumber(1)
		secondStepView.setNumber(2)
		// Step two starts out waiting, and the code field stays disabled until smsWasSend enables
		// it.
		secondStepView.state = NumberCheckView.State.WAIT_NUMBER
		codeEditText.isEnabled = false
		
		// The lambda reads presenter only when clicked, after onCreate has assigned it below.
		saveButton.setOnClickListener {
			if (codeSend) {
				presenter.sendCode(newPhoneEditText.text.toString(), codeEditText.text.toString())
				// Shows the resend button after a code submit, unless the countdown label is
				// already taking its place.
				if (!repeatSendCodeTextView.isVisible()) repeatSendCodeButton.visible()
			} else {
				presenter.sendPhone(newPhoneEditText.text.toString())
				hideKeyboard()
			}
		}
		
		presenter = EditProfilePhonePresenter(UserInteractor(Shnagger.INSTANCE))
		presenter.bindView(this)
		
		// The mask reformats the field as the user types, so the string passed to the presenter is
		// the formatted text shown in the field.
		val phoneNumber = MaskFormatWatcher(DataValidator.PHONE_NUMBER_MASK)
		phoneNumber.installOn(newPhoneEditText)
		
		// Reverses what smsWasSend did. It stops the resend timer, unlocks the phone field and
		// returns both step indicators and the button label to step one.
		editImageButton.setOnClickListener {
			codeEditText.isEnabled = false
			repeatSendCodeButton.gone()
			repeatSendCodeTextView.gone()
			presenter.stopRepeatSendTimer()
			newPhoneEditText.isEnabled = true
			editImageButton.gone()
			(secondStepView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
			secondStepView.requestLayout()
			firstStepView.state = NumberCheckView.State.NUMBER
			secondStepView.state = NumberCheckView.State.WAIT_NUMBER
			this.codeSend = false
			saveButton.text = getString(R.string.continue_title)
		}
		
		val oldPhone = intent.getStringExtra(PHONE_KEY_EXTRA)
		// TYPE_NULL keeps the current-phone field from accepting typed input, so it only displays
		// the number passed in the intent.
		nowPhoneEditText.inputType = InputType.TYPE_NULL
		if (!oldPhone.isNullOrEmpty()) {
			nowPhoneEditText.setText(oldPhone)
		}
		
		// Hides the button and shows the countdown label starting at 15. updateRepeatSendLabel
		// then rewrites the label, and updateRepeatSendTimeOver swaps the button back in.
		repeatSendCodeButton.setOnClickListener {
			presenter.resendCode(newPhoneEditText.text.toString())
			repeatSendCodeButton.gone()
			repeatSendCodeTextView.visible()
			repeatSendCodeTextView.text = getString(R.string.send_repeat_after, 15)
		}
		
		UiUtils.removeFitsSystemWindow(findViewById<View>(R.id.scrollView))
	}
	
	override fun onDestroy() {
		presenter.unbindView()
		super.onDestroy()
	}
	
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			android.R.id.home -> {
				onBackPressed()
			}
		}
		// Home is handled by onBackPressed, but the super result is still returned.
		return super.onOptionsItemSelected(item)
	}
	
	override fun noNetwork() {
		NetworkUtil.showNoNetworkSnackbar(findViewById<View>(android.R.id.content))
	}
	
	override fun showError(resId: Int) {
		Snackbar.make(findViewById<View>(android.R.id.content)!!, resId, Snackbar.LENGTH_SHORT).show()
	}
	
	override fun showError(text: String) {
		Snackbar.make(findViewById<View>(android.R.id.content)!!, text, Snackbar.LENGTH_SHORT).show()
	}
	
	override fun showPhoneFieldError(resId: Int) {
		phoneInputLayout.error = getString(resId)
	}
	
	override fun showCodeNameFieldError(resId: Int) {
		codeInputLayout.error = getString(resId)
	}
	
	override fun removePhoneFieldError() {
		phoneInputLayout.error = null
	}
	
	override fun removeCodeNameFieldError() {
		codeInputLayout.error = null
	}
	
	override fun successChanged() {
		setResult(Activity.RESULT_OK)
		finish()
	}
	
	/**
	 * Swaps the spinner for the button. Enabling the button again allows the next Save click.
	 */
	override fun hideProgress() {
		saveButton.visible()
		progressBar.gone()
		saveButton.isEnabled = true
	}
	
	/**
	 * Besides hiding Save, it disables the button so a second request cannot start while one is in
	 * flight.
	 */
	override fun showProgress() {
		saveButton.gone()
		progressBar.visible()
		saveButton.isEnabled = false
	}
	
	/**
	 * Unlike hideProgress, Save stays visible here. It was only disabled while the phone-specific
	 * spinner ran.
	 */
	override fun hidePhoneProgress() {
		phoneProgressBar.gone()
		saveButton.isEnabled = true
	}
	
	override fun showPhoneProgress() {
		phoneProgressBar.visible()
		saveButton.isEnabled = false
	}
	
	/**
	 * A repeat value of true means the code came from a resend, so the button stays hidden while
	 * the countdown label is shown. The rest moves the screen to step two and sets codeSend, so
	 * the next Save submits the code.
	 */
	override fun smsWasSend(repeat: Boolean) {
		saveButton.setText(R.string.save)
		saveButton.isEnabled = true
		if (!repeat) repeatSendCodeButton.visible()
		(secondStepView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 40.dpToPx(this)
		secondStepView.requestLayout()
		newPhoneEditText.isEnabled = false
		editImageButton.visible()
		phoneProgressBar.gone()
		firstStepView.state = NumberCheckView.State.CHECK
		secondStepView.state = NumberCheckView.State.NUMBER
		codeEditText.isEnabled = true
		codeSend = true
	}
	
	/**
	 * Fills the seconds into the send_repeat_after string, which the resend listener first sets
	 * with 15.
	 */
	override fun updateRepeatSendLabel(seconds: Int) {
		repeatSendCodeTextView.text = getString(R.string.send_repeat_after, seconds)
	}
	
	override fun updateRepeatSendTimeOver() {
		repeatSendCodeTextView.gone()
		repeatSendCodeButton.visible()
	}


	companion object {
		
		/**
		 * Intent extra holding the current phone. When it is null or empty, the current-phone
		 * field is left as it is.
		 */
		const val PHONE_KEY_EXTRA = "phone_key_extra"
	}
}
