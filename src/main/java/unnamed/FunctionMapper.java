/*
 * Marker subtype of Kotlin's one-argument function type, adding no members.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface FunctionMapper<P, R> extends Function1<P, R> {
}
