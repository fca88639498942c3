/*
 * Keeps a local copy of the user's point balance and remaining daily allowance, and shows it in a
 * coin TextView as points are added. The constructor seeds both values from UserPointHelper's
 * cached UserPoint and can start fetchUserPoint on the main dispatcher. On the tracked path,
 * addCoins clamps each addition to the remaining allowance. When the allowance is short, it fades
 * two coin images in and out, gated by a stored per-user flag. It then either sends the addition
 * through addUserPoint and putPoint2 or writes the new balance into the cache. putPoint2 schedules
 * retries through PutPointRetryRunnable on errors and rolls the local state back once retryCount
 * reaches 3.
 */
package com.vallenix.android.zebraenglish.util

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallenix.android.network.data.ApiCall
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.account.UserPointApi
import com.vallenix.android.zebraenglish.data.AddedPoint
import com.vallenix.android.zebraenglish.data.UserPoint
import com.vallenix.android.zebraenglish.episode.util.UserPointHelper
import com.google.gson.reflect.TypeToken
import com.zensazo.android.common.data.DataWithExpiration
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.config.ConfigServiceApi
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.CoinAdder
import unnamed.CoinsAnimNewHelper
import unnamed.CoinsTextHelper
import unnamed.ConfigReader
import unnamed.GsonUtils
import unnamed.Logger
import unnamed.UserSessionManager
import unnamed.ProfileCallback
import unnamed.PutPointRetryRunnable
import unnamed.RsaEncryptor
import unnamed.StringUtils
import unnamed.TimeUtils
import unnamed.TokenGenerator
import unnamed.UserSession

class CoinHelper(
    var coinsTextView: TextView?,
    private var leftCoinImage: ImageView?,
    private var rightCoinImage: ImageView?,
    needFetchCoins: Boolean
) : CoinAdder {

    /**
     * Prevents overlapping fade sequences. It is cleared 2300 ms after the fade starts: 2000 ms of
     * delay plus a 300 ms fade-out.
     */
    private var animationStarted = false

    /**
     * Initial allowance, used only when no cached UserPoint exists at construction.
     */
    var pointRemainToday = 200

    /**
     * Local balance. The text view shows this value, or this value plus a pending addition.
     */
    var point = 0

    internal var coinsAnimNewHelper: CoinsAnimNewHelper = CoinsAnimNewHelper()

    /**
     * Without a cached UserPoint, both fields keep their defaults and the text view is left
     * untouched.
     */
    init {
        val userPoint = UserPointHelper.userPointMayNull
        if (userPoint != null) {
            point = userPoint.point
            pointRemainToday = userPoint.pointRemainToday
            CoinsTextHelper.setCoinsText(coinsTextView, point)
            Logger.tag(CoinsTag.ZCoinsInternal.tag).log("getJsonData successfully, addCoinsRemain:${pointRemainToday}, point:${point}")
        }
        if (needFetchCoins) {
            // Main.immediate runs fetchUserPoint at once when the constructor is already on the
            // main thread; otherwise the call is dispatched to the main thread.
            GlobalScope.launch(Dispatchers.Main.immediate) {
                this@CoinHelper.fetchUserPoint()
            }
        }
    }

    override fun addCoins(
        count: Int,
        comeFromSubject: Int,
        animate: Boolean,
        neeCallAddPoint: Boolean,
        addCoinsLimit: Int
    ) {
        // The tracked path runs when the caller asks for it or the switch is on. Otherwise, only
        // the text is animated, and point and pointRemainToday stay unchanged.
        if (neeCallAddPoint || ConfigServiceApi.getSwitchManager().getBoolean("account.callAddPoint.useNewMethod_6170", false)) {
            var countReal = 0

            // For example, 5 left today and a request for 10 enters the "full" warning branch.
            if (pointRemainToday < count) {
                val IS_SHOWN_FORMAT = "is.coins.full.text.shown"
                val userManagePreference = UserSessionManager.getInstance().userPreference()
                val typeToken = object : TypeToken<DataWithExpiration<Boolean>>() {}
                val value = ConfigReader.read(userManagePreference, AccountServiceApi.getUserLogic().getUserId(), IS_SHOWN_FORMAT)
                val currentTimeMillis: Long = System.currentTimeMillis()
                // An empty stored value, or one that fails to parse or read, gives null and is
                // treated like "not shown".
                val isCoinsFullTextShown: Boolean? = if (StringUtils.isEmpty(value)) null else {
                    try {
                        GsonUtils.getGson().fromJson<DataWithExpiration<Boolean>>(value, typeToken.type)
                            .getData(currentTimeMillis, TimeUnit.DAYS.toMillis(1L), -1)
                    } catch (unused: Exception) {
                        null
                    }
                }
                // For both null and false, the fade may play and the flag is then rewritten with a
                // fresh timestamp. The write also happens when a fade is already running.
                if (isCoinsFullTextShown != true) {
                    if (!animationStarted) {
                        animationStarted = true
                        leftCoinImage?.visibility = View.VISIBLE
                        rightCoinImage?.visibility = View.VISIBLE
                        leftCoinImage?.alpha = 0.0f
                        rightCoinImage?.alpha = 0.0f
                        leftCoinImage?.animate()?.alpha(1.0f)?.setDuration(300)
                        rightCoinImage?.animate()?.alpha(1.0f)?.setDuration(300)
                        // Timeline from the start: fade in over 300 ms, fade out from 2000 ms,
                        // then animationStarted is reset at 2300 ms.
                        leftCoinImage?.postDelayed({
                            leftCoinImage?.animate()?.alpha(0.0f)?.setDuration(300)
                            rightCoinImage?.animate()?.alpha(0.0f)?.setDuration(300)
                            leftCoinImage?.postDelayed({ animationStarted = false }, 300)
                        }, 2000)

                    }
                    val dataWithExpiration2 = DataWithExpiration(true)
                    dataWithExpiration2.timestamp = TimeUtils.getCalendar().timeInMillis
                    val userManagePreference2 = UserSessionManager.getInstance().userPreference()
                    ConfigReader.write(userManagePreference2, AccountServiceApi.getUserLogic().getUserId(), IS_SHOWN_FORMAT, GsonUtils.getGson()
                        .toJson(dataWithExpiration2, object : TypeToken<DataWithExpiration<Boolean>>() {}.type))
                }
            }
            if (pointRemainToday > 0) {
                // For example, 5 remaining and count 10 gives countReal 5. The display adds 5,
                // pointRemainToday drops to 0 and point rises by 5. With 0 remaining, countReal
                // stays 0 and nothing changes.
                countReal = pointRemainToday.coerceAtMost(count)

                if (animate) {
                    // The limit is compared with the requested count, not with the clamped
                    // countReal.
                    if (count > addCoinsLimit) {
                        CoinsTextHelper.setCoinsTextWithLimit(coinsTextView, point, countReal, addCoinsLimit)
                    } else {
                        CoinsTextHelper.setCoinsTextWithAdd(coinsTextView, point, countReal)
                    }
                } else {
                    CoinsTextHelper.setCoinsText(coinsTextView, point + countReal)
                }
                pointRemainToday -= countReal
                point += countReal
            }
            Logger.tag(CoinsTag.ZCoinsInternal.tag)
                .info("addUserPoint start, count:$count, add:$countReal, comeFromSubject:$comeFromSubject, callAddPoint: $neeCallAddPoint, recordSubtype: 0")

            // A zero addition is still synced or cached unless the needGreatThanZero switch is on.
            if ((countReal > 0)
                ||
                (!ConfigServiceApi.getSwitchManager().getCachedBooleanByKey("account.callAddPoint.needGreatThanZero_6180", false))
            ) {
                if (neeCallAddPoint) {
                    // The server receives the requested count, while countReal is the amount
                    // putPoint2 rolls back if every retry fails.
                    addUserPoint(count, countReal, comeFromSubject, 0)
                } else {
                    // Only the cached point is overwritten; its pointRemainToday keeps the old
                    // value.
                    val userPoint = UserPointHelper.userPointMayNull
                    if (userPoint != null) {
                        userPoint.point = point
                        UserPointHelper.userPointMayNull = userPoint
                    }
                }
            }
            return
        }
        // Display only: the text may show point + count while point itself stays the same.
        if (animate) {
            if (count > addCoinsLimit) {
                CoinsTextHelper.setCoinsTextWithLimit(coinsTextView, point, count, addCoinsLimit)
            } else {
                CoinsTextHelper.setCoinsTextWithAdd(coinsTextView, point, count)
            }
        } else {
            CoinsTextHelper.setCoinsText(coinsTextView, point + count)
        }
        Logger.tag(CoinsTag.ZCoinsInternal.tag).info("addCoinsWithoutCall, count:$count, comeFromSubject:$comeFromSubject")
    }

    fun addUserPoint(
        count: Int,
        trueAdd: Int,
        comeFromSubject: Int,
        recordSubtype: Int
    ) {
        val userId = UserSession.getInstance().userId
        // Server time and a random non-negative int below Int.MAX_VALUE are joined with no
        // separator, so time 1000 and random 42 give "100042".
        val timestamp = "" + NetworkStore.getInstance().serverTime + TokenGenerator.random.nextInt(
            Int.MAX_VALUE)
        // For example, user 7 adding 10 signs "7-10-100042".
        val originSign = "" + userId + "-" + count + "-" + timestamp
        val runCatching = kotlin.runCatching {
            RsaEncryptor.encryptWithPublicKey(originSign)
        }
        // A failed encryption is only logged, and the request still goes out with a null sign.
        runCatching.exceptionOrNull()?.let {
            Logger.tag("AddedPointCreator").error(it, "encrypt failed")
        }
        val sign = runCatching.getOrNull()
        val addedPoint = AddedPoint(userId, count, timestamp, sign, comeFromSubject, recordSubtype)
        this.putPoint2(
            addedPoint, trueAdd, 0
        )
    }

    fun putPoint2(addedPoint: AddedPoint, addValue: Int, retryCount: Int) {
        // 重试次数用尽，回滚本地积分
        if (retryCount >= 3) {
            // Rollback: with point 120 and addValue 10, point becomes 110, pointRemainToday gains
            // 10, and the text shows 110.
            point -= addValue
            val trueAdd = point
            pointRemainToday += addValue
            CoinsTextHelper.setCoinsText(coinsTextView, trueAdd)
            Logger.tag(CoinsTag.ZCoinsInternal.tag).debug("buildPutPointCall retry failed, addCoinsRemain:${pointRemainToday}, point:${point}")
            return
        }
        ApiCall(UserPointApi.instance.service.putPoint(UserSession.getInstance().userId,
            addedPoint
        )
        )
            .call(null, object : ProfileCallback<UserPoint?>() {
                override fun onError(e: Throwable?) {
                    // The retry is posted on the text view 1000 ms later with the same arguments;
                    // with a null coinsTextView, no retry is posted.
                    this@CoinHelper.coinsTextView?.postDelayed(
                        PutPointRetryRunnable(
                            this@CoinHelper,
                            addedPoint,
                            addValue,
                            retryCount
                        ), 1000)
                }

                override fun onSuccess(t: UserPoint?) {
                    if (t != null) {
                        // The cache keeps the local balance but takes the allowance, update time
                        // and daily limit from the server. This helper's own point and
                        // pointRemainToday are not changed here, and a null response leaves the
                        // cache as it was.
                        val localPoint = UserPoint()
                        localPoint.point = point
                        localPoint.pointRemainToday = t.pointRemainToday
                        localPoint.updatedTime = t.updatedTime
                        localPoint.dailyUserPointLimit = t.dailyUserPointLimit
                        Logger.tag(CoinsTag.ZCoinsInternal.tag)
                            .info("buildPutPointCall successfully,userPoint: $t, localPoint:$localPoint")
                        UserPointHelper.userPointMayNull = localPoint
                    }
                }
            })
    }
}
