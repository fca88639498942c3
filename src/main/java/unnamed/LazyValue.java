/*
 * A Kotlin zero-argument function returning T, with no added members.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface LazyValue<T> extends Function0<T> {}
