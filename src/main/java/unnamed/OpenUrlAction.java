/*
 * Deferred action that opens a URL with a VIEW intent started from the web view client's activity.
 */
package unnamed;

import kotlin.Unit;
import android.content.Intent;
import android.net.Uri;

import com.vallenix.android.zebraenglish.web.BaseWebAppActivity;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class OpenUrlAction implements Function0 {

    public final BaseWebAppActivity.InnerWebViewClient client;

    public final String url;

    public OpenUrlAction(BaseWebAppActivity.InnerWebViewClient client, String url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        BaseWebAppActivity.InnerWebViewClient client = this.client;
        String str = this.url;
        // Throws NullPointerException when built with a null client; if no app can handle the URI,
        // startActivity throws ActivityNotFoundException.
        Objects.requireNonNull(client);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
        client.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
