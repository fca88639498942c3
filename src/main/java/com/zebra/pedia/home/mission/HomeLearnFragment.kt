/*
 * Builds the learning-task tab: it inflates the layout, pads the toolbar and the expanded title by
 * the status bar height, sets up pull-to-refresh, and fills a RecyclerView from the view model's
 * state flows. Each flow (packUiState, userNps, loadingState, learnTabPageState) is collected in
 * the view lifecycle scope and passed to its handler, so collection stops when the view is
 * destroyed. HomeLearnAdapter keeps no list of its own. At bind time it reads the view model's
 * current values and places two fixed rows (NPS header and commerce card) before the course pack
 * cards. The empty view is set up either at once, if the toolbar is already laid out, or through a
 * toolbar layout-change listener.
 */
package com.zebra.pedia.home.mission

import unnamed.TagProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.helper.RecyclerViewExposureHelper
import com.vallenix.android.zebraenglish.home.R
import com.vallenix.android.zebraenglish.home.databinding.FragmentHomeCourseBinding
import com.vallenix.android.zebraenglish.home.databinding.ItemRecyclerHeaderHomeCourseBinding
import com.vallenix.android.zebraenglish.home.databinding.ItemRecyclerHomeCourseBinding
import com.vallenix.android.zebraenglish.util.image.glide
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.ui.loading.ZebraSmartRefreshHeader
import com.zebra.pedia.home.frame.fragment.HomeBaseTabFragment
import com.zebra.pedia.home.mission.data.CommerceData
import com.zebra.pedia.home.mission.data.CoursePackListVo
import com.zebra.pedia.home.mission.data.UserNpsVo
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import unnamed.AppBarOffsetListener3
import unnamed.BizTagProvider
import com.zebra.lib.log.tags.BizTag
import unnamed.CommerceClickListener
import unnamed.IntegerUtils
import unnamed.DisplayUtils
import unnamed.NpsClickListener
import unnamed.PackClickListener
import unnamed.RefreshListener
import unnamed.ToolbarLayoutListener
import unnamed.styleCornerSize

/**
 * @description: 学习任务tab
 */
class HomeLearnFragment : HomeBaseTabFragment(), BizTagProvider {


    /**
     * The view model is scoped to the fragment and built by the factory from
     * ViewModelFactoryProvider, so a new view after recreation keeps the same instance.
     */
    internal val viewModel: HomeLearnViewModel by viewModels(factoryProducer = ViewModelFactoryProvider)
    /**
     * Created lazily on first use. The click wrappers get the fragment, and the adapter gets the
     * view model and reads its state values whenever it counts or binds rows.
     */
    internal val adapter by lazy {
        HomeLearnAdapter(
            viewModel,
            PackCardClick(this),
            NpsClick(this),
            AdSpotClick(this)
        )
    }
    /**
     * Lazy because it reads binding.recyclerView, so it must first be touched after onCreateView
     * has assigned binding; ExposureHandler receives the items that have newly become visible.
     */
    private val exposureHelper by lazy {
        RecyclerViewExposureHelper(
            binding.recyclerView,
            onNewItemsExposed = ExposureHandler(this)
        )
    }
    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentHomeCourseBinding

    /**
     * The getter builds a new HomeCourseTag on every read rather than caching one.
     */
    override val bizTag: TagProvider get() {
        return HomeCourseTag()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        binding = FragmentHomeCourseBinding.inflate(inflater, container, false)
        with(binding) {
            binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener3(binding))
            // Adds the status bar height to the current height, e.g. a 56px toolbar with a 24px
            // status bar becomes 80px; assigning layoutParams back makes the view request a new
            // layout.
            toolBar.layoutParams.let {
                it.height += statusBarHeight
                toolBar.layoutParams = it
            }
            expandTitleTv.layoutParams.let {
                it.height += statusBarHeight
                expandTitleTv.layoutParams = it
            }

            // Before the toolbar's first layout, or while a layout is pending, setup is deferred
            // to a layout-change listener; otherwise initEmptyView runs right away.
            if (!ViewCompat.isLaidOut(toolBar) || toolBar.isLayoutRequested) {
                toolBar.addOnLayoutChangeListener(ToolbarLayoutListener(this@HomeLearnFragment))
            } else {
                initEmptyView(this@HomeLearnFragment)
            }
            refreshHeader.setAnimStyle(ZebraSmartRefreshHeader.Style.COLORFUL)
            refreshFooter.setAnimStyle(ZebraSmartRefreshHeader.Style.COLORFUL)
            // Only pull-down refresh is used; the footer is styled but load-more stays off.
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener(RefreshListener(this@HomeLearnFragment))
            // Only finished loads (IDLE) from loadingState reach the refresh handler.
            // The collection is tied to the view lifecycle, so it stops when the view is
            // destroyed.
            viewModel.loadingState.mapNotNull { it as? LoadingState.IDLE }
                .onEach { onRefreshIdle(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // The composition is disposed when the view tree lifecycle is destroyed, so each
            // recreated fragment view gets a fresh one.
            noMissionView.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // PackListContent(this) returns a composable that is invoked inside
                    // setContent.
                    PackListContent(this@HomeLearnFragment)()
                }
            }
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@HomeLearnFragment.adapter
                addItemDecoration(PackSpacingDecoration(this@HomeLearnFragment))
            }
            // Every pack state emission goes to onPackStateChanged, and every userNps emission
            // goes to onNpsUpdated; both collectors end with the view lifecycle.
            viewModel.packUiState.onEach { onPackStateChanged(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            viewModel.userNps.onEach { onNpsUpdated(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // The view model observes the view lifecycle, not the fragment lifecycle, so it gets
            // events again each time a new view is created.
            viewLifecycleOwner.lifecycle.addObserver(viewModel)
        }
        return binding.root
    }

    /**
     * Row positions are fixed: position 0 is the NPS header, position 1 is the commerce card, and
     * position 2 onward maps to pack card position − 2.
     */
    class HomeLearnAdapter(
        val viewModel: HomeLearnViewModel,
        val onClick: (Int, CoursePackListVo) -> Unit,
        val onHeaderClick: (UserNpsVo?) -> Unit,
        val onCommerceClick: (CommerceData?) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            // Pack card count plus the two fixed rows; a null packData or packCards counts as 0,
            // so the list always has at least 2 rows. Example: 3 cards give 5 rows.
            return IntegerUtils.orZero(viewModel.packUiState.value.packData?.packCards?.size) + 2
        }

        // 第0项为NPS头部，第1项为商业卡片，其余为课程包
        override fun getItemViewType(position: Int) = when (position) {
            // View type 1 is the NPS header, type 2 is the commerce card, and type 0 is a pack
            // card.
            0 -> 1
            1 -> 2
            else -> 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder.itemViewType) {
                1 -> {
                    // Reads the current value at bind time, so a change shows up only after the
                    // row is bound again.
                    val npsAdapterData = viewModel.userNps.value
                    (holder as? NpsHeaderViewHolder)?.apply {
                        binding.apply {
                            // When the NPS row is hidden its height is set to 0 rather than
                            // removing it, so position 0 still exists and pack positions keep
                            // their offset of 2.
                            root.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                if (npsAdapterData.isShowNps()) DisplayUtils.dp(76) else 0)
                            userNpsTv.text = npsAdapterData.npsText
                            // A click listener is attached only when npsUrl is non-empty.
                            if (npsAdapterData.npsUrl.isNullOrEmpty().not()) {
                                binding.root.setOnClickListener(
                                    NpsClickListener(
                                        holder = holder as NpsHeaderViewHolder,
                                        npsAdapterData,
                                        1
                                    )
                                )
                            }
                        }
                    }
                }
                2 -> {
                    val commerceData = viewModel.packUiState.value.commerceData
                    (holder as? CommerceViewHolder)?.apply {
                        binding.apply {
                            // The commerce row is 136dp tall when data exists and 0 when
                            // commerceData is null; the row itself always stays in the list.
                            root.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                if (commerceData != null) DisplayUtils.dp(136) else 0)
                            ivBottomEndBg.setImageResource(R.drawable.bg_commerce_end)
                            ivCover.glide(
                                commerceData?.imageUrl, R.drawable.ic_learn_tab_card_img_background
                            )
                            tvTitle.text = commerceData?.title
                            tvMessage.text = commerceData?.subTitle
                            // The listener is set even when commerceData is null, and the null
                            // value is passed on to CommerceClickListener.
                            root.setOnClickListener(
                                CommerceClickListener(holder as CommerceViewHolder,
                                    commerceData,
                                    1)
                            )
                        }
                    }
                }
                else -> {
                    // Converts the adapter position to a card index, e.g. position 2 is card 0 and
                    // position 4 is card 2.
                    val packItem = viewModel.packUiState.value.packData?.packCards?.get(
                        position - 2
                    )
                    if (packItem != null) {
                        (holder as? PackViewHolder)?.apply {
                            binding.apply {
                                ivBottomEndBg.glide(packItem.bottomEndBgUrl)
                                ivCover.glide(
                                    packItem.coverImageUrl,
                                    R.drawable.ic_learn_tab_card_img_background
                                )
                                tvTitle.text = packItem.name
                                packItem.apply {
                                    // Lock takes precedence: a locked card shows the lock text and
                                    // icon whatever its progress type. Type 2 shows the finish
                                    // icon, and every other type shows the progress bar.
                                    if (lock) {
                                        tvMessage.text = cardLockDesc
                                        ivMsgIcon.setImageResource(R.drawable.ic_home_learn_card_locked)
                                        ivMsgIcon.visible()
                                        groupProgress.gone()
                                    } else if (learningProgressType == 2) {
                                        tvMessage.text = learningProgress
                                        ivMsgIcon.setImageResource(R.drawable.ic_home_learn_card_finish)
                                        ivMsgIcon.visible()
                                        groupProgress.gone()
                                    } else {
                                        tvMessage.text = learningProgress
                                        ivMsgIcon.gone()
                                        // Float division, e.g. 3 of 12 finished gives 0.25; with a
                                        // 200px background width the bar becomes 50px. This relies
                                        // on ivProgressBg having a fixed pixel width in its
                                        // layoutParams.
                                        val percent = finishedCourseNumber.toFloat() / totalCourseNumber
                                        ivProgress.updateLayoutParams<ViewGroup.LayoutParams> {
                                            width =
                                                (percent * ivProgressBg.layoutParams.width).toInt()
                                        }
                                        groupProgress.visible()
                                    }

                                    // The listener gets the adapter position (not the card index)
                                    // together with the pack item.
                                    binding.root.setOnClickListener(
                                        PackClickListener(
                                            holder as PackViewHolder, position, packItem
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Commerce and pack rows inflate the same item layout and differ only in holder type and
         * binding logic.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                1 -> {
                    val itemBinding = ItemRecyclerHeaderHomeCourseBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    NpsHeaderViewHolder(itemBinding, onHeaderClick)
                }
                2 -> {
                    val itemBinding = ItemRecyclerHomeCourseBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    CommerceViewHolder(itemBinding, onCommerceClick)
                }
                else -> {
                    val itemBinding = ItemRecyclerHomeCourseBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    PackViewHolder(itemBinding, onClick)
                }
            }

        }


    }

    /**
     * Corner styling is applied once when the holder is created, not on every bind.
     */
    class PackViewHolder(
        val binding: ItemRecyclerHomeCourseBinding,
        val onClick: (Int, CoursePackListVo) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.apply {
                mainContainer.styleCornerSize(16)
                ivCover.styleCornerSize(12, 16, 0.2f)
            }
        }
    }

    /**
     * The commerce holder hides the progress group and message icon at creation; onBindViewHolder
     * never shows them again for this row type.
     */
    class CommerceViewHolder(
        val binding: ItemRecyclerHomeCourseBinding,
        val onCommerceClick: (CommerceData?) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_VALUE = 0
        }

        init {
            binding.apply {
                mainContainer.styleCornerSize(16)
                ivCover.styleCornerSize(12, 16, 0.2f)
                groupProgress.gone()
                ivMsgIcon.gone()
            }
        }
    }

    /**
     * Holds the NPS header binding and click callback; the card corners are styled once at
     * creation.
     */
    class NpsHeaderViewHolder(
        val binding: ItemRecyclerHeaderHomeCourseBinding, val onHeaderClick: (UserNpsVo?) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_VALUE = 0
        }

        init {
            binding.apply {
                userNpsCardCl.styleCornerSize(14)
            }
        }
    }


    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Sets the Compose content of emptyView and collects learnTabPageState to update its
         * visibility. Because it uses viewLifecycleOwner, it must be called while the fragment's
         * view exists.
         */
        @JvmStatic
        fun initEmptyView(fragment: HomeLearnFragment) {
            fragment.binding.emptyView.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    EmptyViewContent(fragment)()
                }
            }
            fragment.viewModel.learnTabPageState.onEach { EmptyViewVisibility(fragment).update(it) }
                .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        }
    }
}
