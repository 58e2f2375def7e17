package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A chat message's time as the room shows it: hours and minutes. */
class ChatDateFormatter {
    fun format(millis: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(millis))
}
