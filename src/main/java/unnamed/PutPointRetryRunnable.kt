package unnamed

import com.vallenix.android.zebraenglish.data.AddedPoint
import com.vallenix.android.zebraenglish.util.CoinHelper

/**
 * Sends the point again after a failed upload, counting the try.
 */
class PutPointRetryRunnable(
    private val helper: CoinHelper,
    private val addedPoint: AddedPoint,
    private val addValue: Int,
    private val retryCount: Int
) : Runnable {
    override fun run() {
        helper.putPoint2(addedPoint, addValue, retryCount + 1)
    }
}
