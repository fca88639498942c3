package com.vallenix.android.encyclopedia.newhome.hd.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.vallenix.android.bizencyclopedia.databinding.FragmentPagerSaleHdBinding
import com.vallenix.android.encyclopedia.newhome.adapter.buildItemNewV2
import com.vallenix.android.encyclopedia.newhome.viewmodel.SalePagerViewModelV2
import com.zebra.android.common.base.BaseFragment
import unnamed.PlaybackView
import unnamed.SalePagerViewModelV2Factory
import unnamed.ServerTime

/**
 * The sale page of the large-screen home: a grid of sale templates that refreshes on pull and
 * asks again on load more.
 */
class SalePagerHDFragment : BaseFragment(), PlaybackView {

    lateinit var binding: FragmentPagerSaleHdBinding

    private val viewModel: SalePagerViewModelV2 by lazy {
        ViewModelProvider(this, SalePagerViewModelV2Factory()).get(SalePagerViewModelV2::class.java)
    }

    private val controller = object : EpoxyController() {
        override fun buildModels() {
            val paid = isPaid()
            viewModel.templates.value.orEmpty().forEach { buildItemNewV2(this, it, paid) }
        }
    }

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        binding = FragmentPagerSaleHdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The large-screen grid has 60 spans, so cards can take a third (20) or a quarter (15).
        val layoutManager = GridLayoutManager(requireContext(), 60)
        controller.spanCount = 60
        layoutManager.spanSizeLookup = controller.spanSizeLookup
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = controller.adapter
        binding.refreshLayout.setOnRefreshListener { loadData(1) }
        binding.refreshLayout.setOnLoadMoreListener { loadData(2) }
        viewModel.templates.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            binding.loadingView.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            controller.requestModelBuild()
        }
        viewModel.vipNotice.observe(viewLifecycleOwner) { controller.requestModelBuild() }
        loadData(0)
        viewModel.refreshVipInfo()
    }

    /** Asks the server for the templates of the given scene (0 first load, 1 refresh, 2 load more). */
    fun loadData(scene: Int) {
        viewModel.refreshTemplates(scene)
    }

    /** A member whose VIP has not expired by server time sees the paid layout. */
    private fun isPaid(): Boolean {
        val expireTime = viewModel.vipNotice.value?.expireTime ?: return false
        return expireTime > ServerTime.getInstance().currentServerTimeMillis()
    }

    override fun resume() {
        if (isAttached()) {
            loadData(1)
        }
    }

    override fun pause() {
        if (isAttached()) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun isAttached(): Boolean = isAdded && view != null

    override fun onHeaderSettled(settled: Boolean) {
    }
}
