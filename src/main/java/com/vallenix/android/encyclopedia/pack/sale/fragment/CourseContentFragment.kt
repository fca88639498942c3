/*
 * Shows a sale course pack's course cards in a RecyclerView, built from three argument objects
 * passed through newInstance. onCreateView derives the learning-count state from the pre-order
 * status, builds the adapter and starts an exposure check once the view is resumed. The adapter's
 * click handler sends locked cards to the activity-scoped view model and launches unlocked ones as
 * trial courses. onViewCreated then re-derives that state and redraws the list whenever the view
 * model's member button flow emits a non-null status.
 */
package com.vallenix.android.encyclopedia.pack.sale.fragment

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.bizencyclopedia.databinding.FragmentCourseContentBinding
import com.vallenix.android.encyclopedia.data.CourseContentVo
import com.vallenix.android.encyclopedia.data.CourseInfo
import com.vallenix.android.encyclopedia.data.CourseLearningCountVO
import com.vallenix.android.encyclopedia.data.PreOrderInfoVO
import com.vallenix.android.encyclopedia.data.PreOrderStatus
import com.vallenix.android.encyclopedia.model.PediaCourseArgs
import com.vallenix.android.encyclopedia.pack.sale.adapter.CourseContentAdapter
import com.vallenix.android.encyclopedia.pack.sale.viewmodel.SaleCoursePackDetailBaseViewModel
import com.vallenix.android.zebraenglish.helper.RecyclerViewExposureHelper
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.observeInScope
import unnamed.Analytics
import unnamed.CourseLauncher
import unnamed.dpToPx
import unnamed.withArguments

/**
 * @desc 课程介绍
 */
@StabilityInferred(parameters = 0)
class CourseContentFragment : BaseFragment() {

    /**
     * Read once, on first access, from the argument keys written by newInstance; a missing key
     * yields null.
     */
    private val courseContent: CourseContentVo? by lazy {
        arguments?.get("courseContent") as CourseContentVo?
    }

    private val courseInfo: CourseInfo? by lazy {
        arguments?.get("courseInfo") as CourseInfo?
    }

    private val preOrderInfo: PreOrderInfoVO? by lazy {
        arguments?.get("preOrderInfo") as PreOrderInfoVO?
    }

    private lateinit var binding: FragmentCourseContentBinding

    /**
     * Fetched from the activity's store under the class name, so other fragments of the same
     * activity asking with this key get the same instance.
     */
    private val viewModel: SaleCoursePackDetailBaseViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            "com.vallenix.android.encyclopedia.pack.sale.viewmodel.SaleCoursePackDetailBaseViewModel",
            SaleCoursePackDetailBaseViewModel::class.java
        )
    }

    /**
     * The adapter is given this same instance, and updateLearningCount mutates it in place, so a
     * notifyDataSetChanged is enough to show new counts.
     */
    private var learningCountVO: CourseLearningCountVO? = CourseLearningCountVO()

    private val exposureHelper by lazy {
        RecyclerViewExposureHelper(binding.courseRv, 0.5f, null) { exposure ->
            exposure.asSequence()
                .map { position ->
                    val realIndex = position - 1
                    courseContent?.courseCards?.getOrNull(realIndex)
                }
                .filterNotNull()
                .forEach {
                    Analytics.track("/event/CommerceIntroWechat/pediaCard", "packageid" to viewModel.saleCourseArgs.packId, "courseid" to it.courseId, "cardstatus" to if (it.locked) 0 else 1,
                        *viewModel.getFrogParams())
                }
        }
    }

    private fun updateLearningCount(businessStatus: Int?) {
        // Only a status equal to the SALE status counts as on sale; null or any other status takes
        // both counts from preOrderInfo instead of courseInfo.
        val notSale = businessStatus == null || businessStatus != PreOrderStatus.SALE.status

        learningCountVO?.apply {
            isNotInSale = notSale
            learningCount = if (notSale) preOrderInfo?.preOrderCount else courseInfo?.learningCount
            showLearningCount = if (notSale) preOrderInfo?.showPreOrderCount else courseInfo?.showLearningCount
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCourseContentBinding.inflate(inflater, container, false)
        // Sets the initial state before the adapter is built, so the first bind already sees the
        // pre-order counts.
        updateLearningCount(preOrderInfo?.preOrderStatus)

        binding.courseRv.run {
            layoutManager = LinearLayoutManager(context)
            adapter = CourseContentAdapter(courseContent, learningCountVO, false) { _, courseCardVo ->
                Analytics.track("/click/CommerceIntroWechat/pediaCard", "packageid" to courseContent?.packId, "courseid" to courseCardVo.courseId, "cardstatus" to if (courseCardVo.locked) 0 else 1,
                    *viewModel.getFrogParams())
                // The click is tracked first. A locked card is handed to the view model, and an
                // unlocked card opens the course only when both its course id and the pack id are
                // non-null; otherwise the click does nothing more.
                if (courseCardVo.locked) {
                    viewModel.bindCourseContent(courseContent, courseCardVo)
                } else {
                    val courseId = courseCardVo.courseId ?: return@CourseContentAdapter
                    val packId = courseContent?.packId ?: return@CourseContentAdapter
                    // Inside run, keyFrom and this refer to the view model's saleCourseArgs, which
                    // is also passed on whole.
                    CourseLauncher.launch(requireContext(), viewModel.saleCourseArgs.run {
                        PediaCourseArgs(
                            packId = packId,
                            courseId = courseId,
                            // The open cards of a sale pack are its trial lessons (see the lock dialog texts).
                            isTrial = true,
                            keyFrom = keyFrom,
                            saleCourseArgs = this,
                            supportEnglish = courseContent?.supportEnglish ?: false,
                            vipGuideInfo = courseContent?.vipGuideInfo
                        )
                    })
                }
            }
            addItemDecoration(ItemTopMarginDecoration())

        }
        // Runs once the view lifecycle reaches resumed; clearing lastExposedItems first means no
        // visible card is treated as already reported.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            exposureHelper.apply {
                lastExposedItems = emptyList()
                invokeExposureCheckIfIdleState()
            }
        }
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null emissions are skipped; each status rebuilds the counts and redraws every row, since
        // the change affects the shared count object rather than a single item.
        viewModel.getMemberButtonFlow().observeInScope(lifecycleScope) {
            it?.also {
                updateLearningCount(it)
                binding.courseRv.adapter?.notifyDataSetChanged()
            }
        }
    }

    private inner class ItemTopMarginDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // Every item but the first gets the top margin, including a view whose adapter
            // position is no longer known.
            outRect.top = if (position != 0) itemTopMargin else 0
        }
    }

    companion object {
        @JvmStatic
        val itemTopMargin: Int by lazy {
            if (ProductConfigManager.isSpecialDevice()) {
                32.608696f.dpToPx()
            } else {
                26.dpToPx()
            }
        }

        /**
         * The keys here must match the ones the lazy properties read back, or those properties
         * stay null.
         */
        fun newInstance(
            courseContentVo: CourseContentVo?,
            courseInfo: CourseInfo?,
            preOrderInfo: PreOrderInfoVO?
        ) = CourseContentFragment().withArguments(
            "courseContent" to courseContentVo,
            "courseInfo" to courseInfo,
            "preOrderInfo" to preOrderInfo
        )
    }

    var enabledChecker: (() -> Boolean)? = null
}
