/*
 * Shows the downloaded packs of the offline manager. One flow joins the downloaded packs with the
 * VIP popup answer into a list plus an expired flag. The adapter is redrawn when the flag changes
 * and is then handed the list, and a tap routes by that flag. The editing state lives in the
 * fragment, so it outlasts a recreated view, and setEditing keeps the bar and listener in step.
 */
package com.zebra.pedia.offlineManager.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.bizencyclopedia.databinding.FragmentOfflineDownloadedBinding
import com.vallenix.android.encyclopedia.offlinedownload.data.DownloadedPack
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.pedia.course.usecase.CoursePackDownloadUseCase
import com.zebra.pedia.offlineManager.OfflineManagerVipViewModel
import com.zebra.pedia.offlineManager.dialog.OfflineVipExpiredDialog
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.DownloadTaskRepository
import unnamed.EditableTab
import unnamed.OfflinePlayCheck
import unnamed.OfflinePackAdapter
import unnamed.RouterUtils

/**
 * The offline manager's 已下载 tab: the course packs downloaded in full (OfflinePackAdapter). While
 * the member's offline play has expired (the manager's OfflineManagerVipViewModel answer, checked by
 * OfflinePlayCheck.isOfflineAvailable at server time), the packs show expired and a pack's tap opens the
 * VIP-expired dialog, whose open button goes to the answer's popup page; otherwise the tap opens the
 * pack's downloaded courses. While editing, its delete bar shows, and each switch is reported to the
 * listener the pager adapter sets.
 */
class OfflineDownloadedFragment : Fragment(), EditableTab {
    /**
     * Non-null only between onCreateView and onDestroyView. setEditing may run without a view,
     * hence the null checks there.
     */
    private var binding: FragmentOfflineDownloadedBinding? = null
    private var editing = false
    private var onEditingChanged: ((Boolean) -> Unit)? = null
    private val downloadUseCase: DownloadTaskRepository = CoursePackDownloadUseCase()
    /**
     * Scoped to the activity, so the popup answer outlives this fragment and is shared with other
     * fragments of that activity.
     */
    private val vipViewModel: OfflineManagerVipViewModel by activityViewModels()
    /**
     * Built once per fragment and reused by each new view, so its expired flag carries over a view
     * recreation.
     */
    private val adapter by lazy { OfflinePackAdapter({ onPackClick(it) }, null) }

    override fun setOnEditingChangedListener(listener: (Boolean) -> Unit) {
        onEditingChanged = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOfflineDownloadedBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.bottomBar.visibility = if (editing) View.VISIBLE else View.GONE
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine emits once both flows have a value and again whenever either changes. A
                // null popup answer counts as not expired. repeatOnLifecycle stops collecting
                // below STARTED and starts again on each start.
                combine(downloadUseCase.observeDownloadedPacks(), vipViewModel.popupJump) { packs, popupJump ->
                    packs to (popupJump != null && !OfflinePlayCheck.isOfflineAvailable(popupJump, NetworkStore.getInstance().getServerTime()))
                }.collect { (packs, expired) ->
                    if (adapter.expired != expired) {
                        // The flag changes how every row draws but not the list itself, so the
                        // full rebind is done before the new list is submitted.
                        adapter.expired = expired
                        adapter.notifyDataSetChanged()
                    }
                    adapter.submitList(packs)
                    // An empty list shows the empty container in place of the recycler view, and
                    // the other way round.
                    binding.emptyContainer.visibility = if (packs.isEmpty()) View.VISIBLE else View.GONE
                    binding.recyclerView.visibility = if (packs.isEmpty()) View.GONE else View.VISIBLE
                }
            }
        }
        return binding.root
    }

    private fun onPackClick(pack: DownloadedPack) {
        if (adapter.expired) {
            // A dialog already shown under this tag blocks a second one, for example on a quick
            // double tap.
            if (childFragmentManager.findFragmentByTag("OfflineVipExpiredDialog") != null) return
            OfflineVipExpiredDialog().apply {
                packageId = pack.packId
                // The URL is read when the open button is pressed, so it follows the latest popup
                // answer rather than the one at tap time.
                onOpenCallback = { ZebraActivityRouter.routeUrl(vipViewModel.popupJump.value?.popupJumpUrl) }
            }.show(childFragmentManager, "OfflineVipExpiredDialog")
        } else {
            // Not expired: opens the pack's downloaded courses, passing its id and name as route
            // extras.
            RouterUtils.buildRoute("/encyclopedia/OfflinePackDetailActivity")
                .withLong("packId", pack.packId)
                .withString("packName", pack.packName)
                .navigate(requireContext())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun isEditing(): Boolean = editing

    override fun setEditing(editing: Boolean) {
        // Returns early on the same value, so the bar and listener react only to real switches.
        if (this.editing == editing) return
        this.editing = editing
        binding?.bottomBar?.visibility = if (editing) View.VISIBLE else View.GONE
        onEditingChanged?.invoke(editing)
    }
}
