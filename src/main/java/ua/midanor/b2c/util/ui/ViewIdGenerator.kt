/*
 * Hands out view ids, delegating to View.generateViewId on API 17 and later and otherwise drawing
 * them from its own atomic counter.
 */
package ua.midanor.b2c.util.ui

import android.annotation.SuppressLint
import android.os.Build
import android.view.View

import java.util.concurrent.atomic.AtomicInteger

object ViewIdGenerator {

    private val sNextGeneratedId = AtomicInteger(1)

    @SuppressLint("NewApi")
    fun generateViewId(): Int {
        if (Build.VERSION.SDK_INT < 17) {
            var result: Int
            // The compare-and-set loop retries when another thread moved the counter first; the
            // counter wraps back to 1 after 16777215.
            do {
                result = sNextGeneratedId.get()
                var newValue = result + 1
                if (newValue > 16777215) {
                    newValue = 1
                }
            } while (!sNextGeneratedId.compareAndSet(result, newValue))
            return result
        } else {
            return View.generateViewId()
        }
    }
}
