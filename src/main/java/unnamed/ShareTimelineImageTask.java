/*
 * Share task for the image route of shareToWeChat: once the info loads, it resolves the cache key
 * for the share URL and sends the cached bitmap, with the share text, through shareImageToWeChat.
 */
package unnamed;

import android.graphics.Bitmap;

import com.vallenix.android.zebraenglish.share.data.ShareInfo;
import com.zebra.android.common.base.YtkActivity;

public class ShareTimelineImageTask extends BaseShareAgent.ShareInfoTask {
    public final BaseShareAgent shareAgent;

    public ShareTimelineImageTask(BaseShareAgent baseShareAgent, YtkActivity ytkActivity) {
        baseShareAgent.super(ytkActivity);
        shareAgent = baseShareAgent;
    }

    @Override
    public void onShareInfoLoaded(final ShareInfo shareInfo) {
        final String cacheShareUrl = BaseShareAgent.cacheShareUrl(shareAgent, shareInfo.getShareUrl());
        final Bitmap cachedBitmap = BitmapLoader.getInstance().getCachedBitmap(cacheShareUrl);
        // A missing bitmap ends the share silently, with no toast.
        if (cachedBitmap != null) {
            WXApiHolder.shareImageToWeChat(cachedBitmap, shareInfo.getText());
        }
    }
}
