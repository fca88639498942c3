/*
 * Creates an empty IUserData object for a numeric type code by looking its class up in a static
 * table merged at class load from four registries. UserDataWrapper.parse calls it right after
 * reading the code and then fills the object from the stream.
 */
package com.vallenix.zebra.live.engine.common.userdata.base;

import com.vallenix.zebra.live.common.util.LogUtils;
import com.vallenix.zebra.live.engine.conan.ConanUserDataType;
import com.vallenix.zebra.live.engine.conan.aioral.AiOralUserDataType;
import com.vallenix.zebra.live.engine.conan.oral.OralUserDataType;
import com.vallenix.zebra.live.engine.conan.sell.SellUserDataType;

import java.util.HashMap;
import java.util.Map;

/**
 * 按类型码创建已注册的自定义 UserData
 */
class UserDataFactory {

    private final static Map<Integer, Class<? extends IUserData>> type2UserDataMap = new HashMap<>();

    static {
        // The registries are merged in this order, so a code present in two of them maps to the
        // later registry's class.
        type2UserDataMap.putAll(ConanUserDataType.getType2UserDataMap());
        type2UserDataMap.putAll(OralUserDataType.getType2UserDataMap());
        type2UserDataMap.putAll(SellUserDataType.getType2UserDataMap());
        type2UserDataMap.putAll(AiOralUserDataType.type2UserDataMap);
    }

    private UserDataFactory() {
    }

    /**
     * Returns null rather than throwing when the code has no class (logged) or the no-argument
     * constructor fails (stack trace printed).
     */
    public static IUserData newUserData(int type) {
        try {
            Class<? extends IUserData> userDataClass = type2UserDataMap.get(type);
            if (userDataClass != null) {
                return userDataClass.newInstance();
            }
            LogUtils.e("Unregistered user data type : " + type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
