/*
 * Renders a titled grid of ParentItem entries on a fixed background and sends exposure analytics
 * for grid positions the helper reports as newly exposed. setData replaces the title, the stored
 * item list and the adapter together, and the exposure callback looks up items by position in that
 * stored list. Checks run on attach and on refreshExposure, and detaching empties the helper's
 * exposed positions.
 */
package com.zebra.pedia.home.hd.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.vallenix.android.zebraenglish.home.hd.databinding.ParentControlBlockBinding
import com.zebra.pedia.home.hd.view.helper.GridViewExposureHelper
import com.zebra.pedia.home.misc.data.ParentItem
import com.zebra.pedia.home.misc.data.ParentItemGroup
import com.zebra.service.account.AccountServiceApi
import unnamed.Analytics
import unnamed.DrawableResources8
import unnamed.ParentItemAdapter

class ParentControlBlockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ParentControlBlockBinding = ParentControlBlockBinding.inflate(LayoutInflater.from(context), this)
    
    private var items: List<ParentItem>? = null
    private val exposureHelper by lazy {
        GridViewExposureHelper(binding.gridview) { newlyExposedPositions ->
            newlyExposedPositions.forEach { position ->
                val item = items?.getOrNull(position)
                // Every exposed position sends this tab event, even when the position has no item
                // and tabname is null.
                Analytics.reportEvent("/expose/PersonalHomepage/tabControl",
                    "islogin" to (if (AccountServiceApi.userLogic.isLogin()) 1 else 0),
                    "tabname" to item?.id,
                    "ifparents" to 1)
                
                // 曝光时上报my_download=我的下载
                if (item != null && item.id == "my_download") {
                    // hasdot is 1 only when newTag exists and its showNewTag is true; a missing
                    // newTag counts as 0.
                    val hasNewTag: Int = if (item.newTag?.showNewTag == true) 1 else 0
                    Analytics.reportEvent("/expose/ParentCenter/mydownload", "hasdot" to hasNewTag)
                }
            }
        }
    }

    init {
        setBackgroundResource(DrawableResources8.mine_items_bg)
        orientation = VERTICAL
    }

    fun setData(group: ParentItemGroup, onItemClick: (ParentItem) -> Unit) {
        // A null item list becomes an empty one, so the adapter gets an empty grid and later
        // exposure lookups return null items.
        val displayItems = group.items.orEmpty()
        this.items = displayItems
        binding.tvTitle.text = group.title
        val adapter = ParentItemAdapter(displayItems, context, onItemClick)
        binding.gridview.adapter = adapter
    }
    
    fun refreshExposure() {
        exposureHelper.checkExposureIfIdle()
    }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        exposureHelper.checkExposureIfIdle()
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        exposureHelper.exposedPositions = emptyList()
    }
}
