/*
 * Gives an implementation of ICocosNativeHelper in which every override has an empty body, so
 * calls such as setUserId, setFrameSize or showMonthWritingByIndex return at once with no effect.
 * The private constructor leaves Holder.INSTANCE as the only way to get an instance.
 */
package unnamed;

import org.cocos2dx.cpp.data.MonthTestWritingData;
import org.cocos2dx.cpp.util.ICocosNativeHelper;

public class CocosNativeHelperImpl implements ICocosNativeHelper {

    /**
     * Private so that all callers share Holder.INSTANCE.
     */
    private CocosNativeHelperImpl() {
    }


    @Override
    public void setUserId(int userId) {
    }

    @Override
    public void setUserPoint(int point) {
    }

    @Override
    public void showUserPointScene() {
    }

    @Override
    public void showZebraPhonicsScene(String first, String second) {
    }

    @Override
    public void showWritingTimeScene(String first, String second, String third) {
    }

    @Override
    public void setFrameSize(float width, float height) {
    }

    @Override
    public void setDesignResolutionSize(float width, float height) {
    }

    @Override
    public void setIsFixedHeight(boolean fixedHeight) {
    }

    @Override
    public void setIsPortrait(boolean portrait) {
    }

    @Override
    public void setCourseLanguage(String courseLanguage) {
    }

    @Override
    public void setDeviceIds(long firstId, long secondId) {
    }

    @Override
    public void gameRestart() {
    }

    @Override
    public void gameResume() {
    }

    @Override
    public void cleanAll() {
    }

    @Override
    public void cleanAllCache() {
    }

    @Override
    public void createAllMonthTestWritingScene(MonthTestWritingData[] monthTestData) {
    }

    @Override
    public void showMonthWritingByIndex(int index) {
    }

    @Override
    public void clearWriting() {
    }

    @Override
    public void finishWriting() {
    }

    /**
     * INSTANCE is created by the JVM once, when Holder is first accessed, not when the outer class
     * loads.
     */
    public static class Holder {
        public static final CocosNativeHelperImpl INSTANCE = new CocosNativeHelperImpl();
    }
}
