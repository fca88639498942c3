/*
 * Backs an endlessly looping card carousel. The caller supplies a factory for item views and a
 * click callback, and assigns items before the list is shown. getItemCount inflates the count once
 * there is more than one card. onBindViewHolder maps each adapter position back onto items by
 * modulo, so binding and clicks see an index inside the list.
 */
package com.vallenix.android.bizencyclopedia.handbook.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.util.ui.clickWithDebounce
import unnamed.CardState
import unnamed.nonNegative

class PediaCardCarouselAdapter(
    private val createItemView: (parent: ViewGroup) -> View,
    private val onItemClick: (index: Int, view: View) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class CarouselViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Replacing this list does not refresh any views here, so the caller must notify the adapter
     * afterwards.
     */
    var items: List<CardState> = emptyList()

    private fun getRealItemCount(): Int {
        return items.size.nonNegative()
    }

    override fun getItemCount(): Int {
        val realItemCount = getRealItemCount()
        // With more than one card, report a huge count so the carousel loops endlessly
        return if (realItemCount > 1) Int.MAX_VALUE else realItemCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = createItemView(parent)
        // Forces each page to fill the carousel and overrides any layout params that the factory
        // set.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return CarouselViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val realItemCount = getRealItemCount()
        // Guards the modulo below against division by zero when items is empty.
        if (realItemCount == 0) {
            return
        }
        // For example, with 3 cards position 7 maps to card 1, and positions 0, 3 and 6 all show
        // card 0.
        val realIndex = position % realItemCount
        val item = items.elementAtOrNull(realIndex) ?: return

        // The listener is reset on every bind, so a recycled view reports the index it shows now,
        // not an earlier one.
        holder.itemView.clickWithDebounce(onClick = {
            onItemClick(realIndex, holder.itemView)
        })

        (holder.itemView as? PediaCardView)?.bind(item)
    }
}
