package unnamed

import android.util.Log
import timber.log.Timber

/**
 * The app's logging facade over Timber: `tag(...)` gives a tagged [Tree] whose calls go to every
 * planted tree (see [addTree]); [Tagged] is a named child of another logger. Nothing is written
 * until a tree is planted ([ServiceLocator][com.zebra.service.loader.ServiceLocator] plants
 * [DefaultLogger] when none is).
 */
object Logger {

    /** The trees planted through this facade, in the order they were added. */
    @JvmField
    val trees: MutableList<Timber.Tree> = ArrayList()

    /**
     * A logger. Subclasses that are planted override [log] to write the entries they receive; the
     * base form hands each entry to the planted trees under its own tag.
     */
    open class Tree @JvmOverloads constructor(@JvmField val tagName: String? = null) : Timber.Tree() {

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            val name = tag ?: tagName
            if (name != null) {
                Timber.tag(name).log(priority, message)
            } else {
                Timber.log(priority, message)
            }
        }

        fun info(message: String?, vararg args: Any?) = i(message, *args)

        fun logInfo(message: String?, vararg args: Any?) = i(message, *args)

        fun debug(message: String?, vararg args: Any?) = d(message, *args)

        fun warn(message: String?, vararg args: Any?) = w(message, *args)

        fun error(message: String?, vararg args: Any?) = e(message, *args)

        fun error(t: Throwable?) = e(t)

        fun error(t: Throwable?, message: String?, vararg args: Any?) = e(t, message, *args)

        fun f(t: Throwable?, message: String?, vararg args: Any?) = e(t, message, *args)

        fun exception(t: Throwable?) = e(t)

        fun logException(t: Throwable?) = e(t)

        fun log(message: String?, vararg args: Any?) = d(message, *args)
    }

    /** A logger named [name] that writes through [parent] (or under the tag text it is given). */
    open class Tagged(@JvmField val name: String, tag: Any?) :
        Tree(if (tag is Tree) tag.tagName else tag?.toString()) {

        private val parent: Tree? = tag as? Tree

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            val text = "$name: $message"
            if (parent != null) {
                parent.log(priority, text)
            } else {
                super.log(priority, tag, text, t)
            }
        }
    }

    /** Writes each entry to the Android log. */
    open class DefaultLogger : Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            Log.println(priority, tag ?: "Logger", message)
        }
    }

    /** The untagged logger. */
    @JvmField
    val instance = Tree()

    @JvmField
    val tree = instance

    @JvmField
    val global = instance

    @JvmStatic
    fun addTree(tree: Timber.Tree) {
        synchronized(trees) { trees.add(tree) }
        Timber.plant(tree)
    }

    @JvmStatic
    fun addLogger(tree: Timber.Tree) = addTree(tree)

    @JvmStatic
    fun tag(tag: String?): Tree = Tree(tag)

    @JvmStatic
    fun tag(tag: TagProvider): Tree = Tree(tag.tag)

    @JvmStatic
    fun getTag(tag: String?): Tree = tag(tag)

    @JvmStatic
    fun getL(tag: String?): Tree = tag(tag)

    @JvmStatic
    fun getLogger(tag: String?): Tree = tag(tag)

    @JvmStatic
    fun getLogger(tag: TagProvider): Tree = tag(tag)

    @JvmStatic
    fun logger(tag: String?): Tree = tag(tag)

    @JvmStatic
    fun forTag(tag: String?): Tree = tag(tag)

    @JvmStatic
    fun withTag(tag: String?): Tree = tag(tag)

    /** A logger tagged "biz-container-null", the form of a tag with no function tag. */
    @JvmStatic
    fun create(bizTag: TagProvider, containerTag: TagProvider): Tree =
        tag("${bizTag.tag}-${containerTag.tag}-null")

    /** A logger tagged [owner] when it is a String, else with the simple class name of [owner]. */
    @JvmStatic
    fun of(owner: Any): Tree = tag(owner as? String ?: owner.javaClass.simpleName)

    @JvmStatic
    fun buildTag(owner: Any): Tree = of(owner)

    @JvmStatic
    fun d(message: String?, vararg args: Any?) = instance.d(message, *args)

    /** Logs [t] at debug level under the simple class name of [owner]. */
    @JvmStatic
    fun d(owner: Any, message: String?, t: Throwable?) = of(owner).d(t, message)

    @JvmStatic
    fun i(message: String?) = instance.i(message)

    @JvmStatic
    fun e(t: Throwable?) = instance.e(t)

    @JvmStatic
    fun info(message: String?) = instance.info(message)

    @JvmStatic
    fun debug(message: String?) = instance.debug(message)

    @JvmStatic
    fun log(message: String?) = instance.log(message)

    @JvmStatic
    fun error(t: Throwable?, message: String?) = instance.error(t, message)

    @JvmStatic
    fun error(t: Throwable?) = instance.error(t)

    /** Owner-tagged forms: the tag is [owner] itself when a String, else its simple class name. */
    @JvmStatic
    fun debug(owner: Any, message: String?) = of(owner).d(message)

    @JvmStatic
    fun logDebug(owner: Any, message: String?) = debug(owner, message)

    @JvmStatic
    fun warn(owner: Any, message: String?) = of(owner).w(message)

    @JvmStatic
    fun error(owner: String, message: String?) = of(owner).e(message)

    @JvmStatic
    fun error(owner: Any, message: String?, t: Throwable?) = of(owner).e(t, message)

    @JvmStatic
    fun logError(owner: Any, message: String?, t: Throwable?) = error(owner, message, t)
}
