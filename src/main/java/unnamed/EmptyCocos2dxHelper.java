/*
 * A do-nothing implementation of the Cocos2dx helper interface, where all five lifecycle and
 * banner callbacks return at once. The constructor is its only behavior: when invalid-call tracing
 * is enabled, it logs the current stack trace.
 */
package unnamed;

import android.os.Bundle;

import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

import org.cocos2dx.cpp.activity.IZebraCocos2dxHelper;
import org.jetbrains.annotations.Nullable;

public final class EmptyCocos2dxHelper implements IZebraCocos2dxHelper {

    public EmptyCocos2dxHelper() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.companion;

            // The stack trace is sent under the "error" key to the "/invalidCall" channel, so each
            // construction shows which caller created this helper.
            String str = LogUtil.getStackTraceString();
            Pair[] pairArr={new Pair<String,String>("error",str)};
            SlsClog.Companion.logToConan("/invalidCall", pairArr);
        }
    }

    @Override public void beforeOnCreate(@Nullable Bundle bundle) {}
    @Override public void beforeOnDestroy() {}
    @Override public void onCocosClickBanner() {}
    @Override public void onCreate(@Nullable Bundle bundle) {}
    @Override public void onDestroy() {}
}
