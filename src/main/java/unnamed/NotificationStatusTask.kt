/*
 * Reads the notification status from the provider and reports it as one analytics event each time
 * execute runs.
 */
package unnamed

internal class NotificationStatusTask(
    private val analytics: Analytics2,
    private val notificationStatusProvider: ResultProvider2
) : ApplicationTask {

    override suspend fun execute() {
        val notificationsStatus = notificationStatusProvider.resolve()
        analytics.track(NotificationsStatusEvent(status = notificationsStatus))
    }

}
