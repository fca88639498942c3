package com.vallenix.android.encyclopedia.pack.sale.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.bizencyclopedia.databinding.FragmentKnowPediaV2Binding
import com.vallenix.android.encyclopedia.data.MediaInfo
import com.vallenix.android.encyclopedia.event.TabSwitchEvent
import com.vallenix.android.encyclopedia.pack.sale.viewmodel.SaleCoursePackDetailBaseViewModel
import com.vallenix.android.zebraenglish.helper.RecyclerViewExposureHelper
import com.vallenix.android.zebraenglish.util.argumentOf
import com.zebra.android.common.base.BaseFragment
import unnamed.Analytics
import org.greenrobot.eventbus.EventBus
import unnamed.MediaListAdapter
import unnamed.withArguments

class KnowPediaFragmentV2: BaseFragment() {
    lateinit var binding: FragmentKnowPediaV2Binding

    private lateinit var exposureHelper: RecyclerViewExposureHelper

    private val knowPedia: List<MediaInfo>? by argumentOf("knowPedia")
    private val currentIndex: Int? by argumentOf("currentIndex")

    // Shared with the hosting activity
    private val viewModel: SaleCoursePackDetailBaseViewModel by lazy {
        // Passing the class name as the key makes every fragment in this activity get the same
        // instance.
        ViewModelProvider(requireActivity()).get(
            SaleCoursePackDetailBaseViewModel::class.java.name,
            SaleCoursePackDetailBaseViewModel::class.java
        )
    }

    companion object {
        private const val DEFAULT_INDEX = 0

        /** The pager adapter's knowledge tab; currentIndex is the tab position. */
        @JvmStatic
        fun newInstance(list: List<MediaInfo?>?, currentIndex: Int) = KnowPediaFragmentV2().withArguments(
            "knowPedia" to list,
            "currentIndex" to currentIndex
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentKnowPediaV2Binding.inflate(inflater, container, false)

        // The first page loads more on pull-up, the second page refreshes on pull-down
        if (currentIndex == DEFAULT_INDEX) {
            binding.refreshLayout.apply {
                setEnableRefresh(false)
                setEnableLoadMore(true)
                setOnLoadMoreListener {
                    // Pulling up past the end switches the page to the other tab (TabSwitchEvent,
                    // which the page fragment selects); the spinner is finished straight away.
                    EventBus.getDefault().post(TabSwitchEvent(if (currentIndex == 0) 1 else 0))
                    binding.refreshLayout.finishLoadMore()
                }
            }
        } else if (currentIndex == 1) {
            binding.refreshLayout.apply {
                setEnableRefresh(true)
                setEnableLoadMore(false)
                setOnRefreshListener {
                    // Pulling down switches back to the other tab, then marks the refresh done.
                    EventBus.getDefault().post(TabSwitchEvent(if (currentIndex == 0) 1 else 0))
                    binding.refreshLayout.finishRefresh(true)
                }
            }
        }
        binding.knowPediaRv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = MediaListAdapter(knowPedia, true, true)
        }

        // Zero means no colour was set, so the layout background stays as it is.
        if (viewModel.backgroundColor() != 0){
            binding.bottomBgLayout.setBackgroundColor(viewModel.backgroundColor())
        }

        // Runs each time the view resumes, not only once: clearing lastExposedItems makes every
        // visible item count as newly exposed again, so returning to this page logs its items
        // again.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            exposureHelper.lastExposedItems = listOf()
            exposureHelper.invokeExposureCheckIfIdleState()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exposureHelper = createExposureHelper()
    }

    /**
     * Built in onViewCreated for each new view, since it reads binding.knowPediaRv after binding
     * is assigned. Each exposed position is logged once, with ranknum as the list size
     * and imageurl looked up by that position; it is null when the list is absent or the position
     * is out of range.
     */
    private fun createExposureHelper(): RecyclerViewExposureHelper {
        return RecyclerViewExposureHelper(binding.knowPediaRv, onNewItemsExposed = { list ->
            list.forEach {
                Analytics.logEvent(
                    "/event/CommerceIntroWechat/contentDetails",
                    "ranknum" to knowPedia?.size,
                    "rank" to it,
                    "imageurl" to knowPedia?.getOrNull(it)?.mediaUrl,
                    *viewModel.getFrogParams()
                )
            }
        })
    }
}
