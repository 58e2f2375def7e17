package ua.midanor.b2c.library.analytics.event.param

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The kind of push that opened the app: a promo push from the server or a local reminder. */
@Parcelize
enum class PushType : Parcelable {
    PROMO,
    TRIGGER,
}
