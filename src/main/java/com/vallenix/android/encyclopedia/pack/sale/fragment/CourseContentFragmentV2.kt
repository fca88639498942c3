/*
 * Shows one tab of a course pack's course cards in a list, built from the arguments that
 * newInstance stores. onCreateView turns a pull gesture into a TabSwitchEvent and fills the shared
 * learningCount object from pre-order or course data. It then builds the adapter, whose card
 * clicks either hand a locked card to the activity-scoped view model or launch the course as a
 * trial. Cards are tracked once on exposure and again on click. When the view model's
 * member-button flow emits a status, onViewCreated recomputes learningCount and redraws the list.
 */
package com.vallenix.android.encyclopedia.pack.sale.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.bizencyclopedia.databinding.FragmentCourseContentV2Binding
import com.vallenix.android.encyclopedia.data.CourseCard
import com.vallenix.android.encyclopedia.data.CourseContentVo
import com.vallenix.android.encyclopedia.data.CourseInfo
import com.vallenix.android.encyclopedia.data.CourseLearningCountVO
import com.vallenix.android.encyclopedia.data.PreOrderInfoVO
import com.vallenix.android.encyclopedia.data.PreOrderStatus
import com.vallenix.android.encyclopedia.event.TabSwitchEvent
import com.vallenix.android.encyclopedia.model.PediaCourseArgs
import com.vallenix.android.encyclopedia.pack.sale.adapter.CourseContentAdapter
import com.vallenix.android.encyclopedia.pack.sale.viewmodel.SaleCoursePackDetailBaseViewModel
import com.vallenix.android.zebraenglish.helper.RecyclerViewExposureHelper
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.observeInScope
import unnamed.Analytics
import unnamed.CourseItemDecoration
import unnamed.CourseLauncher
import org.greenrobot.eventbus.EventBus
import unnamed.ViewUtils2
import unnamed.withArguments

@StabilityInferred(parameters = 0)
class CourseContentFragmentV2 : BaseFragment() {
    lateinit var binding: FragmentCourseContentV2Binding
    /**
     * When null, or when it returns anything but true, launched courses get isVip = false.
     */
    var supportChecker: (() -> Boolean)? = null
    private val courseContent: CourseContentVo? by lazy{
        arguments?.get("courseContent") as CourseContentVo?
    }
    private val courseInfo: CourseInfo? by lazy{
        arguments?.get("courseInfo") as CourseInfo?
    }
    private val preOrderInfo: PreOrderInfoVO? by lazy{
        arguments?.get("preOrderInfo") as PreOrderInfoVO?
    }
    /**
     * The view model is keyed by its class name on the activity, so every fragment of that
     * activity asking with this key gets the same instance.
     */
    private val viewModel: SaleCoursePackDetailBaseViewModel by lazy{
        ViewModelProvider(requireActivity()).get(
            SaleCoursePackDetailBaseViewModel::class.java.name,
            SaleCoursePackDetailBaseViewModel::class.java
        )
    }
    /**
     * Starts non-null and is never reassigned here, only mutated by updateSaleStatus. The adapter
     * is built with this same instance.
     */
    private var learningCount: CourseLearningCountVO? = CourseLearningCountVO()
    /**
     * Only 0 and 1 set up a gesture in onCreateView. For any other value or null, refresh and
     * load-more keep their layout defaults.
     */
    private val currentIndex: Int? by lazy{
        arguments?.get("currentIndex") as Int?
    }

    private val exposureHelper: RecyclerViewExposureHelper by lazy{
        RecyclerViewExposureHelper(binding.courseRv, 0.5f, null) { newlyExposedPositions: List<Int> ->
            val items = newlyExposedPositions.asSequence().mapIndexedNotNull{ _: Int, exposedPos: Int ->
                courseContent?.courseCards?.getOrNull(exposedPos - 1)
            }
            items.forEach { card ->
                Analytics.trackEvent(
                    "/event/CommerceIntroWechat/pediaCard",
                    "packageid" to viewModel.saleCourseArgs.packId,
                    "courseid" to card.courseId,
                    "cardstatus" to (if (!card.locked) 1 else 0),
                    *viewModel.getFrogParams()
                )
            }
        }
    }
    /**
     * Any status other than SALE, null included, counts as not in sale. For example, null sets
     * isNotInSale true and takes preOrderCount and showPreOrderCount from preOrderInfo; SALE takes
     * both values from courseInfo instead.
     */
    private fun updateSaleStatus(preOrderStatus: Int?){
        val notInSale = preOrderStatus != PreOrderStatus.SALE.status
        learningCount?.isNotInSale = notInSale
        learningCount?.learningCount = if(notInSale){
            preOrderInfo?.preOrderCount
        }else{
            courseInfo?.learningCount
        }
        learningCount?.showLearningCount = if(notInSale){
            preOrderInfo?.showPreOrderCount
        }else{
            courseInfo?.showLearningCount
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCourseContentV2Binding.inflate(inflater, container, false)
        if(currentIndex == 0){
            binding.refreshLayout.setEnableRefresh(false)
            binding.refreshLayout.setEnableLoadMore(true)
            // Pulling up switches the page to the other tab (the page fragment selects it).
            binding.refreshLayout.setOnLoadMoreListener {
                // From tab 0 this posts TabSwitchEvent(1). finishLoadMore ends the gesture so the
                // footer does not stay in its loading state.
                EventBus.getDefault().post(TabSwitchEvent(if (currentIndex == 0) 1 else 0))
                binding.refreshLayout.finishLoadMore(true)
            }
        }else if(currentIndex == 1){
            // Tab 1 uses pull-down refresh instead and posts TabSwitchEvent(0).
            binding.refreshLayout.setEnableRefresh(true)
            binding.refreshLayout.setEnableLoadMore(false)
            binding.refreshLayout.setOnRefreshListener {
                EventBus.getDefault().post(TabSwitchEvent(if (currentIndex == 0) 1 else 0))
                binding.refreshLayout.finishRefresh(true)
            }
        }
        // Runs before the adapter is created, so the first bind already sees the status from the
        // arguments.
        updateSaleStatus(preOrderInfo?.preOrderStatus)
        binding.courseRv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CourseContentAdapter(courseContent, learningCount, true){ _: Int, card: CourseCard ->
                Analytics.trackEvent(
                    "/click/CommerceIntroWechat/pediaCard",
                    "packageid" to courseContent?.packId,
                    "courseid" to card.courseId,
                    "cardstatus" to (if (!card.locked) 1 else 0),
                    *viewModel.getFrogParams()
                )
                // A locked card does not navigate; the view model receives the content and the
                // card.
                if(card.locked){
                    viewModel.bindCourseContent(courseContent, card)
                }else{
                    val saleArgs = viewModel.saleCourseArgs
                    CourseLauncher.launch(requireContext(),
                        PediaCourseArgs(
                            packId = courseContent?.packId ?: return@CourseContentAdapter,
                            courseId = card.courseId ?: return@CourseContentAdapter,
                            isTrial = true,
                            keyFrom = saleArgs.keyFrom,
                            saleCourseArgs = saleArgs,
                            vipGuideInfo = courseContent?.vipGuideInfo,
                            supportEnglish = courseContent?.supportEnglish == true,
                            isVip = supportChecker?.invoke() == true
                        ))
                }

            }
            addItemDecoration(CourseItemDecoration(this@CourseContentFragmentV2))
        }
        // Reading exposureHelper here first creates it, and its lazy initializer needs binding,
        // which is already inflated at this point. The block runs once the view lifecycle reaches
        // RESUMED. Clearing lastExposedItems makes every card visible at that moment count as
        // newly exposed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            exposureHelper.lastExposedItems = emptyList()
            exposureHelper.invokeExposureCheckIfIdleState()
        }
        return binding.root
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null emissions are ignored, so the last applied status stays in effect.
        viewModel.getMemberButtonFlow().observeInScope(lifecycleScope){ preOrderStatus ->
            if(preOrderStatus != null){
                updateSaleStatus(preOrderStatus)
                // The whole list is redrawn because the change lives in the shared learningCount
                // object, not in any single item.
                binding.courseRv.adapter?.notifyDataSetChanged()
            }
        }
    }
    companion object{
        /** The pager adapter's course tab; currentIndex is the tab position. */
        @JvmStatic
        fun newInstance(
            courseContentVo: CourseContentVo?,
            courseInfo: CourseInfo?,
            preOrderInfo: PreOrderInfoVO?,
            currentIndex: Int
        ) = CourseContentFragmentV2().withArguments(
            "courseContent" to courseContentVo,
            "courseInfo" to courseInfo,
            "preOrderInfo" to preOrderInfo,
            "currentIndex" to currentIndex
        )

        /**
         * Computed on first access and then shared by all instances. Special devices get the
         * larger dp value.
         */
        val itemTopMargin: Int by lazy{
            if(ProductConfigManager.isSpecialDevice()){
                ViewUtils2.dpToPx(32.608696f)
            }else{
                ViewUtils2.dpToPx(26)
            }
        }

    }
}
