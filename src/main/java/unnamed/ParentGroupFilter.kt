package unnamed

import com.zebra.pedia.home.misc.data.NewTagVO
import com.zebra.pedia.home.misc.data.ParentItem
import com.zebra.pedia.home.misc.data.ParentItemGroup

/**
 * Puts the offline-download badge on the parent centre's "my_download" entry: its new tag shows
 * exactly when the badge does. Other entries and groups are kept as they are.
 */
object ParentGroupFilter {
    @JvmStatic
    fun filter(groups: List<ParentItemGroup>, showDownloadBadge: Boolean): List<ParentItemGroup> =
        groups.map { group ->
            group.copy(items = group.items?.map { item ->
                if (item.id == ParentItem.ID_MY_DOWNLOAD) {
                    item.copy(newTag = (item.newTag ?: NewTagVO()).copy(showNewTag = showDownloadBadge))
                } else {
                    item
                }
            })
        }
}
