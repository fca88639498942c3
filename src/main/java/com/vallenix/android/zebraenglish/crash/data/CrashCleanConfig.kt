/*
 * Holds the crash-clean switch, off by default, and count-reset delay in milliseconds.
 */
package com.vallenix.android.zebraenglish.crash.data

import com.vallenix.tutor.common.model.BaseData

data class CrashCleanConfig(val crashCleanSwitch: Boolean = false,
                            val coldStartSuccessTime: Long = 20000) : BaseData()
