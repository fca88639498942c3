package com.vallenix.android.zebraenglish.record.util

import unnamed.AmplitudeManager
import kotlin.math.log10

internal class AmplitudeManagerStartLambda(private val manager: AmplitudeManager) : () -> Unit {

    override fun invoke() {
        val amplitude = manager.amplitudeGenerator?.amplitude ?: 0
        manager.log(" handleAmplitude: amplitude $amplitude")
        // A missing generator reads as zero, and zero is skipped here because log10(0) would give
        // negative infinity.
        if (amplitude == 0) return
        // Converts to decibels, so an amplitude of 100 gives 20 * 2 = 40.
        val db = 20 * log10(amplitude.toDouble())
        manager.log(" getLevel: db is $db")
        // Level is the 1-based position of the first threshold not below db, or one past the last threshold.
        val index = manager.thresholds.indexOfFirst { db <= it }
        val level = if (index >= 0) index + 1 else manager.thresholds.size + 1
        manager.log(" handleAmplitude: level $level")
        manager.amplitudeListener?.invoke(level)
        // The interval changes only once, on the first reading at level 2 or above, because paused
        // stays true after that.
        if (!manager.paused && level >= 2) {
            manager.changeInterval(600L)
            manager.paused = true
        }
    }
}
