package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

import org.cocos2dx.cpp.util.CocosLifecycleObserver;

/**
 * The Cocos lifecycle observer the Cocos service of this app hands out (getCocosLifecycleObserver).
 * The Cocos games are not part of this app: like the service's other stand-ins, building one is the
 * report of an invalid call, logged with the current stack trace when the guard is on; it reacts to
 * no stage and answers that its owner is gone, so callers stop calling it.
 */
public final class CocosLifecycleObserverImpl implements CocosLifecycleObserver {
    public CocosLifecycleObserverImpl() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion.logToConan("/invalidCall", new Pair<>("error", LogUtil.getStackTraceString()));
        }
    }

    @Override
    public void onInit() {
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onLoaded() {
    }

    @Override
    public void onCleaning() {
    }

    @Override
    public boolean isAlive() {
        return false;
    }
}
