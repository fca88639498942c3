/*
 * Opens the network diagnose screen through the router, passing domain and CDN URL lists plus a
 * traceroute flag as extras.
 */
package unnamed;

import android.content.Context;

import com.zebra.biz.home.support.HomeSupportServiceApi;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public final class NetworkDiagnoseRouter {
    @NotNull
    public static final NetworkDiagnoseRouter INSTANCE = new NetworkDiagnoseRouter();
    @NotNull
    public static final HomePageRouter homeSupportPageRouter = HomeSupportServiceApi.INSTANCE.createHomeSupportPageRouterAbility();

    /**
     * Bit mask i marks arguments to replace with defaults: bit 1 the app context, bits 2 and 4
     * null lists, bit 8 false. For example, i = 6 keeps context and z but drops both lists.
     */
    public static void startNetworkDiagnose(Context context, List list, List list2, boolean z, int i) {
        if ((i & 1) != 0) {
            context = AppUtils2.getAppContext();
        }
        if ((i & 2) != 0) {
            list = null;
        }
        if ((i & 4) != 0) {
            list2 = null;
        }
        if ((i & 8) != 0) {
            z = false;
        }
        RouteBuilder route = RouterUtils.buildRoute("/homeSupport/NetworkDiagnoseActivity");
        // Null lists become empty arrays, so both list extras are always present, even if empty.
        String[] array = (String[]) (list == null ? EmptyList.INSTANCE : list).toArray(new String[0]);
        route.postcard.withStringArrayList("given_domains", CollectionUtils3.arrayListOf(Arrays.copyOf(array, array.length)));
        String[] array2 = (String[]) (list2 == null ? EmptyList.INSTANCE : list2).toArray(new String[0]);
        route.postcard.withStringArrayList("given_cdn_urls", CollectionUtils3.arrayListOf(Arrays.copyOf(array2, array2.length)));
        route.withBoolean("enable_traceroute", z);
        route.navigate(context);
    }
}
