/*
 * Shows a grid of MiscItem entries and sends an exposure analytics event for each grid position
 * that GridViewExposureHelper passes back as newly exposed. setData stores the list and installs a
 * new adapter. Exposure checks run on attach and on refreshExposure, and detaching empties the
 * helper's exposed positions so its record starts over on the next attach.
 */
package com.zebra.pedia.home.hd.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.vallenix.android.zebraenglish.home.hd.databinding.MineItemsBlockBinding
import com.zebra.pedia.home.hd.view.helper.GridViewExposureHelper
import com.zebra.pedia.home.misc.data.MiscItem
import com.zebra.service.account.AccountServiceApi
import unnamed.Analytics
import unnamed.MiscItemAdapter

class ItemsBlockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: MineItemsBlockBinding = MineItemsBlockBinding.inflate(LayoutInflater.from(context), this)
    
    private var items: List<MiscItem>? = null
    /**
     * Created on first access, which is the first attach, refresh or detach. The callback reads
     * items when it reports, so a position past the end of the list, or any position before
     * setData, reports a null tabname.
     */
    private val exposureHelper by lazy {
        GridViewExposureHelper(binding.gridview) { newlyExposedPositions ->
            newlyExposedPositions.forEach { position ->
                val item = items?.getOrNull(position)
                Analytics.reportEvent("/expose/PersonalHomepage/tabControl",
                    "islogin" to (if (AccountServiceApi.userLogic.isLogin()) 1 else 0),
                    "tabname" to item?.id,
                    "ifparents" to 1)
            }
        }
    }

    fun setData(items: List<MiscItem>, onItemClick: (MiscItem) -> Unit) {
        this.items = items
        val adapter = MiscItemAdapter(items, context, onItemClick)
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
