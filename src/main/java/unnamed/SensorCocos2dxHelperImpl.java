package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

import org.cocos2dx.cpp.activity.ISensorCocos2dxHelper;

/**
 * The sensor activity helper (createSensorCocos2dxHelper) the Cocos service of this app hands out. The Cocos games are not part of this app: like
 * the service's other stand-ins (EmptyCocos2dxHelper, CocosPluginStub), building one is the report
 * of an invalid call, logged with the current stack trace when the guard is on.
 */
public final class SensorCocos2dxHelperImpl implements ISensorCocos2dxHelper {
    public SensorCocos2dxHelperImpl() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion.logToConan("/invalidCall", new Pair<>("error", LogUtil.getStackTraceString()));
        }
    }
}
