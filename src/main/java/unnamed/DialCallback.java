package unnamed;

import kotlin.Unit;
import android.content.Intent;
import android.net.Uri;

import com.vallenix.android.zebraenglish.web.BaseWebAppUrlProvider;
import com.vallenix.android.zebraenglish.web.ZebraWebViewClient;

import kotlin.jvm.functions.Function0;

/**
 * The dial action of ZebraWebViewClient for a tel: link: opens the link in the host page's
 * activity, as OpenUrlAction does for BaseWebAppActivity's own client.
 */
public final class DialCallback implements Function0<Unit> {

    public final ZebraWebViewClient client;

    public final String url;

    public DialCallback(ZebraWebViewClient client, String url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public Unit invoke() {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        ((BaseWebAppUrlProvider) client.host).activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
