package ua.midanor.b2c.util

import android.content.Context
import android.content.Intent

// No-op stand-ins for the YandexMetrica calls.
fun init(context: Context, apiKey: String) {}
/**
 * Accepts the referrer Intent and reads nothing from it.
 */
fun handleInstallReferrer(context: Context, intent: Intent) {}
fun reportEvent(name: String, eventParams: String) {}
