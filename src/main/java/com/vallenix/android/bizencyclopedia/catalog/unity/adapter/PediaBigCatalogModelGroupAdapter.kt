/*
 * Lists model groups as selectable tabs, showing a background view behind the one at
 * selectedIndex. Callers fill groups and set selectedIndex directly. Item clicks go to a
 * BigCatalogClickListener built from the holder, this adapter and the group. The adapter remembers
 * the RecyclerView it is attached to and clears it on detach.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.bizencyclopedia.handbook.model.ModelGroupVO
import com.zebra.android.common.util.ProductConfigManager
import unnamed.BigCatalogClickListener
import unnamed.CatalogViewIds
import unnamed.DrawableResources
import unnamed.LayoutResourceIds

class PediaBigCatalogModelGroupAdapter(
    @JvmField val onItemClick: (ModelGroupVO, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Items are read by position, so callers change this list and then notify the adapter
     * themselves.
     */
    @JvmField
    val groups = mutableListOf<ModelGroupVO>()
    /**
     * NO_POSITION matches no index, so no item is highlighted.
     */
    @JvmField
    var selectedIndex = RecyclerView.NO_POSITION
    @JvmField
    var recyclerView: RecyclerView? = null

    /**
     * Each holder mutates its own copy of the background, so changes to one selected background do
     * not affect drawables from the same resource elsewhere.
     */
    inner class ModelGroupViewHolder(
        view: View,
        backgroundResId: Int
    ) : RecyclerView.ViewHolder(view) {
        val groupNameView: TextView = itemView.findViewById<TextView>(CatalogViewIds.tvGroupName)!!
        val selectedBgView: View = itemView.findViewById<View>(CatalogViewIds.vSelectedBg)!!

        init {
            val background = ContextCompat.getDrawable(view.context, backgroundResId)?.mutate()
            
            view.isClickable = true
            view.isFocusable = true
            
            selectedBgView.background = background
            selectedBgView.visibility = View.GONE
            // The background view is made non-clickable and non-focusable so touches and focus go
            // to itemView, which has the click listener.
            selectedBgView.isClickable = false
            selectedBgView.isFocusable = false
        }

        fun setSelectedState(selected: Boolean) {
            selectedBgView.visibility = if (selected) View.VISIBLE else View.GONE
            
            groupNameView.invalidate()
        }
    }

    /**
     * The resource id is computed on the first holder creation and then reused. NONE means no
     * synchronization is used, and here it is read only from onCreateViewHolder.
     */
    private val backgroundResId: Int by lazy(LazyThreadSafetyMode.NONE) {
        if (ProductConfigManager.isSpecialDevice()) {
            DrawableResources.catalog_group_item_hd_bg
        } else {
            DrawableResources.catalog_group_item_bg
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutId = if (ProductConfigManager.isSpecialDevice()) {
            LayoutResourceIds.item_pedia_big_catalog_group_hd
        } else {
            LayoutResourceIds.item_pedia_big_catalog_group
        }
        val itemView = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
        return ModelGroupViewHolder(itemView, backgroundResId)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ModelGroupViewHolder
        val group = groups[position]
        
        vh.groupNameView.text = group.groupName.orEmpty()
        
        // Selection is decided only by comparing the index, so a holder reused at another position
        // is updated on rebind.
        vh.setSelectedState(selectedIndex == position)
        
        // A new listener is attached on every bind, so it always refers to the group currently at
        // this position.
        vh.itemView.setOnClickListener(BigCatalogClickListener(vh, this, group))
    }

    override fun getItemCount(): Int = groups.size
}
