/*
 * Shows a pre-order popup only once its image can be displayed. setPreOrderPopAndShow drops
 * normal-VIP or incomplete data, checks Glide's cache through isImageDownloaded, and otherwise
 * downloads the image first. Only then is the PreOrderPop emitted on popFlow for observers to
 * collect; if the image cannot be fetched, nothing is emitted.
 */
package com.vallenix.android.encyclopedia.pack.sale.usecase

import unnamed.TagProvider
import android.content.Context
import com.bumptech.glide.Glide
import com.vallenix.android.encyclopedia.data.PreOrderInfoVO
import com.vallenix.android.encyclopedia.data.PreOrderPop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import unnamed.AdvanceRedeemUseCase2
import unnamed.AppContextProvider
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider

class AdvanceRedeemUseCase : AdvanceRedeemUseCase2, BizTagProvider {
    /**
     * Has no replay and no buffer, so emit suspends until current collectors take the value, and a
     * pop emitted while nobody collects is dropped.
     */
    private val mutablePopFlow = MutableSharedFlow<PreOrderPop>()

    override val popFlow: SharedFlow<PreOrderPop> = mutablePopFlow.asSharedFlow()
    /**
     * A new tag object is built on every read.
     */
    override val bizTag: TagProvider
        get() = AdvanceRedeemBizTag()

    // Checks whether the image is already in Glide's cache, without downloading it
    suspend fun isImageDownloaded(context: Context, url: String?) : Boolean {
         if (url == null) return false
        // submit().get() blocks the thread, so it runs on the IO dispatcher; with cache-only
        // loading, a cache miss throws from get() and becomes false here.
        return withContext(Dispatchers.IO) {
            return@withContext try {
                Glide.with(context)
                    .load(url)
                    .onlyRetrieveFromCache(true)
                    .submit()
                    .get() != null
            } catch (throwable: Throwable) {
                logTree.error(throwable, "iaImageDownloaded failed")
                false
            }
        }
    }

    override suspend fun setPreOrderPopAndShow(vo: PreOrderInfoVO?) {
        if (vo?.normalVip == true) return
        if (vo == null) return
        val ext = vo.nonNormalVipPreOrderExtInfo ?: return
        val preOrderPop = ext.preOrderPop ?: return
        val application = AppContextProvider.getApplication()
        // A cache hit emits at once and skips the second download.
        if (isImageDownloaded(application, preOrderPop.imgUrl)) {
            mutablePopFlow.emit(preOrderPop)
            return
        }
        // A failed download is only logged, so the pop is not emitted.
        withContext(Dispatchers.IO) {
            try {
                // prefetch image
                Glide.with(AppContextProvider.getApplication())
                    .asDrawable()
                    .load(preOrderPop.imgUrl)
                    .submit()
                    .get()
                // emit ui event
                mutablePopFlow.emit(preOrderPop)
            } catch (e: Exception) {
                logTree.error(e, "Glide download failed")
            }
        }

    }

    private class AdvanceRedeemBizTag : TagProvider {
        override fun getTag(): String = "AdvanceRedeemUseCase"
    }

}
