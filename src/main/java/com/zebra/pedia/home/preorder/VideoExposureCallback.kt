/*
 * Keeps one shared video view attached to the first playable video card among the exposed
 * positions, and reports an exposure event for each newly exposed sale card. Each call compares
 * the found card's id with the sale recorded in the host fragment. On a change it moves the view,
 * loads that card's video and updates the record. When no playable card remains it pauses,
 * detaches the view and clears the record. The fragment's binding, videoHelper, preOrderSale and
 * viewModel form the shared state.
 */
package com.zebra.pedia.home.preorder

import android.view.ViewGroup
import com.vallenix.android.zebraenglish.storage.getNormalResourceFile
import com.vallenix.android.zebraenglish.storage.isResourceExists
import com.zebra.pedia.home.preorder.data.PreOrderMediaType
import unnamed.Analytics
import unnamed.UserPackSaleViewHolder

/**
 * 这是一个处理视频可见性和曝光逻辑的有状态回调类。
 *
 * 同一时间只有一个视频视图，它会被挂到当前可见的第一个可播放视频的卡片上。
 *
 * 此类通过与 [HomePreOrderFragment] 实例的交互来完成其工作，包括：
 * 1.  修改 Fragment 中的视频播放器以加载新视频。
 * 2.  记录卡片的曝光数据用于分析。
 * 3.  当没有可播放的视频卡片时，暂停播放并移除视频视图。
 *
 * @property fragment 宿主 Fragment，播放器等状态都由它持有。
 */
class VideoExposureCallback(private val fragment: HomePreOrderFragment) : (List<Int>, List<Int>) -> Unit {
    /**
     * 列表中 Item 的曝光情况发生变化时调用。
     *
     * @param currentExposedPositions 当前曝光的 RecyclerView Item 位置列表。
     * @param newlyExposedPositions 本次新曝光的 Item 的位置列表。
     */
    override fun invoke(currentExposedPositions: List<Int>, newlyExposedPositions: List<Int>) {
        // 从当前可见的 Items 中，寻找第一个有效的视频卡片（UserPackSaleViewHolder）。
        val activeVideoHolder = currentExposedPositions
            .mapNotNull { position ->
                fragment.binding.recyclerView.findViewHolderForAdapterPosition(position) as? UserPackSaleViewHolder
            }
            .firstOrNull { isVideoPlayable(it) }

        // Case 1: 找到可播放的视频卡片，且视频辅助对象存在
        if (activeVideoHolder != null && fragment.videoHelper != null) {
            // The switch below depends only on whether the sale ids differ. A card with the same
            // id but changed fields keeps the current video and player state, and only the stored
            // copy is refreshed.
            val holderData = activeVideoHolder.preOrderSale
            val currentPlayingSale = fragment.preOrderSale

            // 如果新卡片的数据与当前播放的数据不同，则执行完整的切换逻辑。
            if (currentPlayingSale?.id != holderData?.id) {
                // 1. 清空视频视图原先所在的容器。
                (fragment.videoHelper?.binding?.root?.parent as? ViewGroup)?.removeAllViews()
                // 2. 将唯一的视频视图添加到新的卡片容器中。
                activeVideoHolder.container.addView(fragment.videoHelper?.binding?.root)
                // 3. 为新卡片加载它的视频。
                fragment.videoHelper?.let {
                    // 优先使用本地缓存文件。
                    var videoUrl = holderData?.videoUrl.orEmpty()
                    // A URL whose resource is stored locally is swapped for that file's absolute
                    // path. If the file lookup returns null, the remote URL is kept, so the player
                    // always gets some path.
                    if (videoUrl.isNotEmpty() && isResourceExists(videoUrl)) {
                        videoUrl = getNormalResourceFile(videoUrl)?.absolutePath ?: videoUrl
                    }
                    // The path is set before the sound setting, which mutes the player while the
                    // voice is off; setLooping(false) then starts or resumes it.
                    it.player?.setUrl(videoUrl)
                    it.player?.setMuted(!it.voiceEnabled)
                    it.player?.setLooping(false)
                }
                // 4. 更新 Fragment 内部记录的当前卡片数据。
                fragment.preOrderSale = holderData
            }

            // 确保 Fragment 记录的数据是最新的副本（无论是否切换了卡片）。
            fragment.preOrderSale = holderData?.copy()
        }
        // Case 2: 没有可播放的视频卡片，但之前有视频卡片
        else if (fragment.preOrderSale != null) {
            // 1. 暂停播放。
            fragment.videoHelper?.player?.pause()
            // 2. 清空视频视图所在的容器。
            (fragment.videoHelper?.binding?.root?.parent as? ViewGroup)?.removeAllViews()
            // 3. 重置 Fragment 的状态。
            fragment.preOrderSale = null
        }

        // 对新曝光的所有卡片进行数据埋点。
        newlyExposedPositions.forEach { position ->
            val holder = fragment.binding.recyclerView.findViewHolderForAdapterPosition(position) as? UserPackSaleViewHolder
            // Positions without a bound UserPackSaleViewHolder send no event. The title is
            // reported as both the package name and the resource name.
            holder?.let {
                val saleData = it.preOrderSale
                Analytics.reportEvent(
                    "/expose/LaunchNew/packageUpdate",
                    *fragment.viewModel.buildStatParams(),
                    "packageid" to saleData?.packId,
                    "packagename" to saleData?.title,
                    "type" to saleData?.status,
                    "resourcetype" to saleData?.resourceType,
                    "resourceId" to saleData?.id,
                    "resourcename" to saleData?.title
                )
            }
        }
    }

    /**
     * 检查一个 ViewHolder 是否满足所有播放视频的条件。
     */
    private fun isVideoPlayable(holder: UserPackSaleViewHolder): Boolean {
        // A card qualifies only if its URL is non-empty, its media type equals VIDEO's type, and
        // its item view's top is not above zero. For example, a card with top = -5, scrolled
        // partly off the top, is excluded, so the next playable card is chosen.
        return holder.preOrderSale?.videoUrl?.isNotEmpty() == true &&
                holder.preOrderSale?.mediaType == PreOrderMediaType.VIDEO.type &&
                holder.getItemView().top >= 0
    }
}
