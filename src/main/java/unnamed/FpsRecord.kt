package unnamed

import com.bramenia.android.apm.model.BaseSampleBean
import com.bramenia.android.apm.model.FpsSampleBean

/**
 * The frame rate of one page visit; it takes new rates while [active].
 */
class FpsRecord(page: String) : SampleEvent(page) {
    @JvmField
    var active = false

    @JvmField
    var fps = 0

    override fun toSampleBean(): BaseSampleBean = FpsSampleBean(fps.toFloat())

    override fun getType(): String = "fps"
}
