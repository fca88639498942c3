/*
 * Shows cards as a plain one-to-one list, where adapter positions equal indices into items and
 * nothing loops. Both constructors take a click callback, but only the two-argument one supplies
 * an item view factory. Without the factory, every holder wraps a blank View, so binding finds no
 * PediaCardView and only attaches the click listener.
 */
package com.vallenix.android.bizencyclopedia.handbook.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.util.ui.clickWithDebounce
import unnamed.CardState
import unnamed.nonNegative

class PediaCardListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    var items: List<CardState> = emptyList()
    /**
     * This stays null when the one-argument constructor is used, and onCreateViewHolder then
     * builds EmptyViewHolder instances.
     */
    private var createItemView: ((ViewGroup) -> View)? = null
    private val onItemClick: (index: Int, view: View) -> Unit

    constructor(createItemView: (parent: ViewGroup) -> View, onItemClick: (index: Int, view: View) -> Unit) {
        this.createItemView = createItemView
        this.onItemClick = onItemClick
    }

    constructor(onItemClick: (index: Int, view: View) -> Unit) {
        this.onItemClick = onItemClick
    }

    override fun getItemCount(): Int {
        return items.size.nonNegative()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Without an item view factory, fall back to a blank placeholder view
        val createItemView = this.createItemView ?: return EmptyViewHolder(View(parent.context))
        return ItemViewHolder(createItemView(parent))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside items leaves the holder untouched, with no listener or content
        // update.
        val item = items.elementAtOrNull(position) ?: return

        // Unlike the carousel, the adapter position is passed straight through as the item index.
        holder.itemView.clickWithDebounce(onClick = {
            onItemClick(position, holder.itemView)
        })

        (holder.itemView as? PediaCardView)?.bind(item)
    }
}
