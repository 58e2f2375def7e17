package ua.midanor.b2c.feature.notification.center.promo.mvi

import unnamed.CenterNotification

/** What the promo tab's screen asks of its store. */
sealed interface PromoNotificationsIntent {
    /** Load the messages again (the error screen's retry). */
    data object Refresh : PromoNotificationsIntent

    /** The user tapped a message: open what it leads to. */
    data class Open(val notification: CenterNotification) : PromoNotificationsIntent
}
