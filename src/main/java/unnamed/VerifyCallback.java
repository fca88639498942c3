package unnamed;

import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity;

import java.util.Collections;

/**
 * The parent verification a share web page asked for: its trigger gets {"status": "success"} when
 * the parent passed, else {"status": "failed"} (as the web app bridge answers the same request).
 */
public final class VerifyCallback implements VisibilityListener2 {
    public final GeneralShareWebAppActivity activity;

    public VerifyCallback(GeneralShareWebAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean passed) {
        activity.webView.loadUrl(BridgeUtils.buildJavascriptCall(activity.verifyTrigger,
                new Object[]{null, Collections.singletonMap("status", passed ? "success" : "failed")}));
    }

    @Override
    public void onClose() {
    }
}
