package org.cocos2dx.cpp.activity;

/**
 * The type of the helper of a CocosLuaActivity, handed out by
 * ZebraCocosService.createCocosLuaHelper. Its callers only hand it on and read no member, so it
 * declares none.
 */
public interface ICocosLuaHelper {
}
