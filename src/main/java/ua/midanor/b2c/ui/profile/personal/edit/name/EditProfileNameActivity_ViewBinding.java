/*
 * Binds nine views of the name-editing screen to the activity's fields: a toolbar, three name
 * fields with their input layouts, a progress bar and a save button. It nulls them again on
 * unbind. No click handlers are wired here, so unbind only clears fields. Every lookup is
 * required, and a missing id or a view of another class makes the constructor throw, so the layout
 * must contain all nine views.
 */
package ua.midanor.b2c.ui.profile.personal.edit.name;

import androidx.annotation.UiThread;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.midanor.b2c.R;

public final class EditProfileNameActivity_ViewBinding implements Unbinder {
  private EditProfileNameActivity target;

  @UiThread
  public EditProfileNameActivity_ViewBinding(EditProfileNameActivity target) {
    // The decor view covers the whole window, so the toolbar and form fields are found in whatever
    // container holds them; the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileNameActivity_ViewBinding(EditProfileNameActivity target, View source) {
    this.target = target;

    // Both unqualified ids here come from ua.midanor.b2c.R via the import; the other fields use
    // ua.midanor.b2c.R explicitly.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The id is name_editText while the field is firstNameEditText; the lookup goes by id, so
    // renaming the layout id breaks this line, while renaming the field does not.
    target.firstNameEditText = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.name_editText, "field 'firstNameEditText'", EditText.class);
    target.middleNameEditText = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.middleName_editText, "field 'middleNameEditText'", EditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.lastName_editText, "field 'lastNameEditText'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.saveButton = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.save_button, "field 'saveButton'", Button.class);
    target.nameInputLayout = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.name_textInputLayout, "field 'nameInputLayout'", TextInputLayout.class);
    target.middleInputLayout = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.middleName_textInputLayout, "field 'middleInputLayout'", TextInputLayout.class);
    target.lastNameInputLayout = Utils.findRequiredViewAsType(source, ua.midanor.b2c.R.id.lastName_textInputLayout, "field 'lastNameInputLayout'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    EditProfileNameActivity target = this.target;
    // A null target means unbind already ran, and the method throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here in the same order, so the activity holds
    // no views after unbind.
    target.toolbar = null;
    target.firstNameEditText = null;
    target.middleNameEditText = null;
    target.lastNameEditText = null;
    target.progressBar = null;
    target.saveButton = null;
    target.nameInputLayout = null;
    target.middleInputLayout = null;
    target.lastNameInputLayout = null;
  }
}
