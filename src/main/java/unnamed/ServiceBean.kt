package unnamed

import java.util.concurrent.Callable

/**
 * One registration of ServiceRegistry: the implementation class, its key, whether one instance is
 * shared, and the callable that builds it (null: the class's no-argument constructor).
 */
class ServiceBean(
    val clsName: String,
    val key: String,
    val isSingleton: Boolean,
    val callable: Callable<*>?,
) {
    fun newInstance(): Any = callable?.call() ?: Class.forName(clsName).newInstance()!!
}
