package unnamed

import java.util.Calendar

object TimeUtils {
    /** A calendar at the current time. */
    @JvmStatic
    fun getCalendar(): Calendar = Calendar.getInstance()
}
