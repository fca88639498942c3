/*
 * Routes the native paths listed in AccountProfileHelper.COMMODITY_DETAIL_PATHS to a web-app page
 * found by the numeric id parameter.
 */
package unnamed;

import android.text.TextUtils;

import com.zebra.service.webapp.WebAppPageRouter;
import com.zebra.service.webapp.WebAppServiceApi;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebAppRouter implements RouteHandler {

  @Override
  @NotNull
  public String[] getValidNativePatterns() {
    return AccountProfileHelper.COMMODITY_DETAIL_PATHS;
  }

  @Override
  public boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object activityContext) {
    Intrinsics.checkNotNullParameter(path, "path");
    Intrinsics.checkNotNullParameter(parameters, "parameters");
    // An id of 0 or less, including the -1 default, declines the route.
    int id = StringUtils.parseInt(parameters.get("id"), -1);
    // The route is also declined while AppModeState is restricted or when no page name exists for
    // the id; in both cases false is returned.
    if (id > 0 && !AppModeState.getInstance().restricted) {
      WebAppServiceApi webAppService = WebAppServiceApi.INSTANCE;
      String webappUrl = webAppService.getWebAppManager().getTabPageName(id);
      if (!TextUtils.isEmpty(webappUrl)) {
        WebAppPageRouter.startWebAppActivity$default(null, webappUrl, true, null, false, false, null, 0, null, null, 1017);
        return true;
      }
    }
    return false;
  }
}
