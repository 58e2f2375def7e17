package unnamed

import ua.midanor.b2c.library.analytics.event.param.UTM

/**
 * Keeps the UTM marks of the link or push that opened the app.
 */
interface UtmStorage {
    fun getUtm(): UTM

    fun saveUtm(utm: UTM)
}
