package unnamed

import com.airbnb.lottie.parser.moshi.JsonReader
import java.io.IOException

/**
 * Reads one animation value from JSON, scaled by [scale].
 */
interface ValueHandler {
    @Throws(IOException::class)
    fun parse(reader: JsonReader, scale: Float): Any?
}
