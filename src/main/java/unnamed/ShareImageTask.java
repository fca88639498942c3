/*
 * Share task for the image route of shareToWeChatTimeline: once the info loads, it resolves the
 * cache key for the share URL and sends the cached bitmap, with the share text, through
 * shareImageToTimeline.
 */
package unnamed;

import android.graphics.Bitmap;

import com.vallenix.android.zebraenglish.share.data.ShareInfo;
import com.zebra.android.common.base.YtkActivity;

public class ShareImageTask extends BaseShareAgent.ShareInfoTask {
    public final BaseShareAgent shareAgent;

    public ShareImageTask(BaseShareAgent baseShareAgent, YtkActivity ytkActivity) {
        baseShareAgent.super(ytkActivity);
        shareAgent = baseShareAgent;
    }

    @Override
    public void onShareInfoLoaded(final ShareInfo shareInfo) {
        final String cacheShareUrl = BaseShareAgent.cacheShareUrl(shareAgent, shareInfo.getShareUrl());
        final Bitmap cachedBitmap = BitmapLoader.getInstance().getCachedBitmap(cacheShareUrl);
        // When no bitmap is cached under the key, nothing is shared and no message is shown.
        if (cachedBitmap != null) {
            WXApiHolder.shareImageToTimeline(cachedBitmap, shareInfo.getText());
        }
    }
}
