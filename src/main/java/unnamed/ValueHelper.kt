/*
 * Holds small stateless helpers. An instance works both as a Function that reads a single string
 * from an SQLite statement and as an Epoxy span-size callback that always returns 6; QUERY_STRING
 * and FIXED_SPAN_SIZE are separate instances. The static companion helpers hash a string with an
 * offset, build mutable property references, join names and add a closed relative path.
 */
package unnamed

import androidx.arch.core.util.Function
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.sqlite.db.SupportSQLiteStatement
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

class ValueHelper : Function<SupportSQLiteStatement, String?>, com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback {
    override fun apply(input: SupportSQLiteStatement): String? {
        return input.simpleQueryForString()
    }
    override fun getSpanSize(spanCount: Int, position: Int, itemCount: Int): Int {
        return 6
    }
    companion object {
        @JvmField
        val QUERY_STRING = ValueHelper()
        @JvmField
        val FIXED_SPAN_SIZE = ValueHelper()
        @JvmStatic
        fun hashWithOffset(value: String, offset: Int, factor: Int): Int {
            // For example, hashCode 5, offset 2 and factor 31 give 217; large values wrap around
            // in Int arithmetic.
            return (value.hashCode() + offset) * factor
        }
        @JvmStatic
        fun mutableProperty1(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> {
            return Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))
        }
        @JvmStatic
        fun appendClassName(type: Class<*>, builder: StringBuilder, suffix: String): String {
            builder.append(type.name)
            builder.append(suffix)
            // Returns the whole builder content, including anything it held before this call.
            return builder.toString()
        }
        @JvmStatic
        fun concatWithChar(clazzName: String, field: String, char: Char): String {
            return "$clazzName$field$char"
        }
        @JvmStatic
        fun buildClosedPath(builder: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float): List<PathNode> {
            // Both lines are relative, so the second starts where the first ended.
            builder.lineToRelative(x1, y1)
            builder.lineToRelative(x2, y2)
            builder.close()
            // Returns the builder's full node list, so any earlier nodes are included too.
            return builder.nodes
        }
    }
}
