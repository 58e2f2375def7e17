package ua.midanor.b2c.library.analytics.event.param

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.jvm.internal.DefaultConstructorMarker

/** Campaign marks that came with a push or a link; each is absent unless the sender set it. */
@Parcelize
data class UTM(
    val source: String?,
    val medium: String?,
    val campaign: String?,
) : Parcelable {
    constructor() : this(null, null, null)

    /** Java's form of the constructor with defaults: each bit of [defaults] leaves its mark out. */
    constructor(source: String?, medium: String?, campaign: String?, defaults: Int, marker: DefaultConstructorMarker?) :
        this(
            if (defaults and 1 != 0) null else source,
            if (defaults and 2 != 0) null else medium,
            if (defaults and 4 != 0) null else campaign,
        )

    /** The query parameters of a link that carry the marks. */
    enum class Key(val value: String) {
        SOURCE("utm_source"),
        MEDIUM("utm_medium"),
        CAMPAIGN("utm_campaign"),
    }
}
