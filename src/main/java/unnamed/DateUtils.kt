package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers of the birthday picker (dates as yyyyMMdd numbers) and of the course time records.
 */
object DateUtils {

    /** The date in yyyyMMdd form, e.g. "20150607". */
    @JvmStatic
    fun getFormatedDate(date: Date): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(date)

    /** Today as a yyyyMMdd number, e.g. 20150607. */
    @JvmStatic
    fun getToday(): Int = getFormatedDate(Date()).toInt()

    @JvmStatic
    fun getCurrentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    /** The date as a yyyyMMdd number, month 1 to 12, e.g. (2015, 6, 7) gives 20150607. */
    @JvmStatic
    fun toDateInt(year: Int, month: Int, day: Int): Int = year * 10000 + month * 100 + day

    /** Whether the time (ms) falls on today's calendar day in the default time zone. */
    @JvmStatic
    fun isToday(timeMillis: Long): Boolean {
        val day = Calendar.getInstance().apply { timeInMillis = timeMillis }
        val now = Calendar.getInstance()
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }
}
