package ua.midanor.b2c

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** How long a test waits for the app's answer: generous, as CI runs the whole suite on a loaded machine. */
const val WAIT_MILLIS = 60_000L

/** Runs the main looper's work until done() holds; fails, naming what it waited for, if it doesn't within WAIT_MILLIS. */
fun waitUntil(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + WAIT_MILLIS
    while (!done()) {
        if (System.currentTimeMillis() > deadline) throw AssertionError("waited ${WAIT_MILLIS / 1000} s for $what")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
