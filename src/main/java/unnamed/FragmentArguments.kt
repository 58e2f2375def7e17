package unnamed

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/** A fragment's argument, kept in its arguments under the property's name (as its newInstance puts it). */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> argument(): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { fragment, property -> fragment.requireArguments().get(property.name) as T }

/** The dialogs' themes. */
object DialogStyles {
    /** A bottom sheet's, as the material library's sheets take by default. */
    val bottomSheetTheme: Int = com.google.android.material.R.style.Theme_Design_Light_BottomSheetDialog
}
