/*
 * Binds thirteen views of the phone-changing screen to its activity. These are two step views, the
 * current-phone, new-phone and code inputs with their input layouts, a save button, two separate
 * progress bars, an edit button, and the resend-code button and text. Each lookup is required and
 * type-checked, so a layout that lacks any id or uses another view class makes the constructor
 * throw. No listeners are attached here. Unbind only nulls the fields and guards against running
 * twice.
 */
package ua.midanor.b2c.ui.profile.personal.edit.password;

import androidx.annotation.UiThread;
import com.google.android.material.textfield.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;
import ua.midanor.b2c.ui.custom.NumberCheckView;

public final class EditProfilePhoneActivity_ViewBinding implements Unbinder {
  private EditProfilePhoneActivity target;

  @UiThread
  public EditProfilePhoneActivity_ViewBinding(EditProfilePhoneActivity target) {
    // Ids are resolved from the window's decor view, so binding must follow setting the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfilePhoneActivity_ViewBinding(EditProfilePhoneActivity target, View source) {
    this.target = target;

    // Both step views must be NumberCheckView instances; the class check fails if the layout holds
    // another view under these ids.
    target.firstStepView = Utils.findRequiredViewAsType(source, R.id.firstStep_numberCheck, "field 'firstStepView'", NumberCheckView.class);
    target.secondStepView = Utils.findRequiredViewAsType(source, R.id.secondStep_numberCheck, "field 'secondStepView'", NumberCheckView.class);
    target.nowPhoneEditText = Utils.findRequiredViewAsType(source, R.id.nowPhone_editText, "field 'nowPhoneEditText'", EditText.class);
    target.newPhoneEditText = Utils.findRequiredViewAsType(source, R.id.newPhone_editText, "field 'newPhoneEditText'", EditText.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.code_editText, "field 'codeEditText'", EditText.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", Button.class);
    // Only this id is taken from ua.midanor.b2c.R; the rest resolve through the ua.midanor.b2c.R import.
    target.progressBar = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.phoneInputLayout = Utils.findRequiredViewAsType(source, R.id.phone_inputLayout, "field 'phoneInputLayout'", TextInputLayout.class);
    target.codeInputLayout = Utils.findRequiredViewAsType(source, R.id.code_inputLayout, "field 'codeInputLayout'", TextInputLayout.class);
    // phoneProgressBar is looked up under its own id, so it is a different view from progressBar
    // above.
    target.phoneProgressBar = Utils.findRequiredViewAsType(source, R.id.phoneProgressBar, "field 'phoneProgressBar'", ProgressBar.class);
    target.editImageButton = Utils.findRequiredViewAsType(source, R.id.edit_imageButton, "field 'editImageButton'", ImageButton.class);
    // The resend button and its text view are bound as two separate required views under their own
    // ids.
    target.repeatSendCodeButton = Utils.findRequiredViewAsType(source, R.id.repeatSendCode_button, "field 'repeatSendCodeButton'", Button.class);
    target.repeatSendCodeTextView = Utils.findRequiredViewAsType(source, R.id.repeatSendCode_textView, "field 'repeatSendCodeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    EditProfilePhoneActivity target = this.target;
    // A second call throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen fields are cleared so the activity keeps no references to the views after
    // unbind.
    target.firstStepView = null;
    target.secondStepView = null;
    target.nowPhoneEditText = null;
    target.newPhoneEditText = null;
    target.codeEditText = null;
    target.saveButton = null;
    target.progressBar = null;
    target.phoneInputLayout = null;
    target.codeInputLayout = null;
    target.phoneProgressBar = null;
    target.editImageButton = null;
    target.repeatSendCodeButton = null;
    target.repeatSendCodeTextView = null;
  }
}
