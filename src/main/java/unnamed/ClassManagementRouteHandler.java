/*
 * Opens the class-management web page for a signed-in user when a route matches one of the native
 * patterns from AppMetaDataHelper, and reports the route as handled either way.
 */
package unnamed;

import com.zebra.service.account.AccountServiceApi;
import com.zebra.service.webapp.WebAppPageRouter;
import com.zebra.service.webapp.WebAppServiceApi;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClassManagementRouteHandler implements RouteHandler {
   @Override
   @NotNull
   public String[] getValidNativePatterns() {
      return AppMetaDataHelper.systemLessonManageNames;
   }

   @Override
   public boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object extra) {
      Intrinsics.checkNotNullParameter(path, "path");
      Intrinsics.checkNotNullParameter(parameters, "parameters");
      if (AccountServiceApi.INSTANCE.getUserLogic().isLoggedIn()) {
         // Kotlin default mask 1021 is binary 1111111101, so it sets every bit except bit 1: only
         // the looked-up page path is passed, and the other nine arguments take their Kotlin
         // defaults.
         WebAppPageRouter.startWebAppActivity$default(null, WebAppServiceApi.INSTANCE.getWebAppManager().findWebAppPath("page_class_management", true), false, null, false, false, null, 0, null, null, 1021);
      }

      return true;
   }
}
