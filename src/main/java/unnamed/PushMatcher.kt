package unnamed

import android.content.Context
import ua.midanor.b2c.push.handler.CloudMessage

/** One kind of received push: it tells its own messages apart and shows them. */
interface PushMatcher {
    fun matches(message: CloudMessage): Boolean

    fun handle(context: Context, message: CloudMessage, analytics: Analytics2)
}
