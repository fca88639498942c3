/*
 * Reacts to a playback error from the transition video helper by logging it locally, reporting it
 * remotely and then ending the current video.
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;
import com.zebra.service.mediaplayer.transitionVideo.TransitionVideoHelper;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class PlayErrorHandler implements PlayerListener {
    public final TransitionVideoHelper videoPlayer;

    public PlayErrorHandler(TransitionVideoHelper transitionVideoHelper) {
        this.videoPlayer = transitionVideoHelper;
    }

    @Override
    public void onPlayError(int type, @NotNull Exception ex) {
        BizTagProvider.TagBuilder.buildTag(videoPlayer).error(ex, StringUtil2.concatInt("onPlayError reason:", type));
        SlsClog.Companion companion = SlsClog.companion;
        Pair[] pairArr = new Pair[2];
        TransitionVideoRequest videoItem = this.videoPlayer.currentVideo;
        // The URL is null when no video is current; it is read before onVideoEnd runs and is sent
        // with the integer reason code under the event "alphaPlayer/videoPlay/playError".
        String url = videoItem != null ? videoItem.url : null;
        pairArr[0] = new Pair("videoUrl", url);
        pairArr[1] = new Pair("reason", Integer.valueOf(type));
        companion.logToConan("alphaPlayer/videoPlay/playError", pairArr);
        this.videoPlayer.onVideoEnd();
    }
}
