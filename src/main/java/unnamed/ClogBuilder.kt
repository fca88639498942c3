package unnamed

import com.bramenia.android.common.log.CommonLog
import com.bramenia.android.common.log.CommonLogClient
import com.vallenix.android.zebraenglish.log.clog.ClogCategory

/**
 * Client logs. An [Entry] is bound to one tag, section and category and collects extras; each level
 * call reports one CommonLog to "/tag/path" carrying the section, the category code, the values
 * (given as key, value, key, value... and joined as "key:value;"), the level (0 error, 1 warn,
 * 2 info) and the extras.
 */
class ClogBuilder {

    companion object {
        /** A logger for [tag] in the "common" section of the CONAN category, as the app's other tagged loggers are made. */
        @JvmStatic
        fun create(tag: String): Logger7 = TaggedClogLogger(tag, "common", ClogCategory.CONAN)

        @JvmStatic
        fun createClog(tag: String): Logger7 = create(tag)
    }

    class Entry(
        private val tag: String,
        private val section: String,
        private val category: ClogCategory
    ) : Logger7 {
        private val extras = LinkedHashMap<String, String>()

        override fun i(format: String, vararg argArray: Any?) {
            log(2, format, argArray)
        }

        override fun w(format: String, vararg argArray: Any?) {
            log(1, format, argArray)
        }

        override fun e(format: String, vararg argArray: Any?) {
            log(0, format, argArray)
        }

        override fun extra(key: String, data: Any?): Logger7 {
            extras[key] = data.toString()
            return this
        }

        private fun log(level: Int, path: String, args: Array<out Any?>) {
            val clog = CommonLog("/$tag/$path")
            val map = LinkedHashMap<String, String>()
            map["section"] = section
            map["category"] = category.value.toString()
            map["value"] = joinValues(args)
            map["level"] = level.toString()
            // Extras come after the fixed keys, so an extra of the same name replaces it.
            map.putAll(extras)
            clog.properties = map
            CommonLogClient.report(clog)
        }

        private fun joinValues(args: Array<out Any?>): String {
            val builder = StringBuilder()
            var index = 0
            while (index < args.size) {
                builder.append(args[index])
                index++
                if (index < args.size) {
                    builder.append(":").append(args[index]).append(";")
                    index++
                }
            }
            return builder.toString()
        }
    }
}
