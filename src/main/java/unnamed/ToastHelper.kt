package unnamed

import android.content.Context

/** Toasts a text of a feature's string table. */
object ToastHelper {
    @JvmStatic
    fun showToast(context: Context, message: StringResource) {
        showToast(context, context.getString(message.resId))
    }
}
