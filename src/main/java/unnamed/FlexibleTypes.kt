/*
 * Static helpers that unwrap a KotlinType2 and treat it as a FlexibleType. The bound getters fall
 * back to the type itself when it is already a RenderedKotlinType. The object also reads a
 * connection-manager timeout from HttpParams with a default fallback, and maps an h descriptor to
 * a list of names.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.h

@Deprecated("Deprecated in Java")
object FlexibleTypes : GraphTraversal.DescriptorMapper {

    @JvmStatic
    fun getFlexibleType(j: KotlinType2): FlexibleType {
        // The cast throws ClassCastException when the unwrapped type is not flexible, so callers
        // check isFlexibleType first.
        return (j.unwrap() as FlexibleType)
    }

    @JvmStatic
    fun getConnectionTimeout(params: HttpParams): Long {
        ArgumentChecks.notNull(params, "HTTP parameters")
        // An absent parameter gives null and falls through to the default, while a stored non-Long
        // value makes the cast throw.
        val param = params.getParameter("http.conn-manager.timeout") as Long?
        if (param != null) {
            return param
        } else {
            return HttpConnectionDefaults.defaultConnectionTimeout(params)
        }
    }

    @JvmStatic
    fun isFlexibleType(j: KotlinType2): Boolean {
        return (j.unwrap() is FlexibleType)
    }

    @JvmStatic
    fun getLowerBound(j: KotlinType2): RenderedKotlinType {
        val unwrapped = j.unwrap()
        // An unwrapped value that is neither kind throws NoWhenBranchMatchedException.
        return when (unwrapped) {
            is FlexibleType -> unwrapped.lowerBound
            is RenderedKotlinType -> unwrapped
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @JvmStatic
    fun getUpperBound(j: KotlinType2): RenderedKotlinType {
        val unwrapped = j.unwrap()
        return when (unwrapped) {
            is FlexibleType -> unwrapped.upperBound
            is RenderedKotlinType -> unwrapped
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun getContainedDescriptorNames(o: Any?): Iterable<String> {
        // Any argument that is not an h throws ClassCastException.
        val descriptor = o as h
        return descriptor.e().map { it.B0_2() }
    }
}
