package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import com.zebra.service.web.router.WebPageRouter;

import kotlin.Unit;

/**
 * The check the web clients make on a url before their own scheme handling: the web page router's
 * parent lock is asked first, and when it takes over, the url is loaded in the view once it lets the
 * page go on.
 */
public final class UrlInterceptor {

    public static boolean intercept(WebView view, String url) {
        if (url == null) {
            return false;
        }
        return WebPageRouter.pageRouterAbility.showParentLockIfNeed(Uri.parse(url), () -> {
            view.loadUrl(url);
            return Unit.INSTANCE;
        });
    }
}
