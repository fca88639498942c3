package unnamed

import android.widget.ImageView
import android.widget.TextView
import com.vallenix.android.zebraenglish.data.UserPoint
import com.vallenix.android.zebraenglish.episode.util.UserPointData

/**
 * The user's points (UserPointHelper): the stored copy, and the copy fetched from the server.
 */
interface UserPointsHelper {
    val userPointMayNull: UserPoint?

    suspend fun getPoint(forceUpdate: Boolean): UserPointData

    /** Callers' name for getPoint. */
    suspend fun getUserPointData(forceUpdate: Boolean): UserPointData = getPoint(forceUpdate)

    /** The coin entry's adder over its text and coin images. */
    fun createCoinAnimator(coinsText: TextView?, leftCoin: ImageView?, rightCoin: ImageView?, needFetchCoins: Boolean): CoinAdder
}
