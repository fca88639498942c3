package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.bizencyclopedia.catalog.unity.viewmodel.PediaCatalogKnowledgePanelViewModel
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.pediacatalog.databinding.FragmentPediaCatalogKnowledgePanelBinding
import com.zebra.android.common.base.BaseFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.KnowledgePanelForwarder
import unnamed.KnowledgePanelHider
import unnamed.KnowledgePanelRunnable
import unnamed.PropertyDescAdapter
import unnamed.bindClick

/**
 * The catalog detail page's knowledge panel: the card's name, its property list and its
 * introduction audio, in a panel that slides over the scene. The host passes the card and page
 * values as arguments ("card_detail", "is_old_device", "source") and hears the panel's taps, slides
 * and state changes through [listener].
 */
class PediaCatalogKnowledgePanelFragment : BaseFragment() {

    lateinit var binding: FragmentPediaCatalogKnowledgePanelBinding

    var listener: KnowledgePanelListener? = null

    var card: EncyclopediaCard? = null

    var viewModel: PediaCatalogKnowledgePanelViewModel? = null

    /** The page the detail was opened from, sent with the audio events. */
    val pageFrom = MutableStateFlow<String?>(null)

    /** Whether the panel is shown over the scene (not slid away by hidePanel). */
    var fragmentVisible: Boolean = false

    /** Set by the host before the view exists (the video page lets its video show through the panel). */
    private var transparentBackground: Boolean = false

    /** The host asked for the panel's start state (slid away) before the view existed. */
    private var initialStatePending: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPediaCatalogKnowledgePanelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        if (card == null) {
            card = args?.getParcelable("card_detail")
        }
        pageFrom.value = args?.getString("source")
        val model = PediaCatalogKnowledgePanelViewModel(args?.getBoolean("is_old_device") ?: false)
        viewModel = model
        model.initAudio(card, pageFrom.value)

        binding.root.panelScrollListener = KnowledgePanelForwarder(this)
        binding.ivCatalogShare.bindClick { listener?.onClose() }
        binding.audioContainer.bindClick {
            listener?.playAudio()
            viewModel?.clickAudioView()
        }
        binding.arrowIv.bindClick {
            if (binding.root.isAtExpandedPosition()) binding.root.collapse() else binding.root.expand()
        }
        fragmentVisible = true
        if (transparentBackground) {
            binding.root.setBackgroundColor(Color.TRANSPARENT)
        }
        if (initialStatePending) {
            initialStatePending = false
            fragmentVisible = false
            binding.root.post(KnowledgePanelHider(binding.root))
        }
        if (initContainer()) {
            initAudio()
        }
    }

    fun setTransparentBackground(transparent: Boolean) {
        transparentBackground = transparent
        if (view != null && transparent) {
            binding.root.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * The video page's start: the panel waits slid away (only its edge shows) until the video
     * plays; called before the view exists, so it is applied once the view is there.
     */
    fun showInitialState() {
        if (view == null) {
            initialStatePending = true
            return
        }
        fragmentVisible = false
        binding.root.post(KnowledgePanelHider(binding.root))
    }

    /** Slides the panel in over the page (half of it), unless it is there already. */
    fun showKnowledgePanel() {
        initialStatePending = false
        fragmentVisible = true
        if (view != null) {
            binding.root.post(KnowledgePanelRunnable(binding.root))
        }
    }

    /** Whether the panel stands slid in over the page (half of it), not slid away. */
    fun isKnowledgePanelShowedHalf(): Boolean {
        return view != null && binding.root.isAtCollapsedPosition()
    }

    /**
     * Another panel (the share panel) takes the front when false: the panel counts as hidden and
     * its introduction audio pauses.
     */
    fun onItemSelected(itemSelected: Boolean) {
        fragmentVisible = itemSelected
        if (!itemSelected && isAudioPlaying()) {
            viewModel?.pauseAudio()
        }
    }

    /** The video plays or stops: while it plays, the introduction audio does not. */
    fun setPlaying(playing: Boolean) {
        if (playing && isAudioPlaying()) {
            viewModel?.pauseAudio()
        }
    }

    /**
     * The video page hands the panel its video time each second. The card holds no knowledge
     * points with times (EncyclopediaCard, its CardVideo and its introduction carry none, and the
     * panel's layout has no view for them), so there is no point to mark APPEARED or REACHED.
     */
    fun updateKnowledgePoints(currentTime: Float) {
    }

    fun updateKnowledgePointStates(currentTime: Float) {
    }

    /** The user let go of the video's progress bar and the video resumes: the panel slides in, as on a tap's play. */
    fun onSeekFinished() {
        showKnowledgePanel()
    }

    /**
     * Shows the current card's name and properties; false when the view is not there yet.
     */
    fun initContainer(): Boolean {
        if (view == null) {
            return false
        }
        binding.tvName.text = card?.name
        binding.rvDetailList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDetailList.adapter = PropertyDescAdapter(viewModel?.getPropertyDescs()?.filterNotNull())
        return true
    }

    /**
     * Follows the introduction audio: the play state on the audio button, its progress and its
     * length.
     */
    fun initAudio() {
        val model = viewModel ?: return
        model.audioState.onEach {
            binding.ivAudioState.isSelected = it == PediaCatalogKnowledgePanelViewModel.AudioState.PLAY
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        model.progress.onEach {
            binding.audioProgress.setProgress(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        model.duration.onEach {
            binding.tvAudioDuration.text = it
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun isAudioPlaying(): Boolean {
        return viewModel?.audioState?.value == PediaCatalogKnowledgePanelViewModel.AudioState.PLAY
    }

    fun checkDownloadIntroductionAudio() {
        viewModel?.checkDownloadIntroductionAudio()
    }

    fun setDraggable(draggable: Boolean) {
        if (view != null) {
            binding.root.draggable = draggable
        }
    }

    /**
     * Slides the panel away (the share or tag container takes its place); the audio stops.
     */
    fun hidePanel(stopAudio: Boolean) {
        fragmentVisible = false
        if (stopAudio) {
            viewModel?.releaseAudio()
        }
        if (view != null) {
            binding.root.post(KnowledgePanelHider(binding.root))
        }
    }

    override fun onDestroyView() {
        viewModel?.releaseAudio()
        super.onDestroyView()
    }
}
