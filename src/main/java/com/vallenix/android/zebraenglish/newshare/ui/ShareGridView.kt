/*
 * Builds a share grid in which each inner list of items becomes a row, or a block of rows, inside
 * mainContainer, above a bottomButton whose click runs onClickCancel. buildContent picks one
 * layout from the largest inner list: up to three columns puts each list on a single row,
 * otherwise each list is cut into rows of four. createItemView makes every cell, either an
 * icon-and-label button that runs the item's action or an empty placeholder for the null padding
 * that pad supplies. rowMarginMultiplier is read only while buildContent runs, so set it before
 * building.
 */
package com.vallenix.android.zebraenglish.newshare.ui

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import com.vallenix.zebraenglish.zebrashare.api.R
import com.vallenix.zebraenglish.zebrashare.api.databinding.ItemShareGridBinding
import com.vallenix.zebraenglish.zebrashare.api.databinding.LayoutShareGridBinding
import unnamed.ShareGroupItem
import unnamed.dpToPx

class ShareGridView : FrameLayout {
    private var lastTimestamp: Long = 0L
    /**
     * Inflated and attached with this view as parent in a property initializer, which runs before
     * the constructor body, so the constructor can already style bottomButton.
     */
    val binding = LayoutShareGridBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    /**
     * Scales the side margins of every section container, whose base is 24dp for one to three
     * columns and 16dp for four; a value of 2 gives 48dp or 32dp per side.
     */
    var rowMarginMultiplier = 1

    var onClickCancel: Runnable? = null
        set(value) {
            field = value
            // Each set installs a new listener that calls this value; setting null leaves a
            // listener that does nothing.
            binding.bottomButton.setOnClickListener { value?.run() }
        }

    @JvmOverloads
    constructor(context: Context, attr: AttributeSet? = null) : super(context, attr) {
        try {
            binding.bottomButton.setBackgroundResource(R.drawable.selector_bg_of_share_cancel_btn)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    private fun createItemView(data: ShareGroupItem?, labelMarginDp: Int): View {
        // A null slot still inflates the item layout but strips all its children, so it takes up a
        // column's width while showing nothing and having no click listener.
        if (data == null) {
            return ItemShareGridBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).apply {
                root.removeAllViews()
            }.root
        }
        // Inflated without a parent; the caller supplies the LinearLayout params that give each
        // cell its equal share of the row.
        return ItemShareGridBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).run {
            shareGridImage.setImageResource(data.iconRes)
            shareGridText.text = data.title
            shareGridText.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // labelMarginDp is a side margin in dp for the label, narrower as columns grow: 48,
                // 26, 19, 8.
                val margin = labelMarginDp.toFloat().dpToPx()
                leftMargin = margin
                rightMargin = margin
            }
            // A click anywhere on the cell, not only on the icon, runs the item's action; a null
            // action does nothing.
            root.setOnClickListener {
                data.clickAction?.run()
            }
            root
        }
    }

    fun buildContent(sections: List<List<ShareGroupItem>>) {
        // The cap counts items across all sections together, so three sections of six (eighteen
        // items) throw. It is checked before mainContainer is cleared, so a failing call leaves
        // the earlier grid in place.
        val maxFlatCount = sections.sumBy { it.size }
        if (maxFlatCount > 16) {
            throw IllegalArgumentException("最好不要超过 16 个，没适配呢！")
        }

        val mainContainer = binding.mainContainer
        mainContainer.removeAllViews()

        // The widest section sets the layout for all of them; an empty sections list gives null
        // and falls to the else branch, which then adds nothing.
        when (sections.map { it.size }.maxOrNull()) {
            1 -> {
                sections.forEach { list ->
                    val padded = list.pad(1)
                    val item1 = padded[0]
                    val container =
                        LinearLayout(context).apply {
                            orientation = LinearLayout.HORIZONTAL

                            arrayListOf(item1).forEach {
                                val itemView = createItemView(it, 48)
                                // Zero width with weight 1 splits the row equally among its cells.
                                val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                                    weight = 1.0f
                                }
                                addView(itemView, params)
                            }
                        }

                    val containerParams =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        ).apply {
                            // 24dp is converted to pixels first, then multiplied by
                            // rowMarginMultiplier, and used on both sides of the row.
                            val p = 24f.dpToPx() * rowMarginMultiplier
                            leftMargin = p
                            rightMargin = p
                        }
                    mainContainer.addView(container, containerParams)
                }
            }
            2 -> {
                sections.forEach { list ->
                    val padded = list.pad(2)
                    val item1 = padded[0]
                    val item2 = padded[1]
                    val container =
                        LinearLayout(context).apply {
                            orientation = LinearLayout.HORIZONTAL

                            arrayListOf(item1, item2).forEach {
                                val itemView =
                                    createItemView(it, 26)
                                val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                                    weight = 1.0f
                                }
                                addView(itemView, params)
                            }
                        }

                    val containerParams =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        ).apply {
                            val p = 24f.dpToPx() * rowMarginMultiplier
                            leftMargin = p
                            rightMargin = p
                        }
                    mainContainer.addView(container, containerParams)
                }
            }
            3 -> {
                // Each section becomes one row, padded with nulls up to three cells so the columns
                // line up: sections [a, b, c] and [d] give a second row of d and two empty cells,
                // each a third wide.
                sections.forEach { list ->
                    val padded = list.pad(3)
                    val item1 = padded[0]
                    val item2 = padded[1]
                    val item3 = padded[2]
                    val container =
                        LinearLayout(context).apply {
                            orientation = LinearLayout.HORIZONTAL

                            arrayListOf(item1, item2, item3).forEach {
                                val itemView =
                                    createItemView(it, 19)
                                val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                                    weight = 1.0f
                                }
                                addView(itemView, params)
                            }
                        }

                    val containerParams =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        ).apply {
                            val p = 24f.dpToPx() * rowMarginMultiplier
                            leftMargin = p
                            rightMargin = p
                        }
                    mainContainer.addView(container, containerParams)
                }
            }
            else -> {
                // Reached when the widest section has four or more items, or none; every section,
                // even a short one, is padded to four and laid out four per row.
                sections.forEach { list ->
                    val padded = list.pad(4)
                    if (padded.size in 4..16) {
                        // With partialWindows true, the padded list is cut into rows of four and a
                        // shorter last row is kept: 10 items give rows of 4, 4 and 2.
                        padded.windowed(4, 4, true) {
                            // 不足 4 个的最后一行用 null 补位
                            val o = arrayOfNulls<ShareGroupItem>(4)
                            it.forEachIndexed { index, item ->
                                o[index] = item
                            }
                            val item1 = o[0]
                            val item2 = o[1]
                            val item3 = o[2]
                            val item4 = o[3]
                            LinearLayout(context).run {
                                orientation = LinearLayout.HORIZONTAL

                                arrayListOf(item1, item2, item3, item4).forEach {
                                    val itemView =
                                        createItemView(it, 8)
                                    val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                                        weight = 1.0f
                                    }
                                    addView(itemView, params)
                                }
                                this
                            }
                        }.run {
                            // The rows of one section are stacked in a vertical layout, giving one
                            // container per section as in the other branches.
                            val container =
                                LinearLayout(context).apply {
                                    orientation = LinearLayout.VERTICAL

                                    // With no ViewGroup forEach imported, this walks the list of
                                    // rows received by run, not the children of the new layout.
                                    forEach {
                                        addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                                    }
                                }
                            val containerParams =
                                FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                ).apply {
                                    val p = 16f.dpToPx() * rowMarginMultiplier
                                    leftMargin = p
                                    rightMargin = p
                                }
                            mainContainer.addView(container, containerParams)
                        }
                    } else {
                        throw IllegalArgumentException("list.size should be >=4 && <=16 in buildContentOverFour")
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Appends nulls until the list reaches width and never shortens it; a list that is already
         * long enough is returned itself, not a copy. Example: [a, b] with width 4 gives [a, b,
         * null, null].
         */
        private fun List<ShareGroupItem?>.pad(width: Int): List<ShareGroupItem?> {
            if (size < width) {
                val list = ArrayList<ShareGroupItem?>()
                list.addAll(this)
                repeat((width - size)) {
                    list.add(null)
                }
                return list
            } else {
                return this
            }
        }
    }
}
