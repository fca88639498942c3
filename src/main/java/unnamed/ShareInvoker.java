/*
 * Zero-argument function that, when invoked, calls the activity's JS bridge with the stored share
 * URL and null for the other two arguments, then returns null.
 */
package unnamed;

import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity;

import kotlin.jvm.functions.Function0;

public final class ShareInvoker implements Function0 {
    public final GeneralShareWebAppActivity activity;
    public final String shareUrl;

    public ShareInvoker(GeneralShareWebAppActivity activity, String shareUrl) {
        this.activity = activity;
        this.shareUrl = shareUrl;
    }

    @Override
    public final Object invoke() {
        this.activity.jsBridge.call(this.shareUrl, null, null);
        return null;
    }
}
