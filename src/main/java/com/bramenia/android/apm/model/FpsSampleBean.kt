/*
 * Sample carrying an average frames-per-second value.
 */
package com.bramenia.android.apm.model

class FpsSampleBean(
        var avgFps: Float = 0f
) : BaseSampleBean()
