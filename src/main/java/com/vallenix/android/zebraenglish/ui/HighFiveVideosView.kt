/*
 * Shows two video surfaces inside one ConstraintLayout: listPlayer plays the given videos one
 * after another and starts on its own, while previewPlayer loads only the first video and is left
 * paused. Both players are built in init, each bound to its own view with controls off and zoom
 * cropping, and each gets a listener that holds a reference to this view. setMediaDatas feeds both
 * players, and each id goes through buildMediaSource, which picks a non-empty local file when one
 * exists and otherwise reads the URL through a disk cache shared by every instance.
 */
package com.vallenix.android.zebraenglish.ui

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.zebraenglish.media.player.databinding.VideoAnimationsViewLayoutBinding
import com.vallenix.android.zebraenglish.storage.getNormalResourceFile
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import java.io.File
import unnamed.DeviceUtils
import unnamed.HighFiveVideosPlayerListener
import unnamed.HighFiveVideosPlayerListener2
import unnamed.Logger
import unnamed.NetworkTools
import unnamed.PlayerFactoryKt
import unnamed.VideoItem

class HighFiveVideosView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleInt: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleInt) {

    companion object {
        val cacheDir = File(DeviceUtils.getStoreDir(), "HighFiveVideosCache")
        /**
         * SimpleCache allows only one instance per folder, so it lives in the companion and is
         * shared by all views; lazy means it is only created once the first remote source is
         * built. The cap is 50 * 1024 * 1024 = 52,428,800 bytes, and past that the least recently
         * used entries are evicted.
         */
        private val simpleCacheLazy = lazy {
            SimpleCache(cacheDir,
                LeastRecentlyUsedCacheEvictor(50 * 1024 * 1024.toLong())
            )
        }
    }

    /**
     * Starts at -1 and nothing in this class changes it; it is a JvmField so the code holding this
     * view can read and write it directly.
     */
    @JvmField
    internal var currentIndex = -1
    @JvmField
    internal val listPlayer : SimpleExoPlayer
    private val previewPlayer : SimpleExoPlayer
    /**
     * Passing this as the parent attaches the inflated layout, which holds videoView and
     * videoView1, to this view.
     */
    private val binding = VideoAnimationsViewLayoutBinding.inflate(LayoutInflater.from(context), this)
    var eventListener : EventListener?= null



    init {
        // The context may not be an Activity, for example a wrapped context; then a null name is
        // passed to buildPlayer.
        val activity = context as? Activity
        listPlayer = PlayerFactoryKt.buildPlayer(
            SimpleExoPlayer.Builder(context, MediaPlayerServiceApi.createExoSetSurfaceBugRendererFactory(context)),
            activity?.javaClass?.simpleName
        )
        previewPlayer = PlayerFactoryKt.buildPlayer(
            SimpleExoPlayer.Builder(context, MediaPlayerServiceApi.createExoSetSurfaceBugRendererFactory(context)),
            activity?.javaClass?.simpleName
        )
        binding.videoView.player = listPlayer
        binding.videoView.useController = false
        binding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM

        binding.videoView1.player = previewPlayer
        binding.videoView1.useController = false
        binding.videoView1.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM

        // Each player gets its own listener class, so events from the list player and the preview
        // player can be told apart.
        listPlayer.addListener(HighFiveVideosPlayerListener(this))
        previewPlayer.addListener(HighFiveVideosPlayerListener2(this))
    }

    fun buildMediaSource(url : String?) : MediaSource{
        Logger.getLogger("HighFiveVideosView").info("buildMediaSource url=$url")
        val videoFile = getNormalResourceFile(url)
        // A file that exists but is 0 bytes counts as invalid, so playback falls back to the URL.
        val isValid = videoFile != null && videoFile.exists() && videoFile.length() > 0

        val uri = if (isValid) {
            Logger.getLogger("HighFiveVideosView").info("buildMediaSource videoFile valid")
            Uri.fromFile(videoFile)
        }else{
            Uri.parse(url)
        }

        // Local files are read directly; remote sources go through the disk cache.
        val dataSourceFactory = DefaultDataSourceFactory(context, NetworkTools.getUserAgent())
        val dataSource = if (isValid){
            dataSourceFactory
        }else{
            CacheDataSourceFactory(simpleCacheLazy.value, dataSourceFactory)
        }
        val mediaSourceFactory = ProgressiveMediaSource.Factory(dataSource)
        return mediaSourceFactory.createMediaSource(uri)
    }

    fun setMediaDatas(datas : List<VideoItem>){
        listPlayer.playWhenReady = true
        listPlayer.repeatMode = Player.REPEAT_MODE_OFF
        // Works on a copy, so later changes to the caller's list do not affect the players.
        val videoList = datas.toList()
        // first() throws NoSuchElementException on an empty list, so callers must pass at least
        // one item.
        val firstOption = videoList.first()
        // Each item becomes one source in list order; with playWhenReady true and repeat off,
        // playback starts once it is ready and stops after the last item.
        listPlayer.setMediaSources(videoList.map { buildMediaSource(it.videoId) })
        listPlayer.prepare()
        // The preview player is prepared on the same first video but stays paused until something
        // sets playWhenReady.
        previewPlayer.playWhenReady = false
        previewPlayer.repeatMode = Player.REPEAT_MODE_OFF
        previewPlayer.setMediaSource(buildMediaSource(firstOption.videoId))
        previewPlayer.prepare()
    }
}
