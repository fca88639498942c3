package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A time in milliseconds as a day in the app's year-month-day form, e.g. 2024年5月1日.
 */
fun Long.formatDate(): String = SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(Date(this))
