// Stand-in for ViewBindingPropertyDelegate (com.github.kirich1409:viewbindingpropertydelegate, not served):
// viewBinding(bind) for an activity (its content view) and a fragment (its view), bound on first use.
package by.kirich1409.viewbindingdelegate

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/** The binding of the activity's content view (the layout it set). */
fun <A : ComponentActivity, T : ViewBinding> A.viewBinding(bind: (View) -> T): ReadOnlyProperty<A, T> {
    var binding: T? = null
    return ReadOnlyProperty { activity, _ ->
        binding ?: bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)).also { binding = it }
    }
}

/** The binding of the fragment's view; bound again when the fragment has a new view. */
fun <F : Fragment, T : ViewBinding> F.viewBinding(bind: (View) -> T): ReadOnlyProperty<F, T> {
    var binding: T? = null
    return ReadOnlyProperty { fragment, _ ->
        val view = fragment.requireView()
        binding?.takeIf { it.root === view } ?: bind(view).also { binding = it }
    }
}
