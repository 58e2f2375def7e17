package unnamed

import android.content.Context

/** The app's strings by resource id, for view models. */
class StringResolver(private val context: Context) {
    fun getString(id: Int): String = context.getString(id)

    fun getFormattedString(id: Int, vararg args: Any): String = context.getString(id, *args)
}
