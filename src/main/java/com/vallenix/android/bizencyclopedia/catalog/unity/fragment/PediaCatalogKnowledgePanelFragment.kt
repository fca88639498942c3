package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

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

        binding.root.panelScrollListener = listener
        binding.ivCatalogShare.bindClick { listener?.onClose() }
        binding.audioContainer.bindClick {
            listener?.playAudio()
            viewModel?.clickAudioView()
        }
        binding.arrowIv.bindClick {
            if (binding.root.isAtExpandedPosition()) binding.root.collapse() else binding.root.expand()
        }
        fragmentVisible = true
        if (initContainer()) {
            initAudio()
        }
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
            binding.root.collapse()
        }
    }

    override fun onDestroyView() {
        viewModel?.releaseAudio()
        super.onDestroyView()
    }
}
