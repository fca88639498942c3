/*
 * Shares one Random, exposed to Java as a static field by @JvmField.
 */
package unnamed

import java.util.Random

object TokenGenerator {
    @JvmField
    val random = Random()
}
