/*
 * Navigation callback that logs each routing outcome under a fixed tag, with the postcard's path,
 * and prints null when the postcard is missing. Found and arrival are logged at info level,
 * interrupt and lost at warn level. A lost route also sends a zebraRouterOnLost event through the
 * router config's clog.
 */
package unnamed;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.zebra.android.lib.libRouter.LibRouterConfigManager;
import com.zebra.android.lib.libRouter.config.ILibRouterConfig;

import kotlin.Pair;

import org.jetbrains.annotations.Nullable;

public class RouterNavigationLogger implements NavigationCallback {
    @Override // com.alibaba.android.arouter.facade.callback.NavigationCallback
    public void onArrival(@Nullable Postcard postcard) {
        // String concatenation turns a null path into the text null instead of throwing.
        Logger.tag("ZebraRouter").i("成功到达目标地址： " + (postcard != null ? postcard.getPath() : null));
    }

    @Override // com.alibaba.android.arouter.facade.callback.NavigationCallback
    public void onFound(@Nullable Postcard postcard) {
        Logger.tag("ZebraRouter").i("发现目标地址： " + (postcard != null ? postcard.getPath() : null));
    }

    @Override // com.alibaba.android.arouter.facade.callback.NavigationCallback
    public void onInterrupt(@Nullable Postcard postcard) {
        Logger.tag("ZebraRouter").warn("跳转被拦截地址： " + (postcard != null ? postcard.getPath() : null));
    }

    @Override // com.alibaba.android.arouter.facade.callback.NavigationCallback
    public void onLost(@Nullable Postcard postcard) {
        Logger.tag("ZebraRouter").warn("没有发现目标地址： " + (postcard != null ? postcard.getPath() : null));
        LibRouterConfigManager manager = LibRouterConfigManager.INSTANCE;
        ILibRouterConfig config = LibRouterConfigManager.getConfig();
        Pair[] pairArr = new Pair[2];
        // String.valueOf gives the text null when the postcard, group or path is null, so the
        // event carries both keys in every case.
        pairArr[0] = new Pair<>("group", String.valueOf(postcard != null ? postcard.getGroup() : null));
        pairArr[1] = new Pair<>("path", String.valueOf(postcard != null ? postcard.getPath() : null));
        config.clog("zebraRouterOnLost", pairArr);
    }
}
