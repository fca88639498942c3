/*
 * Runnable that runs one of four unrelated calls later, chosen by type. Its two arguments are kept
 * as Objects and cast only in run, so a wrong pairing of type and arguments throws
 * ClassCastException at run time, not at construction.
 */
package unnamed;

import android.widget.TextView;

import com.vallenix.engine.playerv2.YLPlayerDownloaderV2;
import com.vallenix.zebra.live.module.large.chat.LargeChatMsgAdapter;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.zebra.pedia.course.CoursePackDetailListActivity;
import com.zebra.pedia.course.data.PackDetailComeFrom;

import org.json.JSONObject;

public final class DeferredTask3 implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public DeferredTask3(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Types 0, 1 and 2 select explicit calls; any other value runs the default branch.
        switch (this.type) {
            case 0: {
                // second must be a DownloadStatus array, passed on with the listener in first.
                YLPlayerDownloaderV2.notifyDownloadStatusCompleted((YLPlayerDownloaderV2.DownloadStatusListener) this.first, (YLPlayerDownloaderV2.DownloadStatus[]) this.second);
                return;
            }
            case 1: {
                LargeChatMsgAdapter.adjustBanMessageText((LargeChatMsgAdapter) this.first, (TextView) this.second);
                return;
            }
            case 2: {
                // first is the EventDispatcher and second its DecoderCounters, both passed to
                // EventDispatcher.b.
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) this.first, (DecoderCounters) this.second);
                return;
            }
            default: {
                // Default branch: closes the current web app, logs the purchase JSON through its
                // toString, then refreshes with PEDIA_OTHER, in that order.
                CoursePackDetailListActivity activity = (CoursePackDetailListActivity) this.first;
                JSONObject purchaseInfo = (JSONObject) this.second;
                CoursePackDetailListActivity.closeCurrentWebApp(activity);
                BizTagProvider.tagBuilder.buildTag(activity).log("pediaVIPPurchaseSuccess，purchaseVIPInfo: " + purchaseInfo);
                activity.doRefresh(PackDetailComeFrom.PEDIA_OTHER);
                return;
            }
        }
    }
}
