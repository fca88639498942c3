package org.cocos2dx.cpp.activity;

/**
 * The type of the helper of a SensorCocos2dxActivity, handed out by
 * ZebraCocosService.createSensorCocos2dxHelper. Its callers only hand it on and read no member, so
 * it declares none.
 */
public interface ISensorCocos2dxHelper {
}
