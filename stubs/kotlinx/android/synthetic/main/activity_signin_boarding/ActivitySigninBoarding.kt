// Stand-in for the views that Kotlin Android Extensions (a compiler plugin no longer served)
// generated for layout activity_signin_boarding: each looks its view up in the activity.
package kotlinx.android.synthetic.main.activity_signin_boarding

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import ua.midanor.b2c.R

/**
 * Looked up anew on each access and throwing when missing, unlike the plugin's properties, which
 * cache views and give null instead.
 */
val Activity.textActionLabel: TextView get() = findViewById<TextView>(R.id.textActionLabel)!!
val Activity.buttonGoogle: Button get() = findViewById<Button>(R.id.buttonGoogle)!!
val Activity.buttonFacebook: Button get() = findViewById<Button>(R.id.buttonFacebook)!!
val Activity.buttonEmailSignIn: Button get() = findViewById<Button>(R.id.buttonEmailSignIn)!!
val Activity.buttonGoToLogin: Button get() = findViewById<Button>(R.id.buttonGoToLogin)!!
val Activity.buttonGoToRegistration: Button get() = findViewById<Button>(R.id.buttonGoToRegistration)!!
val Activity.openCabinetButton: Button get() = findViewById<Button>(R.id.openCabinetButton)!!
val Activity.progress: View get() = findViewById<View>(R.id.progress)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.blockForCreateAccount: View get() = findViewById<View>(R.id.blockForCreateAccount)!!
val Activity.blockForEnterAccount: View get() = findViewById<View>(R.id.blockForEnterAccount)!!
val Activity.buttonVk: Button get() = findViewById<Button>(R.id.buttonVk)!!
val Activity.buttonOk: Button get() = findViewById<Button>(R.id.buttonOk)!!
