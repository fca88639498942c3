/*
 * Checks the date helpers against the default-zone Calendar: a fixed date formats as yyyyMMdd,
 * today and yesterday are told apart, and getToday divided by 10000 drops month and day to leave
 * the year.
 */
package unnamed

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DateUtilsTest {

    @Test
    fun formatsDateAsYyyyMmDdNumber() {
        val date = Calendar.getInstance().apply { set(2015, Calendar.JUNE, 7) }.time
        assertEquals("20150607", DateUtils.getFormatedDate(date))
    }

    @Test
    fun todayIsTodayAndYesterdayIsNot() {
        val now = System.currentTimeMillis()
        assertTrue(DateUtils.isToday(now))
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.timeInMillis
        assertFalse(DateUtils.isToday(yesterday))
        assertEquals(DateUtils.getCurrentYear(), DateUtils.getToday() / 10000)
    }
}
