/*
 * Tracks normal play time for replay as a stored npt plus, while elapsing, the wall time since
 * refTime scaled by speed. setElapse and setSpeed fold the elapsed time into npt before they
 * change state, so the clock stays continuous across pauses and speed changes. reset jumps to a
 * new npt and stops elapsing. Every read and write of the state is synchronized on the instance.
 */
package com.vallenix.zebra.live.replay.player

import android.os.SystemClock
import android.util.Log
import com.vallenix.zebra.live.common.util.TimeUtils

class NptTimer(
    private var npt: Long = 0,
    speed: Float = 1.0f,
    private var elapse: Boolean = false,
) {
    companion object {
        const val TAG = "NptTimer"
    }

    @get:Synchronized
    var speed: Float = speed
        private set

    /**
     * Reference point in elapsedRealtime milliseconds, used only while elapse is true.
     */
    private var refTime: Long = if (elapse) {
        SystemClock.elapsedRealtime()
    } else {
        0
    }

    @Synchronized
    private fun updateNptAndRefTime() {
        val currentTime = SystemClock.elapsedRealtime()
        // Example: with npt 1000, 500 ms passed and speed 2.0, npt becomes 2000.
        npt += ((currentTime - refTime) * speed).toLong()
        refTime = currentTime
    }

    @Synchronized
    fun reset(npt: Long) {
        this.npt = npt
        elapse = false
        Log.i(
            TAG, "reset $npt"
        )
    }

    /**
     * 获取当前时间(Npt)
     */
    val currentNpt: Long
        get() = synchronized(this) {
            // Computed without changing state, so repeated reads do not move npt or refTime.
            val result = if (elapse) {
                npt + ((SystemClock.elapsedRealtime() - refTime) * speed).toLong()
            } else {
                npt
            }
            Log.i(
                TAG,
                "getCurNpt: $result, time = ${TimeUtils.formatDurationInMsToMinute(result)}"
            )
            result
        }

    @Synchronized
    fun setElapse(elapse: Boolean) {
        if (this.elapse == elapse) {
            return
        }

        this.elapse = elapse
        // Starting to elapse restarts the reference, so time spent paused is not counted.
        if (elapse) {
            refTime = SystemClock.elapsedRealtime()
        } else {
            updateNptAndRefTime()
        }

        Log.i(TAG, "setElapse, $elapse")
    }

    @Synchronized
    fun setSpeed(speed: Float, needUpdateNpt: Boolean = true) {
        // Time so far is folded in at the old speed. Passing needUpdateNpt = false instead applies
        // the new speed to all time since refTime.
        if (needUpdateNpt && elapse) {
            updateNptAndRefTime()
        }
        this.speed = speed
    }
}
