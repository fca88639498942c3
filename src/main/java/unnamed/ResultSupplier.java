/*
 * Names a Kotlin Function0 that produces a T and adds no members of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ResultSupplier<T> extends Function0<T> {

}
