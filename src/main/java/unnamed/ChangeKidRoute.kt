package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Switches to another child account when a route names one (ChangeKidRouteHelper).
 */
interface ChangeKidRoute {
    /** True while a switch is under way. */
    val handling: AtomicBoolean

    fun isOtherKid(parameters: Map<String, String>): Boolean

    fun tryChangeKid(path: String, parameters: Map<String, String>, data: Any?): Boolean
}
