/*
 * Empty subclass of Kotlin's StringsKt that adds no members of its own.
 */
package unnamed;

import kotlin.text.StringsKt;

public class IndentedStringsUtils extends StringsKt {

}
