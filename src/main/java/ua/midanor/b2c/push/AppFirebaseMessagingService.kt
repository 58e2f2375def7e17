/*
 * Receives Firebase push messages and token refreshes on top of the Reteno messaging service,
 * pulling its collaborators lazily from the dependency container. Each message is turned into a
 * CloudMessage by FirebaseCloudMessageHandler. If RemoteMessageFilter accepts it, the message may
 * also be sent as a promo push and is then passed to the superclass. Otherwise it is routed only
 * when Play services report GOOGLE, to either the push dispatcher or the handler depending on a
 * feature flag. New tokens are registered on an IO coroutine whose job onDestroy cancels.
 */
package ua.midanor.b2c.push

import com.google.firebase.messaging.RemoteMessage
import com.reteno.fcm.RetenoFirebaseMessagingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ua.midanor.b2c.component.push.model.CloudMessage as ComponentCloudMessage
import ua.midanor.b2c.core.logger.LogLevel
import ua.midanor.b2c.core.logger.Logger
import ua.midanor.b2c.core.logger.interruptable.LogKind
import ua.midanor.b2c.push.handler.BaseCloudMessageHandler
import ua.midanor.b2c.push.handler.CloudMessage
import ua.midanor.b2c.push.handler.FirebaseCloudMessageHandler
import ua.midanor.b2c.util.service.PlayServicesState
import unnamed.Analytics2
import unnamed.CloudMessageFilter
import unnamed.CounterProvider
import unnamed.DependencyHost
import unnamed.DispatcherProvider
import unnamed.FeatureToggle
import unnamed.IpsThrottlingToken
import unnamed.LogFilter
import unnamed.PlayServicesChecker
import unnamed.PromoPushMapper
import unnamed.PromoPushSender
import unnamed.PushDispatcher
import unnamed.PushFlag
import unnamed.PushRoutingFlag
import unnamed.UtmParser
import unnamed.RemoteMessageFilter
import unnamed.TokenRegistrar
import unnamed.applicationScope
import unnamed.dependencyContainer

class AppFirebaseMessagingService : RetenoFirebaseMessagingService(), DependencyHost {

    private val tag: String = "AppFirebaseMessagingService"

    private val analytics: Analytics2 by dependencyContainer()

    private val ipsThrottlingToken: IpsThrottlingToken by dependencyContainer()

    private val utmParser: UtmParser by dependencyContainer()

    private val logger: Logger by dependencyContainer()

    private val tokenRegistrar: TokenRegistrar by dependencyContainer()

    private val promoPushSender: PromoPushSender by dependencyContainer()

    private val counterProvider: CounterProvider by dependencyContainer()

    private val logFilter: LogFilter by dependencyContainer()

    private val featureToggle: FeatureToggle by dependencyContainer()

    private val pushDispatcher: PushDispatcher by dependencyContainer()

    /**
     * Set only when a token arrives with Google services available, so it may never be
     * initialized; each new token replaces the reference held here.
     */
    private lateinit var tokenRegistrationJob: Job

    /**
     * Built on first use, so the injected dependencies it receives are resolved only when a
     * message first needs converting or handling.
     */
    private val baseCloudMessageHandler: BaseCloudMessageHandler by lazy {
        FirebaseCloudMessageHandler(
            this,
            analytics,
            ipsThrottlingToken,
            utmParser,
            logger,
        )
    }

    override fun onMessageReceived(message: RemoteMessage) {
        if (logFilter.shouldLog(LogKind.PUSH_DATA)) {
            println("Push Data: ${message.data}")
        }

        // Runs for every incoming message, before any filtering or routing decision.
        counterProvider.invalidate()

        if (shouldHandle(message)) {
            val cloudMessage = baseCloudMessageHandler.toCloudMessage(message)

            // The promo copy goes out only when CloudMessageFilter accepts the message and
            // FD_PUSH_TRANSMISSION is off. It is launched on the application scope, so the send is
            // not bound to this callback.
            if (filterCloudMessage(cloudMessage) && !featureToggle.isEnabled(PushFlag.FD_PUSH_TRANSMISSION)) {
                application.applicationScope.launch {
                    promoPushSender.send(PromoPushMapper.toPushData(cloudMessage))
                }
            }

            // Every message accepted by shouldHandle reaches the superclass, whether or not a
            // promo copy was sent.
            super.onMessageReceived(message)
        } else if (isGoogleServices()) {
            // With FD_PUSH_FLOW on, only data and notification title/body reach the dispatcher;
            // with it off, the handler receives the full RemoteMessage.
            if (featureToggle.isEnabled(PushRoutingFlag.FD_PUSH_FLOW)) {
                pushDispatcher.dispatch(message.toComponentCloudMessage())
            } else {
                baseCloudMessageHandler.handle(message)
            }
        } else {
            logger.log(
                LogLevel.ERROR,
                tag,
                MESSAGING_SERVICES_UNAVAILABLE,
                Throwable(MESSAGING_SERVICES_UNAVAILABLE),
                null,
            )
        }
    }

    override fun onNewToken(token: String) {
        // Called first, so the superclass receives the token even when Play services are not
        // GOOGLE.
        super.onNewToken(token)

        if (isGoogleServices()) {
            logger.log(
                LogLevel.DEBUG,
                tag,
                "Firebase registration token received",
                null,
                mapOf("fcm_token" to token),
            )

            // A standalone scope with a SupervisorJob on the IO dispatcher, so registration runs
            // off the main thread and is stopped only through this job.
            tokenRegistrationJob = CoroutineScope(SupervisorJob() + DispatcherProvider.io).launch {
                tokenRegistrar.registerToken(this@AppFirebaseMessagingService, token)
            }
        } else {
            logger.log(
                LogLevel.ERROR,
                tag,
                MESSAGING_SERVICES_UNAVAILABLE,
                Throwable(MESSAGING_SERVICES_UNAVAILABLE),
                null,
            )
        }
    }

    override fun onDestroy() {
        // The guard is needed because no token may have arrived, or services were not GOOGLE,
        // during this service's life.
        if (::tokenRegistrationJob.isInitialized) {
            tokenRegistrationJob.cancel()
        }
        super.onDestroy()
    }

    /**
     * Converts the message independently of onMessageReceived and lets a new RemoteMessageFilter
     * decide whether the superclass path applies.
     */
    private fun shouldHandle(message: RemoteMessage): Boolean {
        val cloudMessage = baseCloudMessageHandler.toCloudMessage(message)
        return RemoteMessageFilter().process(cloudMessage)
    }

    private fun filterCloudMessage(cloudMessage: CloudMessage): Boolean {
        return CloudMessageFilter().filter(cloudMessage)
    }

    private fun isGoogleServices(): Boolean {
        return PlayServicesChecker.check(this) == PlayServicesState.GOOGLE
    }

    private fun RemoteMessage.toComponentCloudMessage(): ComponentCloudMessage {
        val data = this.data

        // Stays null when the message carries no notification payload, leaving a data-only
        // component message.
        val notification = this.notification?.let { notification ->
            ComponentCloudMessage.Notification(
                notification.title,
                notification.body,
            )
        }

        return ComponentCloudMessage(data, notification)
    }

    companion object {

        private const val MESSAGING_SERVICES_UNAVAILABLE = "Messaging Services unavailable"
    }
}
