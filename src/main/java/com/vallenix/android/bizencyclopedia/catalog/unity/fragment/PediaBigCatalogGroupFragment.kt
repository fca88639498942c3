/*
 * Shows a model group's title and a single-column list of its groups inside a draggable knowledge
 * panel, and forwards back, share and group clicks to an externally set GroupCallback. The group
 * data comes from the fragment arguments in onCreate and is loaded into the adapter once in
 * onViewCreated. The layout and panel limits differ when ProductConfigManager reports a special
 * device. The panel container is configured in a posted runnable after the first layout. The pause
 * and resume hooks compare the panel state across a pause and collapse it again if it changed
 * while the fragment was away.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.bizencyclopedia.catalog.unity.adapter.PediaBigCatalogModelGroupAdapter
import com.vallenix.android.bizencyclopedia.catalog.unity.view.HDKnowledgePanelContainer
import com.vallenix.android.bizencyclopedia.handbook.model.EncyCardModelGroupInfoVO
import com.vallenix.android.zebraenglish.util.ui.clickWithDebounce
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.util.ProductConfigManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.CatalogViewIds
import unnamed.CatalogPanelListener
import unnamed.GroupCallback
import unnamed.LayoutResourceIds3
import unnamed.SpaceItemDecoration

class PediaBigCatalogGroupFragment : BaseFragment() {
    @JvmField
    var rootView: View? = null
    private var modelGroupList: RecyclerView? = null
    private var containerLayout: View? = null
    private var titleView: TextView? = null
    private var exitView: TextView? = null
    @JvmField
    var arrowView: ImageView? = null
    private var shareView: View? = null
    private lateinit var modelGroupAdapter: PediaBigCatalogModelGroupAdapter

    private var modelGroupInfo: EncyCardModelGroupInfoVO? =  null

    @JvmField
    var callback: GroupCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument may be missing; the title then shows an empty string and the list stays
        // empty.
        modelGroupInfo = arguments?.getParcelable("model_group_info")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(
        if (ProductConfigManager.isSpecialDevice()) {
            // The special-device layout is paired further down with a hidden share button and a
            // smaller panel offset limit.
            LayoutResourceIds3.fragment_pedia_big_catalog_group_hd
        } else {
            LayoutResourceIds3.fragment_pedia_big_catalog_group
        },
        container,
        false,
    ).also { rootView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView?.let {
            arrowView = it.findViewById(CatalogViewIds.arrowIv)
            shareView = it.findViewById(CatalogViewIds.ivCatalogShare)
            modelGroupList = it.findViewById(CatalogViewIds.rvModelGroupList)
            containerLayout = it.findViewById(CatalogViewIds.containerLl)
            titleView = it.findViewById(CatalogViewIds.tvModelGroupTitle)
            exitView = it.findViewById(CatalogViewIds.tvModelGroupExit)
        }

        titleView?.text = modelGroupInfo?.title.orEmpty()

        exitView?.clickWithDebounce(onClick = {
            callback?.onBackClick()
        })

        modelGroupAdapter = PediaBigCatalogModelGroupAdapter(
            { modelGroup, index ->
                callback?.onModelGroupClick(modelGroup, index)
            },
        )

        modelGroupList?.apply {
            layoutManager = GridLayoutManager(requireContext(), 1)
            adapter = modelGroupAdapter
            addItemDecoration(
                SpaceItemDecoration(),
            )
            // Groups are appended to the adapter's list, not replaced, so this relies on the
            // adapter being created fresh just above.
            modelGroupInfo?.groups?.let { modelGroupAdapter.groups.addAll(it) }
            modelGroupAdapter.notifyDataSetChanged()
        }

        if (ProductConfigManager.isSpecialDevice()) {
            // INVISIBLE keeps the button's space in the layout but hides it, and the button gets
            // no click handler.
            shareView?.visibility = View.INVISIBLE
        } else {
            shareView?.clickWithDebounce(onClick = {
                callback?.onShareClick()
            })
        }

        // This runs only when the inflated root is an HDKnowledgePanelContainer. The exempt ids
        // cover the header, exit button and list, and the max offset is 36 on special devices and
        // 64 otherwise.
        rootView?.post {
            (rootView as? HDKnowledgePanelContainer)?.let { container ->
                container.exemptViewIds.addAll(listOf(CatalogViewIds.modelGroupHeader, CatalogViewIds.tvModelGroupExit, CatalogViewIds.rvModelGroupList))
                container.setMaxOffset(if (ProductConfigManager.isSpecialDevice()) 36 else 64)
                container.panelScrollListener = CatalogPanelListener(this)
            }
        }
    }

    /**
     * Returns the container's isAtCollapsedPosition result, and false when the root is not a panel
     * container.
     */
    fun isPanelExpanded(): Boolean = (rootView as? HDKnowledgePanelContainer)?.isAtCollapsedPosition() ?: false

    /**
     * Null means no pause has been seen since the last resume. Because the check below compares
     * against false, a null value never triggers the toggle.
     */
    private var panelOpenOnPause: Boolean? = null

    override fun onPause() {
        panelOpenOnPause = isPanelExpanded()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // If the panel reported false at pause but true now, the toggle back is delayed 100 ms on
        // the lifecycle scope.
        if (isPanelExpanded() && panelOpenOnPause == false) {
            lifecycleScope.launch {
                delay(100L)
                (rootView as? HDKnowledgePanelContainer)?.toggle(false)
            }
        }
        panelOpenOnPause = null
    }

    fun resetSelectedGroup() {

        val adapter = modelGroupAdapter
        val previousIndex = adapter.selectedIndex
        // For example, with selectedIndex -1 or 7 and 5 items, the selection is just cleared and
        // nothing is redrawn. This method needs onViewCreated to have run, since modelGroupAdapter
        // is lateinit.
        if (previousIndex !in 0 until adapter.itemCount) {
            adapter.selectedIndex = -1
            return
        }

        adapter.selectedIndex = -1
        val recyclerView = adapter.recyclerView
        // With selectedIndex 3, a bound holder still at position 3 is unselected directly. If no
        // such holder exists, notifyItemChanged(3) lets the adapter rebind that row instead.
        val holder = recyclerView?.findViewHolderForAdapterPosition(previousIndex) as? PediaBigCatalogModelGroupAdapter.ModelGroupViewHolder
        if (holder != null && holder.adapterPosition == previousIndex) {
            holder.setSelectedState(false)
        } else {
            adapter.notifyItemChanged(previousIndex)
        }
    }

    /**
     * The assignment goes through lifecycleScope, so it runs on the main dispatcher and is dropped
     * once the lifecycle is destroyed.
     */
    fun setDraggable(draggable: Boolean) {
        lifecycleScope.launch {
            (rootView as? HDKnowledgePanelContainer)?.draggable = draggable
        }
    }
}
