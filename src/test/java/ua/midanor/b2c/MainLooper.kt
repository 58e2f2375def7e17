package ua.midanor.b2c

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper's work until done() holds, for at most ten seconds (the app's calls answer on other threads). */
fun waitUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
