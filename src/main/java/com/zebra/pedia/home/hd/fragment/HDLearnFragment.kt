/*
 * Shows the learner's course packs from LearnHDViewModel through three flows. pageState picks
 * between a Compose loading or failure view and the pull-to-refresh layout. packUiState picks
 * between the pack list and a Compose no-pack view, and it triggers a full rebind of the list.
 * loadingState IDLE values end the refresh animation and can show an error toast. The adapter
 * keeps no list of its own and reads cards from the current packUiState value, so rows change only
 * when notifyDataSetChanged runs. Card clicks either show the lock dialog or launch the course.
 */
package com.zebra.pedia.home.hd.fragment

import unnamed.TagProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.compose.ui.EmptyFullScreenView
import com.vallenix.android.zebraenglish.compose.ui.LottieLoadingView
import com.vallenix.android.zebraenglish.compose.ui.theme.ComposeThemeManager
import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.vallenix.android.zebraenglish.home.databinding.ItemRecyclerHomeCourseBinding
import com.vallenix.android.zebraenglish.home.hd.R
import com.vallenix.android.zebraenglish.home.hd.databinding.FragmentHdLearnBinding
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.image.glide
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.ui.ZToast
import com.zebra.android.ui.loading.ZebraSmartRefreshHeader
import com.zebra.pedia.home.hd.viewmodel.LearnHDPageState
import com.zebra.pedia.home.hd.viewmodel.LearnHDViewModel
import com.zebra.pedia.home.hd.viewmodel.LoadingState
import com.zebra.pedia.home.mission.data.CoursePackListVo
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.BizTagProvider
import com.zebra.lib.log.tags.BizTag
import unnamed.CourseLauncher
import unnamed.DensityUtils
import unnamed.Analytics
import unnamed.LearnHDViewModelFactory
import unnamed.LearnRefreshListener
import unnamed.NetworkUtils
import unnamed.LearnSpacingItemDecoration
import unnamed.bindClick
import unnamed.styleCornerSize

class HDLearnFragment : BaseFragment(), BizTagProvider {

    /**
     * Scoped to this fragment through viewModels and built by LearnHDViewModelFactory.
     */
    internal val viewModel: LearnHDViewModel by viewModels { LearnHDViewModelFactory() }

    /**
     * Assigned in onCreateView before any collector is launched; every collector below reads it.
     */
    private lateinit var binding: FragmentHdLearnBinding

    /**
     * Built on first access in onCreateView. The click lambda reports an analytics event for every
     * click, and only then chooses between the lock dialog and launching the pack.
     */
    private val adapter by lazy {
        CoursePackAdapter(viewModel) {
            Analytics.reportEvent("/click/StudyRecord/package", "packageid" to it.packId)
            if (it.lock) {
                // launchWhenResumed suspends the block while the view lifecycle is below RESUMED,
                // so a click delivered then shows its dialog once the fragment resumes.
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    this@HDLearnFragment.showAlertDialog(
                        message = it.lockDesc,
                        okText = resources.getString(R.string.home_learn_lock_button),
                        cancelText = ""
                    )
                }
                return@CoursePackAdapter
            } else {
                CourseLauncher.launch(requireContext(), it.packId, keyFrom = "studyrecord")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        binding = FragmentHdLearnBinding.inflate(inflater, container, false)
        // Fires every time the view is created, including when the view is recreated after
        // returning from the back stack.
        Analytics.reportEvent("/expose/StudyRecord/enter")
        with(binding.emptyView) {
            // Ties the composition to the fragment's view rather than the fragment, so a recreated
            // view starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Box(modifier = Modifier.fillMaxSize()) {
                    val pageState by viewModel.pageState.collectAsState()
                    // Only INITIAL and FAILED draw anything here. In every other state the
                    // collector below hides emptyView.
                    when(pageState) {
                        LearnHDPageState.INITIAL -> {
                            Box(modifier = Modifier.align(Alignment.Center)) {
                                LottieLoadingView()
                            }
                        }
                        LearnHDPageState.FAILED -> {
                            // The retry button calls viewModel.refresh() directly rather than
                            // going through the refresh layout's listener.
                            EmptyFullScreenView(
                                emptyMessage = stringResource(id = R.string.home_learn_load_failed_desc),
                                buttonText = stringResource(id = R.string.home_learn_load_failed_button),
                                onButtonClick = {
                                    viewModel.refresh()
                                }
                            )
                        }
                        else -> {}
                    }
                }
            }
        }

        // Keeps exactly one of refreshLayout and emptyView visible. PACK_LIST shows the refresh
        // layout, and any other state shows emptyView. The collector stops with the view
        // lifecycle.
        viewModel.pageState.onEach { pageState ->
            binding.refreshLayout.isVisible = pageState == LearnHDPageState.PACK_LIST
            binding.emptyView.isVisible = pageState != LearnHDPageState.PACK_LIST
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.refreshHeader.setAnimStyle(ZebraSmartRefreshHeader.Style.COLORFUL)
        binding.refreshFooter.setAnimStyle(ZebraSmartRefreshHeader.Style.COLORFUL)
        // Only pull-down refresh is enabled, although the footer gets the same style.
        binding.refreshLayout.setEnableLoadMore(false)

        binding.refreshLayout.setOnRefreshListener(LearnRefreshListener(this))
        (viewModel.loadingState.filterIsInstance<LoadingState.IDLE>()).onEach { state ->
            if (!state.isSuccess) {
                // A toast appears only if the list already shows rows. Its text depends on
                // connectivity: server_failed when connected, network-not-available otherwise.
                if (binding.recyclerView.childCount > 0) {
                    ZToast.showResToast(
                        if (NetworkUtils.isConnected()) R.string.server_failed else R.string.zebra_common_network_not_available
                    )
                }
            }
            // Runs for every IDLE value, success or not, and passes isSuccess as the refresh
            // result.
            binding.refreshLayout.finishRefresh(state.isSuccess)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The message and jump URL come from packUiState.noPackData. When that is null, the
        // message is empty and the button routes an empty URL.
        with(binding.noMissionView) {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Box(modifier = Modifier.fillMaxSize()) {
                    val packUiState by viewModel.packUiState.collectAsState()
                    EmptyFullScreenView(
                        emptyMessage = packUiState.noPackData?.noPackDesc ?: "",
                        buttonText = stringResource(id = R.string.home_learn_no_pack_button),
                        onButtonClick = {
                            ZebraActivityRouter.routeUrl(packUiState.noPackData?.noPackJumpUrl ?: "")
                        }
                    )
                }
            }
        }

        with(binding.recyclerView) {
            this.layoutManager = LinearLayoutManager(requireContext())
            this.adapter = this@HDLearnFragment.adapter
            this.addItemDecoration(LearnSpacingItemDecoration())
        }

        // showPack decides which of noMissionView and recyclerView is visible.
        viewModel
            .packUiState
            .onEach { pack ->
                binding.noMissionView.isVisible = !pack.showPack
                binding.recyclerView.isVisible = pack.showPack

                if (binding.recyclerView.isVisible) {
                    // A full rebind is needed because the adapter holds no copy of the cards to
                    // diff against; getItemCount already reflects the new value.
                    adapter.notifyDataSetChanged()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The view model receives events of the view's lifecycle, not the fragment's, so it must
        // implement LifecycleObserver.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        return binding.root
    }

    /**
     * Reads size and items from viewModel.packUiState.value on each call, so any change in the
     * state is seen on the next bind or count.
     */
    internal class CoursePackAdapter(
        private val viewModel: LearnHDViewModel,
        private val onClick: (CoursePackListVo) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            // A null packData or packCards gives 0 rows.
            return viewModel.packUiState.value.packData?.packCards?.size ?: 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // as? skips holders of any other type, but onCreateViewHolder only creates
            // PackViewHolder.
            viewModel.packUiState.value.packData?.packCards?.get(position)?.let {
                (holder as? PackViewHolder)?.bind(it)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemRecyclerHomeCourseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // viewType is ignored. Every row uses the same layout and shares the adapter's click
            // lambda.
            return PackViewHolder(binding, onClick)
        }
    }

    class PackViewHolder(
        val binding: ItemRecyclerHomeCourseBinding,
        val onClick: (CoursePackListVo) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Corner styling runs once when the holder is created, not on each bind.
         */
        init {
            binding.mainContainer.styleCornerSize(16)
            binding.ivCover.styleCornerSize(12, 16, 0.2f)
        }

        /**
         * A locked pack shows cardLockDesc and the lock icon. A pack with learningProgressType 2
         * shows learningProgress and the finish icon. Any other pack shows learningProgress and
         * the progress bar. Each branch sets both the icon and the progress group, so a recycled
         * holder keeps nothing from its previous pack.
         */
        fun bind(pack: CoursePackListVo) {
            binding.ivBottomEndBg.glide(pack.bottomEndBgUrl)
            binding.ivCover.glide(pack.coverImageUrl, R.drawable.ic_learn_tab_card_img_background)

            binding.tvTitle.text = pack.name
            if (pack.lock) {
                binding.tvMessage.text = pack.cardLockDesc
                binding.ivMsgIcon.setImageResource(R.drawable.ic_home_learn_card_locked)
                binding.ivMsgIcon.visible()
                binding.groupProgress.gone()
            } else {
                if (pack.learningProgressType == 2) {
                    //finished
                    binding.tvMessage.text = pack.learningProgress
                    binding.ivMsgIcon.setImageResource(R.drawable.ic_home_learn_card_finish)
                    binding.ivMsgIcon.visible()
                    binding.groupProgress.gone()
                } else {
                    binding.tvMessage.text = pack.learningProgress
                    binding.ivMsgIcon.gone()
                    // Float division, for example 3 finished of 12 gives 0.25.
                    val progress = pack.finishedCourseNumber.toFloat() / pack.totalCourseNumber
                    // Scale the progress bar to the share of finished courses
                    binding.ivProgress.run {
                        // Uses the background's declared layout width, not its measured width. For
                        // example, 0.25 of 400 px gives 100 px.
                        val layoutParams = layoutParams
                        layoutParams.width =
                            (progress * binding.ivProgressBg.layoutParams.width).toInt()
                        // Assigning layoutParams back requests a new layout; changing the width on
                        // the object alone would not.
                        this.layoutParams = layoutParams
                    }
                    binding.groupProgress.visible()
                }
            }

            // The click listener is rebound on every bind, so a recycled holder reports the pack
            // it now shows.
            binding.root.bindClick {
                onClick(pack)
            }
        }
    }

    /**
     * Builds a new HDLearnBizTag on each read; every instance returns the same tag string.
     */
    override val bizTag: TagProvider get() {
        return HDLearnBizTag()
    }

    companion object {
        val LARGE_SPACING = DensityUtils.dp(36)
        val SMALL_SPACING = DensityUtils.dp(12)
    }
}
