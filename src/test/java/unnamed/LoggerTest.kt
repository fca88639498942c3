/*
 * Uproots Timber and empties Logger.trees before and after each test, plants one recording tree,
 * and checks the lines written by a tagged logger and by a Tagged wrapper.
 */
package unnamed

import android.util.Log
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import timber.log.Timber

class LoggerTest {

    private val entries = ArrayList<String>()

    private val recorder = object : Logger.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            entries.add("$priority|$tag|$message")
        }
    }

    @Before
    @After
    fun clearTrees() {
        Timber.uprootAll()
        // The list is cleared inside a lock held on the list itself.
        synchronized(Logger.trees) { Logger.trees.clear() }
    }

    @Test
    fun taggedAndNamedLoggersReachPlantedTrees() {
        Logger.addTree(recorder)

        Logger.tag("UploadManager").info("start")
        // The expected line shows that Tagged keeps the wrapped logger's tag and puts its own name
        // before the message, as in "PediaTask: retry 2".
        Logger.Tagged("PediaTask", Logger.tag("Encyclopedia-NativeContainer-null")).warn("retry %d", 2)

        assertEquals(
            listOf(
                "${Log.INFO}|UploadManager|start",
                "${Log.WARN}|Encyclopedia-NativeContainer-null|PediaTask: retry 2",
            ),
            entries,
        )
        // After one addTree call the list is expected to hold exactly one tree.
        assertEquals(1, Logger.trees.size)
    }
}
