/*
 * Shows the detail screen for one encyclopedia card. It reads the card and the launch rectangle
 * from its arguments, picks a layout for the device type, and grows the root view out of the
 * tapped item with a combined scale, move and fade animation. A PediaDetailViewModel built from
 * the same arguments owns audio playback, timing and a share event, which this fragment observes
 * and renders. A Model3DViewModel shared with the activity signals when the child web fragment
 * that hosts the model may be attached. When the model falls back to a picture, show2DModel loads
 * it with Glide, and reportCardLoad logs the load once per instance.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.vallenix.android.bizencyclopedia.catalog.api.utils.PediaCardClogHelper
import com.vallenix.android.bizencyclopedia.catalog.api.utils.resourceCacheStorage
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.bizencyclopedia.handbook.util.PediaHandbookPreDownloadStaticsHelper
import com.vallenix.android.bizencyclopedia.handbook.vm.PediaDetailViewModel
import com.vallenix.android.zebraenglish.util.ui.viewById
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.clickWithDebounce
import com.vallenix.android.zebraenglish.util.ui.setLayoutHeight
import com.vallenix.android.zebraenglish.util.ui.setLayoutWidth
import com.vallenix.android.zebraenglish.util.ui.setLeftMargin
import com.vallenix.android.zebraenglish.util.ui.setMargins
import com.vallenix.android.zebraenglish.util.ui.setMaxLayoutHeight
import com.vallenix.android.zebraenglish.util.ui.setTopMargin
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.observeWithLifecycleOwner
import com.zebra.android.ui.ZToast
import com.zebra.lib.log.tag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.lib.log.tags.BizTag
import com.zebra.service.media.ZebraMediaServiceApi

import unnamed.ActivityViewModel
import unnamed.DrawableResources10
import unnamed.HandbookImageLoadListener
import unnamed.HandbookTitleObserver
import unnamed.IdRes
import unnamed.LayoutIds
import unnamed.Logger
import unnamed.Model3DViewModel
import unnamed.ModelObserver
import unnamed.NetworkTools
import unnamed.PediaCardsetTracker
import unnamed.PropertyDescAdapter
import unnamed.ScreenUtils
import unnamed.SpaceItemDecoration
import unnamed.StatusBarUtil
import unnamed.StringResourceIds
import androidx.core.animation.doOnEnd
import unnamed.dp
import unnamed.runAfterLayout

class PediaHandbookDetailFragment : BaseFragment() {

    /**
     * Compared with a fixed product id; its only use here is as the first guard in showShareEnter.
     */
    private val isHdDevice: Boolean = ProductConfigManager.getInstance().getProductId() == 513

    var card: EncyclopediaCard? = null
    private var containerUrl: String? = null
    private var isOldDevice = false
    private var source: Int? = null
    /**
     * Launch rectangle of the tapped item, in pixels. These are filled with getInt, which gives 0
     * for missing keys, so they stay null only when the fragment has no arguments;
     * playShowAnimation returns early if any of the four is null.
     */
    private var viewX: Int? = null
    private var viewY: Int? = null
    private var viewW: Int? = null
    private var viewH: Int? = null
    /**
     * Set by the first reportCardLoad call, so the load event is logged at most once per fragment
     * instance.
     */
    private var clogSent = false


    /**
     * Splits on single spaces. Because the value is lazy, a first read made while card is still
     * null caches an empty list for the life of the fragment.
     */
    val pinyinList: List<String> by lazy {
        card?.pinyin?.split(" ") ?: emptyList<String>()
    }
    /**
     * Holds one entry per Char of the name, so a three-character name gives three one-character
     * strings. Like pinyinList, it is fixed at first read.
     */
    val hanziList: List<String> by lazy {
        val name = card?.name
        if(name == null) {
            emptyList()
        } else {
            MutableList(name.length) { name[it].toString() }
        }
    }

    /**
     * 卡片 3D 模型包所对应的 ViewModel
     */
    private val model3DViewModel: Model3DViewModel? by lazy {
        // Uses an activity-scoped provider, so the instance is shared with the host activity. It
        // is null if the fragment is not attached when first read.
        activity?.let { ViewModelProvider(it).get<Model3DViewModel>() }
    }

    /**
     * The factory lambda runs only when the view model is first created. As a side effect it fills
     * card, containerUrl, isOldDevice and source from the arguments before building the factory.
     */
    private val pediaDetailViewModel: PediaDetailViewModel by viewModels {
        card = arguments?.getParcelable<EncyclopediaCard>("card_detail")
        containerUrl = arguments?.getString("container_url")
        isOldDevice = arguments?.getBoolean("is_old_device") ?: false
        source = arguments?.getInt("source")

        PediaDetailViewModel.Factory(card, isOldDevice, source)
    }

    private val activityViewModel: ActivityViewModel by activityViewModels()

    /**
     * Created together with this fragment. Its arguments are set in onViewCreated, and it is
     * attached only when the idle flow emits. reportCardLoad measures from its createdTime.
     */
    val webFragment: PediaHandbookWebFragmentRefactor = PediaHandbookWebFragmentRefactor()

    val cocosContainer by viewById<FrameLayout>(IdRes.cocosContainer)
    val tvName by viewById<AppCompatTextView>(IdRes.tvName)
    val ivAudioReset by viewById<ImageView>(IdRes.ivAudioReset)
    val ivAudioState by viewById<ImageView>(IdRes.ivAudioState)
    val audioProgress by viewById<CircleProgressBarView>(IdRes.audioProgress)
    private val ivClose by viewById<ImageView>(IdRes.ivClose)
    val tvAudio by viewById<TextView>(IdRes.tvAudio)
    private val audioContainer by viewById<ViewGroup>(IdRes.audioContainer)
    private val audioIconContainer by viewById<ViewGroup>(IdRes.audioIconContainer)
    private val contentContainer by viewById<ViewGroup>(IdRes.contentContainer)
    val rvDetailList by viewById<RecyclerView>(IdRes.rvDetailList)
    private val ivLoading by viewById<ImageView>(IdRes.ivLoading)
    private val ivModel2D by viewById<ImageView>(IdRes.ivModel2D)
    private val clRoot by viewById<ConstraintLayout>(IdRes.cl_root)
    private val cocosCover by viewById<View>(IdRes.cocosCover)
    private val shareEnter by viewById<LinearLayout>(IdRes.shareEnter)
    val pinyinTv by viewById<PinyinTextView>(IdRes.pinyinTv)
    private val bottomContainer by viewById<ViewGroup>(IdRes.bottomContainer)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Special devices get the HD layout; the same IdRes lookups are used for both layouts.
        val resId = if (ProductConfigManager.isSpecialDevice()) {
            LayoutIds.fragment_pedia_handbook_detail_hd
        } else {
            LayoutIds.fragment_pedia_handbook_detail
        }
        return inflater.inflate(resId, container, false)
    }

    /**
     * Stops the timer and all media-service audio, and clears the global cardId so later clog
     * calls do not carry this card.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pediaDetailViewModel.timer?.cancel()
        ZebraMediaServiceApi.getAudioPlayerUtils().stopAll()
        PediaCardClogHelper.cardId = null
    }

    override fun onPause() {
        super.onPause()
        // Records in audioFlag that audio was playing, so onResume can restart it. The duration
        // reported here is the time since lastTime, which onResume sets, so each pause reports one
        // visible stretch.
        pediaDetailViewModel.run {
            if (playing) {
                audioFlag = true
                pauseAudio()
            }
            PediaCardsetTracker.INSTANCE.reportDurationEvent(
                card?.id,
                card?.cardSetId,
                isLow,
                System.currentTimeMillis() - lastTime,
                pageFrom?.toString()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        pediaDetailViewModel.run {
            // Restarts audio only if onPause paused it, and clears the flag so the restart happens
            // once.
            if (audioFlag) {
                audioFlag = false
                playAudio()
            }
            lastTime = System.currentTimeMillis()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a restore the fragment removes itself instead of rebuilding. The removal uses
        // commitAllowingStateLoss because the host state may already be saved.
        if (savedInstanceState != null) {
            val fragmentManager = activity?.supportFragmentManager ?: return
            fragmentManager.beginTransaction().apply {
                remove(this@PediaHandbookDetailFragment)
            }.commitAllowingStateLoss()
            return
        }

        card = arguments?.getParcelable("card_detail")
        containerUrl = arguments?.getString("container_url")
        isOldDevice = arguments?.getBoolean("is_old_device") ?: false
        source = arguments?.getInt("source")

        arguments?.apply {
            viewX = getInt("view_x")
            viewY = getInt("view_y")
            viewW = getInt("view_w")
            viewH = getInt("view_h")
        }

        // The string template turns a null card set id into the text null inside the scene value.
        webFragment.apply {
            arguments = Bundle().apply {
                putString("model_name", card?.name)
                putString("scene", "padia${card?.cardSetId}")
                putString("background_color", card?.bgColor)
                putString("model_url", card?.threeDimensionResourceUrl)
                putString("container_url", containerUrl)
            }
        }

        // The observers are registered here, before the views below are configured.
        initPedia3DViewModel()
        initPediaDetailViewModel()

        // The default color applies when card or bgColor is null. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        val bgColor = card?.bgColor ?: "#495A72"
        val rootColor = Color.parseColor(bgColor)
        clRoot?.apply {
            // A top-left pivot makes the scale in playShowAnimation shrink toward the same corner
            // that View.X and View.Y move, so the root lines up with the tapped item.
            pivotX = 0f
            pivotY = 0f
            // consumes clicks so they do not reach the views below
            setOnClickListener { }
            setBackgroundColor(rootColor)
        }
        cocosCover?.setBackgroundColor(rootColor)

        // In this product the pinyin is hidden and the name is shown bold on up to two lines with
        // an ellipsis, and the audio container is resized.
        if (ProductConfigManager.isProduct24000007()) {

            pinyinTv?.visibility = View.GONE
            tvName?.apply {
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END

                setMargins(26.dp, 0.dp)
                gravity = (Gravity.START or Gravity.CENTER_VERTICAL)
                setLayoutHeight(48.dp)
                text = card?.name
                setTypeface(typeface, Typeface.BOLD)
            }

            audioIconContainer?.setLeftMargin(13.dp)
            audioContainer?.setLayoutWidth(94.dp)
            audioContainer?.setTopMargin(1.dp)
        } else {
            bottomContainer?.apply {
                // Measured after layout: if the bottom area is taller than 65dp, the content
                // container is stretched to match its parent.
                runAfterLayout {
                    val bottomHeight = measuredHeight
                    if (bottomHeight > 65.dp) {
                        contentContainer?.apply {
                            layoutParams = layoutParams.apply {
                                height = ViewGroup.LayoutParams.MATCH_PARENT
                            }
                        }
                    }
                }
            }
        }

        ivClose?.apply {
            // Adds the status bar height to the margin from the layout so the close button sits
            // below the status bar.
            val topMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            setTopMargin(topMargin + StatusBarUtil.getStatusBarHeight(requireContext()))
            setOnClickListener {
                getLogger().log("click close")
                onBackPressed()
            }
        }

        // Reads the card held by the view model, which comes from the factory arguments.
        pediaDetailViewModel.card?.let {
            PediaHandbookPreDownloadStaticsHelper.uploadPreDownloadInfo(it)
        }

        pediaDetailViewModel.resetAudio()

        rvDetailList?.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            val introduction = pediaDetailViewModel.card?.introduction
            // useCommon == false takes the first content, otherwise the last one
            val properties = if (pediaDetailViewModel.card?.introduction?.useCommon == false) {
                introduction
                    ?.contents
                    ?.firstOrNull()
                    ?.propertyDesc
            } else {
                introduction
                    ?.contents
                    ?.lastOrNull()
                    ?.propertyDesc
            }
            // Properties are null when there is no introduction or no contents; the adapter
            // receives that null as is.
            adapter = PropertyDescAdapter(properties)
            addItemDecoration(SpaceItemDecoration())
        }

        // Caps the list at the content height minus 130dp; for example, 600dp of content gives a
        // maximum of 470dp.
        if (ProductConfigManager.isSpecialDevice()) {
            contentContainer?.apply {
                runAfterLayout {
                    val maxHeight = (measuredHeight - 130.dp)
                    rvDetailList?.setMaxLayoutHeight(maxHeight)
                }
            }
        }

        // Only shows a toast; setup and loading continue without a network.
        if (!NetworkTools.isNetworkAvailable()) {
            ZToast.showResToast(StringResourceIds.zebra_common_network_not_available)
        }

        // The forward animation, with no end callback.
        playShowAnimation(false, null)

        // Sets the global clog context that later clog calls use; onDestroyView clears cardId.
        PediaCardClogHelper.cardSetId = card?.cardSetId
        PediaCardClogHelper.cardId = card?.id
        PediaCardClogHelper.clog("oldDevice" to (if (isOldDevice) 1 else 0)).i("Catalog/CardDetail/Enter")
    }

    private fun initPedia3DViewModel() {
        // launchWhenResumed suspends collection while the fragment is below resumed. Each idle
        // emission synchronously commits an add of webFragment into the cocos container.
        lifecycleScope.launchWhenResumed {
            model3DViewModel?.getIdle()?.collect {
                childFragmentManager.beginTransaction()
                    .add(IdRes.cocosContainer, webFragment)
                    .commitNowAllowingStateLoss()
            }
        }
        // Progress and duration text are rendered by observer classes that hold this fragment.
        pediaDetailViewModel.progress.observe(viewLifecycleOwner, ModelObserver(this))
        pediaDetailViewModel.durationText.observe(viewLifecycleOwner, HandbookTitleObserver(this))
    }

    private fun initPediaDetailViewModel() {
        // Any event shows the share entry. Repeated events have no further effect because
        // showShareEnter returns once the entry is visible.
        pediaDetailViewModel.eventFlow.observeWithLifecycleOwner(viewLifecycleOwner) {
            showShareEnter()
        }
        pediaDetailViewModel.audioState.observeWithLifecycleOwner(viewLifecycleOwner) {
            handleAudioState(it)
        }
    }

    /**
     * Prefers a cached file when one exists, otherwise passes the URL to Glide. It marks the model
     * as 2D and logs the load with downgrade set to 1.
     */
    fun show2DModel(url: String) {
        pediaDetailViewModel.modelType = PediaDetailViewModel.ModelType.TWO_DIMENSION
        val file = resourceCacheStorage().getFile(url)
        val model: Any = if (file != null && file.exists()) file else url
        ivModel2D?.let {
            Glide.with(requireContext())
                .load(model)
                .error(DrawableResources10.ic_pedia_detail_error)
                .listener(HandbookImageLoadListener(this))
                .into(it)
            it.visible()
        }
        pediaDetailViewModel.on2DModelShown()
        reportCardLoad(true)
    }

    /**
     * Hides the loading image and clears any animation attached to it.
     */
    fun hideLoading() {
        ivLoading?.gone()
        ivLoading?.clearAnimation()
    }

    /**
     * Shows the entry only on the HD product, for cards that have share data, and only once. It
     * slides in from off screen: with a width of 120 and a right margin of 16, it starts 136 px to
     * the right and reaches 0 in 300 ms.
     */
    fun showShareEnter() {
        if (!isHdDevice) {
            return
        }
        if (card?.encyclopediaCardShareVO == null) {
            return
        }
        if (shareEnter?.visibility == View.VISIBLE) {
            return
        }
        shareEnter?.apply {
            visibility = View.VISIBLE
            val startX = width + ((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
            ObjectAnimator.ofFloat(this, View.TRANSLATION_X, startX.toFloat(), 0f)
                .setDuration(300)
                .start()
            setOnClickListener {
                // Audio is restarted through the callback passed to the share dialog.
                ShareHandbookViewDialog.show("detail_comic", card, containerUrl) {
                    pediaDetailViewModel.playAudio()
                }
            }
        }
    }

    /**
     * Builds a new tagged logger on each call.
     */
    fun getLogger(): Logger.Tree = Logger.Tagged("PediaHandbookDetail", tag(BizTag.Encyclopedia, ContainerTag.NativeContainer))

    /**
     * The duration is measured from the web fragment's creation time, and downgrade is 1 when the
     * 2D fallback was shown.
     */
    fun reportCardLoad(fromDowngrade: Boolean) {
        if (clogSent) {
            return
        }
        clogSent = true
        PediaCardClogHelper.clog(
            "duration" to (System.currentTimeMillis() - webFragment.createdTime),
            "downgrade" to (if (fromDowngrade) 1 else 0)
        ).i("Catalog/CardDetail/Load")
    }

    /**
     * The forward animation grows the root from the item rectangle to full screen, and reverse
     * plays the same path back. Screen width and height are swapped on special devices. For
     * example, a 200x150 item at (300,400) on a 1920x1080 screen starts at a scale of about 0.104
     * by 0.139 and moves to (0,0). All five animators run together for 400 ms, and endBlock is
     * attached only when it is not null.
     */
    fun playShowAnimation(reverse: Boolean, endBlock: (() -> Unit)?) {
        val viewX = viewX?.toFloat() ?: return
        val viewY = viewY?.toFloat() ?: return
        val viewW = viewW?.toFloat() ?: return
        val viewH = viewH?.toFloat() ?: return
        getLogger().log("start show animation, reverse: $reverse")
        val sWidth = if (ProductConfigManager.isSpecialDevice()) {
            ScreenUtils.getScreenHeight()
        } else {
            ScreenUtils.getScreenWidth()
        }
        val sHeight = if (ProductConfigManager.isSpecialDevice()) {
            ScreenUtils.getScreenWidth()
        } else {
            ScreenUtils.getScreenHeight()
        }
        val view = clRoot
        val animators = if (!reverse) {
            arrayOf(
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_X, viewW / sWidth, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, viewH / sHeight, 1f),
                ObjectAnimator.ofFloat(view, View.X, viewX, 0f),
                ObjectAnimator.ofFloat(view, View.Y, viewY, 0f),
            )
        } else {
            arrayOf(
                ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, viewW / sWidth),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, viewH / sHeight),
                ObjectAnimator.ofFloat(view, View.X, 0f, viewX),
                ObjectAnimator.ofFloat(view, View.Y, 0f, viewY),
            )
        }
        animators.forEach { it.duration = 400 }
        AnimatorSet().apply {
            playTogether(*animators)
            if (endBlock != null) {
                doOnEnd {
                    getLogger().log("show animation end, reverse: $reverse")
                    endBlock.invoke()
                }
            }
        }.start()
    }

    fun updateContainer(success: Boolean) {
        if (success) {
            audioContainer?.post {
            }
        } else {
            audioContainer?.post {
            }
        }
        // The audio container's tap handler is set the same way whatever success is, with debounce
        // around clickAudioView.
        audioContainer?.clickWithDebounce(onClick = {
            pediaDetailViewModel.clickAudioView()
        })
    }

    fun onBackPressed(): Boolean {
        getLogger().log("onBackPressed")
        // The web fragment gets the back event first, and this fragment removes itself only when
        // that call returns false. Back is always reported as consumed.
        if (webFragment.onBackPressed() == false) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
        return true
    }

    companion object {

        private const val defaultFlag = 0
    }
}
