/*
 * Commands from the native side to the cocos engine: display setup such as resolution, frame size,
 * orientation and fixed height, user and device identity, showing writing, phonics and user-point
 * scenes, plus resume, restart and cleanup.
 */
package org.cocos2dx.cpp.util;

import org.cocos2dx.cpp.data.MonthTestWritingData;

public interface ICocosNativeHelper {
    void gameResume();

    void cleanAll();

    void cleanAllCache();

    void setCourseLanguage(String courseLanguage);

    void setUserPoint(int userPoint);

    /**
     * Both device ids are longs, unlike the int taken by setUserId.
     */
    void setDeviceIds(long device_id, long global_id);

    void setDesignResolutionSize(float width, float height);

    void showUserPointScene();

    void gameRestart();

    void showWritingTimeScene(String oldId, String newId, String writingTime);

    void setUserId(int userId);

    void finishWriting();

    void showZebraPhonicsScene(String newId, String phonicsName);

    void createAllMonthTestWritingScene(MonthTestWritingData[] writingData);

    void showMonthWritingByIndex(int index);

    void clearWriting();

    void setIsPortrait(boolean isPortrait);

    void setIsFixedHeight(boolean isFixedHeight);

    void setFrameSize(float width, float height);
}
