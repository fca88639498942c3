package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

import org.cocos2dx.cpp.activity.ICocosLuaFragmentAbility;

/**
 * The Lua game fragment ability (createCocosLuaFragmentAbility) the Cocos service of this app hands out. The Cocos games are not part of this app: like
 * the service's other stand-ins (EmptyCocos2dxHelper, CocosPluginStub), building one is the report
 * of an invalid call, logged with the current stack trace when the guard is on.
 */
public final class CocosLuaFragmentAbilityImpl implements ICocosLuaFragmentAbility {
    public CocosLuaFragmentAbilityImpl() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion.logToConan("/invalidCall", new Pair<>("error", LogUtil.getStackTraceString()));
        }
    }
}
