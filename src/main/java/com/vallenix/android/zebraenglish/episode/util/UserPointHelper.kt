/*
 * Keeps the user's points cached in user preferences and reconciles that cache with a remote
 * fetch. getPoint reads the cached value first. It then loads the remote value on the IO
 * dispatcher and either overwrites the cache with it or keeps the local copy, wrapping the choice
 * in UserPointData. A failure returns the earlier cached value flagged as unsuccessful. The object
 * also builds coin animators for the given display views.
 */
package com.vallenix.android.zebraenglish.episode.util

import com.vallenix.android.zebraenglish.account.UserPointApi
import com.vallenix.android.zebraenglish.data.UserPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.await
import unnamed.DefaultJsonStoreEntry
import unnamed.JsonStoreEntry
import unnamed.Logger
import unnamed.UserSession
import unnamed.UserSessionManager
import unnamed.UserPointsHelper
import unnamed.CoinAdder
import com.vallenix.android.zebraenglish.util.CoinHelper
import android.widget.ImageView
import android.widget.TextView

object UserPointHelper : UserPointsHelper {

    private val userPoint: UserPoint by DefaultJsonStoreEntry(
        UserSessionManager.getInstance().userPreference(), "user_point",
        UserPoint::class.java,
        UserPoint()
    )
    /**
     * Shares the "user_point" key with userPoint above. This nullable view is what getPoint reads
     * before fetching and writes when the remote value wins.
     */
    override var userPointMayNull: UserPoint? by JsonStoreEntry(
        UserSessionManager.getInstance().userPreference(), "user_point",
        UserPoint::class.java
    )

    val logger: Logger.Tree
        get() {
            return Logger.Tagged("UserPointHelper", "tag(commonTag.tag)")
        }

    override fun createCoinAnimator(coinsText: TextView?, leftCoin: ImageView?, rightCoin: ImageView?, needFetchCoins: Boolean): CoinAdder =
        CoinHelper(coinsText, leftCoin, rightCoin, needFetchCoins)

    override suspend fun getPoint(forceUpdate: Boolean) : UserPointData {
        logger.d("getPoint forceUpdate:" + forceUpdate)
        val localPoint = userPointMayNull
        return try {
                withContext(Dispatchers.IO) {
                    val point = ((UserPointApi.instance.service as UserPointApi.PointService)
                        .getPoint(UserSession.getInstance().userId) as Call<UserPoint>)
                        .await()
                    val sb = StringBuilder()
                    sb.append("localPoint:").append(localPoint?.writeJson()).append(", ")
                    sb.append("remotePoint:").append(point.writeJson()).append(", ")
                    logger.d(sb.toString())
                    // The remote value wins on a forced update, an empty cache, a different user,
                    // or when the remote value is at least as new. For example, local updatedTime
                    // 100 and remote 100 replaces the local copy.
                    if (forceUpdate || localPoint == null || localPoint.userId != point.userId ||
                        localPoint.updatedTime <= point.updatedTime
                    ) {
                        logger.d("update local data with remote, return remote")
                        UserPointHelper.userPointMayNull = point
                        UserPointData(point, true,true)
                    } else {
                        logger.d("not update, return local")
                        UserPointData(localPoint, true,false)
                    }
                }
        } catch (e: Throwable) {
            logger.e(e, "not update, return local, fail reason: ")
            UserPointData(localPoint, false,false, e)
        }
    }
}
