@file:JvmName("FrogAction")

package unnamed

import com.vallenix.zebra.live.LiveAndroid

/**
 * Sends this event path to frog with the given fields, values as text.
 */
fun String.action(vararg extras: Pair<String, Any?>) {
    LiveAndroid.getSupports().sendFrog(this, *extras.map { Pair(it.first, it.second.toString()) }.toTypedArray())
}
