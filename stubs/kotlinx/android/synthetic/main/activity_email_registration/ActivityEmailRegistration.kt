// Stand-in for the views that Kotlin Android Extensions (a compiler plugin no longer served)
// generated for layout activity_email_registration: each looks its view up in the activity.
package kotlinx.android.synthetic.main.activity_email_registration

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import ua.midanor.b2c.R

/**
 * Each access looks the view up anew and throws when it is missing, unlike the plugin's
 * properties, which cache views and give null instead.
 */
val Activity.editUsername: EditText get() = findViewById<EditText>(R.id.editUsername)!!
val Activity.editLogin: EditText get() = findViewById<EditText>(R.id.editLogin)!!
val Activity.editPassword: EditText get() = findViewById<EditText>(R.id.editPassword)!!
val Activity.inputLayoutUsername: TextInputLayout get() = findViewById<TextInputLayout>(R.id.inputLayoutUsername)!!
val Activity.inputLayoutEmailOrPhone: TextInputLayout get() = findViewById<TextInputLayout>(R.id.inputLayoutEmailOrPhone)!!
val Activity.inputLayoutPassword: TextInputLayout get() = findViewById<TextInputLayout>(R.id.inputLayoutPassword)!!
val Activity.checkAgreement: CheckBox get() = findViewById<CheckBox>(R.id.checkAgreement)!!
val Activity.textTermsAndConditionsLinks: TextView get() = findViewById<TextView>(R.id.textTermsAndConditionsLinks)!!
val Activity.buttonRegistration: Button get() = findViewById<Button>(R.id.buttonRegistration)!!
val Activity.buttonGoToLogin: Button get() = findViewById<Button>(R.id.buttonGoToLogin)!!
val Activity.progressBar: ProgressBar get() = findViewById<ProgressBar>(R.id.progressBar)!!
