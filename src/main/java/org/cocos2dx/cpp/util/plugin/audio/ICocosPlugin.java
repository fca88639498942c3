package org.cocos2dx.cpp.util.plugin.audio;

/**
 * The audio plugin of the Cocos games (ZebraCocosService.getCocosAudioPlugin). Its callers only
 * hand it on and read no member, so it declares none.
 */
public interface ICocosPlugin {
}
