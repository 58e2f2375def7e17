package unnamed

import android.net.Uri
import ua.midanor.b2c.library.analytics.event.param.UTM

/** Reads the campaign marks (utm_* query parameters) of a link; a mark the link lacks stays absent. */
class UtmParser {
    operator fun invoke(url: String): UTM {
        val uri = Uri.parse(url)
        fun mark(key: UTM.Key): String? = if (uri.isHierarchical) uri.getQueryParameter(key.value) else null
        return UTM(mark(UTM.Key.SOURCE), mark(UTM.Key.MEDIUM), mark(UTM.Key.CAMPAIGN))
    }
}
