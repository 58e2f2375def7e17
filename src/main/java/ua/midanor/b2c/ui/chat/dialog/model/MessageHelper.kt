/*
 * Builds the rows of a chat list by walking the messages in their given order and adding divider
 * rows where needed. sortByDateWithDivider does not reorder anything. The three date helpers
 * decide when the day changes, whether a date is today, and whether it falls in the current month.
 * convertDateToReadableString builds each divider's label. Every helper parses the same
 * "yyyy-MM-dd'T'HH:mm:ss" form and shifts parsed times by the default zone's raw plus DST offset
 * before comparing calendar fields.
 */
package ua.midanor.b2c.ui.chat.dialog.model

import evo.besida.model.TextMessageModel
import evo.besida.util.SubjectType
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import rx.Single

/**
 * Returns a Single, so the list is built only on subscription, and a dateSent that fails to parse
 * surfaces as an error. lastReadId and userId choose where the new-messages divider goes. With the
 * defaults, the first non-context message with an id above 0 and a non-empty userIdent gets it.
 */
fun sortByDateWithDivider(list: ArrayList<TextMessageModel>,
                          locale: Locale,
                          lastReadId: Int = 0,
                          userId: String = ""): Single<ArrayList<MessageViewModel>> {
    return Single.fromCallable {
        val sortedList = arrayListOf<MessageViewModel>()
        // Starts empty so that sameDayTwoDates returns false for the first message. That message
        // therefore always gets a divider of some kind.
        var lastDate = ""
        // Keeps the list to at most one new-messages divider.
        var addedNewMessagesDivider = false

        // A single context message gets a divider only when it was sent today
        if (list.size == 1 && list[0].isSubjectType(SubjectType.CONTEXT)) {
            var dividerModel = MessageViewModel()
            dividerModel.isDivider = true
            // The label is computed before the today check, but the divider is dropped unless the
            // message was sent today.
            dividerModel.dateDivider = convertDateToReadableString(list[0].dateSent, locale)

            if (checkTodayTwoDates(list[0].dateSent)) {
                dividerModel.type = MessageViewModel.DividerType.TODAY
                sortedList.add(dividerModel)
            }
            sortedList.add(MessageViewModel(list[0]))

        } else {
            for (messageModel in list) {
                // The first unread message from the other side gets a "new messages" divider
                if (messageModel.id > lastReadId && !addedNewMessagesDivider && !messageModel.isSubjectType(SubjectType.CONTEXT) && messageModel.userIdent != userId) {
                    addedNewMessagesDivider = true
                    var dividerModel = MessageViewModel()
                    dividerModel.isDivider = true
                    if (checkTodayTwoDates(messageModel.dateSent)) {
                        dividerModel.type = MessageViewModel.DividerType.NEW_MESSAGES
                        // Recording the date stops the next message from the same day from getting
                        // a second, date-only divider.
                        lastDate = messageModel.dateSent
                    } else {
                        dividerModel.type = MessageViewModel.DividerType.NEW_MESSAGES_WITH_DATE
                        dividerModel.dateDivider = convertDateToReadableString(messageModel.dateSent, locale)
                        lastDate = messageModel.dateSent
                    }
                    sortedList.add(dividerModel)
                    sortedList.add(MessageViewModel(messageModel))
                } else if (!sameDayTwoDates(lastDate, messageModel.dateSent)) {
                    lastDate = messageModel.dateSent
                    var dividerModel = MessageViewModel()
                    dividerModel.isDivider = true
                    dividerModel.dateDivider = convertDateToReadableString(lastDate, locale)
                    // Otherwise the type stays DATE.
                    if (checkTodayTwoDates(lastDate)) dividerModel.type = MessageViewModel.DividerType.TODAY
                    sortedList.add(dividerModel)
                    sortedList.add(MessageViewModel(messageModel))
                } else {
                    sortedList.add(MessageViewModel(messageModel))
                }

            }
        }



        sortedList
    }
}

/**
 * Throws if the string does not match the pattern. Within the current month it keeps only the
 * first two space-separated tokens of the LONG format; otherwise it uses the SHORT format. The
 * capitalized weekday name is put in front, followed by a comma.
 */
fun convertDateToReadableString(date: String, locale: Locale): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
    val dateFormat = sdf.parse(date)
    val dateStr: String

    if (sameWithTodayMonths(date)) {
        val sp = DateFormat.getDateInstance(DateFormat.LONG, locale).format(dateFormat).split(" ")
        dateStr = sp[0] + " " + sp[1]
    } else {
        dateStr = DateFormat.getDateInstance(DateFormat.SHORT, locale).format(dateFormat)
    }
    val dayStr = SimpleDateFormat("EEEE", locale).format(dateFormat).capitalize()
    return "$dayStr, $dateStr"
}

/**
 * Returns false when either string is empty. Both times get the same shift, so the result depends
 * only on which calendar day each one falls on.
 */
fun sameDayTwoDates(date1: String, date2: String): Boolean {
    if (date1.isNotEmpty() && date2.isNotEmpty()) {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        // getDSTSavings reports the zone's DST amount whether or not DST is in effect at that
        // moment.
        val timeZoneOffset = TimeZone.getDefault().dstSavings + TimeZone.getDefault().rawOffset
        cal1.timeInMillis = sdf.parse(date1).time + timeZoneOffset
        cal2.timeInMillis = sdf.parse(date2).time + timeZoneOffset
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
    }
    return false
}

/**
 * Compares only year and month with the current moment, which is shifted the same way, so the day
 * of the month is ignored.
 */
fun sameWithTodayMonths(date: String): Boolean {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    val cal1 = Calendar.getInstance()
    val cal2 = Calendar.getInstance()
    val timeZoneOffset = TimeZone.getDefault().dstSavings + TimeZone.getDefault().rawOffset
    cal2.timeInMillis = cal2.timeInMillis + timeZoneOffset
    cal1.timeInMillis = sdf.parse(date).time + timeZoneOffset
    if (cal1.get(Calendar.YEAR) != cal2.get(Calendar.YEAR) || cal1.get(Calendar.MONTH) != cal2.get(Calendar.MONTH)) return false
    else return true
}

/**
 * Works like sameWithTodayMonths but also needs the day of the month to match, so it is true only
 * for dates that fall today.
 */
fun checkTodayTwoDates(date: String): Boolean {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    val cal1 = Calendar.getInstance()
    val cal2 = Calendar.getInstance()
    val timeZoneOffset = TimeZone.getDefault().dstSavings + TimeZone.getDefault().rawOffset
    cal2.timeInMillis = cal2.timeInMillis + timeZoneOffset
    cal1.timeInMillis = sdf.parse(date).time + timeZoneOffset
    if (cal1.get(Calendar.YEAR) != cal2.get(Calendar.YEAR) ||
            cal1.get(Calendar.MONTH) != cal2.get(Calendar.MONTH) ||
            cal1.get(Calendar.DAY_OF_MONTH) != cal2.get(Calendar.DAY_OF_MONTH))
        return false
    else return true
}
