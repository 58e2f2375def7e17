package unnamed

import android.content.Context

/**
 * Gives the texts of the string tables in the app's current language. Format arguments are applied
 * as String.format does.
 */
interface Localisation {
    fun getString(resource: StringResource, vararg args: Any?): String

    fun get(resource: StringResource): String = getString(resource)

    fun getQuantityString(resource: PluralsResource, quantity: Int, vararg args: Any?): String

    fun getStringList(resource: ArrayResource): List<String>
}

/** Reads the texts from the resources of the given context. */
class AndroidLocalisation(private val context: Context) : Localisation {
    override fun getString(resource: StringResource, vararg args: Any?): String =
        if (args.isEmpty()) context.getString(resource.resId) else context.getString(resource.resId, *args)

    override fun getQuantityString(resource: PluralsResource, quantity: Int, vararg args: Any?): String =
        context.resources.getQuantityString(resource.resId, quantity, *args)

    override fun getStringList(resource: ArrayResource): List<String> =
        context.resources.getStringArray(resource.resId).toList()
}
