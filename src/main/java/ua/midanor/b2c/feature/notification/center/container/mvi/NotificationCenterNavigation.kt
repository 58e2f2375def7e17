/*
 * Destinations the container can lead to; all six are data-free objects, so none carries an
 * argument and each is matched by identity.
 */
package ua.midanor.b2c.feature.notification.center.container.mvi

/** Where the notification centre's container leads. */
sealed class NotificationCenterNavigation {
    object OpenChat : NotificationCenterNavigation()
    object Back : NotificationCenterNavigation()
    object OpenSettings : NotificationCenterNavigation()
    object OpenHelp : NotificationCenterNavigation()
    object OpenOrders : NotificationCenterNavigation()
    object Close : NotificationCenterNavigation()
}
