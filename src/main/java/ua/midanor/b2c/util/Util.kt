/*
 * Gathers stateless helpers: a device description, a menu badge, timestamp formatting, keyboard
 * hiding, a day-count suffix, clipboard, snackbar and vibration shortcuts, price text and a
 * recursive directory check. The timestamp helpers share one convention. Zone-less text is parsed
 * in the device zone and then shifted by the zone and daylight offset in force now.
 * convertNowTimeToISO8601 applies the reverse shift, so both sides treat the text as UTC
 * wall-clock time.
 */
package ua.midanor.b2c.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Vibrator
import com.google.android.material.snackbar.Snackbar
import androidx.core.view.MenuItemCompat
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import java.io.File
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

import kotlin.text.capitalize

import ua.midanor.b2c.R

object Util {

    val SEARCH_ALL_REGIONS_ID = 777

    val KAYAKO_COMMON_QUESTIONS_ID = 141
    val KAYAKO_ISSUE_TICKET_ID = 1
    val KAYAKO_BUG_TICKET_ID = 3
    val KAYAKO_IMPROVOMENT_TICKET_ID = 5

    val kayakoIdeasErrorFolderId: Int
        get() = 190


    /**
     * A getter, so the report is rebuilt from the platform Build fields on every read, with each
     * label after the first on its own line.
     */
    val deviceInfo: String
        get() {
            val arrayTags = StringBuilder()
            arrayTags.append("VERSION.RELEASE : ").append(Build.VERSION.RELEASE)
            arrayTags.append(" \n VERSION.INCREMENTAL : ").append(Build.VERSION.INCREMENTAL)
            arrayTags.append(" \n VERSION.SDK.NUMBER : ").append(Build.VERSION.SDK_INT)
            arrayTags.append(" \n BOARD : ").append(Build.BOARD)
            arrayTags.append(" \n BRAND : ").append(Build.BRAND)
            arrayTags.append(" \n DISPLAY : ").append(Build.DISPLAY)
            arrayTags.append(" \n FINGERPRINT : ").append(Build.FINGERPRINT)
            arrayTags.append(" \n HARDWARE : ").append(Build.HARDWARE)
            arrayTags.append(" \n HOST : ").append(Build.HOST)
            arrayTags.append(" \n ID : ").append(Build.ID)
            arrayTags.append(" \n MANUFACTURER : ").append(Build.MANUFACTURER)
            arrayTags.append(" \n MODEL : ").append(Build.MODEL)
            arrayTags.append(" \n PRODUCT : ").append(Build.PRODUCT)
            arrayTags.append(" \n SERIAL : ").append(Build.SERIAL)
            arrayTags.append(" \n TAGS : ").append(Build.TAGS)
            arrayTags.append(" \n TIME : ").append(Build.TIME)
            arrayTags.append(" \n TYPE : ").append(Build.TYPE)
            arrayTags.append(" \n USER : ").append(Build.USER)
            return arrayTags.toString()
        }

    /**
     * Sets the badge layout as the item's action view on every call and puts the click listener on
     * that whole view, since an action view takes clicks in place of the item.
     */
    fun setBadgeCount(item: MenuItem, count: Int, listener: View.OnClickListener) {
        MenuItemCompat.setActionView(item, R.layout.badge_layout)
        val view = MenuItemCompat.getActionView(item)!!

        if (count > 0) {
            val tv = view.findViewById<TextView>(R.id.notifcation_textView)!!
            // Counts above 99 are capped, so 150 shows "99"; zero or negative counts hide the text
            // instead.
            val showCount = if (count > 99) 99 else count
            tv.text = showCount.toString()
        } else {
            val notification = view.findViewById<View>(R.id.notifcation_textView)!!
            notification.visibility = View.GONE
        }
        view.setOnClickListener(listener)
    }

    fun formatDateToString(dateLong: Long): String {
        // The input is in seconds and is scaled to milliseconds, so 86400 is one day after the
        // epoch, shown in the device's long date style.
        val dateFormat = DateFormat.getDateInstance(DateFormat.LONG) as SimpleDateFormat
        return dateFormat.format(dateLong * 1000)
    }

    /**
     * Returns HH:mm, or an empty string when the text does not match the pattern.
     */
    fun formatIsoToTimeString(isoDate: String): String {
        try {
            val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val gc = GregorianCalendar.getInstance()
            // Adding the current offset makes the text read as UTC: at +02:00, a time part of
            // 10:15:00 is shown as "12:15".
            val offset = gc.get(Calendar.DST_OFFSET) + gc.get(Calendar.ZONE_OFFSET)
            val date = df.parse(isoDate)
            gc.timeInMillis = date.time + offset
            return String.format("%02d:%02d", gc.get(Calendar.HOUR_OF_DAY), gc.get(Calendar.MINUTE))
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }

    }

    /**
     * Chooses a label by closeness to now. The same calendar day gives HH:mm, and the same year
     * and week gives the capitalised short weekday. Any other day of the same year gives the
     * capitalised month and day, and other years give dd.MM.yyyy. Unparsable text gives an empty
     * string.
     */
    fun formatIsoToChatListString(isoDate: String): String {
        try {
            val today = Date()

            val gc = GregorianCalendar.getInstance()
            val offset = gc.get(Calendar.DST_OFFSET) + gc.get(Calendar.ZONE_OFFSET)

            val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            var date = df.parse(isoDate)
            date = Date(date.time + offset)

            val calDate = Calendar.getInstance()
            calDate.time = date

            val calToday = Calendar.getInstance()
            calToday.time = today

            if (calDate[Calendar.DAY_OF_MONTH] == calToday[Calendar.DAY_OF_MONTH] && calDate[Calendar.MONTH] == calToday[Calendar.MONTH] && calDate[Calendar.YEAR] == calToday[Calendar.YEAR]) {
                return String.format("%02d:%02d", calDate[Calendar.HOUR_OF_DAY], calDate[Calendar.MINUTE])
            } else if (calDate[Calendar.YEAR] == calToday[Calendar.YEAR] && calDate[Calendar.WEEK_OF_YEAR] == calToday[Calendar.WEEK_OF_YEAR]) {
                val newDF = SimpleDateFormat("EEE", Locale.getDefault())
                return newDF.format(calDate.time).capitalize()
            } else if (calDate[Calendar.YEAR] == calToday[Calendar.YEAR]) {
                val newDF = SimpleDateFormat("MMM d", Locale.getDefault())
                return newDF.format(calDate.time).capitalize()
            } else {
                val newDF = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                return newDF.format(calDate.time)
            }


        } catch (e: ParseException) {
            return ""
        }

    }

    /**
     * Gives whole minutes from the shifted timestamp to now, truncated by integer division, so 90
     * seconds ago gives 1. Future timestamps and any exception give 0.
     */
    fun getDiffInMinutes(originalTimestamp: String): Long {
        try {
            //создём объект Date на основе текущего времени
            val nowDate = Date()
            // получаем таймзону устройства
            val tz = TimeZone.getDefault()
            //получаем смещение таймзоны на текущий момент с учётом daylight saving time
            val dstg = tz.getOffset(nowDate.time)
            //определяем локаль устройства
            val loc = Locale.getDefault()

            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", loc).parse(originalTimestamp)
            //создаем Date с учетом daylight saving time offset
            val dlight = date.time + dstg
            val disDate = Date(dlight)
            val diff = (nowDate.time - disDate.time) / 1000 / 60

            return if (diff < 0) 0 else diff
        } catch (ex: Exception) {
            return 0
        }

    }

    fun hideSoftKeyboard(activity: Activity?, view: View?) {
        if (null != activity && null != view) {
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.applicationWindowToken, 0)
        }
    }

    /**
     * Unwraps any Context to an Activity first; nothing happens when the wrapper chain holds no
     * Activity, as with the application context.
     */
    fun hideSoftKeyboard(context: Context, view: View?) {

        val activity = getActivity(context)
        if (null != activity && null != view) {
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.applicationWindowToken, 0)
        }
    }

    /**
     * Scans the hierarchy of Context objects, looking for
     * an Activity. Returns null if no hierarch of Contexts contains
     * an Activity.
     */
    private fun getActivity(context: Context?): Activity? {
        if (context == null) {
            return null
        } else if (context is Activity) {
            return context
        } else if (context is ContextWrapper) {
            // Follows baseContext one wrapper at a time until it reaches an Activity or a context
            // that is not a wrapper.
            return getActivity(context.baseContext)
        }

        return null
    }

    /**
     * Picks a Russian plural suffix from the last two digits. A tens digit of 1 gives the first
     * form, so 11 and 14 both take it. Otherwise a units digit of 1 gives the singular, as for 21,
     * and 2 to 4 give the third form, as for 23.
     */
    fun getDayAffix(total: Int): String {
        val x = total / 10 % 10
        val y = total % 10
        return if (x > 0 && x == 1) " дней" else if (y == 1) " день" else if (y == 2 || y == 3 || y == 4) " дня" else " дней"

    }

    /**
     * Replaces the current primary clip with a plain-text clip under a fixed label.
     */
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Storefront", text)
        clipboard.setPrimaryClip(clip)
    }

    fun showSnackBar(text: String, view: View) {
        val snackBar = Snackbar.make(view, text, Snackbar.LENGTH_LONG)
        snackBar.show()
    }

    /**
     * A single 50 ms vibration; the app needs the vibrate permission.
     */
    fun vibrate(context: Context) {
        val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        v.vibrate(50)
    }

    /**
     * Puts a space before each group of three integer digits counted from the right and appends
     * the part from the first dot onward. So "1234567.89" becomes "1 234 567.89" and "123456"
     * becomes "123 456". Integer parts of at most three digits stay as given.
     */
    fun formatPrice(price: String): String {
        var floatPart = ""
        val indexFloatPoint = price.indexOf(".")
        var lengthToIterate = price.length
        if (indexFloatPoint != -1) {
            lengthToIterate = indexFloatPoint
            floatPart = price.substring(indexFloatPoint, price.length)
        }

        var intPart = price.substring(0, lengthToIterate)
        if (intPart.length > 3) {
            var indexToCopyString = intPart.length

            val balance = StringBuilder()
            // A space goes before a group only while digits remain to its left, so lengths
            // divisible by three get no leading space; the one or two leftover leading digits are
            // prepended after the loop.
            while (indexToCopyString >= 3) {
                val partString = intPart.substring(indexToCopyString - 3, indexToCopyString)
                balance.insert(0, partString)
                if (!partString.contains(".") && indexToCopyString > 3) {
                    balance.insert(0, " ")
                }
                indexToCopyString -= 3
            }
            val substring = intPart.substring(0, indexToCopyString)
            balance.insert(0, substring)
            intPart = balance.toString()
        }
        if (floatPart.isNotEmpty()) {
            floatPart = floatPart.replace("0.", ".")
            intPart += floatPart
        }
        return intPart
    }

    /**
     * Returns now as zone-less UTC text in the pattern the parsers above read: at local 14:00 with
     * a +03:00 offset, the time part is 11:00:00.
     */
    fun convertNowTimeToISO8601(): String {
        val gc = GregorianCalendar.getInstance()
        val offset = gc.get(Calendar.DST_OFFSET) + gc.get(Calendar.ZONE_OFFSET)

        val now = Date()
        now.time -=  offset
        return SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(now)
    }

    /**
     * True when no regular file exists anywhere below dir. Folders that hold only empty folders,
     * unreadable folders and missing paths all count as empty, while a plain file passed directly
     * counts as not empty.
     */
    fun isDirectoryTreeEmpty(dir: File): Boolean {
        return !isDirTreeContainsFiles(dir)
    }

    private fun isDirTreeContainsFiles(dir: File?): Boolean {
        if (dir == null) {
            return false
        }
        if (dir.isFile) {
            return true
        }

        // File.list gives null for non-directories and I/O errors; that case counts the same as an
        // empty folder.
        val list = dir.list()
        if (list != null && list.isEmpty() ||
                list == null) {
            return false
        }

        // Depth-first, returning at the first file found.
        for (fileName in list) {
            val file = File(dir.absolutePath + "/" + fileName)
            val answer = isDirTreeContainsFiles(file)
            if (answer) {
                return true
            }
        }

        return false
    }

    /**
     * Returns hundredths when the fraction has at most two digits: "12.5" gives 1250, and "12.50"
     * gives 1250. Empty or "null" gives 0; non-numeric text throws NumberFormatException.
     */
    fun formatPriceForAnalytic(price: String): Long {
        return if (!TextUtils.isEmpty(price) && price != "null") {

            if (price.contains(".")) {
                val dotIntex = price.indexOf(".")
                val firstPart = price.substring(0, dotIntex)
                // A bare trailing dot pads to "00", so "12." gives 1200. Fractions longer than two
                // digits are kept whole, so "12.345" gives 12345.
                val secondPart = price.substring(dotIntex + 1, price.length).padEnd(2, '0')
                (firstPart + secondPart).toLong()
            } else {
                price.toLong()
            }
        } else {
            0
        }
    }
}
