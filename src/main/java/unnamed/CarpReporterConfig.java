/*
 * Supplies request metadata for a reporter. Headers are built from the time zone offset, country,
 * language and the logged-in user's ids. The timestamp comes from the network store's server time.
 * The tag list is a set of collector URLs, chosen by whether the product config reports an online
 * environment. Every getter reads its sources again on each call and keeps no state of its own.
 */
package unnamed;

import com.vallenix.android.network.storage.NetworkStore;
import com.zebra.android.common.model.User;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.curry.resources.LangUtils;
import com.zebra.service.account.AccountServiceApi;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class CarpReporterConfig implements RequestMeta {
   @Override
   @NotNull
   public Map<String, String> getHeaders() {
      // Five header pairs are built in a fixed order: timezone, country, language, primary_userid,
      // origin_userid.
      Pair[] pairs = new Pair[5];
      String timezone = TimeZoneHelper.getZoneOffset();
      pairs[0] = new Pair<>("timezone", timezone);
      LangUtils langUtils = LangUtils.instance;
      String country = LangUtils.getCountry();
      pairs[1] = new Pair<>("country", country);
      String language = LangUtils.getLanguage2();
      pairs[2] = new Pair<>("language", language);
      AccountServiceApi api = AccountServiceApi.INSTANCE;
      User user = api.getUserLogic().getUser();
      // The primary id is empty when no user is logged in or the id is zero or negative; for
      // example, a primary sub-user id of 42 gives "42".
      String primaryUserId;
      if (user != null) {
         if (user.getPrimarySubUserId() > 0) {
            primaryUserId = String.valueOf(user.getPrimarySubUserId());
         } else {
            primaryUserId = "";
         }
      } else {
         primaryUserId = null;
      }

      if (primaryUserId == null) {
         primaryUserId = "";
      }

      pairs[3] = new Pair<>("primary_userid", primaryUserId);
      // The user is read from the account service again rather than reused from above, and the
      // origin id follows the same positive-or-empty rule.
      User originUser = api.getUserLogic().getUser();
      String originUserId = null;
      if (originUser != null) {
         if (originUser.getOriginUserId() > 0) {
            originUserId = String.valueOf(originUser.getOriginUserId());
         } else {
            originUserId = "";
         }
      }

      // The value is null only when no user is logged in; mapping it to empty keeps every header
      // value non-null.
      if (originUserId == null) {
         originUserId = "";
      }

      pairs[4] = new Pair<>("origin_userid", originUserId);
      return kotlin.collections.MapsKt.mapOf(pairs);
   }

   @Override
   public long getTimestamp() {
      NetworkStore store = NetworkStore.getInstance();
      return store.getServerTime();
   }

   @Override
   @NotNull
   public List<String> getTags() {
      ProductConfigManager configManager = ProductConfigManager.getInstance();
      // The online environment gets six production collector hosts, and any other environment gets
      // two test hosts.
      return configManager.isOnlineEnv() ? CollectionUtils3.listOfElements(new String[]{"https://collect.prod.example", "https://collect2.prod.example", "https://collect3.prod.example", "https://collect4.prod.example", "https://collect5.prod.example", "https://collect6.prod.example"}) : CollectionUtils3.listOfElements(new String[]{"https://collect.test.example", "https://collect2.test.example"});
   }
}
