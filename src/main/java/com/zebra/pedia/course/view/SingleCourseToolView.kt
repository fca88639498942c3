/*
 * Shows one tool-box entry as an icon, an unread dot and a title, and forwards clicks together
 * with its item. CourseToolsView pools these cells and rebinds them through the setData that
 * CourseToolItem declares.
 */
package com.zebra.pedia.course.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.vallenix.android.bizencyclopedia.databinding.SingleCourseToolBinding
import com.vallenix.android.encyclopedia.data.ToolBoxItem
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.zebra.android.common.util.ProductConfigManager
import unnamed.CourseToolItem
import unnamed.ViewClickBinder
import unnamed.ViewUtils2

class SingleCourseToolView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CourseToolItem {
    private val binding: SingleCourseToolBinding
    init {
        binding = SingleCourseToolBinding.inflate(LayoutInflater.from(context), this)
        // On special devices the icon is set to 32dp square and the title to 12dp text. This
        // happens once, at construction, so it holds for every later rebind.
        if (ProductConfigManager.isSpecialDevice()) {
            binding.ivIcon.apply {
                layoutParams = layoutParams.apply {
                    width = ViewUtils2.dpToPx(32f)
                    height = ViewUtils2.dpToPx(32f)
                }
            }
            binding.tvItemname.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        }
    }

    override fun setData(item: ToolBoxItem, onClick: (ToolBoxItem) -> Unit) {
        ImageLoadUtils.loadUrl(binding.ivIcon, item.iconUrl)
        binding.ivDot.isVisible = item.unRead
        binding.tvItemname.text = item.title
        // The handler captures the item passed to this call, so a reused cell reports the item it
        // currently shows.
        ViewClickBinder.bindClick(this) {
            onClick(item)
        }
    }

}
