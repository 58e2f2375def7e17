package unnamed

import ua.midanor.b2c.R

/** The toast's text when no app on the device opens a link. */
object NoBrowserMessage : StringResource {
    override val resId: Int get() = R.string.no_browser
}
