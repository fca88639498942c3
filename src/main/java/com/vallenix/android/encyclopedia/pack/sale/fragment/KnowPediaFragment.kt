/*
 * Shows a list of media items in a vertical RecyclerView and logs one analytics event for each
 * item position that becomes newly exposed. The list travels through the fragment arguments:
 * newInstance stores it, and knowPediaList reads it back lazily. onCreateView builds the view and
 * schedules an exposure check for when the view lifecycle reaches resumed. onViewCreated, which
 * runs after onCreateView returns, creates the exposure helper, so the helper exists before that
 * scheduled check reads it. Each event also carries the parameters of the activity-scoped view
 * model.
 */
package com.vallenix.android.encyclopedia.pack.sale.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.bizencyclopedia.databinding.FragmentKnowPediaBinding
import com.vallenix.android.encyclopedia.data.MediaInfo
import com.vallenix.android.encyclopedia.pack.sale.viewmodel.SaleCoursePackDetailBaseViewModel
import com.vallenix.android.zebraenglish.helper.RecyclerViewExposureHelper
import com.zebra.android.common.base.BaseFragment
import unnamed.Analytics
import unnamed.MediaListAdapter
import unnamed.PediaListItemDecoration
import unnamed.withArguments

class KnowPediaFragment : BaseFragment() {
    private lateinit var binding : FragmentKnowPediaBinding

    /**
     * The list is null when there are no arguments or the key is absent; the cast is unchecked, so
     * element types are not verified.
     */
    private val knowPediaList by lazy {
        arguments?.get("knowPedia") as List<MediaInfo>?
    }

    // Shared with the hosting activity, stored under the class name as key
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            "com.vallenix.android.encyclopedia.pack.sale.viewmodel.SaleCoursePackDetailBaseViewModel",
            SaleCoursePackDetailBaseViewModel::class.java
        )
    }

    /**
     * Created in onViewCreated for each new view, since it binds to that view's RecyclerView.
     */
    private lateinit var exposureHelper: RecyclerViewExposureHelper

    /**
     * Invoked by the exposure helper. For positions [0, 2] with a 5-item list, it logs two events,
     * both with ranknum 5 and with rank 0 and 2. getOrNull gives a null imageurl for a position
     * past the end of the list.
     */
    private fun onNewItemsExposed(newlyExposedPositions: List<Int>) {
        newlyExposedPositions.forEach { position ->
            Analytics.logEvent(
                "/event/CommerceIntroWechat/contentDetails",
                "ranknum" to knowPediaList?.size,
                "rank" to position,
                "imageurl" to knowPediaList?.getOrNull(position)?.mediaUrl,
                *viewModel.getFrogParams()
            )
        }
    }

    companion object {
        /**
         * Lets Java callers use KnowPediaFragment.newInstance(list) without going through the
         * Companion.
         */
        @JvmStatic
        fun newInstance(list: List<MediaInfo>?): KnowPediaFragment {
            return KnowPediaFragment()
                .withArguments(
                    "knowPedia" to list
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentKnowPediaBinding.inflate(
            inflater,
            container,
            false
        )
        binding.knowPediaRv.layoutManager = LinearLayoutManager(binding.knowPediaRv.context)
        // The adapter receives the possibly null argument list unchanged.
        binding.knowPediaRv.adapter = MediaListAdapter(knowPediaList, false, false)
        binding.knowPediaRv.addItemDecoration(PediaListItemDecoration(this))

        // The block suspends until the view is resumed, which is after onViewCreated has assigned
        // exposureHelper. Until then, reading that lateinit property would throw.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // The remembered items are cleared first, so they are empty when the check below runs.
            exposureHelper.lastExposedItems = emptyList()
            exposureHelper.invokeExposureCheckIfIdleState()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exposureHelper = RecyclerViewExposureHelper(
            binding.knowPediaRv,
            onNewItemsExposed = ::onNewItemsExposed
        )
    }

}
