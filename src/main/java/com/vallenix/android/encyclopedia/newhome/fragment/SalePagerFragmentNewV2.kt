package com.vallenix.android.encyclopedia.newhome.fragment

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.vallenix.android.bizencyclopedia.databinding.FragmentPagerSaleNewV2Binding
import com.vallenix.android.encyclopedia.newhome.adapter.buildItemNewV2
import com.vallenix.android.encyclopedia.newhome.viewmodel.SalePagerViewModelV2
import com.zebra.android.common.base.BaseFragment
import unnamed.PlaybackView
import unnamed.SalePagerHeaderListener
import unnamed.SalePagerViewModelV2Factory
import unnamed.ServerTime

/**
 * The sale page of the home screen (phone): a collapsing header over a grid of sale templates,
 * cached templates first, then the ones the server sends.
 */
class SalePagerFragmentNewV2 : BaseFragment(), PlaybackView {

    lateinit var binding: FragmentPagerSaleNewV2Binding

    private val viewModel: SalePagerViewModelV2 by lazy {
        ViewModelProvider(this, SalePagerViewModelV2Factory()).get(SalePagerViewModelV2::class.java)
    }

    /** Whether the header is fully expanded or fully collapsed (not moving). */
    var headerSettled = true
        private set

    private val controller = object : EpoxyController() {
        override fun buildModels() {
            val paid = isPaid()
            viewModel.templates.value.orEmpty().forEach { buildItemNewV2(this, it, paid) }
        }
    }

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        binding = FragmentPagerSaleNewV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBarLayout.addOnOffsetChangedListener(SalePagerHeaderListener(binding, this))
        // The grid has 6 spans; each model's span size override decides its width.
        val layoutManager = GridLayoutManager(requireContext(), 6)
        controller.spanCount = 6
        layoutManager.spanSizeLookup = controller.spanSizeLookup
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = controller.adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.refreshTemplates(0) }
        binding.loadingView.post {
            // Skipped once the fragment is inactive, so the binding is not touched after the
            // view is gone.
            if (isAttached()) {
                // Only an animated drawable is started; any other drawable or none is ignored.
                (binding.loadingView.compoundDrawables.firstOrNull() as? AnimationDrawable)?.start()
            }
        }
        viewModel.templates.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.loadingView.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            controller.requestModelBuild()
        }
        viewModel.vipNotice.observe(viewLifecycleOwner) { controller.requestModelBuild() }
        viewModel.refreshTemplates(0)
        viewModel.refreshVipInfo()
    }

    /** A member whose VIP has not expired by server time sees the paid layout. */
    private fun isPaid(): Boolean {
        val expireTime = viewModel.vipNotice.value?.expireTime ?: return false
        return expireTime > ServerTime.getInstance().currentServerTimeMillis()
    }

    /** The header is tracked only while the page is on screen. */
    fun isHeaderStateEnabled(): Boolean = isResumed

    override fun resume() {
        if (isAttached()) {
            viewModel.refreshTemplates(0)
        }
    }

    override fun pause() {
        if (isAttached()) {
            binding.refreshLayout.finishRefresh()
        }
    }

    override fun isAttached(): Boolean = isAdded && view != null

    override fun onHeaderSettled(settled: Boolean) {
        headerSettled = settled
    }
}
