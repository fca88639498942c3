/*
 * Holds eight on/off feature flags in a mutable BaseData subclass; each flag is false unless set,
 * and data-class equality and copy cover all eight.
 */
package com.bramenia.android.apm

import com.vallenix.tutor.common.model.BaseData

data class SubSwitches(
    var isSampleEnable: Boolean = false,
    var isOomEnable: Boolean = false,
    var isLagEnable: Boolean = false,
    var isBigImageEnable: Boolean = false,
    var isHttpEnable: Boolean = false,
    var isSpeedEnable: Boolean = false,
    var isThreadEnable: Boolean = false,
    var isDiagnosisEnable: Boolean = false
) : BaseData()
