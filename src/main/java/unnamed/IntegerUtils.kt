package unnamed

/** Null-safe number helpers: a missing number counts as zero. */
object IntegerUtils {
    @JvmStatic
    fun orZero(value: Int?): Int = value ?: 0

    @JvmStatic
    fun orZero(value: Long?): Long = value ?: 0L

    @JvmStatic
    fun intOrZero(value: Int?): Int = value ?: 0

    @JvmStatic
    fun longOrZero(value: Long?): Long = value ?: 0L

    @JvmStatic
    fun orDefault(value: Long?): Long = value ?: 0L

    @JvmStatic
    fun toFloat(value: Int?): Float = (value ?: 0).toFloat()

    @JvmStatic
    fun parseLong(value: Long?): Long = value ?: 0L

    /** The id as string templates write it ("null" for a missing id). */
    @JvmStatic
    fun toIdString(id: Any?): String = id.toString()
}
