/*
 * Callbacks for five cocos scene lifecycle stages, plus a query on whether the observer is still
 * alive.
 */
package org.cocos2dx.cpp.util;

/**
@desc: cocos 生命周期监听接口
*/
public interface CocosLifecycleObserver {

    void onInit();

    void onReady();

    void onLoading();

    void onLoaded();

    void onCleaning();

    boolean isAlive();
}
