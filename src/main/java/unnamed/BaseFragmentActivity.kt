package unnamed

import androidx.appcompat.app.AppCompatActivity

/** The base of the app's activities that host fragments and dialogs (AppCompat theme). */
abstract class BaseFragmentActivity : AppCompatActivity()
