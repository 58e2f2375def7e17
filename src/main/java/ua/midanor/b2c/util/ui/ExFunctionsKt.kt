/*
 * Extension helpers for views, activities, contexts and fragments cover visibility, keyboard show
 * and hide, dp-to-pixel conversion, toasts, layout inflation, window backgrounds and removal of
 * the top system inset. Each helper acts at once on its receiver, except that showKeyboard posts
 * its show step 250 ms later. The @JvmName functions at the end wrap the extension forms as
 * ordinary calls that take the target as a parameter.
 */
@file:JvmName("ExFunctionsKt")

package ua.midanor.b2c.util.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import ua.midanor.b2c.R

fun View.removeFitsSystemPadding() {
    if (Build.VERSION.SDK_INT >= 21) {
        // The listener copies the insets with the top set to 0, lets the view apply that copy
        // through onApplyWindowInsets, and returns the copy as the result. Below API 21 no
        // listener is installed.
        this.setOnApplyWindowInsetsListener({ view, insets ->
            val newInsets = insets.replaceSystemWindowInsets(
                    insets.systemWindowInsetLeft,
                    0, // FitsSystemPadding
                    insets.systemWindowInsetRight,
                    insets.systemWindowInsetBottom)
            view.onApplyWindowInsets(newInsets)
            newInsets
        })
    }
}

fun View.setVisible(visible: Boolean) {
    // GONE, not INVISIBLE, so a hidden view takes no layout space; invisivble keeps the space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisivble() {
    visibility = View.INVISIBLE
}

fun Activity.hideKeyboard() {
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as
            InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    var view: View? = this.currentFocus

    // With no focused view there is no window token to pass, so the keyboard is left as it is.
    if (view != null) {
        imm.hideSoftInputFromWindow(view.applicationWindowToken, 0)
    }
}

fun Activity.showKeyboard(show: Boolean, view: View) {
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as
            InputMethodManager
    // Hiding happens at once and uses the token of the given view, not of the focused one.
    if (!show) {
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    } else {
        // Showing is posted 250 ms later on the view's queue, so the keyboard does not appear
        // within this call.
        view.postDelayed({
            // This only shows, so a keyboard that is already open stays open. SHOW_FORCED keeps it
            // open until it is hidden explicitly. It is shown for the focused editor inside view,
            // since callers may pass a container.
            if (view.findFocus() == null) view.requestFocus()
            imm.showSoftInput(view.findFocus() ?: view, InputMethodManager.SHOW_FORCED)
        }, 250)
    }
}

fun Int.dpToPx(ctx: Context): Int {
    // applyDimension scales by display density and toInt truncates: 10 dp at density 2.625 gives
    // 26.25, returned as 26.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), ctx.resources.displayMetrics).toInt()
}

fun Float.dpToPx(ctx: Context): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, ctx.resources.displayMetrics).toInt()
}

fun Context.toast(content: String) {
    Toast.makeText(this, content, Toast.LENGTH_SHORT)
            .show()
}

fun Context.toast(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT)
            .show()
}

fun android.app.Fragment.toast(text: String) {
    Toast.makeText(this.activity, text, Toast.LENGTH_SHORT)
            .show()
}

fun android.app.Fragment.toast(@StringRes resId: Int) {
    Toast.makeText(this.activity, resId, Toast.LENGTH_SHORT)
            .show()
}

fun androidx.fragment.app.Fragment.toast(text: String) {
    Toast.makeText(this.activity, text, Toast.LENGTH_SHORT)
            .show()
}

fun androidx.fragment.app.Fragment.toast(@StringRes resId: Int) {
    Toast.makeText(this.activity, resId, Toast.LENGTH_SHORT)
            .show()
}

fun View.inflate(@LayoutRes resId: Int): View {
    // With a null root and attachToRoot false, the layout's root params are not resolved against
    // any parent.
    val view = LayoutInflater.from(context).inflate(resId, null, false)
    return view
}

fun View.inflate(parent: ViewGroup, @LayoutRes resId: Int): View {
    // Here parent is used to resolve the root layout params, but the inflated view is not attached
    // to it.
    val view = LayoutInflater.from(context).inflate(resId, parent, false)
    return view
}

/**
 * Only VISIBLE counts; INVISIBLE and GONE both give false.
 */
fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

// Activity

fun Activity.setDefaultColorBackground(){
    window.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.background)))
}

fun Activity.setWhiteColorBackground(){
    window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
}

// Plain-call forms of the helpers above, as the views of the older screens call them.

@JvmName("visibleAll")
fun visible(vararg views: View) = views.forEach { it.visible() }

/**
 * Each passed view is hidden in turn; with no arguments nothing happens.
 */
@JvmName("goneAll")
fun gone(vararg views: View) = views.forEach { it.gone() }

@JvmName("setVisibleOf")
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

@JvmName("removeFitsSystemPaddingOf")
fun removeFitsSystemPadding(view: View) = view.removeFitsSystemPadding()

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

/**
 * Both dpToPx wrappers share one JVM name but take int and float, so their JVM signatures stay
 * distinct.
 */
@JvmName("dpToPxOf")
fun dpToPx(dp: Int, ctx: Context): Int = dp.dpToPx(ctx)

@JvmName("dpToPxOf")
fun dpToPx(dp: Float, ctx: Context): Int = dp.dpToPx(ctx)

/**
 * The two toast wrappers share a JVM name but differ in taking a String or an int resource id.
 */
@JvmName("toastOf")
fun toast(context: Context, content: String) = context.toast(content)

@JvmName("toastOf")
fun toast(context: Context, @StringRes resId: Int) = context.toast(resId)
