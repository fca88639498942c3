/*
 * On a subscription failure, runs a JavaScript call in the activity's web view, built from the
 * stored url with null and the reason as arguments.
 */
package unnamed;

import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity;

import org.jetbrains.annotations.NotNull;

public class ShareFailureCallback implements SubscribeAuthProvider.SubscribeCallback {
    public final GeneralShareWebAppActivity activity;
    public final String url;

    public ShareFailureCallback(GeneralShareWebAppActivity activity2, String url2) {
        this.activity = activity2;
        this.url = url2;
    }

    @Override
    public void onFailure(@NotNull String reason) {
        this.activity.webView.loadUrl(BridgeUtils.buildJavascriptCall(this.url, new Object[]{null, reason}));
    }
}
