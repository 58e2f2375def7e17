package unnamed

import android.content.Context
import android.widget.Toast

/** Shows a short message to the user. */
object Toaster {
    fun show(context: Context, text: CharSequence) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }
}
