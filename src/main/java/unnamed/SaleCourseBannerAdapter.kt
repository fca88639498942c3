package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vallenix.android.encyclopedia.data.MediaInfo
import com.vallenix.android.encyclopedia.data.PediaCourseContent
import com.vallenix.android.encyclopedia.data.UsePageScene
import com.vallenix.android.encyclopedia.pack.sale.view.banner.SaleCourseBannerImageFragment
import com.vallenix.android.encyclopedia.pack.sale.view.banner.SaleCourseBannerVideoFragment
import com.vallenix.android.encyclopedia.pack.sale.view.banner.VideoInterruptScene

/**
 * Pages of SaleCourseBannerView: a video page (SaleCourseBannerVideoFragment) for a video media
 * item, an image page (SaleCourseBannerImageFragment) otherwise. Both read their item from the
 * "argument_media_info" argument; the video page also reads "argument_page_scene".
 * fragments holds the page created for each position, so the view can reach the current one.
 */
class SaleCourseBannerAdapter(
    manager: FragmentManager,
    lifecycle: Lifecycle,
    private val pageScene: UsePageScene,
    private val interruptSceneProvider: () -> Map<VideoInterruptScene, Boolean>,
    private val trackParamsProvider: (() -> Array<Pair<String, String>>)?,
) : FragmentStateAdapter(manager, lifecycle) {

    val bannerList: MutableList<MediaInfo> = mutableListOf()

    val fragments: MutableMap<Int, Fragment> = mutableMapOf()

    private var generation = 0L

    fun updateBannerList(list: List<MediaInfo>) {
        bannerList.clear()
        bannerList.addAll(list)
        fragments.clear()
        generation++
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = bannerList.size

    override fun getItemId(position: Int): Long = (generation shl 32) or position.toLong()

    override fun containsItem(itemId: Long): Boolean =
        (itemId ushr 32) == generation && (itemId and 0xFFFFFFFFL) < bannerList.size

    override fun createFragment(position: Int): Fragment {
        val mediaInfo = bannerList[position]
        // Media type 1 is a video, as the encyclopedia's content type (PediaCourseContent.TYPE_VIDEO).
        val fragment = if (mediaInfo.mediaType == PediaCourseContent.TYPE_VIDEO) {
            SaleCourseBannerVideoFragment().also {
                it.withArguments("argument_media_info" to mediaInfo, "argument_page_scene" to pageScene.scene)
                it.interruptSceneProvider = interruptSceneProvider
                it.trackParamsProvider = trackParamsProvider
            }
        } else {
            SaleCourseBannerImageFragment().also {
                it.withArguments("argument_media_info" to mediaInfo)
            }
        }
        fragments[position] = fragment
        return fragment
    }
}
