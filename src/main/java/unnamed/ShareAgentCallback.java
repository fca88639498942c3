package unnamed;

import com.vallenix.android.zebraenglish.share.data.ShareInfo;
import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity;
import com.zebra.android.common.base.YtkActivity;

import kotlin.jvm.functions.Function1;

/**
 * Gives the share agent of a general share web page the share info the page last set.
 */
public final class ShareAgentCallback implements Function1<YtkActivity, ShareInfo> {
    public final GeneralShareWebAppActivity activity;

    public ShareAgentCallback(GeneralShareWebAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public ShareInfo invoke(YtkActivity ytkActivity) {
        return activity.shareInfo;
    }
}
